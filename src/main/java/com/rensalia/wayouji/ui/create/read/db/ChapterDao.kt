/*
 * Room access to chapters by url: getChapter returns the row, getChapterContent only its text,
 * each null when nothing matches.
 */
package com.rensalia.wayouji.ui.create.read.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import io.reactivex.rxjava3.core.Completable

/**
 * 章节表
 */
@Dao
interface ChapterDao {
    /**
     * The insert runs only when the Completable is subscribed.
     */
    @Insert
    fun inserts(vararg chapter: Chapter?): Completable

    /**
     * 通过URL查询章节
     */
    @Query("SELECT * FROM chapter WHERE url =:url")
    fun getChapter(url: String?): Chapter?

    @Query("SELECT `content` FROM chapter WHERE url =:url")
    fun getChapterContent(url: String?): String?

    @Update
    fun updates(vararg chapters: Chapter?)
}
