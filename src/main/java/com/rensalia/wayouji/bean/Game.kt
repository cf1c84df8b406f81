/*
 * Describes one game entry, with server fields plus local state: a check flag, a sort key, a
 * selected item index starting at -1 and a display color.
 */
package com.rensalia.wayouji.bean

import com.rensalia.wayouji.utils.ColorUtil
import java.io.Serializable

class Game : Serializable {
    var id: String? = null
    var typePid: Int? = null
    var typeId: Int? = null
    var identify: String? = null
    var type: Int? = null
    var depth: Int? = null
    var targetId: String? = null
    var name: String? = null
    var nameSpell: String? = null
    var pid: String? = null
    var sort: Int? = null
    var remarks: String? = null
    var delFlag: Int? = null
    var createTime: String? = null
    var updateTime: String? = null
    var uId = 0
    var hot: Int? = null
    var isCheck = false
    var sortKey = ""
    var selectedItem = -1
    /**
     * Read from ColorUtil once, when each instance is constructed; Java deserialization restores
     * the stored value rather than reading a new one.
     */
    var solidColor = ColorUtil.randomColor
}
