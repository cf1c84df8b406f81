package com.rensalia.wayouji.discover

import com.rensalia.wayouji.WithBackend
import com.rensalia.wayouji.backend.Backend
import com.rensalia.wayouji.post
import com.rensalia.wayouji.smsLogin

import org.json.JSONObject

/** Users signed in through the backend stand-in, and what another user or the operator sends it. */
object Users {
    val backend: Backend by lazy { Backend.start().also { WithBackend.backend = it } }

    /** Signs [phone] in by SMS code, as the login screens do, and keeps the session as they do. */
    fun signIn(phone: String): String {
        backend
        return smsLogin(phone).userId!!
    }

    /** A request another user's app (or the operator) sends under [token]; its answer's data. */
    fun send(token: String, path: String, fields: Map<String, Any?>): JSONObject = post(path, fields, token).getJSONObject("data")
}
