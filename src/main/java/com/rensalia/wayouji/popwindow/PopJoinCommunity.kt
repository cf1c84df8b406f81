/*
 * Shows a bottom sheet asking the user to join a community, filled from a UserInfo by initUser and
 * from a Servo by initCommunity. Touches outside do not close it, so it ends only through its two
 * buttons. Each button dismisses with animation and then calls the matching JoinCommunityClick
 * method if one was set.
 */
package com.rensalia.wayouji.popwindow

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation

import com.blankj.utilcode.util.LogUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.bean.UserInfo
import com.rensalia.wayouji.databinding.DialogJoinCommunityBinding
import com.rensalia.wayouji.utils.GlideUtil

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopJoinCommunity(context: Context) : BasePopupWindow(context) {

    private lateinit var binding: DialogJoinCommunityBinding
    private var joinCommunityClick: JoinCommunityClick? = null

    init {
        val inflate = View.inflate(context, R.layout.dialog_join_community, null)
        popupGravity = Gravity.BOTTOM
        setContentView(inflate)
        setOutSideDismiss(false)
        initView(inflate)
        // initClick must follow initView because it reads the lateinit binding, which would throw
        // if it were not yet assigned.
        initClick()
    }

    private fun initView(view: View?) {
        // Binds the inflated layout, so the view ids are reached as typed fields instead of
        // through findViewById lookups.
        binding = DialogJoinCommunityBinding.bind(view!!)
    }

    private fun initClick() {
        binding.popCancelTv.setOnClickListener {
            dismiss(true)
            LogUtils.d("click cancel join community")
            joinCommunityClick?.cancel()
        }
        binding.popJoinTv.setOnClickListener {
            dismiss(true)
            joinCommunityClick?.joinCommunity()
        }
    }


    fun initUser(user: UserInfo) {
        binding.popUserNickTv.text = user.nickname//用户昵称
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    fun show() {
        showPopupWindow()
    }

    fun setJoinCommunityClick(joinCommunityClick: JoinCommunityClick) {
        this.joinCommunityClick = joinCommunityClick
    }

    interface JoinCommunityClick {
        fun joinCommunity()
        fun cancel()
    }

    fun initCommunity(community: Servo) {
        binding.popWelcomeTv.text = "欢迎来到挖游机"
        binding.popCommunityNameTv.text = community.name//社区名称
        // The level is shown with a lowercase prefix, so level 3 reads v3.
        binding.popCommunityLevelTv.text = "v${community.level}"//社区等级
        binding.popCommunityNumberTv.text = "成员:  ${community.memberCount}"//社区成员
        // The header icon loads through GlideUtil.loadImage, while the help popup uses loadImage2.
        GlideUtil.loadImage(context, community.iconUrl, binding.popCommunityHeaderIv)
    }
}
