package com.rensalia.wayouji.ui.hall.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.databinding.ItemHallHomeDetailNewHeadAdapterBinding
import com.rensalia.wayouji.ui.hall.home.HallHomeDetailActivity
import com.rensalia.wayouji.ui.hall.home.adapter.banner.OneBannerAdapter
import com.rensalia.wayouji.ui.hall.home.adapter.fragments.HallHomeDetailHeadFlowFragment
import com.rensalia.wayouji.ui.hall.home.adapter.fragments.HallHomeDetailHeadGoodsFragment

/**
 * The header of the goods detail grid: the goods' photos in a banner, its name, price, game and
 * area, and a pager with the goods' attributes and the trade flow.
 */
class HallHomeDetailHeadNewAdapter(private val activity: HallHomeDetailActivity) :
    BaseSingleItemAdapter<Goods, HallHomeDetailHeadNewAdapter.VH>() {

    class VH(val binding: ItemHallHomeDetailNewHeadAdapterBinding) : RecyclerView.ViewHolder(binding.root)

    private var holder: VH? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(ItemHallHomeDetailNewHeadAdapterBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: VH, item: Goods?) {
        this.holder = holder
        val binding = holder.binding
        binding.goodsName.text = item?.name
        binding.price.text = item?.price?.toString()
        binding.gameName.text = item?.gameName
        binding.gameArea.text = item?.gameArea
        binding.goodsType.text = item?.gameType()
        val urls = item?.getImages()?.mapNotNull { it.url }.orEmpty()
        binding.banner.setAdapter(OneBannerAdapter(urls, activity), true)
        binding.vp.adapter = object : FragmentStateAdapter(activity) {
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment =
                if (position == 0) HallHomeDetailHeadGoodsFragment.newInstance(item) else HallHomeDetailHeadFlowFragment()
        }
    }

    /**
     * Shows the new price after the seller changed it.
     */
    fun upDataPrice(price: String) {
        item?.price = price.toDoubleOrNull()
        holder?.binding?.price?.text = price
    }
}
