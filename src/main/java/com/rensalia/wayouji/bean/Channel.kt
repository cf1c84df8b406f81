package com.rensalia.wayouji.bean

import com.rensalia.wayouji.tree.MultiEntityBean
import java.io.Serializable

class Channel : MultiEntityBean, Serializable {
    /**
     * This is the only field with a non-null default. A Channel built locally counts as audited by
     * the current channel until another value is set.
     */
    var audit //频道审核方式： 1当前频道审核，2所属广场审核
        :Int? = 1
    var auditState //audit_state 审核状态： 0未审核，1审核成功，2审核失败
        :Int? = null
    /**
     * The listed values 10, 5 and 2 are distinct, so several position permissions can be encoded
     * in one Int.
     */
    var avControlInOrder //AV进出控制： 0按顺序，10位置1用户权限，5位置2用户权限，2位置3用户权限
        :Int? = null
    var avControlRoles //AV进出控制_指定角色： 进出频道权限
        :String? = null
    var avControlUsers //AV进出控制_指定用户： 进出频道权限
        :String? = null
    var avMemberLimit //0无限制1限制
        :Int? = null
    var createTime: String? = null
    var delFlag: Int? = null
    var goodsId //商品ID
        :String? = null
    var groupName //身份组头衔
        :String? = null
    var id //频道ID
        :String? = null
    var imGroupId //所属IM群组ID
        :String? = null
    var intro //频道介绍
        :String? = null
    /**
     * This is a plain Boolean that defaults to false and is not among the field comments, so it is
     * presumably client-side selection state rather than a server value.
     */
    var isCheck = false
    var mediaId //封面图媒体id
        :String? = null
    var mediaUrl //封面图URL
        :String? = null
    var messageAll //发言控制： 是否全部允许发言, 0不是，1是
        :Int? = null
    var messageRoles //发言控制： 允许发言角色
        :String? = null
    var messageUsers //发言控制： 允许发言用户
        :String? = null
    var name //频道名称/超话话题
        :String? = null
    var plaza: Plaza? = null
    var remarks: String? = null
    var ruleRoles //规则控制：遵守规约的角色ID
        :String? = null
    var ruleUsers //规则控制：遵守规约的用户ID
        :String? = null
    var serverId: String? = null
    var shop: Shop? = null
    var sort //排序
        :Int? = null
    var type //频道类型： 1AV频道，2超话频道，3资源频道，4种田频道
        :Int? = null
    /**
     * This is a non-null Int defaulting to 0, so it is never null even when absent, unlike userId,
     * which stays null.
     */
    var uId = 0
    var updateTime: String? = null
    var userId //用户id
        :String? = null
    var visible //状态：0正常显示、1 :关闭显示2:黑名单屏蔽
        :Int? = null
    var visibleAll //是否仅粉丝可见(仅限资源频道),0不是，1是
        :Int? = null
    var visibleRoles //角色可见权限(仅限资源频道)
        :String? = null
    var visibleUsers //用户可见权限(仅限资源频道)
        :String? = null

    /**
     * Shop must stay Serializable because Channel is Serializable and holds it in a field; a
     * non-serializable Shop would make serializing any Channel with a shop fail.
     */
    class Shop : Serializable

    {
        var auditMode //红娘审核方式
            :Int? = null
        var createTime: String? = null
        var delFlag //删除标志 0正常 1删除
            :Int? = null
        var distRatio //默认分销比
            :Double? = null
        var gameId //game_id type=1
            :String? = null
        var gameName //game_name type=1
            :String? = null
        var goodsType //商品类型：type1 ：开局礼包, 2：实体商品
            :Int? = null
        var hallName //大厅名
            :String? = null
        var id: String? = null
        var postMode //红娘认证方式 0申请主动认证 1后台添加认证
            :Int? = null
        var remarks: String? = null
        var serverId //区服ID
            :String? = null
        var updateTime: String? = null
        var userMaxPostNum //同一用户发布最大商品数
            :Int? = null
        var usersCanAudit //红娘用户列表
            :String? = null
        var usersCanPost //可发布商品用户列表
            :String? = null
        var vipMode //商品免费特权模式：  1标准模式, 2 vip模式
            :Int? = null
        var vipNum //一级vip人数
            :Int? = null
        var vip0: String? = null
        var vip1: String? = null
        var vip2: String? = null
        var vip3: String? = null
        var vip4: String? = null
        var vip5: String? = null
        var vip6: String? = null
        // Elements may be null as well as the list itself, so callers need to check each entry.
        var vips: List<Vips?>? = null
        var wtbType //委托标: 任务标 1一次性 2重复
            :Int? = null

