/*
 * Shows one entrust, fetched by the id carried in the launch Intent, and lets the user open goods
 * details or go on to send goods. initData wires the send click, starts the detail request and
 * builds the list. When the detail arrives, initControl stores it, starts a second request for the
 * ub user's brief info, fills the text fields, hands the items to the adapter and shows or hides
 * send by state. Item clicks pick a goods side from the stored entrust's state. The send click
 * opens SendGoodsActivity with an Order that carries only the entrust's abOrderId.
 */
package com.rensalia.wayouji.chat.entrust.toDelegate

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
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
import com.rensalia.wayouji.bean.entrust.EntrustItem
import com.rensalia.wayouji.bean.order.Order
import com.rensalia.wayouji.chat.entrust.adapter.EntrustAdapter
import com.rensalia.wayouji.cloud.SendGoodsActivity
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.mine.entrust.EntrustGoodsDetailActivity
import com.rensalia.wayouji.utils.GlideUtil
import com.rensalia.wayouji.weight.RecyclerViewSpacing

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class EntrustToClientActivity : BaseActivity() {
    lateinit var orderId: TextView
    private lateinit var orderStartTime: TextView
    private lateinit var orderEndTime: TextView
    private lateinit var orderNum: TextView
    private lateinit var orderPrice: TextView
    lateinit var gameName: TextView
    lateinit var gameArea: TextView
    lateinit var gameRole: TextView
    private lateinit var totalMoney: TextView
    private lateinit var actionLt: LinearLayout
    lateinit var send: TextView
    lateinit var icon: RoundedImageView
    lateinit var name: TextView
    lateinit var rv: RecyclerView
    lateinit var adapter: EntrustAdapter

    companion object {
        /**
         * The id goes into the Intent extras, so each instance keeps its own id and it is
         * restored when the activity is recreated.
         */
        fun start(activity: Activity, s: String?) {
            activity.startActivity(Intent(activity, EntrustToClientActivity::class.java).putExtra("entrustId", s))
        }
    }

    /**
     * Set once the detail loads and read by the item clicks and the send click. Each instance
     * holds its own entrust, which stays null until its detail arrives.
     */
    private var entrust: Entrust? = null

    override fun getLayout(): Int {
        return R.layout.activity_entrust_to_delegate
    }

    override fun setNavigationBarColor(): Int {
        return R.color.white
    }

    override fun initView() {
        icon = findViewById(R.id.icon)
        name = findViewById(R.id.name)
        orderId = findViewById(R.id.orderId)
        orderStartTime = findViewById(R.id.orderStartTime)
        orderEndTime = findViewById(R.id.orderEndTime)
        orderNum = findViewById(R.id.orderNum)
        orderPrice = findViewById(R.id.orderPrice)
        gameName = findViewById(R.id.gameName)
        gameArea = findViewById(R.id.gameArea)
        gameRole = findViewById(R.id.gameRole)
        totalMoney = findViewById(R.id.totalMoney)
        actionLt = findViewById(R.id.actionLt)
        send = findViewById(R.id.send)
        rv = findViewById(R.id.rv)
    }

    override fun initData() {
        // initDetail runs before initRv, yet the adapter is ready in time. initData runs to the
        // end on the main thread, and the detail result is delivered on the main thread too, so
        // initControl always runs after initRv has assigned the adapter.
        initClick()
        initDetail()
        initRv()
    }

    private fun initClick() {
        send.setOnClickListener(this)
    }

    private fun initRv() {
        adapter = EntrustAdapter()
        adapter.setOnItemClickListener { adapter, view, position ->
            itemAction(adapter.getItem(position))
        }
        rv.layoutManager = LinearLayoutManager(this)
        rv.isNestedScrollingEnabled = false
        rv.addItemDecoration(RecyclerViewSpacing(0f, 8f, 0f))
        rv.adapter = adapter
    }

    private fun itemAction(item: EntrustItem?) {
        if (item == null) return
        // States 40 and 80 show the ub side's goods, all others the ua side's
        val ubGoods = if (entrust?.state == 40) item.ubGoods
        else if (entrust != null && entrust!!.state == 80) item.ubGoods
        else item.uaGoods
        EntrustGoodsDetailActivity.start(this, ubGoods)
    }

    private fun initDetail() {
        val map = java.util.HashMap<String, Any?>()
        map["id"] = intent.getStringExtra("entrustId")
        // The request runs on the io scheduler and its result comes back on the main thread.
        // AutoDispose drops the subscription at the matching lifecycle end event, so a late
        // response does not touch views that are gone. If entrustDetail returns null, no request
        // is made.
        api.entrustDetail(RxQuest.qb(map))?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Entrust>() {
                override fun onSuccess(o: Entrust?) {
                    // A null body is ignored, leaving the fields and the list empty.
                    o ?: return
                    initControl(o)
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    private fun initUser(entrustInfo: Entrust) {
        val map = HashMap<String, Any?>()
        map["userId"] = entrustInfo.ubId
        api.userBriefInfo3(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))?.subscribe(object :
                RxObserver<List<Member>>() {
                override fun onSuccess(o: List<Member>) {
                    // Only the first member is used. An empty list leaves the icon and name unset.
                    if (o.size == 0) return
                    val member = o[0]
                    GlideUtil.loadImageChat(context, member.headImgUrl, icon)
                    name.text = member.nickname
                    // This entrustInfo is the same object initControl stores in entrust, so the
                    // username and head image written here can be read through that field later.
                    entrustInfo.uBUsername = member.username
                    entrustInfo.uBHeadImgUrl = member.headImgUrl
                }

                // Errors are dropped silently, and the icon and name stay as the layout set them.
                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {

                }
            })
    }

    private fun initControl(o: Entrust) {
        initUser(o)
        entrust = o
        // Hiding only affects visibility. The text is still assigned on the next line.
        if (o.abOrderId.isNullOrEmpty()) gone(orderId)
        orderId.text = "订单号: ${o.abOrderId}"
        orderEndTime.text = "委托期限: ${o.limitTime}"
        val items = o.items
        // Counts the entries of items. When items is null, the template prints null.
        orderNum.text = "委托数量: ${items?.size}"
        orderPrice.text = " ${o.uaAmount}"
        gameName.text = "游戏名称: ${o.gameName}"
        gameArea.text = "游戏区服: ${o.gameRegion}"
        gameRole.text = "委托角色: ${o.uaGameRole}"
        // The adapter is filled only when items is non-null. Otherwise the list stays empty.
        items?.let {
            adapter.submitList(it)
        }

        initAction(o)
        // totalMoney shows the same uaAmount as orderPrice.
        totalMoney.text = " ${o.uaAmount}"

    }

    private fun initAction(o: Entrust) {

        // The send button is only shown in state 21
        when (o.state) {
            21 -> {
                // For example, state 21 shows send, while states 40 and 80 hide it.
                visible(send)
            }

            else -> {
                gone(send)
            }
        }

    }

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.send -> {
                val order = Order()
                // If the detail never loaded, entrust is null and the order goes out with a null
                // id.
                order.id=entrust?.abOrderId
                SendGoodsActivity.start(this, order, true)

            }
        }
    }

    override fun getRubric(): String {
        return "委托详情"
    }

    override fun isImmersion(): Boolean {
        return true
    }


}
