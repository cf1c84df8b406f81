/*
 * Defines string codes, most named as requests to refresh a list or info block. They are
 * compile-time constants in a companion object, so callers read them as BusCode.NAME and can use
 * them as when branches. A receiver comparing strings matches by value, not by constant name:
 * ORDER_SUCCESS and PAY_CALL_BACK_SUCCESS_SDK are both "success", and REFRESH_LOCATION equals
 * REFRESH_LIST's "upList", so neither pair can be told apart by value.
 */
package com.rensalia.wayouji.event

open class BusCode {
    /**
     * Const vals in a companion object are inlined at each use, so changing a value here needs
     * callers recompiled.
     */
    companion object {
        //刷新服主接活动列表
        const val REFRESH_LIST = "upList"
        //刷新服主工作室列表
        const val REFRESH_WORK_LIST = "upWorkList"
        //刷新个人信息
        const val REFRESH_USER_INFO = "upInfo"
        //刷新个人信息tvLocation
        const val REFRESH_USER_INFO_LOCATION = "upInfoLocation"
        //刷新服主信息tvLocation
        const val REFRESH_SERVO_INFO_LOCATION = "upServoInfoLocation"
        //刷新服主信息
        const val REFRESH_SERVO_INFO = "upServoInfo"
        //微信支付状态
        const val WXPAYSTATUS = "wxStatus"
        //阿里支付状态
        const val ALIPAYSTATUS = "aliStatus"
        //订单确认收货成功
        const val ORDER_SUCCESS = "success"
        //刷新交易大厅列表
        const val REFRESH_HALL_LIST = "upHallList"
        // 刷新子频道名称等信息
        const val REFRESH_CHANNEL_INFO = "upChannelInfo"
        // 刷新我的社群列表
        const val REFRESH_QUN_UP_COMMUNITY_STATE = "upQunState"
        // 刷新频道聊天
        const val REFRESH_CHANNEL_CHAT = "upChannelChat"
        // 刷新个人技能
        const val REFRESH_ROLES_LIST = "upRoles"
        // 刷新个人展示
        const val REFRESH_SHOW_LIST = "upShowList"
        //微信完成支付
        const val PAY_CALL_BACK_SUCCESS_SDK = "success"
        //微信完成支付
        const val PAY_CALL_BACK_SUCCESS_SERVER = "successServer"
        //刷新修改备注信息
        const val REFRESH_MEMBER_LIST = "upMemberList"
        //刷新用户哇豆状态
        const val REFRESH_USER_WA_DOU_STATE = "upUserWaDou"
        //刷新交易大厅收藏
        const val REFRESH_COLLECT_HALL_GOODS_LIST = "upCollectHallGoodsList"
        //刷新列表未读提示红点
        const val REFRESH_LIST_UNREAD_DOT = "upListUnreadDot"
        //刷新服主余额模块
        const val REFRESH_USER_BALANCE = "upBalance"
        //刷新申请好有通知
        const val REFRESH_APPLY_FRIENDS_TAG = "upApplyFriendS"
        //刷新退出社区
        const val REFRESH_QUIT_QUN = "upQuitQun"
        //刷新我的帖子列表
        const val REFRESH_FORUM_LIST = "upForumList"
        //刷新我的收藏帖子列表
        const val REFRESH_COLLECT_SQUARE_LIST = "upCollectSquareList"
        //刷新有本游戏列表
        const val REFRESH_HAVE_GAME_LIST = "upDataHaveGameList"
        //刷新全局位置
        const val REFRESH_LOCATION = "upList"
        /**
         * These two are plain words, so they equal any other string that is exactly "open" or
         * "close".
         */
        const val USER_OPEN_TEENAGE = "open"
        const val USER_CLOSE_TEENAGE = "close"
        const val RefreshCommunityList = "refreshCommunityList"
        //申请加群成功发送的event标示
        const val ENTRUST_CALL_BACK = "call_back_list"
        // 刷新通讯录
        const val REFRESH_ADDRESS_LIST = "address_list"
        //传递更新物品标识
        const val PASS_ON_M_IDS = "mIds"
    }
}
