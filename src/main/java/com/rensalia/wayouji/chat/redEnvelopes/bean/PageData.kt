/*
 * One page of ReceiveData results; the list stays null until it is assigned.
 */
package com.rensalia.wayouji.chat.redEnvelopes.bean

class PageData {
  var list:List<ReceiveData>? = null
  var pageNo = 1
  var total = 1
  var pageCount = 1
  var pageSize = 500

}
