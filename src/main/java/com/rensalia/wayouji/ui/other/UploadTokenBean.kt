/*
 * Holds a nullable authorization string and a nullable meta string.
 */
package com.rensalia.wayouji.ui.other

class UploadTokenBean {
    var authorization: String? = null
    var meta: String? = null
}
