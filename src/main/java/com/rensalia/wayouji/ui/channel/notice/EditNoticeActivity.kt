/*
 * Lets the user create a new channel notice or edit an existing one, with a text body, a
 * pin-to-top switch and an optional cover image. Callers launch it through startAdd or startEdit,
 * which put the channel id or the notice into companion fields rather than Intent extras. The
 * activity reads those fields and also saves them in its state bundle. A picked cover is shown at
 * once and uploaded through ChannelViewModel, and the returned URL waits in imgUrl until publish.
 * The activity finishes with RESULT_OK when an add succeeds, or when the edited notice comes back,
 * which it returns in the result Intent.
 */
package com.rensalia.wayouji.ui.channel.notice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cc.shinichi.library.ImagePreview
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.Permission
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
import com.rensalia.wayouji.bean.channel.NoticeData
import com.rensalia.wayouji.bean.upLoadPhoto.Picture
import com.rensalia.wayouji.databinding.ActivityEditNoticeBinding
import com.rensalia.wayouji.dialog.PermissionDialogFragment
import com.rensalia.wayouji.ui.channel.viewModel.ChannelViewModel
import com.rensalia.wayouji.utils.GlideEngine
import com.rensalia.wayouji.utils.GlideUtil

class EditNoticeActivity : BaseActivity() {
    private lateinit var binding: ActivityEditNoticeBinding
    private var titleStr = StringUtils.getString(R.string.channel_notice)
    /**
     * Cover URL sent on publish: empty until an upload succeeds, or "-" after the delete button is
     * pressed.
     */
    private var imgUrl = ""
    private var contentStr = ""
    val viewModel: ChannelViewModel by lazy {
        ViewModelProvider(this)[ChannelViewModel::class.java]
    }

    override fun getLayout() = R.layout.activity_edit_notice

    override fun onCreate(savedInstanceState: Bundle?) {
        // Companion fields are static, so they are empty again after the process is recreated;
        // restoring them before super.onCreate means they hold the launch values again by the time
        // that call runs.
        if (savedInstanceState != null) {
            channelId = savedInstanceState.getString("channel_id")
            noticeData = savedInstanceState.getSerializable(NOTICE_DATA) as? NoticeData
        }
        // Inflated before super.onCreate, so binding is already assigned when super.onCreate runs.
        binding = ActivityEditNoticeBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("channel_id", channelId)
        outState.putSerializable(NOTICE_DATA, noticeData)
    }

    override fun initView() {
        titleStr =
            if (noticeData != null) StringUtils.getString(R.string.channel_notice_edit) else StringUtils.getString(R.string.channel_notice_new)
        binding.toolbar.title.text = titleStr
        contentStr = noticeData?.content ?: ""
        if (contentStr.isNotEmpty()) binding.noticeContentEt.setText(contentStr)
        // A notice counts as pinned when its sort is above zero; a new notice starts unpinned.
        binding.noticeTopSw.setChecked(if (noticeData != null) noticeData!!.sort > 0 else false)
        noticeData?.let {
            // This return leaves initView itself, not only the let block, so an empty cover keeps
            // the add-image placeholder shown.
            if (StringUtils.isEmpty(it.cover)) return
            visible(binding.noticeCoverRl.del)
            gone(binding.noticeCoverRl.addImgTv)
            GlideUtil.loadImage(
                this, it.cover, binding.noticeCoverRl.img
            )
        }
    }

    override fun initData() {
        binding.toolbar.close.setOnClickListener(this)
        binding.noticePublishSureTv.setOnClickListener(this)
        binding.noticeCoverRl.img.setOnClickListener(this)
        binding.noticeCoverRl.del.setOnClickListener(this)
        // Edit path: the view model hands back the updated notice, which is returned to the caller
        // before the screen closes.
        viewModel.noticeData.observe(this) {
            if (it == null) return@observe
            val intent = Intent()
            intent.putExtra(NOTICE_DATA, it)
            setResult(Activity.RESULT_OK, intent)
            ActivityUtils.finishActivity(this)
        }
        viewModel.editOrPublishSuccess.observe(this) {
            // Only the add path closes here; an edit waits for the notice observer above so the
            // caller receives the updated data.
            if (it && noticeData == null) {
                setResult(Activity.RESULT_OK)
                ActivityUtils.finishActivity(this)
            }
        }
        viewModel.upImgPicture.observe(this) {
            if (it == null) {
                // On a failed upload imgUrl keeps its previous value.
                ToastUtils.showShort("图片上传失败")
            } else {
                imgUrl = it.pathToUrl.toString()
            }
        }
    }

