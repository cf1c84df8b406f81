package com.rensalia.wayouji.bean.show

/**
 * The subjects (topics) a community allows for Show posts, as plain names.
 */
class ShowSubjectsBean {
    var code: Int = 0
    var message: String? = null
    var data: MutableList<String> = mutableListOf()
}
