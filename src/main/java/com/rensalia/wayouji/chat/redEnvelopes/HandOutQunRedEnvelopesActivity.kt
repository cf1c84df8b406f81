/*
 * Lets a user send a group red envelope paid through Alipay, picking the lucky-draw page or the
 * plain page in a tab strip. initView takes the Conversation from the intent and builds the pager,
 * menus and confirm dialog, and initData subscribes to the RedEnvelopesVH user, bindSuccess and
 * order streams. While isBind is false the send button only opens the confirm dialog. Its accept
 * path runs authAli and ends in onResult, which hands the auth code back for binding. Once bound,
 * the visible page's ReqParams become an order request, and the returned order string is paid on a
 * worker thread whose result comes back through MainHandler.
 */
package com.rensalia.wayouji.chat.redEnvelopes

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.wildfirechat.model.Conversation
import com.alipay.sdk.app.OpenAuthTask
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.chat.redEnvelopes.bean.ReqParams
import com.rensalia.wayouji.chat.redEnvelopes.view.PopRedEnvelopeDes
import com.rensalia.wayouji.chat.redEnvelopes.view.PopRedEnvelopeTitleRight
import com.rensalia.wayouji.chat.viewmodel.RedEnvelopesVH
import com.rensalia.wayouji.databinding.ActivityQunRedEnvelopesBinding
import com.rensalia.wayouji.popwindow.PopCommonMsg
import com.rensalia.wayouji.ui.group.custom.ViewPager2Helper
import com.rensalia.wayouji.utils.StrUtil
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class HandOutQunRedEnvelopesActivity : BaseActivity(), OpenAuthTask.Callback {

    companion object {

        /**
         * Passed to viewModel.authAli, together with this activity as the OpenAuthTask callback,
         * when the user confirms binding.
         */
        const val SCHEME: String = "com.rensalia.wayouji.chat.redEnvelopes.HandOutQunRedEnvelopesActivity"

        /**
         * Message.what tag set by the payment thread and checked by MainHandler, so other messages
         * on that handler are ignored.
         */
        const val SDK_PAY_FLAG: Int = 1

        /**
         * A null conversation is allowed; initView then leaves channelId and qunId null, and both
         * fragments are created with null arguments.
         */
        fun start(context: Context, conversation: Conversation?) {
            val intent = Intent(context, HandOutQunRedEnvelopesActivity::class.java)
            intent.putExtra("conversation", conversation)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityQunRedEnvelopesBinding

    //支付宝鉴权返回的authCode
    private var authCode: String? = null
    /**
     * Read once in initView; channelId and qunId are copied from it and go into every order
     * request.
     */
    private var conversation: Conversation? = null
    private var channelId: String? = null

    //群id
    private var qunId: String? = null

    private val viewModel: RedEnvelopesVH by lazy {
        ViewModelProvider(this)[RedEnvelopesVH::class.java]
    }

    /**
     * Gates the send button and stays false until the observed user shows binding or bindSuccess
     * emits true; each later user emission recomputes it.
     */
    private var isBind: Boolean = false

    private lateinit var commonNavigator: CommonNavigator

    /**
     * Order must match fragments and the currentItem branches in onClicks: index 0 is the
     * lucky-draw page, index 1 the plain page.
     */
    internal val titles: List<String> by lazy {
        return@lazy listOf("拼手气红包", "普通红包")
    }

    /**
     * Built on first read, which the adapter's getItemCount triggers; that is also when the
     * lateinit fragment fields are assigned, and onClicks reads those fields.
     */
    internal val fragments: List<Fragment> by lazy {
        val fragments = ArrayList<Fragment>()
        // Reuses a fragment the FragmentManager already holds, for example after the activity is
        // recreated, so the field points at the instance actually on screen instead of a new copy
        // that is never shown.
        pinLuckRedEnvelopeFragment = supportFragmentManager.fragments.filterIsInstance<PinLuckRedEnvelopeFragment>().firstOrNull()
            ?: PinLuckRedEnvelopeFragment.newInstance(conversation?.target, conversation?.qunId)
        commonRedEnvelopeFragment = supportFragmentManager.fragments.filterIsInstance<CommonRedEnvelopeFragment>().firstOrNull()
            ?: CommonRedEnvelopeFragment.newInstance(conversation?.target, conversation?.qunId)
        exclusiveRedEnvelopeFragment = ExclusiveRedEnvelopeFragment.newInstance("")

        fragments.add(pinLuckRedEnvelopeFragment)
        fragments.add(commonRedEnvelopeFragment)
        return@lazy fragments
    }
    /**
     * Returns the same instances stored in the lazy list, so getRedEnvelopeData reads the page the
     * user actually filled in.
     */
    private val adapter: FragmentStateAdapter by lazy {
        object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
    }

    private lateinit var pinLuckRedEnvelopeFragment: PinLuckRedEnvelopeFragment
    private lateinit var commonRedEnvelopeFragment: CommonRedEnvelopeFragment
    private lateinit var exclusiveRedEnvelopeFragment: ExclusiveRedEnvelopeFragment
    private lateinit var popRedEnvelopeDes: PopRedEnvelopeDes
    private lateinit var popRedEnvelope: PopRedEnvelopeTitleRight
    private var user: User? = null
    private lateinit var popCommonMsg: PopCommonMsg

    /**
     * Bound to the main looper so pay results posted from the worker thread in goAliPay are
     * handled on the UI thread, where toasts can be shown.
     */
    private val handler = MainHandler(Looper.getMainLooper())

    override fun getLayout(): Int {
        return R.layout.activity_qun_red_envelopes
    }

    override fun setStatusBarColor(): Int {
        return R.color.red1
    }

    override fun setNavigationBarColor(): Int {
        return R.color.red1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityQunRedEnvelopesBinding.inflate(layoutInflater)
        // The binding is created before super.onCreate, so anything reached from that call can
        // already use it; setContentView then shows its root.
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

    }

    override fun initView() {
        // A missing extra leaves conversation, channelId and qunId all null.
        conversation = intent?.getParcelableExtra("conversation")
        channelId = conversation?.channelId
        qunId = conversation?.qunId
        LogUtils.d("conversation: $conversation")
        initIndicator()

        popRedEnvelopeDes = PopRedEnvelopeDes(this)
        popRedEnvelope = PopRedEnvelopeTitleRight(this).apply {
            setOnItemClick(
                object : PopRedEnvelopeTitleRight.OnSelectClick {
                    // Position 1 opens the received-envelope record screen and 2 shows the
                    // description popup; any other position does nothing.
                    override fun onSelectClick(postion: Int) {
                        when (postion) {
                            1 -> {
                                ReceiveRedEnvelopesRecordActivity.start(this@HandOutQunRedEnvelopesActivity)
                            }

                            2 -> {
                                popRedEnvelopeDes.show()
                            }
                        }
                    }
                }
            )
        }

        popCommonMsg = PopCommonMsg(this)
        popCommonMsg.apply {

            initTitle("鉴权确认")
            initContent("发送红包需要去支付宝鉴权,\n请您确认是否前往?")
            initSure("确认", R.color.green4)
            setOnPopClick(
                object : PopCommonMsg.OnPopClick {
                    override fun onItemClick(type: Int) {
                        // Type 1 only logs a cancel; type 2 starts Alipay authorization with this
                        // activity as the callback, so the outcome arrives in onResult.
                        when (type) {
                            1 -> LogUtils.d("cancel auth ali")
                            2 -> {
                                viewModel.authAli(
                                    this@HandOutQunRedEnvelopesActivity,
                                    SCHEME, this@HandOutQunRedEnvelopesActivity
                                )
                            }
                        }
                    }
                }

            )

        }

        binding.handOutRedEnvelopesTv.setOnClickListener(this)
        binding.toolbar.toolbarBackIv.setOnClickListener(this)
        binding.toolbar.toolbarRightIv.setOnClickListener(this)
    }

    override fun initData() {
        viewModel.also {
            it.initUser(this)
            // Null emissions leave the previous user and isBind untouched. Otherwise isBind is
            // true only when the split titles string contains the entry "32", and a null or empty
            // titles string counts as unbound.
            it.user.observe(this) { u ->
                if (u == null) return@observe
                user = u

                if (user?.titles.isNullOrEmpty()) {
                    isBind = false
                    LogUtils.e("user titles is null or empty")
                    return@observe
                } else {
                    // Reached only when titles is neither null nor empty, as checked in the branch
                    // above.
                    val strings = StrUtil.strSplit(user!!.titles!!)
                    if (strings.contains("32")) {
                        isBind = true
                        LogUtils.e("======支付宝红包已经鉴权过了======")
                    } else {
                        isBind = false
                    }
                }
            }
            // Only true values are applied, so a false emission never clears a binding already
            // recorded.
            it.bindSuccess.observe(this) { b ->
                if (b) {
                    isBind = b
                    LogUtils.e("======支付宝红包绑定成功啦======")
                }
            }
            // Skips orders without an alipay_zft_app_intent or its orderStr; only a complete order
            // string reaches goAliPay, which starts payment at once.
            it.order.observe(this) { order ->
                if (order == null) return@observe
                if (order.alipay_zft_app_intent == null || order.alipay_zft_app_intent?.orderStr == null) return@observe

                val orderStr: String = order.alipay_zft_app_intent?.orderStr!!
                LogUtils.e("alipay result orderStr: $orderStr")

                goAliPay(orderStr)
            }
        }
    }

    override fun onClicks(v: View) {
        when (v.id) {
            binding.handOutRedEnvelopesTv.id -> {

                // Without binding, the tap only opens the confirm dialog, and the user must tap
                // again after binding succeeds to create an order.
                if (!isBind) {
                    popCommonMsg.show()
                    return
                }

                // The page index picks which fragment supplies the data and is also passed on as
                // the second argument of the order request.
                val currentItem = binding.vp.currentItem
                val data: ReqParams? = when (currentItem) {
                    0 -> {
                        pinLuckRedEnvelopeFragment.getRedEnvelopeData()
                    }

                    1 -> {
                        commonRedEnvelopeFragment.getRedEnvelopeData()
                    }

                    2 -> {
                        exclusiveRedEnvelopeFragment.getRedEnvelopeData()
                    }

                    else -> {
                        null
                    }
                }

                // A null from the fragment ends the tap without any request.
                if (data == null) return
                // Count, amount and note come from the page; channelId and qunId come from the
                // conversation, with an empty string between them. Any order the view model then
                // posts reaches the order observer in initData.
                viewModel.getRedEnvelopesOrder(
                    this,
                    currentItem,
                    data.num,
                    data.amount,
                    channelId,
                    "",
                    qunId,
                    data.note
                )
            }

            binding.toolbar.toolbarBackIv.id -> finish()

            binding.toolbar.toolbarRightIv.id -> {
                val view = binding.toolbar.toolbarRightIv

                popRedEnvelope.show(view)
            }
        }
    }

    /**
     * Only status 9000 is treated as a grant. Its auth_code is forwarded to the view model for
     * binding, and an empty code stops with a toast. Other statuses are only logged, and isBind
     * stays as it was.
     */
    override fun onResult(status: Int, msg: String?, bundle: Bundle?) {
        if (status == 9000) {
            authCode = bundle?.getString("auth_code")
            if (authCode.isNullOrEmpty()) {
                ToastUtils.showShort("获取支付宝红包鉴权code为空")
                return
            }

            // isBind is not set here; it changes only when bindSuccess later emits true.
            viewModel.redEnvelopesBindAliOpenId(this, authCode!!)
            LogUtils.e("OpenAuthTask.Callback auth_code received")
        } else {
            LogUtils.e("OpenAuthTask.Callback status: $status")
        }
    }

    private fun initIndicator() {
        // Swiping is off, so user-driven page changes come from the title clicks set up below.
        binding.vp.isUserInputEnabled = false
        binding.vp.adapter = adapter
        commonNavigator = CommonNavigator(this)
        // Spreads the two titles evenly across the full width of the strip.
        commonNavigator.adjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val scaleTransitionPagerTitleView = object : SimplePagerTitleView(context) {
                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        paint.isFakeBoldText = true
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        paint.isFakeBoldText = false
                    }
                }
                scaleTransitionPagerTitleView.normalColor = getColor(R.color.black6)
                scaleTransitionPagerTitleView.selectedColor = getColor(R.color.orange6)
                scaleTransitionPagerTitleView.textSize = 15f
                scaleTransitionPagerTitleView.text = titles[index]
                // Sets currentItem directly, which is the value onClicks later reads to choose the
                // fragment.
                scaleTransitionPagerTitleView.setOnClickListener {
                    binding.vp.currentItem = index
                }
                return scaleTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // With MODE_EXACTLY the line has a fixed 20dp width whatever the title width, and
                // the 10dp radius rounds its ends.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setRoundRadius(UIUtil.dip2px(context, 10.0).toFloat())
                indicator.lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                indicator.setColors(Color.parseColor("#FFFFFF"))
                return indicator
            }
        }

        binding.mg.navigator = commonNavigator
        ViewPager2Helper.bind(binding.mg, binding.vp)
    }

    /**
     * payV2 blocks until the Alipay flow returns, so it runs on a new thread, and its result map
     * is posted to handler instead of touching the UI from that thread.
     */
    private fun goAliPay(orderStr: String) {

        // 异步处理
        Thread {
            val alipay = PayTask(this@HandOutQunRedEnvelopesActivity)
            val result = alipay.payV2(orderStr, true)

            // 使用 Handler 将结果传递给主线程
            val msg = Message().apply {
                what = SDK_PAY_FLAG
                obj = result
            }
            handler.sendMessage(msg)
        }.start()
    }

    /**
     * A nested, non-inner class holds no reference to the activity; it only reads the result and
     * shows a toast, so it needs no activity state.
     */
    private class MainHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                // 处理支付结果
                val result = msg.obj as Map<String, String>
                // A resultStatus of "9000" is reported as success with the whole map in the toast;
                // anything else, including a missing key, is reported as failure with the status.
                val status = result["resultStatus"]
                LogUtils.e("AliPay status: $status")

                if (status == "9000") { // 检查支付状态
                    // 支付成功，处理业务逻辑
                    ToastUtils.showLong("支付成功: $result")
                } else {
                    // 支付失败，可以根据 status 来处理错误
                    ToastUtils.showLong("支付失败: $status")
                }
            }
        }
    }

    override fun isImmersion(): Boolean {
        return true
    }
}
