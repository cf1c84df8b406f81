/*
 * Declares the app's whole HTTP surface as one Retrofit interface, where each abstract method
 * stands for exactly one request and a Retrofit instance built elsewhere turns the interface into
 * a working client. Almost every call is a POST whose entire payload is built by the caller as an
 * OkHttp RequestBody and sent unchanged. Each call returns an RxJava 3 Observable that starts the
 * request only when subscribed and then emits the decoded reply once. Paths written as full URLs
 * ignore the base URL, while bare paths such as those under v1/qun resolve against it. Several
 * paths are declared by more than one method with different result types, so a caller chooses how
 * a reply is decoded by choosing which method to call.
 */
package com.rensalia.wayouji.net

import com.rensalia.wayouji.bean.Address
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.bean.CheckAliOrWxBean
import com.rensalia.wayouji.bean.Collect
import com.rensalia.wayouji.bean.CollectListBean
import com.rensalia.wayouji.bean.Comments
import com.rensalia.wayouji.bean.Fans
import com.rensalia.wayouji.bean.FindCommunityHot
import com.rensalia.wayouji.bean.FollowOrFriendBean
import com.rensalia.wayouji.bean.FriendRequest
import com.rensalia.wayouji.bean.Friends
import com.rensalia.wayouji.bean.Game
import com.rensalia.wayouji.bean.GameInfo
import com.rensalia.wayouji.bean.Halls
import com.rensalia.wayouji.bean.Login
import com.rensalia.wayouji.bean.Picture
import com.rensalia.wayouji.bean.RecordPrepareBean
import com.rensalia.wayouji.bean.Role
import com.rensalia.wayouji.bean.ScreenRecord
import com.rensalia.wayouji.bean.Search
import com.rensalia.wayouji.bean.SearchFriendsBean
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.bean.ServoCode
import com.rensalia.wayouji.bean.ServoUser
import com.rensalia.wayouji.bean.Shop
import com.rensalia.wayouji.bean.UpDateBean
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.UserInfo
import com.rensalia.wayouji.bean.VideoBean
import com.rensalia.wayouji.bean.Vip
import com.rensalia.wayouji.bean.Works
import com.rensalia.wayouji.bean.Zan
import com.rensalia.wayouji.bean.bigTrader.TraderCheck
import com.rensalia.wayouji.bean.channel.ChannelListBean
import com.rensalia.wayouji.bean.channel.ChannelNotice
import com.rensalia.wayouji.bean.channel.Member
import com.rensalia.wayouji.bean.channel.NoticeData
import com.rensalia.wayouji.bean.comemoney.ComeCashBean
import com.rensalia.wayouji.bean.comemoney.ComeMoneyInfoBean
import com.rensalia.wayouji.bean.comemoney.OutCashBean
import com.rensalia.wayouji.bean.community.Communities
import com.rensalia.wayouji.bean.community.CommunityActivityList
import com.rensalia.wayouji.bean.community.CommunityUserRules
import com.rensalia.wayouji.bean.community.JoinApplyCommunityBean
import com.rensalia.wayouji.bean.community.ResLiveData
import com.rensalia.wayouji.bean.contacts.Follows
import com.rensalia.wayouji.bean.counterPrice.Counter
import com.rensalia.wayouji.bean.coupon.Coupon
import com.rensalia.wayouji.bean.editid.EditIdBean
import com.rensalia.wayouji.bean.entrust.Entrust
import com.rensalia.wayouji.bean.entrust.EntrustBean
import com.rensalia.wayouji.bean.find.FindBean
import com.rensalia.wayouji.bean.find.FindBuyBanner
import com.rensalia.wayouji.bean.forum.Forum
import com.rensalia.wayouji.bean.forum.ForumCard
import com.rensalia.wayouji.bean.forum.ForumGame
import com.rensalia.wayouji.bean.goods.Goodes
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.bean.goods.GoodsWeb
import com.rensalia.wayouji.bean.hall.AbleList
import com.rensalia.wayouji.bean.hall.DiscountConfig
import com.rensalia.wayouji.bean.kefu.KfBean
import com.rensalia.wayouji.bean.knapsack.Prop
import com.rensalia.wayouji.bean.knapsack.PropMall
import com.rensalia.wayouji.bean.knapsack.Rucksack
import com.rensalia.wayouji.bean.order.BalanceOrder
import com.rensalia.wayouji.bean.order.Order
import com.rensalia.wayouji.bean.order.Orders
import com.rensalia.wayouji.bean.pay.ResultPay
import com.rensalia.wayouji.bean.power.Power
import com.rensalia.wayouji.bean.power.PowerGroup
import com.rensalia.wayouji.bean.qun.BlackData
import com.rensalia.wayouji.bean.qun.CommunityGroup
import com.rensalia.wayouji.bean.qun.DxQun
import com.rensalia.wayouji.bean.qun.DxQunJoinApply
import com.rensalia.wayouji.bean.qun.RemarkData
import com.rensalia.wayouji.bean.quote.Quote
import com.rensalia.wayouji.bean.seller.GoodsSeller
import com.rensalia.wayouji.bean.upLoadPhoto.CosPicture
import com.rensalia.wayouji.bean.upLoadPhoto.CosToken
import com.rensalia.wayouji.bean.voice.Voice
import com.rensalia.wayouji.bean.voice.VoiceChannel
import com.rensalia.wayouji.bean.voice.VoiceMember
import com.rensalia.wayouji.bean.wtb.Purchase
import com.rensalia.wayouji.chat.redEnvelopes.bean.ReceiveRecord
import com.rensalia.wayouji.chat.redEnvelopes.bean.RedEnvelopesDetails
import com.rensalia.wayouji.chat.redEnvelopes.bean.RedEnvelopesOrder
import com.rensalia.wayouji.diggingbeans.bean.ExchangeResult
import com.rensalia.wayouji.diggingbeans.bean.GoodsCategory
import com.rensalia.wayouji.share.ShareBean
import com.rensalia.wayouji.ui.create.home.CollectBean
import com.rensalia.wayouji.ui.other.BankListBean
import com.rensalia.wayouji.ui.other.MeadiaBean
import com.rensalia.wayouji.ui.other.UploadTokenBean

import io.reactivex.rxjava3.core.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Holds no state and no logic: the annotations alone define each request, so editing a path, verb
 * or parameter annotation changes what goes on the wire for every caller of that method. Methods
 * typed Observable<String> hand back the raw body text for the subscriber to parse. Typed results
 * depend on whichever converter the Retrofit builder registered. HTTP failures and decoding errors
 * reach the subscriber through onError, not as return values.
 */
interface RxApi {
    /**
     * Posts the caller-built body and decodes the reply straight into the nested Works.Work type,
     * the same model that createOpus and createDetail produce from the plaza paths.
     */
    @POST("http://api.appbackend.example/v1/show/detail")
    fun findShowDetail(@Body body: RequestBody): Observable<Works.Work>

    //视频详情删除
    @POST("http://api.appbackend.example/v1/show/del")
    fun showDetailDel(@Body body: RequestBody): Observable<RxResult>

    //登录
    @POST("http://api.appbackend.example/auth/login")
    fun login(@Body body: RequestBody): Observable<Login>

    //注册
    @POST("http://api.appbackend.example/auth/register")
    fun register(@Body body: RequestBody): Observable<Login>

    //获取验证码
    @POST("http://api.appbackend.example/auth/sms/vfcode")
    fun sendCode(@Body body: RequestBody): Observable<RxResult>

    //注销时获取验证码
    @POST("http://api.appbackend.example/v1/user/sms/vfcode")
    fun sendCodeLogOff(@Body body: RequestBody): Observable<RxResult>


    /**
     * Returns the response body as a String, so any flag value it carries has to be parsed by the
     * subscriber. aliPaySwitch follows the same pattern.
     */
    @POST("http://api.appbackend.example/v1/user/flags/wechatpay")
    fun weChatPaySwitch(@Body body: RequestBody): Observable<String>

    /**
     * Mirrors weChatPaySwitch on the alipay flags path, and likewise leaves the reply unparsed.
     */
    @POST("http://api.appbackend.example/v1/user/flags/alipay")
    fun aliPaySwitch(@Body body: RequestBody): Observable<String>

    /**
     * Shares its path and its CheckAliOrWxBean result with checkWxChat, so the two declarations
     * give identical requests and identical decoding.
     */
    @POST("http://api.appbackend.example/v1/submch/wechat/check")
    fun checkWxPay(@Body body: RequestBody): Observable<CheckAliOrWxBean>

    /**
     * Alipay counterpart of checkWxPay, and its reply is decoded into the same CheckAliOrWxBean
     * model.
     */
    @POST("http://api.appbackend.example/v1/submch/alipay/check")
    fun checkAliPay(@Body body: RequestBody): Observable<CheckAliOrWxBean>

    /**
     * Decodes the request reply into CheckAliOrWxBean, the model the check calls also use, so one
     * type has to fit both check replies and request replies.
     */
    @POST("http://api.appbackend.example/v1/submch/wechat/request")
    fun wxPayRequest(@Body body: RequestBody): Observable<CheckAliOrWxBean>


    /**
     * Alipay version of wxPayRequest, decoded into the same CheckAliOrWxBean model.
     */
    @POST("http://api.appbackend.example/v1/submch/alipay/request")
    fun aliPayRequest(@Body body: RequestBody): Observable<CheckAliOrWxBean>

    //解绑
    @POST("http://api.appbackend.example/v1/submch/alipay/delete")
    fun unBandingAlipay(@Body body: RequestBody): Observable<RxResult>


    //外购详情
    @POST("http://api.appbackend.example/v1/cac/detail")
    fun goodsWebId(@Body body: RequestBody): Observable<GoodsWeb>

    //外购支付
    @POST("http://api.appbackend.example/v1/buy/goods")
    fun goodBuy(@Body body: RequestBody): Observable<ResultPay>


