/*
 * Holds two nullable string lists, followeds and friends, both null by default.
 */
package com.rensalia.wayouji.bean

class FollowOrFriendBean {

    var followeds: List<String>? = null
    var friends: List<String>? = null
}
