/*
 * Lets a user register a new live room or edit an existing one, choosing the mode by whether the
 * passed ResLiveData has an id. start packs the data and a subject mode into the intent, and
 * initData reads them back, fills the form in edit mode, adds a link watcher that derives the
 * platform label and room id, then sets up observers on ChannelViewModel. Every click goes through
 * onClicks: submit checks the fields in a fixed order and calls liveAdd or liveEdit, the cover tap
 * either previews the existing cover or picks and uploads an image whose URL lands in imgUrl, and
 * two time pickers fill the start and end labels. A saved result is posted on Bus and closes the
 * screen, and the subject mode can be replaced by community details or by a Servo bus event.
 */
package com.rensalia.wayouji.fragments.community.live

import android.Manifest
import android.app.TimePickerDialog
import android.app.TimePickerDialog.OnTimeSetListener
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TimePicker
import androidx.lifecycle.ViewModelProvider
import cc.shinichi.library.ImagePreview
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.bean.community.ResLiveData
import com.rensalia.wayouji.bean.upLoadPhoto.Picture
import com.rensalia.wayouji.databinding.ActivityEditLiveBinding
import com.rensalia.wayouji.dialog.PermissionDialogFragment
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.ui.channel.viewModel.ChannelViewModel
import com.rensalia.wayouji.ui.publish.show.dialog.SubjectsDialogFragment
import com.rensalia.wayouji.utils.GlideEngine
import com.rensalia.wayouji.utils.GlideUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的直播间-创建/编辑直播间
 */
class CreateOrEditLiveActivity : BaseActivity() {

    /**
     * These prefixes are checked in two places, the typing watcher in initData and the submit
     * check in onClicks, so a new prefix must be added to both or links will be labelled but
     * rejected, or accepted but unlabelled.
     */
    companion object {
        const val url_dou_yin = "https://live.douyin.com/"
        const val url_dou_yin_1 = "https://v.douyin.com/"
        const val url_bi_li_bi_li = "https://live.bilibili.com/"
        const val url_bi_li_bi_li_1 = "https://b23.tv/"
        const val url_dou_yu = "https://www.douyu.com/"
        const val url_hu_ya = "https://www.huya.com/"
        const val url_hu_ya_1 = "https://m.huya.com/"
        const val url_hu_ya_2 = "https://share.huya.com/"
        const val url_x_h_s_link = "http://xhslink.com/"

        /**
         * A null ResLiveData returns without opening anything, so the screen is never started
         * without data; the extra keys must match the ones initData reads.
         */
        fun start(context: Context, resLiveData: ResLiveData?, liveSubjectMode: Int) {
            if (resLiveData == null) return
            val starter = Intent(context, CreateOrEditLiveActivity::class.java)
            starter.putExtra("resLiveData", resLiveData)
            starter.putExtra("liveSubjectMode", liveSubjectMode)
            context.startActivity(starter)
        }
    }

    private lateinit var binding: ActivityEditLiveBinding

    //填写创建直播间需传递的参数
    private var resLiveData: ResLiveData? = null

    // 话题设置模式
    private var liveSubjectMode = 0

    // 直播间 -- 开始时间选择
    private var timePickerDialog: TimePickerDialog? = null

    // 直播间 -- 结束时间选择
    private var endTimePickerDialog: TimePickerDialog? = null
    /**
     * timeStart and timeEnd keep the last picked "HH:mm" values; submission reads the labels
     * instead. imgUrl is empty until an upload succeeds, becomes "-" after the cover is deleted,
     * and is sent on submit exactly as it stands.
     */
    private var timeStart = ""
    private var timeEnd = ""
    private var imgUrl = ""

