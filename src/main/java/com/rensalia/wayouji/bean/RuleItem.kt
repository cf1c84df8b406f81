/*
 * Holds nullable integer id and value, both null until assigned.
 */
package com.rensalia.wayouji.bean

class RuleItem {

    var id: Int? = null
    var value: Int? = null

}
