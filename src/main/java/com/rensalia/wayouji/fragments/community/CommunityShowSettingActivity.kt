/*
 * Lets the user turn a server's community display on or off and choose between free and assigned
 * subject modes, in either a group variant or a default variant selected by an intent extra.
 * initData reads the extras, switches the screen to the group layout and bit flag when needed, and
 * sets the switch from the incoming bit mask. The click handlers send requests through
 * ShowSettingViewModel, and the observers in initObserver redraw the screen from each result. The
 * switch state is kept in switchFlag and mirrored in the shared mCommunitySwichStatus, so a failed
 * request can be rolled back. Several outcomes are also broadcast as string events on Bus.
 */
package com.rensalia.wayouji.fragments.community

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.databinding.ActivityCommunityShowSettingBinding
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.fragments.community.subject.ShowSettingViewModel
import com.rensalia.wayouji.fragments.community.subject.SubjectListActivity

class CommunityShowSettingActivity : BaseActivity() {
    override fun getLayout(): Int = R.layout.activity_community_show_setting

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is assigned before super.onCreate so that it is set before anything else in
        // the activity reads it; reading a lateinit property before assignment throws.
        binding = ActivityCommunityShowSettingBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    private lateinit var binding: ActivityCommunityShowSettingBinding
    /**
     * Holds the bit mask from the intent, or -1 when the extra is absent.
     */
    private var showFlags: Int? = null
    /**
     * Last mode the user tapped, 0 for free and 1 for assigned; it stays -1 until a tap, and at -1
     * the toggle result observer does nothing.
     */
    private var subjectSettingsType = -1
    /**
     * Bit sent with every switch request: 2 by default, replaced by 4 in group mode; the same bits
     * are tested against showFlags in initData.
     */
    private var COMMUNITY_FLAG = 2
    private val viewModel: ShowSettingViewModel by lazy {
        ViewModelProvider(this).get(ShowSettingViewModel::class.java)
    }
    private var serverId = ""
    private var isGroupSettings = ""

    override fun initView() {
        initClick()
        initObserver()
    }

    override fun onResume() {
        super.onResume()
        // Re-requested on each resume, so the subject summary reflects any change made while
        // another screen was in front.
        viewModel.requestSubjectList(this, serverId)
    }

    override fun loadNetData() {
        // Group mode does not fetch the server detail.
        if (isGroupSettings == GROUP_COMMUNITY_SETTINGS) {
            return
        }
        viewModel.servoDetail(this, serverId)
    }

    override fun onClicks(v: View) {
    }

    private var switchFlag = COMMUNITY_SWITCH_ON

    override fun initData() {
        serverId = intent?.getStringExtra(SERVER_ID) ?: ""
        showFlags = intent?.getIntExtra(SHOW_COMMUNITY_FLAG, -1)
        isGroupSettings = intent?.getStringExtra(COMMUNITY_SETTINGS_TYPE) ?: ""
        if (isGroupSettings == GROUP_COMMUNITY_SETTINGS) {
            binding.settingsTitleTv.text = StringUtils.getString(R.string.settings_group)
            binding.settingsShowHintTv.text =
                StringUtils.getString(R.string.settings_group_show_hint)
            COMMUNITY_FLAG = 0b0100
            gone(binding.publishSettingsCl)
            visible(binding.clWithSubjects)
        }
        // Example: showFlags 6 gives 6 and 4 = 4 in group mode and 6 and 2 = 2 otherwise, so the
        // switch starts on in both cases; showFlags 4 outside group mode gives 4 and 2 = 0, so the
        // switch starts off.
        if (showFlags != -1) {
            if (isGroupSettings == GROUP_COMMUNITY_SETTINGS) {
                if ((showFlags!! and 4) == 4) {
                    binding.switchOn.isChecked = true
                    switchFlag = COMMUNITY_SWITCH_ON
                } else {
                    binding.switchOn.isChecked = false
                    switchFlag = COMMUNITY_SWITCH_OFF
                }
            } else {
                if ((showFlags!! and 2) == 2) {
                    binding.switchOn.isChecked = true
                    switchFlag = COMMUNITY_SWITCH_ON
                } else {
                    binding.switchOn.isChecked = false
                    switchFlag = COMMUNITY_SWITCH_OFF
                }
            }
        }
    }

