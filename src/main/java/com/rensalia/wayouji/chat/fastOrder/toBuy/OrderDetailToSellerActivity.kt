package com.rensalia.wayouji.chat.fastOrder.toBuy

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import cn.wildfirechat.model.Conversation
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.order.Order
import com.rensalia.wayouji.chat.glide.GlideApp
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.utils.GlideUtil
import io.reactivex.rxjava3.core.Observable

/**
 * 卖家面的快捷求购订单详情: the seller sees the buyer's quick-buy request from a chat card and
 * accepts it (v1/buy/fstbaccept) or refuses it (v1/buy/fstbreject).
 */
class OrderDetailToSellerActivity : BaseActivity() {

    lateinit var name: TextView
    lateinit var icon: RoundedImageView
    lateinit var imgBg: ImageView
    lateinit var illustrate: TextView
    lateinit var price: TextView
    lateinit var role: TextView
    lateinit var send: TextView
    lateinit var refuse: TextView

    companion object {
        /** Order and conversation go as Intent extras, as in OrderDetailToBuyerActivity. */
        fun start(activity: Activity, order: Order, conversation: Conversation?) {
            activity.startActivity(Intent(activity, OrderDetailToSellerActivity::class.java)
                .putExtra("order", order).putExtra("conversation", conversation))
        }
    }

    private val conversation by lazy { intent.getParcelableExtra<Conversation>("conversation") }
    private val order by lazy { intent.getSerializableExtra("order") as Order? }

    override fun getLayout(): Int = R.layout.activity_order_detail_to_seller

    override fun getRubric(): String = "订单详情"

    override fun isImmersion(): Boolean = true

    override fun initView() {
        icon = findViewById(R.id.icon)
        name = findViewById(R.id.name)
        illustrate = findViewById(R.id.illustrate)
        imgBg = findViewById(R.id.imgBg)
        role = findViewById(R.id.role)
        price = findViewById(R.id.price)
        send = findViewById(R.id.send)
        refuse = findViewById(R.id.refuse)
    }

    override fun initData() {
        send.setOnClickListener(this)
        refuse.setOnClickListener(this)
        initUser()
        illustrate.text = order?.intro
        if (!order?.cover.isNullOrEmpty()) {
            imgBg.visibility = View.VISIBLE
            GlideApp.with(this).load(order?.cover).into(imgBg)
        } else {
            imgBg.visibility = View.GONE
        }
        price.text = "本次交易金额：" + order?.price
        val gameRole = order?.getDelivery()?.gameRole
        if (!gameRole.isNullOrEmpty()) {
            visible(role)
            role.text = "收货角色：$gameRole"
        }
    }

    private fun initUser() {
        api.userBriefInfo(RxQuest.qb(HashMap<String, Any?>().apply {
            put("userId", conversation?.target)
        }))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<List<User>>() {
                override fun onSuccess(list: List<User>) {
                    if (list.isEmpty()) return
                    name.text = list[0].nickname
                    GlideUtil.loadImage(context, list[0].headImgUrl, icon)
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                }
            })
    }

    /** Sends the seller's answer to the order; a success shows [done] and closes, a failure shows the error. */
    private fun <T : Any> answer(request: Observable<T>?, done: String) {
        request?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<T>() {
                override fun onSuccess(o: T?) {
                    ToastUtils.showShort(done)
                    ActivityUtils.finishActivity(this@OrderDetailToSellerActivity)
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.send -> answer(api.fBTSAgreeToSell(RxQuest.qb(hashMapOf<String, Any?>("id" to order?.id))), "已接单")
            R.id.refuse -> answer(api.fBTSRefuse(RxQuest.qb(hashMapOf<String, Any?>("id" to order?.id))), "已拒绝")
        }
    }
}
