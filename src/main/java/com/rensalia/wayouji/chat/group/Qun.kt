package com.rensalia.wayouji.chat.group

/**
 * Plain holder of group ids; every field starts as an empty string, so blank means unset.
 */
class Qun {

    //qun id
    var qunId: String = ""

    //IM群id
    var imGroupId: String = ""
    var memberId: String = ""//群成员id


}
