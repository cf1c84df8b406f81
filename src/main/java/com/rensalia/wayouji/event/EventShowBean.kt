/*
 * Event with a mutable show flag, false unless given.
 */
package com.rensalia.wayouji.event

data class EventShowBean (var isShow : Boolean = false)
