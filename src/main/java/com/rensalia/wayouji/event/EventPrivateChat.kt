/*
 * Immutable event carrying an unread count, compared by value.
 */
package com.rensalia.wayouji.event

data class EventPrivateChat(val unread: Int)
