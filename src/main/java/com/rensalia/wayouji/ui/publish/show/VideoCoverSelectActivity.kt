/*
 * Lets the user choose a video's cover, either from a frame picked in the ShortVideoSelectCover
 * view or from one gallery image, and hands it back to the calling screen. initData passes the
 * video path to the view and registers this activity as its listeners. The view then calls back
 * loadComplete, complete or selectCover. Both the frame path and the gallery path store an
 * ImageResult in videoFirstFrame, and finishToActivity returns that field under "coverImg" with
 * RESULT_OK.
 */
package com.rensalia.wayouji.ui.publish.show

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.view.View
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.show.ImageResult
import com.rensalia.wayouji.databinding.ActivityVideoCoverSelectBinding
import com.rensalia.wayouji.dialog.PermissionDialogFragment
import com.rensalia.wayouji.popwindow.PopLoad
import com.rensalia.wayouji.utils.GlideEngine
import com.zy.videocoverselector.view.ShortVideoSelectCover
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class VideoCoverSelectActivity : BaseActivity(), ShortVideoSelectCover.OnGetSampleImageListener,
    ShortVideoSelectCover.SelectCoverImgListener {

    override fun getLayout(): Int {
        return R.layout.activity_video_cover_select
    }

    /**
     * Read from the "videoPreViewUrl" extra; it stays null if the caller did not supply it, and is
     * passed to the view unchanged.
     */
    private var videoPath: String? = null

    /**
     * Shared result slot, written by whichever cover path finishes and read only when the result
     * intent is built.
     */
    private var videoFirstFrame: ImageResult? = null

    private lateinit var binding: ActivityVideoCoverSelectBinding

    private lateinit var finishEditPop: PopLoad

    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is assigned before super.onCreate, so it is already set for any code that
        // super.onCreate runs; reading a lateinit before assignment throws.
        binding = ActivityVideoCoverSelectBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView() {
        binding.toolbar.right.text = "完成"
        binding.toolbar.title.text = "编辑封面图"
        // This popup stays up until the view reports through loadComplete(true) that its frames
        // have loaded.
        load?.initHint("加载封面中")
        load?.show()
        // Must be created here because onClicks and finishToActivity use this lateinit popup.
        finishEditPop = PopLoad(this)
    }

    override fun initData() {
        videoPath = intent.getStringExtra("videoPreViewUrl")
        binding.videoCoverSelectRl.setVideoPath(videoPath)
        binding.videoCoverSelectRl.setCoverImgListener(this)
        binding.videoCoverSelectRl.setOnGetSampleImageListener(this)
        binding.toolbar.close.setOnClickListener(this)
        binding.toolbar.right.setOnClickListener(this)
    }

    override fun isImmersion(): Boolean = true

    fun start() {}

    override fun onClicks(v: View) {
        when (v.id) {
            binding.toolbar.close.id -> {
                finish()
            }

            binding.toolbar.right.id -> {
                finishEditPop.initHint("保存封面中")
                finishEditPop.show()
                // The view answers through complete, which dismisses the popup via
                // finishToActivity.
                binding.videoCoverSelectRl.getCover()
            }
        }
    }

    override fun complete(img: Bitmap?) {
        // A null bitmap or a failed save leaves the field null, yet the result is still sent with
        // RESULT_OK.
        videoFirstFrame = if (img != null) {
            saveBitmapToFile(img)
        } else {
            null
        }
        finishToActivity(50)

    }

    override fun selectCover() {
        initPermission()
    }

    override fun loadComplete(mComplete: Boolean) {
        // A false flag leaves the loading popup on screen.
        if (mComplete && load?.isShowing!!) {
            load?.dismiss()
        }
    }

    private fun saveBitmapToFile(bitmap: Bitmap): ImageResult? {
        // The millisecond timestamp keeps names distinct between saves.
        val fileName = "video_frame_${System.currentTimeMillis()}.jpg"
        val file =
            File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName)

        return try {
            // use closes the stream even if compress throws; 100 is the highest JPEG quality
            // setting.
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }
            ImageResult(file.absolutePath, bitmap.width, bitmap.height)
        } catch (e: IOException) {
            // An IOException makes the method return null instead of propagating.
            e.printStackTrace()
            null
        }
    }

    private fun initPermission() {
        val permissions = arrayOf(
            Permission.READ_MEDIA_IMAGES,
            Permission.READ_MEDIA_VIDEO,
        )

        // If either media permission is missing, the explanation dialog is shown first, and its
        // confirm callback opens the gallery.
        if (!XXPermissions.isGranted(this, *permissions)) {
            showPermissionDialog()
        } else {
            selectCoverImg()
        }
    }

    private fun showPermissionDialog() {
        val tips = getString(R.string.text_show_img_permission_tips)
        val dialogFragment = PermissionDialogFragment.newInstance(
            tips,
            object : PermissionDialogFragment.OnPermissionConfirm {
                override fun onPermissionConfirm() {
                    selectCoverImg()
                }
            })
        dialogFragment.show(supportFragmentManager, "PermissionDialogFragment")
    }


    private fun selectCoverImg() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectorUIStyle(PictureSelectorStyle())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null or empty result, like onCancel, does nothing, so the activity stays
                    // open and the frame path can still be used.
                    if (!result.isNullOrEmpty()) {
                        videoFirstFrame =
                            ImageResult(
                                result[0].realPath,
                                result[0].width,
                                result[0].height,
                            )
                        // The gallery path waits 100 ms before finishing, against 50 ms for the
                        // frame path.
                        finishToActivity(100)
                    }
                }

                override fun onCancel() {
                }
            })
    }

    private fun finishToActivity(delayMillis: Long) {
        // The check is needed because the gallery path can reach here without the popup ever
        // having been shown.
        if (finishEditPop.isShowing) {
            finishEditPop.dismiss()
        }

        // Return the chosen cover to the caller after the loading popup has closed
        binding.toolbar.right.postDelayed({
            val intent = Intent()
            val bundle = Bundle()
            // A null videoFirstFrame is still put under "coverImg", so the caller can receive null
            // with RESULT_OK.
            bundle.putParcelable("coverImg", videoFirstFrame)
            intent.putExtras(bundle)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }, delayMillis)
    }
}
