/*
 * Runs a foreground service that records the screen through a MediaProjection and shows a floating
 * order panel while recording. Callers go through start, which puts the projection grant, url,
 * order and record id in companion fields before starting the service. onStartCommand reads those
 * fields to post the notification, get the projection, hand it to RecordManager and show the
 * panel. The panel's end button opens a dialog: cancel calls cancelRecording, and confirm calls
 * saveRecording and then sendGoods. Either choice, or a disconnection status from RecordManager,
 * tears down recording, windows and service through onDestroy.
 */
package com.rensalia.wayouji.cloud

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.IBinder
import android.view.Gravity
import android.view.View
import android.widget.Chronometer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.order.Order
import com.rensalia.wayouji.cloud.window.EasyWindow
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.converter.RxObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class RecordService : Service() {

    /**
     * Toggled by the retract button: 0 after a tap that shows messLt, 1 after a tap that hides it.
     * It starts at 1, so the first tap shows messLt.
     */
    private var state = 1

    /**
     * These fields hand data from start to the service instance, since the start Intent carries no
     * extras. They stay set across service instances until start overwrites them.
     */
    companion object {
        var mediaProjection: MediaProjection? = null
        var resultCode: Int = 0
        var data: Intent? = null
        var mediaProjectionManager: MediaProjectionManager? = null
        var url: String? = null
        var application: Application? = null
        var order: Order? = null
        var recordId: String? = null
        fun start(
            activity: Activity,
            mediaProjectionManager: MediaProjectionManager,
            resultCode: Int,
            data: Intent,
            url: String,
            application: Application,
            order: Order?,
            recordId: String?
        ) {
            // All fields are assigned before startForegroundService, because onStartCommand reads
            // them.
            this.recordId = recordId
            this.order = order
            this.application = application
            this.url = url
            this.mediaProjectionManager = mediaProjectionManager
            this.resultCode = resultCode
            this.data = data
            activity.startForegroundService(Intent(activity, RecordService::class.java))
            // SendGoodsActivity is finished once the service has been asked to start.
            ActivityUtils.finishActivity(SendGoodsActivity::class.java)

        }
    }

    /**
     * Counts up in the floating panel for display only; the duration sent to the server comes from
     * RecordTimeUtils.time instead.
     */
    var timing: Chronometer? = null


    /**
     * Each start command posts the notification, sets up recording and shows a new floating panel.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        initNotice()
        initPop()

        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Creates the channel if it is missing, then enters the foreground with notification id 1 and
     * only after that requests the MediaProjection, which recent Android versions require for
     * media projection.
     */
    private fun initNotice() {
        val channelId = "0001"
        val channelName = "wayouji"
        //发送在前台的通知
        val channel = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_DEFAULT
        )
        val manager = getSystemService(NOTIFICATION_SERVICE) as? NotificationManager
        if (manager != null) {
            //创建通知渠道
            if (manager.getNotificationChannel(channelId) == null) {
                manager.createNotificationChannel(channel)
            }
        }
        val builder = Notification.Builder(this, channelId)
            .setContentTitle("云录屏")
            .setContentText("初始化录屏")
            .setSmallIcon(R.mipmap.logo)
            .setLargeIcon(BitmapFactory.decodeResource(this.resources, R.mipmap.logo))
            .setAutoCancel(true)
        val notification = builder.build()

        startForeground(1, notification)
        // Requires start to have set data, or the !! throws. If mediaProjectionManager is null, a
        // null projection is passed on to RecordManager.
        mediaProjection = mediaProjectionManager?.getMediaProjection(resultCode, data!!)
        initRecording()

    }

    /**
     * Hands the projection and url to the RecordManager singleton and reacts to its statuses.
     * STATUS_START only shows a toast, STATUS_DISCONNECTION shows a toast and tears everything
     * down through onDestroy, and other statuses are ignored.
     */
    private fun initRecording() {
        RecordManager.instance.init(mediaProjection, url)
        RecordManager.instance.setCallback(object : RecordManager.Callback {
            override fun onStatus(status: Int) {
                if (status == RecordManager.instance.STATUS_START) {
                    ToastUtils.showShort("录屏开始")
                } else if (status == RecordManager.instance.STATUS_DISCONNECTION) {
                    ToastUtils.showShort("网络连接失败,请检查网络!!")
                    onDestroy()
                }
            }

        })
    }


    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    fun initPop() {
        val easyWindow: EasyWindow<*> = EasyWindow.with(application)
            .setContentView(R.layout.pop_cloud_detail)
            .setGravity(Gravity.FILL_VERTICAL)
            .setText(R.id.buyer, "订单号：${order?.id}")
            .setText(R.id.goods, "交易：${order?.goodsName}")
            .setText(R.id.area, "游戏区服：${order?.gameRegion}")
            .setText(R.id.role, "收货角色：${order?.gameRole}")
            .setText(R.id.illustrate, order?.goodsInfo)
            .setText(R.id.nick, order?.nickname)
            .setText(R.id.price, "${order?.amount}")
            .setImageDrawable(R.id.icon, order?.headImgUrl)
            .setImageDrawable(R.id.imgBg, order?.goodsCover)
        timing = easyWindow.contentView.findViewById(R.id.timing)
        timing?.start()
        // The end button does not stop anything itself; it only opens the confirmation dialog.
        easyWindow.setOnClickListener(R.id.over) { window: EasyWindow<*>, _: View ->
            initNewPop(window, order)
        }
        easyWindow.setOnClickListener(R.id.retract) { window: EasyWindow<*>, _: View ->

            if (state == 0) {
                state = 1
                window.setVisibility(R.id.messLt, View.GONE)
            } else {
                state = 0
                window.setVisibility(R.id.messLt, View.VISIBLE)
            }
        }
        // Puts the receiving role name on the clipboard so it can be pasted elsewhere.
        easyWindow.setOnClickListener(R.id.copy) { window: EasyWindow<*>, _: View ->
            ClipboardUtils.copyText(order?.gameRole)
            ToastUtils.showShort("已复制")
        }
        easyWindow.setDraggable()
        easyWindow.show()
    }

    /**
     * Opens a dimmed, centred dialog window. Both buttons end the session and differ only in the
     * server call. The panel window is passed along so close can cancel both windows.
     */
    private fun initNewPop(oneWindow: EasyWindow<*>, order: Order?) {
        val twoWindow: EasyWindow<*> = EasyWindow.with(application)
            .setContentView(R.layout.pop_cloud_close)
            .setGravity(Gravity.CENTER)
            .setBackgroundDimAmount(0.5f)
        twoWindow.setOnClickListener(R.id.cancel) { window: EasyWindow<*>, _: View ->

            cancelRecord()
            close(oneWindow, window)
        }
        twoWindow.setOnClickListener(R.id.confirm) { window: EasyWindow<*>, _: View ->

            saveRecord(order)
            close(oneWindow, window)
        }

        twoWindow.show()
    }

    /**
     * Cancels both windows and brings the app back to the front if it is in the background. It
     * then tears down the service through onDestroy.
     */
    fun close(oneWindow: EasyWindow<*>, window: EasyWindow<*>) {
        oneWindow.cancel()
        window.cancel()
        if (!AppUtils.isAppForeground()) {
            AppUtils.launchApp("com.rensalia.wayouji")
        }
        onDestroy()
    }

    /**
     * Posts the order id and record id through sendGoods. It runs only after saveRecord succeeds
     * with a non-null result, and its outcome is ignored.
     */
    private fun sendSuccess(order: Order?) {
        val map: MutableMap<String, Any?> = HashMap()
        map["id"] = order?.id
        map["recId"] = recordId
        RxManager.instance.create(RxApi::class.java)
            .sendGoods(RxQuest.qb(map))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : RxObserver<RxResult?>() {
                override fun onSuccess(result: RxResult?) {

                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {

                }
            })
    }

    /**
     * Sends the record id to cancelRecording and ignores the outcome. close runs right after,
     * without waiting for the reply.
     */
    private fun cancelRecord() {
        val map: MutableMap<String, Any?> = HashMap()
        map["id"] = recordId
        RxManager.instance.create(RxApi::class.java)
            .cancelRecording(RxQuest.qb(map))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : RxObserver<RxResult?>() {
                override fun onSuccess(result: RxResult?) {

                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {

                }
            })
    }

    /**
     * Sends the record id and the duration string. A non-null success chains into sendSuccess; an
     * error shows the server message or a fallback toast.
     */
    private fun saveRecord(order: Order?) {
        val map: MutableMap<String, Any?> = HashMap()
        map["id"] = recordId
        map["duration"] = getRecordAllTimes()
        RxManager.instance.create(RxApi::class.java)
            .saveRecording(RxQuest.qb(map))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : RxObserver<RxResult?>() {
                override fun onSuccess(result: RxResult?) {
                    if (result == null) return
                    sendSuccess(order)
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?)
                {
                    ToastUtils.showShort(errorMsg ?: "保存录屏失败")
                }
            })

    }

    /**
     * Returns whole seconds since RecordTimeUtils.time, truncated by integer division. For
     * example, a start 125,400 ms before now gives "125". It returns an empty string while the
     * time is still the default -1.
     */
    private fun getRecordAllTimes(): String {
        val all = RecordTimeUtils.time
        val currest = System.currentTimeMillis()
        if (all > -1) {
            val times = (currest - all) / 1000
            return times.toString()
        }
        return ""
    }

    /**
     * Stops RecordManager, removes every EasyWindow, leaves the foreground, stops the service and
     * stops the chronometer.
     */
    private fun stop() {
        RecordManager.instance.stop()
        EasyWindow.recycleAll()
        stopForeground(1)
        stopSelf()
        timing?.stop()
    }

    /**
     * Runs when called directly from close and from the disconnection status, and again when the
     * system destroys the service after stopSelf. stop can therefore run more than once.
     */
    override fun onDestroy() {
        super.onDestroy()
        stop()
        LogUtils.d("onDestroy")
    }

    /**
     * The service is only started and never bound.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }
}
