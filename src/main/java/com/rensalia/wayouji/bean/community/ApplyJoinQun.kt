/*
 * Pairs an Apply with the qun and IM group it targets; strings default empty.
 */
package com.rensalia.wayouji.bean.community

class ApplyJoinQun {

    var apply: Apply? = null
    var qunId: String = ""
    var imGroupId: String = ""
    var qunName: String = ""
    var applyId: String = ""
    var memberId: String = ""

}
