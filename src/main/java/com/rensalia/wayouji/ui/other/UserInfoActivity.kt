/*
 * Shows the current user's profile and lets each field be edited, with every change sent to the
 * server and mirrored into the local user table. Profile text fields go through a popup, then
 * modify, then upDateDb. Head and background images are cropped in PictureSelector and then
 * uploaded in three steps: initCosToken, initUpLoad and initPathTo. Two companion fields hold the
 * shared state: user, set by start() before launch, and type, which onClicks sets to the field
 * being edited before a popup opens. The popup callbacks and modify's success handler then read
 * type to decide what to send and which view to update.
 */
package com.rensalia.wayouji.ui.other

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.MainThread
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lqr.imagepicker.bean.ImageItem
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.upLoadPhoto.CosToken
import com.rensalia.wayouji.bean.upLoadPhoto.Picture
import com.rensalia.wayouji.chat.Utils.ImageUtils
import com.rensalia.wayouji.chat.Utils.UIUtils
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.popwindow.BgPopIcon
import com.rensalia.wayouji.popwindow.PopIcon
import com.rensalia.wayouji.popwindow.PopModify
import com.rensalia.wayouji.popwindow.PopSex
import com.rensalia.wayouji.room.base.DbManager
import com.rensalia.wayouji.room.base.RxDisposable
import com.rensalia.wayouji.ui.other.teenage.TeenageActivity
import com.rensalia.wayouji.update.UpDateUtil
import com.rensalia.wayouji.utils.CropUtil
import com.rensalia.wayouji.utils.GlideEngine
import com.rensalia.wayouji.utils.GlideUtil
import com.rensalia.wayouji.utils.MarkUtil
import com.rensalia.wayouji.utils.StrUtil
import com.rensalia.wayouji.utils.WhatUtil
import com.rensalia.wayouji.utils.upLoad.UpLoadCallBack
import com.rensalia.wayouji.utils.upLoad.UpLoadCosUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

/**
 * Fields are read from the companion user rather than from intent extras, so the screen always
 * reflects the user passed to the most recent start() call.
 */
class UserInfoActivity : BaseActivity() {
    /**
     * 各种控件
     */
    private lateinit var iconRl: RelativeLayout
    private lateinit var icon: ImageView
    private lateinit var bg_icon: ImageView
    private lateinit var nickRt: RelativeLayout
    private lateinit var nick: TextView
    private lateinit var idRt: RelativeLayout
    private lateinit var wId: TextView
    private lateinit var sexRt: RelativeLayout
    private lateinit var sex: TextView
    private var signRt: RelativeLayout? = null
    var sign: TextView? = null

    private lateinit var teenageRt: RelativeLayout

    var out: TextView? = null
    private lateinit var bg_iconRl: RelativeLayout

    /**
     * 提示者
     */
    private var popModify: PopModify? = null
    private var popSex: PopSex? = null
    private var popIcon: PopIcon? = null
    private var bgPopIcon: BgPopIcon? = null

    private val radius = 20f

    private lateinit var teenage: TextView
    private lateinit var upData: TextView

    private lateinit var tvChangePwd: TextView
    private lateinit var tvVersionName: TextView
    private lateinit var accountCenter: TextView
    /** The user handed to start(); this name is read before the Activity's own getUser(). */
    private val user: User? @JvmName("startUser") get() = Companion.user

    /**
     * These overrides supply BaseActivity with the layout resource, the title text and the
     * immersion flag.
     */
    override fun getLayout(): Int = R.layout.activity_user_info
    override fun getRubric(): String = "个人信息"
    override fun isImmersion(): Boolean = true

