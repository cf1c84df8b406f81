package com.rensalia.wayouji

import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.ActivityUtils
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.databinding.ActivityLaunchBinding
import com.rensalia.wayouji.popwindow.PopAgreement
import com.rensalia.wayouji.ui.other.LoginActivity
import com.rensalia.wayouji.utils.KvUtil

/**
 * The launcher: the agreement popup until the user agrees, then the main page with a stored
 * token, else the login page.
 */
class LaunchActivity : BaseActivity() {
    lateinit var binding: ActivityLaunchBinding
    var pop: PopAgreement? = null

    override fun getLayout(): Int = R.layout.activity_launch

    override fun initView() {
        binding = ActivityLaunchBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    override fun initData() {
        if (KvUtil.decodeBoolean("isAgreement")) {
            jump()
            return
        }
        pop = PopAgreement(this)
        pop?.setListener(object : PopAgreement.OnOptionListener {
            override fun onOptionIn() {
                KvUtil.encode("isAgreement", true)
                App.getInstance().initAgreed()
                jump()
            }

            // Refusing closes the app; the popup comes again on the next start.
            override fun onOptionOut() {
                finish()
            }
        })
        pop?.show()
    }

    private fun jump() {
        ActivityUtils.startActivity(if (isLogin()) MainActivity::class.java else LoginActivity::class.java)
        finish()
    }

    override fun isImmersion(): Boolean = false

    override fun isGoBack(): Boolean = false

    override fun onClicks(v: View) {}
}
