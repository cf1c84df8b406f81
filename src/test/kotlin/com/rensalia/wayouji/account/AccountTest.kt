package com.rensalia.wayouji.account

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.KeyEvent
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider

import cn.wildfirechat.remote.ChatManager

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.makeramen.roundedimageview.RoundedDrawable

import com.rensalia.wayouji.App
import com.rensalia.wayouji.MainActivity
import com.rensalia.wayouji.R
import com.rensalia.wayouji.WithBackend
import com.rensalia.wayouji.api
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.click
import com.rensalia.wayouji.fragments.MineFragment
import com.rensalia.wayouji.me
import com.rensalia.wayouji.mineTab
import com.rensalia.wayouji.png
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.next
import com.rensalia.wayouji.openGallery
import com.rensalia.wayouji.picked
import com.rensalia.wayouji.popup
import com.rensalia.wayouji.post
import com.rensalia.wayouji.requested
import com.rensalia.wayouji.smsLogin
import com.rensalia.wayouji.toast
import com.rensalia.wayouji.type
import com.rensalia.wayouji.ui.channel.CreateChannelActivity
import com.rensalia.wayouji.ui.channel.LinkActivity
import com.rensalia.wayouji.ui.mine.PushMsgActivity
import com.rensalia.wayouji.ui.other.AboutActivity
import com.rensalia.wayouji.ui.other.AccountCenterActivity
import com.rensalia.wayouji.ui.other.AccountCheckLogOffActivity
import com.rensalia.wayouji.ui.other.AccountLogOffActivity
import com.rensalia.wayouji.ui.other.ChangePwdActivity
import com.rensalia.wayouji.ui.other.LoginActivity
import com.rensalia.wayouji.ui.other.LoginPcActivity
import com.rensalia.wayouji.ui.other.ScanActivity
import com.rensalia.wayouji.ui.other.UserInfoActivity
import com.rensalia.wayouji.ui.other.teenage.TeenageActivity
import com.rensalia.wayouji.ui.other.teenage.TeenagePasswordActivity
import com.rensalia.wayouji.until
import com.rensalia.wayouji.utils.KvUtil
import com.rensalia.wayouji.weight.PasswordEditText

import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The account, profile and settings screens that the mine tab opens. */
@RunWith(RobolectricTestRunner::class)
class AccountTest : WithBackend() {
    private lateinit var phone: String
    private lateinit var user: User
    private lateinit var host: Activity

