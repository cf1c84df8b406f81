/*
 * Shows four push-notification switches for a User passed as an intent extra and saves each change
 * through CreateCommunityHomeViewModel.modify. initView sets the switches from the user's flags,
 * where 1 means on, before attaching listeners. onCheckedChanged sends 1 or 0 with the type of the
 * switch that moved and records that type in pushType. initData watches editSuccess: success sends
 * a bus event, failure flips the switch named by pushType back so the screen matches the stored
 * setting again.
 */
package com.rensalia.wayouji.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.databinding.LayoutPushMsgSettingsBinding
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.fragments.community.CreateCommunityHomeViewModel
import com.rensalia.wayouji.utils.ClickUtil
import com.rensalia.wayouji.utils.MarkUtil

class PushMsgActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener {

    private lateinit var binding: LayoutPushMsgSettingsBinding

    /*推送的功能类型（6-全部推送，7-活动提醒，8-订单通知，9-系统通知）*/
    private var pushType = 0

    override fun getLayout(): Int {
        return R.layout.layout_push_msg_settings
    }

    private val viewModel by lazy {
        ViewModelProvider(this)[CreateCommunityHomeViewModel::class.java]
    }

    companion object {
        /**
         * A null user starts nothing; initView depends on this extra, since its cast to User fails
         * without it.
         */
        fun start(context: Context, user: User?) {
            if (user == null) return
            val intent = Intent(context, PushMsgActivity::class.java)
            intent.putExtra("user", user)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate, so the lateinit binding is already set if anything
        // reached from that call reads it.
        binding = LayoutPushMsgSettingsBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView() {
        intent.getSerializableExtra("user").also {
            it as User
            // The checked states are set before the listeners below are attached, so loading them
            // triggers no modify call.
            binding.switchAll.isChecked = it.pushEnabled == 1
            binding.switchActivity.isChecked = it.pushRecvAct == 1
            binding.switchNotice.isChecked = it.pushRecvNotice == 1
            binding.switchOrder.isChecked = it.pushRecvOrder == 1
        }
        binding.toolbar.close.setOnClickListener(this)
        binding.switchAll.setOnCheckedChangeListener(this)
        binding.switchActivity.setOnCheckedChangeListener(this)
        binding.switchNotice.setOnCheckedChangeListener(this)
        binding.switchOrder.setOnCheckedChangeListener(this)
    }

    override fun initData() {
        viewModel.editSuccess.observe(this) {
            // A saved change has the mine tab fetch the user again, so the screen reopens with it.
            if (it) Bus.sendEvent("upInfo")
            // Only the switch recorded in pushType is reverted; if two switches were toggled
            // before a reply, the earlier one keeps its new position. Flipping it here from code
            // fires onCheckedChanged again, but isPressed is false then, so no second request goes
            // out.
            if (!it) {
                when (pushType) {
                    MarkUtil.TYPE_USER_PUSH -> binding.switchAll.isChecked = !binding.switchAll.isChecked
                    MarkUtil.TYPE_USER_PUSH_ACTIVITY -> binding.switchActivity.isChecked = !binding.switchActivity.isChecked
                    MarkUtil.TYPE_USER_PUSH_ORDER -> binding.switchOrder.isChecked = !binding.switchOrder.isChecked
                    MarkUtil.TYPE_USER_PUSH_NOTICE -> binding.switchNotice.isChecked = !binding.switchNotice.isChecked
                }
            }
        }
    }

    override fun isImmersion(): Boolean {
        return true
    }

    override fun onClicks(v: View) {
        when (v.id) {
            binding.toolbar.close.id -> {
                finish()
            }
        }
    }

    /**
     * 修改推送设置
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Returns without a request when the view is null, the change did not come from a touch,
        // or ClickUtil.isFastClick() is false; the switch then stays where the user moved it.
        if (buttonView == null || !buttonView.isPressed || !ClickUtil.isFastClick()) return
        when (buttonView.id) {
            R.id.switch_all -> {
                // pushType is set before modify so that a failure reply reverts this switch; for
                // example, turning switch_all off sends 0 with TYPE_USER_PUSH.
                pushType = MarkUtil.TYPE_USER_PUSH
                viewModel.modify(this, if (isChecked) 1 else 0, pushType)
            }
            R.id.switch_activity -> {
                pushType = MarkUtil.TYPE_USER_PUSH_ACTIVITY
                viewModel.modify(this, if (isChecked) 1 else 0, pushType)
            }
            R.id.switch_notice -> {
                pushType = MarkUtil.TYPE_USER_PUSH_NOTICE
                viewModel.modify(this, if (isChecked) 1 else 0, pushType)
            }
            R.id.switch_order -> {
                pushType = MarkUtil.TYPE_USER_PUSH_ORDER
                viewModel.modify(this, if (isChecked) 1 else 0, pushType)
            }
        }
    }
}
