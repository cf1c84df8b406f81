/*
 * Describes one claim on a red envelope; the secondary constructor sets amount, tmCreate and user,
 * and leaves sender and state at their defaults.
 */
package com.rensalia.wayouji.chat.redEnvelopes.bean

import com.rensalia.wayouji.bean.user.UserInfo

class ReceiveData() {
  constructor(
          amount:Long,
          tmCreate:String,
          user: UserInfo?
  ) : this() {
    //ID
    this.id = ""
    //用户Id
    this.userId = ""
    // Matches the field's own default of 1.
    this.idx = 1
    this.amount = amount
    //领取时间
    this.tmCreate = tmCreate
    //领取用户信息
    this.user = user
  }
  //ID
  var id: String = ""
  //用户Id
  var userId: String = ""
  var idx = 1
  var amount = 0L
  //领取时间
  var tmCreate: String = ""
  //领取用户信息
  var user: UserInfo? = null
  //派发用户信息
  var sender: UserInfo? = null
  //state
  var state = 0
}