    /**
     * Every lateinit view is bound here; initData reads them, so it must run after this method,
     * and reading any of them earlier throws UninitializedPropertyAccessException.
     */
    override fun initView() {
        iconRl = findViewById(R.id.iconRl)
        icon = findViewById(R.id.icon)
        bg_icon = findViewById(R.id.bg_icon)

        nickRt = findViewById(R.id.nickRt)
        nick = findViewById(R.id.nick)

        idRt = findViewById(R.id.idRt)
        wId = findViewById(R.id.wId)

        sexRt = findViewById(R.id.sexRt)
        sex = findViewById(R.id.sex)

        signRt = findViewById(R.id.signRt)
        sign = findViewById(R.id.sign)
        out = findViewById(R.id.out)

        bg_iconRl = findViewById(R.id.bg_iconRl)

        teenageRt = findViewById(R.id.teenageRt)
        teenage = findViewById(R.id.teenage)

        upData = findViewById(R.id.upData)

        accountCenter = findViewById(R.id.accountCenter)
        tvChangePwd = findViewById(R.id.tv_change_pwd)

        tvVersionName = findViewById(R.id.version_name_tv);
    }

    /**
     * Views are filled by initControl before initPop creates the popups. onClicks reaches the
     * popups only through ?., so a click before initPop would do nothing.
     */
    override fun initData() {
        initClick()
        initControl()
        initPop()
    }

    /**
     * Every row uses this Activity as its listener; onClicks tells them apart by view id.
     */
    private fun initClick() {
        iconRl.setOnClickListener(this)
        bg_iconRl.setOnClickListener(this)
        nickRt.setOnClickListener(this)
        idRt.setOnClickListener(this)
        sexRt.setOnClickListener(this)
        signRt?.setOnClickListener(this)
        out?.setOnClickListener(this)
        teenageRt.setOnClickListener(this)
        upData.setOnClickListener(this)
        accountCenter.setOnClickListener(this)
        tvChangePwd.setOnClickListener(this)
    }

    @SuppressLint("SetTextI18n")
    private fun initControl() {
        tvVersionName.text = "v1.1.5"
        // A GIF head image is not loaded from its URL; the bundled personal_background drawable is
        // played instead. A missing user or URL takes the non-GIF branch.
        if (user?.headImgUrl?.endsWith(".gif") == true) {
            Glide.with(this@UserInfoActivity)
                .asGif()
                .load(R.drawable.personal_background)
                .into(icon)
        } else {
            GlideUtil.loadImageChat(this@UserInfoActivity, user?.headImgUrl, icon)
        }
        // With no user, each text is set to null, which a TextView shows as empty.
        nick.text = user?.nickname
        wId.text = user?.unionId
        type = -1
        initSex(user?.gender)
        sign?.text = user?.moment

        // A teenMode of null or 0 shows the "closed" hint, and any other value shows the "started"
        // hint.
        if (user?.teenMode == null || user?.teenMode == 0) {
            teenage.text = resources.getText(R.string.teenage_mode_close_hint)
        } else {
            teenage.text = resources.getText(R.string.teenage_mode_start_hint)
        }
    }

    /**
     * Each popup is created once and reused. The head popup leads to photo() for the camera or
     * phone() for the gallery; the background popup leads to photoBg() or phoneBg(). Edits from
     * PopModify go to modify, and the sex popup passes 1, 2 or 0 to initSex.
     */
    private fun initPop() {
        popIcon = PopIcon(this).also {
            it.setViewClick(object : PopIcon.OnViewClick {
                override fun onPhotoClick() {
                    photo()
                }

                override fun onPhoneClick() {
                    phone()
                }
            })
        }
        bgPopIcon = BgPopIcon(this).also {
            it.setViewClick(object : BgPopIcon.OnViewClick {
                override fun onPhotoClick() {
                    photoBg()
                }

                override fun onPhoneClick() {
                    phoneBg()
                }
            })
        }
        popModify = PopModify(this, width, hFour).also {
            it.setViewClick(object : PopModify.OnViewClick {
                override fun onEditClick(msg: String, type: Int) {
                    initControl(msg, type)
                }
            })
        }
        popSex = PopSex(this).also {
            it.setViewClick(object : PopSex.OnViewClick {
                override fun onManClick() {
                    initSex(1)
                }

                override fun onWomanClick() {
                    initSex(2)
                }

                override fun onDefaultClick() {
                    initSex(0)
                }
            })
        }
    }

