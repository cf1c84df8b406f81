/*
 * Fixed set of community entries, each pairing a drawable resource, a display title and an index
 * number.
 */
package com.rensalia.wayouji.fragments.community.adapter

import com.rensalia.wayouji.R

enum class BaseData(var draw: Int, var title: String, var position: Int) {

    Show(R.drawable.kf_server_show, "Show", 0),
    Group(R.drawable.kf_server_group, "社群", 1),
    Live(R.drawable.kf_server_live, "直播", 2),
    Market(R.drawable.kf_server_ewu, "涂鸦", 3)
}
