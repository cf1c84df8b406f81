/*
 * Builds a bottom-anchored form popup that collects a nickname, an attribute, an info type and,
 * for some attributes, a game, then passes them to a listener. Construction binds views and
 * clicks, hides the nickname row outside the hall, and creates two wheel pickers whose picks fill
 * goodsType and infoType. Confirm validates these values in a fixed order before it dismisses the
 * popup and calls the listener. The game comes only from initGame.
 */
package com.rensalia.wayouji.ui.hall.set.dialog

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Game
import com.rensalia.wayouji.ui.hall.set.pop.PopBaseOption
import com.rensalia.wayouji.ui.hall.up.HallUpGameActivity

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * isInHall decides whether the nickname row is shown and required; hThreeOne is used as the height
 * of both picker popups.
 */
class DialogHall(
    context: Context,
    width: Int,
    height: Int,
    private val isInHall: Boolean,
    private val hThreeOne: Int
) : BasePopupWindow(context, width, height), View.OnClickListener {
    lateinit var left: ImageView
    lateinit var right: TextView
    lateinit var nickRt: RelativeLayout
    lateinit var name: EditText
    lateinit var typeRt: LinearLayout
    lateinit var type: TextView
    lateinit var columnRt: LinearLayout
    lateinit var column: TextView

    private lateinit var infoLl: LinearLayout
    private lateinit var infoTypeTv: TextView

    /**
     * Starts as an empty Game, so the id sent on confirm is whatever Game() holds until initGame
     * supplies one.
     */
    private var game: Game = Game()
    /**
     * Stores the picked attribute as position + 1. A value of -1 means nothing has been picked,
     * and confirm is blocked.
     */
    var goodsType = -1
    /**
     * Stores the zero-based info-type position. A value of -1 means nothing has been picked.
     */
    var infoType = -1

    var popOpinion: PopBaseOption? = null
    private var popOpinionInfo: PopBaseOption? = null
    var onOptionListener: OnOptionListener? = null

    /**
     * Views must be bound before the events, the visibility change and the picker listeners touch
     * the lateinit fields.
     */
    init {
        val contentView = View.inflate(context, R.layout.dialog_hall, null)
        setOutSideDismiss(false)
        setPopupGravity(Gravity.BOTTOM)
        setContentView(contentView)
        bindView(contentView)
        bindEvents()
        initData()
        initPop()
    }

    private fun bindView(contentView: View) {
        left = contentView.findViewById(R.id.left)
        right = contentView.findViewById(R.id.right)
        nickRt = contentView.findViewById(R.id.nickRt)
        name = contentView.findViewById(R.id.name)
        typeRt = contentView.findViewById(R.id.typeRt)
        type = contentView.findViewById(R.id.type)
        columnRt = contentView.findViewById(R.id.columnRt)
        column = contentView.findViewById(R.id.column)
        infoLl = contentView.findViewById(R.id.infoLl)
        infoTypeTv = contentView.findViewById(R.id.infoTypeTv)
    }

    private fun bindEvents() {
        left.setOnClickListener(this)
        right.setOnClickListener(this)
        typeRt.setOnClickListener(this)
        columnRt.setOnClickListener(this)
        infoLl.setOnClickListener(this)
    }

    private fun initData() {
        // Outside the hall the nickname row is hidden, and confirm skips the nickname check.
        if (!isInHall) nickRt.visibility = View.GONE
        initPop()
    }


    private fun initPop() {
        val stringArray = context.resources.getStringArray(R.array.attribute)
        val list = stringArray.toMutableList()
        val infoTypeArray = context.resources.getStringArray(R.array.infoType)
        val infoTypeList = infoTypeArray.toMutableList()
        popOpinion = PopBaseOption(context, width, hThreeOne)
        popOpinion?.initWheel(list)
        popOpinion?.setPriority(BasePopupWindow.Priority.HIGH)
        popOpinion?.setOverlayMask(true)
        popOpinion?.setListener(object : PopBaseOption.OnOptionListener {
            override fun onOptionPicked(position: Int) {
                // Example: picking position 1 sets the type text to list[1] and goodsType to 2. It
                // also shows the column row, which confirm then requires to be filled.
                type.text = list[position]
                goodsType = position + 1
                // Only the first two attributes need a game nickname
                if (position == 0 || position == 1) {
                    columnRt.visibility = View.VISIBLE
                } else {
                    columnRt.visibility = View.GONE
                }
            }
        })


        popOpinionInfo = PopBaseOption(context, width, hThreeOne)
        popOpinionInfo?.initWheel(infoTypeList)
        popOpinionInfo?.setPriority(BasePopupWindow.Priority.HIGH)
        popOpinionInfo?.setOverlayMask(true)
        popOpinionInfo?.setListener(object : PopBaseOption.OnOptionListener {
            override fun onOptionPicked(position: Int) {
                // Unlike goodsType, infoType keeps the raw zero-based position.
                infoTypeTv.text = infoTypeList[position]
                infoType = position
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.infoLl -> {
                popOpinionInfo?.show()
            }
            R.id.left -> {
                dismiss()
            }
            R.id.right -> {
                // The checks run in order: nickname, attribute, info type, game name. The first
                // failure shows a toast and returns with the popup still open. A whitespace-only
                // nickname counts as empty.
                if (isInHall && TextUtils.isEmpty(name.text.toString().trim())) {
                    ToastUtils.showShort("请输入挖宝昵称")
                    return
                }
                KeyboardUtils.hideSoftInput(v)
                if (goodsType == -1) {
                    ToastUtils.showShort("请选择游戏基本属性")
                    return
                }
                if (infoType == -1) {
                    ToastUtils.showShort("请选择商品信息类型")
                    return
                }
                // Only attributes 1 and 2 require a game name, matching the picks that show the
                // column row.
                if (goodsType == 1 || goodsType == 2) {
                    if (TextUtils.isEmpty(column.text.toString().trim())) {
                        ToastUtils.showShort("请选择游戏昵称")
                        return
                    }
                }


                // The popup is dismissed before the callback. The nickname may be empty outside
                // the hall, and id comes from the last game given to initGame.
                dismiss()
                onOptionListener?.onOptionPicked(
                    name.text.toString().trim(),
                    goodsType,
                    game.id,
                    infoType
                )
            }
            R.id.typeRt -> {
                popOpinion?.show()
            }
            R.id.columnRt -> {
                // Only opens the game screen. This popup learns the chosen game solely through
                // initGame.
                HallUpGameActivity.start(context, null)
            }

        }

        KeyboardUtils.hideSoftInput(v!!)
    }

    /**
     * A null game is ignored, which keeps the previous game and column text.
     */
    fun initGame(game: Game?) {
        if (game == null) return
        this.game = game
        column.text = game.name
    }

    fun show() {
        showPopupWindow()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    fun setListener(onOptionListener: OnOptionListener) {
        this.onOptionListener = onOptionListener
    }

    interface OnOptionListener {
        fun onOptionPicked(nick: String, goodsType: Int, id: String?, infoType: Int)
    }
}
