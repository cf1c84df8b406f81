/*
 * Non-serializable page of Works.Work items with a Long timeline value.
 */
package com.rensalia.wayouji.bean

class VideoBean {
    var list: List<Works.Work>? = null
    var timeline: Long? = null
}