    /** A signed-in user, as the login screens leave one: token and id in KV, the user in Room. */
    @Before
    fun signIn() {
        // App starts the IM client once the agreement is taken; logging out disconnects it.
        ChatManager.init(ApplicationProvider.getApplicationContext<App>(), "im.chatserver.example")
        phone = "1390000%04d".format(++accounts)
        smsLogin(phone)
        user = me()
        BaseActivity.db.userDao.insert(user).blockingAwait()
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    /** Teen mode's sticky "open" or "close" and its stored flag are left for no other test. */
    @After
    fun clearTeenMode() {
        EventBus.getDefault().removeAllStickyEvents()
        KvUtil.encode("teenMode", 0)
    }

    @Test
    fun aScannedCodeSignsInAPcOrJoinsACommunity() {
        val servo = api.createServo(RxQuest.qb(mapOf("name" to "扫码社")))!!.blockingFirst()
        val code = api.servoCode(RxQuest.qb(mapOf("serverId" to servo.id)))!!.blockingFirst().qrCode!!
        signIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val tab = MineFragment()
        (host as AppCompatActivity).supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()

        scan(tab, "X1" + code)
        assertEquals("未识别出二维码", toast())
        // The PC shows "A0" + its login request; the phone confirms it once the terms are ticked.
        scan(tab, "A0req-7")
        val confirm = next() as LoginPcActivity
        click(confirm, R.id.confirm)
        assertEquals("请阅读并同意相关权限", toast())
        confirm.findViewById<CheckBox>(R.id.cb).isChecked = true
        click(confirm, R.id.confirm)
        until { confirm.isFinishing.takeIf { it } }
        val pc = backend.pcSession("req-7")!!
        assertEquals(user.id, post("v1/user/userinfo", emptyMap(), pc).getJSONObject("data").getString("id"))
        scan(tab, code)
        until { api.servoList(RxQuest.qb(emptyMap()))!!.blockingFirst().takeIf { list -> list.any { it.id == servo.id } } }
    }

    @Test
    fun editTheProfileCheckForAnUpdateAndLogOut() {
        val info = profile()
        click(info, R.id.nickRt)
        val edit = popup()
        edit.findViewById<EditText>(R.id.name).setText("新昵称")
        click(edit, R.id.right)
        until { info.findViewById<TextView>(R.id.nick).text.toString().takeIf { it == "新昵称" } }
        click(info, R.id.sexRt)
        click(popup(), R.id.man)
        until { me().takeIf { it.gender == 1 } }
        assertEquals("新昵称", me().nickname)
        assertEquals("男", info.findViewById<TextView>(R.id.sex).text.toString())

        click(info, R.id.upData)
        until { toast()?.takeIf { it == "已是最新版本" } }

        click(info, R.id.out)
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(next() is LoginActivity)
        assertEquals("", KvUtil.decodeString("token"))
    }

    @Test
    fun changeThePasswordWithAnSmsCode() {
        ChangePwdActivity::class.java.let { host.startActivity(android.content.Intent(host, it)) }
        val change = next() as ChangePwdActivity
        until { change.findViewById<TextView>(R.id.phone).text.toString().takeIf { it == phone } }
        type(change, R.id.et_pwd, "secret8")
        type(change, R.id.et_pwd_again, "secret9")
        click(change, R.id.register)
        assertEquals("两次密码输入不一致", toast())
        type(change, R.id.et_pwd_again, "secret8")
        click(change, R.id.codeBtn)
        type(change, R.id.code, until { backend.smsCode(phone) })
        click(change, R.id.register)
        until { change.isFinishing.takeIf { it } }
        // The new password now logs in.
        val login = api.login(RxQuest.qb(mapOf("way" to 1, "mobile" to phone, "password" to "secret8")))!!.blockingFirst()
        assertTrue(login.token!!.isNotEmpty())
    }

    @Test
    fun deleteTheAccountWithAnSmsCode() {
        AccountCenterActivity.start(profile(), user)
        click(next(), R.id.logOff)
        val terms = next() as AccountLogOffActivity
        click(terms, R.id.apply)
        assertEquals("请阅读并同意相关协议", toast())
        terms.findViewById<CheckBox>(R.id.cb).isChecked = true
        click(terms, R.id.apply)
        val check = next() as AccountCheckLogOffActivity
        click(check, R.id.codeBtn)
        type(check, R.id.code, until { backend.smsCode(phone) })
        type(check, R.id.pass, "any")
        click(check, R.id.apply)
        assertTrue(next() is LoginActivity)
        // The account is gone: its phone signs up afresh.
        assertTrue(smsLogin(phone, kept = false).userId != user.id)
    }

    @Test
    fun aWrongPasswordOrCodeKeepsTheAccount() {
        api.modifyPass(RxQuest.qb(mapOf("newPassword" to "secret9")))!!.blockingFirst()
        AccountCheckLogOffActivity::class.java.let { host.startActivity(android.content.Intent(host, it)) }
        val check = next() as AccountCheckLogOffActivity
        click(check, R.id.apply)
        assertEquals("请输入验证码", toast())
        click(check, R.id.codeBtn)
        val code = until { backend.smsCode(phone) }
        type(check, R.id.code, code)
        type(check, R.id.pass, "secret0")
        click(check, R.id.apply)
        until { toast()?.takeIf { it == "密码错误" } }
        type(check, R.id.code, if (code == "000000") "111111" else "000000")
        type(check, R.id.pass, "secret9")
        click(check, R.id.apply)
        until { toast()?.takeIf { it == "验证码错误" } }
        assertEquals(user.id, me().id)
    }

    @Test
    fun teenModeIsSwitchedOnAndOffWithItsPassword() {
        switchTeenMode("1234")
        until { KvUtil.decodeInt("teenMode").takeIf { it == 1 } }
        assertEquals(1, me().teenMode)

        user = me()
        switchTeenMode("4321")
        until { toast()?.takeIf { it == "密码错误" } }
        assertEquals(1, me().teenMode)
        switchTeenMode("1234")
        until { KvUtil.decodeInt("teenMode").takeIf { it == 0 } }
        assertEquals(0, me().teenMode)
    }

    @Test
    fun teenModeHidesTheWalletAndCoversFindAndMessages() {
        val servo = api.createServo(RxQuest.qb(mapOf("name" to "少年社", "type" to 1, "posterUrl" to "http://api.appbackend.example/file/poster")))!!.blockingFirst().id!!
        api.channelCreate(RxQuest.qb(mapOf("name" to "创作广场", "type" to 5, "visibleAll" to 1, "messageAll" to 1, "serverId" to servo)))!!.blockingFirst()
        KvUtil.encode("position", 0)
        App.instance.initAgreed()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val (find, session, mine) = (1..3).map { main.tabs[it].isChecked = true; until { main.fragments[it]!!.view } }
        until { mine.findViewById<TextView>(R.id.nick).text.toString().takeIf { it == user.nickname } }
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.bagLt).visibility)

