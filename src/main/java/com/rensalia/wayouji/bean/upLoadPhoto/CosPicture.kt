/*
 * Holds an uploaded picture's path and URL, plus a nested event carrying its path, pixel width and
 * height, user id and type.
 */
package com.rensalia.wayouji.bean.upLoadPhoto

class CosPicture {

    var path: String? = null
    var url: String? = null
    var event: Event? = null

    class Event{

        var path: String? = null
        var param: Param? = null
        var w : Int = 0
        var h : Int = 0
        var userId: String? = null

        class Param{
            var type: String? = null
        }
    }

}
