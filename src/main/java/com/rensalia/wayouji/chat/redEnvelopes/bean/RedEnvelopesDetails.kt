/*
 * Pairs one red envelope with its list of claims; both are nullable.
 */
package com.rensalia.wayouji.chat.redEnvelopes.bean

class RedEnvelopesDetails {
    var redpacket: RedEnvelopes? = null
    var takes: List<ReceiveData>? = null
}