        switchTeenMode("2468")
        until { mine.findViewById<View>(R.id.bagLt).takeIf { it.visibility == View.GONE } }
        assertEquals(View.GONE, mine.findViewById<View>(R.id.orderLt).visibility)
        assertEquals(View.GONE, mine.findViewById<View>(R.id.balanceRoleLt).visibility)
        // Each cover is shown over the whole of its tab.
        for (tab in listOf(find, session)) {
            val cover = tab.findViewById<View>(R.id.teenageRt)
            assertEquals(View.VISIBLE, cover.visibility)
            tab.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            tab.layout(0, 0, 1080, 1920)
            assertEquals(1080 to 1920, cover.width to cover.height)
        }
        // The community's creation plaza stays shut.
        main.tabs[0].isChecked = true
        click(until { shown(main.window.decorView, "创作广场") }, R.id.channelLayout)
        // This toast is a plain one (PictureSelector's ToastUtils).
        assertEquals("已开启青少年模式,请先关闭", ShadowToast.getTextOfLatestToast())
        // A new channel offers no market hall or digital plaza.
        host.startActivity(android.content.Intent(host, CreateChannelActivity::class.java))
        val create = next()
        assertEquals(View.GONE, create.findViewById<View>(R.id.hall).visibility)
        assertEquals(View.GONE, create.findViewById<View>(R.id.digital).visibility)
    }

    /** Only the native graphics decode the picture that the tab shows. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPickedAvatarIsUploadedAndShownOnTheMineTab() {
        val mine = mineTab(host)
        click(mine, R.id.set)
        val info = next() as UserInfoActivity
        click(info, R.id.iconRl)
        click(popup(), R.id.phone)
        // The gallery answers the screen's own callback with the cropped picture.
        val picked = File(info.cacheDir, "avatar-$phone.png").apply { writeBytes(png()) }
        val media = LocalMedia().apply { cutPath = picked.path; width = 8; height = 8 }
        picked(media)
        until { toast()?.takeIf { it == "修改成功" } }
        val key = me().headImgUrl!!
        assertTrue(key.startsWith("head/") && key.endsWith(picked.name))
        assertTrue(File(info.filesDir, "cos/local/wayouji/$key").readBytes().contentEquals(picked.readBytes()))
        // The mine tab shows the (black) picture in place of its grey placeholder, once frames pass and lay it out.
        val icon = mine.findViewById<ImageView>(R.id.icon)
        until {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            (icon.drawable as? RoundedDrawable)?.sourceBitmap?.let { it.getPixel(it.width / 2, it.height / 2) }?.takeIf { Color.alpha(it) > 0 && it and 0xFFFFFF == 0 }
        }
    }

    @Test
    fun aProfileRecreatedAfterANicknameTapKeepsTheNickname() {
        click(profile(), R.id.nickRt)
        // A rotation: the system makes the screen again from its intent, without start().
        Robolectric.buildActivity(UserInfoActivity::class.java).setup()
        settle()
        assertEquals(user.nickname, me().nickname)
    }

    @Test
    fun pushPreferencesAreSavedOneByOne() {
        val mine = mineTab(host)
        click(mine, R.id.tv_push)
        val push = next() as PushMsgActivity
        val all = push.findViewById<CompoundButton>(R.id.switch_all)
        assertTrue(all.isChecked)
        Thread.sleep(600)
        all.isPressed = true
        all.performClick()
        until { toast()?.takeIf { it == "设置成功" } }
        assertEquals(0, me().pushEnabled)
        assertEquals(1, me().pushRecvOrder)
        // The mine tab fetches the user again, so the screen reopens with the saved switch.
        push.finish()
        val tab = (host as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        until { tab.user?.takeIf { it.pushEnabled == 0 } }
        click(mine, R.id.tv_push)
        assertTrue(!(next() as PushMsgActivity).findViewById<CompoundButton>(R.id.switch_all).isChecked)
    }

    @Test
    fun aboutOpensEachAgreement() {
        host.startActivity(android.content.Intent(host, AboutActivity::class.java))
        val about = next()
        click(about, R.id.policy)
        assertTrue(next() is LinkActivity)
        assertEquals("http://docs.sample.example/doc/privacy.html", LinkActivity.url)
        click(about, R.id.measures)
        next()
        assertEquals("http://docs.sample.example/doc/xfzqybzsm.html", LinkActivity.url)
    }

    /** The mine tab's scan button, the scan screen's album, where a QR code of [text] is picked, and the scanner's answer back to the tab. */
    private fun scan(tab: MineFragment, text: String) {
        click(tab.requireView(), R.id.sweep)
        val intent = until { shadowOf(host).nextStartedActivityForResult }.intent
        val scanner = Robolectric.buildActivity(ScanActivity::class.java, intent).setup().get()
        openGallery(scanner.findViewById(R.id.right))
        val album = requested("com.luck.picture.lib.basic.PictureSelectorSupporterActivity")
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        val file = File(scanner.cacheDir, "qr-${text.hashCode()}.png").apply { ImageIO.write(image, "png", this) }
        val qr = LocalMedia().apply { path = file.path; realPath = file.path; mimeType = "image/png" }
        shadowOf(scanner).receiveResult(album, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(qr)))
        assertTrue(scanner.isFinishing)
        shadowOf(host).receiveResult(intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** From the settings button of the mine tab to the profile screen. */
    private fun profile(): UserInfoActivity {
        UserInfoActivity.start(host, user)
        return next() as UserInfoActivity
    }

    /** Profile → teen mode → its password screen, where [password] is keyed in and sent. */
    private fun switchTeenMode(password: String) {
        click(profile(), R.id.teenageRt)
        click(next() as TeenageActivity, R.id.apply)
        val entry = next() as TeenagePasswordActivity
        val field = entry.findViewById<PasswordEditText>(R.id.passWord)
        for (digit in password) {
            val key = KeyEvent.KEYCODE_0 + (digit - '0')
            field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key))
            field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, key))
        }
        click(entry, R.id.apply)
    }

    /** The channel row under [root] that is shown and names [channel]. */
    private fun shown(root: View, channel: String): View? = if (root.id == R.id.channelLayout && root.isShown &&
        root.findViewById<TextView>(R.id.channelTv)?.text?.toString() == channel) root else (root as? android.view.ViewGroup)?.let { group ->
        (0 until group.childCount).firstNotNullOfOrNull { shown(group.getChildAt(it), channel) } }
}
