/*
 * Screen that offers to switch teen mode on or off for a user handed in through start(). start()
 * stores the user in the companion, and the instance reads it from there. The button label follows
 * the user's teenMode, and tapping it forwards the same user to TeenagePasswordActivity, where the
 * change is made.
 */
package com.rensalia.wayouji.ui.other.teenage

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.User

class TeenageActivity : BaseActivity() {
    lateinit var apply: TextView
    /** The user handed to start(); this name is read before the Activity's own getUser(). */
    private val user: User? @JvmName("startUser") get() = Companion.user

    companion object {
        /**
         * Companion fields outlive any one instance; start() must set them before the Activity is
         * launched, or the screen sees whatever an earlier call left.
         */
        private var teenMode: Int? = null
        private var user: User? = null

        fun start(activity: Activity, user: User?) {
            TeenageActivity.user = user
            teenMode = user?.teenMode
            activity.startActivity(Intent(activity, TeenageActivity::class.java))
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_teenage
    }

    override fun initView() {
        apply = findViewById(R.id.apply)
    }

    override fun initData() {
        initClick()
        initControl()
    }

    private fun initClick() {
        apply.setOnClickListener(this)
    }

    private fun initControl() {
        // teenMode is re-read from the user here; null and 0 both count as off, so the button
        // offers to start teen mode, and any other value offers to close it.
        teenMode = user?.teenMode
        if (teenMode == null || teenMode == 0) {
            apply.text = resources.getText(R.string.teenage_mode_start)
        } else {
            apply.text = resources.getText(R.string.teenage_mode_close)
        }
    }

    override fun onClicks(v: View) {
        if (v.id == R.id.apply) {
            // The same stored user is passed on, so the password screen decides the direction of
            // the switch from the same teenMode.
            TeenagePasswordActivity.start(this, user)
        }
    }

    override fun isImmersion(): Boolean {
        return true
    }

}
