package com.rensalia.wayouji.bean.upLoadPhoto

import com.alibaba.fastjson.JSON

/**
 * Temporary upload credentials plus the file's size and path details; ExpiredTime and Expiration
 * are kept side by side.
 */
class CosToken {

    var width: Int = 0
    var height: Int = 0
    var path: String? = null
    var pathToUrl: String? = null
    var absolutePath: String? = null
    var url: String? = null
    var bucket: String? = null
    var region: String? = null
    var TmpSecretId: String? = null
    var TmpSecretKey: String? = null
    var Token: String? = null
    var what: String? = null
    var attach: String? = null

    var ExpiredTime: Long? = null

    /** The STS fields above (named as the server sends them) in the form the uploaders read. */
    val tmpSecretId: String? @JvmName("tmpSecretIdOf") get() = TmpSecretId
    val tmpSecretKey: String? @JvmName("tmpSecretKeyOf") get() = TmpSecretKey
    val token: String? @JvmName("tokenOf") get() = Token
    val expiredTime: Long? @JvmName("expiredTimeOf") get() = ExpiredTime
    var Expiration : String? = null

    var maxUploadFileSize: Long? = null

    /** Parses the attached JSON into a [Picture], or null when nothing is attached. */
    fun getAttach(): Picture? {
        // An empty attach string is treated like null, so the JSON parser never sees it.
        return if (attach.isNullOrEmpty()) null else JSON.parseObject(attach, Picture::class.java)
    }

    override fun toString(): String {
        // Same as the default Object text, so field values never appear in logs.
        return super.toString()
    }
}
