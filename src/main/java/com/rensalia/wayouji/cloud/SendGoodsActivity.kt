/*
 * Shows an order's delivery details and runs the cloud screen-recording flow tied to delivering
 * it. The order comes in through a static companion field set by start. initDetail fetches the
 * order detail, fills the text views, parses the delivery JSON and loads the buyer's brief info,
 * writing role, region, avatar and nickname back into that shared order. Tapping the action view
 * calls initPrepare, which either goes on to overlay and audio permissions or offers a
 * record-point purchase that calls initPrepare again on success. The screen-capture consent result
 * arrives in onActivityResult, which fetches a publish URL and record id and passes them, with the
 * projection data, to RecordService.
 */
package com.rensalia.wayouji.cloud

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import cn.wildfirechat.model.Conversation

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.RecordPrepareBean
import com.rensalia.wayouji.bean.ScreenRecord
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.order.Delivery
import com.rensalia.wayouji.bean.order.Order
import com.rensalia.wayouji.cloud.pop.BuyRecordShopDialogFragment
import com.rensalia.wayouji.dialog.PermissionDialogFragment
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.session.SessionActivity

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.HashMap

class SendGoodsActivity : BaseActivity() {

    /**
     * order and isChat live in the companion, so every instance reads whatever the last start call
     * stored. The two-argument start leaves isChat at its previous value.
     */
    companion object {
        private var order: Order? = null
        private var isChat = false
        /**
         * initPrepare needs maxDuration to be at least this: a value of 119 shows the shortage
         * dialog, while 120 goes on to permissions.
         */
        private const val MAX_DURATION = 120
        fun start(activity: Activity, order: Order?) {
            this.order = order
            activity.startActivity(Intent(activity, SendGoodsActivity::class.java))
        }

        fun start(activity: Activity, order: Order?, isChat: Boolean) {
            this.order = order
            this.isChat = isChat
            activity.startActivity(Intent(activity, SendGoodsActivity::class.java))
        }
    }

    private lateinit var number: TextView

    private lateinit var name: TextView

    private lateinit var info: TextView

    private lateinit var takeGoods: TextView

    private lateinit var chart: TextView

    private lateinit var action: TextView

    /**
     * url and recordId are written only when initAddress succeeds with a non-empty publish URL,
     * and they keep the last recording's values.
     */
    private var url: String? = null

    private var recordId: String? = null

    override fun getRubric(): String {
        return "发货信息"
    }

    override fun getLayout(): Int {
        return R.layout.activity_send_goods
    }

    override fun isImmersion(): Boolean {
        return true
    }

    override fun initView() {
        number = findViewById(R.id.number)
        name = findViewById(R.id.name)
        info = findViewById(R.id.info)
        takeGoods = findViewById(R.id.takeGoods)
        chart = findViewById(R.id.chart)
        action = findViewById(R.id.action)
    }

    /**
     * initClick must run before initDetail so the listeners and chart visibility are set before
     * any network result arrives.
     */
    override fun initData() {
        initClick()
        initDetail()
    }

    private fun initClick() {
        // When opened from a chat, the chart view is hidden, so its click branch in onClicks
        // cannot be reached even though the listener is still attached.
        if (isChat) gone(chart)
        chart.setOnClickListener(this)
        action.setOnClickListener(this)
    }

