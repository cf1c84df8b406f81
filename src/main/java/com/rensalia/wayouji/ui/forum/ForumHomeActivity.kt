/*
 * Community home screen for one Servo. It shows the Servo's name, icon and follower and post
 * counts, hosts a MarketFragment in R.id.fm, and lets the user change the sort order, publish, or
 * open settings. The Servo comes from a static companion field that start sets before launching,
 * not from Intent extras. initView looks up the views and registers on the event bus, and initData
 * then sets the click handlers, fills the header and fetches the counts through gameMessage. An
 * "upServoInfo" string event reloads the Servo through initInfo, and sort changes are pushed into
 * the shared model's sortLiveData.
 */
package com.rensalia.wayouji.ui.forum

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.bean.forum.ForumGame
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.fragments.viewModel.MessageViewModel
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.utils.GlideUtil
import com.rensalia.wayouji.utils.NumUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ForumHomeActivity : BaseActivity() {
    private lateinit var communityName: TextView
    lateinit var icon: RoundedImageView
    lateinit var trendsCount: TextView
    lateinit var followCount: TextView
    lateinit var gameName: TextView
    lateinit var rp: RadioGroup
    lateinit var publish:FloatingActionButton

    override fun getLayout(): Int {
        return R.layout.activity_forum_home
    }

    /**
     * Returns an empty title when servo or its name is null or empty, and the name otherwise.
     */
    override fun getRubric(): String = if (servo?.name.isNullOrEmpty()) "" else servo?.name.toString()
    override fun isImmersion() = true

    companion object {
        /**
         * This is static and shared by every instance of the activity, and each call to start
         * overwrites it before the new screen opens.
         */
        var servo: Servo? = null
        fun start(activity: Activity, servo: Servo?) {
            this.servo = servo
            activity.startActivity(Intent(activity, ForumHomeActivity::class.java))
        }
        /**
         * A single instance lives in the companion, so it outlives each activity and is the same
         * object wherever ForumHomeActivity.model is read.
         */
        val model = MessageViewModel();
        /**
         * Because it is static, the last chosen order persists when the screen is reopened within
         * the same process.
         */
        var sort = 3 // 1 按回复时间 2 按帖子热度 3 推荐
    }

    override fun initView() {
        // Registration is what lets onEvent receive posted strings.
        Bus.register(this)
        icon = findViewById(R.id.icon)
        communityName = findViewById(R.id.communityName)
        trendsCount = findViewById(R.id.trendsCount)
        followCount = findViewById(R.id.followCount)
        gameName = findViewById(R.id.gameName)
        rp = findViewById(R.id.rp)
        publish = findViewById(R.id.publish)
    }

    override fun initData() {
        initClick()
        initControl()
    }

    private fun initClick() {
        done?.setImageResource(R.drawable.ic_setting)
        done?.setOnClickListener(this)
        publish.setOnClickListener(this)
        // For example, checking rpHot sets sort to 2 and posts 2 to sortLiveData. An unrecognized
        // id keeps the current sort but still posts it again.
        rp.setOnCheckedChangeListener { _, i ->
            sort = when(i) {
                R.id.rpTime -> 1
                R.id.rpHot -> 2
                R.id.rpRecommend -> 3
                else -> sort
            }
            // Setting the value directly is valid here because the radio listener runs on the main
            // thread.
            model.sortLiveData.value = sort
        }
    }

    private fun initControl() {
        communityName.text = servo?.name
        GlideUtil.loadImage2(context, servo?.iconUrl, icon);
        gameName.text = "发布${servo?.gameName}游戏的涂鸦挖宝"
        visible(done)
        gameMessage()
        // replace, rather than add, leaves only one fragment in R.id.fm. No back-stack entry is
        // made, so Back leaves the activity.
        super.supportFragmentManager.beginTransaction().apply {
            replace(R.id.fm, MarketFragment())
            commit()
        }
    }

    private fun gameMessage() {
        val map = hashMapOf<String, Any?>()
        // The request sends the game id as c1 and the Servo id as serverId.
        map["c1"] = servo?.gameId
        map["serverId"] = servo?.id
        // The safe-call chain does nothing if the API returns null. AutoDispose ends the
        // subscription with the activity's lifecycle, so the callbacks stop touching views after
        // the activity is gone.
        BaseActivity.api.forumGameIndex(RxQuest.qb(map))
                ?.compose(RxSchedulers.dispatchObs())
                ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                ?.subscribe(object : RxObserver<ForumGame>() {
                    override fun onSuccess(o: ForumGame?) {
                        // A null body leaves the header counts as they were.
                        o ?: return
                        val followNum = o.followNum
                        val ewuNum = o.ewuNum
                        // Each count is applied only when present. The value is converted with
                        // toInt, filtered by NumUtil, and formatted into its string resource.
                        followNum?.apply {  followCount.text = String.format(resources.getString(R.string.forum_followNum), NumUtil.numberFilter(followNum.toInt())) }
                        ewuNum?.apply { trendsCount.text = String.format(resources.getString(R.string.forum_ewuNum), NumUtil.numberFilter(ewuNum.toInt())) }

                    }

                    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {

                    }
                })
    }

    private fun initInfo() {
        val map = hashMapOf<String, Any?>()

        map["serverId"] = servo?.id

        BaseActivity.api.servoDetail(RxQuest.qb(map))
                ?.compose(RxSchedulers.dispatchObs())
                ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                ?.subscribe(object : RxObserver<Servo>() {
                    override fun onSuccess(o: Servo?) {
                        // This overwrites the shared static servo with the response, so later
                        // publish and settings clicks use the refreshed record. Only gameName is
                        // redrawn here.
                        servo = o;
                        gameName.text = "发布${servo?.gameName}游戏的涂鸦挖宝"
                    }

                    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                        // Shows the server's error message as a short toast.
                        ToastUtils.showShort(errorMsg);
                    }
                })
    }

    override fun onClicks(v: View) {
        when (v.id) {
            // Both targets receive the current static servo.
            R.id.publish -> ForumPublishActivity.start(this, servo)
            R.id.done -> MarketSettingActivity.start(this, servo);
        }
    }

    /**
     * Delivered on the main thread, so initInfo may start its request and later update views. Any
     * posted String arrives here, but only "upServoInfo" triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: String) {
        if (msg == "upServoInfo") {
            initInfo();
        }
    }
}
