/*
 * Shows a community's feed as a row of subject tabs above a fragment container, with a publish
 * button and a filter popup. initView binds the views, registers for bus events and wires clicks,
 * observers and popups, while initData reads the server id, name, icon and flags from the intent.
 * loadNetData asks the view model for the server detail. Its showSubjectMode result either
 * requests the subject list or hides publishing. The subject list then rebuilds the tabs and
 * selects the first one, which replaces the fragment. The subject field is shared by tab
 * selection, the filter popup and fragment creation.
 */
package com.rensalia.wayouji.fragments.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.show.ShowSubjectsBean
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.fragments.community.subject.ShowSettingViewModel
import com.rensalia.wayouji.fragments.find.show.ShowFragment
import com.rensalia.wayouji.popwindow.PopCommonMsg
import com.rensalia.wayouji.popwindow.PopImgVideo
import com.rensalia.wayouji.popwindow.ScreenPop
import com.rensalia.wayouji.ui.publish.show.PublishShowActivity
import com.rensalia.wayouji.utils.ClickUtil
import com.rensalia.wayouji.utils.GlideUtil
import com.rensalia.wayouji.utils.setOnSingleClickListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommunityShowActivity : BaseActivity() {
    private var serverId: String = ""

    /**
     * Stays null until initData reads it and is -1 when the extra is absent. It is only forwarded
     * to the settings screen.
     */
    private var showFlags: Int? = null
    /**
     * Text of the selected tab. It stays empty until a tab is selected, so a filter choice made
     * before the list arrives builds the fragment with an empty subject.
     */
    private var subject: String = ""
    private var showSubjectsBean: ShowSubjectsBean? = null

    private lateinit var ivBack: ImageView
    private lateinit var tvSetting: TextView
    private lateinit var tvName: TextView
    private lateinit var screenIv: ImageView
    private lateinit var publishBtn: FloatingActionButton
    private lateinit var closeTipTv: TextView
    private lateinit var iconImg: RoundedImageView
    private lateinit var llSubjects: LinearLayout
    /**
     * Kept so the previously highlighted tab can be reset when another is chosen.
     */
    private var selectedTextView: TextView? = null
    private lateinit var tabSubjectLl: LinearLayout

    private lateinit var popCommonMsg: PopCommonMsg
    private lateinit var screenPop: ScreenPop
    private lateinit var popUpload: PopImgVideo
    /**
     * Created on first access, so the first caller (initObserver or loadNetData) obtains the
     * activity-scoped instance.
     */
    private val viewModel: ShowSettingViewModel by lazy {
        ViewModelProvider(this)[ShowSettingViewModel::class.java]
    }

    companion object {
        const val COMMUNITY_SERVER_ID = "community_server_id"
        const val COMMUNITY_NAME = "community_name"
        const val COMMUNITY_ICON = "community_icon"
        const val SHOW_FLAGS = "show_flags"
    }

    override fun getLayout() = R.layout.activity_community_show

    override fun isImmersion(): Boolean = true

    /**
     * Bus events arrive on the main thread, and strings other than the two handled ones are
     * ignored. The visible case reloads the server detail first, so the tabs are refreshed through
     * the observers as well as being shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun publishViewRefresh(string: String) {
        when (string) {
            "showPublishGone" -> {
                showPublishGone()
            }

            "showPublishVisible" -> {
                loadNetData()
                showPublishVisible()
            }
        }
    }

    /**
     * The close tip is shown exactly when the tab row and publish button are hidden;
     * showPublishVisible is the mirror image.
     */
    private fun showPublishGone() {
        tabSubjectLl.gone()
        publishBtn.gone()
        closeTipTv.visible()
    }

    private fun showPublishVisible() {
        publishBtn.visible()
        tabSubjectLl.visible()
        closeTipTv.gone()
    }

    override fun initView() {
        // Registration lets publishViewRefresh receive bus events.
        Bus.register(this)

        ivBack = findViewById(R.id.iv_back)
        tvSetting = findViewById(R.id.iv_setting)
        tvName = findViewById(R.id.tv_community_name)
        closeTipTv = findViewById(R.id.close_subject_tv)
        iconImg = findViewById(R.id.image)
        llSubjects = findViewById(R.id.ll_subjects)
        publishBtn = findViewById(R.id.publish)
        screenIv = findViewById(R.id.screen_iv)
        tabSubjectLl = findViewById(R.id.tab_subject_ll)

        initClick()

        initObserver()

        upLoadPop()
    }

    override fun initData() {
        serverId = intent?.getStringExtra(COMMUNITY_SERVER_ID) ?: ""
        LogUtils.d("serverId " + serverId)
        val name = intent?.getStringExtra(COMMUNITY_NAME)
        val icon = intent?.getStringExtra(COMMUNITY_ICON)
        // The -1 default is returned when the extra is missing; showFlags stays null only if there
        // is no intent.
        showFlags = intent?.getIntExtra(SHOW_FLAGS, -1)

        tvName.text = name
        GlideUtil.loadImage(this, icon, iconImg)
    }

    override fun loadNetData() {
        // Without a server id no request is made, so the tabs and publish button keep their layout
        // state.
        if (serverId.isEmpty()) return

        viewModel.servoDetail(this, serverId)
    }

    private fun upLoadPop() {
        popCommonMsg = PopCommonMsg(this)
        popCommonMsg.initTitle(StringUtils.getString(R.string.community_subject))
        popCommonMsg.initContent(StringUtils.getString(R.string.community_subject_link_tip))
        popCommonMsg.initSure(StringUtils.getString(R.string.community_subject_ok), R.color.green4)
        popCommonMsg.setOnPopClick(object : PopCommonMsg.OnPopClick {
            override fun onItemClick(type: Int) {
                when (type) {
                    // Type 1 only logs, and type 2 opens the settings screen where subjects can be
                    // linked.
                    1 -> {
                        LogUtils.d("cancel link subject")
                    }

                    2 -> {
                        startCommunityShowSettingActivity()
                    }
                }
            }
        })

        screenPop = ScreenPop(this)
        screenPop.setOnItemClickScreen(object : ScreenPop.OnItemClickScreen {
            // The chosen position is passed to the fragment together with the currently selected
            // subject.
            override fun onItem(pos: Int) {
                addShowFragment(subject, pos)
            }
        })

        popUpload = PopImgVideo(this)
        popUpload.setViewClick(object : PopImgVideo.OnViewClick {
            override fun onPhotoClick() {
                // The two callbacks pass the codes 4 and 2 as "type_params_upload" to the publish
                // screen.
                startPublish(4)
            }

            override fun onPhoneClick() {
                startPublish(2)
            }

        })
    }

    private fun startPublish(uploadType: Int) {
        val bundle = Bundle()
        bundle.putInt("type_params_upload", uploadType)
        bundle.putString("serverId", serverId)
        // The bean may still be null here if no subject list has arrived.
        bundle.putSerializable("subject_list", showSubjectsBean)
        ActivityUtils.startActivity(bundle, PublishShowActivity::class.java)
    }

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.screen_iv -> {
                screenPop.showPopupWindow(screenIv)
            }
        }
    }

    private fun initClick() {
        // This click is routed to onClicks, which opens the filter popup anchored to this icon.
        screenIv.setOnClickListener(this)
        ivBack.setOnClickListener {
            finish()
        }
        tvSetting.setOnSingleClickListener {
            startCommunityShowSettingActivity()
        }

        publishBtn.setOnSingleClickListener {
            // The popup opens only when ClickUtil.isFastClick returns true.
            if (ClickUtil.isFastClick()) {
                // Publishing needs at least one linked subject. With none, the prompt offers the
                // settings screen instead.
                if (showSubjectsBean != null && showSubjectsBean!!.data.isNotEmpty()) {
                    popUpload.show()
                } else {
                    popCommonMsg.show()
                }
            }
        }
    }

    private fun startCommunityShowSettingActivity() {
        val bundle = Bundle()
        bundle.putString("server_id", serverId)
        // A null flag is passed as -1, matching the intent default.
        bundle.putInt("show_community_flag", showFlags ?: -1)
        bundle.putSerializable("community_show_subjects", showSubjectsBean)
        ActivityUtils.startActivity(bundle, CommunityShowSettingActivity::class.java)
    }

    private fun addShowFragment(subject: String, pos: Int) {
        // The replace uses a fixed tag, so the container holds one fragment at a time.
        // commitAllowingStateLoss lets the commit run even after the state has been saved.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.frame_layout,
                ShowFragment.newInstance(serverId, subject, "CommunityShowSettingActivity", pos),
                "showFragment"
            )
            .commitAllowingStateLoss()
    }

    private fun initObserver() {
        // A true mode requests the subject list, whose result drives subjectsLiveData below; false
        // hides publishing.
        viewModel.showSubjectMode.observe(this) { mode ->
            if (mode) {
                //主题模式
                this@CommunityShowActivity.viewModel.requestSubjectList(this, serverId)
                LogUtils.d("======主题设置======")
            } else {
                //普通模式
                showPublishGone()
                LogUtils.d("======关闭主题======")
            }
        }

        viewModel.subjectsLiveData.observe(this) {
            if (it != null) {
                showSubjectsBean = it
                // Old tabs are cleared first so repeated emissions do not duplicate them.
                llSubjects.removeAllViews()
                if (it.data.isNotEmpty()) {
                    showPublishVisible()

                    for (i in 0 until it.data.size) {
                        val textView = LayoutInflater.from(this).inflate(R.layout.item_text_view, llSubjects, false) as TextView
                        textView.text = it.data[i]
                        textView.setOnClickListener {
                            handleTextViewClick(textView)
                        }
                        // The first tab is selected automatically. For data ["A","B"], tab A turns
                        // red, subject becomes "A" and the fragment is replaced with subject A and
                        // position 0. Every emission therefore replaces the fragment.
                        if (i == 0) {
                            handleTextViewClick(textView)
                        }
                        llSubjects.addView(textView)
                    }
                } else {
                    showPublishGone()
                    LogUtils.d("======暂未关联主题======")
                }
            } else {
                showPublishGone()
                LogUtils.d("======暂未关联主题======")
            }
        }
    }

    private fun handleTextViewClick(textView: TextView) {
        setSelectStatus(textView)
        // Changing tabs always resets the filter position to 0.
        addShowFragment(subject, 0)
    }

    private fun setSelectStatus(textView: TextView) {
        // 恢复之前选中的TextView的样式
        selectedTextView?.setTextColor(resources.getColor(R.color.black0, null))

        // 更新当前选中的TextView
        selectedTextView = textView
        // The new tab is highlighted and its text becomes the subject that later fragments and
        // filter choices use.
        textView.setTextColor(resources.getColor(R.color.red9, null))
        subject = textView.text.toString()
    }

}
