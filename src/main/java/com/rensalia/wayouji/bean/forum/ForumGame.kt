/*
 * Pairs a Game with two nullable counters, ewuNum and followNum.
 */
package com.rensalia.wayouji.bean.forum

import com.rensalia.wayouji.bean.Game

class ForumGame {
    var game: Game? = null
    var ewuNum: Int? = null
    var followNum: Int? = null
}
