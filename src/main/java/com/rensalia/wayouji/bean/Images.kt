package com.rensalia.wayouji.bean

/**
 * One picture of a goods or post, as the `images` JSON array holds it.
 */
class Images {
    var url: String? = null
}
