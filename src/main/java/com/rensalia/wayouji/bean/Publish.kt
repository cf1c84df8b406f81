/*
 * Supplies the fixed entries for the publish chooser screens. Each Publish holds a type code from
 * the companion constants, a drawable id in url, and a title and description read from string
 * resources. getList gives the full menu and getWtbList a shorter one. Both build new objects on
 * every call and need a Context only to read strings.
 */
package com.rensalia.wayouji.bean

import android.content.Context

import com.rensalia.wayouji.R

import java.util.ArrayList

class Publish {
    var type: Int? = null
    /**
     * Despite its name, this holds a drawable or mipmap resource id, not a web address.
     */
    var url: Int? = null
    var name: String? = null
    var content: String? = null
    /**
     * Starts empty and is set only for some entries, so readers must handle blank subtitles.
     */
    var subTitle: String = ""
    var image: Int? = null

    /**
     * Returns six entries in a fixed order with types 1 to 6, matching the constants below.
     * Callers that index into the list depend on this order.
     */
    fun getList(context: Context?): ArrayList<Publish>? {
        val list = ArrayList<Publish>()
        // With no Context the strings cannot be read, so an empty list is returned instead of
        // null, even though the return type allows null.
        if (context == null) {
            return list
        }

        var publish = Publish()
        publish.type = TYPE_SHOW
        publish.url = R.drawable.kf_quickcreate_show
        publish.subTitle = "Show"
        publish.name = context.resources.getString(R.string.video)
        publish.content = context.resources.getString(R.string.video_des)

        val publish1 = Publish()
        publish1.type = TYPE_SELL_GAME_GOODS
        publish1.url = R.drawable.kf_quickcreate_goods1
        publish1.subTitle = "交易与服务"
        publish1.name = context.resources.getString(R.string.prop)
        publish1.content = context.resources.getString(R.string.prop_des)

        val publish2 = Publish()
        publish2.type = TYPE_PROVIDE_GAME_SERVICES
        publish2.url = R.drawable.kf_quickcreate_goods2
        publish2.name = context.resources.getString(R.string.sports)
        publish2.content = context.resources.getString(R.string.sports_des)

        val publish3 = Publish()
        publish3.type = TYPE_SECOND_GOODS_TRADE
        publish3.url = R.drawable.kf_quickcreate_goods3
        publish3.name = context.resources.getString(R.string.entity)
        publish3.content = context.resources.getString(R.string.entity_des)

        val publish4 = Publish()
        publish4.type = TYPE_BUY_GAMES_GOODS
        publish4.url = R.drawable.kf_quickcreate_wtb1
        publish4.subTitle = "求购"
        publish4.name = context.resources.getString(R.string.buy)
        publish4.content = context.resources.getString(R.string.buy_des)

        val publish5 = Publish()
        publish5.type = TYPE_BUY_SECOND_GOODS
        publish5.url = R.drawable.kf_quickcreate_wtb3
        publish5.name = context.resources.getString(R.string.bug_seccond_hand_game)
        publish5.content = context.resources.getString(R.string.bug_seccond_hand_game_des)

        // The order added here is the order shown. Moving a line changes which type sits at each
        // position.
        list.add(publish)
        list.add(publish1)
        list.add(publish2)
        list.add(publish3)
        list.add(publish4)
        list.add(publish5)
        return list
    }

    /**
     * Returns two entries that share one mipmap icon: type TYPE_SHOW with the prop strings, then
     * TYPE_PROVIDE_GAME_SERVICES with the entity strings.
     */
    fun getWtbList(context: Context?): ArrayList<Publish>? {
        val list = ArrayList<Publish>()
        if (context == null) {
            return list
        }
        var publish =
            Publish()
        publish.type = TYPE_SHOW
        publish.url = R.mipmap.ic_publish_grounding
        publish.name = context.resources.getString(R.string.prop)
        publish.content = context.resources.getString(R.string.prop_des)

        var publish2 =
            Publish()
        publish2.type = TYPE_PROVIDE_GAME_SERVICES
        publish2.url = R.mipmap.ic_publish_grounding
        publish2.name = context.resources.getString(R.string.entity)
        publish2.content = context.resources.getString(R.string.entity_des)

        // Only these two entries are returned. No subTitle is set, so both keep the empty default.
        list.add(publish)
        list.add(publish2)
        return list
    }

    companion object {
        const val TYPE_SHOW = 1 // 视频
        const val TYPE_SELL_GAME_GOODS = 2 // 游戏道具
        const val TYPE_PROVIDE_GAME_SERVICES = 3 // 游戏代练
        const val TYPE_SECOND_GOODS_TRADE = 4 // 二手实物
        const val TYPE_BUY_GAMES_GOODS = 5 // 购买游戏道具
        const val TYPE_BUY_SECOND_GOODS = 6 // 购买二手物品
    }
}