        // Shop.Vips and Plaza.Vips are separate types with identical fields, so a list of one
        // cannot be assigned to the other without copying.
        class Vips : Serializable {
            var buyDiscount //商品购买折扣(百分比)
                :Double? = null
            var buyMode: Int? = null
            var channelId //频道Id
                :String? = null
            var discount1 //VIP1浏览 购买的折扣
                :Double? = null
            var discount2 //VIP2浏览 购买的折扣
                :Double? = null
            var discount3 //VIP3浏览 购买的折扣
                :Double? = null
            var discount4 //VIP4浏览 购买的折扣
                :Double? = null
            var freeFlag //是否对vip免费
                :Int? = null
            var index //vipIndex
                :Int? = null
            var name //vip名称
                :String? = null
            /**
             * The comment for price matches price1, so the two fields may overlap. Check which one
             * the server fills before reading either.
             */
            var price //VIP1浏览 单价 如果为0则为免费
                :Double? = null
            var price1 //VIP1浏览 单价 如果为0则为免费
                :Double? = null
            var price2 //VIP2浏览 单价 如果为0则为免费
                :Double? = null
            var price3 //VIP3浏览 单价 如果为0则为免费
                :Double? = null
            var price4 //VIP4浏览 单价 如果为0则为免费
                :Double? = null
            var serverId: String? = null
            var sort: Int? = null
            /**
             * A value of -1 must be treated as a permanent membership and not as a negative day
             * count.
             */
            var viewDays //会员有效期：-1为永久, 0为无，正数为天
                :Int? = null
        }
    }

    /**
     * Plaza is Serializable for the same reason as Shop, since Channel serializes it through its
     * plaza field.
     */
    class Plaza : Serializable {
        var auditMode //红娘审核方式
            :Int? = null
        var createTime: String? = null
        var delFlag //删除标志 0正常 1删除
            :Int? = null
        var distRatio //默认分销比
            :Double? = null
        var gameId //game_id type=1
            :String? = null
        var id: String? = null
        var plazaType //广场类型 1自定义 2本服广场
            :Int? = null
        var postMode //用户发帖方式：  0自由发，1后台添加
            :Int? = null
        var remarks: String? = null
        /**
         * An asterisk means every role may post. Otherwise the ids are joined by a colon
         * separator.
         */
        var rolesCanPost //可发布：用：分隔id，全部用:*
            :String? = null
        var serverId: String? = null
        var shopType //商品类型 -1自由 1普通商品 2升级包
            :Int? = null
        var updateTime: String? = null
        var userMaxPostNum //同一用户发布最大商品数
            :Int? = null
        var usersCanAudit //红娘用户列表
            :String? = null
        var usersCanPost //可发布商品用户列表
            :String? = null
        var vipMode //商品免费特权模式：  1标准模式, 2 vip模式
            :Int? = null
        var vipNum //一级vip人数
            :Int? = null
        var vip0: String? = null
        var vip1: String? = null
        var vip2: String? = null
        var vip3: String? = null
        var vip4: String? = null
        var vip5: String? = null
        var vip6: String? = null
        var vips: List<Vips?>? = null

        class Vips : Serializable {
            var buyDiscount //商品购买折扣(百分比)
                :Double? = null
            var buyMode: Int? = null
            var channelId //频道Id
                :String? = null
            var discount1 //VIP1浏览 购买的折扣
                :Double? = null
            var discount2 //VIP2浏览 购买的折扣
                :Double? = null
            var discount3 //VIP3浏览 购买的折扣
                :Double? = null
            var discount4 //VIP4浏览 购买的折扣
                :Double? = null
            var freeFlag //是否对vip免费
                :Int? = null
            var index //vipIndex
                :Int? = null
            var name //vip名称
                :String? = null
            var price //VIP1浏览 单价 如果为0则为免费
                :Double? = null
            var price1 //VIP1浏览 单价 如果为0则为免费
                :Double? = null
            var price2 //VIP2浏览 单价 如果为0则为免费
                :Double? = null
            var price3 //VIP3浏览 单价 如果为0则为免费
                :Double? = null
            var price4 //VIP4浏览 单价 如果为0则为免费
                :Double? = null
            var serverId: String? = null
            var sort: Int? = null
            var viewDays //会员有效期：-1为永久, 0为无，正数为天
                :Int? = null
        }
    }

    /**
     * Every Channel reports the same style value 1, so any multi-type list built on
     * MultiEntityBean renders all channels with one view type whatever their type field holds.
     */
    override val style: Int
        get() = 1
}
