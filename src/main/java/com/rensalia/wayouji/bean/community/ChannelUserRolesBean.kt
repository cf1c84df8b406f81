/*
 * Wraps a code and message around a list of roles, each with name, color, level, rules, member
 * count and sort.
 */
package com.rensalia.wayouji.bean.community

data class ChannelUserRolesBean(
    val code: Int,
    val message: String,
    val data: List<ChannelUserRole>
) {
    data class ChannelUserRole(
        val id: String,
        val builtIn: Int,
        val serverId: String,
        val name: String,
        val color: String,
        val level: Int,
        val rules: String,
        val memberCount: Int,
        val sort: Int
    )
}
