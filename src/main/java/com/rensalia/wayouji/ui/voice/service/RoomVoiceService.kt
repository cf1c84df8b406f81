/*
 * Keeps a voice channel running in the background. The static start call stores the channel and
 * launches this class as a foreground service. The service then posts a notification and shows a
 * draggable floating window. Tapping the window reopens the room activity with the stored channel
 * and stops the service. On destruction, the service removes every floating window, leaves the
 * foreground state and destroys the RTC engine.
 */
package com.rensalia.wayouji.ui.voice.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.IBinder
import android.view.Gravity

import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.cloud.window.EasyWindow
import com.rensalia.wayouji.cloud.window.draggable.SpringDraggable
import com.rensalia.wayouji.ui.voice.RoomVoiceActivity
import com.rensalia.wayouji.ui.voice.VoiceChannelManage

class RoomVoiceService : Service() {

    var activityRoomVoice: RoomVoiceActivity? = null

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The notification step runs first because a service launched through
        // startForegroundService must call startForeground promptly, or the system ends it.
        initNotice()
        initPop()
        return super.onStartCommand(intent, flags, startId)
    }

    private fun initNotice() {
        val channel = NotificationChannel("0001", "wayouji", NotificationManager.IMPORTANCE_DEFAULT)
        val systemService = getSystemService(Context.NOTIFICATION_SERVICE)
        val notificationManager = systemService as? NotificationManager
        // The channel is created only when id "0001" is not yet registered; if the cast fails,
        // both calls are skipped.
        if (notificationManager?.getNotificationChannel("0001") == null) {
            notificationManager?.createNotificationChannel(channel)
        }
        val builder = Notification.Builder(this, "0001")
            .setContentTitle("语音频道")
            .setContentText("语音频道后台监听")
            .setSmallIcon(R.mipmap.logo)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.logo))
            .setAutoCancel(true)
        val notification = builder.build()
        startForeground(1, notification)
    }

    private fun initPop() {
        val manage = EasyWindow.with(application)
        manage.setContentView(R.layout.item_voice_channel_suspend_layout)
        manage.setGravity(Gravity.END or Gravity.BOTTOM)
        // Clicking the parentLt view inside the window hands control back to the activity.
        manage.setOnClickListener(R.id.parentLt) {_, _ ->
            startChannel()
        }
        manage.setDraggable(SpringDraggable(0))
        manage.show()
    }

    private fun startChannel() {
        // Passes the companion's static channel, which stays null unless start supplied one.
        RoomVoiceActivity.start(this, channel)
        stopSelf()
    }

    override fun onDestroy() {
        super.onDestroy()
        EasyWindow.recycleAll()
        stopForeground(1)
        // 销毁引擎
        VoiceChannelManage.destroyRtcEngine()
    }

    companion object {

        /**
         * This field is shared state: start writes it and startChannel reads it later, so the last
         * value passed in wins.
         */
        private var channel: Channel? = null
        fun start(activity: RoomVoiceActivity, channel: Channel?) {
            RoomVoiceService.channel = channel
            activity.startForegroundService(Intent(activity, RoomVoiceService::class.java))
        }
    }
}
