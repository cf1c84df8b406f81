package com.rensalia.wayouji.tree

/**
 * An item of a list that shows more than one kind of row: `style` picks the row (0 is a group or
 * section title, any other value an entry below it).
 */
interface MultiEntityBean {
    val style: Int
}
