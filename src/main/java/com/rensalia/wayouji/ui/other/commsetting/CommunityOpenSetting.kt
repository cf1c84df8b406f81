/*
 * Shows and edits two settings of one community, picked by the server id passed in as an extra:
 * whether it is open (its searchable value) and whether joining needs review (its accessMode).
 * initView reads the id, then initData fetches the community detail, and the two setters set each
 * switch and attach its click listener. A click flips the matching flag first and then uploads the
 * new value. A rejected reply or a request error flips the switch back and restores the flag, so
 * each flag keeps tracking the last value the server accepted.
 */
package com.rensalia.wayouji.ui.other.commsetting

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.databinding.ActivityCommunityOpenSettingBinding
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import java.util.HashMap

class CommunityOpenSetting() : BaseActivity() {
    private lateinit var binding: ActivityCommunityOpenSettingBinding
    private var detail: Servo? = null
    /**
     * Stays -1 until the detail loads. The open listener treats any value other than JOIN_OPEN as
     * closed, so the first click from -1 sends JOIN_OPEN.
     */
    private var communityIsOenFlag = -1
    /**
     * Stays -1 until the detail loads. The review listener compares only against JOIN_CLOSE, so
     * any other value, -1 included, makes a click send JOIN_CLOSE.
     */
    private var communityJoinReviewFlag = -1
    private var openCommunityState = -1
    /**
     * Stays empty if the extra is missing. Both upload methods return early on an empty id, but
     * initInfo still sends it.
     */
    private var serverId = ""
    override fun getLayout(): Int {
        return R.layout.activity_community_open_setting
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before super.onCreate, so it is already assigned when any
        // base-class code in that call runs.
        binding = ActivityCommunityOpenSettingBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState);
        setContentView(binding.root)
    }

    override fun initView() {
        binding.toolbar.title.text = StringUtils.getString(R.string.open_community_title)
        // The null check keeps the !! from throwing when the activity is started without the
        // extra.
        if (intent.getStringExtra(SERVER_ID) != null) {
            serverId = intent.getStringExtra(SERVER_ID)!!
        }
        binding.toolbar.close.setOnClickListener { finish() }
        // Opens the review list with whatever serverId holds when the row is tapped.
        binding.clReview.setOnClickListener { ReviewMemberActivity.start(serverId) }
    }

    /**
     * Can be called again; setOnClickListener replaces the earlier listener, so only one upload
     * path is active.
     */
    private fun setCommunityOpenState(openCommunityState: Int) {
        when (openCommunityState) {
            JOIN_OPEN -> binding.switchOn.isChecked = true
            JOIN_CLOSE -> binding.switchOn.isChecked = false
            else -> binding.switchOn.isChecked = false
        }
        communityIsOenFlag = openCommunityState
        // The flag is flipped before the request, so the handlers can undo it. For example, flag 1
        // becomes 0 and JOIN_CLOSE is sent.
        binding.switchOn.setOnClickListener {
            if (communityIsOenFlag == JOIN_OPEN) {
                communityIsOenFlag = JOIN_CLOSE
                uploadCommunityOpenState(serverId, JOIN_CLOSE)
            } else {
                communityIsOenFlag = JOIN_OPEN
                uploadCommunityOpenState(serverId, JOIN_OPEN)
            }
        }

    }

    /**
     * Works like setCommunityOpenState, but also shows the clReview row only when review is on.
     */
    private fun setCommunityJoinReviewState(reviewState: Int) {
        when (reviewState) {
            JOIN_OPEN -> {
                binding.switchReviewOn.isChecked = true
                binding.clReview.visibility = View.VISIBLE
            }
            JOIN_CLOSE -> {
                binding.switchReviewOn.isChecked = false
                binding.clReview.visibility = View.GONE
            }
            else -> {
                binding.switchReviewOn.isChecked = false
                binding.clReview.visibility = View.GONE
            }
        }
        communityJoinReviewFlag = reviewState
        binding.switchReviewOn.setOnClickListener {
            if (communityJoinReviewFlag == JOIN_CLOSE) {
                communityJoinReviewFlag = JOIN_OPEN
                uploadJoinCommunityReviewState(JOIN_OPEN)
            } else {
                communityJoinReviewFlag = JOIN_CLOSE
                uploadJoinCommunityReviewState(JOIN_CLOSE)
            }
        }
    }

    override fun initData() {
        initInfo()
    }

    /**
     * With an empty id nothing is sent and neither handler runs, so the flag already flipped by
     * the click stays as it is.
     */
    private fun uploadCommunityOpenState(serverId: String, openFlag: Int) {
        if (TextUtils.isEmpty(serverId)) {
            return;
        }
        val map: MutableMap<String, Any> = HashMap()
        map["serverId"] = serverId
        map["op"] = openFlag

        api.setCommunityOpenState(RxQuest.qb(map))
            .compose(RxSchedulers.dispatchObs())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            .subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(o: RxResult) {
                    if (o.isSuccess) {
                        ToastUtils.showShort("修改成功")
                        // On success the switch is set from the value that was sent rather than
                        // toggled, so it matches the server's accepted state.
                        binding.switchOn.isChecked = openFlag == JOIN_OPEN
                    } else {
                        ToastUtils.showShort(o.fullMessage())
                        binding.switchOn.isChecked = !binding.switchOn.isChecked
                        // Restores the value from before the click. If openFlag was 1, the flag
                        // goes back to 0.
                        communityIsOenFlag = if (openFlag == JOIN_CLOSE) JOIN_OPEN else JOIN_CLOSE
                    }
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    // Logs the message and the error data before showing the message to the user.
                    LogUtils.d("OpenSetting", "errorMsg $errorMsg ; errorData : $errorData")
                    ToastUtils.showShort(errorMsg)
                    // request failed: undo the toggle
                    binding.switchOn.isChecked = !binding.switchOn.isChecked
                    communityIsOenFlag = if (openFlag == JOIN_CLOSE) JOIN_OPEN else JOIN_CLOSE
                }
            })
    }

    /**
     * Sends accessMode through editServo along with a fixed what value of 7. The empty-id early
     * return behaves the same as in uploadCommunityOpenState.
     */
    private fun uploadJoinCommunityReviewState(reviewFlag: Int) {
        if (TextUtils.isEmpty(serverId)) {
            return;
        }
        val map: MutableMap<String, Any> = HashMap()
        map["serverId"] = serverId
        map["accessMode"] = reviewFlag
        map["what"] = 7
        api.editServo(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(o: RxResult) {
                    if (o.isSuccess) {
                        ToastUtils.showShort("修改成功")
                        // Sets the switch and the review row's visibility together from the sent
                        // value.
                        if (reviewFlag == JOIN_CLOSE) {
                            binding.switchReviewOn.isChecked = false
                            binding.clReview.visibility = View.GONE
                        } else {
                            binding.switchReviewOn.isChecked = true
                            binding.clReview.visibility = View.VISIBLE
                        }

                    } else {
                        ToastUtils.showShort(o.fullMessage())
                        // On a rejected reply the switch and communityJoinReviewFlag are both
                        // restored to the values they held before the click.
                        binding.switchReviewOn.isChecked = !binding.switchReviewOn.isChecked
                        communityJoinReviewFlag = if (reviewFlag == JOIN_CLOSE) JOIN_OPEN else JOIN_CLOSE
                    }
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                    // Same as the failure branch above: the switch and the flag are both reverted.
                    binding.switchReviewOn.isChecked = !binding.switchReviewOn.isChecked
                    communityJoinReviewFlag = if (reviewFlag == JOIN_CLOSE) JOIN_OPEN else JOIN_CLOSE
                }
            })
    }


    /**
     * All clicks on this screen are handled by the listeners attached in initView and the two
     * setters.
     */
    override fun onClicks(v: View) {

    }

    override fun isImmersion(): Boolean {
        return true
    }

    /**
     * Depends on initView having already read serverId; an empty id is still sent in the request.
     */
    private fun initInfo() {
        val map: MutableMap<String, Any> = HashMap()
        map["serverId"] = serverId

        api.servoDetail(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Servo>() {
                override fun onSuccess(o: Servo?) {
                    detail = o
                    // A null detail or a missing field gives -1, which falls into the else
                    // branches: both switches end up unchecked and the review row is hidden.
                    openCommunityState = detail?.searchable ?: -1
                    val reviewType = detail?.accessMode ?: -1
                    setCommunityOpenState(openCommunityState)
                    setCommunityJoinReviewState(reviewType)

                }

                // On error the setters never run, so no click listeners are attached and changes
                // to the switches are never uploaded.
                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                   ToastUtils.showShort(errorMsg)
                }
            })
    }


    companion object {
        private const val SERVER_ID = "server_id"
        /**
         * The same 1/0 pair serves as both the op value and the accessMode value.
         */
        private const val JOIN_OPEN = 1
        private const val JOIN_CLOSE = 0
        /**
         * Callers pass only the id; it travels in the bundle under SERVER_ID and is read back in
         * initView.
         */
        fun startOpenCommunity(serverId: String) {
            val bundle = Bundle()
            bundle.putString(SERVER_ID, serverId);
            ActivityUtils.startActivity(bundle, CommunityOpenSetting::class.java)
        }
    }
}
