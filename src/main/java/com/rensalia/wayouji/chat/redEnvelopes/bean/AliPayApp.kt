/*
 * Holds a nullable order string for an Alipay app payment.
 */
package com.rensalia.wayouji.chat.redEnvelopes.bean

class AliPayApp {

    var orderStr: String? = null
}
