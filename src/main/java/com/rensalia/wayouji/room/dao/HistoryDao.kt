/*
 * Room store of search history: reads return at most the five newest rows by createTime, while
 * inserts and the delete act on every row.
 */
package com.rensalia.wayouji.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.rensalia.wayouji.bean.community.search.History
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

@Dao
interface HistoryDao {


    @Query("select * from history order by createTime desc limit 5")
    fun getList(): Observable<List<History>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: History): Completable

    @Query("delete from history")
    fun delete(): Completable

}
