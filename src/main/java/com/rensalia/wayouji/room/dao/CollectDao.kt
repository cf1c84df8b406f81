/*
 * Room access to the collect table, which is read newest first by createTime and written in
 * batches.
 */
package com.rensalia.wayouji.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.rensalia.wayouji.bean.Collect
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

@Dao
interface CollectDao {

    /**
     * Re-emits the whole sorted list whenever Room sees the collect table change.
     */
    @Query("select * from collect order by createTime desc")
    fun getList(): Observable<List<Collect>>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<Collect>): Completable

    @Update
    fun update(list: List<Collect>): Completable

}
