/*
 * Room access to the role table: roles streams every row and re-emits on change, and insert writes
 * a batch, replacing rows whose keys clash.
 */
package com.rensalia.wayouji.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.rensalia.wayouji.bean.Role
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

@Dao
interface RoleDao {


    @Query("select * from role")
    fun roles(): Observable<List<Role>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(objects: MutableList<Role>): Completable

}
