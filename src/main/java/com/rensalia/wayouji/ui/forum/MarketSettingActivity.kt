/*
 * Lets the owner of a Servo change its linked game and its daily post limit. start stores the
 * Servo in a shared companion field before the activity opens, and every later read and edit goes
 * through that field. Taps on either row are checked against the stored "userId". The game row
 * opens HallUpGameActivity, and the count row opens a PopCount dialog. Both paths end in modify,
 * which posts the change with a "what" code and, on success, writes it to the local servoDao and
 * sends "upServoInfo".
 */
package com.rensalia.wayouji.ui.forum

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Game
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.room.base.RxDisposable
import com.rensalia.wayouji.ui.forum.pop.PopCount
import com.rensalia.wayouji.ui.hall.up.HallUpGameActivity
import com.rensalia.wayouji.utils.KvUtil
import com.rensalia.wayouji.utils.WhatUtil

class MarketSettingActivity : BaseActivity() {

    companion object {
        /**
         * Shared by all instances and never cleared here, so it holds whatever the latest start
         * call passed, including null.
         */
        var servo: Servo? = null
        fun start(activity: Activity, servo: Servo?) {
            this.servo = servo
            activity.startActivity(Intent(activity, MarketSettingActivity::class.java))
        }
    }

    private lateinit var nickLt: LinearLayout
    lateinit var nick: TextView
    private lateinit var numLt: LinearLayout
    lateinit var num: TextView
    /**
     * Created in initPop, so a tap on the count row works only after initData has run.
     */
    lateinit var pop: PopCount

    override fun getLayout(): Int {
        return R.layout.activity_market_setting
    }

    override fun initView() {
        nickLt = findViewById(R.id.nickLt)
        nick = findViewById(R.id.nick)
        numLt = findViewById(R.id.numLt)
        num = findViewById(R.id.num)
    }

    override fun initData() {
        initClick()
        initControl()
        initPop()
    }

    private fun initPop() {
        pop = PopCount(this, width, hFour)
        pop.setListener(object : PopCount.OnContentClick {
            // The chosen count is shown at once and sent with code 6; for example, picking 20
            // sends "20".
            override fun onInputContent(content: Int?) {
                num.text = content.toString()
                modify(6,"${content}")
            }
        })
    }

    private fun initClick() {
        nickLt.setOnClickListener(this)
        numLt.setOnClickListener(this)
    }

    private fun initControl() {
        nick.text = servo?.gameName
        num.text = "${servo?.ewuDailyMaxPost}"
    }

    /**
     * what 为 5 时修改社区关联的游戏，为 6 时设置日发帖数量
     */
    private fun modify(what: Int, value: String) {
        val map: MutableMap<String, Any?> = HashMap()
        map["serverId"] = servo?.id
        map["what"] = what
        // The key for the value comes from WhatUtil.editSR(what), so codes 5 and 6 send their
        // value under whatever key that returns.
        map[WhatUtil.editSR(what)] = value
        api.editServo(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(result: RxResult) {
                    // The database and listeners are updated only when the server reports success;
                    // otherwise the screen keeps the new value and nothing else changes.
                    if (result.isSuccess) {

                        // Code 5 stores the game id string with the current gameName; any other
                        // code is taken as a post count and parsed to Int.
                        when (what) {
                            5 -> {
                                RxDisposable.addDisposable(
                                    db.servoDao.upCommunity(
                                        value,
                                        servo?.gameName,
                                        servo?.id
                                    )
                                ) {

                                }
                            }
                            else -> {
                                RxDisposable.addDisposable(
                                    db.servoDao.upCommunityPosts(
                                        value.toInt(),
                                        servo?.id
                                    )
                                ) {

                                }
                            }
                        }

                        // Screens listening for "upServoInfo" are told after each successful edit.
                        Bus.sendEvent("upServoInfo")

                    }
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    // Only the error message is shown; values already changed on screen are not
                    // put back.
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result with request code 300, RESULT_OK and a "game" extra is handled, and that
        // extra is cast to Game.
        if (requestCode == 300 && resultCode == Activity.RESULT_OK && data != null) {
            val game = data.getSerializableExtra("game")
            if (game != null) {
                game as Game
                nick.text = game.name
                // servo is changed before modify runs, so on success upCommunity receives the new
                // gameName.
                servo?.gameId = game.id
                servo?.gameName = game.name
                modify(5,"${game.id}")
            }
        }
    }

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.nickLt -> {
                // Both rows use the same check: the Servo's userId must equal the "userId" held in
                // KvUtil, or a no-permission toast is shown.
                if (servo?.userId != KvUtil.decodeString("userId")) {
                    ToastUtils.showShort("对不起，您无权限修改~")
                } else {
                    HallUpGameActivity.start(this,null)
                }
            }

            R.id.numLt -> {
                if (servo?.userId != KvUtil.decodeString("userId")) {
                    ToastUtils.showShort("对不起，您无权限修改~")
                } else {
                    // The dialog starts from the count now on screen, which reads "null" when no
                    // Servo was passed to start.
                    pop.initCount(num.text.toString())
                    pop.show()
                }
            }

        }
    }

    override fun getRubric(): String {
        return "涂鸦设置"
    }

    override fun isImmersion(): Boolean {
        return true
    }
}
