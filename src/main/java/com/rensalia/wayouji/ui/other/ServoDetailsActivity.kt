/*
 * Shows and edits a server's profile screen: its name, introduction, icon and background poster.
 * On start it requests the details for the "serverId" stored in KvUtil and fills the views when
 * the reply arrives. Tapping a text row opens a popup prefilled with the current text. The
 * confirmed text replaces the view at once and is sent through editServo with a numeric "what"
 * code: 1 for the name, 2 for the introduction. Both image rows share one PopIcon and first set
 * IMAGE. The chosen image, after cropping, is previewed, passed through StrUtil.toByte and sent
 * with code 3 (icon) or 4 (background). Closing the screen posts the "upServoInfo" and "upList"
 * bus events.
 */
package com.rensalia.wayouji.ui.other

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.popwindow.PopIcon
import com.rensalia.wayouji.popwindow.channel.PopChannelIntroduce
import com.rensalia.wayouji.popwindow.channel.PopChannelNick
import com.rensalia.wayouji.utils.CropUtil
import com.rensalia.wayouji.utils.GlideEngine
import com.rensalia.wayouji.utils.GlideUtil
import com.rensalia.wayouji.utils.KvUtil
import com.rensalia.wayouji.utils.StrUtil
import com.rensalia.wayouji.utils.WhatUtil

import java.util.ArrayList
import java.util.HashMap

class ServoDetailsActivity : BaseActivity() {
    var iconRt: RelativeLayout? = null
    /**
     * lateinit because GlideUtil is handed this view directly; initView must assign it (and svBg)
     * before initTv or imgShow run, or access throws UninitializedPropertyAccessException.
     */
    lateinit var icon: RoundedImageView
    var nickRt: RelativeLayout? = null
    var nick: TextView? = null
    var introduceRt: RelativeLayout? = null
    var introduce: TextView? = null
    var bgRt: RelativeLayout? = null
    lateinit var svBg: RoundedImageView
    var copy: TextView? = null
    var popIcon: PopIcon? = null
    var popChannelNick: PopChannelNick? = null
    var popChannelIntroduce: PopChannelIntroduce? = null


    /**
     * Set only from a successful detail reply in initTv, so the copy button copies null until that
     * request finishes.
     */
    var sId: String? = null
    var detail: Servo? = null

    override fun getLayout(): Int {
        return R.layout.activity_servo_details
    }


    override fun initView() {
        iconRt = findViewById(R.id.iconRt)
        icon = findViewById(R.id.icon)
        nickRt = findViewById(R.id.nickRt)
        nick = findViewById(R.id.nick)
        introduceRt = findViewById(R.id.introduceRt)
        introduce = findViewById(R.id.introduce)
        bgRt = findViewById(R.id.bgRt)
        svBg = findViewById(R.id.svBg)
        copy = findViewById(R.id.copy)
    }

    /**
     * Listeners and popups are set up before the asynchronous detail request, so a tap during
     * loading already has a popup to show, just with the placeholder texts.
     */
    override fun initData() {
        initClick()
        initPop()
        initDetail()
    }

    /**
     * Called with the fetched Servo; null fields pass through as null texts and null image URLs.
     */
    private fun initTv(t: Servo?) {
        nick?.text = t?.name
        introduce?.text = t?.intro
        sId = t?.id
        GlideUtil.loadImage(this, t?.iconUrl, icon)
        GlideUtil.loadImageBg(this, t?.posterUrl, svBg)
    }

