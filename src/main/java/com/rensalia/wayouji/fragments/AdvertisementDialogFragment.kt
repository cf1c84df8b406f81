package com.rensalia.wayouji.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rensalia.wayouji.databinding.DialogFragmentAdvertisementBinding
import com.rensalia.wayouji.ui.create.video.dialog.base.BaseDialogFragment

/**
 * The promotion sheet of the join screen: type 1 tells of the Show feed (tvShow), type 2 of
 * publishing goods (tvPublish). Cancel or either label closes it.
 */
class AdvertisementDialogFragment : BaseDialogFragment() {
    private lateinit var binding: DialogFragmentAdvertisementBinding

    companion object {
        fun newInstance(type: Int): AdvertisementDialogFragment {
            val fragment = AdvertisementDialogFragment()
            fragment.arguments = Bundle().apply { putInt("type", type) }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentAdvertisementBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments?.getInt("type") == 1) gone(binding.tvPublish) else gone(binding.tvShow)
        binding.ivCancel.setOnClickListener { dismiss() }
        binding.tvShow.setOnClickListener { dismiss() }
        binding.tvPublish.setOnClickListener { dismiss() }
    }
}
