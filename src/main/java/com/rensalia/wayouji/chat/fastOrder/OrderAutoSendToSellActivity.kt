/*
 * Lets the user fill in a quick-sale listing for the other party of a chat conversation and
 * publish it to the server. On start it fetches a server draft, kept in hall, and the other
 * party's profile. The game picker screen, the region pop-up and the shared input pop-up fill the
 * form. Publishing validates the form and saves every field onto the draft with
 * hallGoodsModifyAll. If pictures were picked, each one then goes through a token, cloud upload
 * and path registration chain before hallGoodsPublish closes the screen. State in the companion
 * object is shared across instances, and hall must be loaded before any request can address the
 * draft.
 */
package com.rensalia.wayouji.chat.fastOrder

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import cn.wildfirechat.model.Conversation
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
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
import com.rensalia.wayouji.adapter.upload.FooterAdapter
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Game
import com.rensalia.wayouji.bean.Halls
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.hall.DeliveryInfo
import com.rensalia.wayouji.bean.upLoadPhoto.CosPicture
import com.rensalia.wayouji.bean.upLoadPhoto.CosToken
import com.rensalia.wayouji.bean.upLoadPhoto.Picture
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.askBuy.quotation.adapter.PhotoAdapter
import com.rensalia.wayouji.ui.hall.set.pop.PopBaseShortInput
import com.rensalia.wayouji.ui.hall.up.HallUpGameActivity
import com.rensalia.wayouji.ui.hall.up.pop.PopGameArea
import com.rensalia.wayouji.utils.CheckLinkUtil
import com.rensalia.wayouji.utils.FullyGridLayoutManager
import com.rensalia.wayouji.utils.GlideEngine
import com.rensalia.wayouji.utils.GlideUtil
import com.rensalia.wayouji.utils.WhatUtil
import com.rensalia.wayouji.utils.upLoad.UpLoadCallBack
import com.rensalia.wayouji.utils.upLoad.UpLoadCosUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

class OrderAutoSendToSellActivity : BaseActivity() {

    private lateinit var icon: RoundedImageView
    private lateinit var name: TextView
    private lateinit var gameName: TextView
    private lateinit var plate: TextView
    private lateinit var role: EditText
    private lateinit var illustrate: EditText
    private lateinit var rv: RecyclerView
    private lateinit var price: TextView
    private lateinit var sendCloud: RadioButton
    private lateinit var sendOrdinary: RadioButton

    private lateinit var payAliCb: CheckBox
    private lateinit var payWxCb: CheckBox
    private lateinit var cb: CheckBox
    private lateinit var cancel: TextView
    private lateinit var publish: TextView

    /**
     * One short-input pop-up is reused for every editable field; the companion field what tells
     * initInput and initPicked which field it is currently editing.
     */
    private var popInput: PopBaseShortInput? = null
    internal var popOptionGame: PopGameArea? = null
    private lateinit var adapter: PhotoAdapter
    /**
     * Every picture picked on this screen, with its path, width and height. Deleting a grid item
     * does not remove its entry here, so initModify filters this list against the paths still in
     * the adapter.
     */
    private var allPictureList: ArrayList<Picture> = ArrayList()
    /**
     * The filtered subset of allPictureList that upLoadPicture receives on publish.
     */
    val urlList = ArrayList<Picture>()

