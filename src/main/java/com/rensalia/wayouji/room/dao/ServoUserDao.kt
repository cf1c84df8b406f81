/*
 * Room access to servoUser: a live list of all rows, inserts that replace rows with the same key,
 * and updates matched by primary key.
 */
package com.rensalia.wayouji.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.rensalia.wayouji.bean.ServoUser
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

@Dao
interface ServoUserDao {

    @Query("select * from servoUser")
    fun getSvUser(): Observable<List<ServoUser>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg user: ServoUser): Completable

    @Update
    fun update(user: ServoUser): Completable

}
