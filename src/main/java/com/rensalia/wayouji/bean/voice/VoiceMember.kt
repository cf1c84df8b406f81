/*
 * Data class holding one room member's profile and audio flags. equals and hashCode are overridden
 * to use uid alone. Two members with the same uid but different names or mute flags therefore
 * count as equal in sets and maps. Because uid is a var, changing it changes the hash. The int
 * flags default to 1 (receiving, unmuted, connected, mic usable), and vSize defaults to 100.
 */
package com.rensalia.wayouji.bean.voice

// 相等性和哈希只按uid判断
data class VoiceMember(
    var uid: Int? = null,
    var userId: String? = null,
    var osType: Int? = null,
    var state: Int? = null,//异常状态，惩罚状态（1:正常，2:在直播间不允许说话）
    var displayName: String? = null//名称
    ,
    var headImgUrl: String? = null,//头像
    var createTime: Long? = null,//创建时间
    var joinTime: Int? = null,//加入直播间的时间
    var mc: Int? = null,//主播
    var stateChannel: Int? = null,//声音接收状态 0: 中断
    var stateInfo: Int? = null,//信息状态
    var mode: Int? = null,// 0 非主播
    var vSize: Int = 100, //声音大小 索引
    /*主要表示1和0，1：接收声音0：不接声音*/
    var deaf: Int = 1, // 是否耳聋，0是耳聋 不听声音
    var mute: Int = 1, // 是否被静麦,0是被静麦
    var cutConnect: Int = 1, // 是否断开连接，0是   1: 连接状态
    var stateMic: Int = 1,// 声音中断状态
    var micIdx: Int = 1,//麦的活动索引 1:单人无我可见的麦 2:单人无我不可见的麦 3：双人麦 4：三人麦 5：四人麦 6：五人麦
    var micState: Int = 1,// 麦的状态 1：可用 2：关闭
    var maxVoiceSpeak: Boolean = false//是否是声波单元中最大值
){

    /**
     * Returns true for the same instance. Otherwise it needs the exact same runtime class, then
     * compares uid only, so two null uids are equal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false

        val that = o as VoiceMember?

        return uid == that!!.uid
    }

    /**
     * Matches equals. A null uid hashes to 0, so uid 0 and a null uid share a hash but are not
     * equal.
     */
    override fun hashCode(): Int {
        return uid ?: 0
    }

    /**
     * Written by hand, listing every constructor field in declaration order, so any new field must
     * be added here as well.
     */
    override fun toString(): String {
        return "VoiceMember(" +
                "uid=" + uid +
                ", userId=" + userId +
                ", osType=" + osType +
                ", state=" + state +
                ", displayName=" + displayName +
                ", headImgUrl=" + headImgUrl +
                ", createTime=" + createTime +
                ", joinTime=" + joinTime +
                ", mc=" + mc +
                ", stateChannel=" + stateChannel +
                ", stateInfo=" + stateInfo +
                ", mode=" + mode +
                ", vSize=" + vSize +
                ", deaf=" + deaf +
                ", mute=" + mute +
                ", cutConnect=" + cutConnect +
                ", stateMic=" + stateMic +
                ", micIdx=" + micIdx +
                ", micState=" + micState +
                ", maxVoiceSpeak=" + maxVoiceSpeak +
                ')'
    }
}
