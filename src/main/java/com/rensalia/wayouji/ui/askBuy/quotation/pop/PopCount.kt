/*
 * A bottom popup where the user picks how many units to supply for a Goods request and, for type 1
 * goods, enters a role name before confirming. The init block inflates pop_count, finds the views
 * and wires the clicks; initData then fills the headline and resets the form, so it should run
 * before show. The count lives only as text in num: minus and plus parse it, check it against the
 * bounds 1 and needNum(), and write it back, and sure passes it with the role text to the
 * OnListener given to setListener.
 */
package com.rensalia.wayouji.ui.askBuy.quotation.pop

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.goods.Goods

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopCount(context: Context, width: Int, height: Int) : BasePopupWindow(context, width, height),
    View.OnClickListener {


    interface OnListener {
        fun onOption(count: Long, gameRole: String?)
    }

    private var onListener: OnListener? = null

    /**
     * Kept so the plus button can compare the count with needNum(); stays null until initData
     * receives a non-null Goods.
     */
    private var goods: Goods? = null

    private lateinit var cancel: ImageView
    private lateinit var sure: TextView
    private lateinit var gameRole: EditText
    private lateinit var wtbGoodsNum: TextView
    private lateinit var numMinus: ImageView
    private lateinit var numAdd: ImageView
    private lateinit var num: TextView
    private lateinit var roleLt: LinearLayout
    private fun initView(root: View) {
        wtbGoodsNum = root.findViewById(R.id.wtbGoodsNum)
        cancel = root.findViewById(R.id.cancel)
        sure = root.findViewById(R.id.sure)
        numMinus = root.findViewById(R.id.numMinus)
        num = root.findViewById(R.id.num)
        numAdd = root.findViewById(R.id.numAdd)
        gameRole = root.findViewById(R.id.gameRole)
        roleLt = root.findViewById(R.id.roleLt)
    }

    private fun initClick() {
        cancel.setOnClickListener(this)
        sure.setOnClickListener(this)
        numMinus.setOnClickListener(this)
        numAdd.setOnClickListener(this)
    }

    fun initData(goods: Goods?) {
        // A null Goods leaves the previous form contents and the goods field untouched.
        if (goods == null) {
            return
        }
        this.goods = goods
        // The role field is cleared and the count in num is reset to 1 on each call.
        gameRole.setText("")
        num.text = "1"
        val name = goods.name
        wtbGoodsNum.text =
            Html.fromHtml("对方求购商品 <font color='red'>$name</font> 需件数 <font color='red'>" + goods.needNum() + "</font>")

        // Only this goods type needs the seller's in-game role name
        val goodsType = goods.goodsType
        // roleLt is shown for type 1 goods and hidden for every other type.
        if (goodsType == 1) {
            roleLt.visibility = View.VISIBLE
        } else {
            roleLt.visibility = View.GONE
        }
    }


    init {
        val root = View.inflate(context, R.layout.pop_count, null)
        // Outside touches don't close the popup; only cancel or a successful sure dismisses it.
        setOutSideDismiss(false)
        popupGravity = Gravity.BOTTOM
        setContentView(root)
        initView(root)
        initClick()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.cancel) {
            dismiss()
        } else if (id == R.id.sure) {
            val gr = gameRole.text.toString()


            // num only ever receives digit strings from initData and the buttons, so this parse
            // expects plain digits.
            val coun = num.text.toString().trim().toLong()

            // The role is required only while roleLt is visible, which initData sets for type 1
            // goods; otherwise an empty role is passed on as an empty string.
            if (roleLt.visibility == View.VISIBLE && TextUtils.isEmpty(gr)) {
                ToastUtils.showShort("请输入您的发货游戏角色昵称")
                return
            }


            onListener?.onOption(coun, gr)
            dismiss()
        } else if (id == R.id.numMinus) {
            // 1 is the floor: pressing minus at 1 shows a toast and keeps the value, so the count
            // never reaches 0 this way.
            val numVal = num.text.toString().trim().toIntOrNull() ?: return

            if (numVal == 1) {
                ToastUtils.showShort("最少提供一件")
                return
            }

            num.text=(numVal - 1).toString()
        } else if (id == R.id.numAdd) {
            val numVal = num.text.toString().trim().toLong()

            // needNum() is the ceiling. For example, with needNum() 3, a count of 3 shows a toast,
            // while a count of 2 becomes 3. When goods is null, no ceiling applies.
            if (goods != null && goods?.needNum() == numVal) {
                ToastUtils.showShort("不能超过最大求购数")
                return
            }

            num.text=(numVal + 1).toString()
        }

        // Runs after every branch that doesn't return early, including cancel and sure after
        // dismiss, closing any open soft keyboard.
        KeyboardUtils.hideSoftInput(v)
    }

    fun show() {
        this.showPopupWindow()
    }

    fun setListener(onListener: OnListener) {
        this.onListener = onListener
    }

}