    private fun initObserver() {
        // When the loaded mode is assigned, the subject area is shown and its list fetched;
        // otherwise the area is hidden and the summary text cleared.
        viewModel.showSubjectMode.observe(this) {
            if (it) {
                modeAssign()
                viewModel.requestSubjectList(this, serverId)
            } else {
                modeFree()
                binding.tvSubjectDesc.text = ""
            }
        }

        // Fires after a mode change request; on success the screen follows the mode tapped last,
        // while a false result leaves the current mode shown.
        viewModel.setToggleModeLiveData().observe(this) {
            if (it) {
                when (subjectSettingsType) {
                    0 -> {
                        modeFree()
                        binding.tvSubjectDesc.text = ""
                    }
                    1 -> {
                        modeAssign()
                        viewModel.requestSubjectList(this, serverId)
                    }
                }
            }
        }

        // On success the "upList" event is sent on Bus; otherwise the branch below reads
        // mCommunitySwichStatus, which holds the state just requested, and reapplies its opposite.
        viewModel.setSwitchCommunityLiveData().observe(this) {
            if (it) {
                Bus.sendEvent("upList")
            } else {
                // Request failed: put the switch back to its previous state
                when (mCommunitySwichStatus) {
                    COMMUNITY_SWITCH_OFF -> {
                        binding.switchOn.isChecked = true
                        switchFlag = COMMUNITY_SWITCH_ON
                    }
                    COMMUNITY_SWITCH_ON -> {
                        binding.switchOn.isChecked = false
                        switchFlag = COMMUNITY_SWITCH_OFF
                    }
                }
            }
        }

        viewModel.subjectsLiveData.observe(this) {
            if (it != null) {
                // An empty subject list hides the publish area through Bus and clears the summary,
                // the same as free mode.
                if (it.data.isEmpty()) {
                    Bus.sendEvent("showPublishGone")
                    binding.tvSubjectDesc.text = ""
                } else {
                    Bus.sendEvent("showPublishVisible")
                    // Names are joined with a full-width comma and no trailing separator, so
                    // ["A","B","C"] becomes "A，B，C".
                    val builder = StringBuilder()
                    it.data.forEachIndexed { index, content ->
                        if (index == it.data.size - 1) {
                            builder.append(content)
                        } else {
                            builder.append("${content}，")
                        }
                    }

                    // The joined names sit between fixed text, with the count after them, so
                    // ["A","B"] yields the prefix, "A，B", "2" and the suffix; only the span
                    // holding the names is painted red below.
                    var subjectNames: CharSequence = "已关联$builder${it.data.size}项主题"

                    val startIndex = subjectNames.indexOf(builder.toString())

                    val lastIndex = startIndex + builder.toString().length

                    val spannableString = SpannableString(subjectNames)

                    spannableString.setSpan(
                        ForegroundColorSpan(Color.RED),
                        startIndex,
                        lastIndex,
                        0
                    )
                    binding.tvSubjectDesc.text = spannableString
                }
            }
        }
    }

    /**
     * Free mode highlights the free tab, hides the subject area and sends "showPublishGone";
     * modeAssign below mirrors it and sends "showPublishVisible".
     */
    private fun modeFree() {
        binding.tvModeFree.setBackgroundResource(R.drawable.shape_radius_white_5dp)
        binding.tvModeAssign.setBackgroundDrawable(null)
        binding.clWithSubjects.visibility = View.GONE
        Bus.sendEvent("showPublishGone")
    }

    private fun modeAssign() {
        binding.tvModeAssign.setBackgroundResource(R.drawable.shape_radius_white_5dp)
        binding.tvModeFree.setBackgroundDrawable(null)
        binding.clWithSubjects.visibility = View.VISIBLE
        Bus.sendEvent("showPublishVisible")
    }

    private fun initClick() {
        binding.ivBack.setOnClickListener { finish() }
        binding.tvAddSubject.setOnClickListener {
            val list = viewModel.subjectsLiveData.value?.data ?: return@setOnClickListener
            // The tap does nothing if no subject list has arrived yet.
            SubjectListActivity.start(list, this.serverId)
        }
        binding.tvModeAssign.setOnClickListener {
            subjectSettingsType = 1
            viewModel.modifySubject(this, subjectSettingsType, serverId)
        }
        binding.tvModeFree.setOnClickListener {
            subjectSettingsType = 0
            viewModel.modifySubject(this, subjectSettingsType, serverId)
        }
        binding.switchOn.setOnClickListener {
            // The branch is chosen from switchFlag, not from the view, and isChecked is set
            // explicitly so the view and the flag agree before the request goes out; the requested
            // state is stored in mCommunitySwichStatus for the failure rollback.
            when (switchFlag) {
                COMMUNITY_SWITCH_ON -> {
                    binding.switchOn.isChecked = false
                    switchFlag = COMMUNITY_SWITCH_OFF
                    LogUtils.d("switch Off")
                    mCommunitySwichStatus = COMMUNITY_SWITCH_OFF
                    viewModel.switchCommunityShow(this, serverId, COMMUNITY_FLAG, COMMUNITY_SWITCH_OFF)

                }
                else -> {
                    binding.switchOn.isChecked = true
                    switchFlag = COMMUNITY_SWITCH_ON
                    LogUtils.d("switch On")
                    mCommunitySwichStatus = COMMUNITY_SWITCH_ON
                    viewModel.switchCommunityShow(this, serverId, COMMUNITY_FLAG, COMMUNITY_SWITCH_ON)
                }
            }
        }
    }

    override fun isImmersion(): Boolean = true

    companion object {
        const val SHOW_COMMUNITY_FLAG = "show_community_flag"
        const val COMMUNITY_SWITCH_ON = 1
        const val COMMUNITY_SWITCH_OFF = 0
        const val SERVER_ID = "server_id"
        const val GROUP_COMMUNITY_SETTINGS = "community_group_subjects"
        const val COMMUNITY_SHOW_SUBJECTS = "community_show_subjects"
        const val COMMUNITY_SETTINGS_TYPE = "group_community_type"
        /**
         * Lives in the companion object, so it is shared by every instance of this activity rather
         * than kept per screen; its starting value of -1 matches no rollback branch.
         */
        private var mCommunitySwichStatus = -1
    }
}
