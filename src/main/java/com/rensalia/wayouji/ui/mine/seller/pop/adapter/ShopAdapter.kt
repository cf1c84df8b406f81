/*
 * A list adapter that shows each Channel as a row with its name, its shop's hall name, a share
 * percentage and a checkbox, and keeps exactly one row selected at a time. Selection is held in a
 * position-to-boolean map that initMap must fill before rows are bound. A row click rewrites that
 * map, reports the clicked Channel through CallBack and redraws every row, so the selected row
 * turns orange.
 */
package com.rensalia.wayouji.ui.mine.seller.pop.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Channel
import java.text.DecimalFormat

class ShopAdapter : BaseQuickAdapter<Channel, QuickViewHolder>() {

    /**
     * These hold the views of the row bound most recently. initView must assign them before
     * initData and initColor read them.
     */
    lateinit var divideTv: TextView
    lateinit var cb: CheckBox
    lateinit var hallName: TextView
    lateinit var cyName: TextView
    /**
     * Maps a row position to whether that row is selected. Only positions added by initMap exist
     * as keys.
     */
    var map = HashMap<Int, Boolean>()


    var callBack: CallBack? = null

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Channel?) {
        initView(holder, position)
        initData(item)
    }

    private fun initData(item: Channel?) {
        hallName.text = item?.name
        cyName.text = item?.shop?.hallName
        // The "0%" pattern multiplies by 100 and rounds, so a distRatio of 0.15 shows as 15%.
        divideTv.text = "社区挖宝分成:${DecimalFormat("0%").format(item?.shop?.distRatio!!)}"
    }

    private fun initView(holder: QuickViewHolder, position: Int) {
        cyName = holder.getView(R.id.cyName)
        hallName = holder.getView(R.id.hallName)
        divideTv = holder.getView(R.id.divideTv)
        cb = holder.getView(R.id.cb)
        holder.itemView.setOnClickListener {
            // Only existing keys are rewritten. Clicking row 2 of {0:true,1:false,2:false} gives
            // {0:false,1:false,2:true}.
            for (entry in map.entries) {
                map[entry.key] = entry.key == position
            }
            callBack?.getChannel(getItem(position))
            // Redraws every row so the previously selected row also loses its check and its orange
            // colour.
            notifyDataSetChanged()
        }
        // This requires initMap to have created an entry for this position.
        cb.isChecked = map[position]!!
        initColor(cb.isChecked)
    }

    private fun initColor(check: Boolean) {
        val colorOrange = ContextCompat.getColor(context, R.color.orange2)
        val color333 = ContextCompat.getColor(context, R.color.black0)
        val color999 = ContextCompat.getColor(context, R.color.black)
        if (check) {
            hallName.setTextColor(colorOrange)
            cyName.setTextColor(colorOrange)
            divideTv.setTextColor(colorOrange)
        } else {
            hallName.setTextColor(color333)
            cyName.setTextColor(color999)
            divideTv.setTextColor(color999)
        }
    }

    // 初始化map集合
    fun initMap(list: List<Channel>) {
        // Every row starts unselected, one entry for each index of the list.
        map.clear()
        for (i in list.indices) {
            map[i] = false
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_accord_with_shop_adapter, parent)
    }

    fun setOnCallBack(callBack: CallBack) {
        this.callBack = callBack
    }

    interface CallBack {
        fun getChannel(item: Channel?)
    }

}
