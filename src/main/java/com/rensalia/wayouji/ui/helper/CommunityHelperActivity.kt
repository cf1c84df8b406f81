/*
 * Shows one helper promotion request and lets the user accept or deny it. initData reads the
 * request id from the launching intent and asks the view model for its detail. The detail observer
 * fills in the requester's name and avatar, keeps the bean for later use, and sets the two buttons
 * from the numeric state. Deny asks the view model to reject the request, and a second observer
 * updates the buttons from the outcome. Accept opens a community picker with the request's
 * community code.
 */
package com.rensalia.wayouji.ui.helper

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.helper.HelperPromotionDetailBean
import com.rensalia.wayouji.databinding.ActivityHelperGroupInvitationBinding
import com.rensalia.wayouji.ui.helper.dialog.CommunityListDialogFragment
import com.rensalia.wayouji.ui.helper.viewmodel.CommunityHelperViewModel
import com.rensalia.wayouji.utils.GlideUtil
import com.rensalia.wayouji.utils.KvUtil

class CommunityHelperActivity : BaseActivity() {
    /**
     * Every use goes through ?., so any call made before initView assigns this is silently
     * skipped.
     */
    private var viewModel: CommunityHelperViewModel? = null
    private var helperId: String = ""
    /**
     * Set by the detail observer; accept reads the community code from it.
     */
    private var detailBean: HelperPromotionDetailBean? = null

    override fun getLayout(): Int {
        return R.layout.activity_helper_group_invitation
    }

    private lateinit var binding: ActivityHelperGroupInvitationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is assigned before super.onCreate so that anything the base class runs from
        // there can already use it.
        binding = ActivityHelperGroupInvitationBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView() {
        viewModel = ViewModelProvider(this).get(CommunityHelperViewModel::class.java)
        initObserver()

        binding.ivBack.setOnClickListener { finish() }

        // Taps do nothing until a detail with non-null data has arrived.
        binding.tvDeny.setOnClickListener {
            val state = viewModel?.helperDetailLiveData?.value?.data
            if (state != null) {
                LogUtils.d("fragment : state ${state.state}")
                viewModel?.helperReject(this, helperId)
            }
        }

        binding.tvAccept.setOnClickListener { accept() }
    }

    private fun accept() {

        // Falls back to an empty code when the detail has not loaded yet.
        val communityCode = detailBean?.data?.pcode ?: ""

        val fragment = CommunityListDialogFragment.newInstance(communityCode, "Helper")
        fragment.show(supportFragmentManager, "CommunityListDialogFragment")
    }

    override fun initData() {
        // A missing or empty extra means no request is sent, so the screen keeps its layout
        // defaults.
        helperId = intent.getStringExtra(COMMUNITY_HELPER_INFO_DETAIL) ?: ""
        if (!TextUtils.isEmpty(helperId)) {
            viewModel?.getPromotionDetail(this, helperId)
        }
    }

    private fun initObserver() {
        // Read once, when the observers are registered, and compared with the requester's id to
        // spot the user's own request.
        val userId = KvUtil.decodeString("userId")
        viewModel?.helperDetailLiveData?.observe(this) {
            detailBean = it
            val dataX = it.data
            // A missing user leaves the name and avatar unset; the state branch below checks it
            // too.
            if (dataX.user != null) {
                binding.tvName.text = it.data.user.nickname
                val avatar = it.data.user.headImgUrl
                if (!TextUtils.isEmpty(avatar)) {
                    GlideUtil.loadImage(
                        this,
                        avatar,
                        binding.ivPhoto
                    )
                }
            }

            // A state other than the three known codes leaves the buttons as they were.
            when (it.data.state) {
                DEFAULT_STATE -> {
                    if (it.data.user != null && it.data.user.id == userId) {//如果是自己已经发出请求

                        // The disabled deny button is kept visible as a status label rather than
                        // an action.
                        binding.tvDeny.isEnabled = false

                        binding.tvAccept.visibility = View.GONE
                        binding.tvDeny.visibility = View.VISIBLE

                        binding.tvDeny.text = "等待对方接受"
                    } else {
                        binding.tvDeny.isEnabled = true

                        binding.tvAccept.visibility = View.VISIBLE
                        binding.tvDeny.visibility = View.VISIBLE

                        binding.tvDeny.text = "拒绝"
                    }
                }

                // Once agreed, both buttons are hidden, so no further action is offered.
                AGREE_STATE -> {
                    binding.tvAccept.visibility = View.GONE
                    binding.tvDeny.visibility = View.GONE

                }

                DENY_STATE -> {
                    binding.tvAccept.visibility = View.GONE

                    binding.tvDeny.visibility = View.VISIBLE
                    binding.tvDeny.isEnabled = false
                    binding.tvDeny.text = "已拒绝"
                }
            }
        }

        // Success is shown as a finished rejection, giving the same look as DENY_STATE without
        // reloading the detail. Failure only shows a toast, so the buttons stay usable for another
        // try.
        viewModel?.requestStateLiveData?.observe(this) {
            when (it) {
                CommunityHelperViewModel.MainState.ON_SUCCESS -> {
                    binding.tvAccept.visibility = View.GONE
                    binding.tvDeny.visibility = View.VISIBLE
                    binding.tvDeny.text = "已拒绝"
                    binding.tvDeny.isEnabled = false
                    ToastUtils.showShort("已拒绝")
                }
                CommunityHelperViewModel.MainState.ON_FAIL -> {
                    ToastUtils.showShort("失败，请稍后再试")
                }
            }
        }

    }

    override fun isImmersion() = true

    override fun onClicks(v: View) {
    }

    companion object {
        const val COMMUNITY_HELPER_INFO_DETAIL = "community_helper_info_detail"

        /**
         * These codes are matched against the state field of the loaded detail.
         */
        private const val DEFAULT_STATE = 0
        private const val AGREE_STATE = 1
        private const val DENY_STATE = 2
    }
}
