package com.rensalia.wayouji.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.rensalia.wayouji.databinding.DialogFragmentAdvertisementBinding

/**
 * The join page's promotion card (JoinFragment): type 1 tells of the Show feed, type 2 of
 * publishing; the cross closes it.
 */
class AdvertisementDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(type: Int): AdvertisementDialogFragment {
            val fragment = AdvertisementDialogFragment()
            fragment.arguments = Bundle().apply { putInt("type", type) }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogFragmentAdvertisementBinding.inflate(inflater, container, false)
        val show = arguments?.getInt("type") == 1
        binding.tvShow.text = "Show：发布你的游戏视频，让更多玩家看到"
        binding.tvPublish.text = "发布：上架商品、发布求购，在社区里交易"
        binding.tvShow.visibility = if (show) View.VISIBLE else View.GONE
        binding.tvPublish.visibility = if (show) View.GONE else View.VISIBLE
        binding.webView.visibility = View.GONE
        binding.ivCancel.setOnClickListener { dismiss() }
        return binding.root
    }
}
