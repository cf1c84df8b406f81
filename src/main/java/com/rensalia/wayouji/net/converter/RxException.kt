package com.rensalia.wayouji.net.converter

import java.io.IOException

/**
 * A failed request: the envelope's code/message/data when the server answered with a code other
 * than 0, or a network or parse failure mapped to a code by RxObserver. An IOException, so OkHttp
 * and Retrofit hand it on unchanged to the observer's onError.
 */
class RxException(
    val errorMsg: String?,
    cause: Throwable?,
    val errorCode: Int,
    val errorData: String? = null
) : IOException(errorMsg, cause) {
    constructor(errorMsg: String?, errorCode: Int) : this(errorMsg, null, errorCode)

    constructor(errorMsg: String?, errorCode: Int, errorData: String?) : this(errorMsg, null, errorCode, errorData)
}
