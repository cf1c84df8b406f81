/*
 * Wraps a nullable PageData holding the page of claim records.
 */
package com.rensalia.wayouji.chat.redEnvelopes.bean

class ReceiveRecord {
  var page:PageData? = null
}
