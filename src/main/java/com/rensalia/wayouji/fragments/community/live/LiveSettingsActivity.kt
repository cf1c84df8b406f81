/*
 * Settings screen for one live channel, opened with a serialized Servo in the intent extras.
 * initView reads the servo's flags, liveMemberPublish and liveSubjectMode to set three switches,
 * and initData attaches the subject adapter and observers on ChannelViewModel results. onResume
 * reloads the linked subject list. A hand toggle first stores the requested state in switchFlag,
 * liveMemberPublishFlag or liveSubjectModeFlag and then calls the view model. The matching
 * observer reads that field to put the switch back when the request reports false, so each field
 * must be written before its request is sent.
 */
package com.rensalia.wayouji.fragments.community.live

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.databinding.ActivityLiveSettingsBinding
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.fragments.community.live.adapter.LiveLinkSubjectAdapter
import com.rensalia.wayouji.fragments.community.subject.SubjectListActivity
import com.rensalia.wayouji.ui.channel.viewModel.ChannelViewModel
import com.rensalia.wayouji.utils.ClickUtil

class LiveSettingsActivity : BaseActivity() , CompoundButton.OnCheckedChangeListener {
    companion object {
        const val COMMUNITY_SWITCH_OFF = 0
        const val COMMUNITY_SWITCH_ON = 1
        /**
         * The servo must be non-null: initView casts the "servo" extra with as Servo and reads its
         * flags with !!.
         */
        fun start(context: Context, servo: Servo?){
            val intent = Intent(context, LiveSettingsActivity::class.java)
            intent.putExtra("servo",servo)
            context.startActivity(intent)
        }
    }
    private var servo:Servo?=null
    private var servoId: String? = null
    private lateinit var binding:ActivityLiveSettingsBinding
    private lateinit var linkAdapter:LiveLinkSubjectAdapter
    private var subjectList:ArrayList<String>? = null
    private var flags:Int? = null
    private var liveMemberPublish:Int?=null
    private var liveSubjectMode:Int?=null

    private var switchFlag = COMMUNITY_SWITCH_ON
    private var liveMemberPublishFlag = COMMUNITY_SWITCH_ON
    /**
     * Starts at COMMUNITY_SWITCH_OFF, unlike the other two flags. Its observer only reads it after
     * onCheckedChanged has set it.
     */
    private var liveSubjectModeFlag = 0

    private val viewModel: ChannelViewModel by lazy {
        ViewModelProvider(this).get(ChannelViewModel::class.java)
    }

