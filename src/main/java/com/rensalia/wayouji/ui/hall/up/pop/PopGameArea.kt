/*
 * A bottom-sliding popup for choosing a game option through cascading levels. It shows a vertical
 * list of levels and a two-column grid of options for the level in use. Tapping a level asks the
 * listener for data: parentList for the first level, or childList with the id chosen on the level
 * before. The returned rows arrive through initParentList and initChildList. Ticking an option
 * records its id and name under its typeId, and confirm hands the last picked game and both maps
 * to the listener.
 */
package com.rensalia.wayouji.ui.hall.up.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Game
import com.rensalia.wayouji.ui.hall.up.pop.adapter.PopGameOptionOneAdapter
import com.rensalia.wayouji.ui.hall.up.pop.adapter.PopGameOptionTwoAdapter

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopGameArea(context: Context, width: Int, height: Int) : BasePopupWindow(context, width, height),
    View.OnClickListener {
    /**
     * Holds the id of the option picked most recently. While it is null or empty, levels past the
     * first cannot be opened.
     */
    private var childId: String? = null
    var cancel: ImageView? = null
    var confirm: TextView? = null
    var game: Game? = null
    /**
     * Maps typeId to the chosen option id. parentMap maps the same key to the chosen name and
     * keeps insertion order.
     */
    var map: HashMap<Int?, String?> = hashMapOf()
    var parentMap: LinkedHashMap<Int?, String?> = linkedMapOf()
    private lateinit var parentRv: RecyclerView
    private lateinit var childRv: RecyclerView
    private var onOptionListener: OnOptionListener? = null
    private val parentAdapter by lazy {
        PopGameOptionOneAdapter()
    }
    private val childAdapter by lazy {
        PopGameOptionTwoAdapter()
    }

    init {
        var view = View.inflate(context, R.layout.pop_hall_up_game_option, null)
        setOutSideDismiss(true)
        popupGravity = Gravity.BOTTOM
        setContentView(view)
        // initView has to run before initClick, because the click listeners attach to the views it
        // finds.
        initView(view)
        initClick()
    }

    /**
     * 初始化组件
     */
    fun initView(view: View) {
        cancel = view.findViewById(R.id.left);
        confirm = view.findViewById(R.id.right);
        parentRv = view.findViewById(R.id.parentRv);
        childRv = view.findViewById(R.id.childRv);
        initParentRv()
        initChildRv()
    }

    /**
     * 初始化点击事件
     */
    private fun initClick() {
        cancel?.setOnClickListener(this)
        confirm?.setOnClickListener(this)
    }

    private fun initParentRv() {
        parentRv!!.layoutManager = LinearLayoutManager(context)
        parentRv!!.adapter = parentAdapter
        parentAdapter.setOnItemClickListener { adapter, _, it ->             //刷新父级列表
            refreshParent(adapter, adapter.items, adapter.getItem(it), it)
        }
    }

    /**
     * 初始化父级列表
     */
    fun initParentList(items: MutableList<Game>) {
        // Clears every recorded choice, so a new level list starts with nothing selected.
        parentMap.clear()
        map.clear()
        childId = ""
        parentAdapter.submitList(items)
    }

    /**
     * 刷新父级列表 主要用于进行级联 选中子级列表 显示子级列表
     */
    private fun refreshParent(adapter: BaseQuickAdapter<Game, *>, items: List<Game>, item: Game?, it: Int) {
        // The first level is always open: it requests the root rows with category 0 and forgets
        // the earlier pick. Tapping index 2 while map holds only one choice shows a toast that
        // names items[1] and returns without moving the highlight.
        if (it == 0){
            onOptionListener?.parentList(item?.targetId, 0)
            childId = ""
        }else if (childId.isNullOrEmpty()) {
            ToastUtils.showShort("请选择${items[it - 1].name}");
            return
        } else if (it > map.size) {
            ToastUtils.showShort("请选择${items[it - 1].name}");
            return
        } else {
            // The option chosen on the previous level is looked up by typeId - 1. For example,
            // tapping a level with typeId 2 while map is {1: "a"} sets childId to "a" and calls
            // childList("a", -1).
            for ((key, id) in map) {
                if (key == item?.typeId!! - 1) {
                    childId = id
                }
            }
            onOptionListener?.childList(childId, -1)
        }
        // Marks only the tapped level as checked, then redraws the whole list.
        for ((index) in items.withIndex()) {
// 刷新列表状态
            items[index].isCheck = it == index
        }
        adapter!!.notifyDataSetChanged()
    }

    private fun initChildRv() {
        childRv!!.layoutManager = GridLayoutManager(context, 2)
        childRv!!.adapter = childAdapter
        childAdapter.addOnItemChildClickListener(R.id.cb) { adapter, _, position ->

            var items = adapter!!.items
            var item = adapter!!.getItem(position)

            // Keeps a single option ticked within the grid.
            for (v in items.indices) {
                items[v].isCheck = position == v
            }
            adapter!!.notifyDataSetChanged()
            refreshChild(item, position)

            // A repeat pick with the same typeId overwrites the earlier one, so each level keeps
            // at most one entry.
            map[item?.typeId] = item?.id
            parentMap[item?.typeId] = item?.name
        }
    }

    /**
     * 初始化子级列表
     */
    fun initChildList(items: List<Game>) {
        childAdapter.submitList(items)
    }

    /**
     * 记录选中的子级
     */
    private fun refreshChild(item: Game?, position: Int) {
        childId = item?.id
        game = item
    }

    /**
     * 展示
     */
    fun show() {
        this.showPopupWindow()
    }

    /**
     * 点击事件
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.left -> {
                dismiss()
            }
            R.id.right -> {
                // With no game picked, the confirm button just closes the popup. The maps are cast
                // to non-null key and value types without any check.
                if (game !=null){
                    @Suppress("UNCHECKED_CAST")
                    onOptionListener?.confirm(game, map as HashMap<Int, String>, parentMap as LinkedHashMap<Int, String>)
                }
                dismiss()
            }
        }
    }

    /**
     * 创建显示动画 从底部到最上面
     */
    override fun onCreateShowAnimation(): Animation {
        // Slides in from the bottom edge. The dismiss animation below slides back out the same
        // way.
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow();
    }

    /**
     * 创建消失动画 从最上面到底部消失
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss();
    }

    fun setListener(onOptionListener: OnOptionListener) {
        this.onOptionListener=onOptionListener
    }
    /**
     * Callbacks the popup uses to request level data and to deliver the confirmed choice.
     */
    interface OnOptionListener
    {
        /**
         * 确认
         */
        fun confirm(game: Game?, map: HashMap<Int, String>, parentMap: LinkedHashMap<Int, String>)

        /**
         * 请求父列表
         */
        fun parentList(pid:String?,category:Int)
        /**
         * 请求子列表
         */
        fun childList(pid:String?,category:Int)
    }
}