    private fun initDetail() {
        val hashMap: HashMap<String, Any?> = HashMap()
        // The server id comes from KvUtil, not from an intent extra, and edit reads the same key,
        // so fetch and edits always target the same stored server.
        hashMap["serverId"] = KvUtil.decodeString("serverId")
        RxManager.getInstance().create(RxApi::class.java).servoDetail(RxQuest.qb(hashMap))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Servo>(null) {
                // Keeps the reply in detail and fills the views; on error only a toast appears and
                // the views keep their layout defaults.
                override fun onSuccess(o: Servo) {
                    detail = o
                    initTv(detail)
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    private fun initClick() {
        iconRt?.setOnClickListener(this)
        nickRt?.setOnClickListener(this)
        introduceRt?.setOnClickListener(this)
        bgRt?.setOnClickListener(this)
        copy?.setOnClickListener(this)
    }

    private fun initPop() {
        popIcon = PopIcon(this).apply {
            setViewClick(object : PopIcon.OnViewClick {
                override fun onPhotoClick() {
                    photo()
                }

                override fun onPhoneClick() {
                    phone()
                }
            })
        }
        popChannelNick = PopChannelNick(this, width, hFour).apply {
            setOnClick(object : PopChannelNick.OnRightClick {
                override fun onClick(name: String) {
                    // The view is updated before the request is sent, and a failed edit only
                    // toasts, so the screen can show a name the server did not accept.
                    nick?.text = name
                    edit(1, name)
                }
            })
        }
        popChannelIntroduce = PopChannelIntroduce(this, width, hFour)
            .apply {
                setPopTitle("服务器简介")
            }
        popChannelIntroduce?.setOnClick(object : PopChannelIntroduce.OnRightClick {
            override fun onClick(name: String) {
                introduce?.text = name
                edit(2, name)
            }
        })
    }

    /**
     * type carries the new value, despite its name; its key comes from WhatUtil.editSR(what). For
     * example, edit(2, "hello") sends serverId, what=2 and the intro key mapped to "hello". A
     * successful reply does nothing.
     */
    private fun edit(what: Int, type: String?) {
        val hashMap: HashMap<String, Any?> = HashMap()
        hashMap["serverId"] = KvUtil.decodeString("serverId")
        hashMap["what"] = what
        hashMap[WhatUtil.editSR(what)] = type

        RxManager.getInstance().create(RxApi::class.java).editServo(RxQuest.qb(hashMap))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(o: RxResult) {

                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }


    // Which image is being picked: "icon" or "drop" (background)
    private var IMAGE: String = ""

    /**
     * Opens the camera for one image. The crop engine passes IMAGE to CropUtil.crop so cropping
     * knows which picture is being made, and runs only when the fragment is non-null. The cropped
     * file's cutPath is then sent to imgShow.
     */
    fun photo() {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCropEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                fragment?.requireActivity()?.let { it1 ->
                    CropUtil.crop(IMAGE, srcUri, destinationUri, dataSource,
                        it1, fragment,
                        requestCode
                    )
                }
            }
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    // onResult Callback
                    val string = result?.get(0)?.cutPath
                    // A null result or a missing cutPath reaches imgShow as null.
                    imgShow(string)
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Like photo, but picks a single image from the gallery, with Glide drawing the thumbnails.
     */
    fun phone() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setCropEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                fragment?.requireActivity()?.let { it1 ->
                    CropUtil.crop(IMAGE, srcUri, destinationUri, dataSource,
                        it1, fragment,
                        requestCode
                    )
                }
            }
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    // onResult Callback
                    val string = result?.get(0)?.cutPath
                    imgShow(string)
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Only "icon" previews into the round icon view; any other value, including the initial empty
     * string, previews into svBg. The upload follows with the same IMAGE value.
     */
    fun imgShow(path: String?) {
        if (IMAGE.equals("icon", false)) {
            GlideUtil.loadImage(this, path, icon)
        } else {
            GlideUtil.loadImage(this, path, svBg)
        }
        IMAGE?.let { upLoad(it, path) }
    }

    /**
     * Maps "icon" to 3 and "drop" to 4, so a cropped icon calls edit(3, bytes). Any other value
     * gives -1, which is still sent. If toByte returns null, nothing is sent, although the preview
     * has already changed.
     */
    private fun upLoad(type: String, path: String?) {
        val what = when (type) {
            "icon" -> {
                3
            }
            "drop" -> {
                4
            }
            else -> {
                -1
            }
        }
        val byte = StrUtil.toByte(path)
        if (byte != null) {
            edit(what, byte)
        }
    }

    /**
     * IMAGE is set right after the popup opens, before the user can choose camera or gallery, so
     * the crop and upload that follow see the right target.
     */
    override fun onClicks(v: View) {
        when (v.id) {
            R.id.iconRt -> {
                popIcon?.showPopupWindow()
                IMAGE = "icon"
            }
            R.id.nickRt -> {
                // The popup is prefilled with what the view currently shows, which after an edit
                // is the new value, not the fetched one.
                popChannelNick?.setDt(nick?.text.toString())
                popChannelNick?.showPopupWindow()
            }
            R.id.introduceRt -> {
                popChannelIntroduce?.setDt(introduce?.text.toString())
                popChannelIntroduce?.showPopupWindow()
            }
            R.id.bgRt -> {
                popIcon?.showPopupWindow()
                IMAGE = "drop"
            }
            R.id.copy -> {
                // Copies the id taken from the last detail reply; the toast shows even when sId is
                // still null.
                ClipboardUtils.copyText(sId)
                ToastUtils.showShort("已复制")
            }
        }
    }

    override fun isImmersion(): Boolean {
        return true
    }

    override fun getRubric(): String {
        return "元社区资料"
    }

    /**
     * The events are posted on every close, whether or not anything was edited, so listeners
     * refresh after each visit.
     */
    override fun onDestroy() {
        super.onDestroy()
        Bus.sendEvent("upServoInfo")
        Bus.sendEvent("upList")
    }


}
