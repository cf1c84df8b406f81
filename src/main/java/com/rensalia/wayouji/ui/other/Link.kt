/*
 * Immutable holder of next and self strings plus a boolean prev flag.
 */
package com.rensalia.wayouji.ui.other

class Link(
        val next: String,
        val prev: Boolean,
        val self: String,
)
