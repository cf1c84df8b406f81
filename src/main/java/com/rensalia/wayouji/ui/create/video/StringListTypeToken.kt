/*
 * A Gson type token that keeps the generic type List<String> for parsing.
 */
package com.rensalia.wayouji.ui.create.video

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>() {
}
