/*
 * Builds a bottom-anchored share sheet that slides up from the screen edge, closes on an outside
 * tap, and shows a five-column grid of share targets plus QR-code and copy buttons. Construction
 * inflates the layout, looks up the views, fills the grid and wires clicks, in that order, since
 * each step needs the views found before it. Every tap is forwarded to the single
 * OnOptionListener, which callers attach through setListener after construction. With no listener
 * attached, taps do nothing except that the QR button still closes the popup.
 */
package com.rensalia.wayouji.popwindow

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ResourceUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.ui.forum.ShareTypeBean
import com.rensalia.wayouji.ui.forum.pop.ShareBottomAdapter

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopShare(context: Context) : BasePopupWindow(context), View.OnClickListener {
    lateinit var rv_shareList: RecyclerView
    lateinit var tv_copy: TextView
    private var qrCodeTv: TextView? = null
    private var isTop = -1
    lateinit var report: TextView
    lateinit var tv_community_share: TextView
    lateinit var tv_toTop: TextView
    lateinit var delete: TextView
    lateinit var rv_report: RecyclerView
    /**
     * Built once per instance, and each !! throws during construction if a drawable cannot be
     * loaded. It is declared above init, so the list is ready when initRv submits it.
     */
    val data = listOf(
        ShareTypeBean(ResourceUtils.getDrawable(R.drawable.kf_share_inapp)!!, "微聊", 7),
        ShareTypeBean(ResourceUtils.getDrawable(R.drawable.share_wechat_ic)!!, "微信分享", 1),
        ShareTypeBean(ResourceUtils.getDrawable(R.drawable.share_moment_ic)!!, "朋友圈", 2),
        ShareTypeBean(ResourceUtils.getDrawable(R.drawable.share_qq_ic)!!, "QQ分享", 3),
        ShareTypeBean(ResourceUtils.getDrawable(R.drawable.share_wb_ic)!!, "微博", 5)
    )
    var adapterPopMyJoin: ShareBottomAdapter? = null

    init {
        val view = View.inflate(context, R.layout.pop_share, null)
        setOutSideDismiss(true)
        setPopupGravity(Gravity.BOTTOM)
        setContentView(view)
        initView(view)
        initRv()
        viewEvent()
    }

    private fun initRv() {
        val gridLayoutManager = GridLayoutManager(context, 5)
        rv_shareList.layoutManager = gridLayoutManager
        adapterPopMyJoin = ShareBottomAdapter()
        rv_shareList.adapter = adapterPopMyJoin
        // 添加数据
        adapterPopMyJoin?.submitList(data)
        // A null item at the tapped position ends the handler quietly. Otherwise the item's
        // sharePlatform is handed to the listener, and the popup stays open.
        adapterPopMyJoin?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            onOptionListener?.share(item.sharePlatform)
        }
    }

    private fun initView(view: View) {
        qrCodeTv = view.findViewById(R.id.qrCodeTv)
        rv_shareList = view.findViewById(R.id.rv_shareList)
        tv_copy = view.findViewById(R.id.tv_copy)
    }

    private fun viewEvent() {
        qrCodeTv?.setOnClickListener(this)
        tv_copy.setOnClickListener(this)
    }

    fun show() {
        showPopupWindow()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.qrCodeTv -> {
                onOptionListener?.onOptionCode()
                // Only the QR action closes the popup, while copy leaves it showing.
                dismiss()
            }
            R.id.tv_copy -> {
                onOptionListener?.copy()
            }
        }
    }

    /**
     * 进入动画
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    /**
     * 退出动画
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    fun setListener(listener: OnOptionListener) {
        onOptionListener = listener
    }

    interface OnOptionListener {
        fun onOptionCode()

        fun copy()

        fun share(index: Int)

        fun communityShare()
    }

    /**
     * Declared after init, so its null initializer runs once the constructor body has finished.
     * Attach the listener through setListener after construction, not from anything the init block
     * calls.
     */
    var onOptionListener: OnOptionListener? = null
}
