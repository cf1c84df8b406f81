/*
 * Holds one page of ChannelInfo entries along with its page number, page count, page size and
 * total. Each field is nullable and has a plain getter and setter. Nothing checks that the values
 * agree, for example that the list size stays within pageSize.
 */
package com.rensalia.wayouji.bean.channel

class Member {
    private var list: List<ChannelInfo>? = null
    private var pageNo: Int? = null
    private var pageCount: Int? = null
    private var pageSize: Int? = null
    private var total: Int? = null

    fun getList(): List<ChannelInfo>? {
        return list
    }

    fun setList(list: List<ChannelInfo>?) {
        this.list = list
    }

    fun getPageNo(): Int? {
        return pageNo
    }

    fun setPageNo(pageNo: Int?) {
        this.pageNo = pageNo
    }

    fun getPageCount(): Int? {
        return pageCount
    }

    fun setPageCount(pageCount: Int?) {
        this.pageCount = pageCount
    }

    fun getPageSize(): Int? {
        return pageSize
    }

    fun setPageSize(pageSize: Int?) {
        this.pageSize = pageSize
    }

    fun getTotal(): Int? {
        return total
    }

    fun setTotal(total: Int?) {
        this.total = total
    }
}
