package com.rensalia.wayouji.wallet

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.luck.picture.lib.entity.LocalMedia
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import com.rensalia.wayouji.R
import com.rensalia.wayouji.WithBackend
import com.rensalia.wayouji.api
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.click
import com.rensalia.wayouji.me
import com.rensalia.wayouji.layOut
import com.rensalia.wayouji.list
import com.rensalia.wayouji.mineTab
import com.rensalia.wayouji.pollClock
import com.rensalia.wayouji.row
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.next
import com.rensalia.wayouji.openGallery
import com.rensalia.wayouji.picked
import com.rensalia.wayouji.popup
import com.rensalia.wayouji.post
import com.rensalia.wayouji.smsLogin
import com.rensalia.wayouji.titled
import com.rensalia.wayouji.toast
import com.rensalia.wayouji.type
import com.rensalia.wayouji.ui.bigTrader.TraderAuthenticationActivity
import com.rensalia.wayouji.ui.bigTrader.TraderBailPayActivity
import com.rensalia.wayouji.ui.mine.buyMerchant.OpenBuyMerchantActivity
import com.rensalia.wayouji.ui.mine.income.TakeOutCashActivity
import com.rensalia.wayouji.ui.mine.props.PropMallActivity
import com.rensalia.wayouji.ui.mine.props.PropMallFragment
import com.rensalia.wayouji.ui.mine.property.MineLegumesActivity
import com.rensalia.wayouji.ui.mine.property.MinePropertyActivity
import com.rensalia.wayouji.ui.mine.property.PropertyAgreementActivity
import com.rensalia.wayouji.ui.other.AliPayBindingActivity
import com.rensalia.wayouji.ui.other.AliPayUnBindingActivity
import com.rensalia.wayouji.ui.other.ApplyCreateActivity
import com.rensalia.wayouji.ui.other.MineIdentityActivity
import com.rensalia.wayouji.ui.other.WChatAuditingActivity
import com.rensalia.wayouji.ui.other.WChatBindingActivity
import com.rensalia.wayouji.ui.pay.PayOrderActivity
import com.rensalia.wayouji.until

import java.io.File
import java.net.URL
import java.time.Duration

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The wallet, income, payout accounts, identities and the prop mall that the mine tab opens. */
@RunWith(RobolectricTestRunner::class)
class WalletTest : WithBackend() {
    private lateinit var phone: String
    private lateinit var token: String
    private lateinit var userId: String
    private lateinit var host: Activity

    /** A signed-in user, as the login screens leave one: token and id in KV. */
    @Before
    fun signIn() {
        phone = "1370000%04d".format(++accounts)
        smsLogin(phone).let { token = it.token!!; userId = it.userId!! }
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The wa-dou goods' popup fills itself in after short delays.
        pollClock = Duration.ofMillis(25)
    }

    @Test
    fun openTheWaDouAccount() {
        click(open(MinePropertyActivity::class.java), R.id.legumesRt)
        val terms = next() as PropertyAgreementActivity
        click(terms, R.id.open)
        assertEquals("请阅读并同意相关协议", toast())
        terms.findViewById<CheckBox>(R.id.cb).isChecked = true
        click(terms, R.id.open)
        assertTrue(next() is MineLegumesActivity)
        assertTrue(me().isOpenWd)
    }

    @Test
    fun exchangeWaDouGoodsInTheWaDouMall() {
        backend.rewardWaDou(userId, 150)
        click(mineTab(host), R.id.propTv)
        click(next(), R.id.right)
        val mall = next()
        val goods = list(mall, 0)
        click(until { layOut(goods); row(goods, "游戏点卡", R.id.name) })
        // A virtual goods goes to a phone number, with a note.
        until { mall.findViewById<TextView?>(R.id.unitPrice)?.text?.toString()?.takeIf { it == "100挖豆" } }
        type(mall, R.id.phone_et, phone)
        type(mall, R.id.note_et, "充到这个号")
        click(mall, R.id.goPay)
        until { toast()?.takeIf { it == "兑换成功" } }
        assertEquals(50, me().dou)
    }