    /**
     * Only forwards to modify. The type parameter here shadows the companion type, so the code the
     * popup hands back is the one used.
     */
    private fun initControl(msg: String, type: Int) {
        //上传至网络
        modify(msg, type)
    }

    /**
     * A value of 0 or null matches no display branch and leaves the shown text unchanged. For
     * example, tapping "man" calls initSex(1), which sets the text to 男. Because onClicks already
     * set type to TYPE_USER_SEX, modify("1", TYPE_USER_SEX) follows, and upDateDb parses "1" back
     * to the Int 1.
     */
    private fun initSex(sex: Int?) {
        when (sex) {
            0 -> {}
            1 -> {
                this@UserInfoActivity.sex.text = "男"
            }
            2 -> this@UserInfoActivity.sex.text = "女"
        }
        // type is the companion field, not a parameter. initControl resets it to -1 first, so
        // the stored gender is only displayed. After the sex popup it is 3, so the
        // choice is sent to the server.
        if (type == -1) {
            //说明是初始化性别，不需要上传
            return
        }
        //上传服务器
        modify(sex.toString(), type)
    }

    /**
     * The popup opens preloaded with the current text and the companion type, so the user edits
     * the existing value.
     */
    private fun edit(msg: String) {
        popModify?.initTv(msg, type)
        popModify?.showPopupWindow()
    }

    /**
     * The request body holds "what" plus one field whose key WhatUtil.editUFO derives from the
     * same code. upDateDb runs right after the request is subscribed, without waiting for its
     * result. It still runs when api.modifyInfo returns null and nothing is sent.
     */
    private fun modify(msg: String, what: Int) {
        val map = HashMap<String, Any>()
        map["what"] = what
        map[WhatUtil.editUFO(what)] = msg
        val modifyInfo = api.modifyInfo(RxQuest.qb(map))
        if (modifyInfo != null) modifyInfo.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    ToastUtils.showShort(errorMsg)
                }

