package com.rensalia.wayouji

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.rensalia.wayouji.backend.Backend
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Login
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.fragments.MineFragment
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.room.base.DbManager
import com.rensalia.wayouji.utils.KvUtil
import com.tencent.mmkv.MMKV
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.Duration
import javax.imageio.ImageIO
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** A test class that runs against the backend stand-in, started for the class and shut down after it. */
abstract class WithBackend {
    companion object {
        lateinit var backend: Backend

        /** The accounts a test class has made so far, for phone numbers of its own. */
        var accounts = 0

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = Backend.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.shutdown()
        }
    }

    @Before
    fun declaredScreensOnly() = checkActivities()

    /**
     * The test's screens finish what they have sent while its session stands: a call still on its
     * way would reach the next test's empty session, and its 401 would sign that test's user out.
     */
    @After
    fun settle() {
        var seen = -1
        repeat(25) {
            if (seen == backend.requestCount) return
            seen = backend.requestCount
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(200)
        }
    }
}

/**
 * Retrofit hands a call's callback to the main thread on a phone, which it tells by the VM's name
 * (Dalvik); this JVM has another, so Retrofit's platform is made here under a phone's name.
 */
internal fun retrofitAsOnAPhone() {
    val name = System.getProperty("java.vm.name")
    System.setProperty("java.vm.name", "Dalvik")
    try {
        Class.forName("retrofit2.Platform", true, WithBackend::class.java.classLoader)
    } finally {
        System.setProperty("java.vm.name", name)
    }
}

/** A screen that the manifest doesn't declare fails to start, as on a phone. */
internal fun checkActivities() = shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)

internal val api get() = BaseActivity.api

/** How far [until] runs the screen's clock on at each poll: not at all, unless a class sets it (a tab's scroll and a popup's animation take time). */
internal var pollClock: Duration = Duration.ZERO

/** The libraries that App starts (utils, KV, Room), started for this test's application. */
internal fun initLibraries(): App = ApplicationProvider.getApplicationContext<App>().also {
    Utils.init(it)
    MMKV.initialize(it)
    DbManager.init(it)
}

/** Signs [phone] in by SMS code through the backend stand-in; [kept], as the login screens leave a session: token and id in KV. */
internal fun smsLogin(phone: String, kept: Boolean = true): Login {
    api.sendCode(RxQuest.qb(mapOf("mobile" to phone)))!!.blockingFirst()
    val body = mapOf("way" to 2, "mobile" to phone, "vfcode" to WithBackend.backend.smsCode(phone)!!, "platform" to 2)
    val login = api.login(RxQuest.qb(body))!!.blockingFirst()
    if (kept) {
        KvUtil.encode("token", login.token)
        KvUtil.encode("userId", login.userId)
    }
    return login
}

/** A new user signed in by SMS to [phone], whose friend request the signed-in user then accepted; the signed-in user stays signed in. */
internal fun befriend(phone: String): User {
    val token = KvUtil.decodeString("token")
    val me = KvUtil.decodeString("userId")
    val friend = smsLogin(phone).userId
    api.inviteFried(RxQuest.qb(mapOf("targetId" to me, "origin" to 0)))!!.blockingFirst()
    KvUtil.encode("token", token)
    KvUtil.encode("userId", me)
    val invite = api.friendRequest(RxQuest.qb(mapOf("pageNo" to 1, "pageSize" to 10)))!!.blockingFirst().list!!.single { it.state == 0 }
    api.agreeFried(RxQuest.qb(mapOf("id" to invite.id)))!!.blockingFirst()
    return api.userInFoDetail(RxQuest.qb(mapOf("userId" to friend)))!!.blockingFirst()
}

/** The signed-in user, as the backend holds it. */
internal fun me(): User = api.user(RxQuest.qb(emptyMap()))!!.blockingFirst()

/** What the backend answers [path] for a client signed in with [token] (another screen of the app, another user): the envelope. */
internal fun post(path: String, fields: Map<String, Any?>, token: String = KvUtil.decodeString("token")!!): JSONObject {
    val request = Request.Builder().url("http://api.appbackend.example/$path").header("Authorization", token)
        .post(JSONObject(fields).toString().toRequestBody("application/json".toMediaType())).build()
    return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
}

/** The screen of [type], started from the app and shown. */
internal fun <T : Activity> open(type: Class<T>): T =
    Robolectric.buildActivity(type, Intent(RuntimeEnvironment.getApplication(), type)).setup().get()

