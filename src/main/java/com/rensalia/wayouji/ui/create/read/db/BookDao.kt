/*
 * Room queries for the book table: getAll and findByName emit lists as Observables, with
 * findByName matching any name containing the text, while loadAllByNames, update and delete run on
 * the calling thread.
 */
package com.rensalia.wayouji.ui.create.read.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * 书架表
 */
@Dao
interface BookDao {
    /**
     * 查询所有书籍
     */
    @Query("SELECT * FROM book")
    fun getAll(): Observable<MutableList<Book>>


    /**
     * 通过书名列表查询书籍
     */
    @Query("SELECT * FROM book WHERE name IN (:names)")
    fun loadAllByNames(names: MutableList<String?>): MutableList<Book>?

    @Query("SELECT * FROM book where name like  '%'" + "||:name" + " || '%'")
    fun findByName(name: String?): Observable<MutableList<Book>>

    /**
     * The Completable performs the insert only once subscribed.
     */
    @Insert
    fun inserts(vararg books: Book?): Completable

    /**
     * Rows are matched by primary key uId.
     */
    @Update
    fun update(vararg books: Book)

    /**
     * 删除
     */
    @Delete
    fun delete(book: Book)
}
