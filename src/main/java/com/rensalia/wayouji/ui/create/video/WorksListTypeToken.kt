/*
 * A Gson type token that keeps the generic type List<Works.Work> for parsing.
 */
package com.rensalia.wayouji.ui.create.video

import com.google.gson.reflect.TypeToken
import com.rensalia.wayouji.bean.Works

class WorksListTypeToken : TypeToken<List<Works.Work>>() {
}
