/*
 * Shows the buyer's view of one order. The order and conversation come from the launching Intent,
 * and initView binds the views. initData then requests brief user info for the conversation
 * target, fills intro, cover and price straight from the order, and requests goods details by the
 * order's goods id. Both requests are bound to the lifecycle through AutoDispose, and their errors
 * are ignored. The goods result is stored in a companion field and read by initGameRole, which
 * fills the two role rows.
 */
package com.rensalia.wayouji.chat.fastOrder.toBuy

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import cn.wildfirechat.model.Conversation

import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.bean.order.Order
import com.rensalia.wayouji.chat.glide.GlideApp
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.utils.GlideUtil

/**
 * 买家面的订单详情
 */
class OrderDetailToBuyerActivity: BaseActivity() {

    //显示信息
    lateinit var name:TextView
    lateinit var icon:RoundedImageView
    lateinit var imgBg:ImageView
    lateinit var illustrate:TextView
    lateinit var price:TextView
    lateinit var sendrole:TextView
    lateinit var role:TextView

    companion object{
        /**
         * Hands order and conversation over as Intent extras, so each screen, and one the system
         * recreates, reads its own.
         */
        fun start(activity: Activity, order:Order, conversation: Conversation?){
            activity.startActivity(Intent(activity,OrderDetailToBuyerActivity::class.java)
                .putExtra("order",order).putExtra("conversation",conversation))
        }

        /**
         * Because this lives in the companion, one value is shared by every instance of this
         * screen. It is set in initDetail's success callback just before initGameRole reads it.
         */
        private var goods:Goods?=null
    }

    /**
     * Read lazily on first use, after the Intent is available. It may be null, in which case the
     * user request is sent with a null userId.
     */
    private val conversation by lazy { intent.getParcelableExtra<Conversation>("conversation") }
    /**
     * Also lazy and nullable, so every read below goes through safe calls.
     */
    private val order by lazy { intent.getSerializableExtra("order") as Order? }

    override fun getLayout(): Int {
        return R.layout.activity_order_detail_to_buyer
    }

    override fun getRubric(): String {
        return "订单详情"
    }

    override fun isImmersion(): Boolean {
        return true
    }

    override fun initView() {
        //显示信息
        icon=findViewById(R.id.icon)
        name=findViewById(R.id.name)
        illustrate=findViewById(R.id.illustrate)
        imgBg=findViewById(R.id.imgBg)
        sendrole=findViewById(R.id.sendrole)
        role=findViewById(R.id.role)
        price=findViewById(R.id.price)
    }

    override fun initData() {
        initUser()
    }

    //初始化用户信息
    private fun initUser(){
        api.userBriefInfo(RxQuest.qb(HashMap<String,Any?>().apply {
            put("userId",conversation?.target)
        }))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle))) //生命周期自动销毁
            ?.subscribe(object: RxObserver<List<User>>() {
                override fun onSuccess(list: List<User>) {
                    // An empty list leaves the name and avatar as the layout set them, and only
                    // the first user is shown.
                    if (list.isEmpty()) return
                    val user=list[0]
                    //展示用户
                    name.text=user.nickname
                    GlideUtil.loadImage(context,user.headImgUrl,icon)
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {

                }
            })
        // These run right after subscribing, without waiting for the user reply, so the two
        // network replies may arrive in either order.
        initControl()
        initDetail()
    }

    //展示订单的信息,动态化的
    private fun initControl(){
        illustrate.text=order?.intro
        // A null order or a null or empty cover hides the image. For example, a cover of "" gives
        // GONE, while any non-empty URL shows the view and loads it with Glide.
        if (!order?.cover.isNullOrEmpty()){
            imgBg.visibility=View.VISIBLE
            GlideApp.with(this).load(order?.cover).into(imgBg)
        }else{
            imgBg.visibility=View.GONE
        }
        price.text="本次交易金额："+order?.price
    }

    //获取商品详情
    private fun initDetail() {
        api.goodsDetail(RxQuest.qb(HashMap<String, Any?>().also {
            it["id"] = order?.goodsId
        }))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle))) //生命周期自动销毁
            ?.subscribe(object : RxObserver<Goods?>() {
                override fun onSuccess(bean: Goods?) {
                    if (bean == null) {
                        return
                    }
                    goods=bean
                    // This runs only after goods has been assigned, so initGameRole sees the fresh
                    // value.
                    initGameRole()
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                }
            })
    }

    private fun initGameRole(){
        // If there are no goods or no delivery info, the method returns and leaves both role rows
        // untouched.
        val delivery=goods?.getDelivery()?:return
        //如果有收货角色，则显示
        if (!delivery.gameRole.isNullOrEmpty()){
            // Each row is made visible and filled only when its role string is non-empty, and the
            // two checks are independent.
            visible(role)
            role.text="收货角色："+delivery.gameRole
        }
        //如果有发货角色，则显示
        if (!delivery.merGameRole.isNullOrEmpty()){
            visible(sendrole)
            sendrole.text="发货角色："+delivery.merGameRole
        }
    }

    /**
     * No click is handled on this screen.
     */
    override fun onClicks(v: View) {

    }
}
