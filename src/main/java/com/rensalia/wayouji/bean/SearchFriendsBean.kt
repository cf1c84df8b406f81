/*
 * Wraps a nullable list of User objects, null until assigned.
 */
package com.rensalia.wayouji.bean

class SearchFriendsBean {

    var list: List<User>? = null

}
