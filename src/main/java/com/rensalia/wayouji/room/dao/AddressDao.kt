/*
 * Room data access for the address table: getList streams every row, and insert adds one Address,
 * replacing any stored row that has the same primary key.
 */
package com.rensalia.wayouji.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.rensalia.wayouji.bean.Address
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

@Dao
interface AddressDao {

    @Query("select * from address")
    fun getList(): Observable<List<Address>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: Address): Completable

}
