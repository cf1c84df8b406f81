// Stand-in for the app's backend: an in-memory HTTP server that answers the app's endpoints.
package com.rensalia.wayouji.backend

import cn.wildfirechat.client.NotInitializedExecption
import cn.wildfirechat.message.KeFuOrderMessageContent
import cn.wildfirechat.message.MessageContent
import cn.wildfirechat.message.RedEnvelopeMessageContent
import cn.wildfirechat.message.messtype.EntrustMessageContent
import cn.wildfirechat.message.messtype.FastOrderToBuyMessageContent
import cn.wildfirechat.message.messtype.FastOrderToSellMessageContent
import cn.wildfirechat.message.messtype.OrderPayMessageContent
import cn.wildfirechat.message.notification.ApplyJoinQunMessageContent
import cn.wildfirechat.message.share.ShareStyleOneMessageContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.io.File
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.InetAddress
import java.security.KeyStore
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.UUID
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.Protocol
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The app's URLs stay as written: [start] points the JVM's proxy settings at this server, which
 * answers the API hosts in the app's `{code, message, data}` envelope from what the app sent
 * before, the platform's documents and WeChat Pay's merchant API on the https hosts, and every
 * other host with a local 404.
 */
class Backend private constructor() {
    private class Account(val userId: String, var password: String?)

    private val http = MockWebServer()
    private val https = MockWebServer()
    private val records = HashMap<String, LinkedHashMap<String, JsonObject>>()
    private val accounts = HashMap<String, Account>()
    private val smsCodes = HashMap<String, String>()
    private val tokens = HashMap<String, String>()
    private val weChatLogins = HashMap<String, String>()
    private val pcLogins = HashMap<String, String>()
    private val weChatUploads = HashMap<String, JsonObject>()
    private val files = HashMap<String, ByteArray>()
    private val random = SecureRandom()
    /** The form of the times the app parses (TimeUtils' default pattern), used under the stand-in's lock. */
    private val timeFormat = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private var lastId = 0L

    init {
        loadCatalogue()
    }

    /**
     * The platform's own data, which the app reads and no user makes (its games and their options,
     * its config, its goods): catalogue.json beside this file. Each key names a collection, each
     * entry is a record under its own "id"; new ids are numbered after the catalogue's.
     */
    private fun loadCatalogue() {
        val text = resource("catalogue.json") ?: return
        for ((name, entries) in JsonParser.parseString(text).asJsonObject.entrySet()) {
            for (entry in entries.asJsonArray) {
                val record = entry.asJsonObject
                val id = plain(record["id"]) ?: newId().also { record.addProperty("id", it) }
                id.toLongOrNull()?.let { lastId = maxOf(lastId, it) }
                collection(name)[id] = record
            }
        }
    }

    /** A data file beside this file, on the class path. */
    private fun resource(name: String): String? = Backend::class.java.getResourceAsStream(name)?.use { it.readBytes().toString(Charsets.UTF_8) }

    /** The last SMS code sent to [phone], as the user would read it from the message. */
    @Synchronized
    fun smsCode(phone: String): String? = smsCodes[phone]

    /** The session that the PC showing the login code [reqId] got once a signed-in phone confirmed it. */
    @Synchronized
    fun pcSession(reqId: String): String? = pcLogins[reqId]

    /** The payment provider's word that order [orderId] is paid; nothing else marks it paid. */
    @Synchronized
    fun markPaid(orderId: String) {
        val order = collection("order")[orderId] ?: throw IllegalArgumentException("no order $orderId")
        order.addProperty("pstate", 2)
        // Paid power packs are the buyer's to use on a community.
        if (plain(order["buyKind"]) == "powerpack") user(plain(order["ownerId"])!!)!!.let {
            it.addProperty("powerPackNum", (it["powerPackNum"]?.asInt ?: 0) + (order["num"]?.asInt ?: 0))
        }
        // The seller hears of it in the buyer's chat with them: a prepaid quick buy as its card, any other order as paid.
        if (plain(order["buyKind"]) == "redpacket") {
            redEnvelopeCard(order)
        } else if (plain(order["buyKind"]) == "fstbprepay") {
            card(plain(order["userId"]), plain(order["recId"]), FastOrderToBuyMessageContent(quickCard(order, order["goodsId"]).toString()))
        } else {
            card(plain(order["userId"]), plain(order["recId"]), OrderPayMessageContent(order.deepCopy().apply { addProperty("evt", "paid") }.toString()))
        }
        // A paid entrust waits for its client to ship the goods (state 21).
        if (plain(order["buyKind"]) == "entrust") collection("entrust")[plain(order["targetId"])]?.addProperty("state", 21)
        // A paid box of a goods that tops up a balance (wa-bi, cloud recording points) adds its value to it.
        val goods = collection("mall/good")[plain(order["targetId"])]?.takeIf { plain(order["buyKind"]) == "inapppurchase" }
        val balance = goods?.let { plain(it["balance"]) }
        if (goods != null && balance != null) user(plain(order["ownerId"])!!)!!.let {
            val value = box(goods, plain(order["box"]))?.get("value")?.asInt ?: 0
            it.addProperty(balance, (it[balance]?.asInt ?: 0) + value * (order["num"]?.asInt ?: 1))
        }
        // A paid VIP card (goods 103001) makes its buyer a VIP.
        if (goods != null && plain(order["targetId"]) == "103001") user(plain(order["ownerId"])!!)!!.addProperty("vip", 1)
    }

    /** The platform's wa-dou reward to [userId] (for a delivery or an activity it runs), which only a test gives here. */
    @Synchronized
    fun rewardWaDou(userId: String, dou: Int) {
        user(userId)!!.let { it.addProperty("dou", (it["dou"]?.asInt ?: 0) + dou) }
    }

    /** The provider's word (Alipay, WeChat Pay) that [userId]'s payout account application is confirmed and open; nothing else opens it. */
    @Synchronized
    fun confirmPayout(userId: String, provider: String) {
        val applied = collection("submch/$provider").values.lastOrNull { plain(it["ownerId"]) == userId } ?: throw IllegalArgumentException("no $provider application of $userId")
        applied.addProperty("state", 2)
    }

    /** The requests that have reached the stand-in so far. */
    val requestCount: Int get() = http.requestCount + https.requestCount

    /** Stops both servers; the proxy settings stay on this machine, so nothing reaches another. */
    fun shutdown() {
        http.shutdown()
        https.shutdown()
    }

