/*
 * Room access to servoDetail rows: whole-row reads and writes, plus single-column updates that
 * change one field of the row matching an id and leave the rest alone.
 */
package com.rensalia.wayouji.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.rensalia.wayouji.bean.ServoDetail
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

@Dao
interface ServoDetailDao {

    /**
     * Emits every stored detail as a list and re-emits whenever the table changes.
     */
    @Query("select * from servoDetail")
    fun getDetail(): Observable<List<ServoDetail>>

    @Query("select * from servoDetail where id = :id")
    fun detail(id: String): Observable<ServoDetail>

    /**
     * Vararg, so several details can be written in one call; a key clash replaces the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg detail: ServoDetail): Completable

    @Update
    fun update(detail: ServoDetail): Completable

    /**
     * If no row has this id, the update changes nothing and still completes.
     */
    @Query("update servoDetail set icon = :icon where id = :id")
    fun updateIcon(icon: String, id: String): Completable

    /**
     * Only the row with this id gets this name; null writes NULL.
     */
    @Query("update servoDetail set name = :name where id = :id")
    fun updateName(name: String?, id: String): Completable

    @Query("update servoDetail set intro = :intro where id = :id")
    fun updateIntro(intro: String?, id: String): Completable

    @Query("update servoDetail set background = :bg where id = :id")
    fun updateBg(bg: String?, id: String): Completable

}
