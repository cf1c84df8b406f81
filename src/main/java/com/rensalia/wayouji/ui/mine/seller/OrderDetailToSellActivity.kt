/*
 * Shows one order from the seller's side and lets the seller act on it. The companion's start
 * stores the order id in a static field and then launches the screen. initData requests the order
 * detail, keeps it in order and passes it to initControl, which fills the goods, delivery and fee
 * views, picks a branch from sellerOrderState() and starts a UserInfo fetch into the static user.
 * Clicks arrive in onClicks: chat waits for user, the two ship buttons need pstate 2 and dstate 0
 * or 1, and the other two buttons open dialog fragments keyed by the order id. Because order and
 * user arrive asynchronously, each click path reads them null-safely.
 */
package com.rensalia.wayouji.ui.mine.seller

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import cn.wildfirechat.model.Conversation

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.order.Order
import com.rensalia.wayouji.bean.user.UserInfo
import com.rensalia.wayouji.cloud.SendGoodsActivity
import com.rensalia.wayouji.cloud.pop.BuyRecordShopDialogFragment
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.session.SessionActivity
import com.rensalia.wayouji.utils.GlideUtil
import com.rensalia.wayouji.utils.NumUtil

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import unnamed.PreferentialBean
import unnamed.PrizeDou
import unnamed.RoyaltyBean

class OrderDetailToSellActivity : BaseActivity() {
    /**
     * Serves both as the order state label and as the normal ship button; initControl sets its
     * enabled flag for each state.
     */
    lateinit var orderState: TextView
    lateinit var chat: TextView

    /**
     * Assigned only from a non-null order detail response, so it stays null until that request
     * succeeds.
     */
    private var order: Order? = null

    private lateinit var goodsIcon: RoundedImageView
    private lateinit var goodsName: TextView
    private lateinit var goodsPrice: TextView
    private lateinit var goodsNum: TextView
    private lateinit var orderNumber: TextView
    private lateinit var payWay: TextView
    private lateinit var createTime: TextView
    private lateinit var payTimeRt: RelativeLayout
    private lateinit var payTime: TextView

    //取游戏物品
    private lateinit var takeGameLt: LinearLayout
    private lateinit var gameName: TextView
    private lateinit var gameArea: TextView
    private lateinit var gameRole: TextView

    //取实物
    private lateinit var takeEntity: LinearLayout
    private lateinit var consignee: TextView
    private lateinit var phone: TextView
    private lateinit var address: TextView

    private lateinit var payPrice: TextView
    private lateinit var couponPrice: TextView
    private lateinit var dCouponPrice: TextView

    private lateinit var  llRecordInfo : LinearLayout
    private lateinit var  tvRevCash  : TextView
    private lateinit var  tvRevWadouPrice : TextView
    private lateinit var  tvCommunityPrice : TextView
    private lateinit var  tvWadouNum : TextView
    private lateinit var  tvWadouInfoPrice : TextView
    private lateinit var  tvDiscountContent : TextView
    private lateinit var  tvBuyRecordInfo : TextView
    private lateinit var  tvUploadShopRecord : TextView
    private lateinit var  tvCloudRecordShipped : TextView

    /**
     * The lateinit view fields are assigned only here, so any code that touches them must run
     * after this method.
     */
    override fun initView() {
        goodsIcon = findViewById(R.id.goodsIcon)
        goodsName = findViewById(R.id.goodsName)
        goodsNum = findViewById(R.id.goodsNum)
        goodsPrice = findViewById(R.id.goodsPrice)
        orderNumber = findViewById(R.id.orderNumber)
        payWay = findViewById(R.id.payWay)
        createTime = findViewById(R.id.createTime)
        payTimeRt = findViewById(R.id.payTimeRt)
        payTime = findViewById(R.id.payTime)
        takeGameLt = findViewById(R.id.takeGameLt)
        gameName = findViewById(R.id.gameName)
        gameArea = findViewById(R.id.gameArea)
        gameRole = findViewById(R.id.gameRole)

        takeEntity = findViewById(R.id.takeEntity)
        consignee = findViewById(R.id.consignee)
        phone = findViewById(R.id.phone)
        address = findViewById(R.id.address)

        chat = findViewById(R.id.chat)
        payPrice = findViewById(R.id.payPrice)
        orderState = findViewById(R.id.orderState)
        couponPrice = findViewById(R.id.couponPrice)
        dCouponPrice = findViewById(R.id.dCouponPrice)
        llRecordInfo = findViewById(R.id.ll_record_info)
        tvRevCash  = findViewById(R.id.tv_rev_cash)
        tvRevWadouPrice  = findViewById(R.id.tv_rev_wadou)
        tvCommunityPrice = findViewById(R.id.tv_community_price)
        tvWadouNum   = findViewById(R.id.tv_wadou_num)
        tvWadouInfoPrice   = findViewById(R.id.tv_wadou_pay_content)
        tvDiscountContent  = findViewById(R.id.tv_discount_content)
        tvBuyRecordInfo = findViewById(R.id.tv_buy_record_info)
        tvUploadShopRecord = findViewById(R.id.tv_upload_shop_record)
        tvCloudRecordShipped = findViewById(R.id.cloud_record_shipped_tv)

    }

