/*
 * Holds one image's access URL, path, optional size and path-to-URL value.
 */
package com.rensalia.wayouji.bean.upLoadPhoto

class Image {

    var accessUrl: String? = null
    var path: String? = null
    var h: Int? = null
    var w: Int? = null
    var pathToUrl: String? = null

}
