/*
 * Room access to the discount table: a live list, vararg insert and delete, and clean, which
 * empties the table.
 */
package com.rensalia.wayouji.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.rensalia.wayouji.bean.Discount
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

@Dao
interface DiscountDao {

    @Query("select * from discount")
    fun getList(): Observable<List<Discount>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg discount: Discount): Completable

    /**
     * Rows are matched by primary key, and an argument with no matching row is skipped.
     */
    @Delete
    fun delete(vararg discount: Discount): Completable

    @Query("delete from discount")
    fun clean(): Completable
}
