/*
 * Room access to aliim_userinfo rows keyed by user_id: a one-shot lookup, a replacing insert, and
 * a profile update.
 */
package com.rensalia.wayouji.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.rensalia.wayouji.bean.UserInfo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface UserInfoDao {

    /**
     * Single, so it reads once; Room signals an error instead of emitting when no row matches.
     */
    @Query("select * from aliim_userinfo where user_id = :userId")
    fun getUserById(userId: String): Single<UserInfo>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(userInfo: UserInfo): Completable

    @Query("UPDATE aliim_userinfo SET app_key = 1, nickname = :nickname,head_img_url = :headImgUrl WHERE user_id = :id")
    fun upDataUser(nickname: String, headImgUrl: String, id: String): Completable

}
