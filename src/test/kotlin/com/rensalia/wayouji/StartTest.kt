package com.rensalia.wayouji

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.CheckBox
import android.widget.TextView

import com.luck.picture.lib.entity.LocalMedia
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.room.base.DbManager
import com.rensalia.wayouji.ui.channel.LinkActivity
import com.rensalia.wayouji.ui.other.AddYourGameActivity
import com.rensalia.wayouji.ui.other.BindingPhoneActivity
import com.rensalia.wayouji.ui.other.ChooseSexActivity
import com.rensalia.wayouji.ui.other.LoginActivity
import com.rensalia.wayouji.ui.other.RegisterActivity
import com.rensalia.wayouji.ui.other.SetPassActivity
import com.rensalia.wayouji.ui.other.SmsLoginActivity
import com.rensalia.wayouji.utils.KvUtil
import com.rensalia.wayouji.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth

import java.io.File

import okhttp3.OkHttpClient
import okhttp3.Request

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The start: first run, the three logins, registering, WeChat and onboarding. */
@RunWith(RobolectricTestRunner::class)
class StartTest : WithBackend() {

    /** The Room database outlives the test's application (DbManager keeps it): leave it empty. */
    @After
    fun clearDatabase() {
        DbManager.db.clearAllTables()
    }

    @Test
    fun firstRunAsksForTheAgreementThenOpensLogin() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // A tap on the agreement's link (the first link span there, as LinkMovementMethod takes it) opens it in the app.
        val desc = launch.pop!!.contentView.findViewById<TextView>(R.id.agreementDesc)
        val link = (desc.text as Spanned).indexOf("《用户协议》") + 1
        (desc.text as Spanned).getSpans(link, link, ClickableSpan::class.java).first().onClick(desc)
        assertTrue(next() is LinkActivity)
        click(launch.pop!!.contentView, R.id.agree)
        assertTrue(KvUtil.decodeBoolean("isAgreement"))
        assertTrue(next() is LoginActivity)
        // Once agreed, a stored session goes straight to the main page.
        KvUtil.encode("token", "t")
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        assertTrue(next() is MainActivity)
    }

    @Test
    fun theLoginPagesAgreementLinkOpensInTheApp() {
        val desc = login().findViewById<TextView>(R.id.agreementTv)
        val link = (desc.text as Spanned).indexOf("《用户协议》") + 1
        (desc.text as Spanned).getSpans(link, link, ClickableSpan::class.java).first().onClick(desc)
        assertTrue(next() is LinkActivity)
    }

    @Test
    fun refusingTheAgreementClosesTheApp() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        click(launch.pop!!.contentView, R.id.refuse)
        assertTrue(launch.isFinishing)
        assertFalse(KvUtil.decodeBoolean("isAgreement"))
    }

    @Test
    fun logInWithPhoneAndPassword() {
        account("13800000002", "secret2")
        val login = login()
        click(login, R.id.login)
        assertEquals("请输入账号", toast())
        type(login, R.id.phone, "13800000002")
        type(login, R.id.pass, "secret2")
        tick(login)
        click(login, R.id.login)
        assertTrue(next() is MainActivity)
        assertTrue(KvUtil.decodeString("token").isNotEmpty())
    }

    @Test
    fun logInWithAnSmsCode() {
        account("13800000003", "secret3")
        click(login(), R.id.codeLogin)
        val sms = next() as SmsLoginActivity
        type(sms, R.id.phone, "13800000003")
        click(sms, R.id.codeBtn)
        val code = until { backend.smsCode("13800000003") }
        tick(sms)
        type(sms, R.id.code, "000000".takeIf { it != code } ?: "111111")
        click(sms, R.id.login)
        until { toast()?.takeIf { it == "验证码错误" } }
        type(sms, R.id.code, code)
        click(sms, R.id.login)
        assertTrue(next() is MainActivity)
    }

    @Test
    fun registerWithAnInviteCode() {
        val setPass = register("13800000004", "INVITE4")
        assertTrue(setPass is SetPassActivity)
        assertTrue(KvUtil.decodeString("token").isNotEmpty() && KvUtil.decodeString("userId").isNotEmpty())
    }

    @Test
    fun weChatLoginBindsAPhone() {
        val login = login()
        tick(login)
        click(login, R.id.weChat)
        assertEquals("您还未安装微信客户端", toast())
        // WeChat comes back with an auth code that no phone is bound to yet (code 100).
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        entry.onResp(SendAuth.Resp().apply { code = "wx-code-5"; errCode = 0 })
        val bind = next() as BindingPhoneActivity
        type(bind, R.id.phone, "13800000005")
        click(bind, R.id.codeBtn)
        type(bind, R.id.code, until { backend.smsCode("13800000005") })
        click(bind, R.id.bind)
        assertTrue(next() is SetPassActivity)
        assertTrue(KvUtil.decodeString("token").isNotEmpty())
    }

    /** The avatar's type is read off its picture, which only the native graphics decode. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun firstTimeOnboarding() {
        val setPass = register("13800000006", null)
        type(setPass, R.id.pass, "secret6")
        type(setPass, R.id.passAgain, "secret6")
        click(setPass, R.id.confirm)
        val sex = next() as ChooseSexActivity
        // The avatar picked here reaches the backend as a data URL and becomes the user's.
        click(sex, R.id.icon)
        click(popup(), R.id.phone)
        val picture = File(sex.cacheDir, "avatar6.png").apply { writeBytes(png()) }
        picked(LocalMedia().apply { cutPath = picture.path })
        val avatar = until { me().headImgUrl?.ifEmpty { null } }
        assertTrue(OkHttpClient().newCall(Request.Builder().url(avatar).build()).execute().body!!.bytes().contentEquals(picture.readBytes()))
        type(sex, R.id.name, "Six")
        click(sex, R.id.next)
        val games = next() as AddYourGameActivity
        click(games, R.id.next)
        assertTrue(next() is MainActivity)
    }

    @Test
    fun mainPageSelectsTheStoredCommunityAndFollowsUpList() {
        KvUtil.encode("token", account("13800000007", "secret7"))
        val ids = listOf("A", "B").map { name ->
            api.createServo(RxQuest.qb(mapOf("name" to name, "type" to 1, "posterUrl" to "http://api.appbackend.example/file/poster")))!!.blockingFirst().id!!
        }
        KvUtil.encode("position", 1)
        KvUtil.encode("isAgreement", true)
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        val main = next() as MainActivity
        until { main.model.messageLiveData.value?.takeIf { it.id == ids[1] } }
        assertEquals(ids[1], KvUtil.decodeString("serverId"))
        // A join stores position 0 and posts "upList".
        KvUtil.encode("position", 0)
        Bus.sendEvent("upList")
        until { main.model.messageLiveData.value?.takeIf { it.id == ids[0] } }
        assertEquals(ids[0], KvUtil.decodeString("serverId"))
    }

    /** From the launcher, agreeing, to the login page. */
    private fun login(): LoginActivity {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        click(launch.pop!!.contentView, R.id.agree)
        return next() as LoginActivity
    }

    /** Registers [phone] from the login page and returns the page that follows. */
    private fun register(phone: String, invite: String?): Activity {
        click(login(), R.id.register)
        val register = next() as RegisterActivity
        type(register, R.id.phone, phone)
        click(register, R.id.codeBtn)
        type(register, R.id.code, until { backend.smsCode(phone) })
        if (invite != null) type(register, R.id.et_community_code, invite)
        tick(register)
        click(register, R.id.register)
        return next()
    }

    /**
     * An account with a password, made through the backend's own endpoints as another phone would;
     * returns its session token, which is not kept.
     */
    private fun account(phone: String, password: String): String {
        val login = smsLogin(phone, kept = false)
        KvUtil.encode("token", login.token)
        api.modifyPass(RxQuest.qb(mapOf("oldPassword" to "", "newPassword" to password)))!!
            .blockingFirst()
        KvUtil.removeKey("token")
        return login.token!!
    }

    private fun tick(activity: Activity) {
        activity.findViewById<CheckBox>(R.id.cb).isChecked = true
    }
}
