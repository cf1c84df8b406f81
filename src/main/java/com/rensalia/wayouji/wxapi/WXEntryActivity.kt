package com.rensalia.wayouji.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.rensalia.wayouji.App
import com.rensalia.wayouji.event.Bus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * WeChat returns here after a login request; the auth code goes on the Bus as a plain String,
 * which LoginActivity.onEvent sends to the server. WXPayEntryActivity takes WeChat's intents in the same way.
 */
open class WXEntryActivity : Activity(), IWXAPIEventHandler {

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
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            Bus.sendEvent(resp.code)
        }
        finish()
    }
}
