/*
 * Groups nullable server fields, user fields and code strings, and every property starts null.
 */
package com.rensalia.wayouji.bean

class ServoCode {

    var id: String? = null
    var serverId: String? = null
    var userId: String? = null
    var qrCode: String? = null
    var inviteCode: String? = null
    var serverIconUrl: String? = null
    var serverName: String? = null
    var serverIntro: String? = null
    var serverPosterUrl: String? = null
    /**
     * The only non-String field here, and still nullable.
     */
    var serverMemberCount: Int? = null
    var userNickname: String? = null
    var userHeadImgUrl: String? = null

}
