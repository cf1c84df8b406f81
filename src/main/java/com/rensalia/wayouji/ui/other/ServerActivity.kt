/*
 * Shows a settings menu for one server, where each row opens a different settings screen and
 * passes it the server id, the loaded Servo detail or its flags, or the parsed subjects bean.
 * start keeps the id and clears the detail in companion state before launching, so the screen must
 * be opened through start. Every resume reloads the detail, which fills the name, and reloads the
 * subjects. A bus message "upServoInfo" reloads the detail again. Click handlers use whatever
 * detail and showSubjectsBean hold at that moment, which is null until the matching request
 * succeeds.
 */
package com.rensalia.wayouji.ui.other

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.bean.show.ShowSubjectsBean
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.fragments.community.CommunityShowSettingActivity
import com.rensalia.wayouji.fragments.community.live.LiveSettingsActivity
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.channel.ManageChannelActivity
import com.rensalia.wayouji.ui.group.IdentityGroupManageActivity
import com.rensalia.wayouji.ui.other.commsetting.CommunityOpenSetting
import com.rensalia.wayouji.ui.other.commsetting.GameMarketSettingActivity
import com.rensalia.wayouji.ui.other.commsetting.InvitationManagerActivity

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ServerActivity : BaseActivity() {

    private lateinit var informationRt: RelativeLayout
    private lateinit var channelRt:RelativeLayout
    private lateinit var showRt:RelativeLayout
    private lateinit var identityRt:RelativeLayout
    private lateinit var channelLiveRt : RelativeLayout //直播频道设置
    private lateinit var rtInvitation: RelativeLayout
    private lateinit var rtOpen: RelativeLayout
    private lateinit var rtShop: RelativeLayout
    private lateinit var groupRl: RelativeLayout
    private lateinit var subjectRl: RelativeLayout

    lateinit var name : TextView

    /**
     * Null until getShowSubjects gets a response with code 0. A failed reload keeps the earlier
     * value, and the subject and show-setting screens receive it as is, null included.
     */
    private var showSubjectsBean : ShowSubjectsBean? = null

    override fun getLayout(): Int {
        return R.layout.activity_server
    }

    override fun isImmersion(): Boolean {
        return true
    }

    /**
     * Registering with Bus here lets onEvent receive messages. initClick dereferences every
     * lateinit row assigned below, so these lookups must run before it.
     */
    override fun initView() {
        Bus.register(this)
        informationRt = findViewById(R.id.informationRt)
        name = findViewById(R.id.name)
        channelLiveRt = findViewById(R.id.channelLiveRt)
        channelRt = findViewById(R.id.channelRt)
        identityRt = findViewById(R.id.identityRt)
        showRt = findViewById(R.id.channelShow)
        rtInvitation = findViewById(R.id.rl_invitation)
        rtOpen = findViewById(R.id.rl_open)
        rtShop = findViewById(R.id.channelShop)
        subjectRl = findViewById(R.id.rl_subject)
        groupRl = findViewById(R.id.group_rl)
    }

    override fun initData() {
        initClick()
    }

    /**
     * Reloading on each resume means that returning from any settings screen opened in onClicks
     * shows a fresh name and subjects.
     */
    override fun onResume() {
        super.onResume()
        initInfo()
        getShowSubjects()
    }

    /**
     * The activity itself listens on all ten rows, and onClicks tells them apart by view id.
     */
    private fun initClick() {
        informationRt.setOnClickListener(this)
        channelRt.setOnClickListener(this)
        showRt.setOnClickListener(this)
        identityRt.setOnClickListener(this)
        rtInvitation.setOnClickListener(this)
        rtOpen.setOnClickListener(this)
        rtShop.setOnClickListener(this)
        subjectRl.setOnClickListener(this)
        groupRl.setOnClickListener(this)
        channelLiveRt.setOnClickListener(this)
    }

    /**
     * Sends serverId as the request body, with the subscription tied to this activity's lifecycle.
     * On success the result goes into the static detail and its name into the title view. On error
     * only a short toast is shown and detail is left as it was. The safe calls mean nothing is
     * sent if servoDetail returns null.
     */
    private fun initInfo(){
        val map = HashMap<String, String?>()
        map["serverId"] = serverId
        api.servoDetail(RxQuest.qb(map))
                ?.compose(RxSchedulers.dispatchObs())
                ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                ?.subscribe(object : RxObserver<Servo>() {
                    override fun onSuccess(o: Servo) {
                        detail = o
                        name.text = detail?.name
                    }

                    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                        ToastUtils.showShort(errorMsg)
                    }
                })
    }

    /**
     * Rows that read detail before initInfo succeeds get fallbacks. Flags become -1, and
     * detail?.id.toString() becomes the text "null", because Kotlin's toString on a null receiver
     * returns that text.
     */
    override fun onClicks(v: View) {
        when (v.id) {
            //详情
            R.id.informationRt -> {
                ActivityUtils.startActivity(ServoDetailsActivity::class.java)
            }
            //频道设置
            R.id.channelRt -> {
                ManageChannelActivity.start(this, detail)
            }
            //身份组管理
            R.id.identityRt -> {
                ActivityUtils.startActivity(IdentityGroupManageActivity::class.java)
            }

            //频道展示设置
            R.id.channelShow -> {
                // The show screen gets the id from serverId rather than from detail, so it has an
                // id even before the detail loads.
                val bundle = Bundle()
                bundle.putString("server_id", serverId)
                bundle.putInt("show_community_flag", detail?.flags ?: -1)
                bundle.putSerializable("community_show_subjects", showSubjectsBean)
                ActivityUtils.startActivity(bundle, CommunityShowSettingActivity::class.java)
            }
            //开放设置
            R.id.rl_open -> {
                CommunityOpenSetting.startOpenCommunity(detail?.id.toString())
            }
            //邀请管理
            R.id.rl_invitation -> {
                InvitationManagerActivity.startInvitationManager(detail?.id.toString())
            }
            //商城设置
            R.id.channelShop -> {
                GameMarketSettingActivity.startGameMarket(detail, detail?.flags
                        ?: -1)
            }
            //社区主题
            R.id.rl_subject -> {
                CommunitySettingsSubjectActivity.start(this, detail?.id, showSubjectsBean)
            }

            R.id.group_rl -> {
                // Opens the same screen as the channelShow row, marked by group_community_type,
                // with the id taken from detail instead.
                val bundle = Bundle()
                bundle.putString("group_community_type", "community_group_subjects")
                bundle.putString("server_id", detail?.id)
                bundle.putInt("show_community_flag", -1)
                bundle.putInt("show_community_flag", detail?.flags ?: -1)
                bundle.putSerializable("community_show_subjects", showSubjectsBean)
                ActivityUtils.startActivity(bundle, CommunityShowSettingActivity::class.java)
            }

            R.id.channelLiveRt -> {
                LiveSettingsActivity.start(this, detail)
            }
        }
    }

    /**
     * The body arrives as a raw String and is parsed here with Gson. An empty body is ignored. A
     * code other than 0 is only logged, and request errors are dropped silently, so in both cases
     * the previous bean stays in place.
     */
    private fun getShowSubjects() {
        val map = HashMap<String, String?>()
        map["serverId"] = serverId
        api.getServerSubjects(RxQuest.qb(map))
                .compose(RxSchedulers.dispatchObs())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                .subscribe(object : Observer<String> {
                    override fun onNext(t: String) {
                        if (TextUtils.isEmpty(t)) {
                            return
                        }
                        val bean = GsonUtils.fromJson(t, ShowSubjectsBean::class.java)
                        if (bean.code == 0) {
                            showSubjectsBean = bean
                        } else {
                            LogUtils.d(bean.message)
                        }
                    }

                    override fun onError(e: Throwable) {}
                    override fun onComplete() {}
                    override fun onSubscribe(d: Disposable) {}
                })
    }


    override fun getRubric() = "元社区设置"

    companion object {
        /**
         * This is static and set only by start, so every instance and every reload reads the id
         * from the most recent start call.
         */
        private var serverId: String? = null
        /**
         * For example, start(a, "12") sets serverId to "12" and clears detail, so until its own
         * load succeeds the new screen passes -1 flags instead of the previous server's.
         */
        fun start(activity: Activity, serverId : String?) {
            this.serverId = serverId
            detail = null
            activity.startActivity(Intent(activity, ServerActivity::class.java))
        }
        /**
         * The last loaded server detail is also held statically, so it survives this screen; start
         * clears it, so the next screen sees none until its own load succeeds.
         */
        private var detail: Servo? = null
    }

    /**
     * On the main thread, only the text "upServoInfo" triggers a reload of the detail, and any
     * other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: String) {
        when (msg) {
            "upServoInfo" -> {
                initInfo()
            }
        }
    }
}
