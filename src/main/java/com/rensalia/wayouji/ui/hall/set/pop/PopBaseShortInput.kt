/*
 * A popup that slides up from the bottom for entering a short text of up to 30 characters.
 * initPrice switches it into price mode, which shows the price views and allows decimal number
 * input. In other modes it takes plain text or, with the two-argument form, digits only. Confirm
 * with blank input shows the hint as a toast and keeps the popup open. Otherwise it delivers the
 * trimmed text, closes the popup and hides the keyboard.
 */
package com.rensalia.wayouji.ui.hall.set.pop

import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.utils.EditUtil
import com.rensalia.wayouji.utils.InputUtil
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * Description:  短文本输入
 */
class PopBaseShortInput(context: Context?, width: Int, height: Int) :
    BasePopupWindow(context, width, height), View.OnClickListener {

    /**
     * Character limit handed to the InputUtil watcher along with the counter and clear views.
     */
    private val Total = 30
    var cancel: ImageView? = null
    var title: TextView? = null
    var confirm: TextView? = null
    var content: EditText? = null
    var number: TextView? = null
    var clear: ImageView? = null
    /**
     * Bound in initView during construction, so initPrice can use them right after the popup is
     * built.
     */
    lateinit var rmb:TextView
    lateinit var priceHit:TextView

    private var onContentClick: OnContentClick? = null

    init {
        val view: View = View.inflate(context, R.layout.pop_base_short_input, null)
        setOutSideDismiss(true)
        popupGravity = Gravity.BOTTOM
        contentView = view
        initView(view)
    }

    private fun initView(view: View) {
        cancel = view.findViewById(R.id.cancel)
        title = view.findViewById(R.id.title)
        confirm = view.findViewById(R.id.confirm)
        content = view.findViewById(R.id.content)
        rmb = view.findViewById(R.id.rmb)
        priceHit = view.findViewById(R.id.priceHit)


        clear = view.findViewById(R.id.clear)
        number = view.findViewById(R.id.number)

        content?.addTextChangedListener(InputUtil(content, number, Total, clear))

        viewEvent()
    }

    private fun viewEvent() {
        cancel?.setOnClickListener(this)
        confirm?.setOnClickListener(this)
        clear?.setOnClickListener(this)
    }

    /**
     * 标题头
     */
    fun initTitle(topic: String) {
        title?.text = topic
    }

    /**
     * 内容提示
     */
    fun initHintContent(mess: String?) {
        content?.hint = mess
    }

    /**
     * 内容
     */
    fun initContent(name: String?) {
        content?.setText(name)
    }

    /**
     * 初始化金额等
     */
    fun initPrice(isPrice:Boolean){
        // With true, the price views are shown and the input type allows digits with a decimal
        // point. With false, both views are hidden and the input type goes back to plain text.
        if (isPrice){
            rmb.visibility = View.VISIBLE
            priceHit.visibility = View.VISIBLE
            //「类型」 : 0000 0010，「意义」 : 数字（digits），带小数点的数字
            content?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            EditUtil.afterDotTwo(content) // 只能输入两位小数点
        }else{
            rmb.visibility = View.GONE
            priceHit.visibility = View.GONE
            content?.inputType = InputType.TYPE_CLASS_TEXT
        }
    }

    /**
     * 初始化金额等，非金额时可选纯数字输入
     */
    fun initPrice(isPrice:Boolean,isNum:Boolean){
        if (isPrice){
            rmb.visibility = View.VISIBLE
            priceHit.visibility = View.VISIBLE
            //「类型」 : 0000 0010，「意义」 : 数字（digits），带小数点的数字
            content?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            EditUtil.afterDotTwo(content) // 只能输入两位小数点
        }else{
            rmb.visibility = View.GONE
            priceHit.visibility = View.GONE
            if (isNum){
                content?.inputType =  InputType.TYPE_CLASS_NUMBER
            }else{
                content?.inputType = InputType.TYPE_CLASS_TEXT
            }
        }
    }

    fun show() {
        showPopupWindow()
    }


    override fun onClick(v: View?) {
        /* 关闭 */
        if (v?.id == R.id.cancel) {
            dismiss()
        } else if (v?.id == R.id.confirm) {
            // Whitespace is trimmed from both ends before checking and delivering, so "  12 " is
            // delivered as "12".
            val trim: String = content?.text?.trim().toString()
            if (TextUtils.isEmpty(trim)){
                // The hint text is used as the toast message, so callers should set a hint that
                // says what is needed. The early return keeps the popup open for another try.
                ToastUtils.showShort(content?.hint)
                return
            }
            // Unlike the long-text popup, the popup closes only after something has been
            // delivered.
            onContentClick?.onInputContent(trim)
            dismiss()
            KeyboardUtils.hideSoftInput(v)
        }else if (v?.id == R.id.clear){
            initContent("")
        }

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


    /**
     * onContentClick is private, so this is the only way to register a listener.
     */
    fun setListener(onContentClick: OnContentClick) {
        this.onContentClick = onContentClick
    }

    interface OnContentClick {
        fun onInputContent(content: String)
    }

}
