/*
 * Lets the user choose a hall's post mode with three radio buttons and saves each choice to the
 * server. Callers must launch it through start(), which stores the channel and a what value in
 * companion fields. initControl reads the stored mode to preselect a button, and every click sends
 * the new mode through modify. On success the channel's post mode is updated in place and an
 * upChannelInfo event is sent; mode 1 also opens HallSetUpActivity.
 */
package com.rensalia.wayouji.ui.hall.set

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RadioButton

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.utils.MarkUtil

class HallSetUpFirstActivity : BaseActivity() {
    override fun getLayout(): Int = R.layout.activity_hall_set_up_first

    override fun getRubric(): String = "发布权限设置"

    override fun isImmersion(): Boolean = true

    override fun initView() {
        onlyOne = findViewById(R.id.onlyOne)
        all = findViewById(R.id.all)
        part = findViewById(R.id.part)
    }

    override fun initData() {
        initClick()
        initControl()
    }

    private lateinit var onlyOne: RadioButton
    private lateinit var all: RadioButton
    private lateinit var part: RadioButton

    private fun initClick() {
        onlyOne.setOnClickListener(this)
        all.setOnClickListener(this)
        part.setOnClickListener(this)
    }

    // Post modes: 0 = only one, 1 = part, anything else = all
    private fun initControl() {
        // If the channel, its shop or postMode is null, no button is checked, so the screen opens
        // with no selection.
        when (channel?.shop?.postMode) {
            null -> {}
            0 -> onlyOne.isChecked = true
            1 -> part.isChecked = true
            else -> all.isChecked = true
        }
    }

    private fun modify(postMode: Int) {
        val map: MutableMap<String, Any?> = HashMap()
        map["channelId"] = channel?.id
        map["what"] = MarkUtil.HALL_UP_MODE
        map["postMode"] = postMode
        // channelId is null when start() was given a null channel. AutoDispose binds the
        // subscription to this activity's lifecycle, so a response that arrives after that scope
        // ends is not delivered.
        api.channelHallInfo(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(o: RxResult) {
                    if (o.isSuccess) {
                        // This writes into the Channel object passed to start(), not a copy, so
                        // the caller's reference sees the new mode.
                        channel?.shop?.postMode = postMode
                        if (postMode == 1) {
                            // Only the part mode leads to the next setup screen, and it passes on
                            // the stored what value unchanged.
                            HallSetUpActivity.start(this@HallSetUpFirstActivity, channel, what)
                        }

                        Bus.sendEvent("upChannelInfo")
                    }
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    // A failure shows only the server's message as a short toast and changes
                    // nothing.
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * The all button sends 2, which initControl reads back through its else branch.
     */
    override fun onClicks(v: View) {
        when (v.id) {
            R.id.onlyOne -> {
                modify(0)
            }

            R.id.all -> {
                modify(2)
            }

            R.id.part -> {
                modify(1)
            }
        }
    }

    companion object {
        // Set by start() before the activity is launched
        private var channel: Channel? = null
        private var what = 0
        fun start(activity: Activity, channel: Channel?, what: Int) {
            // Static state outlives the activity, and the next start() call overwrites it.
            this.channel = channel
            this.what = what
            activity.startActivity(Intent(activity, HallSetUpFirstActivity::class.java))
        }
    }
}