/** The activity started last, once the app's requests have come back, created and shown. */
internal fun next(): Activity {
    val intent = until { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** The mine tab (MainActivity's last), shown over [host] once it shows the user: its view, where the wallet, identity and profile jobs start. */
internal fun mineTab(host: Activity): View {
    val tab = MineFragment()
    (host as FragmentActivity).supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
    return until { tab.requireView().takeIf { it.findViewById<TextView>(R.id.nick).text.isNotEmpty() } }
}

/** A small real PNG picture, as the gallery hands one back. */
internal fun png(): ByteArray = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()

/** A tap as a user makes it: ClickUtil drops a second tap within 550 ms. */
internal fun click(view: View) {
    Thread.sleep(600)
    assertTrue(view.performClick())
    shadowOf(Looper.getMainLooper()).idle()
}

internal fun click(root: View, id: Int) = click(root.findViewById<View>(id))

internal fun click(activity: Activity, id: Int) = click(activity.window.decorView, id)

internal fun type(activity: Activity, id: Int, text: String) {
    activity.findViewById<EditText>(id).setText(text)
}

/** What the popup shown last holds. */
internal fun popup(): View = until { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow }.contentView

/** The text of the last toast: AndroidUtilCode's ToastUtils shows it in a view of its own. */
internal fun toast(): String? = ShadowToast.getLatestToast()?.view?.let(::text)?.trim() ?: ShadowToast.getTextOfLatestToast()

/** The texts that [view] shows, its children's joined. */
internal fun text(view: View): String = if (view is ViewGroup) {
    (0 until view.childCount).joinToString(" ") { text(view.getChildAt(it)) }
} else (view as? TextView)?.text?.toString() ?: ""

/** [view] and all the views under it. */
internal fun views(view: View): Sequence<View> = sequenceOf(view) +
    if (view is ViewGroup) (0 until view.childCount).asSequence().flatMap { views(view.getChildAt(it)) } else emptySequence()

/** The intent of the screen of class [type] that the app started last (or asked to start for a result). */
internal fun requested(type: String): Intent = until {
    generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull { it.component?.className == type }
}

/** The view with [id] on [screen] that shows [words], once it is laid out. */
internal fun shown(screen: Activity, id: Int, words: String): View? = views(screen.window.decorView)
    .firstOrNull { it.id == id && it.isShown && text(it).contains(words) }

/** Taps [view] to open the gallery, which drops an open within 600 ms of its last one (an earlier test's, on an earlier clock). */
internal fun openGallery(view: View) {
    ReflectionHelpers.setStaticField(DoubleUtils::class.java, "lastClickTime", SystemClock.elapsedRealtime() - 600)
    click(view)
}

/** The gallery's answer: [media] picked, handed to the callback of the gallery opened last. */
internal fun picked(media: LocalMedia) {
    val config = SelectorProviders.getInstance().selectorConfig
    until { config.onResultCallListener }.onResult(arrayListOf(media))
    config.onResultCallListener = null
}

/** The first view under [view] that shows [title]. */
internal fun titled(view: View, title: String): View? = views(view).firstOrNull { it is TextView && it.text.toString() == title }

/** The row of [rows] whose [id] view shows [name], once it is laid out. */
internal fun row(rows: RecyclerView, name: String?, id: Int = R.id.title): View? = (0 until rows.childCount).map { rows.getChildAt(it) }
    .firstOrNull { row -> row.findViewById<TextView>(id)?.text?.toString() == name }

/** The list of the tab at [index], once its fragment is shown. */
internal fun list(screen: Activity, index: Int): RecyclerView = until {
    (screen as FragmentActivity).supportFragmentManager.findFragmentByTag("f$index")?.view?.findViewById(R.id.rv)
}

/** [list] laid out as on a screen, every row of it. */
internal fun layOut(list: RecyclerView) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
    list.layout(0, 0, 1080, list.measuredHeight.coerceAtLeast(1920))
}

/** Polls [get] (for ten seconds at the most) while the main looper runs what the app has posted. */
internal fun <T> until(get: () -> T?): T {
    val looper = shadowOf(Looper.getMainLooper())
    repeat(400) {
        if (pollClock.isZero) looper.idle() else looper.idleFor(pollClock)
        get()?.let { return it }
        Thread.sleep(25)
    }
    throw AssertionError("timed out; last toast: " + toast())
}