                // The view to update is chosen by the companion type, set in onClicks, not by the
                // what parameter. Sex has no branch here because initSex already changed its text.
                override fun onSuccess(o: RxResult) {
                    when (type) {
                        MarkUtil.TYPE_USER_ID -> wId.text = msg
                        MarkUtil.TYPE_USER_NIKE -> nick.text = msg
                        MarkUtil.TYPE_USER_SIGN -> sign?.text = msg
                    }
                }
            })

        //同步数据库
        upDateDb(msg, what)
    }

    /**
     * Takes a camera picture and crops it with the "icon" tag. Only the first result is used, and
     * its cropped-file path (cutPath) becomes the head image that upLoadPicture shows and uploads.
     */
    private fun photo() {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCropEngine(CropFileEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                if (fragment == null) return@CropFileEngine
                val currentActivity = fragment.requireActivity()
                if (currentActivity == null) return@CropFileEngine
                CropUtil.crop(
                    "icon",
                    srcUri,
                    destinationUri,
                    dataSource,
                    currentActivity,
                    fragment,
                    requestCode
                )
            })
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    result?.let {
                        val media = it[0]
                        if (media != null) {
                            val picture = Picture()
                            picture.path = media.cutPath
                            picture.width = media.width
                            picture.height = media.height
                            upLoadPicture(picture)
                        }
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * gif判断：文件头为GIF8且最后一个字节为';'
     */
    private fun isGifFile(file: String): Boolean {
        try {
            val fis = FileInputStream(file)
            val bfis = IntArray(5)
            bfis[0] = fis.read()
            bfis[1] = fis.read()
            bfis[2] = fis.read()
            bfis[3] = fis.read()
            // available() gives the bytes left after the header. Skipping one fewer than that
            // leaves exactly the trailer byte for the next read.
            fis.skip((fis.available() - 1).toLong())
            bfis[4] = fis.read()
            fis.close()
            if (bfis[0] == 'G'.code && bfis[1] == 'I'.code && bfis[2] == 'F'.code && bfis[3] == 56 && bfis[4] == ';'.code) {
                return true
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 选图返回
     */
    @MainThread
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            val isOrig = data.getBooleanExtra("extra_compress", true)
            val images =
                data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>?
            for (image in images!!) {
                if (isGifFile(image.path)) {
                    LogUtils.i(image.path)
                    val item = Picture()
                    item.path = image.path
                    item.width = image.width
                    item.height = image.height
                    upLoadPicture(item)
                } else {
                    val uriToCompress: File? =
                        (if (isOrig) ImageUtils.compressImage(image.path) else null) ?: File(image.path)
                    val thumbFile = ImageUtils.genThumbImgFile(image.path)
                    // Returning here also abandons any images later in the list, so none of them
                    // are uploaded.
                    if (thumbFile == null) {
                        Log.e("ImageExt", "gen image thumb fail")
                        return
                    }
                    // The upload is posted through UIUtils instead of run inline, so the UI calls
                    // in upLoadPicture are queued for later rather than run within this loop.
                    UIUtils.postTaskSafely {
                        val item = Picture()
                        item.path = image.path
                        item.width = image.width
                        item.height = image.height
                        upLoadPicture(item)
                    }
                }
            }
        }
    }


    /**
     * 检测权限
     *
     * @param permissions 权限列表
     * @return 未授权权限
     */
    fun checkPermissions(permissions: Array<String>): Array<String> {
        val needRequestPermissionList: MutableList<String> = ArrayList()
        //检测权限，如果要申请的权限已经授权则不用申请
        for (permission in permissions) {
            if (checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                //有权限没有通过，需要申请
                needRequestPermissionList.add(permission)
            }
        }
        //List转String[]
        return needRequestPermissionList.toTypedArray()
    }

    /**
     * Works like photo() but picks a single image from the gallery and returns as soon as it is
     * chosen. The crop and upload path is the same.
     */
    private fun phone() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .setCropEngine(CropFileEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                if (fragment == null) return@CropFileEngine
                val currentActivity = fragment.requireActivity()
                if (currentActivity == null) return@CropFileEngine
                CropUtil.crop(
                    "icon",
                    srcUri,
                    destinationUri,
                    dataSource,
                    currentActivity,
                    fragment,
                    requestCode
                )
            })
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    result?.let {
                        val media = it[0]
                        if (media != null) {
                            val picture = Picture()
                            picture.path = media.cutPath
                            picture.width = media.width
                            picture.height = media.height
                            upLoadPicture(picture)
                        }
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * Background version of photo(). The cropped picture goes straight to initCosToken with isBg
     * true. There is no local preview and no database write, and bg_icon changes only after
     * initPathTo succeeds.
     */
    private fun photoBg() {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCropEngine(CropFileEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                if (fragment == null) return@CropFileEngine
                val currentActivity = fragment.requireActivity()
                if (currentActivity == null) return@CropFileEngine
                CropUtil.crop(
                    "icon",
                    srcUri,
                    destinationUri,
                    dataSource,
                    currentActivity,
                    fragment,
                    requestCode
                )
            })
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    result?.let {
                        val media = it[0]
                        if (media != null) {
                            val picture = Picture()
                            picture.path = media.cutPath
                            picture.width = media.width
                            picture.height = media.height
                            initCosToken(picture, true)
                        }
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * Background version of phone(), picking from the gallery. Like photoBg, it skips the local
     * preview and goes straight to the background upload chain.
     */
    private fun phoneBg() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .setCropEngine(CropFileEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                if (fragment == null) return@CropFileEngine
                val currentActivity = fragment.requireActivity()
                if (currentActivity == null) return@CropFileEngine
                CropUtil.crop(
                    "icon",
                    srcUri,
                    destinationUri,
                    dataSource,
                    currentActivity,
                    fragment,
                    requestCode
                )
            })
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    result?.let {
                        val media = it[0]
                        if (media != null) {
                            val picture = Picture()
                            picture.path = media.cutPath
                            picture.width = media.width
                            picture.height = media.height
                            initCosToken(picture, true)
                        }
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * cos
     * 获取Token
     */
    private fun upLoadPicture(picture: com.rensalia.wayouji.bean.upLoadPhoto.Picture) {
        GlideUtil.loadImageRound(this, picture.path, icon)
        RxDisposable.addDisposable(db.userDao.updateIcon(picture.path)) {
            Bus.sendEvent("upInfoLocation")
        }
        initCosToken(picture, false)
    }

    /**
     * Step one of the upload asks the server for an upload token. Both branches send type "1" and
     * differ only in what: "poster" for the background and "head" for the head image. The local
     * path is sent as filename.
     */
    private fun initCosToken(picture: com.rensalia.wayouji.bean.upLoadPhoto.Picture, isBg: Boolean) {
        val map = HashMap<String, String?>()
        if (isBg) {
            map["type"] = "1"
            map["what"] = "poster"
        } else {
            map["type"] = "1"
            map["what"] = "head"

        }
        map["filename"] = picture.path
        api.upLoad(RxQuest.qb(map))
            .subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .to(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        lifecycle
                    )
                )
            )
            .subscribe(object : RxObserver<CosToken?>(load, true) {
                override fun onError(
                    e: Throwable, errorMsg: String?,
                    errorCode: Int, errorData: String?
                ) {
                    ToastUtils.showShort(errorMsg)
                }

                // Before the upload step, the token is filled with the local file path, the width
                // and the height. pathToUrl is copied from the path the server returned.
                override fun onSuccess(o: CosToken?) {
                    if (o == null) return
                    o.absolutePath = picture.path
                    o.width = picture.width!!
                    o.height = picture.height!!
                    o.pathToUrl = o.path
                    initUpLoad(o, isBg)
                }
            })
    }

    /**
     * 上传
     *
     * @param token Token是对象，包含了所需的信息
     */
    fun initUpLoad(token: CosToken, isBg: Boolean) {
        UpLoadCosUtil.initUpLoad(token, object : UpLoadCallBack {
            override fun onSuccess(picture: com.rensalia.wayouji.bean.upLoadPhoto.Picture) {
                initPathTo(picture, token, isBg)
            }

            override fun onFail(exception: Exception) {
                ToastUtils.showShort(exception.message)
            }
        })
    }

    /**
     * Step three registers the uploaded file against the user with action "add". It sends the
     * server-assigned token path rather than the local one, the width and height of the uploaded
     * picture, and the id of the companion user.
     */
    private fun initPathTo(
        picture: com.rensalia.wayouji.bean.upLoadPhoto.Picture,
        token: CosToken,
        isBg: Boolean
    ) {
        val map = HashMap<String, Any?>()
        map["action"] = "add"
        if (isBg) {
            map["type"] = "1"
            map["what"] = "poster"
        } else {
            map["type"] = "1"
            map["what"] = "head"
        }
        map["id"] = user?.id
        map["path"] = token.path
        map["w"] = picture.width
        map["h"] = picture.height
        api.upLoadTo(RxQuest.qb(map))
            .subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .to(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        lifecycle
                    )
                )
            )
            .subscribe(object : RxObserver<RxResult?>(load, true) {
                override fun onError(
                    e: Throwable, errorMsg: String?,
                    errorCode: Int, errorData: String?
                ) {
                    ToastUtils.showShort(errorMsg)
                }

                // Only the background is refreshed here, from the picture's accessUrl. The head
                // image was already shown from the local file in upLoadPicture.
                override fun onSuccess(o: RxResult?) {
                    if (o == null) return
                    if (isBg) {
                        GlideUtil.loadImageChat(
                            this@UserInfoActivity,
                            picture.accessUrl,
                            bg_icon
                        )
                    }
                    ToastUtils.showShort("修改成功")
                }
            })
    }

    /**
     * Another way to set the head image. It shows the path locally, saves it in the local user row
     * and sends the "upInfoLocation" event. It then passes the result of StrUtil.toByte(path) to
     * upLoad.
     */
    fun initIcon(path: String?) {
        //第一：本地加载
        GlideUtil.loadImage(this, path, icon)
        RxDisposable.addDisposable(DbManager.db.userDao.updateIcon(path)) {
            Bus.sendEvent("upInfoLocation")
        }
        upLoad(StrUtil.toByte(path))
    }

    /**
     * Sends the converted image as the "image" field. Both the success and the error callbacks are
     * empty, so the outcome never reaches the screen.
     */
    private fun upLoad(path: String?) {
        val map = HashMap<String, String?>()
        map["image"] = path
        val upIcon = api.upIcon(RxQuest.qb(map))
        if (upIcon != null) upIcon.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                }

                override fun onSuccess(o: RxResult) {}
            })
    }

    /**
     * Writes one column of the local user row, chosen by the field code. For sex, msg must parse
     * as an Int: "2" is stored as 2, while a non-numeric string throws NumberFormatException. An
     * unknown code writes nothing but still sends the event.
     */
    private fun upDateDb(msg: String, what: Int) {
        val userDao = DbManager.db.userDao
        when (what) {
            MarkUtil.TYPE_USER_ID -> RxDisposable.addDisposable(userDao.updateId(msg)) { }
            MarkUtil.TYPE_USER_NIKE -> RxDisposable.addDisposable(userDao.updateName(msg)) { }
            MarkUtil.TYPE_USER_SEX -> RxDisposable.addDisposable(
                userDao.updateSex(
                    msg.toInt()
                )
            ) { }
            MarkUtil.TYPE_USER_SIGN -> RxDisposable.addDisposable(userDao.updateSign(msg)) { }
        }
        // The event is sent once the DAO call has been handed to RxDisposable, not from its
        // completion callback, since that callback is empty.
        Bus.sendEvent("upInfoLocation")
    }

    /**
     * The edit rows store their field code in the companion type before opening a popup. The popup
     * callbacks and modify's onSuccess depend on that value being set first.
     */
    override fun onClicks(v: View) {
        val id = v.id
        if (id == R.id.iconRl) {
            popIcon?.show()
        } else if (id == R.id.bg_iconRl) {
            bgPopIcon?.show()
        } else if (id == R.id.nickRt) {
            type = MarkUtil.TYPE_USER_NIKE
            edit(nick.text.toString().trim())
        } else if (id == R.id.idRt) {
            type = MarkUtil.TYPE_USER_ID
            edit(wId.text.toString().trim())
        } else if (id == R.id.sexRt) {
            type = MarkUtil.TYPE_USER_SEX
            popSex?.show()
        } else if (id == R.id.signRt) {
            type = MarkUtil.TYPE_USER_SIGN
            edit(sign?.text.toString().trim())
        } else if (id == R.id.teenageRt) {
            // Passes the same user to the teenage screen and then finishes this one, so coming
            // back means a fresh start().
            TeenageActivity.start(this, user)
            ActivityUtils.finishActivity(this)
        } else if (id == R.id.upData) {
            UpDateUtil.initUpDate(lifecycle, this, true)
        } else if (id == R.id.accountCenter) {
            AccountCenterActivity.start(this, user)
        } else if (id == R.id.tv_change_pwd) {
            ActivityUtils.startActivity(ChangePwdActivity::class.java)
        } else if (id == R.id.out) {
            outLoginDialog()
        }
    }

    /**
     * The confirm button calls outLogin; cancel only closes the dialog.
     */
    private fun outLoginDialog() {
        AlertDialog.Builder(this@UserInfoActivity).setTitle("退出登录")
            .setMessage("是否要立即退出登录？")
            .setPositiveButton(
                "确定"
            ) { dialog, which -> outLogin() }.setNegativeButton(
                "取消"
            ) { dialog, which -> dialog.dismiss() }.show()
    }

    /**
     * Being in the companion, these values are shared by every instance and outlive the Activity.
     * start() overwrites both before launching.
     */
    companion object {
        /**
         * 数据
         */
        private var user: User? = null
        private var type = -1
        fun start(activity: Activity, user: User?) {
            this.user = user
            // Resetting type means a fresh screen cannot upload a field left over from an earlier
            // edit until a row click sets it again.
            type = -1
            activity.startActivity(Intent(activity, UserInfoActivity::class.java))
        }
    }
}
