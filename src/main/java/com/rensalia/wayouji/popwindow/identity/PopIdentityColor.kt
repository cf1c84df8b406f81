/*
 * Bottom-anchored popup that lets the user pick an RGB color from a gradient panel and a
 * brightness bar, and returns it as a "#RRGGBB" string. Both pickers report to onColorChanged,
 * which converts the color with toHexEncoding and passes it to setTextC. setTextC is the one place
 * that updates the text field and currentC. A pick from the panel is also pushed into the
 * brightness bar. The right button hands currentC to the registered OnRightClick and closes the
 * popup, while the left button only closes it; setDtColor can seed the field before showing.
 */
package com.rensalia.wayouji.popwindow.identity

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.github.gzuliyujiang.colorpicker.BrightnessGradientView
import com.github.gzuliyujiang.colorpicker.ColorGradientView
import com.github.gzuliyujiang.colorpicker.OnColorChangedListener
import com.rensalia.wayouji.R
import java.util.Locale
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopIdentityColor(context: Context, width: Int, height: Int) : BasePopupWindow(context, width, height), OnColorChangedListener, View.OnClickListener {
    var onRightClick: OnRightClick? = null
    var right: TextView? = null
    var left: ImageView? = null
    var title: TextView? = null
    var bright: BrightnessGradientView? = null
    var panel: ColorGradientView? = null
    var name: EditText? = null

    /**
     * Last color string accepted by setTextC; it stays null until a color is seeded or picked, and
     * that null is what the right button would pass on.
     */
    var currentC:String? = null
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_identity_color, null)
        setOutSideDismiss(true)
        popupGravity = Gravity.BOTTOM
        contentView = view
        // initView must run before viewEvent because listeners are attached to the fields it
        // fills; with null fields the safe calls would silently attach nothing.
        initView(view)
        viewEvent()
    }

    private fun viewEvent() {
        left?.setOnClickListener(this)
        right?.setOnClickListener(this)
        bright?.setOnColorChangedListener(this)
        panel?.setOnColorChangedListener(this)

    }

    fun setDtColor(color: String?) {
        setTextC(color)
    }


    private fun initView(view: View) {
        left = view.findViewById(R.id.left)
        title = view.findViewById(R.id.title)
        right = view.findViewById(R.id.right)

        title?.text = "选取颜色"
        name = view.findViewById(R.id.name)

        bright = view.findViewById(R.id.bright)
        bright?.radius = 5f

        panel = view.findViewById(R.id.panel)
        panel?.radius = 10f


    }


    private fun setTextC(color: String?) {
        name?.setText(color)
        // Color.parseColor throws on a string it cannot parse, so in that case currentC keeps its
        // old value while the field already shows the new text.
        name?.setTextColor(Color.parseColor(color))
        currentC = color
    }

    override fun onColorChanged(gradientView: ColorGradientView?, color: Int) {
        // Only a panel change is forwarded to the brightness bar so it shades the new hue; a
        // change coming from the bar itself is not sent back to it.
        if (gradientView?.id == R.id.panel) {
            bright?.setColor(color)
        }
        setTextC(toHexEncoding(color))
    }


    fun show() {
        showPopupWindow()
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.left) {
            dismiss()
        } else
            if (v?.id == R.id.right) {
                onRightClick?.onClick(currentC)
                dismiss()
            }
    }

    /**
     * Alpha is dropped. Example: red 10, green 128 and blue 255 give "a", "80" and "ff", which are
     * padded to two digits and upper-cased to "#0A80FF".
     */
    private fun toHexEncoding(color: Int): String {
        val sb = StringBuffer()
        var R: String
        var G: String
        var B: String
        sb.append("#")
        R = Integer.toHexString(Color.red(color))
        G = Integer.toHexString(Color.green(color))
        B = Integer.toHexString(Color.blue(color))
        //判断获取到的颜色值是否是两位，如果是一位，前边补零
        R = if (R.length == 1) "0$R" else R
        G = if (G.length == 1) "0$G" else G
        B = if (B.length == 1) "0$B" else B
        sb.append(R.toUpperCase(Locale.getDefault()))
        sb.append(G.toUpperCase(Locale.getDefault()))
        sb.append(B.toUpperCase(Locale.getDefault()))
        return sb.toString()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss()
    }


    interface OnRightClick {
        fun onClick(color: String?)
    }


    fun setOnClick(onRightClick: OnRightClick) {
        this.onRightClick = onRightClick
    }

}
