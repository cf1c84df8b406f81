/*
 * Serializable book record whose annotated fields map to Room columns, keyed by uId.
 */
package com.rensalia.wayouji.ui.create.read.db

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey
import java.io.Serializable

/*** 书籍对象  */
class Book : Serializable {
    @PrimaryKey
    var uId: Int = 0

    /*** 书名  */
    @ColumnInfo(name = "name")
    var name: String? = null

    /*** 书籍路径  */
    @ColumnInfo(name = "path")
    var path: String? = null

    @ColumnInfo(name = "content")
    var content: String? = null
}
