// Stand-in for the app's backend: an in-memory HTTP server that answers the app's endpoints.
package com.rensalia.wayouji.backend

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
 * before, and every other host with a local 404.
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
    private val files = HashMap<String, ByteArray>()
    private val random = SecureRandom()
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
        val text = Backend::class.java.getResourceAsStream("catalogue.json")?.use { it.readBytes().toString(Charsets.UTF_8) } ?: return
        for ((name, entries) in JsonParser.parseString(text).asJsonObject.entrySet()) {
            for (entry in entries.asJsonArray) {
                val record = entry.asJsonObject
                val id = plain(record["id"]) ?: newId().also { record.addProperty("id", it) }
                id.toLongOrNull()?.let { lastId = maxOf(lastId, it) }
                collection(name)[id] = record
            }
        }
    }

    /** The last SMS code sent to [phone], as the user would read it from the message. */
    @Synchronized
    fun smsCode(phone: String): String? = smsCodes[phone]

    /** The payment provider's word that order [orderId] is paid; nothing else marks it paid. */
    @Synchronized
    fun markPaid(orderId: String) {
        val order = collection("order")[orderId] ?: throw IllegalArgumentException("no order $orderId")
        order.addProperty("pstate", 2)
        // Paid power packs are the buyer's to use on a community.
        if (plain(order["buyKind"]) == "powerpack") user(plain(order["ownerId"])!!)!!.let {
            it.addProperty("powerPackNum", (it["powerPackNum"]?.asInt ?: 0) + (order["num"]?.asInt ?: 0))
        }
    }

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
        return when {
            // "self" is the caller's own phone (a signed-in user changing the password).
            path == "auth/sms/vfcode" -> sendCode(text(fields, "mobile").let { if (it == "self" && me != null) phoneOf(me) else it })
            path == "v1/user/sms/vfcode" -> sendCode(phoneOf(me!!))
            path == "auth/login" -> login(fields)
            path == "auth/register" -> register(fields)
            path == "v1/user/passwd/modify" -> modifyPassword(me!!, fields)
            path == "v1/user/destroy" -> logOff(me!!, fields)
            path == "v1/user/profile/teenmode" -> teenMode(me!!, fields)
            path == "v1/user/userinfo" || path == "v1/user/balance" -> ok(user(me!!))
            path == "v1/user/detail" -> ok(user(text(fields, "userId") ?: me!!) ?: JsonObject())
            path == "v1/user/briefs" -> ok(JsonArray().apply {
                text(fields, "userId")?.split(',')?.mapNotNull { user(it.trim()) }?.forEach { add(it) }
            })
            path in SELF_UPDATES -> {
                for ((key, value) in fields.entrySet()) if (key != "id") user(me!!)!!.add(key, value)
                ok(null)
            }
            path == "v1/user/wadou/open" -> {
                val user = user(me!!)!!
                user.addProperty("titles", listOfNotNull(plain(user["titles"]), "102").joinToString(","))
                ok(null)
            }
            path.startsWith("v1/submch/") && segments.last() == "check" -> subMerchant(me!!, segments[2])
            // The live-link lists send "" for each filter they leave open.
            path == "v1/livelink/list" -> generic(segments, path, JsonObject().apply {
                for ((key, value) in fields.entrySet()) if (plain(value) != "") add(key, value)
            }, me)
            path == "v1/cashout/user" -> {
                if (!takeCode(phoneOf(me!!), text(fields, "vfcode"))) return fail(1, "验证码错误")
                store("cashout", fields, me)
                ok(null, "提现申请已提交")
            }
            path.startsWith("v1/buy/") -> buy(me!!, segments.last(), fields)
            path == "v1/pay/order/dispatched" || path == "v1/pay/order/received" || path == "v1/pay/order/refund" -> deliver(segments.last(), fields)
            // My want-to-buy requests are goods whose goodsUsage the list names (1 budget, 2 quotation).
            path == "v1/user/goods/wtbs" -> generic(listOf("v1", "goods", "list"), path, fields, me)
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
            // A group chat's members are the users it was made with, and its maker.
            path == "v1/qun/add" -> ok(store("qun", fields, me).apply {
                val ids = (listOf(me!!) + idList(text(fields, "members"))).distinct()
                add("members", JsonArray().apply {
                    ids.forEach { id -> add(JsonObject().apply { addProperty("userId", id); add("user", user(id)) }) }
                })
                addProperty("memberCount", ids.size)
            })
            // My group chats are those that list me among their members.
            path == "v1/user/quns" -> ok(page(collection("qun").values.filter { qun ->
                qun.getAsJsonArray("members")?.any { plain(it.asJsonObject["userId"]) == me } == true
            }, fields))
            // A request to join a group chat waits (state 0) for its maker, whose op 1 makes the user a member (1) and 0 refuses (2).
            path == "v1/qun/join" -> ok(store("qun/join/apply", fields.deepCopy().apply {
                addProperty("state", 0)
                add("user", user(me!!))
            }, me))
            path == "v1/qun/join/applies" -> generic(listOf("v1", "qun", "join", "apply", "list"), path, fields, me)
            path == "v1/qun/join/apply/audit" -> {
                val apply = collection("qun/join/apply")[text(fields, "id")] ?: return fail(1, "申请不存在")
                val qun = collection("qun")[plain(apply["qunId"])]?.takeIf { plain(it["ownerId"]) == me } ?: return fail(1, "无权审核")
                val agreed = text(fields, "op") == "1"
                apply.addProperty("state", if (agreed) 1 else 2)
                if (agreed) qun.getAsJsonArray("members").add(JsonObject().apply {
                    add("userId", apply["userId"])
                    add("user", user(plain(apply["userId"])!!))
                })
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
            path == "v1/agora/onChangeChatMode" -> {
                collection("channel")[text(fields, "channelId")]?.add("chatMode", fields["chatMode"])
                ok(null)
            }
            // A question goes to the customer-service staff account, whose chat the app then opens.
            path == "v1/cs/question/add" -> ok(store("cs/question", fields, me).apply {
                addProperty("csId", CS_ID)
                addProperty("csNickname", "客服")
            })
            // The Alipay account an auth code names is bound: title 32 lets the user send red envelopes.
            path == "v1/user/bindaliopenid" -> if (text(fields, "auth_code").isNullOrEmpty()) fail(1, "支付宝授权失败") else {
                val user = user(me!!)!!
                user.addProperty("titles", (listOfNotNull(plain(user["titles"])?.takeIf { it.isNotEmpty() }) + "32").joinToString(","))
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
            // A community's roles (identity groups) are the roles stored with its serverId.
            path == "v1/server/roles" -> generic(listOf("v1", "role", "list"), path, fields, me)
            // A new community shows a default poster until the app sends its own.
            path == "v1/server/add" && !fields.has("posterUrl") ->
                generic(segments, path, fields.apply { addProperty("posterUrl", "http://${API_HOSTS[0]}/file/poster") }, me)
            path == "v1/server/invitecode" -> inviteCode(me!!, fields)
            path == "v1/server/join" -> join(me!!, fields)
            path == "v1/server/leave" -> {
                collection("server")[text(fields, "serverId")]?.getAsJsonArray("members")?.remove(JsonPrimitive(me))
                ok(null)
            }
            // A like or a collect: type 1 marks the target for the caller, 0 takes the mark back.
            path == "v1/digg" || path == "v1/collect" -> mark(segments[1], me!!, fields)
            // My collections, each carrying what it collected under the name its target type reads.
            path == "v1/collect/list" -> ok(page(matching("collect", fields).filter { plain(it["ownerId"]) == me }.map { mark ->
                mark.deepCopy().apply {
                    COLLECTED[plain(mark["targetType"])]?.let { (field, name) -> collection(name)[plain(mark["targetId"])]?.let { add(field, it) } }
                }
            }, fields))
            // A community's or the caller's topics, answered as their names alone.
            path == "v1/server/subjects" || path == "v1/user/subjects" -> ok(JsonArray().apply {
                val name = if (segments[1] == "server") "server/subject" else "subject"
                matching(name, fields).filter { name != "subject" || plain(it["ownerId"]) == me }.mapNotNull { it["subject"] }.forEach { add(it) }
            })
            // The discovered Shows are rows that point at the Show each one opens (targetId).
            path == "v1/discover/show/list" -> ok(page(matching("show", fields).map { show ->
                show.deepCopy().apply { if (!has("targetId")) add("targetId", show["id"]) }
            }, fields))
            // Temporary keys for the storage service, and where in its bucket the file is to go.
            path == "v1/upload/cos/token" -> ok(JsonObject().apply {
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
                val shop = shopOf(collection("channel")[text(fields, "channelId")] ?: return fail(1, "频道不存在"))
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
                ok(null)
            }
            // A community's members, its owner first, each the user with the community's id.
            path == "v1/server/members" -> ok(JsonArray().apply {
                val server = collection("server")[text(fields, "serverId")] ?: return fail(1, "圈子不存在")
                val ids = listOfNotNull(plain(server["ownerId"])) + server.getAsJsonArray("members")?.map { it.asString }.orEmpty()
                ids.distinct().mapNotNull { user(it) }.forEach { add(it.deepCopy().apply { add("serverId", server["id"]) }) }
            })
            path == "v1/shop/postablelist" -> postableHalls(me!!, fields)
            // A published goods is on sale (state 40) until it is taken off the shelf (0); its owner sets its price.
            path == "v1/goods/publish" || path == "v1/goods/depublish" || path == "v1/goods/price/modify" -> {
                val goods = collection("good")[text(fields, "id")]?.takeIf { plain(it["ownerId"]) == me } ?: return fail(1, "商品不存在")
                if (segments.last() == "modify") goods.add("price", fields["price"]) else goods.addProperty("state", if (segments.last() == "publish") 40 else 0)
                ok(null)
            }
            // A draft is a new goods each time, whatever its targetId names (the want-to-buy that a quotation answers).
            path == "v1/goods/add" -> ok(store("good", fields, me))
            // The platform config is one catalogue record: the app reads it whole, and an add merges into it.
            path == "v1/cfg" -> ok(config().deepCopy().apply { remove("id") })
            path == "v1/cfg/add" -> ok(config().apply { deepMerge(this, fields) })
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
            // A gift costs the giver one wa-bi (coin) a piece, and the Show counts it.
            path == "v1/show/gift2show" -> {
                val show = collection("show")[text(fields, "id")] ?: return fail(1, "作品不存在")
                if (!spend(user(me!!)!!, "coin", text(fields, "num"), show, "giftNum")) return fail(1, "哇币不足")
                store("show/gift", fields, me)
                ok(null)
            }
            // A Show keeps its images as the list of their URLs, as the Show screens read them.
            path == "v1/show/add" -> generic(segments, path, fields.deepCopy().apply {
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
                val shop = shopOf(collection("channel")[text(fields, "channelId")] ?: return fail(1, "频道不存在"))
                val key = if (segments[2] == "postusers") "usersCanPost" else "usersCanAudit"
                val given = idList(text(fields, key))
                shop.addProperty(key, (if (segments[3] == "add") given else idList(plain(shop[key])) - given.toSet()).joinToString(","))
                ok(null)
            }
            path == "v1/goods/quotation/add" -> quotation(me!!, fields)
            // The quotations a user received: those on the user's own want-to-buy goods.
            path == "v1/user/goods/quotations" -> ok(page(collection("good/quotation").values.filter { plain(it.getAsJsonObject("wtbGoods")["userId"]) == me }, fields))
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
            else -> generic(segments, path, fields, me)
        }
    }

    /** A seller's quotation on a want-to-buy goods; it carries the goods offered and the one wanted, as the quotation screens read it. */
    private fun quotation(me: String, fields: JsonObject): MockResponse {
        val wanted = collection("good")[text(fields, "wtbGoodsId")] ?: return fail(1, "求购不存在")
        val offered = collection("good")[text(fields, "refGoodsId")] ?: return fail(1, "商品不存在")
        return ok(store("good/quotation", fields, me).apply {
            add("name", offered["name"])
            add("goods", offered)
            add("wtbGoods", wanted)
        })
    }

    /**
     * A goods listed in a market hall; it carries the goods, as the hall's lists read it. It waits
     * for audit (0) unless the hall needs none or audits by itself (auditMode 0 or 1: passed, 1).
     */
    private fun hallItem(me: String, fields: JsonObject): MockResponse {
        val goods = collection("good")[text(fields, "goodsId")] ?: return fail(1, "商品不存在")
        val mode = collection("channel")[text(fields, "channelId")]?.let { plain(shopOf(it)["auditMode"]) }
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
     * posts, that don't list it yet; each with its community, as the shelf picker reads them.
     */
    private fun postableHalls(me: String, fields: JsonObject): MockResponse {
        val goods = collection("good")[text(fields, "goodsId")] ?: return fail(1, "商品不存在")
        val listed = collection("shop/item").values.filter { plain(it["goodsId"]) == plain(goods["id"]) }.map { plain(it["channelId"]) }
        return ok(JsonArray().apply {
            for (server in myServers(me)) for (channel in collection("channel").values) {
                if (plain(channel["serverId"]) != plain(server["id"]) || plain(channel["type"]) != "6" || plain(channel["id"]) in listed) continue
                val shop = shopOf(channel)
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

    /** The shop of a market-hall channel: its settings, made empty when it has none. */
    private fun shopOf(channel: JsonObject): JsonObject =
        channel["shop"]?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject().also { channel.add("shop", it) }

    /** The platform config: the catalogue's one "cfg" record. */
    private fun config(): JsonObject = collection("cfg").getOrPut("cfg") { JsonObject().apply { addProperty("id", "cfg") } }

    /** Merges [fields] into [record]; an object into an object key by key, anything else in place. */
    private fun deepMerge(record: JsonObject, fields: JsonObject) {
        for ((key, value) in fields.entrySet()) {
            val old = record[key]
            if (old != null && old.isJsonObject && value.isJsonObject) deepMerge(old.asJsonObject, value.asJsonObject) else record.add(key, value)
        }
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
            if (inviteCode != null) addProperty("inviteCode", inviteCode)
        }
        return Account(userId, null).also { accounts[phone] = it }
    }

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

    private fun phoneOf(userId: String) = accounts.entries.first { it.value.userId == userId }.key

    private fun user(userId: String): JsonObject? = collection("user")[userId]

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
        order.add("payAmount", order["amount"])
        // The goods bought (named by goodsId, or by id from the order screen) give the order its name and seller.
        collection("good")[text(fields, "goodsId") ?: text(fields, "id")]?.let {
            order.add("goodsName", it["name"])
            order.add("goodsInfo", it["intro"])
            order.add("price", it["price"])
            order.add("recId", it["userId"])
        }
        order.addProperty("userId", me)
        val user = user(me)!!
        val intents = JsonObject().apply {
            // What the app hands to the payment SDKs; their stand-ins answer unpaid.
            add("alipay_zft_app_intent", JsonObject().apply { addProperty("orderStr", "orderId=" + order["id"].asString) })
            add("wechat_app_intent", JsonObject().apply { addProperty("prepayid", order["id"].asString) })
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

    /**
     * The seller ships a paid order (dstate 2) and the buyer receives it (dstate 3); the buyer
     * asks for a refund (refundState 1) only while it is not shipped.
     */
    private fun deliver(step: String, fields: JsonObject): MockResponse {
        val order = collection("order")[text(fields, "id")] ?: return fail(1, "订单不存在")
        if (plain(order["pstate"]) != "2") return fail(1, "订单未支付")
        if (step == "refund") {
            if ((order["dstate"]?.asInt ?: 0) >= 2) return fail(1, "订单已发货，退款失败")
            order.addProperty("refundState", 1)
            order.addProperty("refundStartTime", System.currentTimeMillis().toString())
            return ok(null)
        }
        order.addProperty("dstate", if (step == "dispatched") 2 else 3)
        return ok(null)
    }

    /** Power packs used on a community: the caller's packs go down and the community grows by as many. */
    private fun usePowerPack(me: String, fields: JsonObject): MockResponse {
        val server = collection("server")[text(fields, "serverId")] ?: return fail(1, "圈子不存在")
        return if (spend(user(me)!!, "powerPackNum", text(fields, "num"), server, "grow")) ok(null) else fail(1, "助力包不足")
    }

    /**
     * Takes [num] of the user's [key] (coins, power packs) and adds them to [target]'s [counter];
     * false, with nothing taken, when [num] is not a positive number the user has as many of.
     */
    private fun spend(user: JsonObject, key: String, num: String?, target: JsonObject, counter: String): Boolean {
        val count = num?.toIntOrNull() ?: 0
        val have = user[key]?.asInt ?: 0
        if (count <= 0 || count > have) return false
        user.addProperty(key, have - count)
        target.addProperty(counter, (target[counter]?.asInt ?: 0) + count)
        return true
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
            add("userRoleIds", JsonArray().apply {
                matching("role/member", fields).filter { plain(it["target"])?.split(',')?.contains(me) == true }.forEach { add(it["roleId"]) }
            })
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
        val target = text(fields, "targetId")
        val on = text(fields, "type") == "1"
        collection(name).values.removeAll { plain(it["ownerId"]) == me && plain(it["targetId"]) == target }
        if (on) store(name, fields, me)
        return ok(JsonObject().apply {
            addProperty("state", if (on) 1 else 0)
            addProperty("num", collection(name).values.count { plain(it["targetId"]) == target })
        })
    }

    /**
     * A payout account (provider "alipay" or "wechat"): state 0 until the user applies, then 1,
     * the application waiting for the user's confirmation in the provider's app.
     */
    private fun subMerchant(me: String, provider: String): MockResponse {
        val applied = collection("submch/$provider").values.lastOrNull { plain(it["ownerId"]) == me }
        return ok((applied?.deepCopy() ?: JsonObject()).apply {
            addProperty("state", if (applied == null) 0 else 1)
            if (applied != null) {
                addProperty("submchId", plain(applied["id"]))
                addProperty("checkResult", if (provider == "alipay") """{"code":"10000","orders":[{"sub_confirm":"CREATE"}]}"""
                    else """{"applyment_state":"AUDITING","audit_detail":[]}""")
            }
            add("realName", user(me)!!["realName"])
        })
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
                val made = order["createTime"].asLong
                addProperty("tmCreate", time(made))
                addProperty("tmExpire", time(made + 24 * 3600 * 1000))
            })
            add("takes", JsonArray().apply { takes.forEach { add(it) } })
        }
    }

    /** The ids of a comma-separated list, blanks left out. */
    private fun idList(value: String?) = value?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()

    private fun time(millis: Long) = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date(millis))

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

    private fun myServers(me: String) = collection("server").values.filter { server ->
        plain(server["ownerId"]) == me || server.getAsJsonArray("members")?.contains(JsonPrimitive(me)) == true
    }

    private fun inviteCode(me: String, fields: JsonObject): MockResponse {
        val server = collection("server")[text(fields, "serverId")] ?: return fail(1, "圈子不存在")
        if (!server.has("inviteCode")) server.addProperty("inviteCode", (100000 + random.nextInt(900000)).toString())
        val user = user(me)!!
        return ok(JsonObject().apply {
            addProperty("serverId", plain(server["id"]))
            addProperty("userId", me)
            add("inviteCode", server["inviteCode"])
            addProperty("qrCode", "A1" + plain(server["inviteCode"]))
            add("serverName", server["name"])
            add("serverIconUrl", server["iconUrl"])
            addProperty("serverMemberCount", 1 + (server.getAsJsonArray("members")?.size() ?: 0))
            add("userNickname", user["nickname"])
            add("userHeadImgUrl", user["headImgUrl"])
        })
    }

    private fun join(me: String, fields: JsonObject): MockResponse {
        val code = text(fields, "inviteCode")
        val server = collection("server")[text(fields, "serverId")]
            ?: collection("server").values.firstOrNull { code != null && plain(it["inviteCode"]) == code }
            ?: return fail(1, "邀请码无效")
        val members = server.getAsJsonArray("members") ?: JsonArray().also { server.add("members", it) }
        if (plain(server["ownerId"]) != me && !members.contains(JsonPrimitive(me))) members.add(me)
        return ok(server)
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
        record.addProperty("createTime", System.currentTimeMillis().toString())
        // A channel or group chat talks in an IM group of its own.
        if ((name == "channel" || name == "qun") && !record.has("imGroupId")) record.addProperty("imGroupId", "$name-$id")
        collection(name)[id] = record
        return record
    }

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
            add("data", data ?: JsonNull.INSTANCE)
        }
        return MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString())
    }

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
        /** A collect's target type: the field its list entry carries the target in, and the target's collection. */
        private val COLLECTED = mapOf("5" to ("plazaItem" to "plaza/item"), "7" to ("goods" to "goods"), "9" to ("ewu" to "ewu"), "12" to ("show" to "show"))
        private val SELF_UPDATES = setOf("v1/user/modify", "v1/user/headimage/modify")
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
