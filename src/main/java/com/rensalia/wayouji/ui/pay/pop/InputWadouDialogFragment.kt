/*
 * A dialog that asks for an amount of wadou, prefilled with a given maximum. newInstance puts the
 * maximum in the arguments and keeps the listener in the companion object. Once the view exists,
 * initView fills the field and wires the clear, cancel and confirm buttons. Confirm rejects empty
 * input and amounts below 30; otherwise it passes the number to the listener and closes.
 */
package com.rensalia.wayouji.ui.pay.pop

import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.databinding.PopBaseShortInputBinding
import com.rensalia.wayouji.ui.create.video.dialog.base.BaseDialogFragment

class InputWadouDialogFragment : BaseDialogFragment() {

    interface InputDouListener {
        fun onInputDou(douNum : Int)
    }

    private lateinit var binding:PopBaseShortInputBinding

    companion object {

        /**
         * Kept in the companion, so it is shared by every instance, and each newInstance call
         * replaces it.
         */
        private var onInputDouListener : InputDouListener? = null

        /**
         * maxDouNum is a numeric string stored under "max_use_wadou", the same key initView reads.
         */
        fun newInstance(maxDouNum : String , onInputDouListener: InputDouListener): InputWadouDialogFragment{
            val bundle = Bundle().apply {
                putString("max_use_wadou", maxDouNum)
            }

            return InputWadouDialogFragment().apply {
                this@Companion.onInputDouListener = onInputDouListener
                arguments = bundle
            }
        }
    }

    override fun onStart() {
        setShowDialogHeight(70)
        super.onStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PopBaseShortInputBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {

        // A missing argument becomes an empty string, which skips the prefill below.
        val maxDouNum = arguments?.getString("max_use_wadou") ?: ""

        // The number input type limits the keyboard to digits, so the toInt calls below get digit
        // strings.
        binding.content.inputType = InputType.TYPE_CLASS_NUMBER
        binding.number.text = ""
        binding.priceHit.visibility =  View.GONE

        // The field is filled only for a positive maximum. "120" fills in 120, while "0" or an
        // empty value leaves the field blank.
        if (!TextUtils.isEmpty(maxDouNum) && maxDouNum.toInt() > 0) {
            binding.content.setText(maxDouNum.toString())
        }

        binding.clear.setOnClickListener {
            binding.content.setText("")
        }

        binding.toolbar.cancel.setOnClickListener {
            dismiss()
        }

        binding.toolbar.confirm.setOnClickListener {

            val inputWadou = with(binding) {
                content.text.toString()
            }

            if (TextUtils.isEmpty(inputWadou)){
                ToastUtils.showShort("请输入挖豆")
                return@setOnClickListener
            }

            // Entering 25 shows the minimum-amount toast and keeps the dialog open; 30 or more
            // passes.
            if (inputWadou.toInt() < 30){
                ToastUtils.showShort("最低使用挖豆数量为30")
                return@setOnClickListener
            }

            // The listener gets the amount before the dialog closes.
            onInputDouListener?.onInputDou(inputWadou.toInt())

            dismiss()
        }

    }
}
