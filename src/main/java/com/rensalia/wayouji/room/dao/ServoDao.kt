/*
 * Room access to the servo table, which DbManagement empties and refills with the joined list at
 * startup; the other calls here read rows or patch single fields by id.
 */
package com.rensalia.wayouji.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.rensalia.wayouji.bean.Servo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

@Dao
interface ServoDao {

    @Query("select * from servo")
    fun getList(): Observable<List<Servo>>

    @Query("select * from servo where id = :id")
    fun getServo(id: String?): Observable<Servo>

    /**
     * Matches roleValue exactly and emits nothing while no row has that value.
     */
    @Query("select * from servo where roleValue = :value")
    fun role(value: String): Observable<Servo>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: List<Servo>): Completable

    @Update
    fun update(list: List<Servo>): Completable

    @Query("delete from servo")
    fun delete(): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertServo(item: Servo): Completable

    @Query("delete from servo where id = :id")
    fun deleteServo(id: String): Completable

    /**
     * Sets both game fields of the row with this id in one statement; null arguments write NULL,
     * and a null id matches no row.
     */
    @Query("update servo set gameId = :gameId, gameName = :gameName where id = :id")
    fun upCommunity(gameId:String?,gameName:String?,id:String?): Completable

    @Query("update servo set ewuDailyMaxPost = :ewuDailyMaxPost where id = :id")
    fun upCommunityPosts(ewuDailyMaxPost: Int?, id: String?): Completable

}
