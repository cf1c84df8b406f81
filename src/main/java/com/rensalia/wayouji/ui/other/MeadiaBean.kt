package com.rensalia.wayouji.ui.other

/**
 * Answer of the merchant media upload (an ID-card picture): the id that the binding form sends on.
 */
class MeadiaBean {
    var media_id: String? = null
}
