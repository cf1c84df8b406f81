package com.rensalia.wayouji.bean

/**
 * The sample in the comment below shows num as 0 and type as the text zan.
 */
class Zan {

    /**
     * id : 5efd81f3a6bf033858adeb92
     * type : zan
     * num : 0
     */

    var id: String? = null
    var type: String? = null
    var num: Int? = null
}
