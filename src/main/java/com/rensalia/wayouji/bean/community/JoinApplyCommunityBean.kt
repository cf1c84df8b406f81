/*
 * Holds one page of community join applications with its page size, number, count and total. Each
 * application links a server and a user and has a mutable state.
 */
package com.rensalia.wayouji.bean.community

data class JoinApplyCommunityBean(
    val pageSize: Int,
    val pageNo: Int,
    val pageCount: Int,
    val total: Int,
    val list: List<Application>
) {
    data class Application(
        val id: String,
        val serverId: String,
        val userId: String,
        var state: Int,
        val user: User
    )

    data class User(
        val id: String,
        val unionId: String,
        val nickname: String,
        val headImgUrl: String
    )
}