    //卷列表
    @POST("http://api.appbackend.example/v1/user/coupon/list")
    fun couponList(@Body body: RequestBody): Observable<Coupon>

    //server
    @POST("http://api.appbackend.example/v1/user/servers")
    fun servoList(@Body body: RequestBody): Observable<List<Servo>>

    //调整顺序
    @POST("http://api.appbackend.example/v1/user/servers/sort")
    fun servoSortList(@Body body: RequestBody): Observable<RxResult>

    //详情
    @POST("http://api.appbackend.example/v1/server/detail")
    fun servoDetail(@Body body: RequestBody): Observable<Servo>

    //加入圈子
    @POST("http://api.appbackend.example/v1/server/join")
    fun jsonServo(@Body body: RequestBody): Observable<String>

    //加入圈子
    @POST("http://api.appbackend.example/v1/server/join")
    fun jsonServoNew(@Body body: RequestBody): Observable<Servo>

    //全部主题
    @POST("http://api.appbackend.example/v1/dict/tags")
    fun getCommunitySubjects(@Body body: RequestBody): Observable<String>

    //圈子消息顶部信息
    @POST("http://api.appbackend.example/v1/server/member/info")
    fun servoInfo(@Body body: RequestBody): Observable<ServoUser>

    //全员禁言或者解除
    @POST("http://api.appbackend.example/v1/server/flags/configure")
    fun setCommunityFlags(@Body body: RequestBody): Observable<String>

    //圈子是否可被搜索
    @POST("http://api.appbackend.example/v1/server/searchable")
    fun setCommunityOpenState(@Body body: RequestBody): Observable<RxResult>

    //创建群组
    @POST("v1/qun/add")
    fun qunCreate(@Body body: RequestBody): Observable<DxQun>

    //群详情
    @POST("v1/qun/settingpage")
    fun qunDetails(@Body body: RequestBody): Observable<DxQun>

    //群详情-申请加入
    @POST("v1/qun/join")
    fun qunJoinApply(@Body body: RequestBody): Observable<String>

    //群设置- 邀请好友入群
    @POST("v1/qun/member/add")
    fun qunMemberAdd(@Body body: RequestBody): Observable<RxResult>

    //群设置-移除群成员
    @POST("v1/qun/member/remove")
    fun qunMemberRemove(@Body body: RequestBody): Observable<RxResult>

    //修改群名称
    @POST("v1/qun/name/modify")
    fun qunNameEdit(@Body body: RequestBody): Observable<RxResult>

    //群公告
    @POST("v1/qun/notice/modify")
    fun qunNotice(@Body body: RequestBody): Observable<RxResult>

    //群成员列表
    @POST("v1/qun/member/list")
    fun qunMemberList(@Body body: RequestBody): Observable<DxQun>

    //群组列表
    @POST("v1/user/quns")
    fun qunList(@Body body: RequestBody): Observable<DxQun>


    //群设置-退出当前群组
    @POST("v1/qun/member/quit")
    fun quitQun(@Body body: RequestBody): Observable<RxResult>

    //群设置-设置群成员备注
    @POST("v1/qun/member/alias/modify")
    fun qunMemberAliasEdit(@Body body: RequestBody): Observable<RxResult>

    //群设置群解散
    @POST("v1/qun/delete")
    fun qunDelete(@Body body: RequestBody): Observable<RxResult>

    //修改群组私密
    @POST("v1/qun/joinMode/modify")
    fun qunPrivateMode(@Body body: RequestBody): Observable<RxResult>


    //群审核设置
    @POST("v1/qun/auditMode/modify")
    fun qunAuditMode(@Body body: RequestBody): Observable<RxResult>

    //群成员申请列表
    @POST("v1/qun/join/applies")
    fun qunApplyList(@Body body: RequestBody): Observable<DxQunJoinApply>

    //群设置-群成员申请审批
    @POST("v1/qun/join/apply/audit")
    fun qunApplyAudit(@Body body: RequestBody): Observable<RxResult>

    //修改群主题
    @POST("v1/qun/subject/modify")
    fun qunSubject(@Body body: RequestBody): Observable<RxResult>

    //创建圈子
    @POST("http://api.appbackend.example/v1/server/add")
    fun createCommunity(@Body body: RequestBody): Observable<RxResult>

    //创建圈子
    @POST("http://api.appbackend.example/v1/server/add")
    fun createServo(@Body body: RequestBody): Observable<Servo>

    //群主的全部角色
    @POST("http://api.appbackend.example/v1/server/roles")
    fun servoAllRoles(@Body body: RequestBody): Observable<MutableList<Role>>

    /**
     * Calls the same roles path as servoAllRoles but decodes each entry as EditIdBean instead of
     * Role, so one server reply has to fit both models.
     */
    @POST("http://api.appbackend.example/v1/server/roles")
    fun getChannelMemberList(@Body body: RequestBody): Observable<List<EditIdBean>>

    //群角色加人
    @POST("http://api.appbackend.example/v1/role/member/add")
    fun addRoleMember(@Body body: RequestBody): Observable<String>

    //邀请码
    @POST("http://api.appbackend.example/v1/server/invitecode")
    fun servoCode(@Body body: RequestBody): Observable<ServoCode>

    //加入圈子申请列表
    @POST("http://api.appbackend.example/v1/server/join/applies")
    fun joinCommunityList(@Body body: RequestBody): Observable<JoinApplyCommunityBean>

    //加入圈子审核
    @POST("http://api.appbackend.example/v1/server/join/apply/audit")
    fun joinCommunityReview(@Body body: RequestBody): Observable<RxResult>

    //创建主题
    @POST("http://api.appbackend.example/v1/channel/add")
    fun channelCreate(@Body body: RequestBody): Observable<Channel>

    //创建主题2
    @POST("http://api.appbackend.example/v1/channel/plazamodify")
    fun channelCreateInfo(@Body body: RequestBody): Observable<RxResult>

    /**
     * Sends member-level changes within a server and gets only an RxResult back; no updated member
     * record is returned.
     */
    @POST("http://api.appbackend.example/v1/server/member/modify")
    fun editServoInfo(@Body body: RequestBody): Observable<RxResult>

    // 圈子删除
    @POST("http://api.appbackend.example/v1/server/del")
    fun delServo(@Body body: RequestBody): Observable<RxResult>

    // 圈子修改
    @POST("http://api.appbackend.example/v1/server/modify")
    fun editServo(@Body body: RequestBody): Observable<RxResult>

    // 圈子修改海报
    @POST("http://api.appbackend.example/v1/server/modifyPoster")
    fun modifyServoBill(@Body body: RequestBody): Observable<List<Servo>>

    // 圈子修改头像
    @POST("http://api.appbackend.example/v1/server/modifyIcon")
    fun modifyServoIcon(@Body body: RequestBody): Observable<List<Servo>>

    //当前圈子消息的全部频道
    @POST("http://api.appbackend.example/v1/channel/list")
    fun channelList(@Body body: RequestBody): Observable<String>

    //当前圈子消息的全部v1/channel/list
    @POST("http://api.appbackend.example/v1/channel/list")
    fun channelListNew(@Body body: RequestBody): Observable<ChannelListBean>

    // 主题删除
    @POST("http://api.appbackend.example/v1/channel/del")
    fun channelDel(@Body body: RequestBody): Observable<RxResult>

    /**
     * Sends a channel's shop settings and gets only a status back, unlike channelCreate, which
     * returns the created Channel.
     */
    @POST("http://api.appbackend.example/v1/channel/shopmodify")
    fun channelHallInfo(@Body body: RequestBody): Observable<RxResult>

    // 主题主题详情
    @POST("http://api.appbackend.example/v1/channel/detail")
    fun channelDetail(@Body body: RequestBody): Observable<Channel>

    //设置主题的可见性
    @POST("http://api.appbackend.example/v1/channel/visibility/modify")
    fun channelVisible(@Body body: RequestBody): Observable<RxResult>

    //订阅主题
    @POST("http://api.appbackend.example/v1/channel/subscribe")
    fun channelSub(@Body body: RequestBody): Observable<RxResult>

    /**
     * Returns raw text from the channel media modify path, so any field in the reply has to be
     * parsed by the caller.
     */
    @POST("http://api.appbackend.example/v1/channel/media/modify")
    fun channelLink(@Body body: RequestBody): Observable<String>

    //主题修改信息2
    @POST("http://api.appbackend.example/v1/channel/modify")
    fun channelInfo(@Body body: RequestBody): Observable<RxResult>

    //成员列表
    @POST("http://api.appbackend.example/v1/role/member/treelist")
    fun channelMemberList(@Body body: RequestBody): Observable<Member>

    //单独增加可见成员
    @POST("http://api.appbackend.example/v1/channel/visibleuser/add")
    fun addMemberVisible(@Body body: RequestBody): Observable<RxResult>

    //删除可见成员
    @POST("http://api.appbackend.example/v1/channel/visibleuser/del")
    fun removeMemberVisible(@Body body: RequestBody): Observable<RxResult>

    //单独增加角色可见
    @POST("http://api.appbackend.example/v1/channel/visiblerole/add")
    fun addRoleVisible(@Body body: RequestBody): Observable<RxResult>

    //单独删除角色可见
    @POST("http://api.appbackend.example/v1/channel/visiblerole/del")
    fun removeRoleVisible(@Body body: RequestBody): Observable<RxResult>


    //消息单独增加可见用户可见
    @POST("http://api.appbackend.example/v1/channel/messageuser/add")
    fun addMessageMemberVisible(@Body body: RequestBody): Observable<RxResult>

    //消息单独删除可见用户
    @POST("http://api.appbackend.example/v1/channel/messageuser/del")
    fun removeMessageMemberVisible(@Body body: RequestBody): Observable<RxResult>

    //消息单独可见角色可见
    @POST("http://api.appbackend.example/v1/channel/messagerole/add")
    fun addMessageRoleVisible(@Body body: RequestBody): Observable<RxResult>