    override fun getLayout(): Int {
        return R.layout.activity_order_detail_to_sell
    }

    /**
     * Listeners are attached before the request is sent; the tvBuyRecordInfo listener is attached
     * later, in initControl, and only in one branch.
     */
    override fun initData() {
        initClick()
        initDetail()


    }

    private fun initClick(){
        chat.setOnClickListener(this)
        orderState.setOnClickListener(this)
        tvUploadShopRecord.setOnClickListener(this)
        tvCloudRecordShipped.setOnClickListener(this)
    }

    private fun initDetail() {
        val jsonObject = HashMap<String, String?>()
        // The id comes from the static orderId that start set, not from the Intent.
        jsonObject["id"] = orderId
        api.orderDetail(RxQuest.qb(jsonObject))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Order?>() {
                override fun onSuccess(o: Order?) {
                    // A null body leaves order null and the views as initView found them.
                    if (o == null) {
                        return
                    }
                    order = o
                    initControl(o)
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

    @SuppressLint("SetTextI18n")
    private fun initControl(o: Order) {
        GlideUtil.loadImage(this, o.goodsCover, goodsIcon)
        goodsName.text = o.goodsName
        goodsPrice.text = o.price.toString()
        goodsNum.text = "x" + o.num
        orderNumber.text = o.id
        payWay.text = o.payWay()
        createTime.text = o.createTime
        // The pay-time row is hidden when there is no pay time or it is empty; otherwise its text
        // is set.
        if (o.payTime == null || o.payTime!!.isEmpty()) {
            gone(payTimeRt)
        } else {
            payTime.text = o.payTime
        }
        val delivery = o.getDelivery()
        val takeGame = delivery?.gameName
        // The game section is made visible only for a non-empty gameName; otherwise its visibility
        // is left untouched.
        if (takeGame == null || takeGame.isEmpty()) {
        } else {
            visible(takeGameLt)
            gameName.text = delivery!!.gameName
            gameArea.text = delivery.gameRegion
            gameRole.text = delivery.gameRole
        }
        // The consignee section uses the same test on delivery.name, so both sections can be
        // visible at once when both fields are filled.
        if (delivery?.name == null || delivery.name!!.isEmpty()) {
        } else {
            visible(takeEntity)
            consignee.text = delivery.name
            phone.text = delivery.phone
            address.text = delivery.address
        }
        // The returned label is displayed and also chosen as the branch key, so the literals in
        // the when below must match its output exactly.
        val orderState1 = o.sellerOrderState()
        initTitle(orderState1)
        setDataInfo()
        orderState.text = orderState1
        // Fires the user request; the chat click does nothing until that request has stored a
        // user.
        initUser()
        when (orderState1) {
            "去发货" -> {
                // State 1 gives the active styling, and this is the only branch that enables
                // orderState.
                initStateBg(1)
                orderState.isEnabled = true
                if (delivery?.name == null || delivery.name!!.isEmpty()) {
                }else{
                    visible(tvUploadShopRecord)
                }
                // With recType 0 the buy-record entry and orderState stay visible, and the
                // cloud-shipped button appears only when delivery.type is 2. With recType 1
                // orderState is hidden and the cloud-shipped button is always shown. Any other
                // value changes nothing more.
                when (order?.recType) {
                    0 -> {
                        gone(tvDiscountContent)
                        visible(tvBuyRecordInfo)
                        visible(orderState)
                        if(delivery != null ){
                            if(null != delivery.type && 2 == delivery.type ){
                                visible(tvCloudRecordShipped)
                            }
                        }
                        // This is the only place the buy-record listener is attached, so that view
                        // reacts only in this branch.
                        tvBuyRecordInfo.setOnClickListener(this)
                    }
                    1 ->{
                        visible(tvDiscountContent)
                        gone(tvBuyRecordInfo)
                        gone(orderState)
                        visible(tvCloudRecordShipped)
                    }
                    else ->{

                    }
                }

            }
            "已发货" -> {
                // The shipped state keeps the upload button available whenever a consignee name
                // exists, but the state button is disabled.
                initStateBg(0)
                orderState.isEnabled = false
                if (delivery?.name == null || delivery.name!!.isEmpty()) {
                }else{
                    visible(tvUploadShopRecord)
                }

            }
            "已完成" -> {
                // The completed state hides both the upload entry and the buy-record entry.
                initStateBg(0)
                orderState.isEnabled = false
                gone(tvUploadShopRecord)
                gone(tvBuyRecordInfo)
            }
            else -> {
                initStateBg(0)
                gone(tvUploadShopRecord)
                orderState.isEnabled = false
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun setDataInfo(){
        // The preferential, royalty and prizeDou strings are parsed separately; each block runs
        // only when its parse yields a non-null object, so one missing field does not stop the
        // others.
        val preferentialBean = GsonUtils.fromJson(order?.preferential, PreferentialBean::class.java)
        if(null != preferentialBean){
            // 优惠卷 如果优惠卷 id 为空，页面显示为0
            if(!TextUtils.isEmpty(preferentialBean.couponId)) couponPrice.text = preferentialBean.couponDenomination.toString() else couponPrice.text = "0"
            //满减
            if(preferentialBean.dcoupon == 1) dCouponPrice.text = preferentialBean.dcouponDenomination.toString() else dCouponPrice.text = "0"
            tvWadouNum.text = preferentialBean.dou.toString()
        }
        val royaltyBean = GsonUtils.fromJson(order?.royalty, RoyaltyBean::class.java)
            if (null != royaltyBean){
                //掌柜到账，运营费用，到账
                tvRevCash.text = royaltyBean.sellerFinal.toString()
                tvCommunityPrice.text = royaltyBean.serverAmount.toString()
                // payPrice shows the seller's remaining amount from royalty, not a buyer-side
                // figure.
                payPrice.text = royaltyBean.sellerRemain.toString()
            }
            val prizeDou = GsonUtils.fromJson(order?.prizeDou, PrizeDou::class.java)
            if (null != prizeDou) {
                val sellerAmount = prizeDou.sellerAmount
                val sellerAmountStr = prizeDou.sellerAmount.toString()
                tvRevWadouPrice.text = sellerAmountStr
                // A zero amount leaves tvWadouInfoPrice unchanged. For example, 240 gives
                // divideAndRound("240","120"), which is 2, so the text reads "（其中2元以240挖豆支付到账）"
                // apart from NumUtil's number formatting.
                if (sellerAmount != 0){
                    // 挖豆按 120 折算成元
                    val numberTv = NumUtil.divideAndRound(sellerAmountStr,"120")
                    val discountWadouDesc = "（其中${numberTv}元以${sellerAmount}挖豆支付到账）"
                    tvWadouInfoPrice.text = discountWadouDesc
                }

            }
    }

    /**
     * Looks up the user named by the order's userId; the result is stored in the companion, not in
     * this instance.
     */
    private fun initUser() {
        val jsonObject = HashMap<String, String?>()
        jsonObject["userId"] = order?.userId
        api.userInfo(RxQuest.qb(jsonObject))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<UserInfo>() {
                override fun onSuccess(o: UserInfo) {
                    // The chat click reads this static value for the conversation flag and for the
                    // title nickname.
                    Companion.user = o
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

    /**
     * 0 selects the grey draft style and any other value selects the white submit style. Both
     * buttons are always restyled together, so they match.
     */
    private fun initStateBg(state: Int) {
        if (state == 0) {
            orderState.setTextColor(ContextCompat.getColor(this, R.color.gray30))
            orderState.setBackgroundResource(R.drawable.shape_up_draft_bg)
            tvCloudRecordShipped.setTextColor(ContextCompat.getColor(this, R.color.gray30))
            tvCloudRecordShipped.setBackgroundResource(R.drawable.shape_up_draft_bg)
        } else {
            orderState.setTextColor(ContextCompat.getColor(this, R.color.white))
            orderState.setBackgroundResource(R.drawable.shape_up_submit_bg)
            tvCloudRecordShipped.setTextColor(ContextCompat.getColor(this, R.color.white))
            tvCloudRecordShipped.setBackgroundResource(R.drawable.shape_up_submit_bg)
        }
    }

    /**
     * Receives clicks from every view registered with this activity as its listener and branches
     * on the view id.
     */
    override fun onClicks(view: View) {
        if (view.id == R.id.chat) {
            if (Companion.user == null) return
            // The chat target is the order's cpId; the third argument comes from the fetched
            // user's isBigBusinessman.
            val conversation = Conversation(
                Conversation.ConversationType.Single, order?.cpId,
                Companion.user?.isBigBusinessman!!
            )
            SessionActivity.start(this, conversation, Companion.user?.nickname)
        } else if (view.id == R.id.orderState) {
            val pstate = order?.pstate
            val dstate = order?.dstate
            LogUtils.d("订单状态:$pstate   发货状态: $dstate")
            if (pstate != null && pstate == 2) {
                // && binds tighter than ||, so this reads (dstate == 0) || (dstate == 1). With
                // pstate 2 and dstate 1 the goods are sent; with dstate 2, or with order still
                // null, nothing happens.
                if (dstate != null && dstate == 0 || dstate != null && dstate == 1) {
                    // Passes the static orderId, not order.id.
                    sendNormalGoods(orderId)
                }
            }

        } else if (view.id == R.id.cloud_record_shipped_tv) {
            val pstate = order?.pstate
            val dstate = order?.dstate
            LogUtils.d("订单状态:$pstate   发货状态: $dstate")
            if (pstate != null && pstate == 2) {
                if (dstate != null && dstate == 0 || dstate != null && dstate == 1) {
                    // Under the same pstate/dstate test, the cloud path hands the whole order to
                    // SendGoodsActivity instead of calling sendGoods directly.
                    SendGoodsActivity.start(this, order)
                }
            }

        }else if (view.id == R.id.tv_buy_record_info) {
            showBuyRecordDialog()
        }else if (view.id == R.id.tv_upload_shop_record) { // 上传店铺订单
            showUploadShopRecord()
        }
    }

    /**
     * The id falls back to "" when the order has not loaded. The status listener is set after
     * show; a failed status dismisses the dialog, and a successful one leaves it to the fragment.
     */
    private fun showBuyRecordDialog(){
        val orderId = order?.id?:""
        val fragment = BuyRecordShopDialogFragment.newInstance(orderId)
        fragment.show(supportFragmentManager,"buyRecordShopDialogFragment")
        fragment.setOnRecordPointBuyListener(object :BuyRecordShopDialogFragment.BuyRecordPointListener{
            override fun buyRecordStatus(isSuccess: Boolean) {
                if (!isSuccess){
                    fragment.dismiss()
                }
            }
        })
    }

    private fun showUploadShopRecord(){
        val orderId = order?.id ?:""
        // Keyed by the loaded order's id, or "" when order is still null.
        val  fragmentUpload = DialogUploadShopOrder.newInstance(orderId)
        fragmentUpload.show(supportFragmentManager,"DialogUploadShopOrder")
    }

    /**
     * Only a non-null result with isSuccess true shows the toast and finishes the activity;
     * otherwise the page stays open, and request errors show errorMsg as a toast.
     */
    private fun sendNormalGoods(orderId: String?) {
        val jsonObject = HashMap<String, String?>()
        jsonObject["id"] = orderId
        api.sendGoods(RxQuest.qb(jsonObject))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult?>() {
                override fun onSuccess(o: RxResult?) {
                    if (o == null) {
                        return
                    }
                    if (o.isSuccess) {
                        ToastUtils.showShort("发货成功")
                        finish()
                    }
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    override fun isImmersion(): Boolean {
        return true
    }

    /**
     * Both fields are static. start overwrites orderId before launching, and initDetail reads
     * whatever value it holds when the request is built.
     */
    companion object {
        private var user: UserInfo? = null
        private var orderId:String? = null
        fun start(activity: Activity,orderId:String?) {
            this.orderId = orderId
            activity.startActivity(Intent(activity, OrderDetailToSellActivity::class.java))
        }
    }
}