    override fun onClicks(v: View) {
        when (v.id) {
            binding.toolbar.close.id -> ActivityUtils.finishActivity(this)
            binding.noticeCoverRl.img.id -> {
                // With no existing cover, a tap opens the picker after the permission check;
                // otherwise it opens a preview of the stored cover.
                if (noticeData == null || StringUtils.isEmpty(noticeData!!.cover)) {
                    initPermission()
                } else {
                    ImagePreview.instance.apply {
                        setContext(this@EditNoticeActivity)
                        setIndex(0)
                        setImageList(listOf(noticeData!!.cover!!).toMutableList())
                        setShowDownButton(false)
                    }.start()
                }
            }

            binding.noticeCoverRl.del.id -> {
                // "-" is kept apart from the initial empty string, which is what publish sends
                // when no cover was chosen or changed.
                imgUrl = "-"
                noticeData?.cover = ""
                gone(binding.noticeCoverRl.del)
                visible(binding.noticeCoverRl.addImgTv)
                binding.noticeCoverRl.img.setImageResource(R.drawable.ic_add_image)
            }

            binding.noticePublishSureTv.id -> {
                // The notice body is sent as the title argument; a blank body stops publishing
                // with a toast.
                val title = binding.noticeContentEt.text.toString()
                if (title.isEmpty()) {
                    ToastUtils.showShort("请输入您要公告的内容")
                    return
                }
                // The switch maps to 1 for pinned and 0 otherwise, matching the sort > 0 test in
                // initView.
                val top = if (binding.noticeTopSw.isChecked) 1 else 0
                viewModel.editOrPublishNotice(
                    this,
                    noticeData != null,
                    noticeData?.id ?: channelId ?: return,
                    title,
                    imgUrl,
                    top
                )
            }
        }
    }

    private fun initPermission() {
        // When the permission is missing, the explanation dialog is shown, and its confirm
        // callback goes straight to selectImg.
        if (!XXPermissions.isGranted(this, Permission.READ_MEDIA_IMAGES)) {
            showPermissionDialog()
        } else {
            selectImg()
        }
    }

    private fun showPermissionDialog() {
        val message = getString(R.string.dialog_msg_camera_permission_tips)
        PermissionDialogFragment.newInstance(message, object : PermissionDialogFragment.OnPermissionConfirm {
            override fun onPermissionConfirm() {
                selectImg()
            }
        }).show(supportFragmentManager, "PermissionDialogFragment")
    }

    /**
     * Opens the gallery in single-image mode with numbered checkboxes. Each picked image is shown
     * in the cover slot, and upLoadPicture then starts its upload; the result reaches the
     * upImgPicture observer.
     */
    private fun selectImg() {
        val phStyle = PictureSelectorStyle()
        val mainStyle = SelectMainStyle()
        mainStyle.isSelectNumberStyle = true
        mainStyle.selectBackground = R.drawable.picture_checkbox_num_selector
        phStyle.selectMainStyle = mainStyle
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine()).setSelectionMode(SelectModeConfig.SINGLE)
            .setMaxSelectNum(1)
            .setSelectorUIStyle(phStyle).forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    // A null or empty result, for example nothing chosen, leaves the current cover
                    // untouched.
                    if (result.isNullOrEmpty()) return
                    // With max select set to 1 this loop runs at most once.
                    for (media in result) {
                        LogUtils.d(
                            "select image path : " + media!!.fileName + " ; \n realPath : " + media.realPath
                        )
                        val picture = Picture()
                        picture.path = media.realPath
                        picture.width = media.width
                        picture.height = media.height
                        GlideUtil.loadImage(
                            this@EditNoticeActivity,
                            media.realPath,
                            binding.noticeCoverRl.img
                        )
                        visible(binding.noticeCoverRl.del)
                        gone(binding.noticeCoverRl.addImgTv)
                        viewModel.upLoadPicture(
                            this@EditNoticeActivity, picture, "cover", 301
                        )
                    }
                }

                override fun onCancel() {
                    LogUtils.d("======select img onCancel()======")
                }
            })
    }

    override fun isImmersion() = true

    companion object {
        const val NOTICE_DATA = "notice_data"
        /**
         * Shared by every instance: startEdit and startAdd each clear the other field before
         * launching, so exactly one of the two is set for a fresh launch.
         */
        private var channelId: String? = null
        private var noticeData: NoticeData? = null

        /**
         * Opens the screen in edit mode; the caller receives the updated notice under NOTICE_DATA
         * with request code NOTICE_DATA_EDIT_REQUEST.
         */
        fun startEdit(activity: BaseActivity, noticeData: NoticeData) {
            channelId = null
            this.noticeData = noticeData
            activity.startActivityForResult(
                Intent(activity, EditNoticeActivity::class.java),
                NOTICE_DATA_EDIT_REQUEST
            )
        }

        /**
         * Opens the screen in add mode for the given channel; the result carries only RESULT_OK,
         * with request code NOTICE_DATA_ADD_REQUEST.
         */
        fun startAdd(activity: BaseActivity, channelId: String) {
            noticeData = null;this.channelId = channelId
            activity.startActivityForResult(
                Intent(activity, EditNoticeActivity::class.java),
                NOTICE_DATA_ADD_REQUEST
            )
        }

        const val NOTICE_DATA_ADD_REQUEST = 100
        const val NOTICE_DATA_EDIT_REQUEST = 200
    }
}
