/*
 * Collects the recipient, total amount and cover text for a red envelope sent to one member and
 * packs them into a ReqParams request. newInstance stores the user id in the arguments and
 * initData reads it back; bindView must run before bindEvents or getRedEnvelopeData because
 * binding is lateinit.
 */
package com.rensalia.wayouji.chat.redEnvelopes

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.chat.redEnvelopes.bean.ReqParams
import com.rensalia.wayouji.databinding.FragExclusiveRedEnvelopeBinding

//专属
class ExclusiveRedEnvelopeFragment : BaseFragment() {


    private lateinit var binding: FragExclusiveRedEnvelopeBinding
    private var userId: String? = null

    companion object {
        fun newInstance(userId: String) : ExclusiveRedEnvelopeFragment {
            val fragment = ExclusiveRedEnvelopeFragment()
            fragment.arguments = (fragment.arguments ?: Bundle()).apply {
                putString("userId",userId)
            }
            return  fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.frag_exclusive_red_envelope
    }
    /**
     * Shows a toast and returns null when the recipient label is empty or the amount does not
     * parse as a Double; a blank cover falls back to the field's hint.
     */
    fun getRedEnvelopeData(): ReqParams? {
        val who:String = binding.redEnvelopesWhoTv.text.toString()
        val quotas:String = binding.redEnvelopesQuotasEt.text.toString().trim()
        var cover:String = binding.redEnvelopesCoverEt.text.toString()
        if(who.isEmpty()){
            ToastUtils.showShort("请选择要发送的成员!")
            return null
        }
        if(quotas.isEmpty() || quotas.toDoubleOrNull() == null){
            ToastUtils.showShort("请输入红包总金额!")
            return null
        }
      
        if(cover.isEmpty()){
            cover = binding.redEnvelopesCoverEt.hint.toString()
        }
        // Count is fixed at 1, and userId comes from the arguments rather than from the recipient
        // label checked above.
        return ReqParams(0,1,quotas.toDouble(),"",userId,"",cover)
    }

    override fun bindView(view: View) {
        binding = FragExclusiveRedEnvelopeBinding.bind(view)
    }

    override fun bindEvents() {
       binding.redEnvelopesWhoTv.setOnClickListener(this)
        binding.redEnvelopesQuotasEt.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
               
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
             
            }

            override fun afterTextChanged(p0: Editable?) {
                // Mirrors the typed text without validation, so an empty or non-numeric entry
                // still shows with the ￥ prefix.
                val quotas = p0.toString().trim()
                binding.redEnvelopesQuotaTv.text = "￥${quotas}"
            }

        })
    }

    

    override fun onClicks(v: View) {
        when(v.id){
            // Only this field is routed here, through the listener set in bindEvents; it shows a
            // toast and leaves the label unchanged.
            binding.redEnvelopesWhoTv.id->{
                ToastUtils.showShort("请选择发给哪个群成员")
            }
        }
    }

    override fun initData() {
       userId = arguments?.getString("userId")
        LogUtils.d("userId: ${userId}" )
    }


}
