/*
 * Holds one nullable page. PageData defaults to page 1 of 1, with size 500.
 */
package com.rensalia.wayouji.base

/**
 * 分页接口返回通用结构
 */
open class ResBasePage<T>() {
    var page: PageData<T>? = null

    class PageData<T>(
        var list: List<T>? = null,
        var pageNo: Int = 1,
        var total: Int = 1,
        var pageCount: Int = 1,
        var pageSize: Int = 500
    ) {
    }
}
