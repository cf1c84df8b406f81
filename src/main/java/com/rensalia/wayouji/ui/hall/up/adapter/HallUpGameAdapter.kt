/*
 * Lists Game entries as checkboxes grouped under sortKey headers. A row's header text shows only
 * when its sortKey differs from the previous item's. onBindViewHolder first looks up the row's
 * views into the type and name fields, then initData fills them, so those fields always refer to
 * the row bound most recently.
 */
package com.rensalia.wayouji.ui.hall.up.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Game

class HallUpGameAdapter : BaseQuickAdapter<Game, QuickViewHolder>() {
    var map: HashMap<Int, Boolean> = hashMapOf()

    lateinit var type: TextView
    lateinit var name: CheckBox
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Game?) {
       initView(holder)
        initData(item,position)
    }

    private fun initView(holder: QuickViewHolder) {
        type=holder.getView(R.id.type)
        name=holder.getView(R.id.name)
    }

    private fun initData(item:Game?,position:Int) {
        val it =item?.sortKey
        // For sortKeys A, A, B, row 0 shows header A, row 1 hides its header and row 2 shows B.
        // Position 0 always shows its header because it has no previous item.
        if (position>0){
            if(items[position-1].sortKey==it){
                gone(type)
            }else{
                visible(type)
                type.text =it
            }
        }else{
            visible(type)
            type.text =it
        }

        name.text=item?.name
        // The check state is set from isCheck on every bind, so a reused row does not keep the
        // previous item's tick.
        item?.isCheck!!.let {
            name.isChecked=it
        }
    }
    private fun gone(view: View?){
        view?. visibility=View.GONE
    }
    private fun visible(view: View?){
        view?. visibility=View.VISIBLE
    }
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_hall_up_game_adapter,parent)
    }

}