    //消息单独删除可见角色
    @POST("http://api.appbackend.example/v1/channel/messagerole/del")
    fun removeMessageRoleVisible(@Body body: RequestBody): Observable<RxResult>

    //语音单独增加可见角色
    @POST("http://api.appbackend.example/v1/channel/avcontrolrole/add")
    fun addVoiceRoleVisible(@Body body: RequestBody): Observable<RxResult>

    //语音单独删除可见角色
    @POST("http://api.appbackend.example/v1/channel/avcontrolrole/del")
    fun removeVoiceRoleVisible(@Body body: RequestBody): Observable<RxResult>

    //语音单独增加用户可见
    @POST("http://api.appbackend.example/v1/channel/avcontroluser/add")
    fun addVoiceMemberVisible(@Body body: RequestBody): Observable<RxResult>

    //语音单独删除可见用户
    @POST("http://api.appbackend.example/v1/channel/avcontroluser/del")
    fun removeVoiceMemberVisible(@Body body: RequestBody): Observable<RxResult>

    //给规则配置用户
    @POST("http://api.appbackend.example/v1/channel/ruleusers/add")
    fun editChannelRuleMember(@Body body: RequestBody): Observable<RxResult>

    //移除编辑权限用户
    @POST("http://api.appbackend.example/v1/channel/ruleusers/del")
    fun removeChannelRuleMember(@Body body: RequestBody): Observable<RxResult>

    //给规则配置角色
    @POST("http://api.appbackend.example/v1/channel/ruleroles/add")
    fun editChannelRuleRole(@Body body: RequestBody): Observable<RxResult>

    //移除修改权限用户
    @POST("http://api.appbackend.example/v1/channel/ruleroles/del")
    fun removeChannelRuleRole(@Body body: RequestBody): Observable<RxResult>


    //全体禁言及解除
    @POST("http://api.appbackend.example/v1/agora/onChangeChatMode")
    fun editMode(@Body body: RequestBody): Observable<RxResult>

    //创建角色
    @POST("http://api.appbackend.example/v1/role/add")
    fun createRole(@Body body: RequestBody): Observable<RxResult>

    //销毁角色
    @POST("http://api.appbackend.example/v1/role/del")
    fun delRole(@Body body: RequestBody): Observable<RxResult>

    //角色详情
    @POST("http://api.appbackend.example/v1/role/detail")
    fun detailRole(@Body body: RequestBody): Observable<Role>

    //角色修改
    @POST("http://api.appbackend.example/v1/role/modify")
    fun editRole(@Body body: RequestBody): Observable<RxResult>

    //角色排序
    @POST("http://api.appbackend.example/v1/role/sort")
    fun sortRole(@Body body: RequestBody): Observable<RxResult>

    /**
     * Decodes into a MutableList of Power, so the caller can add or remove entries without making
     * a copy first.
     */
    @POST("http://api.appbackend.example/v1/rules")
    fun rules(@Body body: RequestBody): Observable<MutableList<Power>>

    //群的全部权限组
    @POST("http://api.appbackend.example/v1/rulegroups")
    fun rulesGroup(@Body body: RequestBody): Observable<MutableList<PowerGroup>>

    //群角色移除人
    @POST("http://api.appbackend.example/v1/role/member/remove")
    fun delRoleMember(@Body body: RequestBody): Observable<RxResult>

    //角色设置权限
    @POST("http://api.appbackend.example/v1/role/setrule")
    fun roleSetRule(@Body body: RequestBody): Observable<RxResult>

    //根据权限查询角色
    @POST("http://api.appbackend.example/v1/role/listbyrule")
    fun roleListRule(@Body body: RequestBody): Observable<String>

    //所有成员列表
    @POST("http://api.appbackend.example/v1/server/members")
    fun memberList(@Body body: RequestBody): Observable<MutableList<com.rensalia.wayouji.bean.Member>>

    //角色权限修改
    @POST("http://api.appbackend.example/v1/role/rules/modify")
    fun renewRolePower(@Body body: RequestBody): Observable<RxResult>

    //角色成员列表
    @POST("http://api.appbackend.example/v1/role/members")
    fun roleMembers(@Body body: RequestBody): Observable<List<com.rensalia.wayouji.bean.Member>>

    //圈子名片信息
    @POST("http://api.appbackend.example/v1/user/briefs")
    fun uInfo(@Body body: RequestBody): Observable<List<UserInfo>>

    //圈子内展示
    @POST("http://api.appbackend.example/v1/user/briefs")
    fun userBriefInfo(@Body body: RequestBody): Observable<List<User>>

    //用户名
    @POST("http://api.appbackend.example/v1/user/briefs")
    fun userBriefInfo2(@Body body: RequestBody): Observable<List<User>>

    /**
     * Fourth method on the user briefs path. This one decodes each entry as bean.Member, written
     * fully qualified because the Member from the channel package is also imported under that
     * short name.
     */
    @POST("http://api.appbackend.example/v1/user/briefs")
    fun userBriefInfo3(@Body body: RequestBody): Observable<List<com.rensalia.wayouji.bean.Member>>

    //所有主题更新
    @POST("http://api.appbackend.example/v1/channel/sort")
    fun channelListSort(@Body body: RequestBody): Observable<String>

    /**
     * Relative path that resolves against the Retrofit base URL, unlike the absolute URLs around
     * it; the reply decodes into RemarkData.
     */
    @POST("v1/user/marknames")
    fun getAllRemarks(@Body body: RequestBody): Observable<RemarkData>


    /**
     * follow and delFollow take the same kind of body and differ only in path; both report through
     * RxResult.
     */
    @POST("http://api.appbackend.example/v1/user/follow/add")
    fun follow(@Body body: RequestBody): Observable<RxResult>

    /**
     * Reverse of follow, with a status-only reply.
     */
    @POST("http://api.appbackend.example/v1/user/follow/del")
    fun delFollow(@Body body: RequestBody): Observable<RxResult>

    //粉丝列表
    @POST("http://api.appbackend.example/v1//user/fans")
    fun fans(@Body body: RequestBody): Observable<Fans>

    //关注列表
    @POST("http://api.appbackend.example/v1/user/followeds")
    fun follows(@Body body: RequestBody): Observable<Follows>


    /**
     * Decodes the friend invites path into FriendRequest; the accept, deny and delete calls
     * further down all return only a status.
     */
    @POST("http://api.appbackend.example/v1/user/friend/invites")
    fun friendRequest(@Body body: RequestBody): Observable<FriendRequest>

    //好友列表
    @POST("http://api.appbackend.example/v1/user/friends")
    fun friends(@Body body: RequestBody): Observable<Friends>

    /**
     * Returns a user's plaza items wrapped in FindBean, the same wrapper that the discover feeds
     * use.
     */
    @POST("http://api.appbackend.example/v1/plaza/user/items")
    fun userCreateList(@Body body: RequestBody): Observable<FindBean>

    /**
     * Creates a plaza item and returns it as Works.Work, so the caller gets the new record back in
     * the same call.
     */
    @POST("http://api.appbackend.example/v1/plaza/item/add")
    fun createOpus(@Body body: RequestBody): Observable<Works.Work>

    /**
     * Changes plaza-level settings and reports only a status.
     */
    @POST("http://api.appbackend.example/v1/plaza/modify")
    fun editNick(@Body body: RequestBody): Observable<RxResult>

    // 编辑广场作品码
    @POST("http://api.appbackend.example/v1/plaza/item/modify")
    fun editOpus(@Body body: RequestBody): Observable<RxResult>

    // 创建作品详情
    @POST("http://api.appbackend.example/v1/plaza/item/detail")
    fun createDetail(@Body body: RequestBody): Observable<Works.Work>

    /**
     * Publishing is a separate request from creating or editing a plaza item, and it reports only
     * a status.
     */
    @POST("http://api.appbackend.example/v1/plaza/item/publish")
    fun pushOpus(@Body body: RequestBody): Observable<RxResult>

    /**
     * Any filtering is taken entirely from the body fields; the reply decodes into the Works
     * container, whose entries are Works.Work.
     */
    @POST("http://api.appbackend.example/v1/plaza/item/list")
    fun digitWorks(@Body body: RequestBody): Observable<Works>

    /**
     * Decodes into ResultPay, the shared payment-result model that goodBuy, hallGoodBuy,
     * payMallGoods and the other buy paths also return.
     */
    @POST("http://api.appbackend.example/v1/buy/plazaitem")
    fun buyOpus(@Body body: RequestBody): Observable<ResultPay>

    /**
     * Buys a plaza subscription through its own buy path and returns ResultPay like the other
     * purchases.
     */
    @POST("http://api.appbackend.example/v1/buy/plazasubscribe")
    fun subChannel(@Body body: RequestBody): Observable<ResultPay>

    /**
     * Deletes a plaza item and reports only a status.
     */
    @POST("http://api.appbackend.example/v1/plaza/item/del")
    fun delOpus(@Body body: RequestBody): Observable<RxResult>

    /**
     * Adds users on the plaza postusers path; digitWorksRemove reverses it on the paired del path.
     */
    @POST("http://api.appbackend.example/v1/plaza/postusers/add")
    fun digitWorksPost(@Body body: RequestBody): Observable<RxResult>

    /**
     * Paired removal for digitWorksPost, with a status-only reply.
     */
    @POST("http://api.appbackend.example/v1/plaza/postusers/del")
    fun digitWorksRemove(@Body body: RequestBody): Observable<RxResult>

    /**
     * Only the add call returns the created Vip.OpusVip; opusVipEdit returns a bare status.
     */
    @POST("http://api.appbackend.example/v1/plaza/vip/add")
    fun opusVipAdd(@Body body: RequestBody): Observable<Vip.OpusVip>

    /**
     * Status-only edit; opusVipSet is the call that returns the Vip listing.
     */
    @POST("http://api.appbackend.example/v1/plaza/vip/modify")
    fun opusVipEdit(@Body body: RequestBody): Observable<RxResult>

