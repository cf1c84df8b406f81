/*
 * page is a val set to null, so Kotlin code cannot assign it.
 */
package com.rensalia.wayouji.bean.qun

class CommunityGroup {
    val page: PageData? = null
}
