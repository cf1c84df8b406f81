/*
 * Event with a mutable display flag, false unless given.
 */
package com.rensalia.wayouji.event

data class EventShowDisplay (var showDisplay : Boolean = false)