    /**
     * Despite its name, this posts to the vips listing path and decodes the reply into Vip.
     */
    @POST("http://api.appbackend.example/v1/plaza/vips")
    fun opusVipSet(@Body body: RequestBody): Observable<Vip>

    // 记忆删除
    @POST("http://api.appbackend.example/v1/plaza/item/files/del")
    fun digitDelFile(@Body body: RequestBody): Observable<RxResult>

    /**
     * Multipart upload in which the nullable id becomes a part named "id". Retrofit leaves that
     * part out entirely when the value is null. The file part carries its own name and filename
     * inside MultipartBody.Part, which is why its annotation has no name.
     */
    @Multipart
    @POST("http://api.appbackend.example/v1/plaza/item/files/upload")
    fun digitUpFile(@Part("id") explain: RequestBody?, @Part file: MultipartBody.Part): Observable<RxResult>

    //封面上传
    @Multipart
    @POST("http://api.appbackend.example/v1/plaza/item/images/upload")
    fun digitUpPhoto(@Part("id") explain: RequestBody, @Part file: MultipartBody.Part): Observable<Picture>

    //封面删除
    @POST("http://api.appbackend.example/v1/plaza/item/images/del")
    fun digitDelPhoto(@Body body: RequestBody): Observable<RxResult>

    /**
     * Among the discover calls, all but videoList, findTransBanner and findTransHome decode into
     * FindBean, so one wrapper model backs several feeds.
     */
    @POST("http://api.appbackend.example/v1/discover/user/goods")
    fun userGoods(@Body body: RequestBody): Observable<FindBean>

    /**
     * Recommendation feed path, decoded into FindBean.
     */
    @POST("http://api.appbackend.example/v1/discover/recommend")
    fun userFindList(@Body body: RequestBody): Observable<FindBean>

    /**
     * User-specific recommendation path, decoded into the same FindBean model.
     */
    @POST("http://api.appbackend.example/v1/discover/user/recommend")
    fun userTrends(@Body body: RequestBody): Observable<FindBean>

    /**
     * The only discover call that decodes into VideoBean.
     */
    @POST("http://api.appbackend.example/v1/discover/video/list")
    fun videoList(@Body body: RequestBody): Observable<VideoBean>

    //作者作品列表
    @POST("http://api.appbackend.example/v1/discover/show/list")
    fun discoverShowList(@Body body: RequestBody): Observable<FindBean>

    /**
     * Uses the show list path rather than the discover one, but shares the FindBean model with it.
     */
    @POST("http://api.appbackend.example/v1/show/list")
    fun findShowList(@Body body: RequestBody): Observable<FindBean>

    /**
     * Trade list on the discover path, decoded into FindBean.
     */
    @POST("http://api.appbackend.example/v1/discover/trade/list")
    fun findTrans(@Body body: RequestBody): Observable<FindBean>

    /**
     * Banner data comes back as FindBuyBanner, a model separate from the list models.
     */
    @POST("http://api.appbackend.example/v1/discover/trade/wtb/banner")
    fun findTransBanner(@Body body: RequestBody): Observable<FindBuyBanner>

    /**
     * Returns raw text, so parsing the home reply is left to the caller.
     */
    @POST("http://api.appbackend.example/v1/discover/trade/wtb/home")
    fun findTransHome(@Body body: RequestBody): Observable<String>

    /**
     * Shares FindBean with the other discover lists.
     */
    @POST("http://api.appbackend.example/v1/discover/trade/wtb/list")
    fun askBuyTradeLists(@Body body: RequestBody): Observable<FindBean>

    /**
     * Companion list path, decoded into FindBean.
     */
    @POST("http://api.appbackend.example/v1/discover/companion/list")
    fun findSports(@Body body: RequestBody): Observable<FindBean>

    /**
     * Decodes into FindCommunityHot, while servoHotList and servoHotLists read other hot paths
     * into different models.
     */
    @POST("http://api.appbackend.example/v1/discover/server")
    fun findCommunityHot(@Body body: RequestBody): Observable<FindCommunityHot>


    //别人信息查看
    @POST("http://api.appbackend.example/v1/user/detail")
    fun userInfo(@Body body: RequestBody): Observable<com.rensalia.wayouji.bean.user.UserInfo>

    //别人信息查看
    @POST("http://api.appbackend.example/v1/user/detail")
    fun userInFoDetail(@Body body: RequestBody): Observable<User>

    //关注与好友
    @POST("http://api.appbackend.example/v1/user/relations")
    fun allIdList(@Body body: RequestBody): Observable<FollowOrFriendBean>

    //添加好友
    @POST("http://api.appbackend.example/v1/user/friend/invite")
    fun inviteFried(@Body body: RequestBody): Observable<RxResult>

    //拒绝添加好友
    @POST("http://api.appbackend.example/v1/user/friend/denied")
    fun deniedFried(@Body body: RequestBody): Observable<RxResult>

    //同意添加好友
    @POST("http://api.appbackend.example/v1/user/friend/accept")
    fun agreeFried(@Body body: RequestBody): Observable<RxResult>

    //删除好友
    @POST("http://api.appbackend.example/v1/user/friend/del")
    fun delFriend(@Body body: RequestBody): Observable<RxResult>

    //圈子搜索
    @POST("http://api.appbackend.example/v1/server/find")
    fun searchServo(@Body body: RequestBody): Observable<Search>

    //用户搜索
    @POST("http://api.appbackend.example/v1/user/search")
    fun searchList(@Body body: RequestBody): Observable<SearchFriendsBean>

    //汇买广场的接口
    @POST("http://api.appbackend.example/v1/shop/wtb/home")
    fun wtbHome(@Body body: RequestBody): Observable<String>

    //汇买的广告图
    @POST("http://api.appbackend.example/v1/shop/wtb/banner")
    fun wtbBanner(@Body body: RequestBody): Observable<String>

    //汇买列表
    @POST("http://api.appbackend.example/v1/shop/wtb/list")
    fun askBuyLists(@Body body: RequestBody): Observable<Shop>

    //用户余额
    @POST("http://api.appbackend.example/v1/user/balance")
    fun userBalance(@Body body: RequestBody): Observable<User>

    /**
     * Joining reports only a status; the channel credentials come from the separate voiceToken
     * call as VoiceChannel.
     */
    @POST("http://api.appbackend.example/v1/agora/join")
    fun voiceJoin(@Body body: RequestBody): Observable<RxResult>

    /**
     * Returns a single member as VoiceMember, while voiceMemberList returns the full set as Voice.
     */
    @POST("http://api.appbackend.example/v1/agora/member")
    fun voiceMemberInfo(@Body body: RequestBody): Observable<VoiceMember>

    //语音成员
    @POST("http://api.appbackend.example/v1/agora/members")
    fun voiceMemberList(@Body body: RequestBody): Observable<Voice>

    //离开语音房间
    @POST("http://api.appbackend.example/v1/agora/leave")
    fun voiceOut(@Body body: RequestBody): Observable<RxResult>

    //语音房间令牌
    @POST("http://api.appbackend.example/v1/agora/token2")
    fun voiceToken(@Body body: RequestBody): Observable<VoiceChannel>


    /**
     * Returns a profile as User. userInFoDetail and userBalance also decode into User, from other
     * paths, so this one model has to fit all three replies.
     */
    @POST("http://api.appbackend.example/v1/user/userinfo")
    fun user(@Body body: RequestBody): Observable<User>

    //修改信息
    @POST("http://api.appbackend.example/v1/user/modify")
    fun modifyInfo(@Body body: RequestBody): Observable<RxResult>

    //修改头像
    @POST("http://api.appbackend.example/v1/user/headimage/modify")
    fun upIcon(@Body body: RequestBody): Observable<RxResult>

    //修改密码
    @POST("http://api.appbackend.example/v1/user/passwd/modify")
    fun modifyPass(@Body body: RequestBody): Observable<RxResult>

    //修改注销操作
    @POST("http://api.appbackend.example/v1/user/destroy")
    fun userLogOff(@Body body: RequestBody): Observable<RxResult>

    /**
     * Status-only call on the wadou open path.
     */
    @POST("http://api.appbackend.example/v1/user/wadou/open")
    fun open(@Body body: RequestBody): Observable<RxResult>

    /**
     * Decoded as a read-only List of AbleList, so a caller that needs to change it must copy it
     * first.
     */
    @POST("http://api.appbackend.example/v1/shop/postablelist")
    fun ableHallList(@Body body: RequestBody): Observable<List<AbleList>>

    //cp分类
    @POST("http://api.appbackend.example/v1/dict/class/options")
    fun hallGameTypeOpts(@Body body: RequestBody): Observable<List<Game>>

    /**
     * Uses the same Game model as hallGameTypeOpts and hallGames, but reads the game classes path
     * and returns a read-only List.
     */
    @POST("http://api.appbackend.example/v1/dict/game/classes")
    fun hallGameTypes(@Body body: RequestBody): Observable<List<Game>>

    //cp游戏名称
    @POST("http://api.appbackend.example/v1/dict/games")
    fun hallGames(@Body body: RequestBody): Observable<MutableList<Game>>

    /**
     * Queries the dictionary options path and decodes the reply as a single GameInfo rather than a
     * list.
     */
    @POST("http://api.appbackend.example/v1/dict/options/query")
    fun gameInfo(@Body body: RequestBody): Observable<GameInfo>

    //用户喜欢的游戏
    @POST("http://api.appbackend.example/v1/user/favgames")
    fun userGameLikeList(@Body body: RequestBody): Observable<List<Game>>

    /**
     * Adds favourite games. userGameDelList is the paired removal, and userGameLikeList reads the
     * list back as Game items.
     */
    @POST("http://api.appbackend.example/v1/user/favgames/add")
    fun userGameAddList(@Body body: RequestBody): Observable<RxResult>

    /**
     * Removes favourite games and reports only a status.
     */
    @POST("http://api.appbackend.example/v1/user/favgames/del")
    fun userGameDelList(@Body body: RequestBody): Observable<RxResult>

