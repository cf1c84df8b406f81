/*
 * Describes a picture by its access URL, server path, local path, size and tag, with equality and
 * hashing based only on path.
 */
package com.rensalia.wayouji.bean.upLoadPhoto

class Picture {

    /**
     * 网络访问地址
     */
    var accessUrl: String? = null
    /**
     * 图片地址
     * /keyec/images/15.jpg
     */
    var path: String? = null
    /**
     * 真实本地地址
     * /storage/emulated/0/DCIM/Camera/image-20180914155958737.jpg
     */
    var realPath: String? = null
    var pathToUrl: String? = null

    /**
     * 图片宽
     */
    var width: Int? = null
    /**
     * 图片高
     */
    var height: Int? = null
    
    /**
     * 标识地址
     * image
     * cover
     * video
     * fbsimg
     */
    var what: String? = null
    override fun toString(): String {

        return "path : $path ;  realPath $realPath ;  width :$width ; height : $height ; \naccessUrl : $accessUrl"
    }

    /**
     * Two objects are equal only when both have exactly the Picture class and the same path, so
     * two pictures whose paths are both null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Picture

        if (path != other.path) return false

        return true
    }

    /**
     * Hashes only path, matching equals, and a null path hashes to 0.
     */
    override fun hashCode(): Int {
        return path?.hashCode() ?: 0
    }

}
