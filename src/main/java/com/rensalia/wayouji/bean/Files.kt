package com.rensalia.wayouji.bean

/**
 * One file of a creation (chapter, picture, video), as the work's `files` JSON array holds it.
 */
class Files {
    var url: String? = null
}
