package com.rensalia.wayouji.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.rensalia.wayouji.App
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.event.BusCode
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * WeChat returns here after a payment; a paid result goes on the Bus as "success", which
 * PayOrderActivity.onEvent acts on.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!App.instance.wxApi.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        App.instance.wxApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            Bus.sendEvent(BusCode.PAY_CALL_BACK_SUCCESS_SDK)
        }
        finish()
    }
}