    //cp的草稿
    @POST("http://api.appbackend.example/v1/goods/add")
    fun hallDraft(@Body body: RequestBody): Observable<Halls.Hall>

    /**
     * Deletes goods images and reports only a status; hallUpPhotos and upPhoto add them.
     */
    @POST("http://api.appbackend.example/v1/goods/images/del")
    fun hallDelPhoto(@Body body: RequestBody): Observable<RxResult>

    //上传cp的草稿图
    @Multipart
    @POST("http://api.appbackend.example/v1/goods/images/upload")
    fun hallUpPhotos(@PartMap files: MutableMap<String, RequestBody>): Observable<Picture>

    /**
     * modify and modify2 are separate paths; this one reports only a status, as hallGoodsModifyAll
     * does.
     */
    @POST("http://api.appbackend.example/v1/goods/modify")
    fun hallGoodsModify(@Body body: RequestBody): Observable<RxResult>

    /**
     * Second goods modify path, kept apart from hallGoodsModify, and also status-only.
     */
    @POST("http://api.appbackend.example/v1/goods/modify2")
    fun hallGoodsModifyAll(@Body body: RequestBody): Observable<RxResult>

    /**
     * Deletes the goods cover; upCover uploads a new one.
     */
    @POST("http://api.appbackend.example/v1/goods/cover/del")
    fun delCover(@Body body: RequestBody): Observable<RxResult>

    /**
     * Multipart cover upload in which the id part is non-null, unlike upPhoto and digitUpFile; the
     * reply decodes into the stored Picture.
     */
    @Multipart
    @POST("http://api.appbackend.example/v1/goods/cover/upload")
    fun upCover(@Part("id") explain: RequestBody, @Part file: MultipartBody.Part): Observable<Picture>

    //上传cp的草稿图
    @Multipart
    @POST("http://api.appbackend.example/v1/goods/images/upload")
    fun upPhoto(@Part("id") explain: RequestBody?, @Part file: MultipartBody.Part): Observable<Picture>

    //cp的草稿支付
    @POST("http://api.appbackend.example/v1/buy/shopitem")
    fun hallGoodBuy(@Body body: RequestBody): Observable<ResultPay>

    /**
     * Deletes a shop item and reports only a status.
     */
    @POST("http://api.appbackend.example/v1/shop/item/del")
    fun hallGoodDel(@Body body: RequestBody): Observable<RxResult>

    /**
     * Same shop item add path as hallNewExamine; this variant keeps only the plain RxResult.
     */
    @POST("http://api.appbackend.example/v1/shop/item/add")
    fun hallExamine(@Body body: RequestBody): Observable<RxResult>

    /**
     * Same path as hallExamine, but decodes into RxNewResult carrying a List of String, for
     * callers that need those strings from the reply.
     */
    @POST("http://api.appbackend.example/v1/shop/item/add")
    fun hallNewExamine(@Body body: RequestBody): Observable<RxNewResult<List<String>>>

    /**
     * Changes shop settings and reports only a status.
     */
    @POST("http://api.appbackend.example/v1/shop/modify")
    fun hallNick(@Body body: RequestBody): Observable<RxResult>

    /**
     * Shop item list decoded into Shop; askBuyLists, hallGoodCheckList and shopWithHallList use
     * the same model.
     */
    @POST("http://api.appbackend.example/v1/shop/item/list")
    fun hallGoodList(@Body body: RequestBody): Observable<Shop>

    /**
     * Same post list path and same Comments model as opusTalks, so the two differ only in the body
     * each caller builds.
     */
    @POST("http://api.appbackend.example/v1/post/list")
    fun replyList(@Body body: RequestBody): Observable<Comments>

    /**
     * Duplicate declaration of replyList on the post list path.
     */
    @POST("http://api.appbackend.example/v1/post/list")
    fun opusTalks(@Body body: RequestBody): Observable<Comments>

    /**
     * Publishing returns the single Comments.Comment that was created, so the caller can show it
     * without fetching the list again.
     */
    @POST("http://api.appbackend.example/v1/post/publish")
    fun pushTalk(@Body body: RequestBody): Observable<Comments.Comment>

    /**
     * Third method on the user servers path; unlike servoList it returns raw text.
     */
    @POST("http://api.appbackend.example/v1/user/servers")
    fun helperList(@Body body: RequestBody): Observable<String>


    /**
     * Relative path resolved against the base URL; the result decodes into ExchangeResult.
     */
    @POST("v1/buy/dougoods")
    fun douMallGoods(@Body body: RequestBody): Observable<ExchangeResult>

    /**
     * Relative path; the categories decode into GoodsCategory.
     */
    @POST("v1/mall/goods/categories")
    fun goodsCategory(@Body body: RequestBody): Observable<GoodsCategory>

    /**
     * Mall goods list decoded into PropMall, the same model that propList reads from the
     * dictionary path.
     */
    @POST("http://api.appbackend.example/v1/mall/goods/list")
    fun mallList(@Body body: RequestBody): Observable<PropMall>

    /**
     * Returns the detail of one mall item as Prop.
     */
    @POST("http://api.appbackend.example/v1/mall/goods/detail")
    fun mallDetail(@Body body: RequestBody): Observable<Prop>

    /**
     * Returns raw text, so parsing is left to the caller.
     */
    @POST("http://api.appbackend.example/v1/user/assets/effective")
    fun getAssetsEffective(@Body body: RequestBody): Observable<String>

    //超级购支付
    @POST("http://api.appbackend.example/v1/buy/mallgoods")
    fun payMallGoods(@Body body: RequestBody): Observable<ResultPay>

    /**
     * In-app purchase on its own buy path, returning ResultPay like the other purchases.
     */
    @POST("http://api.appbackend.example/v1/buy/inapppurchase")
    fun inapppurchase(@Body body: RequestBody): Observable<ResultPay>

    /**
     * Returns a List of Collect from the collect check path, the same check-then-act pattern that
     * zanCount and zan follow for digg.
     */
    @POST("http://api.appbackend.example/v1/collect/check")
    fun collectCount(@Body body: RequestBody): Observable<List<Collect>>

    //收藏
    @POST("http://api.appbackend.example/v1/collect")
    fun collect(@Body body: RequestBody): Observable<CollectBean>

    //收藏列表
    @POST("http://api.appbackend.example/v1/collect/list")
    fun collectList(@Body body: RequestBody): Observable<CollectListBean>

    /**
     * Revenue list decoded into ComeCashBean.
     */
    @POST("http://api.appbackend.example/v1/revenue/list")
    fun inComeCashList(@Body body: RequestBody): Observable<ComeCashBean>

    /**
     * Revenue info decoded into ComeMoneyInfoBean.
     */
    @POST("http://api.appbackend.example/v1/revenue/info")
    fun inComeMoneyInfo(@Body body: RequestBody): Observable<ComeMoneyInfoBean>

    /**
     * Cash-out records decoded into OutCashBean; communityOutCash, resetOutCash and userOutCash
     * each report only a status.
     */
    @POST("http://api.appbackend.example/v1/cashout/list")
    fun outCashList(@Body body: RequestBody): Observable<OutCashBean>

    //圈子提现
    @POST("http://api.appbackend.example/v1/cashout/server")
    fun communityOutCash(@Body body: RequestBody): Observable<RxResult>

    //撤回提现
    @POST("http://api.appbackend.example/v1/cashout/recall")
    fun resetOutCash(@Body body: RequestBody): Observable<RxResult>

    /**
     * Dictionary item table decoded into the same PropMall model that mallList returns.
     */
    @POST("http://api.appbackend.example/v1/dict/itemtbl")
    fun propList(@Body body: RequestBody): Observable<PropMall>


    //赠送礼物
    @POST("http://api.appbackend.example/v1/show/gift/list")
    fun sendGifsList(@Body body: RequestBody): Observable<String>


    //赠送礼物
    @POST("http://api.appbackend.example/v1/show/gift2show")
    fun sendGifs(@Body body: RequestBody): Observable<RxResult>

    //赠送礼物排名
    @POST("http://api.appbackend.example/v1/show/rank/sendgift")
    fun sendGifsRank(@Body body: RequestBody): Observable<String>

    //赠送礼物排名
    @POST("http://api.appbackend.example/v1/show/rank/dashenbang7d")
    fun sendGiftBigGod(@Body body: RequestBody): Observable<String>

    //赠送礼物排名
    @POST("http://api.appbackend.example/v1/show/rank/haoqibang7d")
    fun sendGiftRichMore(@Body body: RequestBody): Observable<String>

    //我的背包
    @POST("http://api.appbackend.example/v1/user/bag")
    fun knapsack(@Body body: RequestBody): Observable<Rucksack>

    /**
     * Posts to the bag validate path and returns the whole Rucksack, so the caller gets the full
     * bag contents back, not just a status.
     */
    @POST("http://api.appbackend.example/v1/user/bag/validate")
    fun clearExpire(@Body body: RequestBody): Observable<Rucksack>


    //我的道具购买
    @POST("http://api.appbackend.example/v1/buy/powerpack")
    fun buyPowerPack(@Body body: RequestBody): Observable<ResultPay>

    //背包增加道具
    @POST("http://api.appbackend.example/v1/user/bag/additem")
    fun addProp(@Body body: RequestBody): Observable<RxResult>

    /**
     * Using an item returns the updated Rucksack, while usePowerPack returns only a status.
     */
    @POST("http://api.appbackend.example/v1/user/useitem")
    fun useProp(@Body body: RequestBody): Observable<Rucksack>

    /**
     * Status-only counterpart of useProp, on the powerpack path.
     */
    @POST("http://api.appbackend.example/v1/user/usepowerpack")
    fun usePowerPack(@Body body: RequestBody): Observable<RxResult>


    /**
     * Config path decoded into DiscountConfig.
     */
    @POST("http://api.appbackend.example/v1/cfg")
    fun useConfig(@Body body: RequestBody): Observable<DiscountConfig>

