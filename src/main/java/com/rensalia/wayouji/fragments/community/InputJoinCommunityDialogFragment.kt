/*
 * A dialog that collects a community invite code and hands the trimmed text to a listener supplied
 * through newInstance. The listener lives in the companion object rather than the empty arguments
 * Bundle, so every instance uses whichever listener was set last. Cancel dismisses the dialog, and
 * confirm with blank input shows a toast and stops.
 */
package com.rensalia.wayouji.fragments.community

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.databinding.DialogInputJoinCommunityBinding
import com.rensalia.wayouji.ui.create.video.dialog.base.BaseDialogFragment

class InputJoinCommunityDialogFragment : BaseDialogFragment() {
    private lateinit var binding: DialogInputJoinCommunityBinding

    interface OnInputCommunityCodeListener {
        fun onInputCommunity(code: String)
    }

    companion object {
        // Shared by all instances; replaced on every newInstance call
        private var onInputCommunityCodeListener: OnInputCommunityCodeListener? = null
        fun newInstance(onInputCommunityCodeListener: OnInputCommunityCodeListener): InputJoinCommunityDialogFragment {
            val args = Bundle()
            val fragment = InputJoinCommunityDialogFragment()
            fragment.arguments = args
            // An instance created any other way, such as a system recreation, still calls the last
            // listener stored here.
            this.onInputCommunityCodeListener = onInputCommunityCodeListener
            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DialogInputJoinCommunityBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        setShowDialogHeight(50)
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClick()
    }

    private fun initClick() {
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            // Trimming turns whitespace-only input into an empty string, which the check below
            // rejects.
            val code = binding.et.text.toString().trim()

            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort("请输入社区邀请码")
                return@setOnClickListener
            }
            // Confirm does not dismiss the dialog, and with no listener set nothing happens.
            onInputCommunityCodeListener?.onInputCommunity(code)
        }
    }
}
