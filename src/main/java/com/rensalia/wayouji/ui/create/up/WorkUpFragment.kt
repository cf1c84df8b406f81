/*
 * Drives the screen for creating and publishing a work. It opens a server draft, takes one main
 * file, up to nine preview images, text fields, a download mode, a price, tags and a watermark,
 * then saves the form and publishes the work. Pickers and popups feed fields and server calls, and
 * each upload is an RxJava chain: fetch a token, upload through UpLoadCosUtil, then register the
 * stored path against work.id. Every edit, registration and delete sends work?.id, which only the
 * initDraft response sets. isUp, buyMode, waterMark, labels and the adapter's image list are
 * checked by goUp, whose full edit (what 16) leads to publish when it succeeds.
 */
package com.rensalia.wayouji.ui.create.up

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DensityUtil
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.adapter.upload.BasePicture2Adapter
import com.rensalia.wayouji.adapter.upload.FooterAdapter
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.bean.Works
import com.rensalia.wayouji.bean.upLoadPhoto.CosPicture
import com.rensalia.wayouji.bean.upLoadPhoto.CosToken
import com.rensalia.wayouji.bean.upLoadPhoto.Picture
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.create.up.pop.PopDownPrice
import com.rensalia.wayouji.ui.create.up.pop.PopDownload
import com.rensalia.wayouji.ui.create.up.pop.PopUpInput
import com.rensalia.wayouji.ui.create.up.pop.PopUpLabel
import com.rensalia.wayouji.utils.CheckLinkUtil
import com.rensalia.wayouji.utils.FileUtil
import com.rensalia.wayouji.utils.FullyGridLayoutManager
import com.rensalia.wayouji.utils.GlideEngine
import com.rensalia.wayouji.utils.MarkUtil
import com.rensalia.wayouji.utils.WhatUtil
import com.rensalia.wayouji.utils.upLoad.UpLoadCallBack
import com.rensalia.wayouji.utils.upLoad.UpLoadCosUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import razerdp.basepopup.BasePopupWindow

class WorkUpFragment : BaseFragment() {
    /**
     * Largest main file accepted, in bytes: 100 * 1024 * 1024 = 104,857,600. resultCallBack
     * rejects longer files before any upload starts.
     */
    private val total = 100 * 1024 * 1024
    /**
     * Tag string chosen in the label popup. goUp refuses to publish while this is empty.
     */
    var labels: MutableList<String> = ArrayList()
    /**
     * Server path of the last main file registered by cosPathToFile. The del button passes it to
     * delFile(String) to remove that file.
     */
    private var upLoadFilePath = ""
    private var photos: List<Picture> = ArrayList()
    private val foot: FooterAdapter by lazy { FooterAdapter() }
    /**
     * Holds only the latest gallery selection and is cleared on each non-empty result, so images
     * already in the adapter are not uploaded again.
     */
    val pictureList: MutableList<Picture> = ArrayList()

    /**
     * Holds the preview images the server has confirmed. Its count limits further picking, and
     * goUp needs at least one item.
     */
    lateinit var adapter: BasePicture2Adapter
    /**
     * Index of the option picked in the download popup. 1 is the only value for which a price is
     * required and sent; positions 0 and 2 hide the price row.
     */
    var buyMode = 0
    var picture: Picture? = null
    private var channel: Channel? = null
    /**
     * One-based content type, 1 unless the arguments say otherwise. It indexes the message and
     * file string arrays as plazaType - 1, so it must stay within their size. It is also compared
     * with the MarkUtil type constants.
     */
    private var plazaType = 1

