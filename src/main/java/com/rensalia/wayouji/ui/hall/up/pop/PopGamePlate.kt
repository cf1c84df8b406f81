/*
 * Bottom-anchored popup that lets the user pick one or more game platforms from the `plate` string
 * array, shown as flexbox tags. The constructor inflates the layout, wires the two header buttons
 * and then fills a TagFlowAdapter. Each time the adapter reports its checked map, `ids` and
 * `names` are rebuilt from the entries marked true, so they always hold the latest selection.
 * Confirming joins both lists with commas and passes them to OnOptionListener.
 */
package com.rensalia.wayouji.ui.hall.up.pop

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.rensalia.wayouji.R
import com.rensalia.wayouji.ui.create.pop.adapter.TagFlowAdapter
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

@SuppressLint("SetTextI18n")
class PopGamePlate(context: Context?, width: Int, height: Int) : BasePopupWindow(context, width, height), View.OnClickListener {
    var onOptionListener: OnOptionListener? = null
    var adapter: TagFlowAdapter? = null
    var left: ImageView? = null
    var title: TextView? = null
    var right: TextView? = null
    /**
     * Filled in the same loop as `ids`, so index i of both lists describes the same plate.
     */
    private val names = ArrayList<String>()
    private val ids = ArrayList<Int>()
    lateinit var rv: RecyclerView

    init {
        val view = View.inflate(context, R.layout.pop_game_plate, null)
        setOutSideDismiss(true)
        popupGravity = Gravity.BOTTOM
        contentView = view
        // Must run before initData, which reads the lateinit `rv` and would throw if it were not
        // yet assigned.
        initView(view)
        viewEvent()
        initData()
    }

    private fun initView(view: View) {
        left = view.findViewById(R.id.left)
        title = view.findViewById(R.id.title)
        right = view.findViewById(R.id.right)
        rv = view.findViewById(R.id.rv)
    }

    private fun viewEvent() {
        left?.setOnClickListener(this)
        right?.setOnClickListener(this)
    }

    private fun initData() {
        val plateNames = ArrayList<String>()
        plateNames.clear()
        plateNames.addAll(context.resources.getStringArray(R.array.plate))
        adapter = TagFlowAdapter()
        adapter?.submitList(plateNames)
        // Clearing both lists first makes every callback replace the whole selection rather than
        // add to it.
        adapter?.setOnClickCheck(object : TagFlowAdapter.OnCkCheck {
            override fun checks(map: HashMap<Int, Boolean>) {
                ids.clear()
                names.clear()
                // Order follows the map's iteration. For example, with positions 0 and 2 checked
                // and 1 unchecked, `ids` becomes 1 and 3 and `names` holds the first and third
                // plate names.
                for ((key, value) in map) {
                    if (value) {
                        // Plate ids are the selected positions, counted from 1
                        ids.add(key + 1)
                        names.add(plateNames[key])
                    }
                }
            }

            override fun del(position: Int) {
            }
        })
        rv.layoutManager = FlexboxLayoutManager(context)
        rv.adapter = adapter
    }

    fun show() {
        showPopupWindow()
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.left) {
            dismiss()
        } else if (id == R.id.right) {
            // With nothing selected, a short toast is shown and the popup stays open.
            if (ids.isEmpty()) {
                ToastUtils.showShort("请选择您的游戏平台")
                return
            }
            if (onOptionListener != null) {
                // With the example selection this yields "1,3".
                val id = TextUtils.join(",", ids)
                val nm = TextUtils.join(",", names)
                onOptionListener!!.onOptionPicked(id, nm)
            }
            // The popup closes even when no listener is set.
            dismiss()
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    fun setListener(onOptionListener: OnOptionListener) {
        this.onOptionListener = onOptionListener
    }

    interface OnOptionListener {
        fun onOptionPicked(plateIds: String, plateNames: String)
    }
}