    override fun getLayout(): Int {
        return R.layout.activity_live_settings
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityLiveSettingsBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView() {
        servo = intent.getSerializableExtra("servo") as Servo
        servoId = servo?.id
        // bit 8 of the servo flags is the community show switch
        flags = servo?.flags!! and 8
        liveSubjectMode = servo?.liveSubjectMode
        liveMemberPublish = servo?.liveMemberPublish
        // Example: flags 12 gives 12 and 8 = 8, so the switch is ON; flags 4 gives 0, so it is
        // OFF.
        switchFlag = if(flags != null && flags == 8) COMMUNITY_SWITCH_ON else COMMUNITY_SWITCH_OFF
        binding.switchShow.isChecked = switchFlag == COMMUNITY_SWITCH_ON
        // A null value or any non-zero value shows as checked. Only 0 shows as unchecked, so 1 and
        // null are both on.
        binding.switchPermission.isChecked = liveMemberPublish ==null || liveMemberPublish != 0
        binding.switchSubjectPermission.isChecked = liveSubjectMode ==null || liveSubjectMode != 0

        binding.toolbar.title.text = "直播频道设置"
        binding.toolbar.close.setOnClickListener(this)
        binding.tvAddSubject.setOnClickListener(this)
        binding.switchShow.setOnCheckedChangeListener(this)
        binding.switchPermission.setOnCheckedChangeListener(this)
        binding.switchSubjectPermission.setOnCheckedChangeListener(this)
    }

    override fun initData() {
        linkAdapter = LiveLinkSubjectAdapter()
        binding.linkSubjectRv.adapter = linkAdapter
        // Each emission replaces subjectList, which onClicks later hands to SubjectListActivity.
        // Null data submits a null list to the adapter.
        viewModel.subjectsLiveData.observe(this) {
            subjectList = it?.data
            linkAdapter.submitList(subjectList)
        }
        // On failure the switch is put back to the opposite of switchFlag. That field holds the
        // requested state, so the write restores the previous one.
        viewModel.showSuccess.observe(this){
            if (it == false) {
                when(switchFlag) {
                    COMMUNITY_SWITCH_ON -> binding.switchShow.isChecked = false
                    COMMUNITY_SWITCH_OFF -> binding.switchShow.isChecked = true
                }
            }else{
                Bus.sendEvent("upList")
            }
        }

        // Same rollback rule as the show switch, keyed on liveMemberPublishFlag. On success
        // nothing else is done.
        viewModel.liveMemberPublishSuccess.observe(this){
            if(it==false){
                when(liveMemberPublishFlag){
                    COMMUNITY_SWITCH_OFF -> binding.switchPermission.isChecked = true
                    COMMUNITY_SWITCH_ON -> binding.switchPermission.isChecked = false
                }
            }
        }

        viewModel.liveSubjectModeSuccess.observe(this){
            if(it==false){
                when(liveSubjectModeFlag){
                    COMMUNITY_SWITCH_OFF -> binding.switchSubjectPermission.isChecked = true
                    COMMUNITY_SWITCH_ON -> binding.switchSubjectPermission.isChecked = false
                }
            }else{
                // On success liveSubjectMode is set to the value the user chose, and the updated
                // servo is posted on the bus.
                servo?.liveSubjectMode = liveSubjectModeFlag
                servo?.let { Bus.sendEvent(it) }
            }
        }

    }

    override fun isImmersion(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // The list is requested on every resume, so returning from SubjectListActivity shows the
        // updated links.
        viewModel.requestSubjectList(this,servoId)
    }

    override fun onClicks(v: View) {
        when (v.id) {
            binding.toolbar.close.id -> {
                finish()
            }
            binding.tvAddSubject.id -> {
                // Nothing happens while servoId is null or empty. Otherwise a null list is swapped
                // for an empty one, so start always receives a non-null list.
                if(!servoId.isNullOrEmpty()){
                    subjectList = if(subjectList == null) arrayListOf() else subjectList
                    SubjectListActivity.start(subjectList!!,servoId!!)
                }
            }

        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Skips changes made in code rather than by touch, such as the isChecked writes in
        // initView and the rollbacks in the observers, so those writes send no request.
        if(!buttonView!!.isPressed){
            return
        }
        // When isFastClick returns false, the toggle is dropped and no request is sent.
        if (!ClickUtil.isFastClick()) {
            return
        }
        when (buttonView.id) {
            binding.switchShow.id -> {
                if(isChecked){
                    switchFlag = COMMUNITY_SWITCH_ON
                    // The 8 passed here is the same mask initView tests against the servo flags.
                    viewModel.switchCommunityShow(this,servoId!!,8,COMMUNITY_SWITCH_ON)
                }else{
                    switchFlag = COMMUNITY_SWITCH_OFF
                    viewModel.switchCommunityShow(this,servoId!!,8,COMMUNITY_SWITCH_OFF)
                }
            }
            binding.switchPermission.id -> {
                liveMemberPublishFlag = if(isChecked){
                    COMMUNITY_SWITCH_ON
                }else{
                    COMMUNITY_SWITCH_OFF
                }
                // The result comes back through liveMemberPublishSuccess, whose observer reads the
                // liveMemberPublishFlag set just above.
                viewModel.modifyLive(this,servoId!!,liveMemberPublishFlag,10)
            }
            binding.switchSubjectPermission.id -> {
                liveSubjectModeFlag = if(isChecked){
                    COMMUNITY_SWITCH_ON
                }else{
                    COMMUNITY_SWITCH_OFF
                }
                // The result comes back through liveSubjectModeSuccess. On success, that observer
                // copies liveSubjectModeFlag into the servo and posts the servo on the bus.
                viewModel.modifyLive(this,servoId!!,liveSubjectModeFlag,9)
            }
        }
    }
}
