/*
 * Collects the count, total amount and cover note of a lucky (拼手气) red envelope from three input
 * fields and packs them into a ReqParams for the caller. It also mirrors the typed total into a
 * "￥" label on each edit. newInstance puts channelId and qunId into the arguments bundle, initData
 * reads them back, and getRedEnvelopeData uses channelId to pick the first ReqParams value.
 * binding is lateinit and is assigned only in bindView, so bindEvents and getRedEnvelopeData need
 * bindView to have run first.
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
import com.rensalia.wayouji.databinding.FragPinLuckRedEnvelopeBinding

/**
 * 拼手气红包
 */
class PinLuckRedEnvelopeFragment : BaseFragment() {

    private lateinit var binding:FragPinLuckRedEnvelopeBinding

    /**
     * Stays null when the arguments lack "channelId", which makes getRedEnvelopeData choose type
     * 1.
     */
    private var channelId:String?=null
    private var qunId:String?=null
    override fun getLayout(): Int = R.layout.frag_pin_luck_red_envelope

    /**
     * Returns null after showing a toast when count or total is blank or not a valid number, so callers must treat null
     * as "not ready to send". A blank cover note falls back to the field's hint text.
     */
    fun getRedEnvelopeData():ReqParams?{
        val num = binding.redEnvelopesNumEt.text.toString().trim()
        val quotas = binding.redEnvelopesQuotasEt.text.toString().trim()
        var cover = binding.redEnvelopesCoverEt.text.toString()
        if (num.isEmpty()){
            ToastUtils.showShort("请输入红包个数!")
            return null
        }
        if (quotas.isEmpty()){
            ToastUtils.showShort("请输入红包总金额!")
            return null
        }
        if (cover.isEmpty()){
            cover = binding.redEnvelopesCoverEt.hint.toString()
        }
        // A non-blank entry such as "3.5" or "abc" passes the emptiness check above but fails
        // toIntOrNull here, so it gets the same toast.
        val count = num.toIntOrNull() ?: run { ToastUtils.showShort("请输入红包个数!"); return null }
        val total = quotas.toDoubleOrNull() ?: run { ToastUtils.showShort("请输入红包总金额!"); return null }
        // The first argument is chosen from channelId: null or "" gives 1, and any other value,
        // e.g. "abc", gives 2.
        return ReqParams(if (channelId.isNullOrEmpty()) 1 else 2, count,total,channelId,"",qunId,cover)
    }

    override fun bindView(view: View) {
        binding=FragPinLuckRedEnvelopeBinding.bind(view)
    }

    override fun bindEvents() {
        binding.run {
            redEnvelopesQuotasEt.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Shows the trimmed raw text without validation, so "12.5" shows "￥12.5" and a
                // cleared field shows just "￥".
                override fun afterTextChanged(s: Editable?) {
                    val quotas=s.toString().trim()
                    redEnvelopesQuotaTv.text="￥$quotas"
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }
    }

    override fun initData() {
        // With no arguments bundle, both ids stay null.
        channelId=arguments?.getString("channelId")
        qunId=arguments?.getString("qunId")
        LogUtils.d("channelId: $channelId ;qunId: $qunId")
    }

    override fun onClicks(v: View) {
    }

    companion object {
        fun newInstance(channelId:String?,qunId:String?) =
            PinLuckRedEnvelopeFragment().apply {
                // The capacity of 2 matches the two keys stored below.
                arguments = Bundle(2).apply {
                    putString("channelId", channelId)
                    putString("qunId", qunId)
                }
            }
    }
}
