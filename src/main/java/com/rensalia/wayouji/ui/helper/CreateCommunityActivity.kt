/*
 * Lets the user name a new community and optionally pick a cropped avatar, then asks
 * CommunityHelperViewModel to create it. Values from the launching Intent (code, template, group
 * id) are read in initView and sent along with the form. An avatar taken from the camera or
 * gallery is shown at once and uploaded through UploadImgViewModel. The upload observer turns the
 * result into a JSON string in mIconUrl, which the create button sends as it stands. Both view
 * models are null until initData runs, and the ?. calls make earlier clicks do nothing.
 */
package com.rensalia.wayouji.ui.helper

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.upLoadPhoto.Picture
import com.rensalia.wayouji.databinding.DialogFragmentCreateCommunityBinding
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.popwindow.PopIcon
import com.rensalia.wayouji.ui.create.video.dialog.show.GiftInputNumDialogFragment
import com.rensalia.wayouji.ui.helper.viewmodel.CommunityHelperViewModel
import com.rensalia.wayouji.ui.helper.viewmodel.UploadImgViewModel
import com.rensalia.wayouji.utils.CropUtil
import com.rensalia.wayouji.utils.GlideEngine
import com.rensalia.wayouji.utils.GlideUtil

import java.util.ArrayList
import java.util.HashMap

class CreateCommunityActivity : BaseActivity() {

    private lateinit var binding: DialogFragmentCreateCommunityBinding

    private var popSelectImg : PopIcon? = null
    private var upLoadImgViewModel: UploadImgViewModel? = null
    private var viewModel: CommunityHelperViewModel? = null
    /**
     * Empty until an upload succeeds, so creating without an avatar sends an empty string. A tap
     * on create before the upload returns sends whatever value was stored earlier.
     */
    private var mIconUrl: String = ""
    private var pCode: String = ""
    /**
     * Stays -1 when the launching Intent has no COMMUNITY_TEMPLATE extra, and is passed on
     * unchanged to createCommunity.
     */
    private var template = -1
    private var intentType = ""
    private var qunId = ""

    override fun getLayout(): Int {
        return R.layout.dialog_fragment_create_community
    }

    override fun isImmersion(): Boolean {
        return true
    }

    override fun onClicks(v: View) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate so that binding is already set if the base class reaches
        // initView during its own onCreate. Reading an unset lateinit throws.
        binding = DialogFragmentCreateCommunityBinding.inflate(layoutInflater);
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView() {
        // Each missing extra falls back to an empty string, so intentType then takes the else
        // branch on success.
        intentType = intent?.getStringExtra(COMMUNITY_INTENT_TYPE) ?: ""
        pCode = intent?.getStringExtra(COMMUNITY_PCODE) ?: ""
        template = intent?.getIntExtra(COMMUNITY_TEMPLATE,-1) ?: -1
        qunId = intent?.getStringExtra(COMMUNITY_QUN_ID) ?: ""
        binding.toolbar.title.text = "创建社区"

        binding.tvPcode.text = pCode
        // The name field cannot take focus, so no keyboard opens. Its text is set only by the
        // dialog in showInputName.
        binding.etName.isFocusable = false
        binding.etName.isFocusableInTouchMode = false

        setClickInfo()



    }

