/*
 * Pairs any nullable tag with any event; serializing needs both values serializable.
 */
package com.rensalia.wayouji.event

import java.io.Serializable

data class TaggedEvent(var tag: Any?, var event: Any?) : Serializable
