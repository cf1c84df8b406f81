package com.rensalia.wayouji.chat.entrust.toClient

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ToastUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Member
import com.rensalia.wayouji.bean.entrust.Entrust
import com.rensalia.wayouji.chat.entrust.EntrustConfirmActivity
import com.rensalia.wayouji.chat.entrust.adapter.EntrustAdapter
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.mine.entrust.EntrustGoodsDetailActivity
import com.rensalia.wayouji.utils.GlideUtil
import com.rensalia.wayouji.weight.RecyclerViewSpacing

/**
 * The entrust as its receiver (the delegate) sees it: the client's goods and amount. While it
 * waits for an answer (state 10) agree goes on to EntrustConfirmActivity (role and payment, which
 * closes this screen) and refuse answers v1/entrust/reply with state 12; pay shows in state 11.
 */
class EntrustToDelegateActivity : BaseActivity() {
    private lateinit var icon: RoundedImageView
    private lateinit var name: TextView
    private lateinit var orderId: TextView
    private lateinit var orderEndTime: TextView
    private lateinit var orderNum: TextView
    private lateinit var orderPrice: TextView
    private lateinit var gameName: TextView
    private lateinit var gameArea: TextView
    private lateinit var gameRole: TextView
    private lateinit var totalMoney: TextView
    private lateinit var agree: TextView
    private lateinit var refuse: TextView
    private lateinit var pay: TextView
    private lateinit var rv: RecyclerView
    private lateinit var adapter: EntrustAdapter
    private var entrust: Entrust? = null

    companion object {
        /** The id goes into the Intent extras, as EntrustToClientActivity does. */
        fun start(activity: Activity, id: String?) {
            activity.startActivity(Intent(activity, EntrustToDelegateActivity::class.java).putExtra("entrustId", id))
        }
    }

    override fun getLayout(): Int = R.layout.activity_entrust_to_client

    override fun getRubric(): String = "委托详情"

    override fun isImmersion(): Boolean = true

    override fun initView() {
        icon = findViewById(R.id.icon)
        name = findViewById(R.id.name)
        orderId = findViewById(R.id.orderId)
        orderEndTime = findViewById(R.id.orderEndTime)
        orderNum = findViewById(R.id.orderNum)
        orderPrice = findViewById(R.id.orderPrice)
        gameName = findViewById(R.id.gameName)
        gameArea = findViewById(R.id.gameArea)
        gameRole = findViewById(R.id.gameRole)
        totalMoney = findViewById(R.id.totalMoney)
        agree = findViewById(R.id.agree)
        refuse = findViewById(R.id.refuse)
        pay = findViewById(R.id.pay)
        rv = findViewById(R.id.rv)
    }

    override fun initData() {
        agree.setOnClickListener(this)
        refuse.setOnClickListener(this)
        pay.setOnClickListener(this)
        adapter = EntrustAdapter()
        adapter.setOnItemClickListener { adapter, _, position ->
            adapter.getItem(position)?.let { EntrustGoodsDetailActivity.start(this, it.uaGoods) }
        }
        rv.layoutManager = LinearLayoutManager(this)
        rv.isNestedScrollingEnabled = false
        rv.addItemDecoration(RecyclerViewSpacing(0f, 8f, 0f))
        rv.adapter = adapter
        initDetail()
    }

    private fun initDetail() {
        api.entrustDetail(RxQuest.qb(hashMapOf<String, Any?>("id" to intent.getStringExtra("entrustId"))))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Entrust>() {
                override fun onSuccess(o: Entrust?) {
                    o ?: return
                    entrust = o
                    initControl(o)
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    private fun initControl(o: Entrust) {
        initUser(o.uaId)
        if (o.abOrderId.isNullOrEmpty()) gone(orderId)
        orderId.text = "订单号: ${o.abOrderId}"
        orderEndTime.text = "委托期限: ${o.limitTime}"
        orderNum.text = "委托数量: ${o.items?.size}"
        orderPrice.text = " ${o.uaAmount}"
        gameName.text = "游戏名称: ${o.gameName}"
        gameArea.text = "游戏区服: ${o.gameRegion}"
        gameRole.text = "委托角色: ${o.uaGameRole}"
        totalMoney.text = " ${o.uaAmount}"
        o.items?.let { adapter.submitList(it) }
        if (o.state == 10) { visible(agree); visible(refuse) } else { gone(agree); gone(refuse) }
        if (o.state == 11) visible(pay) else gone(pay)
    }

    private fun initUser(userId: String?) {
        api.userBriefInfo3(RxQuest.qb(hashMapOf<String, Any?>("userId" to userId)))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<List<Member>>() {
                override fun onSuccess(o: List<Member>) {
                    if (o.isEmpty()) return
                    GlideUtil.loadImageChat(context, o[0].headImgUrl, icon)
                    name.text = o[0].nickname
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                }
            })
    }

    /** Refuses the entrust (state 12, 已拒绝); the detail is read again after. */
    private fun refuse() {
        api.entrustAction(RxQuest.qb(hashMapOf<String, Any?>("id" to entrust?.id, "state" to 12)))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(o: RxResult?) {
                    initDetail()
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.agree, R.id.pay -> EntrustConfirmActivity.start(this, entrust)
            R.id.refuse -> refuse()
        }
    }
}