    /**
     * Buy path for a quotation, returning ResultPay.
     */
    @POST("http://api.appbackend.example/v1/buy/wtb1quotation")
    fun counterGoodBuy(@Body body: RequestBody): Observable<ResultPay>

    /**
     * Goods quotations decoded into Quote; userQuotationList uses the same model on the user path.
     */
    @POST("http://api.appbackend.example/v1/goods/quotation/list")
    fun quotationList(@Body body: RequestBody): Observable<Quote>

    /**
     * received and confirmed are separate order paths, and both report only a status.
     */
    @POST("http://api.appbackend.example/v1/pay/order/received")
    fun confirmGoods(@Body body: RequestBody): Observable<RxResult>

    /**
     * Second order state change on its own path, status-only.
     */
    @POST("http://api.appbackend.example/v1/pay/order/confirmed")
    fun confirmedGoods(@Body body: RequestBody): Observable<RxResult>

    //退出圈子
    @POST("http://api.appbackend.example/v1/server/leave")
    fun outServo(@Body body: RequestBody): Observable<RxResult>

    /**
     * shareDetail and share both decode into ShareBean, from the detail and add paths.
     */
    @POST("http://api.appbackend.example/v1/share/detail")
    fun shareDetail(@Body body: RequestBody): Observable<ShareBean>

    /**
     * Adds a share and returns the resulting ShareBean, not just a status.
     */
    @POST("http://api.appbackend.example/v1/share/add")
    fun share(@Body body: RequestBody): Observable<ShareBean>

    /**
     * orderState and orderDetail both decode into Order, from different paths.
     */
    @POST("http://api.appbackend.example/v1/order/state")
    fun orderState(@Body body: RequestBody): Observable<Order>

    //订单详情
    @POST("http://api.appbackend.example/v1/order/detail")
    fun orderDetail(@Body body: RequestBody): Observable<Order>

    /**
     * Decodes the shop item detail into Goodes, a model separate from the Goods that goodsDetail
     * returns.
     */
    @POST("http://api.appbackend.example/v1/shop/item/detail")
    fun hallGoodsDetail(@Body body: RequestBody): Observable<Goodes>

    /**
     * Publishes goods; goodsOffShelf reverses it on the depublish path.
     */
    @POST("http://api.appbackend.example/v1/goods/publish")
    fun hallGoodsPublish(@Body body: RequestBody): Observable<RxResult>

    // 用户商品列表
    @POST("http://api.appbackend.example/v1/user/goods/list")
    fun userShops(@Body body: RequestBody): Observable<GoodsSeller>

    /**
     * Changes only the price and reports only a status.
     */
    @POST("http://api.appbackend.example/v1/goods/price/modify")
    fun hallGoodsModifyPrice(@Body body: RequestBody): Observable<RxResult>

    /**
     * Same goods shopitems path as shopWithHallLists; this one expects the Shop wrapper.
     */
    @POST("http://api.appbackend.example/v1/goods/shopitems")
    fun shopWithHallList(@Body body: RequestBody): Observable<Shop>

    /**
     * Same path as shopWithHallList, but decodes the reply directly into a read-only List of
     * Goodes.
     */
    @POST("http://api.appbackend.example/v1/goods/shopitems")
    fun shopWithHallLists(@Body body: RequestBody): Observable<List<Goodes>>

    // 实名认证
    @POST("http://api.appbackend.example/v1/user/idcard/check")
    fun realUser(@Body body: RequestBody): Observable<RxResult>

    /**
     * Audit item list decoded into Shop.
     */
    @POST("http://api.appbackend.example/v1/shop/audit/item/list")
    fun hallGoodCheckList(@Body body: RequestBody): Observable<Shop>


    /**
     * This audit action returns a Shop instead of a bare status.
     */
    @POST("http://api.appbackend.example/v1/shop/item/audit")
    fun hallGoodCheck(@Body body: RequestBody): Observable<Shop>

    /**
     * Adds a quotation and returns a Goods model rather than a status.
     */
    @POST("http://api.appbackend.example/v1/goods/quotation/add")
    fun sellerQuotation(@Body body: RequestBody): Observable<Goods>

    /**
     * Returns BalanceOrder instead of the ResultPay that the other buy paths use.
     */
    @POST("http://api.appbackend.example/v1/buy/wtb2add")
    fun sellerAskBuy(@Body body: RequestBody): Observable<BalanceOrder>

    /**
     * The user's wtbs decoded into Purchase.
     */
    @POST("http://api.appbackend.example/v1/user/goods/wtbs")
    fun userAskBuyList(@Body body: RequestBody): Observable<Purchase>

    //收货地址
    @POST("http://api.appbackend.example/v1/user/addr/list")
    fun userAddressList(@Body body: RequestBody): Observable<List<Address>>

    //收货地址
    @POST("http://api.appbackend.example/v1/user/addr/add")
    fun userAddAddress(@Body body: RequestBody): Observable<RxResult>

    //收货地址
    @POST("http://api.appbackend.example/v1/user/addr/edit")
    fun userEditAddress(@Body body: RequestBody): Observable<RxResult>

    //收货地址
    @POST("http://api.appbackend.example/v1/user/addr/del")
    fun userDelAddress(@Body body: RequestBody): Observable<RxResult>

    /**
     * Changes express data on an order and reports only a status.
     */
    @POST("http://api.appbackend.example/v1/pay/order/express/modify")
    fun uploadShopRecord(@Body body: RequestBody): Observable<RxResult>

    /**
     * Dispatch step on the order path, status-only.
     */
    @POST("http://api.appbackend.example/v1/pay/order/dispatched")
    fun sendGoods(@Body body: RequestBody): Observable<RxResult>

    /**
     * The user's quotations decoded into the same Quote model as quotationList.
     */
    @POST("http://api.appbackend.example/v1/user/goods/quotations")
    fun userQuotationList(@Body body: RequestBody): Observable<Quote>

    /**
     * Drops a wtb and reports only a status.
     */
    @POST("http://api.appbackend.example/v1/goods/wtb/drop")
    fun userCancelAskBuy(@Body body: RequestBody): Observable<RxResult>

    /**
     * Goods detail decoded into Goods.
     */
    @POST("http://api.appbackend.example/v1/goods/detail")
    fun goodsDetail(@Body body: RequestBody): Observable<Goods>

    // 下架
    @POST("http://api.appbackend.example/v1/goods/depublish")
    fun goodsOffShelf(@Body body: RequestBody): Observable<RxResult>

    // 买家反价
    @POST("http://api.appbackend.example/v1/goods/haggle/add")
    fun buyerBackPrice(@Body body: RequestBody): Observable<Counter>

    // 卖家获取买家的反价
    @POST("http://api.appbackend.example/v1/goods/haggle/list")
    fun backPriceHistory(@Body body: RequestBody): Observable<List<Counter>>

    // 卖家操作买家的反价
    @POST("http://api.appbackend.example/v1/goods/haggle/resp")
    fun sellerCheckBackPrice(@Body body: RequestBody): Observable<RxResult>

    /**
     * User orders decoded into Orders, while single orders come back as Order from orderDetail.
     */
    @POST("http://api.appbackend.example/v1/user/orders")
    fun buyerOrders(@Body body: RequestBody): Observable<Orders>

    /**
     * Shop channels decoded into a read-only List of Channel.
     */
    @POST("http://api.appbackend.example/v1/shop/channels")
    fun hallChannelList(@Body body: RequestBody): Observable<List<Channel>>

    // 足迹
    @POST("http://api.appbackend.example/v1/view")
    fun browse(@Body body: RequestBody): Observable<RxResult>

    /**
     * Raw text reply from the search list path.
     */
    @POST("http://api.appbackend.example/v1/search/list")
    fun servoHotOrHistory(@Body body: RequestBody): Observable<String>

    /**
     * Hot recommend decoded into a read-only List of Servo.
     */
    @POST("http://api.appbackend.example/v1/server/hot/recommend")
    fun servoHotList(@Body body: RequestBody): Observable<List<Servo>>

    /**
     * Hot list decoded into Communities, a different model from the one servoHotList uses.
     */
    @POST("http://api.appbackend.example/v1/server/hot/list")
    fun servoHotLists(@Body body: RequestBody): Observable<Communities>

    /**
     * Adds users on the shop auditusers path; delMemberToAudit is the paired removal.
     */
    @POST("http://api.appbackend.example/v1/shop/auditusers/add")
    fun addMemberToAudit(@Body body: RequestBody): Observable<RxResult>

    /**
     * Adds users on the shop postusers path; delMemberToPost is the paired removal.
     */
    @POST("http://api.appbackend.example/v1/shop/postusers/add")
    fun addMemberToPost(@Body body: RequestBody): Observable<RxResult>

    /**
     * Removal paired with addMemberToPost, status-only.
     */
    @POST("http://api.appbackend.example/v1/shop/postusers/del")
    fun delMemberToPost(@Body body: RequestBody): Observable<RxResult>


    /**
     * Raw text from the show postable list path.
     */
    @POST("http://api.appbackend.example/v1/show/postablelist")
    fun getShowPostableList(@Body body: RequestBody): Observable<String>

    /**
     * Raw text reply after a show is added.
     */
    @POST("http://api.appbackend.example/v1/show/add")
    fun publishShowAdd(@Body body: RequestBody): Observable<String>


    /**
     * Removal paired with addMemberToAudit, status-only.
     */
    @POST("http://api.appbackend.example/v1/shop/auditusers/del")
    fun delMemberToAudit(@Body body: RequestBody): Observable<RxResult>


    //获取圈子部分接口
    @POST("http://api.appbackend.example/v1/user/servers")
    fun getCommunityList(@Body body: RequestBody): Observable<String>

    /**
     * Server subjects list as raw text; the add and del calls that follow also return raw text.
     */
    @POST("http://api.appbackend.example/v1/server/subjects")
    fun getServerSubjects(@Body body: RequestBody): Observable<String>

