package com.rensalia.wayouji.bean.show

import java.io.Serializable

/**
 * A community's subject (topic) names, as the subject-list endpoints answer them: the envelope's
 * code and the names in data.
 */
class ShowSubjectsBean : Serializable {
    var code: Int = 0
    var data: ArrayList<String> = ArrayList()
}
