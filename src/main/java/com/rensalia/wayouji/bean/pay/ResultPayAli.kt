/*
 * Copies the resultStatus, result and memo entries out of a raw Alipay result map into nullable
 * properties. Any other keys are ignored, and a missing key leaves its property null.
 */
package com.rensalia.wayouji.bean.pay

import android.text.TextUtils

class ResultPayAli constructor(rawResult : Map<String, String>) {
    /**
     * Renaming the generated JVM getters avoids a clash with the explicit getResultStatus and
     * getResult functions below.
     */
    @get:JvmName("resultStatusOf")
    var resultStatus: String? = null
    @get:JvmName("resultOf")
    var result: String? = null
    var memo: String? = null
    init {
        // TextUtils.equals tolerates null keys.
        for (key in rawResult.keys) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult[key]
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult[key]
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult[key]
            }
        }

    }

    /** The same values in the accessor form the pay screens call them by. */
    fun getResultStatus() = resultStatus
    fun getResult() = result
}
