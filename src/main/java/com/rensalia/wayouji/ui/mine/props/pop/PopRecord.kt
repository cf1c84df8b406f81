/*
 * Shows a popup that slides up from the bottom, lists Box entries through RecordAdapter, and
 * reports the one the user picks. The constructor inflates the layout, binds the views and click
 * handlers, and creates the adapter, so initTypeData must be called after construction to fill the
 * list. A tap on a row comes back here through RecordAdapter's listener, which shows that row's
 * name in containContent and stores the Box in box. Pressing sure hands box to onListener when
 * both exist, and a click on close or sure then dismisses the popup.
 */
package com.rensalia.wayouji.ui.mine.props.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.knapsack.Box
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopRecord(context: Context?, width: Int, height: Int) :
    BasePopupWindow(context, width, height), View.OnClickListener {

    lateinit var adapter: RecordAdapter
    lateinit var rv: RecyclerView
    lateinit var close: ImageView
    lateinit var sure: TextView
    lateinit var containContent: TextView //所属分类文字

    var price : Int? = null

    /**
     * Only set once a row is tapped; pressing sure before any tap passes nothing to onListener.
     */
    lateinit var box: Box // 当前选择的分类
    var onListener: OnListener? = null

    private fun initView(view: View) {
        close = view.findViewById(R.id.close)
        sure = view.findViewById(R.id.sure)
        rv = view.findViewById(R.id.rv)
        containContent = view.findViewById(R.id.containContent)
    }

    private fun initClick() {
        close.setOnClickListener(this)
        sure.setOnClickListener(this)
    }

    private fun initData() {
        val stringArray = context.resources.getStringArray(R.array.catalog)
        val catelog = stringArray.toMutableList()

        rv.layoutManager = LinearLayoutManager(context)
        adapter = RecordAdapter()
        // RecordAdapter passes the tapped row's adapter position, and the item is read back from
        // the adapter's current list for both the label and box.
        adapter.setListener(object : RecordAdapter.OnListener {
            override fun onOption(index: Int) {
                containContent.text = adapter.getItem(index)?.name
                box = adapter.getItem(index)!!
            }
        })
        rv.adapter = adapter
    }

    fun show() {
        showPopupWindow()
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
     * The order matters: initView fills the lateinit views that initClick and initData use, and
     * adapter exists only after initData runs.
     */
    init {
        val view: View = View.inflate(context, R.layout.pop_record_point_buy, null)
        setOutSideDismiss(true)
        popupGravity = Gravity.BOTTOM
        contentView = view
        initView(view)
        initClick()
        initData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.close -> {

            }

            R.id.sure -> {
                if (onListener != null && ::box.isInitialized) {
                    onListener!!.onOptionSure(box)
                }
            }
        }
        // This runs for every click, so close and sure both dismiss the popup.
        dismiss()
    }

    /**
     * 只保留 device 为 0 或包含第 1 位的项
     */
    fun initTypeData(parseBoxes: List<Box>) {
        val tempList = mutableListOf<Box>()
        for (c in parseBoxes) {
            // For example, device 0 and device 3 (3 and 1 = 1) are kept, device 2 (2 and 1 = 0) is
            // dropped, and a null device fails both tests and is dropped.
            if (c.device == 0 || c.device?.and(1) == 1)
                tempList.add(c)
        }

        adapter.submitList(tempList)
    }

    fun setListener(onListener: OnListener) {
        this.onListener = onListener
    }

    interface OnListener {
         fun onOptionSure(box: Box)
    }
}
