/*
 * Models a community activity listing as plain data: an integer field and a nullable list of
 * immutable activity configurations holding time windows, lottery-count settings and integer
 * settings. The outer properties have private setters, so outside code can only read them.
 */
package com.rensalia.wayouji.bean.community

class CommunityActivityList {
    var has_kyd_goods:Int = 0
        private set
    /**
     * Stays null until assigned, so readers must handle null as well as an empty list.
     */
    var list:List<ActConfig>? = null
        private set

   /**
    * All fields except server are non-null and have no defaults, so every value must be supplied;
    * server accepts any value or null.
    */
   data class ActConfig(
       val auditUserId: String,
       val auditUserName: String,
       val createTime: String,
       val dailyPostAddLotteryTimes: Int,
       val dailyShowAddLotteryTimes: Int,
       val dailySignAddLotteryTimes: Int,
       val firstShowAddLotteryTimes: Int,
       val icon: String,
       val id: String,
       val intro: String,
       val inviteUserAddLotteryTimes: Int,
       val lotteryNotice: String,
       val mode: Int,
       val mutexId: String,
       val name: String,
       val opUserId: String,
       val opUserName: String,
       val opened: Int,
       val poster: String,
       val server: Any?,
       val serverId: String,
       val simState: Int,
       val state: Int,
       val subject: String,
       val tmBegin: String,
       val tmEnd: String,
       val tmLotteryBegin: String,
       val tmLotteryEnd: String,
       val tmRegBegin: String,
       val tmRegEnd: String,
       val updateTime: String,
       val useDailyPost: Int,
       val useDailyShow: Int,
       val useDailySign: Int,
       val useFirstShow: Int,
       val useInviteUser: Int,
       val useSixYuan: Int,
       val useSubject: Int
   )

}
