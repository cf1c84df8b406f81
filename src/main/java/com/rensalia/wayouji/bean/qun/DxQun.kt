/*
 * Describes one qun, and can also act as a container through page, the nested qun and list.
 * Identity rests on id alone, so collections treat two instances with the same id as one.
 */
package com.rensalia.wayouji.bean.qun

import com.rensalia.wayouji.bean.Friends
import com.rensalia.wayouji.bean.UserInfo

class DxQun{
    var page:DxQunPage?=null
    var qun:DxQun?=null
    var list:List<DxQun>?=null
    var id:String?=null
    var userId:String?=null
    var name:String?=null
    var imGroupId:String?=null
    var subject:String?=null
    var notice:String?=null
    var remarks:String?=null
    var icon:String?=null
    var sort = 0
    var memberCount:Int = 2
    var members:List<Friends.Friend>?=null
    var total = 0
    var joinMode = 1
    var spawnServerId:String?=null
    var spawnServerTime:String?=null
    var user:UserInfo?=null
    var nameUpper:String?=null
    var headImgUrl:String?=null
    var isHavePermission = false
    var member: Friends.Friend?=null
    var auditMode = 0
    var applyAudit = false
    var isExitQun = false
    /**
     * Prints only some fields, and leaves out remarks, memberCount, members and the flags.
     */
    override fun toString(): String {
        return "DxQun(page=$page, qun=$qun, list=$list, id=$id, userId=$userId, name=$name, imGroupId=$imGroupId, subject=$subject, notice=$notice, icon=$icon, sort=$sort, joinMode=$joinMode, spawnServerId=$spawnServerId, spawnServerTime=$spawnServerTime, user=$user)"
    }

    /**
     * Instances are equal when they have the same class and the same id. Two instances with null
     * ids are also equal, for example two freshly built objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DxQun

        if (id != other.id) return false

        return true
    }

    /**
     * Agrees with equals: a null id hashes to 0.
     */
    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }
}
