/*
 * Bundles channels, named groups and role ids. The fields have getters only and are never assigned
 * here, so each getter returns null until set.
 */
package com.rensalia.wayouji.bean.channel

import com.rensalia.wayouji.bean.Channel

class ChannelListBean {
    private var channels: List<Channel>? = null
    private var groups: List<GroupBean>? = null
    private var userRoleIds: List<String>? = null

    fun getChannels(): List<Channel>? {
        return channels
    }

    fun getGroups(): List<GroupBean>? {
        return groups
    }

    fun getUserRoleIds(): List<String>? {
        return userRoleIds
    }
}
