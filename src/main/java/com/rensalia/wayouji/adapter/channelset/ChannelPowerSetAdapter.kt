/*
 * Shows channel permissions as a flat list of group headings and permission rows, and picks the
 * row type from each entity's type field. Each permission row has a three-way radio group whose
 * choice is stored as a tag: 0 for close, 1 for open and 2 for dt. That tag is kept both on the
 * Power item and in map, keyed by Power id. setMore seeds map from a list, and every radio change
 * updates both copies and passes the whole map to OnCkCheck.
 */
package com.rensalia.wayouji.adapter.channelset

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.power.Power
import com.rensalia.wayouji.bean.power.PowerEntity
import com.rensalia.wayouji.bean.power.PowerGroup

class ChannelPowerSetAdapter : BaseMultiItemAdapter<PowerEntity>() {
    var onCkCheck: OnCkCheck? = null
    /**
     * Maps each permission id to its chosen tag, for every Power seen by setMore or changed by the
     * user; the same instance is handed to the listener on each change.
     */
    var map: HashMap<Int, Int> = HashMap()

    /**
     * View-type keys used only inside this adapter: entities with type 0 get TYPE_PN, and any
     * other value gets TYPE_PR.
     */
    companion object {
        private const val TYPE_PN = 0
        private const val TYPE_PR = 1
    }

    init {
        // 处理类型的代码块
        addItemType(
            TYPE_PN,
            object : OnMultiItemAdapterListener<PowerEntity, PnViewHolder> {
                override fun onBind(holder: PnViewHolder, position: Int, item: PowerEntity?) {
                    // The heading text comes only from PowerGroup items.
                    if (item is PowerGroup) {
                        holder.name.text = item.name
                    }
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): PnViewHolder {
                    val inflater = LayoutInflater.from(context)
                    val view: View = inflater.inflate(
                        R.layout.item_power_name_adapter,
                        parent,
                        false
                    )
                    return PnViewHolder(view)
                }

            }
        )
            .addItemType(
                TYPE_PR,
                object : OnMultiItemAdapterListener<PowerEntity, PrViewHOlder> {

                    // Restores the radio button from item.tag, which the listener updates along
                    // with map, so a choice survives a rebind.
                    override fun onBind(holder: PrViewHOlder, position: Int, item: PowerEntity?) {
                        if (item is Power) {
                            // Starts at 2 and keeps its last value when the checked id matches
                            // none of the three buttons.
                            var checkedTag : Int = 2
                            holder.name?.text = item.name
                            holder.intro?.text = item.intro
                            // Detach the previous item's listener before restoring the checked state
                            holder.rp?.setOnCheckedChangeListener(null)
                            // A tag outside 0 to 2 checks no button here.
                            when (item.tag) {
                                0 -> {
                                    holder.close?.isChecked = true
                                }

                                1 -> {
                                    holder.open?.isChecked = true;
                                }

                                2 -> {
                                    holder.dt?.isChecked = true
                                }

                            }
                            // Attached only after the restore, so setting isChecked above does not
                            // report back to onCkCheck.
                            holder.rp?.setOnCheckedChangeListener { group, i ->
                                when (i) {
                                    R.id.close -> {
                                        checkedTag = 0
                                    }

                                    R.id.dt -> {
                                        checkedTag = 2
                                    }

                                    R.id.open -> {
                                        checkedTag = 1
                                    }
                                }
                                // Choosing open, for example, sets item.tag and map[id] to 1 and
                                // then notifies the listener; item.id must be non-null.
                                item.tag = checkedTag
                                map.put(
                                    item.id!!,
                                    checkedTag
                                )
                                onCkCheck?.checks(map)
                            }

                        }
                    }

                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): PrViewHOlder {
                        val inflater = LayoutInflater.from(context)
                        val view: View = inflater.inflate(
                            R.layout.item_channel_power_set_adapter,
                            parent,
                            false
                        )
                        return PrViewHOlder(view)
                    }

                }
            ).onItemViewType { position, list ->
                //item viewType的逻辑代码
                if (list[position].type == 0) TYPE_PN else TYPE_PR
            }

    }

    /**
     * Looks up the six views once per inflated row; each one stays null if the layout lacks that
     * id.
     */
    class PrViewHOlder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name: TextView? = null
        var intro: TextView? = null
        var rp: RadioGroup? = null
        var close: RadioButton? = null
        var dt: RadioButton? = null
        var open: RadioButton? = null

        init {
            name = itemView.findViewById(R.id.name)
            intro = itemView.findViewById(R.id.intro)
            rp = itemView.findViewById(R.id.rp)
            close = itemView.findViewById(R.id.close)
            dt = itemView.findViewById(R.id.dt)
            open = itemView.findViewById(R.id.open)

        }
    }

    /**
     * Holder for heading rows; the layout must contain R.id.name, because the field is non-null.
     */
    class PnViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name: TextView = itemView.findViewById(R.id.name)
    }

    /**
     * Clears map and refills it with id to tag for each Power in entity, skipping headings; an
     * empty list leaves map empty. Only map changes here, not the adapter's displayed items.
     */
    fun setMore(entity: List<PowerEntity>) {
        map.clear()
        if (entity.isEmpty()) {
            return
        }
        for (powerEntity in entity) {
            if (powerEntity is Power) {
                // Every Power must have a non-null id here, or the !! throws.
                map.put(powerEntity.id!!, powerEntity.tag)
            }
        }
    }

    fun setOnClickCheck(onCkCheck: OnCkCheck?) {
        this.onCkCheck = onCkCheck
    }

    /**
     * checks receives the adapter's live map itself, the same object on every call.
     */
    interface OnCkCheck {
        fun checks(map: HashMap<Int, Int>)
    }
}
