/*
 * Shows and edits the settings of one Servo passed in through startGameMarket: a game-market
 * on/off switch, a daily post limit and the linked game. initData reads the Servo and flag bits
 * from the intent extras and fills the views, while initView wires up the switch, the count popup
 * and the game picker. Switch taps go through ShowSettingViewModel, whose LiveData reply either
 * sends "upList" on the bus or flips the switch back. The post limit and the chosen game go
 * through modify, which posts an edit request to the api. switchFlag tracks the switch locally,
 * and mCommunitySwitchStatus remembers the last requested state so a failed reply can be undone.
 */
package com.rensalia.wayouji.ui.other.commsetting

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Game
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.databinding.ActivityGameMarketSettingBinding
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.fragments.community.subject.ShowSettingViewModel
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.forum.pop.PopCount
import com.rensalia.wayouji.ui.hall.up.HallUpGameActivity
import com.rensalia.wayouji.utils.WhatUtil

class GameMarketSettingActivity : BaseActivity() {
    private lateinit var binding: ActivityGameMarketSettingBinding
    private var servo: Servo? = null
    /**
     * Daily post limit shown as "N条/天". It starts from the Servo's ewuDailyMaxPost, or 0 when
     * there is no Servo, and the popup changes it before modify is sent.
     */
    private var publishNum: Int = 0
    /**
     * Starts as on (1) and stays that way when no flags were passed, so the first tap in that case
     * sends "off".
     */
    private var switchFlag: Int = 1
    /**
     * Raw flag bits from the intent, where -1 means the extra was absent because -1 is the default
     * given to getIntExtra.
     */
    private var marketFlags: Int? = null
    lateinit var pop: PopCount
    private val viewModel: ShowSettingViewModel by lazy {
        ViewModelProvider(this).get(
            ShowSettingViewModel::class.java
        )
    }

