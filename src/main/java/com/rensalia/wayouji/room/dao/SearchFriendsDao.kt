/*
 * Room store of friend-search history; reads show the five most recent entries by createTime.
 */
package com.rensalia.wayouji.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.rensalia.wayouji.bean.community.search.SearchFriends
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

@Dao
interface SearchFriendsDao {

    @Query("select * from searchfriends order by createTime desc limit 5")
    fun getList(): Observable<List<SearchFriends>>

    /**
     * Deletes every row whose content equals the argument, so repeated entries of one term go
     * together, and getList observers then re-emit.
     */
    @Query("delete from searchfriends where content = :content")
    fun deleteContent(content: String): Completable

    @Query("delete from searchfriends")
    fun delete(): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: SearchFriends): Completable

}