    @Test
    fun theWaDouMallsNextPageIsAddedOnce() {
        // Fifteen more virtual goods: the category's list runs to a second page of one.
        repeat(15) { post("v1/mall/goods/add", mapOf("module" to 2, "category" to "虚拟", "sendType" to 2, "name" to "点卡$it", "price" to 100, "price2" to 100), token) }
        click(mineTab(host), R.id.propTv)
        click(next(), R.id.right)
        val goods = list(next(), 0)
        until { goods.adapter?.itemCount?.takeIf { it == 15 } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A pull up at the end of the list, as the refresh layout sees a finger's move.
        val pull = (goods.parent as View).findViewById<SmartRefreshLayout>(R.id.sm)
        pull.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 400f, 0))
        pull.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0f, 100f, 0))
        until { goods.adapter?.itemCount?.takeIf { it > 15 } }
        assertEquals(16, goods.adapter!!.itemCount)
    }

    @Test
    fun withdrawIncomeToWeChatFromTheWithdrawDialog() {
        verify()
        sell("12.34")
        post("auth/sms/vfcode", mapOf("mobile" to phone), token)
        send("v1/submch/wechat/request", mapOf("accountNumber" to "6222020000000001", "mobile" to phone, "vfcode" to backend.smsCode(phone)))
        backend.confirmPayout(userId, "wechat")
        click(mineTab(host), R.id.propertyRt)
        click(next(), R.id.rl_money)
        val income = next() as AppCompatActivity
        until { income.findViewById<TextView>(R.id.tv_can_out_cash).text.toString().takeIf { it == "12.34" } }
        // The income details list the sale.
        click(income, R.id.right)
        val details = next().findViewById<RecyclerView>(R.id.recycler_view)
        until { layOut(details); row(details, "+12.34", R.id.tv_money) }
        click(income, R.id.tv_payout_money)
        val payout = until { income.supportFragmentManager.findFragmentByTag("OutCashDialogFragment")?.view }
        until { payout.findViewById<TextView>(R.id.tv_weChat_status).text.toString().takeIf { it == "已开通" } }
        click(payout, R.id.cl_weChat)
        val cash = next() as TakeOutCashActivity
        type(cash, R.id.et_money, "0.09")
        type(cash, R.id.et_sms, "1")
        click(cash, R.id.tv_payout_money)
        assertEquals("最低提现一毛钱，请重新输入", toast())
        type(cash, R.id.et_money, "12.34")
        click(cash, R.id.tv_sms)
        type(cash, R.id.et_sms, until { backend.smsCode(phone) })
        click(cash, R.id.tv_payout_money)
        until { cash.isFinishing.takeIf { it } }
        val out = api.outCashList(RxQuest.qb(mapOf("pageNo" to 1, "pageSize" to 10))).blockingFirst().list.single()
        assertEquals(1234 to TakeOutCashActivity.TYPE_WECHAT, out.amount to out.payType)
        assertTrue(out.tmCreate!!.isNotEmpty())
    }

    @Test
    fun bindAnAlipayPayoutAccount() {
        verify()
        val wallet = open(MinePropertyActivity::class.java)
        val state = wallet.findViewById<TextView>(R.id.tv_ali_status)
        until { state.text.toString().takeIf { it == "未绑定支付宝商户" } }
        click(wallet, R.id.rl_ali_binding)
        val bind = next() as AliPayBindingActivity
        type(bind, R.id.et_cad_num, "pay@mail.example")
        type(bind, R.id.et_cad_num_again, "pay@mail.example ")
        click(bind, R.id.tv_confirm)
        until { bind.isFinishing.takeIf { it } }
        // The application waits for the user's word in the Alipay app.
        until { state.text.toString().takeIf { it == "前往支付宝确认" } }
    }

    @Test
    fun unbindTheAlipayPayoutAccount() {
        verify()
        send("v1/submch/alipay/request", mapOf("alipayLoginId" to "pay@mail.example"))
        backend.confirmPayout(userId, "alipay")
        click(mineTab(host), R.id.propertyRt)
        val wallet = next()
        val state = wallet.findViewById<TextView>(R.id.tv_ali_status)
        until { state.text.toString().takeIf { it == "已开通" } }
        click(wallet, R.id.rl_ali_binding)
        val unbind = next() as AliPayUnBindingActivity
        click(unbind, R.id.tv_confirm)
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm))
        until { unbind.isFinishing.takeIf { it } }
        until { state.text.toString().takeIf { it == "未绑定支付宝商户" } }
    }

    @Test
    fun aVerifiedUserPaysTheBigTraderBail() {
        verify()
        MineIdentityActivity.start(host, me())
        click(next(), R.id.merchantRt)
        click(next() as TraderAuthenticationActivity, R.id.applyFor)
        click(next() as TraderBailPayActivity, R.id.pay)
        assertTrue(next() is PayOrderActivity)
        assertEquals("payBigTrader", paying("url"))
        assertEquals(mapOf("amount" to 1000), paying("parameter"))
    }

    @Test
    fun aVerifiedUserPaysForTheFirstBuyerGuaranteeLevel() {
        verify()
        MineIdentityActivity.start(host, me())
        click(next(), R.id.buyerRt)
        val levels = next() as OpenBuyMerchantActivity
        // The levels come from the platform's config; the user taps once they show.
        until { (levels.findViewById<ViewPager2>(R.id.vp).getChildAt(0) as RecyclerView).childCount.takeIf { it > 0 } }
        click(levels, R.id.tv_go_open)
        assertTrue(next() is PayOrderActivity)
        assertEquals("payBuyer", paying("url"))
        assertEquals(mapOf("level" to 1, "amount" to 100.0), paying("parameter"))
    }

    @Test
    fun aBuyerLevelIsNoBoundPayoutAccount() {
        // The ordinary (121) and gold (122) buyer codes hold "21" and "22" inside them.
        assertFalse(User().apply { titles = "121" }.isBindWXPay)
        assertFalse(User().apply { titles = "122" }.isBindALPay)
        val bound = User().apply { titles = "121,21,22" }
        assertTrue(bound.isBindWXPay && bound.isBindALPay)
    }

    @Test
    fun aNewUserPassesTheRealNameCheckFromTheIdentityScreen() {
        click(mineTab(host), R.id.interestRt)
        val identity = next() as MineIdentityActivity
        until { identity.findViewById<TextView>(R.id.tv_idCard).text.toString().takeIf { it == "未实名" } }
        click(identity, R.id.rl_id)
        val check = next() as ApplyCreateActivity
        type(check, R.id.name, "张三")
        type(check, R.id.idCard, ID_NUMBER)
        click(check, R.id.submit)
        until { check.isFinishing.takeIf { it } }
        assertEquals(true to "张三", me().let { it.idChecked to it.realName })
    }

    @Test
    fun buyPowerPacksInThePropMall() {
        PropMallActivity.start(host, me())
        val mall = next()
        click(mall, R.id.assistUse)
        assertEquals("暂无可使用的助力包", toast())
        click(mall, R.id.assistBuy)
        val count = popup()
        click(count, R.id.numAdd)
        click(count, R.id.sure)
        assertTrue(next() is PayOrderActivity)
        assertEquals("buyPowerPack", paying("url"))
        assertEquals(2, (paying("parameter") as Map<*, *>)["num"])
    }

    @Test
    fun propMallPagesEachListTheModuleTheyWereMadeFor() {
        // The props (module 1) and the wa-dou goods (module 2), each made as a page of its own and then shown.
        val pages = listOf(1, 2).map { PropMallFragment.newFragment(it) }
        pages.forEach { (host as AppCompatActivity).supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }
        val names = pages.map { page -> until { page.adapter.items.map { it.name }.ifEmpty { null } } }
        assertEquals(listOf(listOf("星光头像框", "改名卡"), listOf("游戏点卡", "定制鼠标垫")), names)
    }

    @Test
    fun applyForAWeChatPayoutAccountWithTheIdPhotos() {
        verify()
        val wallet = open(MinePropertyActivity::class.java)
        until { wallet.findViewById<TextView>(R.id.tv_wx_status).text.toString().takeIf { it == "未绑定微信商户" } }
        click(wallet, R.id.rl_wx_binding)
        val bind = next() as WChatBindingActivity
        click(bind, R.id.tv_confirm)
        assertEquals("请选择身份证起始日期", toast())
        // The ID card's dates, each confirmed as the picker opens on today.
        for (date in listOf(R.id.tv_begin, R.id.tv_end)) {
            click(bind, date)
            click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ui_confirm))
        }
        // Both sides of the ID card, picked in the album and uploaded to WeChat Pay.
        val photos = listOf(R.id.iv_front, R.id.iv_opposite).map { side ->
            val photo = File(bind.cacheDir, "id-$side.jpg").apply { writeBytes(ByteArray(64) { (it + side).toByte() }) }
            click(bind, side)
            openGallery(popup().findViewById(R.id.phone))
            picked(LocalMedia().apply { compressPath = photo.path; width = 8; height = 8 })
            until { toast()?.takeIf { it == "上传成功" } }
            ShadowToast.reset()
            photo
        }
        click(bind, R.id.tv_bank)
        val banks = until { bind.popInput?.rv_channel?.also(::layOut)?.getChildAt(0) }
        click(banks)
        // The bank's district, picked province, city, then district.
        click(bind, R.id.sb_person_data_address)
        ShadowDialog.getLatestDialog().window!!.decorView.let { region ->
            for (name in listOf("广东省", "广州市", "天河区")) click(until { titled(region, name) })
        }
        type(bind, R.id.et_cad_num, "6222020000000001")
        type(bind, R.id.et_bank_phone, phone)
        click(bind, R.id.tv_send_code)
        // A wrong code is refused; the one sent goes through.
        type(bind, R.id.et_code, "000000")
        click(bind, R.id.tv_confirm)
        until { toast()?.takeIf { it == "验证码错误" } }
        type(bind, R.id.et_code, until { backend.smsCode(phone) })
        click(bind, R.id.tv_confirm)
        until { bind.isFinishing.takeIf { it } }
        // WeChat Pay holds the photos under the media ids that the application names.
        val applied = post("v1/submch/wechat/check", emptyMap(), token).getJSONObject("data")
        assertEquals(listOf("工商银行", "440106"), listOf(applied.getString("accountBank"), applied.getString("bankAddressCode")))
        listOf("idCardCopy", "idCardCopyBack").zip(photos).forEach { (field, photo) ->
            assertTrue(URL("http://api.appbackend.example/file/" + applied.getString(field)).readBytes().contentEquals(photo.readBytes()))
        }
        val again = open(MinePropertyActivity::class.java)
        until { again.findViewById<TextView>(R.id.tv_wx_status).text.toString().takeIf { it == "审核中" } }
        click(again, R.id.rl_wx_binding)
        assertTrue(next() is WChatAuditingActivity)
    }

    @Test
    fun paidMallGoodsLandInTheBackpack() {
        // The platform's avatar frame, as the prop mall lists it.
        val goods = api.mallList(RxQuest.qb(mapOf("module" to 1, "pageNo" to 1, "pageSize" to 100)))!!.blockingFirst().list!!.single { it.name == "星光头像框" }
        val order = api.payMallGoods(RxQuest.qb(mapOf("id" to goods.id, "box" to "p1w", "num" to 2)))!!.blockingFirst().order!!
        backend.markPaid(order.id!!)
        click(mineTab(host), R.id.backpackTv)
        val bag = next().findViewById<RecyclerView>(R.id.rv)
        val slot = until { bag.getChildAt(0) }
        assertEquals("星光头像框", slot.findViewById<TextView>(R.id.name).text.toString())
        assertEquals("数量:2", slot.findViewById<TextView>(R.id.num).text.toString())
        assertEquals("头像框", slot.findViewById<TextView>(R.id.type).text.toString())
    }

    @Test
    fun theVipScreenShowsItsBenefitsAndAPackageForThisPhoneGoesToPayment() {
        PropMallActivity.start(host, me())
        val mall = next()
        click(mall, R.id.ll_vip_purchase)
        val vip = next()
        // The benefits that the platform's published config lists.
        val benefits = vip.findViewById<RecyclerView>(R.id.rv_equity)
        until { benefits.getChildAt(2) }
        assertEquals(listOf("专属身份标识", "云录屏时长加倍", "商城折扣"), (0 until benefits.childCount).map { benefits.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() })
        // The catalogue's membership packages (goods 103001), less the one for another platform.
        val types = vip.findViewById<RecyclerView>(R.id.rv_Member_type)
        val month = until { types.getChildAt(0) }
        assertEquals(2, types.adapter!!.itemCount)
        click(vip, R.id.sell)
        assertEquals("请阅读并同意相关权限", toast())
        vip.findViewById<CheckBox>(R.id.cb).isChecked = true
        click(vip, R.id.sell)
        assertEquals("请选择会员套餐", toast())
        assertTrue(month.performClick())
        click(vip, R.id.sell)
        val pay = next() as PayOrderActivity
        assertEquals("inapppurchase", paying("url"))
        assertEquals(mapOf("id" to "103001", "box" to "vip-month", "num" to 1, "amount" to "30"), paying("parameter"))
        // Paid through WeChat (which answers unpaid: the test marks the order paid), the reopened screen reads the membership.
        pay.findViewById<RecyclerView>(R.id.rv).getChildAt(0).performClick() // 微信
        click(pay, R.id.goPay)
        backend.markPaid(until { pay.parameterCheckOrder["id"] as String? })
        click(mall, R.id.ll_vip_purchase)
        val again = next()
        until { again.findViewById<TextView>(R.id.sign).text.toString().takeIf { it == "已开通" } }
    }

    /** What PayOrderActivity was handed by the screen that started it. */
    private fun paying(name: String): Any? =
        PayOrderActivity::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null)

    /** This user passes the real-name check, as the identity screen sends it. */
    private fun verify() = send("v1/user/idcard/check", mapOf("realName" to "张三", "idNumber" to ID_NUMBER))

    /** A request sent under this user's token, as another screen of the app would send it. */
    /** Goods of this user's sold for [amount] yuan to another user, who pays, is shipped them and confirms their receipt. */
    private fun sell(amount: String) {
        val goods = post("v1/goods/add", mapOf("name" to "点券", "price" to amount), token).getJSONObject("data").getString("id")
        val buyer = smsLogin("1370000%04d".format(++accounts), kept = false).token!!
        val order = post("v1/buy/goods", mapOf("id" to goods, "num" to 1, "amount" to amount, "payType" to 311), buyer)
            .getJSONObject("data").getJSONObject("order").getString("id")
        backend.markPaid(order)
        send("v1/pay/order/dispatched", mapOf("id" to order))
        assertEquals(0, post("v1/pay/order/received", mapOf("id" to order), buyer).getInt("code"))
    }

    private fun send(path: String, fields: Map<String, Any?>) = assertEquals(0, post(path, fields, token).getInt("code"))

    private fun <T : Activity> open(type: Class<T>): Activity {
        host.startActivity(Intent(host, type))
        return next()
    }

    private companion object {
        /** A well-formed ID card number (18 digits, a valid date of birth). */
        const val ID_NUMBER = "110101199003074514"
    }
}
