/*
 * Receives user and game info; both methods have empty default bodies, so implementers override
 * only the one they need.
 */
package com.rensalia.wayouji.callBack

import com.rensalia.wayouji.bean.GameInfo
import com.rensalia.wayouji.bean.User

interface InfoCallBack {

    /**
     * 获取用户信息
     */
    fun getUserInfo(user: User) {}

    /**
     * 获取金商游戏信息
     */
    fun getGameInfo(game: GameInfo?) {}

}
