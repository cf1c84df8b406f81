/*
 * Shows a centered popup where the user picks how many units to apply to a Servo, from 1 up to
 * maxCount, and confirms the choice. Callers fill it through initControl, initMaxPower and
 * initLevel, then call show, which resets the count to 1 and writes the cap and level labels.
 * Every button click goes through onClick. The confirm button hands the parsed count and the
 * stored servo to onListener, then dismisses.
 */
package com.rensalia.wayouji.popwindow

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.utils.GlideUtil

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class PopHelpCommunity(context: Context) : BasePopupWindow(context), View.OnClickListener {
    /**
     * Upper bound for the count. It stays 1 unless initMaxPower gets a non-zero value, so by
     * default the add button never raises the count.
     */
    private var maxCount: Int = 1
    lateinit var cancel: TextView
    lateinit var sure: TextView
    lateinit var numDel: ImageView
    lateinit var num: TextView
    lateinit var numAdd: ImageView
    private var servo: Servo? = null
    lateinit var icon: RoundedImageView
    lateinit var name: TextView
    lateinit var level: TextView
    lateinit var userCount: TextView
    private var curLevel: Int = 0
    var onListener: OnListener? = null

    init {
        val inflate = View.inflate(context, R.layout.pop_help_community, null)
        popupGravity = Gravity.CENTER
        setContentView(inflate)
        setOutSideDismiss(true)
        initView(inflate)
        initClick()
    }

    private fun initView(view: View?) {
        icon = view!!.findViewById(R.id.icon)
        name = view.findViewById(R.id.name)
        level = view.findViewById(R.id.level)
        cancel = view.findViewById(R.id.cancel)
        sure = view.findViewById(R.id.sure)
        numDel = findViewById(R.id.numDel)
        num = findViewById(R.id.num)
        numAdd = findViewById(R.id.numAdd)
        userCount = findViewById(R.id.userCount)
    }

    private fun initClick() {
        cancel.setOnClickListener(this)
        sure.setOnClickListener(this)
        numDel.setOnClickListener(this)
        numAdd.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel -> {
                dismiss()
            }
            R.id.sure -> {
                // The count is read back from the label text, which holds whatever show and the
                // add or remove buttons last wrote.
                onListener?.onOptionSure(
                    num.text.toString().toInt(),
                    servo
                )
                dismiss()
            }
            R.id.numDel -> {
                // Stops at 1. With the label at 1 a toast is shown and the text is left unchanged;
                // at 4 it becomes 3.
                val i = num.text.toString().trim().toIntOrNull() ?: return
                if (i != 1) {
                    num.text = (i - 1).toString()
                } else {
                    ToastUtils.showShort("最少选泽一个助力包")
                }
            }
            R.id.numAdd -> {
                val count = num.text.toString().trim().toInt()
                // With maxCount 3 and the label at 3, a toast is shown and nothing changes; at 2
                // the label becomes 3.
                if (count >= maxCount) {
                    ToastUtils.showShort("不能超过已有助力包的个数")
                    return
                }
                num.text = "${count + 1}"
            }
        }
    }

    fun initControl(servo: Servo?) {
        GlideUtil.loadImage2(context, servo?.iconUrl, icon)
        name.text = servo?.name
        // This text is replaced when show runs, using the level from initLevel.
        level.text = "V${servo?.level}"

        this.servo = servo
    }

    fun initMaxPower(count: Int?) {
        // Null and 0 are ignored and the previous cap is kept, so initMaxPower(0) leaves it at 1.
        if (count != null && count != 0) {
            maxCount = count
        }
    }

    fun initLevel(level: Int?) {
        // Same rule as initMaxPower: null and 0 keep the old level, which starts at 0 and shows as
        // V0.
        if (level != null && level != 0) {
            curLevel = level
        }
    }

    fun show() {
        // Resets the count on each show, so a reopened popup starts at 1 even if the user raised
        // it earlier.
        num.text = "1"
        userCount.text = StringUtils.getString(R.string.community_help_user_count) + maxCount
        level.text = "V$curLevel"
        showPopupWindow()
    }

    interface OnListener {
        fun onOptionSure(count: Int, servo: Servo?)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.CENTER)
            .withAlpha(AlphaConfig.IN)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.CENTER)
            .withAlpha(AlphaConfig.OUT)
            .toDismiss()
    }

    fun setListener(onListener: OnListener) {
        this.onListener = onListener
    }
}