    override fun getLayout(): Int {
        return R.layout.activity_game_market_setting
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityGameMarketSettingBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView() {
        binding.toolbar.title.text = "涂鸦设置"
        binding.toolbar.close.setOnClickListener { finish() }
        initClick()
        initObserver()
        initPop()
    }

    override fun initData() {
        // Every read here uses a safe call, so a missing Servo leaves the name blank and the count
        // at 0.
        servo = intent?.getSerializableExtra(SERVER_ID) as Servo?
        marketFlags = intent?.getIntExtra(MARKET_COMMUNITY_FLAG, -1)
        binding.tvMarketGameName.text = servo?.gameName
        publishNum = servo?.ewuDailyMaxPost ?: 0
        binding.tvMarketPostNum.text = "${publishNum}条/天"
        LogUtils.d("Market :  marketFlags $marketFlags")
        // For example, flags 3 give 3 and 1 = 1, so the switch is on, and flags 2 give 0, so it is
        // off. With -1 the switch keeps its layout state.
        if (marketFlags != -1) {
            // the lowest bit of the flags tells whether the game market is enabled
            if ((marketFlags!! and 1) == GAME_MARKET_FLAG) {
                binding.switchMarketOn.isChecked = true
                switchFlag = COMMUNITY_SWITCH_ON
            } else {
                binding.switchMarketOn.isChecked = false
                switchFlag = COMMUNITY_SWITCH_OFF
            }
        }
    }

    private fun initPop() {
        pop = PopCount(this, width, hFour)
        pop.setListener(object : PopCount.OnContentClick {
            override fun onInputContent(content: Int?) {
                binding.tvMarketPostNum.text = "${content}条/天"
                publishNum = content!!
                // The chosen number is saved as what code 6 in text form, so 20 shows "20条/天" and
                // sends "20".
                modify(6, "$content")
            }
        })
    }

    private fun initClick() {
        binding.switchMarketOn.setOnClickListener {
            // The toggle is decided by switchFlag rather than the widget's own state, and
            // isChecked is set explicitly so the view matches. An empty id is sent when there is
            // no Servo.
            if (switchFlag == COMMUNITY_SWITCH_ON) {
                binding.switchMarketOn.isChecked = false
                switchFlag = COMMUNITY_SWITCH_OFF
                LogUtils.d("switch Off")
                mCommunitySwitchStatus = COMMUNITY_SWITCH_OFF
                viewModel.switchCommunityShow(
                    this, servo?.id ?: "", GAME_MARKET_FLAG, COMMUNITY_SWITCH_OFF
                )
            } else {
                binding.switchMarketOn.isChecked = true
                switchFlag = COMMUNITY_SWITCH_ON
                LogUtils.d("switch On")
                mCommunitySwitchStatus = COMMUNITY_SWITCH_ON
                viewModel.switchCommunityShow(
                    this, servo?.id ?: "", GAME_MARKET_FLAG, COMMUNITY_SWITCH_ON
                )
            }
        }

        binding.clPublish.setOnClickListener {
            // The popup opens pre-filled with the current limit.
            pop.initCount("$publishNum")
            pop.show()
        }
        binding.clSubject.setOnClickListener { HallUpGameActivity.start(this, null) }
    }

    private fun initObserver() {
        // On failure the switch is reverted from the last requested state, so a failed "off"
        // request re-checks it and a failed "on" request unchecks it. -1 means nothing was
        // requested and is ignored.
        viewModel.setSwitchCommunityLiveData().observe(this) { isSuccess ->
            if (isSuccess) {
                Bus.sendEvent("upList")
            } else {
                when (mCommunitySwitchStatus) {
                    COMMUNITY_SWITCH_OFF -> {
                        binding.switchMarketOn.isChecked = true
                    }
                    COMMUNITY_SWITCH_ON -> {
                        binding.switchMarketOn.isChecked = false
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 300 with RESULT_OK is handled. The picked Game updates the label and
        // the in-memory Servo, then its id is saved as what code 5.
        if (requestCode == 300 && resultCode == RESULT_OK) {
            data?.let {
                val game = it.getSerializableExtra("game")
                if (game != null) {
                    game as Game
                    binding.tvMarketGameName.text = game.name
                    servo?.gameId = game.id
                    servo?.gameName = game.name
                    modify(5, game.id.toString())
                }
            }
        }
    }

    /**
     * Builds the body from serverId (empty without a Servo), the what code, and the value stored
     * under the key WhatUtil.editSR gives for that code. For example, modify(6, "20") puts what=6
     * and "20" under editSR(6). The request is disposed with the activity lifecycle, and nothing
     * is sent if editServo returns null.
     */
    private fun modify(what: Int, value: String) {
        val param: MutableMap<String, Any> = HashMap()
        param["serverId"] = servo?.id ?: ""
        param["what"] = what
        param[WhatUtil.editSR(what)] = value
        api.editServo(RxQuest.qb(param))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(o: RxResult) {
                    if (o.isSuccess) {
                        // Other screens refresh servo info only on a successful result; a failed
                        // result and transport errors both show a toast.
                        Bus.sendEvent("upServoInfo")
                    } else {
                        ToastUtils.showShort("修改失败")
                    }
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    // Transport errors show the message supplied by RxObserver.
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    override fun isImmersion(): Boolean {
        return true
    }

    override fun onClicks(v: View) {}

    companion object {
        private const val SERVER_ID = "server_id"
        private const val MARKET_COMMUNITY_FLAG = "market_community_flag"
        private const val GAME_MARKET_FLAG = 1
        const val COMMUNITY_SWITCH_OFF = 0
        const val COMMUNITY_SWITCH_ON = 1
        /**
         * Held in the companion object, so it is shared across every instance of this activity.
         */
        private var mCommunitySwitchStatus = -1
        const val COMMUNITY_GAME_SUBJECTS = "community_game_subjects"

        /**
         * The Servo and the flag bits travel as extras and are read back in initData.
         */
        fun startGameMarket(serverData: Servo?, marketFlag: Int) {
            val bundle = Bundle().apply {
                putSerializable(SERVER_ID, serverData)
                putInt(MARKET_COMMUNITY_FLAG, marketFlag)
            }
            ActivityUtils.startActivity(bundle, GameMarketSettingActivity::class.java)
        }
    }
}