    override fun getLayout(): Int {
        return R.layout.activity_edit_live
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registering before anything else means a Servo event can update liveSubjectMode from the
        // start of the screen's life.
        Bus.register(this)
        // Inflating before super.onCreate means binding is already set for anything super.onCreate
        // goes on to call.
        binding = ActivityEditLiveBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    //话题设置模式回调接收
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setSubjectMode(servo: Servo?) {
        if (servo == null) return
        // This overwrites whatever the intent or community details supplied, so whichever arrives
        // last decides the mode; a null event leaves it unchanged.
        liveSubjectMode = servo.liveSubjectMode
    }


    override fun onResume() {
        super.onResume()
        // The subject list is requested again on every resume for the current serverId, so
        // showSubjectDialog reads whatever subjectsLiveData holds by then.
        viewModel.requestSubjectList(this, resLiveData?.serverId)
    }

    override fun initView() {
        binding.toolbar.close.setOnClickListener(this)
        binding.cancelLiveTv.setOnClickListener(this)
        binding.createLiveTv.setOnClickListener(this)
        binding.liveSubjectTv.setOnClickListener(this)
        binding.liveCoverIv.img.setOnClickListener(this)
        binding.liveTimeTv.setOnClickListener(this)
        binding.liveEndTimeTv.setOnClickListener(this)
        binding.liveCoverIv.del.setOnClickListener(this)
        binding.liveTipTv.setOnClickListener(this)
    }

    override fun initData() {
        //接收传递的参数
        resLiveData = intent.getSerializableExtra("resLiveData") as ResLiveData
        liveSubjectMode = intent.getIntExtra("liveSubjectMode", 0)

        LogUtils.d("resLiveData: $resLiveData")

        // A null or empty id means register mode and anything else means edit mode; the same test
        // picks the toolbar title and the button text, and later picks liveAdd or liveEdit.
        val editFlag = if (resLiveData?.id.isNullOrEmpty()) "登记我的直播间" else "编辑我的直播间"
        val commitBtn = if (resLiveData?.id.isNullOrEmpty()) "确认登记" else "完成编辑"
        binding.toolbar.title.text = editFlag
        binding.createLiveTv.text = commitBtn

        if (!resLiveData?.id.isNullOrEmpty()) {
            //设置控件显示值
            binding.liveSubjectTv.text = resLiveData?.subject
            // These fields are filled before the link watcher is added below, so loading an
            // existing link does not re-derive and overwrite the stored room id.
            binding.liveTitleEt.setText(resLiveData?.title)
            binding.liveLinkEt.setText(resLiveData?.linkUrl)
            binding.liveFromTv.text = resLiveData?.typeStr1()
            binding.liveIdTv.setText(resLiveData?.roomId)
            binding.liveTimeTv.text = resLiveData?.hmBegin
            binding.liveEndTimeTv.text = resLiveData?.hmEnd
            // The delete button is shown only when an existing cover is loaded.
            if (!resLiveData?.cover.isNullOrEmpty()) {
                GlideUtil.loadImageBg2(context, resLiveData?.cover, binding.liveCoverIv.img)
                visible(binding.liveCoverIv.del)
            }
        }

        gone(binding.liveCoverIv.addImgTv)

        // The watcher runs on every edit and overwrites the platform label, and also the room id
        // whenever the link contains ".com/" or starts with the short Bilibili prefix.
        binding.liveLinkEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val link = s.toString().trim()
                // A link that matches no prefix clears the label to an empty string, but the room
                // id is still cut out below if the text contains ".com/".
                val from = when {
                    link.startsWith(url_dou_yin) || link.startsWith(url_dou_yin_1) -> "抖音"
                    link.startsWith(url_bi_li_bi_li) || link.startsWith(url_bi_li_bi_li_1) -> "B站"
                    link.startsWith(url_dou_yu) -> "斗鱼"
                    link.startsWith(url_hu_ya) || link.startsWith(url_hu_ya_1) || link.startsWith(url_hu_ya_2) -> "虎牙"
                    link.startsWith(url_x_h_s_link) -> "小红书"
                    else -> ""
                }
                binding.liveFromTv.text = from
                //从链接中截取roomId
                if (link.contains(".com/")) {
                    val roomId = if (link.contains("?")) {
                        link.substring(link.indexOf(".com/") + 5, link.indexOf("?"))
                    } else {
                        link.substring(link.indexOf(".com/") + 5, link.length)
                    }
                    binding.liveIdTv.setText(roomId)

                    LogUtils.d("roomId: $roomId")
                }

                if (link.startsWith(url_bi_li_bi_li_1)) {
                    val roomId = if (link.contains("?")) {
                        link.substring(link.indexOf(".tv/") + 4, link.indexOf("?"))
                    } else {
                        link.substring(link.indexOf(".tv/") + 4, link.length)
                    }
                    binding.liveIdTv.setText(roomId)

                    LogUtils.d("roomId: $roomId")
                }

            }
        })

        initObserve()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Showing dialogs are dismissed here so that no picker window outlives the activity.
        if (timePickerDialog != null && timePickerDialog!!.isShowing) {
            timePickerDialog!!.dismiss()
        }
        if (endTimePickerDialog != null && endTimePickerDialog!!.isShowing) {
            endTimePickerDialog!!.dismiss()
        }
    }

    override fun onClicks(v: View) {
        when (v.id) {
            binding.toolbar.close.id, binding.cancelLiveTv.id -> finish()
            binding.createLiveTv.id -> {
                //验证非空
                val subject = binding.liveSubjectTv.text.toString()
                val title = binding.liveTitleEt.text.toString().trim()
                val link = binding.liveLinkEt.text.toString().trim()
                val roomId = binding.liveIdTv.text.toString().trim()
                val startTime = binding.liveTimeTv.text.toString()
                val endTime = binding.liveEndTimeTv.text.toString()

                // The checks run in this order: subject, title, link, link prefix, room id, start
                // time, end time. Each failure toasts that field's hint text and stops, so only
                // the first missing field is reported.
                if (subject.isEmpty()) {
                    ToastUtils.showShort(binding.liveSubjectTv.hint.toString())
                    return
                }
                if (title.isEmpty()) {
                    ToastUtils.showShort(binding.liveTitleEt.hint.toString())
                    return
                }
                if (link.isEmpty()) {
                    ToastUtils.showShort(binding.liveLinkEt.hint.toString())
                    return
                }

                // Submission accepts the same prefixes recognised while typing, including the
                // alternate short or mobile ones such as "v.douyin.com" or "b23.tv".
                if (!link.startsWith(url_dou_yin) &&
                    !link.startsWith(url_dou_yin_1) &&
                    !link.startsWith(url_bi_li_bi_li) &&
                    !link.startsWith(url_bi_li_bi_li_1) &&
                    !link.startsWith(url_dou_yu) &&
                    !link.startsWith(url_hu_ya) &&
                    !link.startsWith(url_hu_ya_1) &&
                    !link.startsWith(url_hu_ya_2) &&
                    !link.startsWith(url_x_h_s_link)
                ) {
                    ToastUtils.showShort("该链接无法法在社区展示，如该链自国内直播平台，请联系官方客服收录该平台。")
                    return
                }

                if (roomId.isEmpty()) {
                    ToastUtils.showShort(binding.liveIdTv.hint.toString())
                    return
                }
                if (startTime.isEmpty()) {
                    ToastUtils.showShort(binding.liveTimeTv.hint.toString())
                    return
                }
                if (endTime.isEmpty()) {
                    ToastUtils.showShort(binding.liveEndTimeTv.hint.toString())
                    return
                }

                // Adding sends an empty id together with the community's serverId, while editing
                // sends the existing id and an empty serverId; both send the current form values
                // plus imgUrl.
                if (resLiveData!!.id.isNullOrEmpty()) {
                    //添加直播间
                    viewModel.liveAdd(
                        this,
                        ResLiveData(
                            "",
                            resLiveData!!.serverId,
                            title,
                            subject,
                            roomId,
                            link,
                            imgUrl,
                            startTime,
                            endTime
                        )
                    )
                } else {
                    //编辑直播间
                    viewModel.liveEdit(
                        this,
                        ResLiveData(
                            resLiveData!!.id,
                            "",
                            title,
                            subject,
                            roomId,
                            link,
                            imgUrl,
                            startTime,
                            endTime
                        )
                    )
                }
            }
            binding.liveSubjectTv.id -> {
                showSubjectDialog()
            }
            binding.liveCoverIv.img.id -> {
                //图集
                if (!resLiveData?.cover.isNullOrEmpty() && imgUrl.isEmpty()) {
                    ImagePreview.getInstance().setContext(this).setIndex(0)
                        .setImageList(mutableListOf(resLiveData?.cover!!)).setShowDownButton(false)
                        .start()
                } else {
                    initPermission()
                }
            }
            binding.liveTimeTv.id -> {
                // The dialog is built once, starting at 00:00 in 24-hour mode, and is reused on
                // later taps.
                if (timePickerDialog == null) {
                    timePickerDialog = TimePickerDialog(
                        this, TimePickerDialog.THEME_HOLO_LIGHT,
                        OnTimeSetListener { view: TimePicker?, hour: Int, minute: Int ->
                            timeStart =
                                ((if (hour < 10) "0$hour" else hour.toString()) + ":"
                                        + if (minute < 10) "0$minute" else minute.toString())
                            binding.liveTimeTv.text = timeStart
                            LogUtils.d("start time: " + timeStart + "}")
                        },
                        0,
                        0,
                        true
                    )
                }
                timePickerDialog?.show()

            }
            binding.liveEndTimeTv.id -> {
                // The end picker opens only once the start label has text, whether that text came
                // from the picker or from existing data.
                if (binding.liveTimeTv.text.toString().isEmpty()) {
                    ToastUtils.showShort("请先选择开始时间!")
                    return
                }

                if (endTimePickerDialog == null) {
                    endTimePickerDialog = TimePickerDialog(
                        this, TimePickerDialog.THEME_HOLO_LIGHT,
                        OnTimeSetListener { view: TimePicker?, hour: Int, minute: Int ->
                            timeEnd =
                                ((if (hour < 10) "0$hour" else hour.toString()) + ":"
                                        + if (minute < 10) "0$minute" else minute.toString())

                            // Both labels are parsed with the same "HH:mm" pattern, so only the
                            // clock times are compared and the end must fall later on the same
                            // day; start "22:00" with end "01:00" is rejected.
                            val startTime = TimeUtils.string2Millis(binding.liveTimeTv.text.toString(), "HH:mm")
                            val endTime = TimeUtils.string2Millis(timeEnd, "HH:mm")
                            // The start time is read from its label, so a start time shown from
                            // existing data is compared even without reopening that picker.
                            if (startTime >= endTime) {
                                ToastUtils.showShort("结束时间必须晚于开始时间!")
                                // On rejection the end label keeps its earlier value, even though
                                // timeEnd already holds the rejected time.
                                return@OnTimeSetListener
                            }
                            binding.liveEndTimeTv.text = timeEnd
                            LogUtils.d("end time: $timeEnd")
                        },
                        0,
                        0,
                        true
                    )
                }

                endTimePickerDialog?.show()
            }
            binding.liveCoverIv.del.id -> {
                // Setting "-" rather than clearing keeps imgUrl non-empty, so later cover taps
                // open the picker instead of previewing the removed cover, and "-" is what
                // submission sends as the cover.
                imgUrl = "-"
                gone(binding.liveCoverIv.del)
                binding.liveCoverIv.img.setImageResource(R.drawable.ic_add_image)
            }
            binding.liveTipTv.id -> {
                ToastUtils.showLong("目前仅支持输入B站、抖音、虎牙、斗鱼，小红书的直播链接。")
            }
        }
    }

    //权限相关
    private fun initPermission() {
        // Without READ_MEDIA_IMAGES an explanatory dialog is shown first, and its confirm callback
        // goes straight to selectImg.
        if (!XXPermissions.isGranted(
                this,
                Manifest.permission.READ_MEDIA_IMAGES
            )
        ) {
            showPermissionDialog()
        } else {
            selectImg()
        }
    }

    //权限提示
    private fun showPermissionDialog() {
        val tips = getString(R.string.dialog_msg_camera_permission_tips)
        // 显示权限引导弹窗
        PermissionDialogFragment.newInstance(tips, object : PermissionDialogFragment.OnPermissionConfirm {
            override fun onPermissionConfirm() {
                selectImg()
            }
        })
            .show(supportFragmentManager, "PermissionDialogFragment")
    }

    //选择图片
    private fun selectImg() {
        //设置主题样式
        val selectorStyle = PictureSelectorStyle()
        val selectMainStyle: SelectMainStyle = SelectMainStyle()
        //设置按钮样式
        selectMainStyle.isSelectNumberStyle = true
        //选择框的样式
        selectMainStyle.selectBackground = R.drawable.picture_checkbox_num_selector
        selectorStyle.selectMainStyle = selectMainStyle

        // Single mode with a maximum of one means the result loop below normally runs once.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setMaxSelectNum(1)
            .setSelectorUIStyle(selectorStyle)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // 结果回调
                    if ((result != null) && result.isNotEmpty()) {
                        for (media in result) {
                            LogUtils.d(
                                "select image path : " + media.fileName + " ; \n realPath : " + media.realPath
                            )

                            //上传图片
                            val picture = Picture()
                            picture.path = media.realPath
                            picture.width = media.width
                            picture.height = media.height

                            //预览所选图片
                            val realPath = media.realPath
                            // The local file is shown at once, before the upload finishes; the
                            // server URL arrives later through the upImgPicture observer.
                            GlideUtil.loadImage(this@CreateOrEditLiveActivity, realPath, binding.liveCoverIv.img)
                            visible(binding.liveCoverIv.del)
                            gone(binding.liveCoverIv.addImgTv)

                            // The "cover" and 16 arguments are passed through to upLoadPicture
                            // unchanged.
                            viewModel.upLoadPicture(
                                this@CreateOrEditLiveActivity,
                                picture,
                                "cover",
                                16
                            )
                        }
                    }
                }

                override fun onCancel() {
                    // 取消
                    LogUtils.d("======select img onCancel()======")
                }
            })
    }

    //显示话题
    private fun showSubjectDialog() {
        // The subject list is handed to the dialog only when the mode is non-zero and the list has
        // items; otherwise the dialog receives null.
        var subjectsBean = viewModel.subjectsLiveData.value
        if (liveSubjectMode == 0 || subjectsBean == null || subjectsBean.data.isEmpty()) {
            subjectsBean = null
        }

        SubjectsDialogFragment.newInstance(
            object : SubjectsDialogFragment.SubjectsItemListener {
                override fun onSubjectItem(subject: String) {
                    //更新话题
                    binding.liveSubjectTv.text = subject
                }
            },
            binding.liveSubjectTv.text.toString().isEmpty(), subjectsBean
        )
            .show(supportFragmentManager, "subjectsDialogFragment")
    }

    /**
     * The lazy delegate builds the activity-scoped ChannelViewModel on first use, which is the
     * first onClicks, initObserve or onResume access, whichever comes first.
     */
    private val viewModel : ChannelViewModel by lazy {
        ViewModelProvider(this)[ChannelViewModel::class.java]
    }

    private fun initObserve() {

        //图片上传
        viewModel.upImgPicture.observe(this) {
            // A failed upload leaves imgUrl as it was, so the preview may show the new image while
            // the old value is still the one submitted.
            if (it == null) {
                ToastUtils.showShort("图片上传失败")
                return@observe
            }
            // A successful upload replaces imgUrl, including a "-" left by an earlier delete.
            imgUrl = it.pathToUrl.toString()
        }

        //社区详情
        viewModel.servoDetail(this, resLiveData?.serverId)
        // Community details are requested once per screen and overwrite liveSubjectMode when they
        // arrive, competing with the intent value and the Servo event.
        viewModel.communityDetails.observe(this) {
            //赋值模式
            liveSubjectMode = it?.liveSubjectMode!!
        }

        //直播间 - 登记成功回调
        viewModel.resLiveData.observe(this) {
            if (it == null) return@observe
            // The edit flag follows the original data's id, so listeners on Bus can tell a new
            // registration from an edit before the screen finishes.
            it.edit = !resLiveData!!.id.isNullOrEmpty()
            //编辑或添加登记成功回调
            Bus.sendEvent(it)
            finish()
        }
    }

    override fun isImmersion(): Boolean {
        return true
    }
}
