/*
 * Chapter record mapped to Room columns, tied to its book by name and looked up by url in
 * ChapterDao.
 */
package com.rensalia.wayouji.ui.create.read.db

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

/**
 * 章节表
 */
class Chapter {

    @PrimaryKey
    var uId: Int = 0
    /*** 章节对应的书名  */
    @ColumnInfo(name = "bookName")
    var bookName: String = ""

    /*** 章节路径  */
    @ColumnInfo(name = "url")
    var url: String = ""

    /*** 章节名  */
    @ColumnInfo(name = "name")
    var name: String = ""

    /*** 章节内容  */
    @ColumnInfo(name = "content")
    var content: String = ""
}