    companion object {
        // These fields live in the companion object, so they outlive the activity and are shared
        // between instances. start clears files and hall but not game, gameMap or what, so a
        // reopened screen starts with the previous selection.
        private var game: Game? = null
        private var gameMap: HashMap<Int, String>? = null
        internal var hall: Halls.Hall? = null
        private var conversation: Conversation? = null
        private var what: Int? = null
        // Cap on pictures in the grid; selectPhoto lets the picker choose at most MAX minus the
        // current count, e.g. 6 shown allows 3 more.
        private const val MAX = 9
        // Files for the picked images. initModify reads only whether this list is empty when it
        // decides between publishing directly and uploading first.
        private val files = mutableListOf<File>()

        // Resets the draft and the file list before launching, so the new screen never reuses an
        // earlier draft id. The conversation stored here supplies the target id that initDraft and
        // initUser send.
        fun start(activity: Activity, conversation: Conversation?) {
            files.clear()
            hall = null
            this.conversation = conversation
            val intent = Intent(activity, OrderAutoSendToSellActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun getLayout(): Int {
            return R.layout.activity_order_auto_send_to_sell
        }

    override fun isImmersion(): Boolean = true

    override fun getRubric(): String = "快速出售"

    override fun initView() {
        icon = findViewById(R.id.icon)
        name = findViewById(R.id.name)
        gameName = findViewById(R.id.gameName)
        plate = findViewById(R.id.plate)
        role = findViewById(R.id.role)
        illustrate = findViewById(R.id.illustrate)
        rv = findViewById(R.id.rv)
        price = findViewById(R.id.price)
        sendCloud = findViewById(R.id.sendCloud)
        sendOrdinary = findViewById(R.id.sendOrdinary)

        payAliCb = findViewById(R.id.payAliCb)
        payWxCb = findViewById(R.id.payWxCb)
        cb = findViewById(R.id.cb)
        cancel = findViewById(R.id.cancel)
        publish = findViewById(R.id.publish)

        // Attaches the agreement text to the checkbox; publish refuses to continue until cb is
        // checked.
        CheckLinkUtil.initCheckBox(cb, getText(R.string.chat_quick_order_http), this)

    }

    /**
     * initControl fires two asynchronous requests, so hall can still be null when the user first
     * taps a button. The pop-ups are created before initRv builds the grid.
     */
    override fun initData() {

        initClick()
        initControl()
        initPop()
        initRv()

    }

    private fun initClick() {
        gameName.setOnClickListener(this)
        plate.setOnClickListener(this)
        price.setOnClickListener(this)
        cancel.setOnClickListener(this)
        publish.setOnClickListener(this)
    }

    private fun initControl() {

        initDraft()
        initUser()

    }

    /**
     * Requests the draft for this target with the fixed goods and draft type values. Its result
     * becomes hall, whose id keys the modify, image registration and publish requests. On error a
     * toast is shown and hall stays null.
     */
    private fun initDraft() {
        val map = HashMap<String, Any?>()
        map["goodsType"] = 1
        map["goodsUsage"] = 5
        map["draftType"] = "fastsale"
        map["targetId"] = conversation?.target

        api.hallDraft(RxQuest.qb(map)).compose(RxSchedulers.dispatchObs())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(object : RxObserver<Halls.Hall>() {
                override fun onSuccess(o: Halls.Hall) {
                    hall = o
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

    /**
     * Only the first user of the returned list is shown. An empty list leaves the name and icon
     * untouched, and errors are ignored silently.
     */
    private fun initUser() {
        val map = HashMap<String, Any?>()
        map["userId"] = conversation?.target

        api.userBriefInfo(RxQuest.qb(map)).compose(RxSchedulers.dispatchObs())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(object : RxObserver<List<User>>() {
                override fun onSuccess(o: List<User>) {
                    if (o.isEmpty()) {
                        return
                    }
                    val user = o[0]
                    name.text = user.nickname
                    GlideUtil.loadImage(context, user.headImgUrl, icon)
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                }
            })
    }

    /**
     * Pop-up sizes come from the base activity's width, hFour and hThreeOne. Both parentList and
     * childList reload options through initGameClassOpts. confirm stores the selections keyed by
     * int type in gameMap and shows the parent values joined by commas, e.g. "A" and "B" become
     * "A,B".
     */
    private fun initPop() {
        popInput = PopBaseShortInput(context, width, hFour).apply {
            setListener(object : PopBaseShortInput.OnContentClick {
                override fun onInputContent(content: String) {
                    initPicked(content)
                }
            })
        }

        popOptionGame = PopGameArea(this, width, hThreeOne).apply {
            setListener(object : PopGameArea.OnOptionListener {
                override fun parentList(pid: String?, category: Int) {
                    initGameClassOpts(pid, category)
                }

                override fun childList(pid: String?, category: Int) {
                    initGameClassOpts(pid, category)
                }

                override fun confirm(
                    game: Game?,
                    map: HashMap<Int, String>,
                    parentMap: LinkedHashMap<Int, String>
                ) {
                    gameMap = map
                    plate.text = TextUtils.join(",", parentMap.values)
                }
            })
        }
    }

    /**
     * QuickAdapterHelper puts the footer adapter after the photo adapter, so the add button always
     * sits after the last picture and opens the picker. The grid has four columns with 5dp
     * spacing. Nested scrolling is off so the grid scrolls with the page.
     */
    private fun initRv() {
        adapter = PhotoAdapter()
        val builder = QuickAdapterHelper.Builder(adapter)
        builder.build().also {
            val adapterFoot = FooterAdapter()
            adapterFoot.setOnItemClickListener { _, _, _ ->
                selectPhoto()
            }
            it.addAfterAdapter(adapterFoot)

            // Removes the item only from the adapter; files and allPictureList keep their entries.
            adapter.addOnItemChildClickListener(R.id.del) { _, _, pos ->
                adapter.removeAt(pos)
            }


            rv.isNestedScrollingEnabled = false
            rv.layoutManager =
                FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
            val spacing = DensityUtil.dip2px(context, 5f)
            rv.addItemDecoration(GridSpacingItemDecoration(4, spacing, false))
            rv.adapter = it.adapter
        }
    }

    /**
     * Opens the gallery in multi-select mode for images only, limited by the pictures already
     * shown.
     */
    private fun selectPhoto() {

        val list = adapter.items
        // The test is exact equality, so only a full grid of MAX pictures blocks the picker.
        if (list.size == MAX) {
            ToastUtils.showShort("最多上传9张")
            return
        }

        PictureSelector.create(this).apply {
            openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine()).apply {
                    setSelectionMode(SelectModeConfig.MULTIPLE)
                    setMaxSelectNum(MAX - list.size)
                    setRecyclerAnimationMode(1)
                }

                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: java.util.ArrayList<LocalMedia>?) {

                        // A null or empty result, for example when nothing was chosen, changes
                        // nothing.
                        if (result.isNullOrEmpty()) {
                            return
                        }

                        for (media in result) {
                            // The media path is parsed as a Uri and turned into a File for the
                            // files list.
                            files.add(UriUtils.uri2File(Uri.parse(media.path)))

                            LogUtils.d(
                                "Image path : " + media.fileName + " ; \n" +
                                    " realPath : " + media.realPath
                            )

                            val picture = Picture().apply {
                                this.path = media.realPath
                                this.width = media.width
                                this.height = media.height
                            }
                            allPictureList.add(picture)
                            val realPath = media.realPath
                            // The adapter holds realPath strings, and each Picture stores the same
                            // realPath, which is what lets initModify match the two lists by path.
                            adapter.add(realPath)
                        }
                    }

                    override fun onCancel() {
                    }
                })

        }
    }

    private fun upImage() {
        Observable.fromIterable(files)
            .subscribeOn(Schedulers.io())
            .flatMap {
                api.upPhoto(
                    RxQuest.body(it, hall?.id),
                    RxQuest.part(it)
                ).subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(object : RxObserver<com.rensalia.wayouji.bean.Picture>(load(resources.getString(R.string.up_load)), true) {
                override fun onSuccess(o: com.rensalia.wayouji.bean.Picture) {
                }

                override fun onDone() {
                    goPublish()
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

    /**
     * Runs three steps for each picture: cosToken asks the server for upload details, cosUpLoad
     * pushes the file to cloud storage, and cosPathTo registers the resulting path on the draft.
     * Because flatMap is used, pictures run concurrently and may finish in any order. onDone calls
     * goPublish once the stream completes, and a failure in any step reaches onError and shows a
     * toast.
     */
    private fun upLoadPicture(pictureList: List<Picture>) {
        Observable.fromIterable(pictureList)
            // 请求 服务器 返回 Bucket 信息
            .flatMap { this.cosToken(it) }
            .observeOn(Schedulers.io())
            // 请求 腾讯云 返回 腾讯云信息
            .flatMap { this.cosUpLoad(it) }
            .observeOn(Schedulers.io())
            // 请求 服务器 更新 Bucket 信息

            .flatMap { this.cosPathTo(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(object : RxObserver<CosPicture>(load, true) {
                override fun onSuccess(o: CosPicture?) {
                    if (null == o) {
                        return
                    }

                    LogUtils.d("o " + Gson().toJson(o))
                }

                override fun onDone() {
                    goPublish()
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

    /**
     * Copies the size and local path from the token's attach, then sets pathToUrl to the token's
     * server path. It bridges the callback-based UpLoadCosUtil into an Observable: success emits
     * one Picture and completes, and failure emits an error. A null attach or a null size throws
     * inside create, which RxJava routes to onError.
     */
    internal fun cosUpLoad(loadBean: CosToken): Observable<Picture> {
        val attach = loadBean.getAttach()

        return Observable.create<Picture> { e ->
            loadBean.width = attach!!.width!!
            loadBean.height = attach.height!!
            loadBean.absolutePath = attach.path
            loadBean.pathToUrl = loadBean.path
            UpLoadCosUtil.initUpLoad(loadBean, object : UpLoadCallBack {
                override fun onSuccess(picture: Picture) {
                    e.onNext(picture)
                    e.onComplete()
                }

                override fun onFail(exception: Exception) {
                    e.onError(exception)
                }
            })
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Sends the picture's local path as the filename and the whole Picture as JSON in attach.
     * cosUpLoad reads that attach back from the returned token to recover the width, height and
     * path.
     */
    internal fun cosToken(picture: Picture): Observable<CosToken> {

        val map = HashMap<String, Any?>()
        map["type"] = 7
        map["what"] = "images"
        map["filename"] = picture.path
        map["attach"] = Gson().toJson(picture)

        return api.upLoad(RxQuest.qb(map))
            .subscribeOn(Schedulers.io())
    }

    /**
     * Registers the uploaded path on the draft by hall id, with the picture's dimensions. It
     * relies on pathToUrl having been set in cosUpLoad.
     */
    internal fun cosPathTo(picture: Picture): Observable<CosPicture> {

        val map = HashMap<String, Any?>()
        map["action"] = "add"
        map["type"] = 7
        map["what"] = "images"
        map["id"] = hall?.id
        map["path"] = picture.pathToUrl
        map["w"] = picture.width
        map["h"] = picture.height

        return api.upLoadTo2(RxQuest.qb(map))
            .subscribeOn(Schedulers.io())
    }

    /**
     * Sets up the shared pop-up for the field chosen by what. Only 9, the price field, gets a
     * title and prefilled content, with the "元" character removed from the shown price. The hint
     * is always empty, and price mode is enabled only for 9.
     */
    private fun initInput() {
        var title = ""
        var content = ""
        var hint = ""

        when (what) {
            9 -> {
                title = resources.getString(R.string.shop_price)
                content = price.text.toString().trim().replace("元", "")
            }
        }
        popInput?.initTitle(title)
        popInput?.initContent(content)
        popInput?.initHintContent(hint)

        when (what) {
            9 -> {
                popInput?.initPrice(true)
            }
            else -> {
                popInput?.initPrice(false)
            }
        }

        popInput?.show()
    }

    /**
     * Writes the pop-up's result back into the field picked by what; any other value of what is
     * ignored.
     */
    private fun initPicked(content: String) {
        when (what) {
            9 -> {
                price.text = content
            }
        }
    }

    /**
     * Checks the fields in order, and the first failure shows its toast and stops. The role field
     * is not checked, so it may be blank.
     */
    private fun publish() {

        if (TextUtils.isEmpty(gameName.text.toString().trim())) {
            ToastUtils.showShort("请选择游戏名称")
            return
        }
        if (TextUtils.isEmpty(plate.text.toString().trim())) {
            ToastUtils.showShort("请选择游戏区服")
            return
        }
        if (TextUtils.isEmpty(illustrate.text.toString().trim())) {
            ToastUtils.showShort("请输入商品说明")
            return
        }
        if (TextUtils.isEmpty(price.text.toString().trim())) {
            ToastUtils.showShort("请输入商品价格")
            return
        }

        if (payAliCb.isChecked.not() && payWxCb.isChecked.not()) {
            ToastUtils.showShort("请选择收款方式")
            return
        }

        if (cb.isChecked.not()) {
            ToastUtils.showShort("请阅读并同意相关协议")
            return
        }

        initModify()
    }

    private fun initModify() {

        val map = HashMap<String, Any?>()
        map["id"] = hall?.id
        map["c1"] = game?.id
        map["name"] = gameName.text.toString()
        gameMap?.forEach { (key, value) ->
            map[WhatUtil.getType(key)] = value
        }

        val info = DeliveryInfo()
        info.type = 1
        info.gameName = gameName.text.toString()
        info.gameRegion = plate.text.toString()
        info.merGameRole = role.text.toString()

        map["delivery"] = JSON.toJSON(info)
        map["intro"] = illustrate.text.toString()
        map["price"] = price.text.toString().toDouble()
        map["payTypes"] = payWay()

        api.hallGoodsModifyAll(RxQuest.qb(map)).compose(RxSchedulers.dispatchObs())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(o: RxResult) {
                    // When the result is not successful nothing further happens and no message is
                    // shown.
                    if (o.isSuccess) {
                        // The server draft is saved first; goPublish runs only after the modify
                        // call succeeds, so a publish never carries stale fields. With no picked
                        // files or an empty grid, publishing is immediate.
                        if (files.isEmpty() || adapter.items.isEmpty()) {
                            goPublish()
                        } else {
                            val beforeList: List<String?> = adapter.items
                            // only pictures still shown in the adapter get uploaded
                            urlList.clear()
                            for (bean in allPictureList) {
                                if (beforeList.contains(bean.path)) urlList.add(bean)

                                Log.d("SellActivity", "realPath " + bean.path)
                            }

                            Log.d(
                                "SellActivity",
                                "urlList size " + urlList.size + " ;  allPictureList " + allPictureList.size
                            )

                            // urlList is a field and is rebuilt on each successful modify.
                            upLoadPicture(urlList)
                        }
                    }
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

    /**
     * Publishes the draft by its id and finishes the screen only when the result is successful. An
     * unsuccessful result leaves the screen open without a message.
     */
    private fun goPublish() {

        val map = HashMap<String, Any?>()
        map["id"] = hall?.id

        api.hallGoodsPublish(RxQuest.qb(map)).compose(RxSchedulers.dispatchObs())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(o: RxResult) {
                    if (o.isSuccess) {
                        ActivityUtils.finishActivity(this@OrderAutoSendToSellActivity)
                    }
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

    /**
     * Turns the two checkboxes into the payTypes string. Both checked gives the two codes joined
     * by a comma, "201,311". Neither checked gives an empty string, but publish prevents that case
     * from reaching initModify.
     */
    private fun payWay(): String {
        return if (payAliCb.isChecked && payWxCb.isChecked.not()) {
            "311"
        } else if (payWxCb.isChecked && payAliCb.isChecked.not()) {
            "201"
        } else if (payWxCb.isChecked && payAliCb.isChecked) {
            "201,311"
        } else {
            ""
        }
    }

    /**
     * Loads the type groups for the chosen game. It keeps only those with typeId from 2 to 6,
     * which must be non-null, marks the first as checked and fills the pop-up's parent list.
     */
    private fun initGameClass(targetId: String?) {
        val list = ArrayList<Game>()
        val map = HashMap<String, Any?>().apply {
            put("targetId", targetId)
        }
        api.hallGameTypes(
            RxQuest.qb(map)
        ).compose(RxSchedulers.dispatchObs()).to(
            AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this)
            )
        ).subscribe(object : RxObserver<List<Game>>() {
            override fun onSuccess(o: List<Game>) {
                if (o.isEmpty()) {
                    return
                }
                list.clear()
                for (game in o) {
                    if (game.typeId!! in 2..6) {
                        list.add(game)
                    }
                }
                for ((i, option) in list.withIndex()) {
                    option.isCheck = i == 0
                }
                popOptionGame?.initParentList(list)
            }

            override fun onError(
                e: Throwable,
                errorMsg: String?,
                errorCode: Int,
                errorData: String?
            ) {
            }
        })
        // Runs right away with category 0 and does not wait for the type request above, so both
        // requests are in flight together.
        initGameClassOpts(targetId, 0)
    }

    /**
     * A category of -1 leaves out the category parameter. The child list is updated only for 0 or
     * -1; for any other category the response is not shown, and an empty response changes nothing.
     */
    private fun initGameClassOpts(pid: String?, category: Int?) {

        val map = HashMap<String, Any?>().apply {
            put("pid", pid)
            if (category != -1) put("category", category)
        }

        api.hallGameTypeOpts(
            RxQuest.qb(map)
        ).compose(RxSchedulers.dispatchObs()).to(
            AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this)
            )
        ).subscribe(object : RxObserver<List<Game>>() {
            override fun onSuccess(o: List<Game>) {
                if (o.isEmpty()) {
                    return
                }
                if (category == 0 || category == -1) {
                    popOptionGame?.initChildList(o)
                }
            }

            override fun onError(
                e: Throwable,
                errorMsg: String?,
                errorCode: Int,
                errorData: String?
            ) {

            }
        })
    }

    /**
     * Handles the game picker result under request code 300. Picking the same game while a name is
     * already shown keeps the current region. A different game replaces it, clears the region text
     * and reloads its types.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 300 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val g = data.getSerializableExtra("game") ?: return
                val g2 = g as Game
                if (game?.id == g2.id && gameName.text.toString().isNotEmpty()) {
                    return
                } else {
                    game = g2
                    gameName.text = game?.name
                    plate.text = ""
                    initGameClass(game?.id)
                }
            }
        }
    }

    /**
     * The region pop-up requires a game name first. The price click sets what to 9 before it opens
     * the shared input.
     */
    override fun onClicks(v: View) {
        when (v.id) {
            R.id.gameName -> {
                HallUpGameActivity.start(this, game)
            }

            R.id.plate -> {
                if (TextUtils.isEmpty(gameName.text.toString().trim())) {
                    ToastUtils.showShort("请选择游戏名称")
                    return
                }
                popOptionGame?.show()
            }

            R.id.price -> {
                what = 9
                initInput()
            }

            R.id.cancel -> {
                ActivityUtils.finishActivity(this@OrderAutoSendToSellActivity)
            }

            R.id.publish -> {
                publish()
            }
        }
    }
}
