/*
 * Open base class carrying a mutable media_id string for subclasses to extend.
 */
package com.rensalia.wayouji.net

open class Data(var media_id: String)
