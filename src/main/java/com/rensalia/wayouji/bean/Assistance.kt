/*
 * Describes community levels 0 to 5. Each level holds text lines from its own string-array
 * resource and a flag showing whether a given level reaches it. getList builds a fresh list on
 * each call, and the instance's own fields are not used.
 */
package com.rensalia.wayouji.bean

import android.content.Context
import com.rensalia.wayouji.R
import java.util.ArrayList

class Assistance {
    var level: Int? = null
    var isReach = false
    var content: List<String>? = null
    /**
     * For example, level 2 marks levels 0, 1 and 2 as reached and levels 3 to 5 as not reached. A
     * negative level marks none as reached.
     */
    fun getList(context: Context, level: Int): List<Assistance> {
        val list = ArrayList<Assistance>()
        list.clear()
        val zero = Assistance()
        zero.level = 0
        zero.content = context.resources.getStringArray(R.array.community_level_zero).toMutableList()
        zero.isReach = level >= 0
        val one = Assistance()
        one.level = 1
        one.content = context.resources.getStringArray(R.array.community_level_one).toMutableList()
        one.isReach = level >= 1
        val two = Assistance()
        two.level = 2
        two.content = context.resources.getStringArray(R.array.community_level_two).toMutableList()
        two.isReach = level >= 2
        val three = Assistance()
        three.level = 3
        three.content = context.resources.getStringArray(R.array.community_level_three).toMutableList()
        three.isReach = level >= 3
        val four = Assistance()
        four.level = 4
        four.content = context.resources.getStringArray(R.array.community_level_four).toMutableList()
        four.isReach = level >= 4
        val five = Assistance()
        five.level = 5
        five.content = context.resources.getStringArray(R.array.community_level_five).toMutableList()
        five.isReach = level >= 5

        // The order of the add calls sets the list order, from level 0 up to 5.
        list.add(zero)
        list.add(one)
        list.add(two)
        list.add(three)
        list.add(four)
        list.add(five)

        return list
    }


}