    companion object {
        private const val CHANNEL = "channel"

        private const val DATA_TYPE = "dataType"

        private const val MAX = 9
        private const val spanCount = 4

        /**
         * dataType is written to the bundle only when non-null; without it initBundle falls back
         * to type 1.
         */
        fun newInstance(channel: Channel?, dataType: Int?): WorkUpFragment {
            val fragment = WorkUpFragment()
            val bundle = Bundle(2)
            bundle.putSerializable(CHANNEL, channel)
            dataType?.apply { bundle.putInt(DATA_TYPE, this) }
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var upLoad: TextView
    lateinit var del: ImageView
    lateinit var caption: TextView
    lateinit var introduceRt: RelativeLayout
    lateinit var introduce: TextView
    lateinit var descRt: RelativeLayout
    lateinit var desc: TextView
    lateinit var downRt: RelativeLayout
    lateinit var down: TextView
    lateinit var priceRt: RelativeLayout
    lateinit var price: TextView
    lateinit var labelRt: RelativeLayout
    lateinit var label: TextView
    lateinit var rv: RecyclerView
    lateinit var dtImg: RoundedImageView
    lateinit var wrImg: RoundedImageView
    lateinit var cancel: TextView
    lateinit var up: TextView
    lateinit var cb: CheckBox
    lateinit var rl_status: RelativeLayout
    lateinit var tv_authority: TextView
    lateinit var ns_status: NestedScrollView
    override fun getLayout(): Int {
        return R.layout.fragment_up_opus
    }

    /**
     * Assigns every lateinit view, so it must run before any other method touches them.
     */
    override fun bindView(view: View) {
        upLoad = view.findViewById(R.id.upLoad)
        del = view.findViewById(R.id.del)
        caption = view.findViewById(R.id.caption)
        introduceRt = view.findViewById(R.id.introduceRt)
        introduce = view.findViewById(R.id.introduce)
        descRt = view.findViewById(R.id.descRt)
        desc = view.findViewById(R.id.desc)
        downRt = view.findViewById(R.id.downRt)
        down = view.findViewById(R.id.down)
        priceRt = view.findViewById(R.id.priceRt)
        price = view.findViewById(R.id.price)
        labelRt = view.findViewById(R.id.labelRt)
        label = view.findViewById(R.id.label)
        rv = view.findViewById(R.id.photoRv)
        dtImg = view.findViewById(R.id.dtImg)
        wrImg = view.findViewById(R.id.wrImg)
        cancel = view.findViewById(R.id.cancel)
        up = view.findViewById(R.id.up)
        cb = view.findViewById(R.id.cb)
        rl_status = view.findViewById(R.id.rl_status)
        tv_authority = view.findViewById(R.id.tv_authority)
        ns_status = view.findViewById(R.id.ns_status)
    }

    /**
     * The fragment itself is the click listener for each of these views; onClicks below switches
     * on the view id.
     */
    override fun bindEvents() {
        upLoad.setOnClickListener(this)
        del.setOnClickListener(this)
        introduceRt.setOnClickListener(this)
        descRt.setOnClickListener(this)
        downRt.setOnClickListener(this)
        priceRt.setOnClickListener(this)
        labelRt.setOnClickListener(this)
        dtImg.setOnClickListener(this)
        wrImg.setOnClickListener(this)
        cancel.setOnClickListener(this)
        up.setOnClickListener(this)
    }

    /**
     * Order matters: initBundle sets channel and plazaType before initDraft sends them, and
     * initPhotoRv creates the adapter that selectImage and goUp read.
     */
    override fun initData() {
        CheckLinkUtil.initCheckBox(cb, getText(R.string.http), requireActivity())

        initBundle()
        initPop()
        initPhotoRv()

        initDraft()
    }

    private fun initBundle() {
        // channel and plazaType are kept per instance, read again from the arguments when the
        // system recreates the fragment.
        val serializable = arguments?.getSerializable(CHANNEL)
        if (serializable != null) {
            channel = serializable as Channel
        }
        // Missing key gives 1. The !! throws if the fragment has no arguments at all.
        plazaType = arguments?.getInt(DATA_TYPE, 1)!!
        initText()
    }

    private fun initText() {
        val message: Array<String> = resources.getStringArray(R.array.message)
        // plazaType 1 shows message[0]; a type beyond the array length throws.
        upLoad.text = message[plazaType - 1]
    }

    /**
     * Asks the server for a draft with contentType 0. On success it stores work, whose id every
     * later request needs. On error the form is hidden and the status panel shows the server's
     * message instead.
     */
    private fun initDraft() {
        val params = HashMap<String, Any?>()
        params["channelId"] = channel?.id
        params["dataType"] = plazaType
        params["contentType"] = 0
        api.createOpus(RxQuest.qb(params))
            ?.compose(RxSchedulers.dispatchObs())?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Works.Work>() {
                override fun onSuccess(o: Works.Work) {
                    // Until this runs work is null, and modify returns early, so edits made before
                    // the draft arrives are not saved.
                    work = o
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    visible(rl_status)
                    gone(ns_status)
                    tv_authority.text = errorMsg
                }
            })
    }

    var pop: PopUpInput? = null
    var popDown: PopDownload? = null
    var popPrice: PopDownPrice? = null
    var popUpLabel: PopUpLabel? = null
    private fun initPop() {
        // One input popup serves both introduce and desc; popMark decides which TextView receives
        // the entered text.
        pop = PopUpInput(mcontext, width, hFour)
        pop?.setOnClick(object : PopUpInput.OnEventClick {
            override fun onClick(name: String) {
                if (popMark == "introduce") {
                    introduce.text = name
                } else if (popMark == "desc") {
                    desc.text = name
                }
            }
        })

        popDown = PopDownload(mcontext, width, hThreeOne)

        // Wheel options; the picked position is also stored as buyMode.
        val spinner: Array<String> = resources.getStringArray(R.array.spinner)
        val downs: MutableList<String> = spinner.toMutableList()
        popDown?.initWheel(downs)

        popDown?.setListener(object : PopDownload.OnColumnListener {
            override fun onOptionPicked(position: Int) {
                down.text = downs[position]
                buyMode = position
                when (position) {
                    // Example: picking position 1 shows the price row, and goUp then requires a
                    // price. Picking 0 or 2 hides it and no price is checked.
                    0, 2 -> priceRt.visibility = View.GONE
                    else -> priceRt.visibility = View.VISIBLE
                }
            }
        })
        popDown?.setItem(0)

        popPrice = PopDownPrice(mcontext, width, hFour)
        popPrice?.setOnClick(object : PopDownPrice.OnEventClick {
            override fun onClick(msg: String) {
                price.text = msg
            }
        })

        // Example: tags ["a","b"] become "a,b", which is shown, stored as the single labels entry
        // and saved at once through modify. An empty selection clears labels without any server
        // call.
        popUpLabel = PopUpLabel(mcontext)
        popUpLabel?.setPriority(BasePopupWindow.Priority.LOW)
        popUpLabel?.setViewClick(object : PopUpLabel.OnViewClick {
            override fun onEvent(tags: MutableList<String>, columns: MutableList<String>) {
                val join = TextUtils.join(",", tags)
                label.text = join
                labels.clear()
                val isNotEmpty = join.isNotEmpty()
                if (isNotEmpty) {
                    labels.add(join)
                    modify(MarkUtil.EDIT_TAGS, join)
                }
            }

            override fun onArea() {
            }
        })
    }

    /**
     * Set in onClicks just before echo shows the popup, so it is always initialised when the popup
     * callback reads it.
     */
    lateinit var popMark: String
    /**
     * Preloads the popup with the field's current text so editing starts from the existing value.
     * Blank text leaves the popup's content as it was.
     */
    private fun echo(tv: TextView?) {
        val msg = tv?.text.toString().trim()
        if (!TextUtils.isEmpty(msg)) {
            pop?.setContent(msg)
        }

        pop?.showPopupWindow()
    }

    /**
     * Four-column grid of confirmed images, with the footer adapter appended after them. Tapping
     * the footer opens the gallery, and each item's delete icon removes that image on the server
     * first.
     */
    private fun initPhotoRv() {
        adapter = BasePicture2Adapter()
        // getItem may return null for a stale position; the tap is then ignored.
        adapter.addOnItemChildClickListener(R.id.del) { _, _, position ->
            val picture = adapter.getItem(position) ?: return@addOnItemChildClickListener

            delPicture(picture)
        }

        rv.isNestedScrollingEnabled = false  //禁止滑动
        rv.itemAnimator = null

        rv.layoutManager = FullyGridLayoutManager(mcontext, spanCount, GridLayoutManager.VERTICAL, false)

        // 8 dp spacing between the four columns; false leaves out spacing on the outer edges.
        rv.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount,
                DensityUtil.dip2px(mcontext, 8F), false
            )
        )

