package com.rensalia.wayouji.bean

import java.io.Serializable

/**
 * Serializable so a User can be passed whole between screens; every nullable field may be absent
 * from the server data and stays null then.
 */
class User : Serializable {
    var nickname: String? = null                    //昵称
    var gender: Int? = null                         //1 男 2 女
    var mobile: String? = null                      //电话
    var coin: Int? = null                           //钱币币
    var cloudRecPoint: Int? = null                  //云上拾金
    var vip: Int? = null                           //0，不是vip 1，是vip
    var headImgUrl: String? = null                  //头像
    var isOneself: Boolean = false

    var realName: String? = null                    //真实姓名
    var idCheckTime: String? = null                 //审核时间
    var idNumber: String? = null                    //身份证号
    var idChecked: Boolean? = null                  //是否通过认证
    var moment: String? = null

    var flags: Int? = null                       //51是微信，50是支付宝
    var powerPackNum: Int? = null                  //电量包个数
    var id: String? = null                         //帐号id
    /**
     * Defaults to 0 rather than null when the value is absent.
     */
    var uId: Int = 0                            //易号
    var titles: String? = null                       //身份标记，多个标记拼接
    var entrustTimes: Int? = null
    var dou: Int? = null
    var teenModePassword: String? = null                     // 新青少年模式密码
    /**
     * The four push switches default to 1 (on); only 0 turns one off.
     */
    var pushEnabled: Int = 1                                 //推送总开关, 0是关
    var pushRecvOrder: Int = 1                               //新订单推送, 0是关
    var pushRecvAct: Int = 1                                 //活动推送, 0是关
    var pushRecvNotice: Int = 1                              //云院宣传推送, 0是关
    var teenMode: Int? = null
    var unionId: String? = null                      //统一登录id(微信开放平台),
    var rmbA: Double? = null                         //A类现金(可提现),
    var rmbB: Double? = null                         //B类现金(充值),
    var isFriends: Boolean = false
    var isApplied: Boolean = false                         //是否已申请
    var password: String? = null                 //是否经过修改密码

    /**
     * The two pay flags match a whole code of the comma-separated titles, so the buyer codes "121"
     * and "122" do not count as "21" or "22".
     */
    val isBindWXPay: Boolean
        get() = if (titles.isNullOrEmpty()) false else (titles
                ?: "").split(",").contains("21") //是否绑定微信

    val isBindALPay: Boolean
        get() = if (titles.isNullOrEmpty()) false else (titles ?: "").split(",").contains("22") //是否绑定支付宝

    val isOpenWd: Boolean
        get() = if (titles.isNullOrEmpty()) false else (titles
                ?: "").contains("102") //是否开通微店

    /**
     * True when any of the codes 121 to 124 appears in titles; null or empty titles give false.
     */
    val isBuyer: Boolean
        get() = if (titles.isNullOrEmpty()) false else (titles
                ?: "").contains("121") || (titles
                ?: "").contains("122") || (titles
                ?: "").contains("123") || (titles
                ?: "").contains("124") //是否是买家

    val isBigBusinessman: Boolean
        get() = if (titles.isNullOrEmpty()) false else (titles ?: "").contains("101") //是否是大商家

    /*
        归属级别,
        不是买家：0
        普通：一级
        金卡：二级
        银卡：三级
        钻石：四级
     */
    fun whatLevel(): Int {
        // The codes are tested in order 121, 122, 123, 124, so if several are present the lowest
        // code wins, e.g. "122,124" gives 2.
        if (isBuyer) {
            if ((titles ?: "").contains("121")) {      //普通
                return 1
            } else if ((titles ?: "").contains("122")) { //金卡
                return 2
            } else if ((titles ?: "").contains("123")) { //银卡
                return 3
            } else if ((titles ?: "").contains("124")) { //钻石
                return 4
            }
        }
        // Reached for non-buyers and for null or empty titles.
        return 0
    }

    /**
     * Only the exact value 1 counts; null and any other number give false.
     */
    fun iVip(): Boolean {
        return vip == 1
    }

}
