/*
 * Room access to the member table, listed newest creation_date first and optionally narrowed to
 * one server_id, plus single lookups and writes.
 */
package com.rensalia.wayouji.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.rensalia.wayouji.bean.Member
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

@Dao
interface MemberDao {

    /**
     * group by id folds rows that share an id into one before sorting, so each id appears once.
     */
    @Query("select * from member group by id order by creation_date desc")
    fun getList(): Observable<List<Member>>

    @Query("select * from member where server_id = :serverId group by id order by creation_date desc")
    fun getList(serverId: String): Observable<List<Member>>

    /**
     * Returns a list because the query does not require a server_id and user_id pair to be unique.
     */
    @Query("select * from member where server_id = :serverId AND user_id = :userId")
    fun getMember(serverId: String, userId: String): Observable<List<Member>>

    @Query("select * from member where id = :id")
    fun getMember(id: String): Observable<Member>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: Member): Completable

    @Update
    fun upData(bean: Member): Completable

    @Query("delete from member")
    fun delete(): Completable

}
