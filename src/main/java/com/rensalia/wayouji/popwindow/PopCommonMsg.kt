/*
 * Reusable centred message dialog bound through DialogDelMsgBinding, with optional title, content,
 * confirm and cancel texts. The init block inflates the layout, binds it, wires both buttons and
 * sets a translucent black backdrop; outside taps do not dismiss it. Callers configure it with the
 * init methods before show. Each null or empty text hides its view, and hiding either button also
 * hides the divider.
 */
package com.rensalia.wayouji.popwindow

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.databinding.DialogDelMsgBinding
import razerdp.basepopup.BasePopupWindow

/**
 * @Desc:  通用提示显示窗
 */
class PopCommonMsg(context: Context) : BasePopupWindow(context), View.OnClickListener {
    private var onPopClick: OnPopClick? = null
    /**
     * Public and lateinit; the init block binds it, so it is ready once construction finishes.
     */
    lateinit var binding: DialogDelMsgBinding

    private fun initView(view: View) {
        binding = DialogDelMsgBinding.bind(view)
    }

    fun initClick() {
        binding.popCancelTv.setOnClickListener(this)
        binding.popSureTv.setOnClickListener(this)
    }

    fun initTitle(title: String?) {
        if (title == null || title.isEmpty()) {
            binding.popTitleTv.visibility = View.GONE
        } else {
            binding.popTitleTv.text = title
        }
    }

    fun initContent(content: String?) {
        if (content == null || content.isEmpty()) {
            binding.popContentTv.visibility = View.GONE
        } else {
            binding.popContentTv.text = content
        }
    }

    /**
     * colorId is passed to ColorUtils.getColor, so it is a colour resource id, not a colour value.
     */
    fun initSure(text: String?, colorId: Int) {
        if (text == null || text.isEmpty()) {
            binding.popSureTv.visibility = View.GONE
            binding.lineView.visibility = View.GONE
        } else {
            binding.popSureTv.text = text
            binding.popSureTv.setTextColor(ColorUtils.getColor(colorId))
        }
    }

    fun initCancel(text: String?) {
        if (text == null || text.isEmpty()) {
            binding.popCancelTv.visibility = View.GONE
            binding.lineView.visibility = View.GONE
        } else {
            binding.popCancelTv.text = text
        }
    }

    fun show() {
        // Guards against showing an already visible popup a second time.
        if (!isShowing){
            showPopupWindow()
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            binding.popCancelTv.id -> {
                // Cancel reports 1 and sure reports 2. With no listener, the elvis returns early,
                // so the tap leaves the popup open.
                onPopClick?.onItemClick(1)?:return
                dismiss()
            }
            binding.popSureTv.id -> {
                onPopClick?.onItemClick(2)?:return
                dismiss()
            }
        }
    }


    fun setOnPopClick(onPopClick:OnPopClick){
        this.onPopClick = onPopClick
    }


    init {
        val view = View.inflate(context, R.layout.dialog_del_msg, null)
        setPopupGravity(Gravity.CENTER)
        setContentView(view)
        setOutSideDismiss(false)
        setBackgroundColor(ContextCompat.getColor(context, R.color.black60))
        initView(view)
        initClick()
    }

    fun interface OnPopClick{
        fun onItemClick(type:Int)
    }
}