        val helper: QuickAdapterHelper = QuickAdapterHelper.Builder(adapter).build()

        foot.setOnItemClickListener { _, _, _ ->
            selectImage()
        }

        // The footer is added after the image adapter, so the add tile stays after every image.
        helper.addAfterAdapter(foot)
        rv.adapter = helper.adapter
    }

    private fun selectImage() {
        // Counts confirmed images only. Example: with 6 in the grid the picker allows 9 - 6 = 3
        // more.
        val size = adapter.items.size

        if (size == MAX) {
            ToastUtils.showShort("最多上传9张")
            return
        }

        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.MULTIPLE) //多选
            .setMaxSelectNum(MAX - size)
            .setRecyclerAnimationMode(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(media: ArrayList<LocalMedia>) {
                    // 结果回调
                    if (media.isEmpty()) {
                        return
                    }

                    pictureList.clear()

                    for (localMedia in media) {
                        val picture = Picture()
                        picture.path = localMedia.realPath
                        picture.width = localMedia.width
                        picture.height = localMedia.height
                        pictureList.add(picture)
                    }

                    // The upload starts immediately. Images appear in the grid only as each one's
                    // server registration succeeds.
                    upLoadPicture(pictureList)
                }

                override fun onCancel() {
                    // 取消
                }
            })
    }

    // 1. 获取上传凭证
    private fun cosToken(picture: Picture): Observable<CosToken> {
        // Step 1 for a preview image. attach carries the Picture (path, width, height) as JSON,
        // and cosUpLoad reads it back through getAttach, so the local path and size travel with
        // the token.
        val params = HashMap<String, Any?>()
        params["type"] = MarkUtil.UP_LOAD_WORKS
        params["what"] = "images"
        params["filename"] = picture.path
        params["serverId"] = channel?.serverId
        params["attach"] = Gson().toJson(picture)

        // The token request runs on the io scheduler, off the main thread.
        val cosToken: Observable<CosToken> = api.upLoad(RxQuest.qb(params))
            .subscribeOn(Schedulers.io())
        return cosToken
    }

    // 1. 获取上传凭证
    private fun cosToken(file: File): Observable<CosToken> {
        // Step 1 for the main file. It is sent as "files" rather than "images", and its size is
        // read only from the decoded image header.
        val params = HashMap<String, Any?>()
        val picture = Picture()
        params["type"] = MarkUtil.UP_LOAD_WORKS
        params["what"] = "files"
        params["filename"] = file.path
        params["serverId"] = channel?.serverId

        val dimensions = getImageDimensions(file.path)

        // Example: a PDF has no decodable bounds, so getImageDimensions returns null and 512 x 512
        // is sent.
        picture.path = file.path

        // 无法读取尺寸时使用默认 512x512
        if (dimensions != null) {
            picture.width = dimensions.first
            picture.height = dimensions.second
        } else {
            picture.width = 512
            picture.height = 512
        }

        params["attach"] = Gson().toJson(picture)

        val cosToken: Observable<CosToken> = api.upLoad(RxQuest.qb(params))
            .subscribeOn(Schedulers.io())
        return cosToken
    }

    /**
     * 2. 获取上传的图片url path地址
     */
    fun cosUpLoad(loadBean: CosToken): Observable<Picture> {
        // Copies the size and local path from the attached Picture onto the token and sets
        // pathToUrl from the token's path. It then wraps the UpLoadCosUtil callback as an
        // Observable emitting one Picture. An exception thrown inside create, such as a null
        // attach or width, reaches subscribers as onError.
        val attach = loadBean.getAttach()
        val eventObservable = Observable.create<Picture> { emitter ->
            loadBean.width = attach?.width!!
            loadBean.height = attach.height!!
            loadBean.absolutePath = attach.path
            loadBean.pathToUrl = loadBean.path
            UpLoadCosUtil.initUpLoad(loadBean, object : UpLoadCallBack {
                override fun onSuccess(picture: Picture) {
                    emitter.onNext(picture)
                    emitter.onComplete()
                }

                override fun onFail(exception: Exception) {
                    emitter.onError(exception)
                }
            })
        }
        return eventObservable.subscribeOn(Schedulers.io())
    }

    /**
     * 2. 获取上传的图片url path地址
     */
    fun cosUpLoad(loadBean: CosToken, file: File): Observable<String> {
        // Emits only the stored path of the uploaded file. A null path becomes an empty string,
        // which cosPathToFile then sends unchanged.
        val eventObservable = Observable.create<String> { emitter ->
            UpLoadCosUtil.initUpLoad(loadBean, file, object : UpLoadCallBack {
                override fun onSuccess(picture: Picture) {
                    emitter.onNext(picture.path ?: "")
                    emitter.onComplete()
                }

                override fun onFail(exception: Exception) {
                    emitter.onError(exception)
                }
            })
        }
        return eventObservable.subscribeOn(Schedulers.io())
    }

    // 3. 把地址地址上传服务器
    fun cosPathTo(picture: Picture): Observable<CosPicture> {
        // Step 3: registers an uploaded image with the draft by path and size. The CosPicture
        // reply supplies the path, url and dimensions shown in the grid.
        val params = HashMap<String, Any?>()
        params["action"] = "add"
        params["type"] = MarkUtil.UP_LOAD_WORKS
        params["what"] = "images"
        params["id"] = work?.id
        params["path"] = picture.pathToUrl
        params["w"] = picture.width
        params["h"] = picture.height
        val cosToken: Observable<CosPicture> = api.upLoadTo2(RxQuest.qb(params))
            .subscribeOn(Schedulers.io())
        return cosToken
    }

    // 3. 把地址地址上传服务器
    private fun cosPathToFile(path: String): Observable<CosPicture> {
        // Stored before the request is sent, so it changes even when the registration then fails.
        upLoadFilePath = path
        val params = HashMap<String, Any?>()
        params["action"] = "add"
        params["type"] = MarkUtil.UP_LOAD_WORKS
        params["what"] = "files"
        params["id"] = work?.id
        params["path"] = path

        LogUtils.d("WordUp ; upLoadFilePath $upLoadFilePath ")

        val cosToken: Observable<CosPicture> = api.upLoadTo2(RxQuest.qb(params))
            .subscribeOn(Schedulers.io())
        return cosToken
    }

    /**
     * flatMap runs the images concurrently, so they can finish out of selection order, and
     * adapter.add appends them in arrival order. Each success triggers onSuccess. An error from
     * any image ends the whole chain, and images still in progress are not added.
     */
    private fun upLoadPicture(pictureList: List<Picture>) {
        // 1、先获取url
        Observable.fromIterable(pictureList)
            .flatMap { picture -> cosToken(picture) }
            .observeOn(Schedulers.io())
            // 2、上传腾讯云
            .flatMap { token -> cosUpLoad(token) }
            .observeOn(Schedulers.io())
            // 3、把地址交个后台，后台保存
            .flatMap { picture -> cosPathTo(picture) }
            .observeOn(AndroidSchedulers.mainThread())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            .subscribe(object : RxObserver<CosPicture?>(load, true) {
                override fun onSuccess(o: CosPicture?) {
                    if (o == null) return
                    val picture = Picture()
                    picture.pathToUrl = o.path
                    picture.accessUrl = o.url
                    // w and h come from the optional event part of the reply and may be null.
                    picture.width = o.event?.w
                    picture.height = o.event?.h
                    adapter.add(picture)
                    LogUtils.d("o " + Gson().toJson(o))
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * Main file chain: token, size check against the token's maxUploadFileSize, upload,
     * registration. On success isUp becomes 1, the picker button shows the file name and is
     * disabled, and delete becomes visible. Any step's error resets isUp to 0.
     */
    private fun uploadFile(file: File) {
        cosToken(file).observeOn(Schedulers.io())
            // 2、上传腾讯cos
            .flatMap { loadBean ->
                val length = FileUtils.getLength(file)
                // The byte length is compared with the token's maxUploadFileSize. A null limit
                // throws inside flatMap, and the chain reports that as an error.
                if (length > loadBean.maxUploadFileSize!!) {
                    Observable.error<String>(Exception("文件大小不符合等级规定~"))
                } else {
                    cosUpLoad(loadBean, file)
                }
            }
            .observeOn(Schedulers.io())
            // 3、把地址交个后台，后台保存
            .flatMap { path ->
                cosPathToFile(
                    path
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            .subscribe(object : RxObserver<CosPicture>(load, true) {
                override fun onSuccess(url: CosPicture) {
                    LogUtils.d("File uploaded successfully. URL: $url")
                    isUp = 1
                    upLoad.text = FileUtils.getFileName(file)
                    upLoad.isEnabled = false
                    del.visibility = View.VISIBLE
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    isUp = 0
                    // The exception text is preferred to errorMsg; the fixed text is used only
                    // when both are null.
                    val msg = e.message ?: errorMsg ?: "Unknown error"
                    LogUtils.e("File upload failed. Error: $msg")
                    ToastUtils.showShort(msg)
                }
            })
    }

    /**
     * Deletes the main file on the server by path. On success it undoes uploadFile's UI changes:
     * isUp 0, delete hidden, picker re-enabled and showing the initial message again.
     */
    private fun delFile(s: String) {
        val params = HashMap<String, Any?>()
        params["action"] = "del"
        params["type"] = MarkUtil.UP_LOAD_WORKS
        params["what"] = "files"
        params["id"] = work?.id
        params["path"] = s

        api.upLoadTo(RxQuest.qb(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            .subscribe(object : RxObserver<RxResult?>() {
                override fun onSuccess(o: RxResult?) {
                    if (o == null) return
                    isUp = 0
                    del.visibility = View.GONE

                    upLoad.isEnabled = true
                    upLoad.visibility = View.VISIBLE

                    val strings: Array<String> = resources.getStringArray(R.array.message)
                    upLoad.text = strings[plazaType - 1]
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * Sends the same path and size that cosPathTo registered, so the server can match the image.
     */
    private fun delPicture(picture: Picture) {
        val params = HashMap<String, Any?>()
        params["action"] = "del"
        params["type"] = MarkUtil.UP_LOAD_WORKS
        params["what"] = "images"
        params["id"] = work?.id
        params["path"] = picture.pathToUrl
        params["w"] = picture.width
        params["h"] = picture.height

        api.upLoadTo(RxQuest.qb(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            .subscribe(object : RxObserver<RxResult?>() {
                override fun onSuccess(result: RxResult?) {
                    if (result == null) return
                    // The tapped picture itself is removed, wherever earlier deletes have moved it. It
                    // is removed only after the server confirms, so the list stays unchanged if the
                    // request fails.
                    adapter.remove(picture)
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    private fun upImage() {
    }

    private var waterMark = 0
    /**
     * waterMark 0 highlights dtImg and 1 highlights wrImg. The choice is then saved at once
     * through modify.
     */
    private fun setWM() {
        when (waterMark) {
            0 -> {
                // The selected option gets the orange border and the other is set to 0, a
                // transparent border. activity must be non-null here.
                dtImg.borderColor = ContextCompat.getColor(activity!!, R.color.orange2)
                wrImg.borderColor = 0
            }

            1 -> {
                wrImg.borderColor = ContextCompat.getColor(activity!!, R.color.orange2)
                dtImg.borderColor = 0
            }
        }

        modify(MarkUtil.EDIT_WATERMARK, waterMark)
    }

    /**
     * 1 once a main file upload has succeeded and 0 otherwise. goUp stops while it is 0.
     */
    private var isUp = 0
    private fun upFile(file: File) {
        api
            .digitUpFile(RxQuest.body(file, work?.id), RxQuest.part(file))
            ?.subscribeOn(Schedulers.io())
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>(
                load(
                    resources.getString(R.string.up_load)
                ), true
            ) {
                override fun onSuccess(o: RxResult) {
                    if (o.isSuccess) {
                        isUp = 1
                        upLoad.text = FileUtils.getFileName(file)
                        upLoad.isEnabled = false
                        del.visibility = View.VISIBLE
                    }
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    private fun delFile() {
        val params = HashMap<String, Any?>()
        params["id"] = work?.id

        api.digitDelFile(RxQuest.qb(params))
            ?.compose(RxSchedulers.dispatchObs())?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult?>(null) {
                override fun onSuccess(o: RxResult?) {
                    if (o == null) return
                    if (o.isSuccess) {
                        isUp = 0
                        del.visibility = View.GONE

                        upLoad.isEnabled = true
                        upLoad.visibility = View.VISIBLE
                    }
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * Draft returned by initDraft. It stays null if that request fails.
     */
    var work: Works.Work? = null

    /**
     * Opens the system content chooser for the MIME type at file[plazaType - 1]. The result
     * arrives in resultCallBack. Nothing opens while start is null.
     */
    private fun upLoad() {
        val file: Array<String> = resources.getStringArray(R.array.file)

        var intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = file[plazaType - 1]
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra("route", MarkUtil.CREATE_ROUTE)
        }

        start?.launch(intent)
    }

    override fun resultCallBack(result: ActivityResult?) {
        super.resultCallBack(result)
        // A result without a "route" extra counts as CREATE_ROUTE. Null result data gives a null
        // route, which matches neither branch.
        val route: Int? = result?.data?.getIntExtra("route", MarkUtil.CREATE_ROUTE)
        if (route == MarkUtil.CREATE_ROUTE) {
            val data: Intent? = result?.data
            if (data != null) {
                val fileUri = data.data
                if (fileUri != null) {
                    // If no local path can be resolved for the Uri, the result is silently
                    // ignored.
                    val selectedFilePath: String =
                        FileUtil.getFileAbsolutePath(getContext(), fileUri) ?: return
                    var file = File(selectedFilePath)
                    val length = FileUtils.getLength(file)

                    // Example: a 0-byte file fails the first check, and a 120 MiB file fails the
                    // second, since it exceeds total.
                    if (length <= 0) {
                        ToastUtils.showShort("该文件大小为0M")
                        return
                    }

                    if (length > total) {
                        ToastUtils.showShort("文件限制为100M")
                        return
                    }

                    // File and music types upload directly. Other types open WorkPreviewActivity
                    // first. The CREATE_ROUTE_BACK branch below accepts a File from the "file"
                    // extra and uploads it.
                    when (plazaType) {
                        MarkUtil.CREATE_TYPE_FILE, MarkUtil.CREATE_TYPE_MUSIC -> {
                            uploadFile(file)
                        }

                        else -> {
                            WorkPreviewActivity.start(start, requireActivity(), plazaType, file)
                        }
                    }
                }
            }
        } else if (route == MarkUtil.CREATE_ROUTE_BACK) {
            val data: Intent? = result?.data
            if (data != null) {
                val serializable = data.getSerializableExtra("file")
                if (serializable != null) {
                    val file: File = serializable as File
                    uploadFile(file)
                }
            }
        }
    }

    /**
     * Collects the validated form values in goUp; modify(16) reads them from here.
     */
    var wk: Works.Work = Works.Work()
    /**
     * Checks run in order: uploaded file, title, intro, price when buyMode is 1, tags, preview
     * images, agreement box. The first failure shows a toast and stops. desc is optional. Each
     * value is written into wk as its check passes, and only a full pass sends the edit.
     */
    private fun goUp() {
        if (isUp == 0) {
            ToastUtils.showShort("请上传文件")
            return
        }

        val caption = caption.text.toString().trim()
        if (TextUtils.isEmpty(caption)) {
            ToastUtils.showShort("请输入标题")
            return
        }
        wk.title = caption

        val introduce = introduce.text.toString().trim()
        if (TextUtils.isEmpty(introduce)) {
            ToastUtils.showShort("请输入作品简介")
            return
        }
        wk.intro = introduce

        val desc = desc.text.toString().trim()
        wk.content = desc

        if (buyMode == 1) {
            val price1 = price.text.toString().trim()
            if (TextUtils.isEmpty(price1)) {
                ToastUtils.showShort("请输入下载费用")
                return
            }
            // Example: "9.9" becomes 9.9. The price text is expected to be numeric.
            wk.price = price1.toDouble()
        }
        wk.buyMode = buyMode

        // labels holds at most one entry, the non-empty comma-joined tag string from the label popup.
        // Joining it again therefore leaves the string unchanged.
        if (labels.isEmpty()) {
            ToastUtils.showShort("请选择标签")
            return
        }
        wk.tags = TextUtils.join(",", labels)

        if (adapter.items.isEmpty()) {
            ToastUtils.showShort("请上传预览图")
            return
        }

        if (!cb.isChecked) {
            ToastUtils.showShort("请阅读并同意相关协议")
            return
        }

        // modify(16) does not send this field; the watermark is saved separately each time setWM
        // runs.
        wk.watermark = waterMark

        modify(16, wk)
    }

    /**
     * Does nothing while the draft has no id. what 16 sends the whole form from wk, and its
     * success calls publish. Any other what sends one value under the key from
     * WhatUtil.editWork(what), and its success shows nothing.
     */
    private fun modify(what: Int, msg: Any?) {
        val id = work?.id
        if (id.isNullOrEmpty()) return
        val params = HashMap<String, Any?>()
        params["id"] = work!!.id
        params["what"] = what
        if (what == 16) {
            params["title"] = wk.title
            params["intro"] = wk.intro
            params["tags"] = wk.tags
            params["content"] = wk.content
            params["buyMode"] = wk.buyMode

            // The price is sent only for buyMode 1, matching the check in goUp.
            if (wk.buyMode == 1) {
                params["price"] = wk.price
            }
        } else {
            params[WhatUtil.editWork(what)] = msg
        }

        api.editOpus(RxQuest.qb(params))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(o: RxResult) {
                    if (what == 16) {
                        publish()
                    }
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * Publishes the draft. Only a successful result posts "upWorkList" on the bus and closes the
     * hosting activity; an unsuccessful one does nothing.
     */
    fun publish() {
        val params = HashMap<String, Any?>()
        params["id"] = work?.id

        api.pushOpus(RxQuest.qb(params))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(o: RxResult) {
                    if (o.isSuccess) {
                        Bus.sendEvent("upWorkList")
                        activity?.let { ActivityUtils.finishActivity(it) }
                    }
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.upLoad -> upLoad()
            // Deletes by the path stored in upLoadFilePath, that is, the most recently registered
            // main file.
            R.id.del -> delFile(upLoadFilePath)
            R.id.introduceRt -> {
                popMark = "introduce"
                echo(introduce)
            }

            R.id.descRt -> {
                popMark = "desc"
                echo(desc)
            }

            R.id.downRt -> popDown?.showPopupWindow()
            R.id.priceRt -> popPrice?.showPopupWindow()
            R.id.labelRt -> popUpLabel?.showPopupWindow()
            R.id.dtImg -> {
                waterMark = 0
                setWM()
            }

            R.id.wrImg -> {
                waterMark = 1
                setWM()
            }

            R.id.up -> goUp()
            R.id.cancel -> activity?.let { ActivityUtils.finishActivity(it) }
        }
    }


    /**
     * inJustDecodeBounds reads only the header, without allocating pixels. outWidth and outHeight
     * are -1 when decoding fails, which yields null. Example: a 1080 x 1920 JPEG returns
     * Pair(1080, 1920).
     */
    private fun getImageDimensions(filePath: String): Pair<Int, Int>? {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(filePath, options)
        val width = options.outWidth
        val height = options.outHeight
        return if (width > 0 && height > 0) Pair(width, height) else null
    }

}