    private fun setClickInfo() {
        //关闭
        binding.toolbar.close.setOnClickListener( View.OnClickListener {
            finish()
        })

        popSelectImg = PopIcon(this)
        popSelectImg?.setViewClick(object : PopIcon.OnViewClick {
            override fun onPhotoClick() {
                this@CreateCommunityActivity.photo()
            }

            override fun onPhoneClick() {
                this@CreateCommunityActivity.phone()
            }

        })

        //选择头像
        binding.ivPhoto.setOnClickListener(View.OnClickListener {
            popSelectImg?.show()
        })

        //输入名称
        binding.etName.setOnClickListener(View.OnClickListener {
            showInputName()
        })



        //提交创建
        binding.tvCreate.setOnClickListener {
            // The name is trimmed before both checks, so "   " fails the empty check and "a" fails
            // the length check; "ab" passes.
            val name = binding.etName.text.toString().trim()

            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort("社区名称不能为空")
                return@setOnClickListener
            }
            if (name.length < 2) {
                ToastUtils.showShort("社区名称应大于等于2位")
                return@setOnClickListener
            }
            viewModel?.createCommunity(this, name, pCode, mIconUrl, template, qunId)
        }

    }

    override fun initData() {
        viewModel = ViewModelProvider(this).get(CommunityHelperViewModel::class.java)
        upLoadImgViewModel = ViewModelProvider(this).get(UploadImgViewModel::class.java)
        initObserver()
    }

    private fun initObserver() {
        upLoadImgViewModel?.uploadImgLiveData?.observe(this) {

            // A null result or an empty accessUrl is ignored and keeps the previous mIconUrl. A
            // null width or height throws at the !! below.
            if (it != null && !TextUtils.isEmpty(it.accessUrl)) {
                val map: MutableMap<String, Any> = HashMap()
                map["path"] = it.accessUrl.toString()
                map["w"] = it.width!!
                map["h"] = it.height!!
                // For a 200 by 200 upload, the string holds the accessUrl under "path" and 200
                // under both "w" and "h".
                mIconUrl = GsonUtils.toJson(map)
            }

        }

        viewModel?.requestStateLiveData?.observe(this) {

            when (it) {
                CommunityHelperViewModel.MainState.ON_SUCCESS -> {

                    ToastUtils.showShort("创建成功")
                    // Only success chooses a target page. Opened from main, two bus events are
                    // posted and the screen closes; opened from the helper page, it returns there;
                    // otherwise it just closes.
                    when (intentType) {
                        INTENT_PAGE_MAIN -> {
                            Bus.sendEvent("upList")
                            Bus.sendEvent("upQunState")
                            finish()
                        }
                        INTENT_PAGE_HELPER -> {
                            val intent = Intent(this, HelperCenterActivity::class.java)
                            // CLEAR_TOP removes the activities above HelperCenterActivity if it is
                            // already in the task, so this screen closes without calling finish
                            // here.
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            startActivity(intent)
                        }
                        else -> {
                            finish()
                        }
                    }

                }
                CommunityHelperViewModel.MainState.ON_FAIL -> {
                    ToastUtils.showShort("创建失败，请稍后再试")
                }
                else -> {
                }
            }
        }
    }


    private fun showInputName(){
        // The dialog's onInputNum callback carries the entered text, which is written into the
        // non-focusable name field.
        GiftInputNumDialogFragment.newInstance(2, object : GiftInputNumDialogFragment.GiftInputNumListener {
            override fun onInputNum(name: String) {
                LogUtils.d("Dialog : count $name")
                binding.etName.setText(name)
            }
        }).show(this.supportFragmentManager, "GiftInputNumDialogFragment")
    }

    /**
     * 拍照
     */
    private fun photo() {
        // Takes one photo with the camera. It is cropped only when the crop engine receives a
        // non-null fragment to host the crop screen.
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCropEngine { fragment , uri, uri1, list, i ->
                if (fragment != null) {
                    CropUtil.crop("icon",uri, uri1, list, fragment.requireActivity(), fragment,i )
                }
            }
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    if (result != null) {
                        // Only the first item of the result is used.
                        val localMedia = result[0]
                        if (localMedia != null) {
                            // The cropped file path serves as both the preview source and the
                            // upload path.
                            initIcon(localMedia.cutPath, localMedia)

                        }
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * 相册
     */
    private fun phone() {
        // Opens the gallery with Glide loading the thumbnails.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .setCropEngine { fragment , uri, uri1, list, i ->
                if (fragment != null) {
                    CropUtil.crop("icon",uri, uri1, list, fragment.requireActivity(), fragment,i )
                }
            }
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    if (result != null) {
                        val localMedia = result[0]
                        if (localMedia != null) {
                            initIcon(localMedia.cutPath, localMedia)
                        }
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * Shows the chosen image in ivPhoto, then starts the upload. mIconUrl changes only when the
     * observer in initObserver later receives the upload result.
     */
    fun initIcon(path: String?, media: LocalMedia) {
        GlideUtil.loadImage(this, path, binding.ivPhoto)

        val picture = Picture()
        picture.path = media.cutPath
        picture.width = media.width
        picture.height = media.height

        upLoadImgViewModel?.upLoadPicture(this,picture,"head",1)
    }



    /**
     * Keys and values for the extras that a launching screen puts in the Intent.
     * INTENT_PAGE_HELPER and INTENT_PAGE_MAIN are the intentType values that pick where to go
     * after a successful create.
     */
    companion object {
        const val COMMUNITY_INTENT_TYPE = "community_intent_type"
        const val INTENT_PAGE_HELPER = "Helper"
        const val INTENT_PAGE_MAIN = "main"
        const val COMMUNITY_PCODE = "community_pcode"
        const val COMMUNITY_TITLE = "community_title"
        const val COMMUNITY_TEMPLATE = "COMMUNITY_template"
        const val COMMUNITY_QUN_ID = "community_qun_id"
    }

}
