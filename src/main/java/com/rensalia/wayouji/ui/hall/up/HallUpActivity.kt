/*
 * Hosts HallUpFragment in R.id.ft and takes the screen title from goodsType. Callers go through
 * start, which stores channel and goodsType in companion fields before launching the activity, so
 * the title reads goodsType from there and not from Intent extras.
 */
package com.rensalia.wayouji.ui.hall.up

import android.app.Activity
import android.content.Intent
import android.view.View
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Channel

class HallUpActivity : BaseActivity() {

    companion object {
        /**
         * These static fields outlive the activity and each start call overwrites them; launching
         * the activity without start leaves the previous values in place.
         */
        var channel: Channel? = null
        var goodsType: Int? = null

        const val spanCount: Int = 4
        fun start(activity: Activity, channel: Channel?, goodsType: Int?) {
            HallUpActivity.channel = channel
            HallUpActivity.goodsType = goodsType
            activity.startActivity(Intent(activity, HallUpActivity::class.java))
        }
    }

    private fun initTitle(): String {
        // Maps goodsType 1 to 4 to a title string, so for example 3 gives game_nick; null or any
        // other value gives an empty title.
        return when (goodsType) {
            1 -> {
                resources.getString(R.string.prop_nick)
            }
            2 -> {
                resources.getString(R.string.coach_nick)
            }
            3 -> {
                resources.getString(R.string.game_nick)
            }
            4 -> {
                resources.getString(R.string.host_nick)
            }
            else -> {
                ""
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_hall_up
    }

    override fun initData() {
        // The fragment is added only when R.id.ft holds none, so a restored HallUpFragment
        // is reused.
        val manager = supportFragmentManager
        if (manager.findFragmentById(R.id.ft) == null) {
            manager.beginTransaction()
                .add(R.id.ft, HallUpFragment())
                .commit()
        }
    }

    override fun initView() {
    }


    override fun onClicks(v: View) {
    }

    override fun isImmersion(): Boolean {
        return true
    }

    override fun getRubric(): String {
        return initTitle()
    }


}
