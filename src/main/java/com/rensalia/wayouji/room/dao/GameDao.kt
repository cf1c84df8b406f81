/*
 * Room access to the game table: lookups by NameIndex, Id or the installed flag, batch writes, and
 * a delete that wipes every row.
 */
package com.rensalia.wayouji.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.rensalia.wayouji.bean.Game
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

@Dao
interface GameDao {

    /**
     * Compares NameIndex with plain equality rather than a LIKE pattern, so a partial keyword
     * matches nothing.
     */
    @Query("select * from game where NameIndex = :keywords")
    fun getList(keywords: String): Observable<List<Game>>

    /**
     * Emits nothing while no row has this Id.
     */
    @Query("select * from game where Id = :id")
    fun getGame(id: String): Observable<Game>

    @Query("select * from game where Installed = 1")
    fun getList(): Observable<MutableList<Game>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<Game>): Completable

    @Update
    fun update(list: List<Game>): Completable

    @Query("delete from game")
    fun delete(): Completable

}
