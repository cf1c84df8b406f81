/*
 * Translates numeric edit codes into the string field keys for each kind of editable item, with
 * one stateless mapping function per context. Every function returns an empty string for any code
 * it does not list, so callers get a blank key rather than an exception. The editGoods overload
 * that takes a type id is the only function that calls another one here; it sends code 2000
 * through getType.
 */
package com.rensalia.wayouji.utils

object WhatUtil {
    /**
     * This goods mapping is used when a type id is available. It lacks codes 13, 21, 34, 36 and 38
     * from the single-argument overload, so those codes return an empty string here.
     */
    fun editGoods(what: Int, typeId: Int?): String{
      return when (what) {
          1 -> "userId"           //用户
          2 -> "name"             //名字
          3 -> "intro"            //简介
          4 -> "cover"            //封面
          5 -> "tags"             //标签
          7 -> "startIndex"
          8 -> "content"
          9 -> "price"
          10 -> "discounts"         //折扣
          11 -> "percentNew"        //成色
          20 -> "c1"                 //类型
          200 -> "c7"                //细分
          208 -> "usersCanAudit"     //权限用户选择
          300 -> "intro"
          900 -> "price"             //定价
          901 -> "priceMode"         //定价模式
          // The key comes from getType: what = 2000 with typeId 3 gives "c3", while a null or
          // unknown typeId gives an empty string.
          2000 -> getType(typeId)
          else -> ""
      }
    }

    /**
     * This overload has no case for 2000, so that code yields an empty string instead of a
     * category key.
     */
    fun editGoods(what: Int): String{
      return when (what) {
          1 -> "userId"           //用户
          2 -> "name"             //名字
          3 -> "intro"            //简介
          4 -> "cover"            //封面
          5 -> "tags"             //标签
          7 -> "startIndex"
          8 -> "content"
          9 -> "price"
          10 -> "discounts"         //折扣
          11 -> "percentNew"        //成色
          13 -> "inventory"          //库存
          20 -> "c1"                 //类型
          21 -> "osType"            //支持安卓/IOS/PC
          34 -> "inDiscover"        //是否在发现展示
          36 -> "recType"            //推荐类型
          38 -> "payTypes"           //购买限制
          200 -> "c7"                //细分
          208 -> "usersCanAudit"     //权限用户选择
          // In both goods mappings, codes 300 and 3 both map to intro, and codes 900 and 9 both
          // map to price, so either code reaches the same key.
          300 -> "intro"
          900 -> "price"             //定价
          901 -> "priceMode"         //定价模式
          else -> ""
      }
    }

    /**
     * 作品编辑
     */
    fun editWork(what: Int): String {
        return when (what) {
            1 -> "channelId"
            2 -> "title"
            3 -> "intro"
            4 -> "cover"
            5 -> "tags"
            6 -> "images"
            7 -> "startIndex"
            8 -> "watermark"
            9 -> "content"
            10 -> "files"
            11 -> "freeFlag"
            12 -> "price"
            14 -> "area"
            15 -> "topicEnabled"
            // Unlike the other cases, this returns several keys joined by commas in a single
            // string.
            16 -> "title,intro,tags,content,freeFlag,price"
            else -> ""
        }
    }
    /**
     * Several codes share a key: 5 and 7 give cover, and 11, 51 and 71 give images.
     */
    fun editPicture(what: Int): String{
        return when(what){
            1 -> "head"
            2 -> "icon"
            5 -> "cover"
            7 -> "cover"
            11 -> "images"
            21 -> "poster"
            51,71 -> "images"
            52 -> "files"
            else -> ""
        }
    }


    fun editVip(what: Int): String{
       return when(what){
            1 -> "name"   //名字
            2 -> "sort"   //顺序
             3 -> "freeFlag"   //购买条件
             4 -> "price"
              6 ->"buyMode"
           else -> ""
       }

    }

    /**
     * Hall settings use codes from 200 upward; 208 maps to the same usersCanAudit key as in the
     * goods mappings.
     */
    fun editHall(what: Int): String{
        return when(what){
            200 -> "goodsType"   //商品类型
            201 -> "gameId"   //游戏ID
            202 -> "vipMode"  //vip发布
            203 -> "postMode"   //贴吧模式
            204 -> "usersCanPost"   //发布权限用户
            205 -> "userMaxPostNum"   //用户最大发布量
            206 -> "distRatio"   //分销比例
            207 -> "auditMode" //审核
            208 -> "usersCanAudit" //审核用户
            else -> ""
        }
    }


    fun editUFO(what: Int): String{
        return when(what){
            1 -> "unionId"   //小程序微信
            2 -> "nickname"   //昵称
            3 -> "gender"   //性别
            4 -> "moment" //签名
            6 -> "pushEnabled"   //消息开关
            7 -> "pushRecvAct"
            8 -> "pushRecvOrder"
            9 -> "pushRecvNotice"
            else -> ""
        }
    }


    fun editCL(what: Int): String{
        return when(what){
            1 -> "name"   //名字
            2 -> "intro"   //简介
            3 -> "group"   //成员
            4 -> "media"   //闪照共享
            5 -> "visibleAll" //通知全员
            6 -> "avControlInOrder"   //上麦排序
            7 -> "avMemberLimit"   //上麦限制
            else -> ""
        }
    }


    /**
     * Some keys here match editHall under different codes, such as 101 here and 202 there both
     * giving vipMode.
     */
    fun editCreate(what: Int): String{
        return when(what){
            3 -> "group"
            100 -> "plazaType"   //广场类型
            101 -> "vipMode"   //vip发布
            102 -> "postMode"   //世界贴吧模式
            103 -> "usersCanPost"   //发布权限用户
            104 -> "distRatio"   //分销比例
            else -> ""
        }
    }

    /**
     * A null typeId matches no constant and falls to the empty-string branch, as does any value
     * outside 1 to 8.
     */
    fun getType(typeId: Int?): String{
        return when(typeId){
            1 -> "c1"             //类型
            2 -> "c2"
            3 -> "c3"
            4 -> "c4"
            5 -> "c5"
            6 ->  "c6"
            7 -> "c7"
            8 -> "c8"
            else -> ""
        }
    }

    /**
     * Codes 3 and 4 both map to image.
     */
    fun editSR(what: Int): String{
        return when(what){
            1 -> "name"      //名字
            2 -> "intro"     //简介
            3 -> "image"     //封面
            4 -> "image"    //封面
            5 -> "gameId"   //游戏标签
            6 -> "ewuDailyMaxPost"   //最大日要素发布量
            8 -> "showSubjectMode"   //展示权限
            9 -> "liveSubjectMode"   //直播权限
            10 -> "liveMemberPublish"   //直播互动权限
            else -> ""
        }
    }

}
