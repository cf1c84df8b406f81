package com.rensalia.wayouji.chat

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Marks an "@name" in the input box; on send the input panel turns the spans into the message's
 * mentioned users, or "everyone" for a mention of all.
 */
class MentionSpan private constructor(val uid: String?, val isMentionAll: Boolean) : ClickableSpan() {
    constructor(isMentionAll: Boolean) : this(null, isMentionAll)
    constructor(uid: String) : this(uid, false)

    override fun onClick(widget: View) {
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
    }
}
