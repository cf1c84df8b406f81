/*
 * Collects a group red envelope's count, per-envelope amount and cover text, keeps a running total
 * from the two number fields, and packs them into a ReqParams request. newInstance stores the
 * channel and group ids in the arguments, initData reads them back, and bindView must run before
 * bindEvents or getRedEnvelopeData because binding is lateinit. Both watchers write the shared
 * quota field, so it reflects whichever field changed last.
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
import com.rensalia.wayouji.databinding.FragCommonRedEnvelopeBinding
import com.rensalia.wayouji.utils.NumUtil

class CommonRedEnvelopeFragment : BaseFragment() {


    private lateinit var binding: FragCommonRedEnvelopeBinding
    private var channelId: String? = null
    private var qunId: String? = null
    /**
     * Computed total as text, or null when either field fails to parse; written only by the two
     * watchers and read by getRedEnvelopeData.
     */
    private var quota:String?=null

    companion object {
        fun newInstance(channelId: String?, qunId: String?): CommonRedEnvelopeFragment {
            val fragment = CommonRedEnvelopeFragment()
            fragment.arguments = (fragment.arguments ?: Bundle()).apply {
                putString("channelId", channelId)
                putString("qunId", qunId)
            }
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.frag_common_red_envelope
    }
    /**
     * Shows a toast and returns null on the first failed check, in order: count, typed amount,
     * computed total; an empty cover falls back to the field's hint text.
     */
    fun getRedEnvelopeData():ReqParams?{
        val number:String = binding.redEnvelopesNumEt.text.toString().trim()
        val quotas:String = binding.redEnvelopesQuotaEt.text.toString().trim()
        var cover:String = binding.redEnvelopesCoverEt.text.toString()
        if(number.isEmpty()){
            ToastUtils.showShort("请输入红包个数!")
            return null
        }
        if(quotas.isEmpty()){
            ToastUtils.showShort("请输入红包金额!")
            return null
        }
        // Checked separately from quotas because quota is only set by the amount and count watchers
        // and holds the computed total, not the typed text.
        if(quota.isNullOrEmpty()){
            ToastUtils.showShort("红包总金额不能为空!")
            return null
        }

        if(cover.isEmpty()){
            cover = binding.redEnvelopesCoverEt.hint.toString()
        }
        // Passes 1 and an empty string where the exclusive fragment passes 0 and a user id. quota
        // is non-null only if the last watcher found the count parseable as Int, so number.toInt()
        // receives text that parsed.
        return ReqParams(1,number.toInt(),quota!!.toDouble(),channelId,"",qunId,cover)
    }
 

    override fun bindView(view: View) {
        binding = FragCommonRedEnvelopeBinding.bind(view)
    }

    override fun bindEvents() {
        binding.redEnvelopesQuotaEt.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
               
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
               
            }

            override fun afterTextChanged(p0: Editable?) {
              // quota briefly holds the raw typed text so the empty check and BigDecimal parse
              // below run on it before the product overwrites it.
              quota = p0.toString().trim()
                if(quota.isNullOrEmpty()){
                    binding.redEnvelopesQuotaTv.text = ""
                    return
                }
                val num:String = binding.redEnvelopesNumEt.text.toString().trim()
                // The typed amount is combined with the count field as it stands now; editing the
                // count afterwards recomputes this total in the count watcher below.
                if(num.toIntOrNull() == null || quota!!.toBigDecimalOrNull() == null){
                    quota = null
                    binding.redEnvelopesQuotaTv.text = ""
                    return
                }
                quota =NumUtil.multiplyAndRoundNew(quota!!,num)
                binding.redEnvelopesQuotaTv.text = "￥"+quota
            }

        })
        binding.redEnvelopesNumEt.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Reads the amount field rather than quota, since quota may already hold a product
                // and multiplying it again would compound the count.
                val amount:String = binding.redEnvelopesQuotaEt.text.toString().trim()
                val num:String = p0.toString().trim()
                if(amount.toBigDecimalOrNull() == null || num.toIntOrNull() == null){
                    quota = null
                    binding.redEnvelopesQuotaTv.text = ""
                    return
                }
                quota =NumUtil.multiplyAndRoundNew(amount,num)
                binding.redEnvelopesQuotaTv.text = "￥"+quota
            }

        })
    }

 

    override fun initData() {
       channelId = arguments?.getString("channelId")
      qunId = arguments?.getString("qunId")
        LogUtils.d("channelId: ${channelId} ;qunId: ${qunId}")
    }

    override fun onClicks(v: View) {
     
    }


}
