/*
 * Builds one Assistance row per server level, copying its features and setting isReach when
 * currentLevel is at least that level; for example, currentLevel 2 over levels 1, 2, 3 gives true,
 * true, false.
 */
package com.rensalia.wayouji.vip

class Assistance{
    var level: Int?=null
    var content: List<String>? = null
    var isReach = false
    companion object {
        fun getList(serverDescription: ServerDescription,currentLevel:Int): MutableList<Assistance> {

            val list = mutableListOf<Assistance>()
            serverDescription.levels.forEach{
                val assistance = Assistance()
                assistance.level = it.level
                assistance.content = it.features.toMutableList()
                assistance.isReach = (currentLevel>=it.level)
                list.add(assistance)
            }
            return list
        }
    }

}
