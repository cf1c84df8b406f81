/*
 * Shows a small input dialog that reuses one text field for a gift count, a community name or a
 * tag, chosen by a type code. newInstance stores the type and the callback in companion fields, so
 * every instance shares them and the latest call replaces earlier values. setTitle sets the title,
 * hint and input type for that code and adds a live character counter. The confirm button checks
 * the text by type, passes the raw string to the callback and dismisses the dialog only when the
 * check passes.
 */
package com.rensalia.wayouji.ui.create.video.dialog.show

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.databinding.DialogShowInputGiftNumBinding
import com.rensalia.wayouji.ui.create.video.dialog.base.BaseDialogFragment

/**
 * 输入 送礼物的数量、社区名称或标签
 */
class GiftInputNumDialogFragment : BaseDialogFragment() {
    private lateinit var binding: DialogShowInputGiftNumBinding

    companion object {
        /**
         * Type codes read by setTitle and by the confirm handler, where COMMUNITY_INPUT_NAME and
         * SHOW_INPUT_SUBJECT share one validation path.
         */
        const val GIFT_INPUT_NUM = 1
        const val COMMUNITY_INPUT_NAME = 2
        const val SHOW_INPUT_SUBJECT = 3
        /**
         * Kept in the companion rather than in arguments, so this value lives at class level and
         * is not part of the fragment's saved state.
         */
        private var onGiftInputNumListener: GiftInputNumListener? = null
        private var myType: Int? = null

        fun newInstance(type: Int, onGiftInputNumListener: GiftInputNumListener) =
            GiftInputNumDialogFragment().apply {
                Companion.onGiftInputNumListener = onGiftInputNumListener
                myType = type
            }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogShowInputGiftNumBinding.inflate(inflater)
        return binding.root
    }

    /**
     * ADJUST_PAN shifts the window when the keyboard opens so the focused field stays in view.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onStart() {
        setShowDialogHeight(70)
        super.onStart()
    }

    private fun initView() {
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        //图赏输入框  有微赏礼物  社区输入 社区名字
        setTitle()
        binding.tvConfirm.setOnClickListener {

            // A null or unknown myType matches no branch, so confirm then does nothing.
            when (myType) {
                GIFT_INPUT_NUM -> {
                    onGiftTypeClick()
                }

                COMMUNITY_INPUT_NAME, SHOW_INPUT_SUBJECT -> {
                    onCommunityCreateNameClick()

                }
            }
        }
    }


    private fun setTitle() {
        when (myType) {
            GIFT_INPUT_NUM -> {
                binding.tvTitle.text = "礼物数量"
                // Only the gift type switches to a numeric keyboard, and the other types keep the
                // layout's input type.
                binding.etNum.inputType = EditorInfo.TYPE_CLASS_NUMBER
                binding.etNum.hint = "请输入礼物数量"
            }

            COMMUNITY_INPUT_NAME -> {
                binding.tvTitle.text = "社区名称"
                binding.etNum.hint = "请输入社区名称"
            }

            SHOW_INPUT_SUBJECT -> {
                binding.tvTitle.text = "标签"
                binding.etNum.hint = "请输入标签内容"
            }


        }
        // The counter only shows the length against 15 and does not limit input, so typing "abc"
        // shows "3/15".
        binding.tvSize.text = "0/15"
        // 使用TextWatcher添加文本变化监听器
        binding.etNum.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                binding.tvSize.text = "${s.length}/15"
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun onGiftTypeClick() {
        val num = binding.etNum.text.toString()
        // 超出Int范围的数字按过大处理
        val count = num.toIntOrNull() ?: Int.MAX_VALUE
        if (TextUtils.isEmpty(num) || count < 1) {
            ToastUtils.showShort("礼物数量不能小于1个")
        } else if (count > 1314) {
            ToastUtils.showShort("礼物数量不能大于1314个")
        } else {
            // The callback gets the original text, not the parsed number, so "007" passes the
            // range check as 7 but is delivered as "007".
            onGiftInputNumListener?.onInputNum(num)
            dismiss()
        }

    }


    private fun onCommunityCreateNameClick() {
        //输入的名称
        val name = binding.etNum.text.toString()
        // Length counts raw characters with no trimming, so "a" is rejected and "ab" or two spaces
        // are accepted.
        if (TextUtils.isEmpty(name) || name.length < 2) {
            ToastUtils.showShort("输入的名称不能小于两位")
        } else {
            onGiftInputNumListener?.onInputNum(name)
            dismiss()
        }
    }

    /**
     * Receives the confirmed text for all three types, so count may hold a number, a community
     * name or a tag.
     */
    interface GiftInputNumListener {
        fun onInputNum(count: String)
    }


}
