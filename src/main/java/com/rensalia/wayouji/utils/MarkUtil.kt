/*
 * Holds named codes and string keys as compile-time constants in a companion object, so callers
 * read them as MarkUtil.X without making an instance. Most values are Int codes; others are String
 * keys, some of them digit strings such as "21" or "3". Numbers repeat across groups; for example
 * 30 is both STATE_CONFIRMED and STATE_A_SEND. A value therefore only has meaning next to the
 * field it is compared with. Every member is a const val, so its value is inlined into each caller
 * when that caller is compiled.
 */
package com.rensalia.wayouji.utils

/**
 * Because every member is const, changing a value here only reaches callers after they are
 * recompiled, since the old number stays inlined in their bytecode.
 */
open class MarkUtil {
    companion object {
        /**
         * DEFAULT and TYPE_ONE are both 0, so a when branch that lists both of them matches the
         * same value.
         */
        const val DEFAULT = 0
        const val TYPE_ONE = 0
        const val TYPE_TWO = 1
        //应用平台
        const val OS_ANDROID = 2
        //开关
        const val WATERMARK = 1
        const val TYPE_TEXT = 1
        const val TYPE_VOICE = 2

        /**
         * The creation types run 1 to 5 without gaps, so the range 1..5 covers every one of them.
         */
        const val CREATE_TYPE_FILE = 1 //文档
        const val CREATE_TYPE_VIDEO = 2//视频
        const val CREATE_TYPE_BOOK = 3//书籍
        const val CREATE_TYPE_TEXT_IMG = 4//图文
        const val CREATE_TYPE_MUSIC = 5//音乐


        /**
         * The return code is the route code plus one: 300 goes out and 301 comes back.
         */
        const val CREATE_ROUTE = 300 //创作者资源投放
        const val CREATE_ROUTE_BACK = 301

        /**
         * These order states run 0 to 4 in lifecycle order. They share their range with other
         * groups, for example STATE_C_P1 and DSTATE_WAITING are also 0.
         */
        const val STATE_CREATE = 0 //已创建
        const val STATE_PAYING = 1//支付中
        const val STATE_PAID = 2//已支付
        const val STATE_FAILED = 3//失败
        const val STATE_EXPIRED = 4//已过期

        /**
         * Delivery states are spaced by tens: 10, 30, 40, then 50, 80 and 90 below.
         * STATE_COMPLETE_ (80) is numerically smaller than STATE_COMPLETE (90).
         */
        const val STATE_PENDING = 10 //待确认
        const val STATE_CONFIRMED = 30 //确认开售
        const val STATE_DISPATCHED = 40//已发货

        const val STATE_PAY_OK =20
        const val STATE_PAY_OK_ =21

        const val STATE_PAY_FAIL = 21
        const val STATE_PAY_EXPIRED = 22

        /**
         * Together with STATE_M_ACCEPT_P1 (1) and STATE_M_REJECT_P1 (2) further down, these step
         * codes take each of 0 to 5 exactly once: C_P1=0, M accept/reject P1=1/2, M_P2=3, C
         * accept/reject P2=4/5.
         */
        const val STATE_M_P2 = 3
        const val STATE_C_P1 = 0
        const val STATE_C_ACCEPT_P2 = 4
        const val STATE_C_REJECT_P2 = 5


        const val STATE_RECEIVED = 50
        const val STATE_COMPLETE = 90
        const val STATE_COMPLETE_ = 80


        /**
         * STATE_A_SEND equals STATE_CONFIRMED (30) and STATE_B_RECEIVE equals STATE_DISPATCHED
         * (40), so the number alone cannot tell these groups apart.
         */
        const val STATE_A_SEND = 30
        const val STATE_A_SEND_EXPIRED = 33
        const val STATE_B_RECEIVE = 40

        /**
         * These run 0 to 3 in the same order as STATE_PENDING, STATE_CONFIRMED, STATE_DISPATCHED
         * and STATE_RECEIVED (10, 30, 40, 50).
         */
        const val DSTATE_WAITING = 0
        const val DSTATE_CONFIRMED = 1
        const val DSTATE_DISPATCHED = 2
        const val DSTATE_RECEIVED = 3

        //挂卖
        const val STATE_ENTRUST_SEND = 10
        /**
         * The entrust codes 10 to 13 are consecutive, starting at STATE_ENTRUST_SEND.
         */
        const val STATE_ENTRUST_ACCEPT = 11
        const val STATE_ENTRUST_REJECT = 12
        const val STATE_ENTRUST_EXPIRED = 13


        const val STATE_M_ACCEPT_P1 = 1
        const val STATE_M_REJECT_P1 = 2
        //快速购买支付状态
        const val CHAT_FAST_BUY_PAID = 1
        const val CHAT_FAST_BUY_AGREE_SALE = 2
        const val CHAT_FAST_BUY_REFUSE_SALE = 3
        const val CHAT_FAST_BUY_REFUSE_SHIPPED = 4
        const val CHAT_FAST_BUY_END_SALE = 5

        /**
         * The first two pay types are Strings and the next two are Ints. Kotlin rejects == between
         * a String and an Int at compile time, so each one can only be compared with a field of
         * its own type.
         */
        const val PAY_TYPE_WECHAT = "wx"
        const val PAY_TYPE_ALI = "zfb"
        const val PAY_TYPE_HALL_GOODS = 6
        const val PAY_TYPE_GOODS = 7

        const val PAY_BUYER = "payBuyer"

        /**
         * These are String keys. Like the other pay keys, they match only on exact text, including
         * case.
         */
        const val PAY_INAPPPURCHASE = "inapppurchase"
        const val PAY_WABI = "pay_wabi"
        //余额支付
        const val PAY_BALANCE = 100
        //快速卖家快速卖价格
        const val PAY_FAST_SELL = "payFastSell"
        //快速买家快速买价格
        const val PAY_PREPAY_FAST_BUY = "payPrepayFastBuy"
        // 大商户回款
        const val PAY_BIG_TRADER = "payBigTrader"
        // 求购提前托管赏金
        const val PAY_TRUST_MONEY = "payTrustMoney"
        // 求购交付密钥（支付全额）
        const val PAY_WTB_BITE = "payWtbBite"
        //报价
        const val PAY_QUOTATION = "payQuotation"
        const val PAY_MALL_GOODS = "payMallGoods"
        /**
         * These are numeric payment-way codes. PAY_WAY_WECHAT_PAYMENT (211) is PAY_WAY_WECHAT
         * (201) plus 10.
         */
        const val PAY_AL = 311
        const val PAY_WAY_WECHAT = 201
        const val PAY_WAY_WECHAT_PAYMENT = 211

        //收货方式
        const val DELIVERY_METHOD_ORDINARY = "普通收货"
        /**
         * Both delivery methods are display text. A comparison against them depends on the exact
         * characters, so editing the wording changes what matches. The numeric form is
         * SEND_ORDINARY/SEND_CLOUD.
         */
        const val DELIVERY_METHOD_CLOUD = "云录屏收货"
        //买家是否操作发货
        const val YH_MESSAGE_PAID = "paid"
        /**
         * This holds the same literal as CONTENT_EVT_DIS, so either one matches the same string.
         */
        const val YH_MESSAGE_DISPATCHED = "dispatched"

        /**
         * BUY_* keys are camelCase strings compared verbatim.
         */
        const val BUY_GOODS = "buyGoods"
        const val BUY_HALL_GOODS = "buyHallGoods"
        const val BUY_POWER_PACK = "buyPowerPack"
        const val BUY_CLOUD_DROP = "buyCloudDrop"
        const val BUY_WORKS = "buyWorks"
        /**
         * Mall goods kinds occupy 10 to 12.
         */
        const val MALL_ORDINARY = 10 //普通商品
        const val MALL_TOKEN = 11 //token商品
        const val MALL_FRAME = 12 //边框商品

        /**
         * The bar styles run 0 to 4.
         */
        const val BAR_GREY = 0//灰色
        const val BAR_WHITE = 1
        const val BAR_BLACK = 2
        const val BAR_TRANSPARENT = 3//透明
        const val BAR_BLACK_HALF = 4//半透明

        const val AGREEMENT_HONEST_TRADE = "honest_trade" //诚信交易,

        const val AGREEMENT_USER = "user_agreement" //用户协议,

        const val AGREEMENT_PRIVACY_POLICY = "privacy_policy" //隐私政策

        const val AGREEMENT_CHILDREN_MESSAGE = "children_message" //儿童个人信息
        const val AGREEMENT_TRIPARTITE_SHARE = "tripartite_share" //第三方SDK信息共享清单
        const val AGREEMENT_TRANSACTION_FUNDS = "transaction_funds" //交易资金
        /**
         * The stored key is "violation", which is shorter than the constant name, so a lookup by
         * this key must use the literal value.
         */
        const val AGREEMENT_VIOLATION_PUNISH = "violation" //违规处罚
        const val AGREEMENT_CANCEL_ACCOUNT = "cancel_account" //注销账号


        const val ROLE_ALL = "all"
        const val ROLE_ONLY_ONE = "one"

        /**
         * TYPE_GALLERY and TYPE_HALL share 5 and 6 with TYPE_FIND_CREATE and TYPE_FIND_HALL.
         */
        const val TYPE_GALLERY = 5
        const val TYPE_HALL = 6
        const val TYPE_SUBJECT = 8

        /**
         * JUMP_ROLE and JUMP_MEMBER hold the same strings as BUS_ROLE and BUS_MEMBER.
         */
        const val JUMP_NUM_CHANNEL = "numChannel"//通用频道
        const val JUMP_HALL_CHANNEL = "hallChannel"//无限人频道
        const val JUMP_CHANNEL = "channel"//公开频道
        const val JUMP_ROLE = "role"
        const val JUMP_ROLE_GROUP = "roleGroup"
        const val JUMP_MEMBER = "member"
        const val JUMP_CREATE_CHANNEL = "createChannel"//创建频道
        const val SUB_CREATE_CHANNEL="subCreateChannel"
        const val JUMP_CHANNEL_VOICE = "voiceChannel"//语音频道
        /**
         * This is an Int, unlike the String jump keys around it.
         */
        const val PAY_TYPE_WTB_BUDGET = 700 // 求购赏金支付

        //公告
        const val CONTENT_EVT_PAID = "paid"//已支付
        const val CONTENT_EVT_DIS = "dispatched"//已发货
        //审核状态
        const val GOODS_CHECK_NOT = 2//拒绝
        /**
         * The review states are wait=0, yes=1 and not=2. GOODS_CHECK_NOT is declared before the
         * other two.
         */
        const val GOODS_CHECK_WAIT = 0
        const val GOODS_CHECK_YES = 1

        //首页tag
        const val TYPE_TAG = "TAG"
        const val TYPE_TALK = "TALK"

        //首页相关
        const val HOME_ADD = 0 // 添加
        const val HOME_CHANNEL = 1 // 频道
        const val HOME_CHAT = 2 // 私信

        const val MAN = 1
        const val WOMAN = 2

        //频道相关
        const val TYPE_NAME = 1//修改频道名
        const val TYPE_INTRO = 2//修改频道简介

        /**
         * The name and intro codes repeat TYPE_NAME and TYPE_INTRO (1, 2). TYPE_APPLET (4) equals
         * TYPE_CHANNEL_MEDIA.
         */
        const val TYPE_CHANNEL_NAME = 1//修改频道名
        const val TYPE_CHANNEL_INTRO = 2//修改频道简介
        const val TYPE_CHANNEL_GROUP = 3//分组
        const val TYPE_CHANNEL_MEDIA = 4
        const val TYPE_CHANNEL_VISIBLEALL = 5//频道可见性
        const val TYPE_CHANNEL_AVCONTROLINORDER = 6//频道内排麦
        const val TYPE_CHANNEL_AVMEMBERLIMIT = 7
        const val TYPE_CHANNEL_SHOW = 8//像课访会客多人模式
        const val TYPE_APPLET = 4

        /**
         * The user edit codes run 1 to 9 with 5 unused.
         */
        const val TYPE_USER_ID = 1//修改用户id
        const val TYPE_USER_NIKE = 2//修改昵称
        const val TYPE_USER_SEX = 3//修改性别
        const val TYPE_USER_SIGN = 4//修改签名
        const val TYPE_USER_PUSH = 6//推送消息
        const val TYPE_USER_PUSH_ACTIVITY = 7//小活动推送消息
        const val TYPE_USER_PUSH_ORDER = 8//订单消息
        const val TYPE_USER_PUSH_NOTICE = 9//通知公告

        //大厅
        const val HALL_NICK = 1 // 频道昵称
        /**
         * The hall settings run 200 to 208 consecutively. HALL_NICK (1) and HALL_ADD (6) sit
         * outside that range.
         */
        const val HALL_TYPE = 200 // 频道游戏
        const val HALL_GAME = 201 // 频道choose
        const val HALL_VIP_MODE = 202 // vip 模式
        const val HALL_UP_MODE = 203 // 开麦模式
        const val HALL_UP_MEMBER = 204 // 开麦用户
        const val HALL_MAX = 205 // 最大人数
        const val HALL_DIVIDE = 206 // 营收方案
        const val HALL_CHECK = 207
        const val HALL_CHECK_MEMBER = 208//管理员审核用户
        const val HALL_ADD = 6

        // 语音成员子频道 相关
        const val VOICE_MODE_HOST = 1 // 大师模式
        const val VOICE_MODE_FREE = 0 // 自由模式

        //房间限制
        const val VOICE_HOST_MODE_MIC_VOICE_SIZE = 1000
        /**
         * The room-level host actions use 1 to 9. The personal limits below use 101 and 102, so a
         * value over 100 belongs to the personal set.
         */
        const val VOICE_HOST_MODE_MODE = 3 // 模式切换
        const val VOICE_HOST_MODE_PANG = 2
        const val VOICE_HOST_MODE_PING = 1
        const val VOICE_HOST_MODE_MIC_DOWN = 9 // 下麦

        /**
         * The mic request flow is numbered ask=4, cancel=5, agree=6, reject=7, which is not the
         * order of declaration.
         */
        const val VOICE_HOST_MODE_MIC_UP_ASK = 4 // 上麦申请
        const val VOICE_HOST_MODE_MIC_UP_ASK_AGREE = 6 // 同意申请
        const val VOICE_HOST_MODE_MIC_UP_ASK_CANCEL = 5 // 取消申请
        const val VOICE_HOST_MODE_MIC_UP_ASK_REJECT = 7 // 拒绝申请
        const val VOICE_HOST_MODE_MIC_UP_HOST = 8

        //个人限制
        const val VOICE_HOST_MODE_HOST_MIC_DOWN = 102 // 管理员禁麦
        const val VOICE_HOST_MODE_KICK_OUT = 101 // 踢出房间

        //房间进入动作
        const val VOICE_ROOM_JOIN = 1 // 进入房间
        const val VOICE_ROOM_LEAVE = 0 // 离开房间

        //个人是否是主持人
        const val VOICE_ROOM_PERSON_HOST = 1 // 是主持人
        const val VOICE_ROOM_PERSON_NOT_HOST = 0 // 不是主持人

        //聊天之家
        const val TYPE_URL = 3

        /**
         * TYPE_IMAGE_ICON shares 3 with TYPE_URL.
         */
        const val TYPE_IMAGE_ICON = 3//修改聊天之家图片
        const val TYPE_IMAGE_DROP = 4//修改聊天之家图片
        const val TYPE_liveSubjectMode = 9 // 题目模式
        const val TYPE_liveMemberPublish = 10 // 作答模式

        //上传
        const val UP_LOAD_USER = 1  //用户上传图片
        const val UP_LOAD_COMMUNITY = 2 // 社群
        const val UP_LOAD_WORKS = 5
        const val UP_LOAD_GOODS = 7
        const val UP_LOAD_KF_ORDER = 11 // 权益发货券客服上传

        /**
         * These upload kinds are digit Strings "0" to "4", so an Int 0 never equals UP_VIDEO.
         * UP_ICON has the same text as COS_ICON.
         */
        const val UP_MUSIC = "3"
        const val UP_VIDEO = "0"
        const val UP_PHOTO = "2"
        const val UP_OTHER = "4"
        const val UP_BOOK = "1"
        const val UP_DROP = "drop"
        const val UP_ICON = "icon"
        //上传
        const val COS_IMAGE = "images" //内容图片
        /**
         * The COS values are lowercase folder-style names.
         */
        const val COS_FILE = "files" //内容文档
        const val COS_HEAD = "head" // 用户头像
        const val COS_COVER = "cover" // 聊天之家封面
        const val COS_POSTER = "poster" // 聊天之家机器人海报
        const val COS_ICON = "icon" // 聊天之家图标

        //频道权限
        const val BUS_MEMBER = "member"
        const val BUS_ROLE = "role"

        /**
         * Picker keys are plain lowercase strings.
         */
        const val PICKER_TYPE = "type"
        const val PICKER_COLUMN = "column"//分栏
        const val PICKER_DIVIDE = "divide"
        const val PICKER_VIP_COLUMN = "vip"//vip分栏

        //发现
        const val FIND_PUBLISH_PROP = 1
        const val FIND_PUBLISH_VIDEO = 2
        const val FIND_PUBLISH_ENTITY = 3
        const val FIND_PUBLISH_COACH = 2
        const val FIND_PUBLISH_WTB = 6

        /**
         * The find types use 5 to 9 and 11. Their values equal the SHARE_n codes 5, 6, 7 and 9.
         */
        const val TYPE_FIND_CREATE = 5
        const val TYPE_FIND_HALL = 6
        const val TYPE_FIND_GOODS = 7
        const val TYPE_FIND_ORDER = 8
        const val TYPE_FIND_BARTER = 9
        const val TYPE_FIND_KF = 11

        // 分享
        const val SHARE_2 = 2
        /**
         * Each SHARE_n constant holds the number in its name.
         */
        const val SHARE_5 = 5
        const val SHARE_6 = 6
        const val SHARE_7 = 7
        const val SHARE_9 = 9
        const val SHARE_12 = 12

        // 编辑项
        const val EDIT_TITLE = 2
        /**
         * The edit items run 2 to 15 with 13 unused.
         */
        const val EDIT_INTRO = 3
        const val EDIT_COVER = 4
        const val EDIT_TAGS = 5
        const val EDIT_IMAGES = 6
        const val EDIT_STARTINDEX = 7
        const val EDIT_WATERMARK = 8
        const val EDIT_CONTENT = 9
        const val EDIT_FILES = 10
        const val EDIT_FREEFLAG = 11
        const val EDIT_PRICE = 12
        const val EDIT_AREA = 14
        const val EDIT_TOPICENABLED = 15

        // 游戏信息项
        const val GAME_NICK = 1
        /**
         * The game info items run 1 to 8 consecutively.
         */
        const val GAME_AREA = 2
        const val GAME_SERVE = 3
        const val GAME_CAMP = 4
        const val GAME_SYSTEM = 5
        const val GAME_LSP = 6
        const val GAME_TYPE = 7
        const val GAME_CHILD_TYPE = 8


        //存货发布商品入参
        const val GOODS_PROP = 1
        const val GOODS_COACH = 2//教练服务
        const val GOODS_CONTENT = 8//文化内容服务
        const val GOODS_COUNT = 13//京东
        const val GOODS_INTRO = 3
        const val GOODS_COVER = 4
        const val GOODS_HOST = 4//主持
        const val GOODS_NICK = 2
        const val GOODS_TAGS = 5
        const val GOODS_PRICE = 9
        const val GOODS_DISCOUNT_SET = 10
        const val GOODS_DEPRECIATION = 11//权益折扣系数设置
        /**
         * The goods-use codes cover 0 to 5. GOODS_USE_QUOTATION (3) is declared last.
         */
        const val GOODS_USE_ORDINARY = 0
        const val GOODS_USE_WANT_TO_BUY = 1
        const val GOODS_USE_MONEY_BUY = 2
        const val GOODS_USE_FAST_BUY = 4
        const val GOODS_USE_FAST_SELL = 5
        const val GOODS_USE_QUOTATION = 3
        const val GOODS_CAPACITY = 300//默认随机值
        const val GOODS_UNIT_PRICE = 900//非权益类商品单价
        const val GOODS_PRICE_WAY = 901//发布方式
        const val GOODS_GAME_CONSOLE = 3//游戏陪玩
        /**
         * These ids are opaque strings compared verbatim, so any change to a character breaks the
         * match.
         */
        const val GOODS_GAME_CONSOLE_GAME_ID = "4eqCINYjzq7"//游戏陪玩
        const val GOODS_HOST_GAME_ID = "4eVxMjVy19l"//直播主持急单
        const val GOODS_GAME_NICK = 20//昵称
        const val GOODS_YH = 35//游海正版
        const val GOODS_YH_MONEY_RATIO = 100001 // 比值
        /**
         * Game codes are tiered: 200 for the type, 2000 and 2001 for businesses, and 10000 for
         * roles.
         */
        const val GOODS_GAME_TYPE = 200 // 游戏
        const val GOODS_GAME_ALL = 2000 // 游戏全部业务
        const val GOODS_GAME_C1 = 2001 // 金币业务
        const val GOODS_GAME_ROLE = 10000 // 游戏角色
        /**
         * Draft keys are lowercase with no separator.
         */
        const val GOODS_DRAFT_FAST_SELL = "fastsale"
        const val GOODS_DRAFT_FAST_BUY = "fastbuy"


        const val STATE_WAITING = 0//发布等待确认
        /**
         * The want-to-buy states run 0 to 3. STATE_WAITING also uses 0.
         */
        const val WTB_STATE_IN = 0//求购中
        const val WTB_STATE_COMPLETE = 1//已完成
        const val WTB_STATE_EXPIRE = 2//已过期
        const val WTB_STATE_GIVE_UP = 3//已放弃

        // 作品发布
        const val WORK_TYPE = 100 // 作品类型
        /**
         * Work publish fields run 100 to 104. WORK_CHANNEL_TYPE (3) is a separate value in the
         * same block.
         */
        const val WORK_VIP_MODE = 101 // vip
        const val WORK_UP_LOAD = 102 // 上传
        const val WORK_CAN_POST = 103 // 发于频道
        const val WORK_CHANNEL_TYPE = 3 // 发于频道
        const val WORK_RATIO = 104 // 票个数


        const val UNKNOWN = 0

        // 商品发货方式
        const val SEND_ORDINARY = 0
        /**
         * These match the ordinary and cloud entries of DELIVERY_METHOD_* in number form.
         */
        const val SEND_CLOUD = 1

        // 头部栏的状态
        const val LEVEL_ZERO = 0
        /**
         * Each LEVEL constant equals the number in its name, from 0 to 5.
         */
        const val LEVEL_ONE = 1
        const val LEVEL_TWO = 2
        const val LEVEL_THREE = 3
        const val LEVEL_FOUR = 4
        const val LEVEL_FIVE = 5

        // 商户类型
        const val USER_LABEL_OFFICIAL = "1"
        /**
         * The labels are digit Strings ("1", "2", "21", "22", "101", and "102" below), so they
         * match only String fields.
         */
        const val USER_LABEL_REAL_NAME = "2"
        const val USER_LABEL_OPEN_WX_PAY = "21"
        const val USER_LABEL_OPEN_AL_PAY = "22"
        const val USER_LABEL_BIG_MERCHANT = "101"

        // 哇豆商户
        const val USER_LABEL_WA_DOU = "102"
    }
}
