/*
 * Holds account, identity and review fields as a mutable Serializable record. Every property is
 * nullable and starts as null, so an instance made with the no-arg constructor carries no data
 * until each field is assigned.
 */
package com.rensalia.wayouji.bean

import java.io.Serializable

class CheckAliOrWxBean : Serializable{

    var accountBank: String? = null
    var accountName: String? = null
    var accountNumber: String? = null
    var alipayLoginId: String? = null
    var applymentId: String? = null
    var bankAddressCode: String? = null
    var bankBranchId: String? = null
    var bankName: String? = null
    var checkResult: String? = null
    var checkTime: String? = null
    var createTime: String? = null
    var delFlag: String? = null
    var failStr: String? = null
    var id: String? = null
    var idCardBegin: String? = null
    var idCardEnd: String? = null
    var idCardNo: String? = null
    var mobile: String? = null
    var openedTime: String? = null
    var outRequestNo: String? = null
    var realName: String? = null
    var remarks: String? = null
    /**
     * state is the only non-String field; it stays null until set, so readers cannot assume a
     * default number.
     */
    var state: Int? = null
    var submchId: String? = null
    var submchName: String? = null
    var updateTime: String? = null
}
