/*
 * Logs the results of JPush tag, alias and tag-check operations at error level through LogUtils.
 * Each override logs first and then passes the result on to the superclass's own handling.
 */
package com.rensalia.wayouji.push

import android.content.Context

import cn.jpush.android.api.JPushMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.blankj.utilcode.util.LogUtils

class MyJPushMessageReceiver : JPushMessageReceiver() {

    override fun onCheckTagOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        LogUtils.e("onCheckTagOperatorResult JPushMessage: $jPushMessage")
        // Calling super keeps the SDK's default processing after the log.
        super.onCheckTagOperatorResult(context, jPushMessage)
    }

    override fun onAliasOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        LogUtils.e("onAliasOperatorResult JPushMessage: $jPushMessage")
        super.onAliasOperatorResult(context, jPushMessage)
    }

    override fun onTagOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        LogUtils.e("onTagOperatorResult JPushMessage: $jPushMessage")
        super.onTagOperatorResult(context, jPushMessage)
    }


}
