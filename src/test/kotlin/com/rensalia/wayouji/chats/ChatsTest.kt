package com.rensalia.wayouji.chats

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import com.rensalia.wayouji.App
import com.rensalia.wayouji.MainActivity
import com.rensalia.wayouji.R
import com.rensalia.wayouji.backend.Backend
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.ui.session.SessionActivity
import com.rensalia.wayouji.utils.KvUtil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Jobs 17, 18, 19, 51, 52 and 59: channel chat, voice, group chats, red envelopes, private chat, customer service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ChatsTest {
    private lateinit var userId: String

    /** A signed-in user who has agreed to the terms: token and id in KV, the IM client connected. */
    @Before
    fun signIn() {
        userId = login()
        KvUtil.encode("isAgreement", true)
        App.instance.initAgreed()
    }

    @Test
    fun textChannelOpensFromTheCommunityAndSendsToItsGroup() {
        val servo = api.createServo(RxQuest.qb(mapOf("name" to "聊天社区", "type" to 1, "posterUrl" to "http://api.appbackend.example/file/poster")))!!.blockingFirst()
        val fields = mapOf("serverId" to servo.id, "name" to "闲聊", "type" to 1, "visibleAll" to 1, "messageAll" to 1)
        val channel = api.channelCreate(RxQuest.qb(fields))!!.blockingFirst()
        KvUtil.encode("position", 0)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(until { shown(main, R.id.channelLayout, "闲聊") })
        val session = next() as SessionActivity
        val conversation = SessionActivity.conversation!!
        assertEquals(Conversation.ConversationType.Group, conversation.type)
        assertEquals(channel.imGroupId, conversation.target)
        val box = until { session.findViewById<EditText>(R.id.editText) }
        box.setText("大家好")
        click(session.findViewById(R.id.sendButton))
        val sent = ChatManager.Instance().getMessages(conversation, 0, true, 10).single()
        assertEquals("大家好", (sent.content as TextMessageContent).content)
        assertEquals(userId, sent.sender)
        until { shown(session, R.id.rv, "大家好") }
    }

    /** A new account signed in as the login screens leave one: token, IM token and id in KV. */
    private fun login(): String {
        val phone = "1360000%04d".format(++accounts)
        api.sendCode(RxQuest.qb(mapOf("mobile" to phone)))!!.blockingFirst()
        val body = mapOf("way" to 2, "mobile" to phone, "vfcode" to backend.smsCode(phone)!!, "platform" to 2)
        val login = api.login(RxQuest.qb(body))!!.blockingFirst()
        KvUtil.encode("token", login.token)
        KvUtil.encode("wf_token", login.wf_token)
        KvUtil.encode("userId", login.userId)
        return login.userId!!
    }

    /** The view with [id] on [screen] that shows [words], once it is laid out. */
    private fun shown(screen: Activity, id: Int, words: String): View? = views(screen.window.decorView)
        .firstOrNull { it.id == id && it.isShown && text(it).contains(words) }

    private fun views(view: View): Sequence<View> = sequenceOf(view) +
        if (view is ViewGroup) (0 until view.childCount).asSequence().flatMap { views(view.getChildAt(it)) } else emptySequence()

    private fun text(view: View): String = if (view is ViewGroup) {
        (0 until view.childCount).joinToString(" ") { text(view.getChildAt(it)) }
    } else (view as? TextView)?.text?.toString() ?: ""

    /** A tap as a user makes it: ClickUtil drops a second tap within 550 ms. */
    private fun click(view: View) {
        Thread.sleep(600)
        assertTrue(view.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun next(): Activity {
        val intent = until { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.let(::text)?.trim() ?: ShadowToast.getTextOfLatestToast()

    private fun <T> until(get: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out; last toast: " + toast())
    }

    companion object {
        private val api get() = BaseActivity.api
        private var accounts = 0
        lateinit var backend: Backend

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
}