    private fun dispatcher(tunnel: Boolean) = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse =
            if (request.method == "CONNECT") {
                MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END).clearHeaders()
            } else {
                synchronized(this@Backend) {
                    try {
                        answer(request)
                    } catch (e: RuntimeException) {
                        envelope(500, e.toString(), null)
                    }
                }
            }

        override fun peek(): MockResponse =
            if (tunnel) MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END) else super.peek()
    }

    private fun answer(request: RecordedRequest): MockResponse {
        // Through the proxy a plain request names its whole URL; one in a tunnel names its path.
        val target = request.requestLine.split(' ').getOrElse(1) { "/" }
        val url = target.toHttpUrlOrNull() ?: "https://${request.getHeader("Host")}$target".toHttpUrlOrNull()
        if (url != null && url.host in HTTPS_HOSTS) return if (url.host == WECHAT_PAY_HOST) weChatPay(request, url) else document(url)
        if (url == null || url.host !in API_HOSTS) {
            return envelope(404, "no such host here: ${url?.host}", null).setResponseCode(404)
        }
        val segments = url.pathSegments.filter { it.isNotEmpty() }
        val path = segments.joinToString("/")
        if (segments.firstOrNull() == "file") {
            val bytes = files[segments.getOrNull(1)] ?: return envelope(404, "no such file", null).setResponseCode(404)
            return MockResponse().setBody(okio.Buffer().write(bytes))
        }
        val fields = fields(request, url)
        val me = tokens[request.getHeader("Authorization") ?: ""]
        if (segments.firstOrNull() == "v1" && me == null) return fail(401, "token已过期")
        // Whatever changed a community's members last, it counts them.
        collection("server").values.forEach(::countMembers)
        return when {
            // "self" is the caller's own phone (a signed-in user changing the password).
            path == "auth/sms/vfcode" -> sendCode(text(fields, "mobile").let { if (it == "self" && me != null) phoneOf(me) else it })
            path == "v1/user/sms/vfcode" -> sendCode(phoneOf(me!!))
            path == "auth/login" -> login(fields)
            path == "auth/register" -> register(fields)
            path == "auth/qr/login" -> if (me == null) fail(401, "token已过期") else pcLogin(me, fields)
            path == "v1/user/passwd/modify" -> modifyPassword(me!!, fields)
            path == "v1/user/destroy" -> logOff(me!!, fields)
            path == "v1/user/profile/teenmode" -> teenMode(me!!, fields)
            path == "v1/user/userinfo" || path == "v1/user/balance" -> ok(user(me!!))
            path == "v1/user/detail" -> ok(user(text(fields, "userId") ?: me!!) ?: JsonObject())
            path == "v1/user/briefs" -> ok(JsonArray().apply {
                text(fields, "userId")?.split(',')?.mapNotNull { user(it.trim()) }?.forEach { add(it) }
            })
            // An avatar sent as a data URL ("data:image/png;base64,...") is kept as a file, and its URL is the user's avatar.
            path == "v1/user/headimage/modify" -> {
                val (type, data) = text(fields, "image")?.removePrefix("data:")?.split(";base64,")?.takeIf { it.size == 2 } ?: return fail(1, "请选择头像")
                val id = newId()
                files[id] = java.util.Base64.getUrlDecoder().decode(data)
                user(me!!)!!.addProperty("headImgUrl", "http://${API_HOSTS[0]}/file/$id/head.${type.substringAfter('/', "img")}")
                ok(null)
            }
            path in SELF_UPDATES -> {
                for ((key, value) in fields.entrySet()) if (key != "id") user(me!!)!!.add(key, value)
                imUser(me!!)
                ok(null)
            }
            // The real-name check passes for a name and an 18-character ID number.
            path == "v1/user/idcard/check" -> {
                if (text(fields, "realName").isNullOrBlank() || text(fields, "idNumber")?.length != 18) return fail(1, "实名认证失败")
                user(me!!)!!.apply {
                    add("realName", fields["realName"])
                    add("idNumber", fields["idNumber"])
                    addProperty("idChecked", true)
                    addProperty("idCheckTime", time(System.currentTimeMillis()))
                }
                ok(null)
            }
            path == "v1/user/wadou/open" -> {
                addTitle(user(me!!)!!, "102")
                ok(null)
            }
            path.startsWith("v1/submch/") && segments.last() == "check" -> subMerchant(me!!, segments[2])
            // A WeChat Pay application carries the code sent to the bank card's phone (mobile).
            path == "v1/submch/wechat/request" -> {
                if (!takeCode(text(fields, "mobile"), text(fields, "vfcode"))) return fail(1, "验证码错误")
                generic(segments, path, fields, me)
            }
            // WeChat Pay's signature for uploading the file named here, and the meta that goes with it.
            path == "v1/wechat/media/uploadtoken" -> ok(JsonObject().apply {
                val meta = JsonObject().apply {
                    add("filename", fields["filename"])
                    add("sha256", fields["sha256"])
                }
                val authorization = "WECHATPAY2-SHA256-RSA2048 nonce_str=\"${UUID.randomUUID()}\",timestamp=\"${System.currentTimeMillis() / 1000}\""
                weChatUploads[authorization] = meta
                addProperty("authorization", authorization)
                addProperty("meta", meta.toString())
            })
            path == "v1/wechat/banks/personal-banking" -> banks(fields)
            // Unbinding takes back the caller's payout account with that provider.
            path.startsWith("v1/submch/") && segments.last() == "delete" -> {
                collection("submch/${segments[2]}").values.removeAll { plain(it["ownerId"]) == me }
                ok(null)
            }
            // The live-link lists send "" for each filter they leave open.
            path == "v1/livelink/list" -> generic(segments, path, JsonObject().apply {
                for ((key, value) in fields.entrySet()) if (plain(value) != "") add(key, value)
            }, me)
            // A new live link waits for a manager's audit (state 1); op 1 passes it (state 2), any other refuses it (3).
            path == "v1/livelink/add" -> generic(segments, path, fields.deepCopy().apply { addProperty("state", 1) }, me)
            path == "v1/livelink/audit" -> {
                val link = collection("livelink")[text(fields, "id")] ?: return fail(1, "直播间不存在")
                link.addProperty("state", if (text(fields, "op") == "1") 2 else 3)
                ok(null)
            }
            path == "v1/cashout/user" -> {
                if (!takeCode(phoneOf(me!!), text(fields, "vfcode"))) return fail(1, "验证码错误")
                if ((text(fields, "amount")?.toIntOrNull() ?: 0) > revenue(me)["can_cash_out"].asInt) return fail(1, "可提现金额不足")
                // A withdrawal waits for the platform's audit (state 0).
                store("cashout", fields.deepCopy().apply {
                    addProperty("state", 0)
                    addProperty("tmCreate", time(System.currentTimeMillis()))
                }, me)
                ok(null, "提现申请已提交")
            }
            // The seller's answer to a quick buy that the buyer prepaid.
            path == "v1/buy/fstbaccept" || path == "v1/buy/fstbreject" -> quickBuyAnswer(me!!, segments.last() == "fstbaccept", fields)
            // My income entries, and the summary of them and my withdrawals.
            path == "v1/revenue/list" -> ok(page(collection("revenue").values.filter { plain(it["userId"]) == me }, fields))
            path == "v1/revenue/info" -> ok(revenue(me!!))
            // The wa-dou mall's categories, as the names of those of the module asked for.
            path == "v1/mall/goods/categories" -> ok(JsonObject().apply {
                add("module", fields["module"])
                add("list", JsonArray().apply { matching("mall/good/category", fields).forEach { add(it["name"]) } })
            })
            path == "v1/buy/dougoods" -> exchange(me!!, fields)
            path.startsWith("v1/buy/") -> buy(me!!, segments.last(), fields)
            path == "v1/pay/order/dispatched" || path == "v1/pay/order/received" || path == "v1/pay/order/refund" -> deliver(segments.last(), fields)
            // The seller's proof of shipping: the courier and its tracking number stay on the order.
            path == "v1/pay/order/express/modify" -> {
                val order = collection("order")[text(fields, "id")]?.takeIf { plain(it["recId"]) == me } ?: return fail(1, "订单不存在")
                order.add("expressNo", fields["expressNo"])
                order.add("expressName", fields["expressName"])
                ok(null)
            }
            // A quick sell, once published, is offered to the buyer in their chat.
            path == "v1/goods/publish" && plain(collection("good")[text(fields, "id")]?.get("draftType")) == "fastsale" ->
                generic(segments, path, fields, me).also { quickSellCard(collection("good")[text(fields, "id")]!!) }
            // An entrust: sent to a trader (type 0 lists those I sent, 1 those sent to me), who answers it.
            path == "v1/entrust/add" -> entrust(me!!, fields)
            path == "v1/entrust/list" -> ok(page(matching("entrust", fields).filter { plain(it[if (text(fields, "type") == "1") "ubId" else "uaId"]) == me }, fields))
            path == "v1/entrust/reply" -> {
                val entrust = collection("entrust")[text(fields, "id")]?.takeIf { plain(it["ubId"]) == me && plain(it["state"]) == "10" } ?: return fail(1, "委托不存在")
                entrust.add("state", fields["state"])
                ok(null)
            }
            // My want-to-buy requests are my goods whose goodsUsage the list names (1 budget, 2 quotation), once published (they carry wtbState): no drafts.
            path == "v1/user/goods/wtbs" -> ok(page(matching("good", fields.deepCopy().apply { addProperty("userId", me) }).filter { it.has("wtbState") }, fields))
            path == "v1/goods/wtb/drop" -> {
                // A dropped request stays, given up (wtbState 3), among the ended ones.
                val request = collection("good")[text(fields, "goodsId")]?.takeIf { plain(it["ownerId"]) == me }
                request?.addProperty("wtbState", 3) ?: return fail(1, "求购不存在")
                ok(null)
            }
            path == "v1/pay/balance" -> fail(1, "余额不足，未支付")
            path == "v1/channel/list" -> channels(fields, me)
            // A notice carries its publisher, whom the notice list names.
            path == "v1/channel/notice/add" -> ok(store("channel/notice", fields, me).apply { add("user", user(me!!)) })
            // The newest notice of the channel, under "notice" as the chat screen reads it.
            path == "v1/channel/notice/latest" -> ok(JsonObject().apply { add("notice", matching("channel/notice", fields).lastOrNull()) })
            path == "v1/agora/token2" -> voiceToken(me!!, fields)
            // A group chat's members are the users it was made with, and its maker (type 2); the answer holds it under "qun".
            path == "v1/qun/add" -> ok(JsonObject().apply { add("qun", store("qun", fields, me).apply {
                val ids = (listOf(me!!) + idList(text(fields, "members"))).distinct()
                add("members", JsonArray().apply { ids.forEach { id -> add(qunMember(id, if (id == me) 2 else 0)) } })
                addProperty("memberCount", ids.size)
            }) })
            // The maker changes the group's name, notice, subject, join mode and audit mode.
            path.matches(Regex("v1/qun/(name|notice|subject|joinMode|auditMode)/modify")) -> {
                merge(collection("qun")[text(fields, "id")]?.takeIf { plain(it["ownerId"]) == me } ?: return fail(1, "无权修改"), fields)
                ok(null)
            }
            // The maker adds friends to the group chat, or removes members other than the maker.
            path == "v1/qun/member/add" || path == "v1/qun/member/remove" -> {
                val qun = collection("qun")[text(fields, "qunId")]?.takeIf { plain(it["ownerId"]) == me } ?: return fail(1, "无权修改")
                val ids = idList(text(fields, "members")) - me!!
                val members = qun.getAsJsonArray("members")
                members.removeAll { plain(it.asJsonObject["userId"]) in ids }
                if (path.endsWith("add")) ids.forEach { members.add(qunMember(it, 0)) }
                qun.addProperty("memberCount", members.size())
                ok(null, if (path.endsWith("add")) "已添加" else "已移除")
            }
            path == "v1/qun/member/list" -> ok(page(collection("qun")[text(fields, "id")]?.getAsJsonArray("members")?.map { it.asJsonObject }.orEmpty(), fields))
            // A member's own name in the group.
            path == "v1/qun/member/alias/modify" -> {
                val qun = collection("qun")[text(fields, "qunId")] ?: return fail(1, "群聊不存在")
                qun.getAsJsonArray("members").firstOrNull { plain(it.asJsonObject["userId"]) == me }?.asJsonObject?.add("alias", fields["alias"]) ?: return fail(1, "不在群中")
                ok(null)
            }
            // My remarks (v1/user/markname/add) on group chats (type 2) and on users, by what they name; the last one stands.
            path == "v1/user/marknames" -> ok(JsonObject().apply {
                val mine = collection("markname").values.filter { plain(it["ownerId"]) == me }
                add("quns", JsonObject().apply { mine.filter { plain(it["type"]) == "2" }.forEach { add(plain(it["targetId"]), it["markname"]) } })
                add("users", JsonObject().apply { mine.filter { plain(it["type"]) != "2" }.forEach { add(plain(it["targetId"]), it["markname"]) } })
            })
            // A group chat's settings: the group and its members, the caller's own row (member), whether the caller is in it and runs it.
            path == "v1/qun/settingpage" -> {
                val qun = collection("qun")[text(fields, "id")] ?: return fail(1, "群聊不存在")
                val mine = qun.getAsJsonArray("members").firstOrNull { plain(it.asJsonObject["userId"]) == me }
                ok(qun.deepCopy().apply {
                    add("member", mine)
                    addProperty("isExitQun", mine != null)
                    addProperty("isHavePermission", plain(qun["ownerId"]) == me)
                })
            }
            // My group chats are those that list me among their members; with none, no list.
            path == "v1/user/quns" -> ok(page(collection("qun").values.filter { qun ->
                qun.getAsJsonArray("members")?.any { plain(it.asJsonObject["userId"]) == me } == true
            }, fields).apply { if (get("total").asInt == 0) remove("list") })
            // A request to join a group chat waits (state 0) for its maker, whose op 1 makes the user a member (1) and 0 refuses (2).
            // The request reaches the maker as its card in the applicant's chat with them.
            path == "v1/qun/join" -> {
                val qun = collection("qun")[text(fields, "qunId")] ?: return fail(1, "群聊不存在")
                val apply = store("qun/join/apply", fields.deepCopy().apply {
                    addProperty("state", 0)
                    add("user", user(me!!))
                }, me)
                card(me, plain(qun["ownerId"]), ApplyJoinQunMessageContent(JsonObject().apply {
                    add("apply", apply)
                    add("qunId", qun["id"])
                    add("imGroupId", qun["imGroupId"])
                    add("qunName", qun["name"])
                    add("applyId", apply["id"])
                    addProperty("memberId", me)
                }.toString()))
                ok(apply)
            }
            path == "v1/qun/join/applies" || path == "v1/server/join/applies" -> generic(listOf("v1", segments[1], "join", "apply", "list"), path, fields, me)
            path == "v1/qun/join/apply/audit" -> {
                val apply = collection("qun/join/apply")[text(fields, "id")] ?: return fail(1, "申请不存在")
                val qun = collection("qun")[plain(apply["qunId"])]?.takeIf { plain(it["ownerId"]) == me } ?: return fail(1, "无权审核")
                val agreed = text(fields, "op") == "1"
                apply.addProperty("state", if (agreed) 1 else 2)
                if (agreed) qun.getAsJsonArray("members").add(qunMember(plain(apply["userId"])!!, 0))
                qun.addProperty("memberCount", qun.getAsJsonArray("members").size())
                ok(null)
            }
            // A friend request waits (state 0) in its target's list; accepted (1) it makes each the other's friend, denied it is 2.
            path == "v1/user/friend/invite" -> {
                store("friend/invite", fields.deepCopy().apply { addProperty("state", 0) }, me)
                ok(null)
            }
            path == "v1/user/friend/invites" -> ok(page(collection("friend/invite").values.filter { plain(it["targetId"]) == me }, fields))
            path == "v1/user/friend/accept" || path == "v1/user/friend/denied" -> {
                val invite = collection("friend/invite")[text(fields, "id")]?.takeIf { plain(it["targetId"]) == me } ?: return fail(1, "申请不存在")
                val accepted = segments.last() == "accept"
                invite.addProperty("state", if (accepted) 1 else 2)
                val from = plain(invite["userId"])!!
                if (accepted) listOf(me!! to from, from to me).forEach { (mine, friend) ->
                    store("friend", JsonObject().apply {
                        addProperty("friendId", friend)
                        add("friend", user(friend))
                    }, mine)
                }
                ok(null)
            }
            // A user's friends are the friend rows that user holds.
            path == "v1/user/friends" -> ok(page(collection("friend").values.filter { plain(it["userId"]) == me }, fields))
            // The users I follow (followId, the user under "follow") and my fans (userId, the user under "user"); bothFlag 1 when the follow is mutual.
            path == "v1/user/followeds" || path == "v1/user/fans" -> ok(page(follows(me!!, segments.last() == "fans"), fields))
            // A paid red-envelope order is the envelope; each take gets an even share of what is left.
            path == "v1/redpacket/info" -> redPacket(text(fields, "id"))?.let { ok(it) } ?: fail(1, "红包不存在")
            path == "v1/redpacket/take" -> takeRedPacket(me!!, text(fields, "id"))
            // What I took (领取记录), each take with the envelope's sender.
            path == "v1/redpacket/takelist" -> ok(page(collection("redpacket/take").values.filter { plain(it["userId"]) == me }, fields))
            path == "v1/agora/onChangeChatMode" -> {
                collection("channel")[text(fields, "channelId")]?.add("chatMode", fields["chatMode"])
                ok(null)
            }
            // A question goes to the customer-service staff account, whose chat the app then opens with the question's card in it.
            path == "v1/cs/question/add" -> ok(store("cs/question", fields, me).apply {
                addProperty("csId", CS_ID)
                addProperty("csNickname", "客服")
                // The card reads the photos as JSON text.
                val card = deepCopy().apply { get("images")?.takeIf { !it.isJsonPrimitive }?.let { addProperty("images", it.toString()) } }
                imSend(me, Conversation(Conversation.ConversationType.Single, CS_ID, false, true), KeFuOrderMessageContent(card.toString()))
            })
            // The Alipay account an auth code names is bound: title 32 lets the user send red envelopes.
            path == "v1/user/bindaliopenid" -> if (text(fields, "auth_code").isNullOrEmpty()) fail(1, "支付宝授权失败") else {
                addTitle(user(me!!)!!, "32")
                ok(null)
            }
            path == "v1/user/usepowerpack" -> usePowerPack(me!!, fields)
            // The caller's bag: a slot for each paid mall-goods order, holding the goods it named.
            path == "v1/user/bag" -> ok(JsonObject().apply {
                add("slots", JsonArray().apply {
                    collection("order").values.filter { plain(it["ownerId"]) == me && plain(it["buyKind"]) == "mallgoods" && plain(it["pstate"]) == "2" }
                        .forEach { order -> add(JsonObject().apply { add("itemId", order["targetId"]); add("item", collection("mall/good")[plain(order["targetId"])]); add("num", order["num"]) }) }
                })
            })
            // A catalog goods that the app names by its fixed id (the id it was added under).
            path == "v1/mall/goods/detail" -> ok(collection("mall/good").values.lastOrNull { plain(it["targetId"]) == text(fields, "id") } ?: collection("mall/good")[text(fields, "id")] ?: JsonObject())
            // An avatar ("head") or background ("poster") uploaded for the caller's profile (type 1) is the user's from now on.
            path == "v1/upload/to" && text(fields, "type") == "1" && text(fields, "action") == "add" -> {
                user(me!!)!!.add(if (text(fields, "what") == "poster") "posterUrl" else "headImgUrl", fields["path"])
                ok(null)
            }
            // The hot and recommended communities are all communities here.
            path.startsWith("v1/server/hot/") -> generic(listOf("v1", "server", "list"), path, JsonObject(), me)
            // The platform's activities (catalogue.json), which it runs in every community; no wa-dou goods among them.
            path == "v1/act/listinserver" -> ok(page(collection("act").values.toList(), fields).apply { addProperty("has_kyd_goods", 0) })
            // A community's roles (identity groups) in their order, its default role last; each counts its members.
            path == "v1/server/roles" -> ok(JsonArray().apply {
                matching("role", fields).sortedBy { plain(it["builtIn"]) == "1" }.forEachIndexed { index, role ->
                    add(role.deepCopy().apply {
                        addProperty("sort", index)
                        addProperty("memberCount", roleMembers(role).size)
                    })
                }
            })
            path == "v1/server/add" -> addServer(me!!, fields)
            path == "v1/server/invitecode" -> inviteCode(me!!, fields)
            path == "v1/server/join" -> join(me!!, fields)
            path == "v1/server/leave" -> {
                collection("server")[text(fields, "serverId")]?.getAsJsonArray("members")?.remove(JsonPrimitive(me))
                ok(null)
            }
            // ---- community admin: join review, open setting, sorts, rules, role members, channel lists, helper promotions ----
            path == "v1/server/searchable" -> {
                collection("server")[text(fields, "serverId")]?.add("searchable", fields["op"]) ?: return fail(1, "圈子不存在")
                ok(null)
            }
            // A feature of the community's home (a bit of its flags) turned on (op other than 0) or off.
            path == "v1/server/flags/configure" -> {
                val server = collection("server")[text(fields, "serverId")] ?: return fail(1, "圈子不存在")
                val flag = text(fields, "flag")?.toIntOrNull() ?: return fail(1, "请选择开关")
                val flags = server["flags"]?.asInt ?: 0
                server.addProperty("flags", if (text(fields, "op") == "0") flags and flag.inv() else flags or flag)
                ok(null)
            }
            // The owner's verdict on a join request: op 1 lets the user in (state 1), 0 refuses (2).
            path == "v1/server/join/apply/audit" -> {
                val apply = collection("server/join/apply")[text(fields, "id")] ?: return fail(1, "申请不存在")
                val server = collection("server")[plain(apply["serverId"])]?.takeIf { plain(it["ownerId"]) == me } ?: return fail(1, "无权审核")
                val agreed = text(fields, "op") == "1"
                apply.addProperty("state", if (agreed) 1 else 2)
                if (agreed) admit(server, plain(apply["userId"])!!, plain(apply["inviteCode"]))
                ok(null)
            }
            // A sort of a community's channels lists each group (g, "default" for none) followed by its channels (c).
            path == "v1/channel/sort" -> {
                var group: String? = null
                reorder("channel", fields.getAsJsonArray("list")?.mapNotNull { entry ->
                    val sort = entry.asJsonObject
                    plain(sort["g"])?.let { group = it.takeIf { name -> name != "default" } }
                    collection("channel")[plain(sort["c"])]?.also { if (group == null) it.remove("group") else it.addProperty("group", group) }
                    plain(sort["c"])
                }.orEmpty())
                ok(null)
            }
            // A role sort names the community's roles by id, a channel-group sort its groups by name, in their new order.
            path == "v1/role/sort" || path == "v1/channelgroup/sort" -> {
                val key = if (segments[1] == "role") "id" else "name"
                val records = matching(segments[1], fields)
                reorder(segments[1], idList(text(fields, "target")).mapNotNull { target -> records.firstOrNull { plain(it[key]) == target }?.let { plain(it["id"]) } })
                ok(null)
            }
            // A rule is granted to roles (op "on") or taken back in each role's comma list of rule ids.
            path == "v1/role/setrule" -> {
                val rule = text(fields, "rule") ?: return fail(1, "请选择权限")
                idList(text(fields, "roles")).mapNotNull { collection("role")[it] }.forEach { role ->
                    val rules = idList(plain(role["rules"])) - rule
                    role.addProperty("rules", (if (text(fields, "op") == "on") rules + rule else rules).joinToString(","))
                }
                ok(null)
            }
            // A role's rules set at once: target lists the rule ids it holds from now on.
            path == "v1/role/rules/modify" -> {
                val role = collection("role")[text(fields, "roleId")] ?: return fail(1, "身份组不存在")
                role.addProperty("rules", idList(text(fields, "target")).joinToString(","))
                ok(null)
            }
            // The community's roles that hold a rule ("*" holds them all).
            path == "v1/role/listbyrule" -> ok(JsonArray().apply {
                matching("role", fields).filter { role -> idList(plain(role["rules"])).let { text(fields, "rule") in it || "*" in it } }.forEach { add(it) }
            })
            path == "v1/role/members" -> ok(JsonArray().apply {
                collection("role")[text(fields, "roleId")]?.let(::roleMembers).orEmpty().forEach { add(member(text(fields, "serverId"), it)) }
            })
            // Users taken out of a role leave every add that named them.
            path == "v1/role/member/remove" -> {
                val gone = idList(text(fields, "target")).toSet()
                collection("role/member").values.filter { plain(it["roleId"]) == text(fields, "roleId") }
                    .forEach { it.addProperty("target", (idList(plain(it["target"])) - gone).joinToString(",")) }
                ok(null)
            }
            // Who may see, speak in or take the mic in a channel: its comma lists of user and role ids.
            segments.size == 4 && segments[1] == "channel" && segments[2] in CHANNEL_LISTS -> {
                val channel = collection("channel")[text(fields, "channelId")] ?: return fail(1, "频道不存在")
                val key = CHANNEL_LISTS.getValue(segments[2])
                val given = idList(text(fields, if (key.endsWith("Users")) "users" else "roles"))
                val kept = idList(plain(channel[key])) - given.toSet()
                channel.addProperty(key, (if (segments[3] == "add") kept + given else kept).joinToString(","))
                ok(null)
            }
            // A channel's own rules for roles or users: JSON text of each role's or user's rule items ({id, value}).
            // An add with rules sets those of the one named; an add of a comma list names more, with none of their own yet; a del takes those named out.
            segments.size == 4 && segments[1] == "channel" && segments[2] in CHANNEL_RULES -> {
                val channel = collection("channel")[text(fields, "channelId")] ?: return fail(1, "频道不存在")
                val key = CHANNEL_RULES.getValue(segments[2])
                val one = if (key == "ruleRoles") "roleId" else "userId"
                val rules = plain(channel[key])?.let { JsonParser.parseString(it).asJsonObject } ?: JsonObject()
                when {
                    segments[3] == "del" -> idList(text(fields, one)).forEach { rules.remove(it) }
                    fields.has("rules") -> rules.add(text(fields, one) ?: return fail(1, "请选择"), fields["rules"])
                    else -> idList(text(fields, if (key == "ruleRoles") "roles" else "users")).forEach { if (!rules.has(it)) rules.add(it, JsonArray()) }
                }
                channel.addProperty(key, rules.toString())
                ok(null)
            }
            // An owner's invitation to help: it carries the inviting user, the invited one and the community's helper code, open (state 0).
            path == "v1/server/promotions/add" -> {
                val server = collection("server")[text(fields, "serverId")]?.takeIf { plain(it["ownerId"]) == me } ?: return fail(1, "圈子不存在")
                store("server/promotion", fields.deepCopy().apply {
                    add("user", user(me!!))
                    add("child", user(text(fields, "childId") ?: ""))
                    add("pcode", server["pcode"])
                    addProperty("state", 0)
                }, me)
                ok(null)
            }
            // The invited user refuses (state 2).
            path == "v1/server/promotions/reject" -> {
                val promotion = collection("server/promotion")[text(fields, "id")]?.takeIf { plain(it["childId"]) == me } ?: return fail(1, "邀请不存在")
                promotion.addProperty("state", 2)
                promotion.addProperty("respTime", time(System.currentTimeMillis()))
                ok(null)
            }
            // The communities made with the named community's helper code (its children), one child's detail, and a child's recorded revenue.
            path == "v1/server/children" -> ok(page(collection("server").values.filter { plain(it["parentId"]) == text(fields, "serverId") }, fields))
            path == "v1/server/child/detail" ->
                ok(collection("server")[text(fields, "childId")]?.takeIf { plain(it["parentId"]) == text(fields, "serverId") } ?: JsonObject())
            path == "v1/server/child/dailyrevenue" -> generic(listOf("v1", "server", "child", "revenue", "list"), path, fields, me)
            // The caller's order of the rail: target lists the community ids, first to last, as v1/user/servers then answers them.
            path == "v1/user/servers/sort" -> {
                collection("server/order")[me!!] = fields
                ok(null)
            }
            // Communities whose name holds the keywords; each search is the caller's search history.
            path == "v1/server/find" -> {
                val words = text(fields, "keywords").orEmpty()
                if (words.isNotEmpty()) store("search", JsonObject().apply { addProperty("keywords", words) }, me)
                ok(page(collection("server").values.filter { plain(it["name"])?.contains(words) == true }, fields))
            }
            // The hot communities' names, the most members (then the newest) first, and the caller's search words, the newest first.
            path == "v1/search/list" -> ok(JsonObject().apply {
                add("hot", JsonArray().apply {
                    collection("server").values.reversed().sortedByDescending { it["memberCount"].asInt }.take(10).mapNotNull { plain(it["name"]) }.forEach { add(it) }
                })
                add("history", JsonArray().apply {
                    collection("search").values.filter { plain(it["ownerId"]) == me }.mapNotNull { plain(it["keywords"]) }.reversed().distinct().forEach { add(it) }
                })
            })
            // Users whose nickname holds the keywords, or whose id they are.
            path == "v1/user/search" -> {
                val words = text(fields, "keywords").orEmpty()
                ok(page(collection("user").values.filter { words.isNotEmpty() && (plain(it["id"]) == words || plain(it["nickname"])?.contains(words) == true) }, fields))
            }
            path == "v1/role/member/treelist" -> ok(page(memberTree(text(fields, "serverId")), fields))
            // The owner holds every rule ("*"); a member holds the rules of the roles given to them there.
            path == "v1/user/rules" -> ok(JsonObject().apply {
                val serverId = text(fields, "serverId")
                val rules = if (plain(collection("server")[serverId]?.get("ownerId")) == me) listOf("*")
                    else rolesOf(serverId, me).flatMap { idList(plain(collection("role")[it]?.get("rules"))) }.distinct()
                add("rules", JsonArray().apply { rules.forEach { add(it) } })
            })
            // A like or a collect: type 1 marks the target for the caller, 0 takes the mark back.
            path == "v1/digg" || path == "v1/collect" -> mark(segments[1], me!!, fields)
            // My collections, each carrying what it collected under the name its target type reads.
            path == "v1/collect/list" -> ok(page(matching("collect", fields).filter { plain(it["ownerId"]) == me }.map { mark ->
                mark.deepCopy().apply {
                    COLLECTED[plain(mark["targetType"])]?.let { field -> collection(TARGETS.getValue(plain(mark["targetType"])!!))[plain(mark["targetId"])]?.let { add(field, it) } }
                }
            }, fields))
            // A community's or the caller's topics, answered as their names alone.
            path == "v1/server/subjects" || path == "v1/user/subjects" -> ok(JsonArray().apply {
                val name = if (segments[1] == "server") "server/subject" else "subject"
                matching(name, fields).filter { name != "subject" || plain(it["ownerId"]) == me }.mapNotNull { it["subject"] }.forEach { add(it) }
            })
            // The Show feeds: a topic tab (or a search) sends its words as keywords; the rows point at the Show each one opens (targetId).
            path == "v1/discover/show/list" || path == "v1/show/list" -> ok(page(keyed(matching("show", fields), text(fields, "keywords")).map { show ->
                show.deepCopy().apply { if (!has("targetId")) add("targetId", show["id"]) }
            }, fields))
            // Temporary keys for the storage service, and where in its bucket the file is to go; the app's own note on the file (attach) comes back with them.
            path == "v1/upload/cos/token" -> ok(JsonObject().apply {
                add("attach", fields["attach"])
                val name = text(fields, "filename")?.substringAfterLast('/').orEmpty().ifEmpty { "file" }
                addProperty("bucket", "wayouji")
                addProperty("region", "local")
                addProperty("path", "${text(fields, "what") ?: "files"}/${newId()}/$name")
                addProperty("TmpSecretId", UUID.randomUUID().toString())
                addProperty("TmpSecretKey", UUID.randomUUID().toString())
                addProperty("Token", UUID.randomUUID().toString())
                addProperty("ExpiredTime", System.currentTimeMillis() / 1000 + 1800)
                addProperty("maxUploadFileSize", 100L * 1024 * 1024)
            })
            // A view of a work is counted, and a plaza lists each work with its count.
            path == "v1/view" -> {
                store("view", fields, me)
                ok(null)
            }
            path == "v1/plaza/item/list" -> ok(page(matching("plaza/item", fields).map { work ->
                work.deepCopy().apply { addProperty("viewNum", collection("view").values.count { plain(it["targetId"]) == plain(work["id"]) }) }
            }, fields))
            // A work's file and preview images (type 5) are the work's: its files and images, the JSON lists of their URLs that the work screens read.
            path == "v1/upload/to" && text(fields, "type") == "5" -> workFile(fields)
            // A goods' pictures (type 7) are the goods': its cover (a delete takes the one it names), or its images, the JSON list of their URLs that the goods screens read;
            // a goods with no cover of its own shows its first image. The answer names the picture as the publish form's grid reads it.
            path == "v1/upload/to" && text(fields, "type") == "7" -> {
                val goods = collection("good")[text(fields, "id")] ?: return fail(1, "商品不存在")
                val url = "https://${HTTPS_HOSTS[0]}/${text(fields, "path").orEmpty()}"
                val added = text(fields, "action") == "add"
                if (text(fields, "what") == "cover") {
                    if (added) goods.addProperty("cover", url) else if (plain(goods["cover"]) == url) goods.remove("cover")
                } else {
                    val list = plain(goods["images"])?.let { JsonParser.parseString(it).asJsonArray } ?: JsonArray()
                    val first = list.firstOrNull()?.let { plain(it.asJsonObject["url"]) }
                    list.asList().removeAll { plain(it.asJsonObject["url"]) == url }
                    if (added) list.add(JsonObject().apply { addProperty("url", url) })
                    goods.addProperty("images", list.toString())
                    if (!goods.has("cover") || plain(goods["cover"]) == first) goods.add("cover", list.firstOrNull()?.asJsonObject?.get("url"))
                }
                uploaded(fields, url)
            }
            // A creation plaza's settings are its channel's plaza, which the channel's detail carries.
            path == "v1/channel/plazamodify" -> {
                val channel = collection("channel")[text(fields, "channelId")] ?: return fail(1, "频道不存在")
                for ((key, value) in fields.entrySet()) if (key != "channelId" && key != "what") part(channel, "plaza").add(key, value)
                ok(null)
            }
            // A plaza's VIP tiers are numbered (index) in their channel as they are added; a modify names one by both.
            path == "v1/plaza/vip/add" -> {
                val channel = collection("channel")[text(fields, "channelId")] ?: return fail(1, "频道不存在")
                val tier = store("plaza/vip", fields.deepCopy().apply { addProperty("index", tiers(text(fields, "channelId")).size) }, me)
                part(channel, "plaza").addProperty("vipNum", tiers(text(fields, "channelId")).size)
                ok(tier)
            }
            path == "v1/plaza/vip/modify" -> {
                val tier = tiers(text(fields, "channelId")).firstOrNull { plain(it["index"]) == text(fields, "index") } ?: return fail(1, "会员不存在")
                for ((key, value) in fields.entrySet()) if (key != "what" && key != "discount") tier.add(key, value)
                // The terms' discounts come as one list: a month, a quarter, half a year, a year.
                text(fields, "discount")?.split(',')?.forEachIndexed { i, discount -> tier.addProperty("discount${i + 1}", discount.toDoubleOrNull() ?: 1.0) }
                ok(null)
            }
            path == "v1/plaza/vips" -> ok(JsonObject().apply {
                val tiers = tiers(text(fields, "channelId"))
                addProperty("vipNum", tiers.size)
                add("vips", JsonArray().apply { tiers.forEach { add(priced(it)) } })
            })
            // A forum post, as its rows and detail read it: its author, likes (liked: the caller's), comments and collect.
            path == "v1/ewu/add" -> ok(forumPost(store("ewu", fields, me), me))
            path == "v1/ewu/list" -> ok(page(matching("ewu", fields).sortedByDescending { it["sort"]?.asInt ?: 0 }.map { forumPost(it, me) }, fields))
            // A pin (op 1) lifts the post's sort above 100, where the app reads it as pinned; an unpin (op 0) sets it back.
            path == "v1/ewu/top" -> {
                val post = collection("ewu")[text(fields, "id")] ?: return fail(1, "帖子不存在")
                if (text(fields, "op") == "1") post.addProperty("sort", 101) else post.remove("sort")
                ok(null)
            }
            path == "v1/ewu/detail" -> ok(forumPost(collection("ewu")[text(fields, "id")] ?: return fail(1, "帖子不存在"), me))
            // My games keep each game's own id: add names the game (id), the list answers with it, del takes it out.
            path == "v1/user/favgames/add" || path == "v1/user/favgames/del" -> {
                collection("favgame").values.removeAll { plain(it["ownerId"]) == me && plain(it["targetId"]) == text(fields, "id") }
                if (segments.last() == "add") store("favgame", fields, me)
                ok(null)
            }
            path == "v1/user/favgames" -> ok(JsonArray().apply {
                collection("favgame").values.filter { plain(it["ownerId"]) == me }.forEach { game -> add(game.deepCopy().apply { add("id", game["targetId"]) }) }
            })
            path == "v1/share/add" -> share(me!!, fields)
            // The Discover tab's goods: the hall listings that passed audit, each a row that opens its listing (targetType 6) and names its goods (targetId2).
            path == "v1/discover/trade/list" -> ok(page(keyed(collection("shop/item").values.filter { plain(it["audit"]) == "1" }.map { item ->
                item.getAsJsonObject("goods").deepCopy().apply {
                    addProperty("kydFlag", 0)
                    addProperty("targetType", 6)
                    add("targetId", item["id"])
                    add("targetId2", item["goodsId"])
                    add("title", this["name"])
                }
            }.filter { row -> text(fields, "c1").let { it == null || it == plain(row["c1"]) } }, text(fields, "keywords")), fields))
            path == "v1/user/servers" -> ok(
                if (kind(path) == Kind.ARRAY) JsonArray().apply { myServers(me!!).forEach { add(it) } } else page(myServers(me!!), fields)
            )
            path == "v1/shop/item/add" -> hallItem(me!!, fields)
            // An auditor's verdict (op 1 passed, 2 refused) is the listing's audit state.
            path == "v1/shop/item/audit" -> {
                collection("shop/item")[text(fields, "id")]?.add("audit", fields["op"]) ?: return fail(1, "商品不存在")
                ok(null)
            }
            // A community's market halls are its type-6 channels.
            path == "v1/shop/channels" -> generic(listOf("v1", "channel", "list"), path, fields.deepCopy().apply { addProperty("type", 6) }, me)
            // The audit list is the hall's own listings.
            path == "v1/shop/audit/item/list" -> generic(listOf("v1", "shop", "item", "list"), path, fields, me)
            // Buyers see a hall's listings that its audit passed, their goods on sale.
            path == "v1/shop/item/list" -> ok(page(hallItems(fields, null), fields))
            path == "v1/shop/wtb/list" -> ok(page(hallItems(fields, true), fields))
            // A hall's want-to-buy requests: all of them, those paid first (goodsUsage 2), and the most viewed first.
            path == "v1/shop/wtb/home" -> ok(JsonObject().apply {
                val wanted = hallItems(fields, true)
                add("recommend", array(wanted))
                add("payFirst", array(wanted.filter { plain(it.getAsJsonObject("goods")["goodsUsage"]) == "2" }))
                add("hot", array(wanted.sortedByDescending { it.getAsJsonObject("goods")["viewNum"]?.asInt ?: 0 }))
            })
            // The want-to-buy banners are the platform's slides (catalogue).
            path == "v1/shop/wtb/banner" || path == "v1/discover/trade/wtb/banner" -> ok(collection("banner")["wtb"])
            // A hall's settings are fields of its shop: each one the settings screen sends is stored, a game with its name.
            path == "v1/channel/shopmodify" -> {
                val shop = part(collection("channel")[text(fields, "channelId")] ?: return fail(1, "频道不存在"), "shop")
                for ((key, value) in fields.entrySet()) if (key != "channelId" && key != "what") shop.add(key, value)
                text(fields, "gameId")?.let { shop.add("gameName", collection("dict/game")[it]?.get("name")) }
                ok(null)
            }
            // A market hall is made with its shop: the goods type, game and information type it was made with.
            path == "v1/channel/add" && text(fields, "type") == "6" && !fields.has("shop") -> generic(segments, path, fields.deepCopy().apply {
                add("shop", JsonObject().apply {
                    for (key in listOf("goodsType", "gameId", "wtbType")) fields[key]?.let { add(key, it) }
                    text(fields, "gameId")?.let { add("gameName", collection("dict/game")[it]?.get("name")) }
                })
            }, me)
            // The community's market name, set by its owner.
            path == "v1/shop/modify" -> {
                val server = collection("server")[text(fields, "serverId")]?.takeIf { plain(it["ownerId"]) == me } ?: return fail(1, "无权修改")
                server.add("shopName", fields["name"])
                for (channel in collection("channel").values) if (plain(channel["serverId"]) == plain(server["id"]) && plain(channel["type"]) == "6") channel.add("name", fields["name"])
                ok(null)
            }
            // A community's members, its owner first, each the user with the community's id.
            path == "v1/server/members" -> ok(JsonArray().apply {
                val server = collection("server")[text(fields, "serverId")] ?: return fail(1, "圈子不存在")
                val ids = listOfNotNull(plain(server["ownerId"])) + server.getAsJsonArray("members")?.map { it.asString }.orEmpty()
                ids.distinct().mapNotNull { user(it) }.forEach { add(it.deepCopy().apply { add("serverId", server["id"]) }) }
            })
            path == "v1/shop/postablelist" -> postableHalls(me!!, fields)
            // A goods' hall listings (id names the goods) in the audit state asked for, each with its hall.
            path == "v1/goods/shopitems" -> ok(array(matching("shop/item", fields.deepCopy().apply { add("goodsId", fields["id"]) }).map { item ->
                item.deepCopy().apply { add("channel", collection("channel")[plain(item["channelId"])]) }
            }))
            // A published goods is on sale (state 40) until it is taken off the shelf (0); its owner sets its price.
            path == "v1/goods/publish" || path == "v1/goods/depublish" || path == "v1/goods/price/modify" -> {
                val goods = collection("good")[text(fields, "id")]?.takeIf { plain(it["ownerId"]) == me } ?: return fail(1, "商品不存在")
                if (segments.last() == "modify") goods.add("price", fields["price"]) else goods.addProperty("state", if (segments.last() == "publish") 40 else 0)
                // A want-to-buy opens (wtbState 0) with none of it served yet.
                if (segments.last() == "publish" && (plain(goods["goodsUsage"]) ?: "0") != "0") for (key in listOf("wtbState", "wtbNumDone")) if (!goods.has(key)) goods.addProperty(key, 0)
                ok(null)
            }
            // A draft is a new goods each time, whatever its targetId names (the want-to-buy that a quotation answers).
            path == "v1/goods/add" -> ok(store("good", fields, me).apply {
                // No secured trade (pw 0) unless the seller set one; no views or collects yet.
                for (key in listOf("pw", "viewNum", "collectNum")) if (!has(key)) addProperty(key, 0)
            })
            // The platform config is one catalogue record, which the app reads whole.
            path == "v1/cfg" -> ok(collection("cfg").getValue("cfg").deepCopy().apply { remove("id") })
            // A game's classes (the levels of its areas) and its options by parent: category 0 the areas, 1 the goods types.
            path == "v1/dict/game/classes" -> ok(array(matching("dict/game/class", fields)))
            path == "v1/dict/class/options" -> ok(array(collection("dict/option").values.filter {
                plain(it["pid"]) == text(fields, "pid") && (!fields.has("category") || plain(it["category"]) == text(fields, "category"))
            }))
            // What a goods' c1..c8 name: its game, the levels of its area, its goods type.
            path == "v1/dict/options/query" -> ok(JsonObject().apply {
                for (key in GOODS_CLASSES) text(fields, key)?.let { id -> (collection("dict/game")[id] ?: collection("dict/option")[id])?.let { add(key, it) } }
            })
            // A user's goods list: the goods of the user it names, else the caller's own.
            path == "v1/user/goods/list" -> generic(segments, path, fields.deepCopy().apply { if (!has("userId")) addProperty("userId", me) }, me)
            // My orders: those I bought, or with merFlag 1 those I sold (recId).
            path == "v1/user/orders" -> generic(segments, path, fields.deepCopy().apply {
                addProperty(if (text(fields, "merFlag") == "1") "recId" else "userId", me)
            }, me)
            // A gift costs the giver its price in wa-bi (coin) a piece, and the Show counts it.
            path == "v1/show/gift2show" -> {
                val show = collection("show")[text(fields, "id")] ?: return fail(1, "作品不存在")
                val price = collection("gift")[text(fields, "giftId")]?.get("price")?.asInt ?: return fail(1, "礼物不存在")
                if (!spend(user(me!!)!!, "coin", text(fields, "num"), show, "giftNum", price)) return fail(1, "哇币不足")
                store("show/gift", fields.deepCopy().apply {
                    add("showId", show["id"])
                    add("recvId", show["userId"])
                    add("subject", show["subject"])
                    addProperty("price", price)
                    addProperty("amount", price * fields["num"].asInt)
                }, me)
                // What the Show's gift sheets read as the number of its givers.
                show.addProperty("giftNum", gifts(fields).distinctBy { plain(it["userId"]) }.size)
                ok(null)
            }
            // A Show's gifts (or a topic's), each with its giver and receiver.
            path == "v1/show/gift/list" -> ok(page(gifts(fields).map { gift ->
                gift.deepCopy().apply {
                    add("user", user(plain(gift["userId"])!!))
                    add("recv", user(plain(gift["recvId"])!!))
                }
            }, fields))
            // A Show's givers, each with the wa-bi given in all, the most first.
            path == "v1/show/rank/sendgift" -> ok(JsonArray().apply {
                gifts(fields).groupBy { plain(it["userId"])!! }.mapValues { (_, given) -> given.sumOf { it["amount"].asInt } }
                    .entries.sortedByDescending { it.value }.forEachIndexed { index, (giver, amount) ->
                        add(JsonObject().apply {
                            addProperty("amount", amount)
                            addProperty("rank", index + 1)
                            add("user", user(giver))
                        })
                    }
            })
            // A Show keeps its images as the list of their URLs, as the Show screens read them; it starts with no givers.
            path == "v1/show/add" -> generic(segments, path, fields.deepCopy().apply {
                addProperty("giftNum", 0)
                text(fields, "images")?.let { images ->
                    addProperty("images", JsonArray().apply {
                        JsonParser.parseString(images).asJsonArray.forEach { add(if (it.isJsonObject) it.asJsonObject["path"] else it) }
                    }.toString())
                }
            }, me)
            // Each comment carries the number of replies to it (topicNum), as the comment lists read it.
            path == "v1/post/list" -> ok(page(matching("post", fields).map { post ->
                post.deepCopy().apply { addProperty("topicNum", collection("post").values.count { plain(it["replyId"]) == plain(post["id"]) }) }
            }, fields))
            // A paid order whose buyer chose cloud delivery (recType 1) carries ten minutes of recording.
            path == "v1/rec/prepare" -> {
                val order = collection("order")[text(fields, "orderId")] ?: return fail(1, "订单不存在")
                val expected = plain(order["recType"]) == "1" && plain(order["pstate"]) == "2"
                ok(JsonObject().apply {
                    addProperty("buyerExpectCloudRec", expected)
                    addProperty("maxDuration", if (expected) 600 else 0)
                    addProperty("cloudRecPoint", 0)
                    addProperty("coin", user(me!!)!!["coin"]?.asInt ?: 0)
                    addProperty("sellerRemain", 0)
                })
            }
            // A recording of an order's delivery, pushed to a stream address of its own.
            path == "v1/rec/add" -> ok(store("rec", fields, me).apply {
                addProperty("publishUrl", "rtmp://${API_HOSTS[0]}/rec/${plain(this["id"])}")
            })
            // A hall's posters and auditors are ids in its shop: add names them all, del takes some out.
            segments.size == 4 && segments[1] == "shop" && segments[2] in setOf("postusers", "auditusers") -> {
                val channel = collection("channel")[text(fields, "channelId")] ?: return fail(1, "频道不存在")
                val shop = part(channel, "shop")
                val key = if (segments[2] == "postusers") "usersCanPost" else "usersCanAudit"
                val given = idList(text(fields, key))
                shop.addProperty(key, (if (segments[3] == "add") given else idList(plain(shop[key])) - given.toSet()).joinToString(","))
                ok(null)
            }
            path == "v1/goods/quotation/add" -> quotation(me!!, fields)
            // A want-to-buy's quotations: those whose wtbGoodsId is the goodsId the screens send.
            path == "v1/goods/quotation/list" -> ok(page(collection("good/quotation").values.filter { plain(it["wtbGoodsId"]) == text(fields, "goodsId") }, fields))
            // A user's quotations: those the user made and those on the user's own want-to-buy goods.
            path == "v1/user/goods/quotations" -> ok(page(collection("good/quotation").values.filter { plain(it["ownerId"]) == me || plain(it.getAsJsonObject("wtbGoods")["userId"]) == me }, fields))
            // A buyer's counter-offer on a quotation, waiting for the seller's answer (state 0).
            path == "v1/goods/haggle/add" -> {
                val quotation = collection("good/quotation")[text(fields, "quotationId")] ?: return fail(1, "报价不存在")
                ok(store("good/haggle", JsonObject().apply {
                    add("goodsId", quotation["id"])
                    add("goodsPrice", quotation["price"])
                    add("askPrice", fields["price"])
                    addProperty("askUserId", me)
                    addProperty("state", 0)
                }, me))
            }
            // The seller's answer to a counter-offer; agreed (state 1), its price is the quotation's, which the buyer pays.
            path == "v1/goods/haggle/resp" -> {
                val haggle = collection("good/haggle")[text(fields, "id")]?.takeIf { text(fields, "state") == "1" }
                haggle?.let { collection("good/quotation")[plain(it["goodsId"])] }?.let { quotation ->
                    quotation.add("price", haggle["askPrice"])
                    quotation.add("goods", quotation.getAsJsonObject("goods").deepCopy().apply { add("price", haggle["askPrice"]) })
                }
                generic(segments, path, fields, me)
            }
            else -> generic(segments, path, fields, me)
        }
    }

    /** A document that the platform publishes on its https hosts (doc/cfg.json, doc/server_tpl.json): the data file of its name. */
    private fun document(url: HttpUrl): MockResponse {
        val name = url.encodedPath.removePrefix("/doc/")
        val text = resource(name)?.takeIf { name in DOCUMENTS } ?: return envelope(404, "no such document", null).setResponseCode(404)
        return json(text)
    }

    /**
     * WeChat Pay's merchant API: a media upload signed with an authorization that uploadtoken gave
     * for this very file answers its media_id (the id the file is kept under); a plain post there
     * answers the banks.
     */
    private fun weChatPay(request: RecordedRequest, url: HttpUrl): MockResponse {
        if (url.encodedPath != "/v3/merchant/media/upload") return weChatError(404, "RESOURCE_NOT_EXISTS", "no such path")
        val fields = fields(request, url)
        val file = text(fields, "path")?.removePrefix("file/") ?: return banks(fields)
        val meta = weChatUploads[request.getHeader("Authorization")] ?: return weChatError(401, "SIGN_ERROR", "签名错误")
        val sha256 = MessageDigest.getInstance("SHA-256").digest(files.getValue(file)).joinToString("") { "%02x".format(it) }
        if (!sha256.equals(plain(meta["sha256"]), ignoreCase = true)) return weChatError(400, "PARAM_ERROR", "文件摘要不符")
        return json(JsonObject().apply { addProperty("media_id", file) }.toString())
    }

    private fun weChatError(status: Int, code: String, message: String) = json(JsonObject().apply {
        addProperty("code", code)
        addProperty("message", message)
    }.toString()).setResponseCode(status)

    /** A page (offset, limit) of the banks that WeChat Pay takes for personal accounts, as BankListBean reads it. */
    private fun banks(fields: JsonObject): MockResponse {
        val all = JsonParser.parseString(resource("banks.json")).asJsonArray.toList()
        val offset = text(fields, "offset")?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val limit = text(fields, "limit")?.toIntOrNull()?.takeIf { it > 0 } ?: 20
        val page = all.drop(offset).take(limit)
        val body = JsonObject().apply {
            addProperty("total_count", all.size)
            addProperty("count", page.size)
            addProperty("offset", offset)
            add("data", JsonArray().apply { page.forEach { add(it) } })
            add("links", JsonObject().apply {
                addProperty("self", "offset=$offset&limit=$limit")
                addProperty("next", if (offset + limit < all.size) "offset=${offset + limit}&limit=$limit" else "")
                addProperty("prev", offset > 0)
            })
        }
        return json(body.toString())
    }

    /** A seller's quotation on a want-to-buy goods; it carries the goods offered and the one wanted, as the quotation screens read it. */
    private fun quotation(me: String, fields: JsonObject): MockResponse {
        val wanted = collection("good")[text(fields, "wtbGoodsId")] ?: return fail(1, "求购不存在")
        val offered = collection("good")[text(fields, "refGoodsId")] ?: return fail(1, "商品不存在")
        // The goods offered is a published goods, which carries its secured-trade mark (pw 0: none).
        if (!offered.has("pw")) offered.addProperty("pw", 0)
        return ok(store("good/quotation", fields, me).apply {
            add("name", offered["name"])
            add("goods", offered)
            add("wtbGoods", wanted)
        })
    }

    /**
     * A goods listed in a market hall; it carries the goods, as the hall's lists read it. It waits
     * for audit (0) unless the hall needs none or audits by itself (auditMode 0 or 1: passed, 1).
     * A hall lists a goods once, again only after its audit refused it (2).
     */
    private fun hallItem(me: String, fields: JsonObject): MockResponse {
        val goods = collection("good")[text(fields, "goodsId")] ?: return fail(1, "商品不存在")
        if (collection("shop/item").values.any { plain(it["goodsId"]) == plain(goods["id"]) && plain(it["channelId"]) == text(fields, "channelId") && plain(it["audit"]) != "2" }) {
            return fail(1, "已上架")
        }
        val mode = collection("channel")[text(fields, "channelId")]?.let { plain(part(it, "shop")["auditMode"]) }
        if (!goods.has("viewNum")) goods.addProperty("viewNum", 0)
        store("shop/item", fields, me).apply {
            add("goods", goods)
            addProperty("audit", if (mode == "0" || mode == "1") 1 else 0)
        }
        return ok(null)
    }

    /**
     * A hall's listings that its audit passed (1) and whose goods are on sale (state 40), newest
     * first: want-to-buy requests alone (goodsUsage 1 or 2) with [wanted] true, those that the
     * request's goods fields (c1..c8, goodsUsage) and keywords match.
     */
    private fun hallItems(fields: JsonObject, wanted: Boolean?): List<JsonObject> = collection("shop/item").values.filter { item ->
        val goods = item.getAsJsonObject("goods")
        plain(item["channelId"]) == text(fields, "channelId") && plain(item["audit"]) == "1" && plain(goods["state"]) == "40" &&
            (wanted == null || wanted == ((plain(goods["goodsUsage"]) ?: "0") != "0")) &&
            (GOODS_CLASSES + "goodsUsage").all { key -> text(fields, key).let { it == null || it == plain(goods[key]) } } &&
            text(fields, "keywords").let { it.isNullOrEmpty() || plain(goods["name"])?.contains(it) == true }
    }.reversed()

    /**
     * The halls where the caller may list goods [fields] names: the market halls of the caller's
     * communities of the goods' type (and game, where the hall has one), open to the caller's
     * posts, whether they list it already or not; each with its community, as the shelf picker
     * reads them.
     */
    private fun postableHalls(me: String, fields: JsonObject): MockResponse {
        val goods = collection("good")[text(fields, "goodsId")] ?: return fail(1, "商品不存在")
        return ok(JsonArray().apply {
            for (server in myServers(me)) for (channel in collection("channel").values) {
                if (plain(channel["serverId"]) != plain(server["id"]) || plain(channel["type"]) != "6") continue
                val shop = part(channel, "shop")
                val posters = idList(plain(shop["usersCanPost"]))
                if (plain(shop["goodsType"]) != plain(goods["goodsType"]) || plain(shop["gameId"]).let { !it.isNullOrEmpty() && it != plain(goods["c1"]) } ||
                    posters.isNotEmpty() && me !in posters
                ) continue
                add(JsonObject().apply {
                    add("channel", JsonObject().apply {
                        add("id", channel["id"])
                        add("name", channel["name"])
                        add("goodsType", shop["goodsType"])
                        add("gameId", shop["gameId"])
                        add("distRatio", shop["distRatio"] ?: JsonPrimitive(0))
                    })
                    add("server", server)
                })
            }
        })
    }

    // ---- accounts ---------------------------------------------------------------------------

    private fun sendCode(phone: String?): MockResponse {
        if (phone.isNullOrEmpty()) return fail(1, "请输入手机号")
        smsCodes[phone] = (100000 + random.nextInt(900000)).toString()
        return ok(null, "验证码已发送")
    }

    /** The code sent to [phone] is used up by a match; a wrong code leaves it for another try. */
    private fun takeCode(phone: String?, code: String?): Boolean {
        if (phone == null || code == null || smsCodes[phone] != code) return false
        smsCodes.remove(phone)
        return true
    }

    private fun login(fields: JsonObject): MockResponse {
        val phone = text(fields, "mobile")
        return when (text(fields, "way")) {
            "1" -> {
                val account = accounts[phone]
                if (account == null || account.password == null || account.password != text(fields, "password")) {
                    fail(1, "账号或密码错误")
                } else {
                    session(account, false)
                }
            }
            "2" -> {
                if (!takeCode(phone, text(fields, "vfcode"))) return fail(1, "验证码错误")
                val known = accounts[phone!!]
                session(known ?: createAccount(phone, text(fields, "pcode")), known == null)
            }
            "3" -> {
                val weChatCode = text(fields, "code") ?: return fail(1, "微信授权失败")
                weChatLogins[weChatCode]?.let { return session(accounts.getValue(it), false) }
                // No phone is bound to this WeChat user yet: the app asks for one (code 100).
                val pending = JsonObject().apply {
                    addProperty("type", "wechat")
                    addProperty("onceId", weChatCode)
                }
                envelope(100, "请绑定手机号", pending)
            }
            else -> fail(1, "不支持的登录方式")
        }
    }

    private fun register(fields: JsonObject): MockResponse {
        val phone = text(fields, "mobile")
        if (!takeCode(phone, text(fields, "vfcode"))) return fail(1, "验证码错误")
        val known = accounts[phone!!]
        val account = known ?: createAccount(phone, text(fields, "pcode"))
        text(fields, "onceId")?.let { weChatLogins[it] = phone }
        return session(account, known == null)
    }

    private fun createAccount(phone: String, inviteCode: String?): Account {
        val userId = newId()
        collection("user")[userId] = JsonObject().apply {
            addProperty("id", userId)
            addProperty("userId", userId)
            addProperty("mobile", phone)
            addProperty("nickname", "用户" + phone.takeLast(4))
            addProperty("headImgUrl", "")
            addProperty("posterUrl", "")
            addProperty("password", "unset")
            addProperty("coin", 0)
            addProperty("dou", 0)
            addProperty("rmbA", 0)
            addProperty("rmbB", 0)
            // The rest of what the app's User reads, as a new account has it: no real-name check passed yet.
            addProperty("unionId", userId)
            addProperty("gender", 0)
            addProperty("moment", "")
            addProperty("titles", "")
            addProperty("flags", 0)
            addProperty("vip", 0)
            addProperty("idChecked", false)
            addProperty("powerPackNum", 0)
            addProperty("cloudRecPoint", 0)
            addProperty("entrustTimes", 0)
            addProperty("teenMode", 0)
            if (inviteCode != null) addProperty("inviteCode", inviteCode)
        }
        imUser(userId)
        return Account(userId, null).also { accounts[phone] = it }
    }

    /** The IM server keeps each account's nickname (the name its messages show), as this server hands it over when the account is made or its profile changes. */
    private fun imUser(userId: String) = ChatManager.setUserInfo(userId, plain(user(userId)!!["nickname"]))

    /** A login answer: a new token for the account and the fields that the login screens store. */
    private fun session(account: Account, newUser: Boolean): MockResponse {
        val token = UUID.randomUUID().toString()
        tokens[token] = account.userId
        val user = user(account.userId)!!
        return ok(JsonObject().apply {
            addProperty("token", token)
            addProperty("wf_token", UUID.randomUUID().toString())
            addProperty("userId", account.userId)
            addProperty("new_user", if (newUser) 1 else 0)
            addProperty("password", if (account.password == null) "unset" else "set")
            add("nickname", user["nickname"])
            add("headImgUrl", user["headImgUrl"])
            addProperty("type", "mobile")
            add("followeds", JsonArray())
        })
    }

    private fun modifyPassword(me: String, fields: JsonObject): MockResponse {
        val account = accounts.values.first { it.userId == me }
        val newPassword = text(fields, "newPassword")
        if (newPassword.isNullOrEmpty()) return fail(1, "请输入密码")
        // The SMS code sent to the account's phone stands in for the old password.
        val code = text(fields, "vfcode")
        if (code != null) {
            if (!takeCode(phoneOf(me), code)) return fail(1, "验证码错误")
        } else if (account.password != null && account.password != text(fields, "oldPassword")) return fail(1, "原密码错误")
        account.password = newPassword
        user(me)!!.addProperty("password", "set")
        return ok(null)
    }

    private fun logOff(me: String, fields: JsonObject): MockResponse {
        val phone = phoneOf(me)
        val account = accounts.getValue(phone)
        if (account.password != null && account.password != text(fields, "password")) return fail(1, "密码错误")
        if (!takeCode(phone, text(fields, "vfcode"))) return fail(1, "验证码错误")
        accounts.remove(phone)
        collection("user").remove(me)
        tokens.values.removeAll { it == me }
        return ok(null)
    }

    /** Teen mode is switched on with a password (op 1) and off only with the same one (op 0). */
    private fun teenMode(me: String, fields: JsonObject): MockResponse {
        val user = user(me)!!
        val password = text(fields, "password")
        if (password.isNullOrEmpty()) return fail(1, "请输入密码")
        val on = text(fields, "op") == "1"
        if (on) user.addProperty("teenModePassword", password)
        else if (plain(user["teenModePassword"]) != password) return fail(1, "密码错误")
        user.addProperty("teenMode", if (on) 1 else 0)
        return ok(null)
    }

    /** A signed-in phone's answer to a PC's login code: confirmed (op 1), the PC gets a session of the phone's user; else none. */
    private fun pcLogin(me: String, fields: JsonObject): MockResponse {
        val reqId = text(fields, "reqId") ?: return fail(1, "二维码无效")
        if (text(fields, "op") == "1") pcLogins[reqId] = UUID.randomUUID().toString().also { tokens[it] = me } else pcLogins.remove(reqId)
        return ok(null)
    }

    private fun phoneOf(userId: String) = accounts.entries.first { it.value.userId == userId }.key

    private fun user(userId: String): JsonObject? = collection("user")[userId]

    /** Adds [title] to the user's comma-separated titles. */
    private fun addTitle(user: JsonObject, title: String) =
        user.addProperty("titles", (listOfNotNull(plain(user["titles"])?.takeIf { it.isNotEmpty() }) + title).joinToString(","))

    // ---- payments: an order is made unpaid, and only markPaid pays it --------------------------

    private fun buy(me: String, kind: String, fields: JsonObject): MockResponse {
        val order = store("order", fields, me)
        // The order bean reads plain values: nested fields (delivery) as JSON text, the buy type as a number.
        for ((key, value) in fields.entrySet()) if (!value.isJsonPrimitive && !value.isJsonNull) order.addProperty(key, value.toString())
        // What was bought; the app's own buyType (1 buy, 2 rent) stays as it sent it.
        if (!order.has("buyType")) order.addProperty("buyType", 1)
        order.addProperty("buyKind", kind)
        order.addProperty("orderId", order["id"].asString)
        order.addProperty("pstate", 1)
        order.addProperty("dstate", 0)
        // Mall goods are priced by the box the app names, power packs by the catalogue's pack.
        (if (kind == "powerpack") collection("mall/good")["powerpack"] else collection("mall/good")[text(fields, "id")]?.let { box(it, text(fields, "box")) })?.let {
            order.addProperty("amount", it["price"].asDouble * (text(fields, "num")?.toIntOrNull() ?: 1))
        }
        order.add("payAmount", order["amount"])
        // The goods bought (named by goodsId, or by id from the order screen) give the order its name and seller (a
        // quick buy's is the user it was drafted for); a quick order's goods names its order (fstsOrderId, fstbOrderId).
        collection("good")[text(fields, "goodsId") ?: text(fields, "id")]?.let {
            order.add("goodsId", it["id"])
            order.add("goodsName", it["name"])
            order.add("goodsInfo", it["intro"])
            order.add("price", it["price"])
            order.add("recId", if (plain(it["draftType"]) == "fastbuy") it["targetId"] else it["userId"])
            if (kind == "fsts" || kind == "fstbprepay") it.add(kind.take(4) + "OrderId", order["id"])
        }
        // The trader who pays for an entrust has accepted it (state 11); it waits for this order to be paid.
        if (kind == "entrust") collection("entrust")[text(fields, "id")]?.let {
            it.addProperty("state", 11)
            it.add("abOrderId", order["id"])
        }
        // A red envelope's userId is the friend it is for, whom its card names toUserId; the order is the sender's.
        if (kind == "redpacket") order.add("toUserId", fields["userId"])
        order.addProperty("userId", me)
        val user = user(me)!!
        val intents = JsonObject().apply {
            // What the app hands to the payment SDKs; their stand-ins answer unpaid. WeChat's are prepay requests to
            // the platform (payType 201) or to the seller as a partner merchant (211).
            add("alipay_zft_app_intent", JsonObject().apply { addProperty("orderStr", "orderId=" + order["id"].asString) })
            add("wechat_app_intent", weChatIntent(order, "platform"))
            add("wechat_partner_app_intent", weChatIntent(order, plain(order["recId"]) ?: "platform"))
        }
        // An unpaid order keeps its intents, as text, for paying later from the order list.
        order.addProperty("thirdExtra", intents.toString())
        return ok(intents.deepCopy().apply {
            add("order", order)
            add("balance", user["rmbB"])
            add("coin", user["coin"])
            add("dou", user["dou"])
        })
    }

    /** A WeChat prepay request for [order], paid to [partner], signed over its fields. */
    private fun weChatIntent(order: JsonObject, partner: String) = JsonObject().apply {
        addProperty("partnerid", partner)
        addProperty("prepayid", order["id"].asString)
        addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""))
        addProperty("timestamp", (System.currentTimeMillis() / 1000).toString())
        val signed = entrySet().sortedBy { it.key }.joinToString("&") { "${it.key}=${it.value.asString}" }
        addProperty("sign", MessageDigest.getInstance("MD5").digest(signed.toByteArray()).joinToString("") { "%02X".format(it) })
    }

    /**
     * The seller ships a paid order (dstate 2) and the buyer receives it (dstate 3), which is the seller's income; the buyer
     * asks for a refund (refundState 1) only while it is not shipped, and a refusal gives its reason.
     */
    private fun deliver(step: String, fields: JsonObject): MockResponse {
        val order = collection("order")[text(fields, "id")] ?: return fail(1, "订单不存在")
        if (plain(order["pstate"]) != "2") return fail(1, "订单未支付")
        if (step == "refund") {
            if ((order["dstate"]?.asInt ?: 0) >= 2) return envelope(1, "退款失败：", JsonPrimitive("订单已发货"))
            order.addProperty("refundState", 1)
            order.addProperty("refundStartTime", time(System.currentTimeMillis()))
            return ok(null)
        }
        order.addProperty("dstate", if (step == "dispatched") 2 else 3)
        // The buyer's receipt pays the seller: the order's amount, in fen, is the seller's income.
        if (step == "received") plain(order["recId"])?.let { seller ->
            store("revenue", JsonObject().apply {
                addProperty("type", 1)
                addProperty("state", 0)
                add("orderId", order["id"])
                add("fromUserId", order["userId"])
                addProperty("amount", Math.round((order["amount"]?.asDouble ?: 0.0) * 100))
                addProperty("memo", "订单收入：${plain(order["goodsName"])}")
                addProperty("tmCreate", time(System.currentTimeMillis()))
            }, seller)
        }
        return ok(null)
    }

    /** The seller confirms a paid quick buy (confirmedTime) or turns it down, which refunds the buyer (refundState 1). */
    private fun quickBuyAnswer(me: String, accepted: Boolean, fields: JsonObject): MockResponse {
        val order = collection("order")[text(fields, "id")]?.takeIf { plain(it["recId"]) == me } ?: return fail(1, "订单不存在")
        if (plain(order["pstate"]) != "2") return fail(1, "订单未支付")
        if (accepted) order.addProperty("confirmedTime", time(System.currentTimeMillis())) else order.addProperty("refundState", 1)
        return ok(if (accepted) order else null)
    }

    /**
     * An entrust of the client's (ua, the sender) goods to a trader (ub, the userId sent), waiting for the trader's
     * answer (state 10): each goods sent is an item, and the amount is what they cost together. The trader gets it as
     * a card in their chat with the client.
     */
    private fun entrust(me: String, fields: JsonObject): MockResponse {
        val goods = fields["goodsList"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject }.orEmpty()
        val entrust = store("entrust", JsonObject().apply {
            for ((key, value) in fields.entrySet()) if (key != "goodsList" && key != "userId") add(key, value)
        }, me).apply {
            addProperty("uaId", me)
            add("ubId", fields["userId"])
            add("uaGameRole", fields["gameRole"])
            // The game's and its area's names, from the catalogue ids it was sent with (c1 the game, c2 to c6 the area's levels).
            add("gameName", collection("dict/game")[text(fields, "c1")]?.get("name"))
            addProperty("gameRegion", (2..6).mapNotNull { collection("dict/option")[text(fields, "c$it")]?.get("name")?.asString }.joinToString(" "))
            addProperty("state", 10)
            add("items", JsonArray().apply {
                goods.forEach { item ->
                    add(JsonObject().apply {
                        add("uaGoodsId", item["id"])
                        add("uaGoods", collection("good")[plain(item["id"])])
                        add("uaGoodsPrice", item["price"])
                        add("uaGoodsNum", item["num"])
                    })
                }
            })
            addProperty("itemsNum", goods.size)
            addProperty("uaAmount", goods.sumOf { (it["price"]?.asDouble ?: 0.0) * (it["num"]?.asInt ?: 1) })
        }
        card(me, text(fields, "userId"), EntrustMessageContent(JsonObject().apply {
            add("id", entrust["id"])
            add("uaAmount", entrust["uaAmount"])
            add("itemNum", entrust["itemsNum"])
        }.toString()))
        return ok(null)
    }

    /** A quick sell's goods, offered to the buyer it was drafted for (targetId) as a card in the seller's chat with them. */
    private fun quickSellCard(goods: JsonObject) =
        card(plain(goods["userId"]), plain(goods["targetId"]), FastOrderToSellMessageContent(quickCard(goods, goods["id"]).toString()))

    /** A quick order's goods or order as its chat card reads it: what it names and its delivery's game, area and role. */
    private fun quickCard(record: JsonObject, goodsId: JsonElement?) = record.deepCopy().apply {
        val delivery = plain(record["delivery"])?.let { JsonParser.parseString(it) }?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        add("goodsId", goodsId)
        add("game", delivery["gameName"])
        add("gameRegion", delivery["gameRegion"])
        add("deliveryGameName", delivery["gameName"])
        add("deliveryGameRegion", delivery["gameRegion"])
        add("deliveryGameRole", delivery["gameRole"])
    }

    /**
     * A card that the server sends into the single chat of [from] with [to], as sent by [from] (order and entrust
     * cards), through the IM client stand-in's store on this device; with no IM client started there, no one sees it.
     */
    private fun card(from: String?, to: String?, content: MessageContent) {
        if (to != null) imSend(from, Conversation(Conversation.ConversationType.Single, to), content)
    }

    /** What the IM server sends in [from]'s name; the IM service runs in this process once the app has started it, and without it no one sees it. */
    private fun imSend(from: String?, conversation: Conversation, content: MessageContent) {
        val im = try {
            ChatManager.Instance()
        } catch (e: NotInitializedExecption) {
            return
        }
        if (from != null) im.sendMessage(from, conversation, content)
    }

    /** A member of a group chat (type 2 its maker), as the member screens read it: the user, also as a friend to pick. */
    private fun qunMember(id: String, type: Int) = JsonObject().apply {
        addProperty("userId", id)
        addProperty("friendId", id)
        add("user", user(id))
        add("friend", user(id))
        addProperty("type", type)
    }

    /** Power packs used on a community: the caller's packs go down and the community grows by as many. */
    private fun usePowerPack(me: String, fields: JsonObject): MockResponse {
        val server = collection("server")[text(fields, "serverId")] ?: return fail(1, "圈子不存在")
        if (!spend(user(me)!!, "powerPackNum", text(fields, "num"), server, "grow")) return fail(1, "助力包不足")
        server.addProperty("level", level(server["grow"].asInt))
        return ok(null)
    }

    /** The level that [grow] reaches: the highest of the platform's community levels (cfg.json) whose grow it has. */
    private fun level(grow: Int): Int = JsonParser.parseString(resource("cfg.json")).asJsonObject.getAsJsonObject("server.description")
        .getAsJsonArray("levels").map { it.asJsonObject }.filter { it["grow"].asInt <= grow }.maxOf { it["level"].asInt }

    /**
     * Takes [num] times [price] of the user's [key] (coins, power packs) and adds [num] to [target]'s
     * [counter]; false, with nothing taken, when [num] is not a positive number the user can pay for.
     */
    private fun spend(user: JsonObject, key: String, num: String?, target: JsonObject, counter: String, price: Int = 1): Boolean {
        val count = num?.toIntOrNull() ?: 0
        val have = user[key]?.asInt ?: 0
        if (count <= 0 || count * price > have) return false
        user.addProperty(key, have - count * price)
        target.addProperty(counter, (target[counter]?.asInt ?: 0) + count)
        return true
    }

    /** The gifts to the Show a request names by "id", or else to the Shows of its "subject". */
    private fun gifts(fields: JsonObject) = collection("show/gift").values.filter {
        if (fields.has("id")) plain(it["showId"]) == text(fields, "id") else plain(it["subject"]) == text(fields, "subject")
    }

    /** The box named [id] of a mall goods, whose boxes are JSON text as the goods beans read them. */
    private fun box(goods: JsonObject, id: String?): JsonObject? =
        JsonParser.parseString(plain(goods["boxes"]) ?: "[]").asJsonArray.map { it.asJsonObject }.firstOrNull { plain(it["id"]) == id }

    /**
     * A wa-dou exchange: the box's price, less its reductions, for each piece, paid at once in the
     * user's wa-dou. The order answered carries the delivery the app sent as the object it is.
     */
    private fun exchange(me: String, fields: JsonObject): MockResponse {
        val goods = collection("mall/good")[text(fields, "id")] ?: return fail(1, "商品不存在")
        val box = box(goods, text(fields, "box")) ?: return fail(1, "请选择规格")
        val price = box["price"].asInt - (box["reductions"]?.asJsonArray?.sumOf { it.asJsonObject["amount"]?.asInt ?: 0 } ?: 0)
        val user = user(me)!!
        val num = text(fields, "num")?.toIntOrNull() ?: 0
        // The goods counts what it sold.
        if (!spend(user, "dou", text(fields, "num"), goods, "sold", price)) return fail(1, "挖豆不足")
        val order = store("order", fields, me).apply {
            add("delivery", fields["delivery"]?.toString()?.let(::JsonPrimitive))
            addProperty("buyKind", "dougoods")
            addProperty("orderId", plain(this["id"]))
            addProperty("price", price)
            addProperty("amount", price * num)
            addProperty("pstate", 2)
            addProperty("state", 2)
        }
        return ok(JsonObject().apply {
            add("order", order.deepCopy().apply { add("delivery", fields["delivery"]) })
            add("balance", user["rmbB"])
            add("cloudRecPoint", user["cloudRecPoint"])
            add("powerPackNum", user["powerPackNum"])
            add("coin", user["coin"])
            add("dou", user["dou"])
        })
    }

    /**
     * A community's channels and channel groups, as the channel screens parse them by hand: a
     * group lists the channels made in it, "default" (first) those made in none; userRoleIds are the
     * caller's identity groups there.
     */
    private fun channels(fields: JsonObject, me: String?): MockResponse {
        val channels = matching("channel", fields)
        val groups = matching("channelgroup", fields)
        val names = groups.mapNotNull { plain(it["name"]) }.toSet()
        fun ids(group: String?) = JsonArray().apply {
            channels.filter { plain(it["group"]).let { name -> if (group == null) name !in names else name == group } }.forEach { add(it["id"]) }
        }
        return ok(JsonObject().apply {
            add("channels", JsonArray().apply { channels.forEach { add(it) } })
            add("groups", JsonArray().apply {
                // The ungrouped channels come first: the screens show them with no header above.
                add(JsonObject().apply {
                    addProperty("name", "default")
                    add("list", ids(null))
                })
                groups.forEach { group -> add(group.deepCopy().apply { if (!has("list")) add("list", ids(plain(group["name"]))) }) }
            })
            add("userRoleIds", JsonArray().apply { rolesOf(text(fields, "serverId"), me).forEach { add(it) } })
        })
    }

    /** A voice channel's session: the caller's numeric RTC uid, host (mc 1) for its creator, and its chat mode. */
    private fun voiceToken(me: String, fields: JsonObject): MockResponse {
        val channel = collection("channel")[text(fields, "channelId")] ?: return fail(1, "频道不存在")
        val user = user(me)!!
        return ok(JsonObject().apply {
            addProperty("token", UUID.randomUUID().toString())
            addProperty("chatMode", plain(channel["chatMode"])?.toIntOrNull() ?: 0)
            add("user", JsonObject().apply {
                addProperty("uid", me.toInt())
                addProperty("userId", me)
                add("channelId", channel["id"])
                add("displayName", user["nickname"])
                add("headImgUrl", user["headImgUrl"])
                addProperty("mc", if (plain(channel["ownerId"]) == me) 1 else 0)
            })
        })
    }

    private fun mark(name: String, me: String, fields: JsonObject): MockResponse {
        val goodsCollect = name == "collect" && text(fields, "targetType") == "7"
        // A goods' detail opened from a hall or Discover row names its hall listing: the collect is the listed goods'.
        if (goodsCollect) collection("shop/item")[text(fields, "targetId")]?.let { fields.add("targetId", it["goodsId"]) }
        val target = text(fields, "targetId")
        val on = text(fields, "type") == "1"
        collection(name).values.removeAll { plain(it["ownerId"]) == me && plain(it["targetId"]) == target }
        if (on) store(name, fields, me)
        val num = collection(name).values.count { plain(it["targetId"]) == target }
        // A goods (target type 7) carries the number of its collects, where its screens read it.
        if (goodsCollect) collection("good")[target]?.addProperty("collectNum", num)
        return ok(JsonObject().apply {
            addProperty("state", if (on) 1 else 0)
            addProperty("num", num)
        })
    }

    /** A forum post as its rows and detail read it: its author, its likes (liked: the caller's), comments and collect. */
    private fun forumPost(post: JsonObject, me: String?) = post.deepCopy().apply {
        val id = plain(post["id"])
        fun marks(name: String) = collection(name).values.filter { plain(it["targetId"]) == id }
        add("user", plain(post["userId"])?.let { user(it) })
        addProperty("diggNum", marks("digg").size)
        addProperty("liked", marks("digg").any { plain(it["ownerId"]) == me })
        addProperty("collected", marks("collect").any { plain(it["ownerId"]) == me })
        addProperty("replyNum", marks("post").size)
    }

    /**
     * A file (what "files") or preview image ("images") of work [id], where the storage service put
     * it (path): action add puts its URL in the work's list (the first image is the cover), del takes
     * it out; the answer names the file as the upload screen reads it.
     */
    private fun workFile(fields: JsonObject): MockResponse {
        val work = collection("plaza/item")[text(fields, "id")] ?: return fail(1, "作品不存在")
        val what = if (text(fields, "what") == "images") "images" else "files"
        val path = text(fields, "path").orEmpty()
        val url = "https://${HTTPS_HOSTS[0]}/$path"
        val list = plain(work[what])?.let { JsonParser.parseString(it).asJsonArray } ?: JsonArray()
        list.asList().removeAll { plain(it.asJsonObject["url"]) == url }
        if (text(fields, "action") == "add") list.add(JsonObject().apply {
            addProperty("url", url)
            add("w", fields["w"])
            add("h", fields["h"])
        })
        work.addProperty(what, list.toString())
        if (what == "images" && !work.has("cover")) work.addProperty("cover", url)
        return uploaded(fields, url)
    }

    /** The answer to an upload's registration [fields]: the file's path, its [url] and its size, as the upload screens read it. */
    private fun uploaded(fields: JsonObject, url: String): MockResponse = ok(JsonObject().apply {
        val path = text(fields, "path").orEmpty()
        addProperty("path", path)
        addProperty("url", url)
        add("event", JsonObject().apply {
            addProperty("path", path)
            add("w", fields["w"])
            add("h", fields["h"])
        })
    })

    /** The VIP tiers of a creation plaza's channel, in the order they were added. */
    private fun tiers(channelId: String?) = collection("plaza/vip").values.filter { plain(it["channelId"]) == channelId }

    /** A VIP tier with the price of each term (a month, a quarter, half a year, a year): its monthly price times the months, at the term's discount. */
    private fun priced(tier: JsonObject) = tier.deepCopy().apply {
        val price = plain(tier["price"])?.toDoubleOrNull() ?: 0.0
        listOf(1, 3, 6, 12).forEachIndexed { i, months ->
            val discount = plain(tier["discount${i + 1}"])?.toDoubleOrNull() ?: 1.0
            addProperty("discount${i + 1}", discount)
            addProperty("price${i + 1}", Math.round(price * months * discount * 100) / 100.0)
        }
    }

    /**
     * A share of a target (TARGETS), stored and answered with the title, description, picture and
     * link built from the target. One to a channel (shareToType "channel") or a friend ("user") is
     * posted as the sharer's card into the channel's IM group or the friend's chat.
     */
    private fun share(me: String, fields: JsonObject): MockResponse {
        val type = text(fields, "targetType")
        val target = TARGETS[type]?.let { collection(it)[text(fields, "targetId")] } ?: JsonObject()
        // A hall listing is shown by its goods, a community by itself.
        val shown = target["goods"]?.takeIf { it.isJsonObject }?.asJsonObject ?: target
        val serverId = if (type == "2") target["id"] else target["serverId"]
        val domain = collection("cfg").values.firstNotNullOfOrNull { plain(it["h5_domain"]) } ?: API_HOSTS[0]
        val card = JsonObject().apply {
            add("targetId", fields["targetId"])
            add("targetType", fields["targetType"])
            add("title", shown["title"] ?: shown["name"] ?: shown["content"])
            add("description", shown["intro"] ?: shown["content"])
            add("imgUrl", shown["cover"] ?: shown["iconUrl"])
            add("serverId", serverId)
            add("server", collection("server")[plain(serverId)]?.let { server ->
                JsonObject().apply { listOf("id", "name", "iconUrl").forEach { add(it, server[it]) } }
            })
            addProperty("extra", JsonObject().apply {
                listOf("subject", "game", "gameRegion", "goodsType", "goodsUsage", "price", "price2").forEach { key -> shown[key]?.let { add(key, it) } }
            }.toString())
            addProperty("linkUrl", "http://$domain/share?targetType=$type&targetId=${text(fields, "targetId")}")
            addProperty("userId", me)
            add("nickname", user(me)!!["nickname"])
        }
        val share = store("share", fields, me)
        listOf("title", "description", "imgUrl", "linkUrl", "extra").forEach { share.add(it, card[it]) }
        val shareTo = text(fields, "shareTo")
        when (text(fields, "shareToType")) {
            "channel" -> collection("channel")[shareTo]?.let { Conversation(Conversation.ConversationType.Group, plain(it["imGroupId"])) }
            "user" -> Conversation(Conversation.ConversationType.Single, shareTo)
            else -> null
        }?.let { chat -> imSend(me, chat, ShareStyleOneMessageContent(card.toString())) }
        return ok(share)
    }

    /**
     * A payout account (provider "alipay" or "wechat"): state 0 until the user applies, then 1,
     * the application waiting for the user's confirmation in the provider's app, and 2 once
     * [confirmPayout] says the provider opened it.
     */
    private fun subMerchant(me: String, provider: String): MockResponse {
        val applied = collection("submch/$provider").values.lastOrNull { plain(it["ownerId"]) == me }
        return ok((applied?.deepCopy() ?: JsonObject()).apply {
            val open = applied?.get("state")?.asInt == 2
            addProperty("state", if (applied == null) 0 else if (open) 2 else 1)
            if (applied != null) {
                addProperty("submchId", plain(applied["id"]))
                addProperty("checkResult", if (provider == "alipay") """{"code":"10000","orders":[{"sub_confirm":"${if (open) "FINISH" else "CREATE"}"}]}"""
                    else """{"applyment_state":"${if (open) "FINISH" else "AUDITING"}","audit_detail":[]}""")
            }
            add("realName", user(me)!!["realName"])
        })
    }

    /**
     * A user's income summary in fen: all income entries are the total; what is withdrawn (state 1)
     * or waiting for audit (state 0) is not withdrawable any more.
     */
    private fun revenue(me: String): JsonObject {
        fun sum(name: String, state: Int?) = collection(name).values
            .filter { plain(it["userId"]) == me && (state == null || it["state"]?.asInt == state) }.sumOf { it["amount"]?.asInt ?: 0 }
        val (income, audit, done) = Triple(sum("revenue", null), sum("cashout", 0), sum("cashout", 1))
        return JsonObject().apply {
            addProperty("total_can_cash_out", income)
            addProperty("already_cash_out", done)
            addProperty("in_audit", audit)
            addProperty("can_cash_out", income - audit - done)
            addProperty("fail_list", "")
        }
    }

    private fun follows(me: String, fans: Boolean): List<JsonObject> {
        val all = collection("follow").values
        fun follows(from: String?, to: String?) = all.any { plain(it["ownerId"]) == from && plain(it["targetId"]) == to }
        return all.filter { plain(if (fans) it["targetId"] else it["ownerId"]) == me }.map { follow ->
            val other = plain(if (fans) follow["ownerId"] else follow["targetId"])
            JsonObject().apply {
                add("id", follow["id"])
                add("createTime", follow["createTime"])
                addProperty("userId", if (fans) other else me)
                addProperty("followId", if (fans) me else other)
                add(if (fans) "user" else "follow", other?.let { user(it) })
                addProperty("bothFlag", if (if (fans) follows(me, other) else follows(other, me)) 1 else 0)
            }
        }
    }

    /** The envelope a paid red-envelope order [id] stands for, amounts in fen, with its takes. */
    private fun redPacket(id: String?): JsonObject? {
        val order = collection("order")[id]?.takeIf { plain(it["buyKind"]) == "redpacket" && plain(it["pstate"]) == "2" } ?: return null
        val takes = collection("redpacket/take").values.filter { plain(it["redpacketId"]) == id }
        return JsonObject().apply {
            add("redpacket", JsonObject().apply {
                addProperty("id", id)
                addProperty("orderId", id)
                add("userId", order["ownerId"])
                addProperty("amount", Math.round(order["amount"].asDouble * 100))
                add("num", order["num"])
                addProperty("takeNum", takes.size)
                add("type", order["type"])
                add("note", order["note"])
                // An envelope is open for a day from its order.
                val made = timeFormat.parse(order["createTime"].asString).time
                addProperty("tmCreate", time(made))
                addProperty("tmExpire", time(made + 24 * 3600 * 1000))
            })
            add("takes", JsonArray().apply { takes.forEach { add(it) } })
        }
    }

    /** A paid envelope's card, in its sender's name, in the chat it was sent to: the group chat or channel it names, else the friend's. */
    private fun redEnvelopeCard(order: JsonObject) {
        val group = (collection("qun")[plain(order["qunId"])] ?: collection("channel")[plain(order["channelId"])])?.let { plain(it["imGroupId"]) }
        val chat = Conversation(if (group != null) Conversation.ConversationType.Group else Conversation.ConversationType.Single, group ?: plain(order["toUserId"]))
        val card = redPacket(order["id"].asString)!!.getAsJsonObject("redpacket").deepCopy().apply {
            add("user", user(plain(order["ownerId"])!!))
            add("toUserId", order["toUserId"])
        }
        imSend(plain(order["ownerId"]), chat, RedEnvelopeMessageContent(card.toString()))
    }

    /** The ids of a comma-separated list, blanks left out. */
    private fun idList(value: String?) = value?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()

    /** A time in the form the stand-in stamps records with. */
    private fun time(millis: Long) = timeFormat.format(java.util.Date(millis))

    private fun takeRedPacket(me: String, id: String?): MockResponse {
        val details = redPacket(id) ?: return fail(1, "红包不存在")
        val packet = details.getAsJsonObject("redpacket")
        val takes = details.getAsJsonArray("takes").map { it.asJsonObject }
        if (takes.any { plain(it["userId"]) == me }) return fail(1, "红包已领取")
        val left = packet["num"].asInt - takes.size
        if (left <= 0) return fail(1, "红包已领完")
        val rest = packet["amount"].asLong - takes.sumOf { it["amount"].asLong }
        store("redpacket/take", JsonObject().apply {
            addProperty("redpacketId", id)
            addProperty("amount", rest / left)
            addProperty("tmCreate", time(System.currentTimeMillis()))
            add("user", user(me))
            add("sender", user(plain(packet["userId"])!!))
        }, me)
        return ok(null)
    }

    // ---- communities: an invite code or an id joins one, and the member list says whose they are ----

    /** The communities I own or joined, in the order I last sorted them (those joined since, last). */
    private fun myServers(me: String): List<JsonObject> {
        val order = idList(text(collection("server/order")[me] ?: JsonObject(), "target"))
        return collection("server").values.filter { server ->
            plain(server["ownerId"]) == me || server.getAsJsonArray("members")?.contains(JsonPrimitive(me)) == true
        }.sortedBy { order.indexOf(plain(it["id"])).takeIf { i -> i >= 0 } ?: order.size }
    }

    /** A community's member count: its owner and its members. */
    private fun countMembers(server: JsonObject) = server.apply { addProperty("memberCount", 1 + (getAsJsonArray("members")?.size() ?: 0)) }

    /** The ids of the roles that [userId] was given in community [serverId]. */
    private fun rolesOf(serverId: String?, userId: String?) = collection("role/member").values
        .filter { plain(it["serverId"]) == serverId && userId in idList(plain(it["target"])) }.mapNotNull { plain(it["roleId"]) }.distinct()

    /**
     * A community's members under its roles, as the member list reads them: a role's row (type 1)
     * with its member count, then a row (type 0) for each member it holds; those in no role come
     * last under "成员". A role that holds no one is left out.
     */
    private fun memberTree(serverId: String?): List<JsonObject> {
        val server = collection("server")[serverId] ?: return emptyList()
        val left = (listOfNotNull(plain(server["ownerId"])) + (server.getAsJsonArray("members")?.mapNotNull { plain(it) } ?: emptyList())).distinct().toMutableList()
        val groups = collection("role").values.filter { plain(it["serverId"]) == serverId }.map { role ->
            role to left.filter { plain(role["id"]) in rolesOf(serverId, it) }.also { left.removeAll(it) }
        } + (JsonObject().apply { addProperty("name", "成员") } to left)
        return groups.filter { it.second.isNotEmpty() }.flatMap { (role, ids) ->
            listOf(JsonObject().apply {
                addProperty("type", 1)
                add("role", role.deepCopy().apply { addProperty("memberCount", ids.size) })
            }) + ids.map { id ->
                JsonObject().apply {
                    addProperty("type", 0)
                    add("member", member(serverId, id).apply { add("roleId", role["id"]) })
                }
            }
        }
    }

    private fun inviteCode(me: String, fields: JsonObject): MockResponse {
        val server = collection("server")[text(fields, "serverId")] ?: return fail(1, "圈子不存在")
        if (!server.has("inviteCode")) {
            server.addProperty("inviteCode", (100000 + random.nextInt(900000)).toString())
            server.addProperty("inviteUserId", me)
        }
        val user = user(me)!!
        return ok(JsonObject().apply {
            addProperty("serverId", plain(server["id"]))
            addProperty("userId", me)
            add("inviteCode", server["inviteCode"])
            addProperty("qrCode", "A1" + plain(server["inviteCode"]))
            add("serverName", server["name"])
            add("serverIconUrl", server["iconUrl"])
            add("serverMemberCount", server["memberCount"])
            add("userNickname", user["nickname"])
            add("userHeadImgUrl", user["headImgUrl"])
        })
    }

    private fun join(me: String, fields: JsonObject): MockResponse {
        val code = text(fields, "inviteCode")
        val server = collection("server")[text(fields, "serverId")]
            ?: collection("server").values.firstOrNull { code != null && plain(it["inviteCode"]) == code }
            ?: return fail(1, "邀请码无效")
        val members = server.getAsJsonArray("members") ?: JsonArray()
        if (plain(server["ownerId"]) != me && !members.contains(JsonPrimitive(me))) {
            // With review on (accessMode 1) the request waits (state 0) for the owner's verdict.
            if (plain(server["accessMode"]) == "1") {
                store("server/join/apply", JsonObject().apply {
                    add("serverId", server["id"])
                    addProperty("inviteCode", code)
                    addProperty("state", 0)
                    add("user", user(me))
                }, me)
                return ok(null, "已申请加入，等待审核")
            }
            admit(server, me, code)
        }
        return ok(countMembers(server))
    }

    /** [userId] joins [server]; a join by invite code counts in the invite list's row for that code. */
    private fun admit(server: JsonObject, userId: String, code: String?) {
        (server.getAsJsonArray("members") ?: JsonArray().also { server.add("members", it) }).add(userId)
        if (code == null) return
        val invite = collection("server/invite").getOrPut(code) {
            JsonObject().apply {
                addProperty("id", code)
                add("serverId", server["id"])
                add("userId", server["inviteUserId"])
                add("user", user(plain(server["inviteUserId"]) ?: ""))
                addProperty("createTime", time(System.currentTimeMillis()))
            }
        }
        invite.addProperty("inviteNum", (invite["inviteNum"]?.asInt ?: 0) + 1)
    }

    /**
     * A new community with what the server sets on it: a default poster until the app sends its
     * own, its home's features off (flags), members free to post live links, its own helper code
     * (pcode) and its default role. One made with another's helper code is that community's
     * child, and accepts the promotion that brought the code.
     */
    private fun addServer(me: String, fields: JsonObject): MockResponse {
        // A community made from a template (its index in server_tpl.json) gets the template's description, flags and channels.
        val template = text(fields, "template")?.let { index ->
            JsonParser.parseString(resource("server_tpl.json")).asJsonObject.getAsJsonArray("templates")
                .toList().getOrNull(index.toIntOrNull() ?: -1)?.asJsonObject ?: return fail(1, "模板不存在")
        }
        val code = text(fields, "pcode")
        val parent = collection("server").values.firstOrNull { code != null && plain(it["pcode"]) == code }
        val server = store("server", JsonObject().apply {
            addProperty("posterUrl", "http://${API_HOSTS[0]}/file/poster")
            addProperty("flags", 0)
            addProperty("level", 0)
            addProperty("grow", 0)
            addProperty("searchable", 1)
            addProperty("accessMode", 0)
            addProperty("liveMemberPublish", 1)
            for ((key, value) in fields.entrySet()) add(key, value)
            template?.let { add("description", it["description"]); add("flags", it["flags"]) }
            addProperty("pcode", (100000 + random.nextInt(900000)).toString())
            parent?.let { add("parentId", it["id"]) }
        }, me)
        server.add("suid", server["id"])
        val channels = template?.getAsJsonArray("channels")?.map { it.asJsonObject }.orEmpty()
        channels.mapNotNull { plain(it["group"])?.takeIf(String::isNotEmpty) }.distinct().forEach { group ->
            store("channelgroup", JsonObject().apply { add("serverId", server["id"]); addProperty("name", group) }, me)
        }
        channels.forEach { channel ->
            store("channel", channel.deepCopy().apply {
                add("serverId", server["id"])
                addProperty("type", channel["type"].asInt)
                addProperty("visibleAll", 1)
            }, me)
        }
        store("role", JsonObject().apply {
            add("serverId", server["id"])
            addProperty("name", "全体成员")
            addProperty("builtIn", 1)
            addProperty("color", "#999999")
        }, me)
        collection("server/promotion").values.filter { plain(it["childId"]) == me && plain(it["pcode"]) == code && plain(it["state"]) == "0" }.forEach {
            it.addProperty("state", 1)
            it.add("childServerId", server["id"])
            it.addProperty("respTime", time(System.currentTimeMillis()))
        }
        return ok(countMembers(server))
    }

    /** The users that [role] holds: the default role every member of its community, any other those its adds named. */
    private fun roleMembers(role: JsonObject): List<String> = if (plain(role["builtIn"]) == "1") {
        collection("server")[plain(role["serverId"])]?.let { server ->
            listOfNotNull(plain(server["ownerId"])) + server.getAsJsonArray("members")?.map { it.asString }.orEmpty()
        }.orEmpty()
    } else {
        collection("role/member").values.filter { plain(it["roleId"]) == plain(role["id"]) }.flatMap { idList(plain(it["target"])) }.distinct()
    }

    /** A community member as the member lists read one. */
    private fun member(serverId: String?, userId: String) = JsonObject().apply {
        val user = user(userId)
        addProperty("serverId", serverId)
        addProperty("userId", userId)
        add("nickname", user?.get("nickname"))
        add("headImgUrl", user?.get("headImgUrl"))
    }

    /** Moves the records of [name] that [ids] name behind the others in that order, as a sort saves them. */
    private fun reorder(name: String, ids: List<String>) {
        val stored = collection(name)
        ids.mapNotNull { stored.remove(it) }.forEach { stored[plain(it["id"])!!] = it }
    }

    // ---- the generic store --------------------------------------------------------------------

    /**
     * Path to collection: the path without its "v1" root, without a leading "user" or "discover"
     * segment when more follow (the caller's own or a discovery view of the same records), and
     * without a final verb segment, each remaining segment losing a plural "s": v1/server/add,
     * v1/server/detail and v1/user/servers all name "server"; v1/channel/notice/list names
     * "channel/notice".
     */
    private fun generic(segments: List<String>, path: String, fields: JsonObject, me: String?): MockResponse {
        var words = segments.dropWhile { it == "v1" }
        if (words.size > 1 && (words[0] == "user" || words[0] == "discover")) words = words.drop(1)
        val verb = words.lastOrNull()?.takeIf { it in CREATE || it in UPDATE || it in DELETE || it in READ }
        if (verb != null && words.size > 1) words = words.dropLast(1)
        val name = words.joinToString("/") { it.removeSuffix("s") }
        val kind = kind(path)
        val named = named(name, fields)
        return when (verb) {
            in CREATE, in UPDATE -> {
                val record = named?.also { merge(it, fields) } ?: store(name, fields, me)
                // The goods and order beans read the delivery the app sends as an object as JSON text.
                record["delivery"]?.takeIf { it.isJsonObject }?.let { record.addProperty("delivery", it.toString()) }
                ok(if (kind == Kind.RESULT) null else if (kind == Kind.ARRAY) JsonArray().apply { add(record) } else record)
            }
            in DELETE -> {
                // Without an id only the caller's own records that carry a field of the request go.
                val gone = named?.let { listOf(it) } ?: matching(name, fields).filter { record ->
                    plain(record["ownerId"]) == me && fields.keySet().any { it !in PAGING && record.has(it) }
                }
                gone.forEach { collection(name).remove(it["id"].asString) }
                ok(if (kind == Kind.RESULT) null else gone.firstOrNull() ?: JsonObject())
            }
            else -> when {
                kind == Kind.RESULT -> ok(null)
                named != null -> ok(if (kind == Kind.ARRAY) JsonArray().apply { add(named) } else named)
                kind == Kind.ARRAY -> ok(JsonArray().apply { matching(name, fields).forEach { add(it) } })
                kind == Kind.PAGED || kind == Kind.UNKNOWN && segments.last().let { it == "list" || it.endsWith("s") } ->
                    ok(page(matching(name, fields), fields))
                else -> ok(matching(name, fields).firstOrNull() ?: JsonObject())
            }
        }
    }

    private fun collection(name: String) = records.getOrPut(name) { LinkedHashMap() }

    private fun newId() = (++lastId).toString()

    /**
     * Stores what the app sent under a new id; an id it sent names what the record is about
     * (targetId). The sender is the owner, and the userId unless the app named one.
     */
    private fun store(name: String, fields: JsonObject, me: String?): JsonObject {
        val record = fields.deepCopy()
        if (record.has("id") && !record.has("targetId")) record.add("targetId", record["id"])
        val id = newId()
        record.addProperty("id", id)
        record.addProperty("ownerId", me)
        if (!record.has("userId")) record.addProperty("userId", me)
        record.addProperty("createTime", time(System.currentTimeMillis()))
        if (name in POSTED && !record.has("area")) record.addProperty("area", LOCAL_AREA)
        // A channel or group chat talks in an IM group of its own.
        if ((name == "channel" || name == "qun") && !record.has("imGroupId")) record.addProperty("imGroupId", "$name-$id")
        collection(name)[id] = record
        return record
    }

    /** The object that [record] keeps under [name] (a channel's shop or plaza), made on first use. */
    private fun part(record: JsonObject, name: String): JsonObject =
        record[name]?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject().also { record.add(name, it) }

    private fun merge(record: JsonObject, fields: JsonObject) {
        for ((key, value) in fields.entrySet()) if (plain(value) != plain(record["id"])) record.add(key, value)
    }

    /** The record that the request names by "id", else by any "...Id" field holding one of its ids. */
    private fun named(name: String, fields: JsonObject): JsonObject? {
        val stored = records[name] ?: return null
        fields["id"]?.takeIf { it.isJsonPrimitive }?.let { stored[it.asString] }?.let { return it }
        return fields.entrySet().firstNotNullOfOrNull { (key, value) ->
            if (key.endsWith("id", ignoreCase = true) && value.isJsonPrimitive) stored[value.asString] else null
        }
    }

    /** The records that agree with every request field they carry (paging fields and "id" aside; a comma list names several values). */
    private fun matching(name: String, fields: JsonObject): List<JsonObject> = records[name].orEmpty().values.filter { record ->
        fields.entrySet().all { (key, value) ->
            key in PAGING || key == "id" || !record.has(key) || plain(record[key]) == plain(value) ||
                plain(value)?.split(',')?.contains(plain(record[key])) == true
        }
    }

    /** The records that [keywords] (a topic or a search) names: all when it is empty, else those whose topic is it or whose title or text holds it. */
    private fun keyed(records: List<JsonObject>, keywords: String?) = if (keywords.isNullOrEmpty()) records else records.filter { record ->
        plain(record["subject"]) == keywords || listOf("title", "content").any { plain(record[it])?.contains(keywords) == true }
    }

    private fun array(all: List<JsonObject>) = JsonArray().apply { all.forEach { add(it) } }

    private fun page(all: List<JsonObject>, fields: JsonObject): JsonObject {
        val size = text(fields, "pageSize")?.toIntOrNull()?.takeIf { it > 0 } ?: 20
        val number = text(fields, "pageNo")?.toIntOrNull()?.takeIf { it > 0 } ?: 1
        val paging = JsonObject().apply {
            add("list", JsonArray().apply { all.drop((number - 1) * size).take(size).forEach { add(it) } })
            addProperty("total", all.size)
            addProperty("pageNo", number)
            addProperty("pageSize", size)
            addProperty("pageCount", (all.size + size - 1) / size)
        }
        // Most list beans read these fields at the top, a few read them under "page".
        return paging.deepCopy().apply { add("page", paging) }
    }

    // ---- the shape of an answer, read off the app's own interface ------------------------------

    private enum class Kind { ARRAY, PAGED, OBJECT, RESULT, UNKNOWN }

    /** For each path, what the app's RxApi methods for it return (String ones are parsed by hand). */
    private val returns: Map<String, List<Type>> by lazy {
        val api = try {
            Class.forName("com.rensalia.wayouji.net.RxApi")
        } catch (e: ClassNotFoundException) {
            return@lazy emptyMap()
        }
        api.methods.mapNotNull { method ->
            val url = method.getAnnotation(POST::class.java)?.value ?: method.getAnnotation(GET::class.java)?.value
            val type = (method.genericReturnType as? ParameterizedType)?.actualTypeArguments?.firstOrNull()
            if (url == null || type == null) null else url.replace(Regex("^https?://[^/]+/"), "").split('/').filter { it.isNotEmpty() }.joinToString("/") to type
        }.groupBy({ it.first }, { it.second })
    }

    /** Where methods of one path differ, the one that reads the most from the answer wins. */
    private fun kind(path: String): Kind = returns[path].orEmpty().map { type ->
        when {
            type == String::class.java -> Kind.UNKNOWN
            type is ParameterizedType -> if (List::class.java.isAssignableFrom(type.rawType as Class<*>)) Kind.ARRAY else Kind.OBJECT
            type !is Class<*> -> Kind.OBJECT
            type.simpleName == "RxResult" -> Kind.RESULT
            generateSequence(type) { it.superclass }.flatMap { it.declaredFields.asSequence() }
                .any { it.name == "list" || it.name == "page" } -> Kind.PAGED
            else -> Kind.OBJECT
        }
    }.minOrNull() ?: Kind.UNKNOWN

    // ---- requests and answers ------------------------------------------------------------------

    /** What the app sent: query, form, multipart (files are kept and named by a URL) or JSON. */
    private fun fields(request: RecordedRequest, url: HttpUrl): JsonObject {
        val out = JsonObject()
        for (key in url.queryParameterNames) out.addProperty(key, url.queryParameter(key))
        val type = request.getHeader("Content-Type").orEmpty()
        val boundary = type.toMediaTypeOrNull()?.parameter("boundary")
        when {
            type.startsWith("multipart/") && boundary != null -> MultipartReader(request.body, boundary).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val disposition = part.headers["Content-Disposition"].orEmpty()
                    val key = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: "file"
                    if ("filename=" in disposition) {
                        val id = newId()
                        files[id] = part.body.readByteArray()
                        // The URL ends with the file's name, as the app reads names off URLs.
                        val name = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1).orEmpty()
                        val url = HttpUrl.Builder().scheme("http").host(API_HOSTS[0]).addPathSegments("file/$id")
                        out.addProperty("url", (if (name.isEmpty()) url else url.addPathSegment(name)).build().toString())
                        out.addProperty("path", "file/$id")
                    } else {
                        out.addProperty(key, part.body.readUtf8())
                    }
                }
            }
            type.contains("x-www-form-urlencoded") -> ("http://form/?" + request.body.readUtf8()).toHttpUrlOrNull()?.let {
                for (key in it.queryParameterNames) out.addProperty(key, it.queryParameter(key))
            }
            else -> request.body.readUtf8().trim().takeIf { it.startsWith("{") }?.let {
                for ((key, value) in JsonParser.parseString(it).asJsonObject.entrySet()) out.add(key, value)
            }
        }
        return out
    }

    private fun ok(data: JsonElement?, message: String = "success") = envelope(0, message, data)

    private fun fail(code: Int, message: String) = envelope(code, message, null)

    private fun envelope(code: Int, message: String, data: JsonElement?): MockResponse {
        val body = JsonObject().apply {
            addProperty("code", code)
            addProperty("message", message)
            // A failure with nothing to add leaves data out.
            if (data != null || code == 0) add("data", data ?: JsonNull.INSTANCE)
        }
        return json(body.toString())
    }

    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body)

    private fun plain(value: JsonElement?): String? = when {
        value == null || value.isJsonNull -> null
        value.isJsonPrimitive -> value.asString
        else -> value.toString()
    }

    private fun text(fields: JsonObject, key: String): String? = plain(fields[key])

    companion object {
        /** The hosts the app's OkHttp clients call; the first one serves uploaded files too. */
        private val API_HOSTS = listOf("api.appbackend.example", "api.backend.example")

        /** The hosts of the https URLs in the app, named in the certificate the stand-in shows. */
        private val HTTPS_HOSTS = listOf("res.appbackend.example", "res.app.example", "api.mch.weixin.qq.com")
        private const val WECHAT_PAY_HOST = "api.mch.weixin.qq.com"
        /** The documents the res hosts publish, data files beside this file. */
        private val DOCUMENTS = setOf("cfg.json", "server_tpl.json")

        private val CREATE = setOf("add", "publish", "create", "send", "request", "invite", "upload", "join")
        private val UPDATE = setOf(
            "modify", "modify2", "edit", "sort", "audit", "setrule", "top", "configure", "searchable", "resp",
            "accept", "reject", "denied", "received", "confirmed", "dispatched", "depublish", "cancel", "stop",
        )
        private val DELETE = setOf("del", "delete", "remove", "out", "leave", "quit", "drop", "destroy")
        private val READ = setOf("list", "page", "detail", "info", "get", "query", "state", "latest", "search", "find", "check")
        private val PAGING = setOf("pageNo", "pageSize")
        /** The fields that name a goods' game (c1), the levels of its area and its goods type. */
        private val GOODS_CLASSES = (1..8).map { "c$it" }
        /** The collection of each type of target that is collected, liked or shared (2 community, 5 work, 6 hall listing, 7 goods, 9 forum post, 12 Show). */
        private val TARGETS = mapOf("2" to "server", "5" to "plaza/item", "6" to "shop/item", "7" to "good", "9" to "ewu", "12" to "show")
        /** A collect's target type: the field its list entry carries the target in. */
        private val COLLECTED = mapOf("5" to "plazaItem", "7" to "goods", "9" to "ewu", "12" to "show")
        /** The records whose rows read where they were sent from ("发布于…"): posts, comments and works. */
        private val POSTED = setOf("ewu", "post", "plaza/item")
        /** Where every request comes from: this machine. */
        private const val LOCAL_AREA = "本机"
        private val SELF_UPDATES = setOf("v1/user/modify")
        /** A channel's id lists that v1/channel/<segment>/add and del change. */
        private val CHANNEL_LISTS = mapOf(
            "visibleuser" to "visibleUsers", "visiblerole" to "visibleRoles", "messageuser" to "messageUsers",
            "messagerole" to "messageRoles", "avcontroluser" to "avControlUsers", "avcontrolrole" to "avControlRoles",
        )
        /** A channel's rule sets that v1/channel/<segment>/add and del change. */
        private val CHANNEL_RULES = mapOf("ruleroles" to "ruleRoles", "ruleusers" to "ruleUsers")
        private const val PASSWORD = "backend-stand-in"
        private const val CS_ID = "kefu"

        /**
         * Starts the stand-in on 127.0.0.1 and points the JVM's proxy settings at it: http.* at
         * a plain server, https.* at one that takes the CONNECT tunnel and shows a certificate
         * that the JVM is told to trust (javax.net.ssl.trustStore), so https clients must be built
         * after the first start.
         */
        @JvmStatic
        fun start(): Backend {
            val backend = Backend()
            val keys = keyStore()
            val managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply {
                init(keys, PASSWORD.toCharArray())
            }.keyManagers
            val tls = SSLContext.getInstance("TLS").apply { init(managers, null, null) }
            backend.https.useHttps(tls.socketFactory, true)
            backend.https.protocols = listOf(Protocol.HTTP_1_1)
            backend.http.dispatcher = backend.dispatcher(false)
            backend.https.dispatcher = backend.dispatcher(true)
            val local = InetAddress.getByName("127.0.0.1")
            backend.http.start(local, 0)
            backend.https.start(local, 0)
            System.setProperty("http.proxyHost", "127.0.0.1")
            System.setProperty("http.proxyPort", backend.http.port.toString())
            System.setProperty("https.proxyHost", "127.0.0.1")
            System.setProperty("https.proxyPort", backend.https.port.toString())
            return backend
        }

        /**
         * The stand-in's key and certificate, made once per JVM with the JDK's keytool so that
         * clients built against an earlier start keep trusting it; its certificate alone is
         * the trust store.
         */
        private fun keyStore(): KeyStore {
            val made = System.getProperty("backend.keyStore")?.let(::File)
            val file = made?.takeIf { it.exists() } ?: run {
                val dir = File(System.getProperty("java.io.tmpdir"), "backend-" + UUID.randomUUID()).apply { mkdirs() }
                val out = File(dir, "backend.p12")
                val keytool = File(System.getProperty("java.home"), "bin/keytool").path
                val status = ProcessBuilder(
                    keytool, "-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048",
                    "-dname", "CN=backend stand-in", "-validity", "3650",
                    "-ext", "SAN=" + HTTPS_HOSTS.joinToString(",") { "dns:$it" },
                    "-keystore", out.path, "-storetype", "PKCS12", "-storepass", PASSWORD, "-keypass", PASSWORD,
                ).redirectErrorStream(true).start().apply { inputStream.readBytes() }.waitFor()
                check(status == 0) { "keytool failed with $status" }
                val trust = KeyStore.getInstance("PKCS12").apply { load(null, null) }
                trust.setCertificateEntry("backend", load(out).getCertificate("backend"))
                val trustFile = File(dir, "trust.p12")
                trustFile.outputStream().use { trust.store(it, PASSWORD.toCharArray()) }
                System.setProperty("javax.net.ssl.trustStore", trustFile.path)
                System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD)
                System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
                System.setProperty("backend.keyStore", out.path)
                out
            }
            return load(file)
        }

        private fun load(file: File) = KeyStore.getInstance("PKCS12").apply {
            file.inputStream().use { load(it, PASSWORD.toCharArray()) }
        }
    }
}