    /**
     * Asks the server whether this order can be cloud-recorded. There are three outcomes: go on to
     * permissions, show an error dialog for too few points, or open the purchase dialog.
     */
    private fun initPrepare() {
        val params: MutableMap<String, String?> = HashMap()
        params["orderId"] = order?.id
        api.createRecordPrepare(RxQuest.qb(params))
            .compose(RxSchedulers.dispatchObs())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.lifecycle)))
            .subscribe(object : RxObserver<RecordPrepareBean>() {
                override fun onSuccess(data: RecordPrepareBean) {
                    // The duration check only applies when the buyer expects a cloud recording.
                    // Otherwise the purchase dialog is shown whatever maxDuration holds.
                    if (data.buyerExpectCloudRec) {
                        if (data.maxDuration >= MAX_DURATION) {
                            initPermission()
                        } else {
                            errorDialog("云录屏点数不足")
                        }
                    } else {
                        showBuyRecordDialog()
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

    /**
     * block receives the publish URL and the record id, and runs only on a non-null result with a
     * non-empty URL. A null result returns without any message, and a request error shows a dialog
     * instead.
     */
    private fun initAddress(block: (String, String) -> Unit) {
        val params: MutableMap<String, String?> = HashMap()
        params["orderId"] = order?.id
        api.createRecording(RxQuest.qb(params))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.lifecycle)))
            ?.subscribe(object : RxObserver<ScreenRecord>() {
                override fun onSuccess(t: ScreenRecord?) {
                    if (null == t) {
                        return
                    }
                    if (t.publishUrl.isNullOrEmpty()) {
                        ToastUtils.showShort("失败，请稍后再试")
                        return
                    }
                    // The non-null assertions on id rely on the server always sending an id along
                    // with a publish URL.
                    url = t.publishUrl!!
                    recordId = t.id!!
                    block(t.publishUrl!!, t.id!!)
                    LogUtils.d("推流地址 ${url}")
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    errorDialog(errorMsg ?: "失败，请稍后再试")
                }
            })
    }

    /**
     * The dialog has a single dismiss button with no action, so closing it just returns to the
     * screen.
     */
    private fun errorDialog(msg: String) {
        val dialog = AlertDialog.Builder(this)
            .setMessage(msg)
            .setNegativeButton("确定") { _, _ -> }
            .create()
        dialog.show()
    }

    /**
     * Sends the order id under the key id to confirmedGoods. Neither callback acts on the outcome.
     */
    private fun confirm() {
        val params: MutableMap<String, String?> = HashMap()
        params["id"] = order?.id
        api.confirmedGoods(RxQuest.qb(params))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(o: RxResult?) {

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
     * Loads the order detail by id. On success, initInfo fills the views and chains buyerInfo. On
     * error, the code only logs.
     */
    private fun initDetail() {
        val params: MutableMap<String, String?> = HashMap()
        params["id"] = order?.id
        api.orderDetail(RxQuest.qb(params))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.lifecycle)))
            ?.subscribe(object : RxObserver<Order>() {
                override fun onSuccess(o: Order?) {
                    if (null == o) {
                        ToastUtils.showShort("获取订单详情为空")
                        return
                    }
                    initInfo(o)
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    LogUtils.e("errorCode:${errorCode}    errorMsg:${errorMsg}")
                }

            })
        // confirm is fired right after the detail request is subscribed, without waiting for it,
        // so the two requests run side by side.
        confirm()
    }

    /**
     * Fills the views from the fetched order. The role, region, avatar and nickname are copied
     * into the static order, because that object is what RecordService later receives.
     */
    private fun initInfo(netOrder: Order) {
        number.text = netOrder.id
        name.text = netOrder.goodsName
        info.text = netOrder.goodsInfo
        if (!netOrder.delivery.isNullOrEmpty()) {
            // If the delivery string parses to null, the method returns early and buyerInfo is
            // skipped as well, so the buyer's avatar and nickname stay unset.
            val delivery = JSON.parseObject(
                netOrder.delivery,
                Delivery::class.java
            ) ?: return
            takeGoods.text = delivery.gameRole
            order?.gameRole = delivery.gameRole
            order?.gameRegion = delivery.gameRegion
        }
        buyerInfo(netOrder)
    }

    /**
     * Looks up the buyer by userId and keeps only the first user in the list. An empty list or an
     * error leaves the order unchanged.
     */
    private fun buyerInfo(netOrder: Order) {
        val params: MutableMap<String, String?> = HashMap()
        params["userId"] = netOrder.userId
        api.userBriefInfo(RxQuest.qb(params))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.lifecycle)))
            ?.subscribe(object : RxObserver<List<User>>() {
                override fun onSuccess(o: List<User>) {
                    if (o.isEmpty()) {
                        return
                    }
                    val user = o[0]
                    order?.headImgUrl = user.headImgUrl
                    order?.nickname = user.nickname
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
     * When both overlay and audio permissions are already granted, recording starts at once.
     * Otherwise an explanation dialog is shown first, and its confirm button runs the same
     * request.
     */
    private fun initPermission() {
        if (!XXPermissions.isGranted(
                this,
                Permission.SYSTEM_ALERT_WINDOW,
                Permission.RECORD_AUDIO
            )
        ) {
            showPermissionDialog()
        } else {
            startRecord()
        }
    }

    private fun showPermissionDialog() {
        val text = getString(R.string.text_window_permission_tips)
        val dialog = PermissionDialogFragment.newInstance(text,
            object : PermissionDialogFragment.OnPermissionConfirm {
                override fun onPermissionConfirm() {
                    startRecord()
                }
            })
        dialog.show(this.supportFragmentManager, "PermissionDialogFragment")
    }

    /**
     * Requests both permissions. Only when all are granted does it launch the system
     * screen-capture consent with request code 500, which onActivityResult matches.
     */
    private fun startRecord() {
        XXPermissions.with(this)
            // 申请悬浮窗权限
            .permission(Permission.SYSTEM_ALERT_WINDOW)
            .permission(Permission.RECORD_AUDIO)
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        ToastUtils.showShort("请打开悬浮窗应用权限，否则无法正常使用该功能！")
                        return
                    }
                    val intent: Intent = manager.createScreenCaptureIntent()
                    this@SendGoodsActivity.startActivityForResult(intent, 500)
                    // The timestamp marks the moment the consent screen was launched, not the
                    // moment the user accepted it.
                    RecordTimeUtils.time = System.currentTimeMillis()
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        // When the user has chosen not to be asked again, the only remaining path
                        // is the app's permission settings page, so that page is opened.
                        XXPermissions.startPermissionActivity(this@SendGoodsActivity, permissions)
                        ToastUtils.showShort("请手动打开悬浮窗权限，否则无法正常使用该功能！")
                    } else {
                        ToastUtils.showShort("请打开悬浮窗应用权限，否则无法正常使用该功能！")
                    }
                }
            })

    }

    /**
     * Created on first use in startRecord, and the same instance is handed to RecordService in
     * onActivityResult.
     */
    val manager: MediaProjectionManager by lazy {
        getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
    }

    /**
     * Ignores results without data or with another request code. resultCode is not checked here
     * and is passed through unchanged to RecordService.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (null == data) return
        if (requestCode != 500) return
        LogUtils.d(
            "requestCode " + requestCode +
                    "resultCode  " + resultCode + "data " + Gson().toJson(data)
        )

        // Each consent result creates a new recording on the server. The service starts only after
        // the publish URL and id come back.
        initAddress { url, id ->
            RecordService.start(
                this@SendGoodsActivity,
                manager,
                resultCode,
                data,
                url,
                this.application,
                order,
                id
            )
            LogUtils.d("SendGoodsActivity", "url $url ; id : $id")
        }

    }

    /**
     * Launches the home screen, which moves this app behind the launcher without finishing the
     * activity.
     */
    private fun setToBackground() {
        val home = Intent(Intent.ACTION_MAIN)
        home.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        home.addCategory(Intent.CATEGORY_HOME)
        startActivity(home)
    }

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.chart -> {
                // A chat needs the buyer's userId, so a null or empty id makes the click do
                // nothing.
                if (order?.userId.isNullOrEmpty()) return
                val conversation = Conversation(
                    Conversation.ConversationType.Single,
                    order?.userId ?: null
                )
                SessionActivity.start(this@SendGoodsActivity, conversation, "")
            }

            R.id.action -> {
                LogUtils.d("order: ${Gson().toJson(order)}")
                // Each tap starts a fresh prepare check, so the points and expectation are re-read
                // from the server every time.
                initPrepare()

            }
        }
    }

    private fun showBuyRecordDialog() {
        // A null order sends an empty id to the purchase dialog.
        val id = order?.id ?: ""
        val buyRecordShopDialogFragment = BuyRecordShopDialogFragment.newInstance(id)
        buyRecordShopDialogFragment.show(supportFragmentManager, "buyRecordShopDialogFragment")
        // The listener is attached after show. A successful purchase re-runs initPrepare so the
        // new points are checked again, while a failed purchase does nothing.
        buyRecordShopDialogFragment.setOnRecordPointBuyListener(object :
            BuyRecordShopDialogFragment.BuyRecordPointListener {
            override fun buyRecordStatus(isSuccess: Boolean) {
                if (isSuccess) {
                    initPrepare()
                }
            }

        })
    }

}
