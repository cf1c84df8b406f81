/*
 * Room access to the superchannel table, with list and single-item overloads for insert and
 * update, a live read of every row, and a full delete.
 */
package com.rensalia.wayouji.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.rensalia.wayouji.bean.SuperChannel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

@Dao
interface SuperChannelDao {

    @Query("select * from superchannel")
    fun getList(): Observable<List<SuperChannel>>

    /**
     * REPLACE means a channel whose key already exists is removed and then written again.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE )
    fun insert(list: List<SuperChannel>): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE )
    fun insert(list: SuperChannel): Completable

    @Update
    fun update(list: List<SuperChannel>): Completable

    @Update
    fun update(list: SuperChannel): Completable

    @Query("delete from superchannel")
    fun delete():Completable

}
