/*
 * Maps a snake_case JSON summary of cash-out amounts onto camelCase properties through the
 * @SerializedName keys.
 */
package com.rensalia.wayouji.bean.comemoney

import com.google.gson.annotations.SerializedName

data class ComeMoneyInfoBean(
    @SerializedName("already_cash_out")
    val alreadyCashOut: Int,
    @SerializedName("can_cash_out")
    val canCashOut: Int,
    @SerializedName("fail_list")
    val failList: String,
    @SerializedName("in_audit")
    val inAudit: Int,
    @SerializedName("total_can_cash_out")
    val totalCanCashOut: Int
)
