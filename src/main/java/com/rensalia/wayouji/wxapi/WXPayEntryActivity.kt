package com.rensalia.wayouji.wxapi

import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.event.BusCode
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp

/**
 * WeChat returns here after a payment; a paid result goes on the Bus as "success", which
 * PayOrderActivity.onEvent acts on.
 */
class WXPayEntryActivity : WXEntryActivity() {

    override fun onResp(resp: BaseResp?) {
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            Bus.sendEvent(BusCode.PAY_CALL_BACK_SUCCESS_SDK)
        }
        finish()
    }
}
