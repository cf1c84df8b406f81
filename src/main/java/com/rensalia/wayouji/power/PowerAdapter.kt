/*
 * Shows a list that mixes group headers and switch rows, picking each row's layout from the
 * entity's type field. map holds a target (1 on, 0 off) for each Power id. setMore seeds map from
 * a list but does not change the items shown. Each toggle of a switch updates one entry and then
 * hands the whole map to onCkCheck.
 */
package com.rensalia.wayouji.power

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.kyleduo.switchbutton.SwitchButton
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.power.Power
import com.rensalia.wayouji.bean.power.PowerEntity
import com.rensalia.wayouji.bean.power.PowerGroup

class PowerAdapter : BaseMultiItemAdapter<PowerEntity>() {
    var onCkCheck: OnCkCheck? = null

    /**
     * Holds one entry per Power id. The same instance is passed to every checks call, so later
     * toggles also change a map a listener kept.
     */
    var map = HashMap<Int, Int>()

    /**
     * Clearing first drops ids missing from the new list, and a duplicate id keeps the last value.
     * For example, a group followed by Power(id=3, target=1) and Power(id=5, target=0) gives {3=1,
     * 5=0}.
     */
    fun setMore(entity: MutableList<PowerEntity>) {
        map.clear()
        if (entity.isEmpty()) return

        entity.forEach {
            if (it is Power) {
                // A Power with a null id throws here.
                map[it.id!!] = it.target
            }
        }
    }

    fun setOnClickCheck(onCkCheck: OnCkCheck?) {
        this.onCkCheck = onCkCheck
    }

    interface OnCkCheck {
        /**
         * Receives the adapter's own map, not a copy.
         */
        fun checks(map: HashMap<Int, Int>)
    }

    init {
        addItemType(TYPE_PN, object : OnMultiItemAdapterListener<PowerEntity, PnViewHolder> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): PnViewHolder {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_power_name_adapter, parent, false)
                return PnViewHolder(view)
            }

            override fun onBind(holder: PnViewHolder, position: Int, item: PowerEntity?) {
                // A type-0 entity that is not a PowerGroup leaves the holder's old text in place.
                if (item is PowerGroup) {
                    holder.name.text = item.name
                }
            }
        })
            .addItemType(TYPE_PR, object : OnMultiItemAdapterListener<PowerEntity, PrViewHOlder> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): PrViewHOlder {
                    val view =
                        LayoutInflater.from(context).inflate(R.layout.item_power_adapter, parent, false)
                    return PrViewHOlder(view)
                }

                override fun onBind(holder: PrViewHOlder, position: Int, item: PowerEntity?) {
                    if (item is Power) {
                        // The holder's views are nullable, so any view the layout lacks is
                        // skipped.
                        holder.name?.text = item.name
                        holder.intro?.text = item.intro

                        // The old listener is removed and isChecked set before the new listener is
                        // attached, so the bind itself does not fire a listener with another row's
                        // id, which matters when holders are recycled.
                        holder.sb?.let { sb ->
                            sb.setOnCheckedChangeListener(null)
                            // Only a target of 1 shows as checked; any other value shows as off.
                            sb.isChecked = item.target == 1
                            sb.setOnCheckedChangeListener { _, isChecked ->
                                val target = if (isChecked) 1 else 0
                                // item.target is left unchanged, so a later bind shows item.target
                                // again while map keeps the toggled value. Turning row 5 on in the
                                // example above gives {3=1, 5=1}.
                                map[item.id!!] = target

                                onCkCheck?.checks(map)
                            }
                        }
                    }
                }
            })
            .onItemViewType { position, list ->
                if (list[position].type == 0) TYPE_PN else TYPE_PR
            }
    }


    companion object {
        /**
         * Chosen for type 0; every other type maps to TYPE_PR.
         */
        private const val TYPE_PN = 0
        private const val TYPE_PR = 1
    }

    /**
     * Views found by id may be null when the layout lacks them.
     */
    class PrViewHOlder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name: TextView? = itemView.findViewById(R.id.name)
        var intro: TextView? = itemView.findViewById(R.id.intro)
        var sb: SwitchButton? = itemView.findViewById(R.id.sb)
    }

    /**
     * name is non-null, so the layout must contain R.id.name or creating the holder throws.
     */
    class PnViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name: TextView = itemView.findViewById(R.id.name)
    }
}
