/*
 * Runs the first step of account deletion: the user must tick the agreement checkbox before apply
 * opens AccountCheckLogOffActivity, where the code and password are entered.
 */
package com.rensalia.wayouji.ui.other

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.utils.CheckLinkUtil

class AccountLogOffActivity : BaseActivity() {
    override fun getLayout(): Int = R.layout.activity_account_log_off
    override fun getRubric(): String = "注销账号"

    override fun isImmersion(): Boolean {
        return true
    }

    lateinit var cb: CheckBox
    lateinit var apply: TextView

    override fun initView() {
        cb = findViewById(R.id.cb)
        apply = findViewById(R.id.apply)
    }

    override fun initData() {
        apply.setOnClickListener(this)
        val text = getText(R.string.about_cancel_account_agreement)
        CheckLinkUtil.initCheckBox(cb, text, this)
    }

    private fun logOff() {
        // An unchecked box stops here with a prompt. This activity is not finished when the next
        // screen opens, so going back returns to it.
        if (!cb.isChecked) {
            ToastUtils.showShort("请阅读并同意相关协议")
            return
        }
        ActivityUtils.startActivity(AccountCheckLogOffActivity::class.java)
    }

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.apply -> logOff()
        }
    }
}