    /**
     * Same subjects del path and same String result as communitySubjectDel, so the two
     * declarations are identical.
     */
    @POST("http://api.appbackend.example/v1/server/subjects/del")
    fun subjectsDel(@Body body: RequestBody): Observable<String>

    /**
     * Duplicate declaration of subjectsDel.
     */
    @POST("http://api.appbackend.example/v1/server/subjects/del")
    fun communitySubjectDel(@Body body: RequestBody): Observable<String>

    /**
     * Server subjects add, returning raw text.
     */
    @POST("http://api.appbackend.example/v1/server/subjects/add")
    fun communitySubjectAdd(@Body body: RequestBody): Observable<String>

    /**
     * User subjects list, returning raw text.
     */
    @POST("http://api.appbackend.example/v1/user/subjects")
    fun userSubjects(@Body body: RequestBody): Observable<String>

    /**
     * User subjects add, returning raw text.
     */
    @POST("http://api.appbackend.example/v1/user/subjects/add")
    fun userSubjectsAdd(@Body body: RequestBody): Observable<String>

    /**
     * User subjects del, returning raw text.
     */
    @POST("http://api.appbackend.example/v1/user/subjects/del")
    fun userSubjectsDel(@Body body: RequestBody): Observable<String>

    /**
     * User roles returned as raw text.
     */
    @POST("http://api.appbackend.example/v1/user/roles")
    fun getUserRoles(@Body body: RequestBody): Observable<String>

    //获取圈子邀请记录
    @POST("http://api.appbackend.example/v1/server/invite/list")
    fun getInvitationList(@Body body: RequestBody): Observable<String>

    //获取圈子子进程信息
    @POST("http://api.appbackend.example/v1/server/child/detail")
    fun getCommunityChildDetail(@Body body: RequestBody): Observable<String>

    //获取圈子子进程每日流水
    @POST("http://api.appbackend.example/v1/server/child/dailyrevenue")
    fun getCommunityChildDayMoney(@Body body: RequestBody): Observable<String>

    //圈子模板
    @GET("https://res.appbackend.example/doc/server_tpl.json")
    fun getCommunityTemplate(): Observable<String>

    /**
     * Record detail returned as raw text, unlike the typed rec prepare and rec add calls.
     */
    @POST("http://api.appbackend.example/v1/rec/detail")
    fun getRecordDetail(@Body body: RequestBody): Observable<String>

    //取消录屏
    @POST("http://api.appbackend.example/v1/rec/cancel")
    fun cancelRecording(@Body body: RequestBody): Observable<RxResult>

    //创建数字记忆准备
    @POST("http://api.appbackend.example/v1/rec/prepare")
    fun createRecordPrepare(@Body body: RequestBody): Observable<RecordPrepareBean>

    //创建数字记忆
    @POST("http://api.appbackend.example/v1/rec/add")
    fun createRecording(@Body body: RequestBody): Observable<ScreenRecord>

    //购买点数
    @POST("http://api.appbackend.example/v1/rec/buycrp")
    fun buyRecordPoint(@Body body: RequestBody): Observable<RxResult>

    //结束录屏
    @POST("http://api.appbackend.example/v1/rec/stop")
    fun saveRecording(@Body body: RequestBody): Observable<RxResult>

    //举报
    @POST("http://api.appbackend.example/v1/report/send")
    fun report(@Body body: RequestBody): Observable<RxResult>

    //客服提交问题
    @POST("http://api.appbackend.example/v1/cs/question/add")
    fun submitWork(@Body body: RequestBody): Observable<KfBean>

    //敏感词检测
    @POST("http://api.appbackend.example/v1/sensitive/check")
    fun wordCheck(@Body body: RequestBody): Observable<RxResult>

    /**
     * Activity event call with a raw text reply.
     */
    @POST("http://api.appbackend.example/v1/act/evt")
    fun activityEvent(@Body body: RequestBody): Observable<String>

    /**
     * Relative path resolved against the base URL, unlike most calls here; status-only.
     */
    @POST("v1/user/markname/add")
    fun qunRemark(@Body body: RequestBody): Observable<RxResult>

    /**
     * Every promotions call from here through helperCommunityChildren returns raw text.
     */
    @POST("http://api.appbackend.example/v1/server/promotions")
    fun helperPromotions(@Body body: RequestBody): Observable<String>

    /**
     * Promotions accept path, returning raw text.
     */
    @POST("http://api.appbackend.example/v1/server/promotions/accept")
    fun helperPromotionsAccept(@Body body: RequestBody): Observable<String>

    /**
     * Promotions detail path, returning raw text.
     */
    @POST("http://api.appbackend.example/v1/server/promotions/detail")
    fun helperPromotionsDetail(@Body body: RequestBody): Observable<String>

    /**
     * Promotions reject path, returning raw text.
     */
    @POST("http://api.appbackend.example/v1/server/promotions/reject")
    fun helperPromotionsReject(@Body body: RequestBody): Observable<String>

    /**
     * Promotions add path, returning raw text.
     */
    @POST("http://api.appbackend.example/v1/server/promotions/add")
    fun createHelperPromotions(@Body body: RequestBody): Observable<String>

    /**
     * Server children path, returning raw text.
     */
    @POST("http://api.appbackend.example/v1/server/children")
    fun helperCommunityChildren(@Body body: RequestBody): Observable<String>

    /**
     * User cash-out; communityOutCash covers the server path. Both report only a status.
     */
    @POST("http://api.appbackend.example/v1/cashout/user")
    fun userOutCash(@Body body: RequestBody): Observable<RxResult>

    /**
     * Returns CosToken from the upload cos token path.
     */
    @POST("http://api.appbackend.example/v1/upload/cos/token")
    fun upLoad(@Body body: RequestBody): Observable<CosToken>

    /**
     * Same upload to path as upLoadTo2; this variant keeps only the status.
     */
    @POST("http://api.appbackend.example/v1/upload/to")
    fun upLoadTo(@Body body: RequestBody): Observable<RxResult>

    /**
     * Same path as upLoadTo, but decodes the reply into CosPicture.
     */
    @POST("http://api.appbackend.example/v1/upload/to")
    fun upLoadTo2(@Body body: RequestBody): Observable<CosPicture>

    /**
     * Relative path; the red packet purchase decodes into RedEnvelopesOrder.
     */
    @POST("v1/buy/redpacket")
    fun getRedEnvelopesOrder(@Body body: RequestBody): Observable<RedEnvelopesOrder>

    /**
     * Relative path with a status-only reply.
     */
    @POST("v1/user/bindaliopenid")
    fun redEnvelopesBindAliOpenId(@Body body: RequestBody): Observable<RxResult>

    /**
     * Relative path on redpacket take, status-only.
     */
    @POST("v1/redpacket/take")
    fun redEnvelopesReceive(@Body body: RequestBody): Observable<RxResult>

    /**
     * Relative path; the take list decodes into ReceiveRecord.
     */
    @POST("v1/redpacket/takelist")
    fun redEnvelopesRecord(@Body body: RequestBody): Observable<ReceiveRecord>

    /**
     * Relative path; the info reply decodes into RedEnvelopesDetails.
     */
    @POST("v1/redpacket/info")
    fun getRedEnvelopesDetails(@Body body: RequestBody): Observable<RedEnvelopesDetails>

    /**
     * Relative path under v1/act, status-only.
     */
    @POST("v1/act/kyd/watchshow")
    fun watchShow(@Body body: RequestBody): Observable<RxResult>

    /**
     * Bank list decoded into BankListBean.
     */
    @POST("http://api.appbackend.example/v1/wechat/banks/personal-banking")
    fun loadBank(@Body body: RequestBody): Observable<BankListBean>

    /**
     * Balance payment that reports only a status, not the ResultPay the buy paths return.
     */
    @POST("http://api.appbackend.example/v1/pay/balance")
    fun balancePay(@Body body: RequestBody): Observable<RxResult>

    /**
     * Returns UploadTokenBean from the media upload token path.
     */
    @POST("http://api.appbackend.example/v1/wechat/media/uploadtoken")
    fun uploadtoken(@Body body: RequestBody): Observable<UploadTokenBean>

    /**
     * Multipart request to an absolute external merchant media endpoint, so the base URL plays no
     * part. The meta part and the file part are sent as given. The Authorization value is attached
     * verbatim, so the caller must supply the complete header value.
     */
    @Multipart
    @POST("https://api.mch.weixin.qq.com/v3/merchant/media/upload")
    fun upIdCard(@Part("meta") explain: RequestBody, @Part file: MultipartBody.Part, @Header("Authorization") Authorization: String): Observable<MeadiaBean>

    /**
     * Relative path; the user's rules in a server decode into CommunityUserRules.
     */
    @POST("v1/user/rules")
    fun communityUserRules(@Body body: RequestBody): Observable<CommunityUserRules>

    /**
     * Relative path; the group list decodes into CommunityGroup.
     */
    @POST("v1/qun/list")
    fun communityGroupList(@Body body: RequestBody): Observable<CommunityGroup>

    /**
     * Relative path on server member remove, status-only.
     */
    @POST("v1/server/member/remove")
    fun communityOutMember(@Body body: RequestBody): Observable<RxResult>

    /**
     * Relative path on IM message delete, status-only.
     */
    @POST("v1/im/message/delete")
    fun communityDelMsg(@Body body: RequestBody): Observable<RxResult>

    /**
     * Profile teenmode path with a status-only reply.
     */
    @POST("http://api.appbackend.example/v1/user/profile/teenmode")
    fun teenage(@Body body: RequestBody): Observable<RxResult>

    /**
     * Activity list decoded into CommunityActivityList.
     */
    @POST("http://api.appbackend.example/v1/act/listinserver")
    fun communityActivityList(@Body body: RequestBody): Observable<CommunityActivityList>

    /**
     * Channel group add, status-only; the modify, del and sort calls that follow act on channel
     * groups.
     */
    @POST("http://api.appbackend.example/v1/channelgroup/add")
    fun channelGroup(@Body body: RequestBody): Observable<RxResult>

    /**
     * Channel group modify, status-only.
     */
    @POST("http://api.appbackend.example/v1/channelgroup/modify")
    fun channelGroupEditNick(@Body body: RequestBody): Observable<RxResult>

    /**
     * Channel group del, status-only.
     */
    @POST("http://api.appbackend.example/v1/channelgroup/del")
    fun channelGroupDel(@Body body: RequestBody): Observable<RxResult>

    /**
     * Unsubscribe returns raw text, unlike channelSub, which returns RxResult.
     */
    @POST("http://api.appbackend.example/v1/channel/unsubscribe")
    fun channelCancelSub(@Body body: RequestBody): Observable<String>

    /**
     * Channel group sort returns raw text.
     */
    @POST("http://api.appbackend.example/v1/channelgroup/sort")
    fun channelGroupSort(@Body body: RequestBody): Observable<String>

    /**
     * Buy path on wtb2prepay, returning ResultPay.
     */
    @POST("http://api.appbackend.example/v1/buy/wtb2prepay")
    fun advancePay(@Body body: RequestBody): Observable<ResultPay>

    /**
     * Buy path on bigmerchant, returning ResultPay.
     */
    @POST("http://api.appbackend.example/v1/buy/bigmerchant")
    fun payBigTrader(@Body body: RequestBody): Observable<ResultPay>

    /**
     * Buy path on fsts, returning ResultPay.
     */
    @POST("http://api.appbackend.example/v1/buy/fsts")
    fun fBTSGoBuy(@Body body: RequestBody): Observable<ResultPay>

    /**
     * Buy path on wtbmerchant, returning ResultPay.
     */
    @POST("http://api.appbackend.example/v1/buy/wtbmerchant")
    fun payBuyer(@Body body: RequestBody): Observable<ResultPay>

    /**
     * Returns an Order rather than ResultPay, even though it posts to a buy path.
     */
    @POST("http://api.appbackend.example/v1/buy/fstbaccept")
    fun fBTSAgreeToSell(@Body body: RequestBody): Observable<Order>

    /**
     * Buy path on fstbprepay, returning ResultPay.
     */
    @POST("http://api.appbackend.example/v1/buy/fstbprepay")
    fun fBTBOverbooking(@Body body: RequestBody): Observable<ResultPay>

    /**
     * Order refund reply returned as raw text.
     */
    @POST("http://api.appbackend.example/v1/pay/order/refund")
    fun orderRefund(@Body body: RequestBody): Observable<String>

    /**
     * Buy path on fstbreject that reports only a status.
     */
    @POST("http://api.appbackend.example/v1/buy/fstbreject")
    fun fBTSRefuse(@Body body: RequestBody): Observable<RxResult>

    /**
     * Decodes the bigmer check path into TraderCheck.
     */
    @POST("http://api.appbackend.example/v1/user/bigmer/check")
    fun checkBigTrader(@Body body: RequestBody): Observable<TraderCheck>

    //委托
    @POST("http://api.appbackend.example/v1/entrust/add")
    fun sendEntrust(@Body body: RequestBody): Observable<RxResult>

    /**
     * Entrust reply path, status-only.
     */
    @POST("http://api.appbackend.example/v1/entrust/reply")
    fun entrustAction(@Body body: RequestBody): Observable<RxResult>

    /**
     * A single entrust decoded into Entrust.
     */
    @POST("http://api.appbackend.example/v1/entrust/detail")
    fun entrustDetail(@Body body: RequestBody): Observable<Entrust>

    /**
     * Entrust list decoded into EntrustBean.
     */
    @POST("http://api.appbackend.example/v1/entrust/list")
    fun entrustList(@Body body: RequestBody): Observable<EntrustBean>

    /**
     * Entrust purchase returning ResultPay.
     */
    @POST("http://api.appbackend.example/v1/buy/entrust")
    fun entrustPay(@Body body: RequestBody): Observable<ResultPay>

    /**
     * Entrust notify path, status-only.
     */
    @POST("http://api.appbackend.example/v1/entrust/notifybtopay")
    fun entrustRemindPay(@Body body: RequestBody): Observable<RxResult>

    /**
     * Relative path. Adding a channel notice returns NoticeData, the same model that the del and
     * edit calls return.
     */
    @POST("v1/channel/notice/add")
    fun channelNoticePublish(@Body body: RequestBody): Observable<NoticeData>

    /**
     * Relative path; the notice list decodes into ChannelNotice.
     */
    @POST("v1/channel/notice/list")
    fun channelNoticeList(@Body body: RequestBody): Observable<ChannelNotice>

    /**
     * Relative path; deletion returns NoticeData rather than a bare status.
     */
    @POST("v1/channel/notice/del")
    fun channelNoticeDel(@Body body: RequestBody): Observable<NoticeData>

    /**
     * Relative path; the latest notice decodes into ChannelNotice, the same model as the list.
     */
    @POST("v1/channel/notice/latest")
    fun channelNoticeLatest(@Body body: RequestBody): Observable<ChannelNotice>

    /**
     * Relative path; the edit returns NoticeData.
     */
    @POST("v1/channel/notice/edit")
    fun channelNoticeEdit(@Body body: RequestBody): Observable<NoticeData>

    //论坛
    @POST("http://api.appbackend.example/v1/ewu/index")
    fun forumGameIndex(@Body body: RequestBody): Observable<ForumGame>

    /**
     * ewu list decoded into Forum.
     */
    @POST("http://api.appbackend.example/v1/ewu/list")
    fun forumList(@Body body: RequestBody): Observable<Forum>

    /**
     * ewu detail decoded into ForumCard.
     */
    @POST("http://api.appbackend.example/v1/ewu/detail")
    fun forumDetail(@Body body: RequestBody): Observable<ForumCard>

    /**
     * Publishing returns the ForumCard that was created, the same model forumDetail uses.
     */
    @POST("http://api.appbackend.example/v1/ewu/add")
    fun forumPublish(@Body body: RequestBody): Observable<ForumCard>

    /**
     * ewu del, status-only.
     */
    @POST("http://api.appbackend.example/v1/ewu/del")
    fun forumDel(@Body body: RequestBody): Observable<RxResult>

    /**
     * ewu top, status-only.
     */
    @POST("http://api.appbackend.example/v1/ewu/top")
    fun topping(@Body body: RequestBody): Observable<RxResult>

    /**
     * Relative path. The livelink add, modify, list and detail calls all decode into ResLiveData,
     * so one model has to fit each of those replies.
     */
    @POST("v1/livelink/add")
    fun liveAdd(@Body body: RequestBody): Observable<ResLiveData>

    /**
     * Relative path; the edit returns ResLiveData.
     */
    @POST("v1/livelink/modify")
    fun liveEdit(@Body body: RequestBody): Observable<ResLiveData>

    /**
     * Relative path; the list decodes into ResLiveData.
     */
    @POST("v1/livelink/list")
    fun liveList(@Body body: RequestBody): Observable<ResLiveData>

    /**
     * Relative path; deletion reports only a status.
     */
    @POST("v1/livelink/del")
    fun liveDel(@Body body: RequestBody): Observable<RxResult>

    /**
     * Relative path; the detail decodes into ResLiveData.
     */
    @POST("v1/livelink/detail")
    fun liveDetails(@Body body: RequestBody): Observable<ResLiveData>

    /**
     * Relative path; the livelink audit reports only a status.
     */
    @POST("v1/livelink/audit")
    fun liveAudit(@Body body: RequestBody): Observable<RxResult>

    /**
     * Relative path; the blacklist decodes into BlackData.
     */
    @POST("v1/server/blacklist/list")
    fun qunBlackList(@Body body: RequestBody): Observable<BlackData>

    /**
     * Relative path; the blacklist modify reports only a status.
     */
    @POST("v1/server/blacklist/modify")
    fun qunBlackEdit(@Body body: RequestBody): Observable<RxResult>

    /**
     * Same path and same result type as checkWxPay, so both methods send and decode the same
     * request.
     */
    @POST("http://api.appbackend.example/v1/submch/wechat/check")
    fun checkWxChat(@Body body: RequestBody): Observable<CheckAliOrWxBean>

    @Streaming
    @GET
    fun downFile(@Url path: String): Observable<ResponseBody>

    /**
     * Declared exactly like downFile: a streaming GET whose body the caller must consume and
     * close.
     */
    @Streaming
    @GET
    fun downRead(@Url path: String): Observable<ResponseBody>

    /**
     * Also identical to downFile, with the same streaming and close duties.
     */
    @Streaming
    @GET
    fun downPhoto(@Url path: String): Observable<ResponseBody>

    /**
     * Digg check returning a List of Zan.
     */
    @POST("http://api.appbackend.example/v1/digg/check")
    fun zanCount(@Body body: RequestBody): Observable<List<Zan>>

    /**
     * Same digg path as zanRequest; this variant decodes the reply into RxResult.
     */
    @POST("http://api.appbackend.example/v1/digg")
    fun zan(@Body body: RequestBody): Observable<RxResult>

    /**
     * Same digg path as zan, but returns raw text for the caller to parse.
     */
    @POST("http://api.appbackend.example/v1/digg")
    fun zanRequest(@Body body: RequestBody): Observable<String>

    /**
     * Digg list decoded into a read-only List of Zan.
     */
    @POST("http://api.appbackend.example/v1/digg/list")
    fun zanList(@Body body: RequestBody): Observable<List<Zan>>

    //版本更新检查
    @POST("http://api.appbackend.example/api/version")
    fun userCheckUpDate(@Body body: RequestBody): Observable<UpDateBean>

    //启动上报
    @POST("api/sta/active")
    fun startApp(@Body body: RequestBody): Observable<RxResult>

    /**
     * QR login path that reports only a status.
     */
    @POST("http://api.appbackend.example/auth/qr/login")
    fun loginPc(@Body body: RequestBody): Observable<RxResult>
}
