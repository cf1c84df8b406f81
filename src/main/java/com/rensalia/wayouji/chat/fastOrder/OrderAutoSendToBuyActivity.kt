/*
 * Builds a quick-buy order for the target of a chat conversation and hands it to the payment
 * screen. On open it requests a "fastbuy" draft whose returned hall id identifies every later
 * modify, upload and publish request, and it loads the target user's name, avatar and
 * payment-binding flags. The buyer picks a game, area, role name, description, price, photos and
 * payment methods through popups and a photo picker. Publish validates the fields, sends them all
 * with hallGoodsModifyAll, and uploads the kept photos through a token, COS upload and path-submit
 * chain. It then publishes the hall and opens PayOrderActivity with the rebuilt params. start must
 * be used to launch, because the conversation it stores in the companion object drives the draft
 * and user lookups.
 */
package com.rensalia.wayouji.chat.fastOrder

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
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
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.event.TaggedEvent
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.askBuy.quotation.adapter.PhotoAdapter
import com.rensalia.wayouji.ui.hall.set.pop.PopBaseShortInput
import com.rensalia.wayouji.ui.hall.up.HallUpGameActivity
import com.rensalia.wayouji.ui.hall.up.pop.PopGameArea
import com.rensalia.wayouji.ui.pay.PayOrderActivity
import com.rensalia.wayouji.utils.FullyGridLayoutManager
import com.rensalia.wayouji.utils.GlideEngine
import com.rensalia.wayouji.utils.GlideUtil
import com.rensalia.wayouji.utils.WhatUtil
import com.rensalia.wayouji.utils.upLoad.UpLoadCallBack
import com.rensalia.wayouji.utils.upLoad.UpLoadCosUtil

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderAutoSendToBuyActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener {
    /**
     * Used as the log tag and as the tag passed to PayOrderActivity; onEvent acts on a
     * "successServer" event only when its tag equals this value.
     */
    private val tag = OrderAutoSendToBuyActivity::class.java.simpleName
    private lateinit var icon: RoundedImageView
    private lateinit var name: TextView
    private lateinit var gameName: TextView
    private lateinit var gameArea: TextView
    private lateinit var gameRole: TextView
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
     * Area popup; its confirm callback writes the joined parent names into gameArea and the
     * selected key/value map into gameMap.
     */
    internal var popOptionGame: PopGameArea? = null
    /**
     * Null until the area popup confirms; initParams turns each key into a request field name
     * through WhatUtil.getType.
     */
    private var gameMap: HashMap<Int, String>? = null

    /**
     * One short-input popup serves both the role nickname and the price; the companion field what
     * decides which view initPicked writes into.
     */
    private var popInput: PopBaseShortInput? = null


    /**
     * These fields live in the companion object, so they are shared by every instance and outlive
     * a single screen. Files, conversation, hall and game are reset in start; user and what
     * keep their values from the previous launch until overwritten.
     */
    companion object {
        /**
         * Photo cap: upLoadPhoto refuses to open the picker when the adapter holds this many,
         * otherwise it allows only the remainder, e.g. 4 shown leaves 5 selectable.
         */
        private const val MAX = 9
        private var user: User? = null
        private var conversation: Conversation? = null
        internal var hall: Halls.Hall? = null
        private var game: Game? = null
        /**
         * 10000 means role nickname and 9 means price; it is set in onClicks just before initInput
         * and read again when the popup returns content.
         */
        private var what: Int? = null
        /**
         * Raw files from the picker, read only by upImage; start empties it, and deleting a photo
         * from the grid does not remove its file here.
         */
        private var files: MutableList<File> = ArrayList()
        /**
         * Clears the per-order state and stores the conversation before startActivity, so
         * initDraft and initUser read this conversation's target when initData runs.
         */
        fun start(activity: Activity, conversation: Conversation?) {
            files.clear()
            hall = null
            game = null
            this.conversation = conversation
            val starter = Intent(activity, OrderAutoSendToBuyActivity::class.java)
            activity.startActivity(starter)
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_order_auto_send
    }

    override fun initView() {
        // Registration lets onEvent receive TaggedEvent posts on the main thread.
        Bus.register(this)
        icon = findViewById(R.id.icon)
        name = findViewById(R.id.name)
        gameName = findViewById(R.id.gameName)
        // The area and role views use the ids plate and role, which are the ids onClicks switches
        // on.
        gameArea = findViewById(R.id.plate)
        gameRole = findViewById(R.id.role)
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
    }

    override fun initData() {
        // initClick only wires listeners and initControl starts the draft and user requests;
        // initPop creates the popups that initGameClass and the click handlers later fill and
        // show.
        initClick()
        initControl()
        initPop()
        initRv()
    }

    private fun initClick() {
        // Clicks are handled in onClicks, which switches on the view id.
        gameName.setOnClickListener(this)
        gameArea.setOnClickListener(this)
        gameRole.setOnClickListener(this)
        price.setOnClickListener(this)
        cancel.setOnClickListener(this)
        publish.setOnClickListener(this)

        // Both checkboxes share onCheckedChanged, which reacts only to a box becoming checked.
        payWxCb.setOnCheckedChangeListener(this)
        payAliCb.setOnCheckedChangeListener(this)
    }

    private fun initControl() {
        initDraft()
        initUser()
    }

    /**
     * Asks the server for a "fastbuy" draft for the conversation target; on success the returned
     * hall becomes the shared hall whose id later requests send, and on failure hall stays null
     * after start reset it.
     */
    private fun initDraft() {
        val params = HashMap<String, Any?>()
        params["goodsType"] = 1
        params["goodsUsage"] = 4
        params["draftType"] = "fastbuy"
        params["targetId"] = conversation?.target

        api.hallDraft(RxQuest.qb(params))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Halls.Hall>() {
                override fun onSuccess(s: Halls.Hall) {
                    hall = s
                }

                override fun onError(e: Throwable, msg: String?, code: Int, data: String?) {
                    ToastUtils.showShort(msg)
                }
            })
    }

    /**
     * Only the first user in the list is used; an empty list returns early and leaves the
     * companion user from any earlier launch in place, which onCheckedChanged then uses for its
     * binding checks.
     */
    private fun initUser() {
        val params = HashMap<String, Any?>()
        params["userId"] = conversation?.target

        api.userBriefInfo(RxQuest.qb(params))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<List<User>>() {
                override fun onSuccess(s: List<User>) {
                    if (s.isEmpty()) {
                        return
                    }
                    Companion.user = s[0]
                    name.text = Companion.user?.nickname
                    GlideUtil.loadImage(context, Companion.user?.headImgUrl, icon)
                }

                override fun onError(e: Throwable, msg: String?, code: Int, data: String?) {
                }

            })
    }

    private fun initPop() {
        // The popup's callback fires with the entered text, and initPicked routes it by the
        // current value of what.
        popInput = PopBaseShortInput(context, width, hFour)
        popInput?.setListener(object : PopBaseShortInput.OnContentClick {
            override fun onInputContent(content: String) {
                initPicked(content)
            }
        })
        popOptionGame = PopGameArea(this, width, hThreeOne)
        popOptionGame?.setListener(object : PopGameArea.OnOptionListener {
            // Choosing a parent or a child in the area popup both re-query options with the pid
            // and category the popup reports.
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
                // Shows the selected parent names joined by commas, e.g. parents A and B give
                // "A,B"; the child map is kept separately for the request.
                gameArea.text = TextUtils.join(",", parentMap.values)
                gameMap = map
            }

        })
    }

    private fun initRv() {

        // The adapter items are the pickers' real paths; initModify matches allPictureList entries
        // against these items.
        adapter = PhotoAdapter()
        val helper = QuickAdapterHelper.Builder(adapter).build()
        val footAdapter = FooterAdapter()
        // The footer cell after the photos opens the gallery picker.
        footAdapter.setOnItemClickListener { _, _, _ ->
            upLoadPhoto()
        }
        helper.addAfterAdapter(footAdapter)
        // Deleting only removes the grid item; files and allPictureList keep the entry, so
        // initModify filters by what the adapter still shows.
        adapter.addOnItemChildClickListener(R.id.del) { _, _, position ->
            adapter.removeAt(position)
        }

        rv.isNestedScrollingEnabled = false
        // Four-column grid with 5dp spacing; nested scrolling is off so the grid scrolls with the
        // surrounding page.
        rv.layoutManager = FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
        rv.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                DensityUtil.dip2px(context, 5f),
                false
            )
        )
        rv.adapter = helper.adapter
    }

    //从相册选择商品图片
    private fun upLoadPhoto() {
        // Counts what the grid shows now, so earlier deletions free up slots for another pick.
        val size = adapter.items.size
        if (size == MAX) {
            ToastUtils.showShort("最多上传9张")
            return
        }
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(MAX - size)
            .setRecyclerAnimationMode(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (!result.isNullOrEmpty()) {

                        for (data in result) {

                            // Each pick is recorded three ways: the file for upImage, the real
                            // path for the grid, and a Picture with size for the COS upload chain.
                            val file = UriUtils.uri2File(Uri.parse(data.path))
                            files.add(file)
                            adapter.add(data.realPath)

                            val p = Picture()
                            p.path = data.realPath
                            p.width = data.width
                            p.height = data.height
                            allPictureList.add(p)
                        }
                    }
                }

                override fun onCancel() {}
            })

    }

    /**
     * Every picture ever picked on this screen, in pick order; entries are never removed here, so
     * deletion is handled by matching against the adapter.
     */
    private var allPictureList: ArrayList<Picture> = ArrayList()

    // 上传所选图片后进入支付页
    private fun upImage(params: HashMap<String, Any?>) {
        Observable.fromIterable(files)
            .subscribeOn(Schedulers.io())
            .flatMap { data ->
                api.upPhoto(RxQuest.body(data, hall?.id), RxQuest.part(data))
                    .subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            .subscribe(object : RxObserver<com.rensalia.wayouji.bean.Picture>(load(resources.getString(R.string.up_load)), true) {
                override fun onSuccess(s: com.rensalia.wayouji.bean.Picture) {
                }

                override fun onError(e: Throwable, msg: String?, code: Int, data: String?) {
                    ToastUtils.showShort(msg)
                }

                override fun onDone() {
                    PayOrderActivity.start(
                        this@OrderAutoSendToBuyActivity,
                        "payPrepayFastBuy",
                        params,
                        tag
                    )
                }

            })
    }

    /**
     * 上传商品图片
     */
    val urlList = ArrayList<Picture>()
    /**
     * Assigned in initRv, which runs from initData before any callback that reads it.
     */
    lateinit var adapter: PhotoAdapter
    private fun upLoadPicture(pathList: List<Picture>) {

        // Each picture goes through three steps in order: fetch a COS token, upload to COS, then
        // submit the resulting path to the server. onSuccess runs once per picture that finishes,
        // and goPublish is called once after all uploads complete.
        Observable.fromIterable(pathList)
            .flatMap {
                // cosToken sets its own subscribeOn(io), so the token request leaves the calling
                // thread; flatMap may finish pictures out of order.
                cosToken(it)
            }
            .observeOn(Schedulers.io())
            .flatMap { cosUpLoad(it) }
            .observeOn(Schedulers.io())
            .flatMap { cosPathTo(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            .subscribe(object : RxObserver<CosPicture?>(load, true) {
                override fun onSuccess(s: CosPicture?) {
                    if (s == null) return
                    LogUtils.d(tag, Gson().toJson(s))
                }

                override fun onError(e: Throwable, msg: String?, code: Int, data: String?) {
                    ToastUtils.showShort(msg)
                }

                override fun onDone() {
                    goPublish()
                }
            })
    }

    /**
     * Copies the attached picture's size and local path onto the token, sets pathToUrl to the
     * token's path, then turns the UpLoadCosUtil callback into a one-item Observable: success
     * emits the uploaded Picture and completes, failure becomes onError. A null attach, width or
     * height throws inside create, and RxJava delivers that as an error.
     */
    internal fun cosUpLoad(loadBean: CosToken): Observable<Picture> {
        val picture = loadBean.getAttach()
        return Observable.create(ObservableOnSubscribe<Picture> { emitter ->
            loadBean.width = picture!!.width!!
            loadBean.height = picture.height!!
            loadBean.absolutePath = picture.path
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
        }).subscribeOn(Schedulers.io())
    }

    // 获取cos上传凭证
    internal fun cosToken(picture: Picture): Observable<CosToken> {
        // Type 7 with what "images" asks for an image upload credential; the whole Picture is sent
        // as JSON in attach, and cosUpLoad reads it back from the token through getAttach.
        val params = HashMap<String, Any?>()
        params["type"] = 7
        params["what"] = "images"
        params["filename"] = picture.path
        params["attach"] = Gson().toJson(picture)
        return api.upLoad(RxQuest.qb(params))
            .subscribeOn(Schedulers.io())
    }

    // cos 资源路径提交服务器
    internal fun cosPathTo(picture: Picture): Observable<CosPicture> {
        // Registers the uploaded image against the hall id with action "add", sending pathToUrl as
        // cosUpLoad set it, plus width and height as w and h.
        val params = HashMap<String, Any?>()
        params["action"] = "add"
        params["type"] = 7
        params["what"] = "images"
        params["id"] = hall?.id
        params["path"] = picture.pathToUrl
        params["w"] = picture.width
        params["h"] = picture.height
        return api.upLoadTo2(RxQuest.qb(params))
            .subscribeOn(Schedulers.io())
    }


    /**
     * Fills the shared popup for the field chosen by what: for price the current text loses its
     * "元" suffix, e.g. "30元" becomes "30"; only the role gets a hint, and price mode is switched
     * on only when what is 9.
     */
    private fun initInput() {
        var title = ""
        var content = ""
        var hint = ""
        when (what) {
            10000 -> {  //角色昵称
                title = resources.getString(R.string.role_nick_set)
                content = gameRole.text.toString().trim()
                hint = resources.getString(R.string.role_nick_hint)
            }
            9 -> {  //价格
                title = resources.getString(R.string.shop_price)
                content = price.text.toString().trim().replace("元", "")
            }
        }
        popInput?.initTitle(title)
        popInput?.initContent(content)
        popInput?.initHintContent(hint)
        popInput?.initPrice(what == 9)

        popInput?.show()
    }

    /**
     * Writes the popup result back into the view chosen by what; any other value, including null,
     * changes nothing.
     */
    private fun initPicked(content: String) {
        when (what) {  //角色昵称
            10000 -> {
                gameRole.text = content
            }
            9 -> {  //价格
                price.text = content
            }
        }
    }

    /**
     * Loads the chosen game's types, keeps only typeId 2 through 6, marks the first kept one
     * checked and gives them to the area popup as parents. The call at the end requests category 0
     * options at once, without waiting for this response.
     */
    private fun initGameClass(tId: String?) {
        val gameClass: MutableList<Game> = ArrayList()
        val params = HashMap<String, Any?>()
        params["targetId"] = tId

        api.hallGameTypes(RxQuest.qb(params))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<List<Game>>() {
                override fun onSuccess(s: List<Game>) {
                    if (s.isEmpty()) return
                    gameClass.clear()
                    s.forEach { data ->
                        if (data.typeId!! in 2..6) {
                            gameClass.add(data)
                        }
                    }

                    // Example: types 1, 3 and 5 keep 3 and 5, and 3 becomes the checked one.
                    gameClass.forEachIndexed { index, item ->
                        item.isCheck = index == 0
                    }

                    popOptionGame?.initParentList(gameClass)
                }

                override fun onError(e: Throwable, msg: String?, code: Int, data: String?) {
                }
            })

        initGameClassOpts(tId, 0)
    }

    /**
     * A category of -1 leaves the category field out of the request; null is sent as a null value.
     */
    private fun initGameClassOpts(pid: String?, category: Int?) {
        val params = HashMap<String, Any?>()
        params["pid"] = pid
        if (category != null && category == -1) {
            // 不传分组参数
        } else {
            params["category"] = category
        }

        api.hallGameTypeOpts(RxQuest.qb(params))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<List<Game>>() {
                override fun onSuccess(t: List<Game>) {
                    if (t.isEmpty()) return

                    // Only category 0 or -1 replaces the popup's child list; any other value,
                    // including null, returns without changes, e.g. category 2 leaves the list as
                    // it was.
                    if (category != 0 && category != -1) {
                        return
                    }

                    popOptionGame?.initChildList(t)
                }

                override fun onError(e: Throwable, msg: String?, code: Int, data: String?) {
                }

            })
    }

    /**
     * Checks the fields in screen order and stops at the first empty one with a toast; photos are
     * optional and do not block publishing.
     */
    private fun publish() {
        if (TextUtils.isEmpty(gameName.text.toString().trim())) {
            ToastUtils.showShort("请选择游戏名称")
            return
        }
        if (TextUtils.isEmpty(gameArea.text.toString().trim())) {
            ToastUtils.showShort("请选择游戏区服")
            return
        }
        if (TextUtils.isEmpty(gameRole.text.toString().trim())) {
            ToastUtils.showShort("请输入角色昵称")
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
        if (!payWxCb.isChecked && !payAliCb.isChecked) {
            ToastUtils.showShort("请选择付款方式")
            return
        }
        initModify()
    }

    /**
     * Builds the request from the current views each time it is called, so initModify and
     * goPublish both send what the screen shows at that moment.
     */
    private fun initParams(): HashMap<String, Any?> {

        urlList.clear()
        val params = HashMap<String, Any?>()
        params["id"] = hall?.id
        params["c1"] = game?.id
        params["name"] = gameName.text.toString()
        gameMap?.forEach { (key, value) ->
            params[WhatUtil.getType(key)] = value
        }
        val deliveryInfo = DeliveryInfo()
        deliveryInfo.type = 1
        deliveryInfo.gameName = gameName.text.toString()
        deliveryInfo.gameRegion = gameArea.text.toString()
        deliveryInfo.gameRole = gameRole.text.toString()

        // Delivery info has type 1 and repeats the game name, area and role text; fastjson turns
        // it into a JSON object before it is sent.
        params["delivery"] = JSON.toJSON(deliveryInfo)
        params["intro"] = illustrate.text.toString()
        params["price"] = price.text.toString()
        params["recType"] = if (sendCloud.isChecked) 1 else 0  //发货方式 0-不托管 1-托管
        params["payWay"] = payWay()    //付款方式 （多个付款方式用逗号隔开,311 支付宝，201 微信）
        // price and amount both take the same price text.
        params["amount"] = price.text.toString()

        return params
    }

    /**
     * On a success result, photos still in the grid go through the upload chain, whose onDone
     * calls goPublish; with an empty grid it publishes directly. A non-success result does
     * nothing.
     */
    private fun initModify() {
        api.hallGoodsModifyAll(RxQuest.qb(initParams()))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(s: RxResult) {
                    if (s.isSuccess) {
                        // Whether the adapter still shows images decides which path runs; the
                        // images actually uploaded are the allPictureList entries whose path is
                        // still in the adapter.
                        if (adapter.items.isNotEmpty()) {
                            // 获取选中列表图片url
                            val data = adapter.items
                            for (d in allPictureList) {
                                if (data.contains(d.path)) {
                                    urlList.add(d)
                                }
                            }
                            LogUtils.d(tag, "urlList size ${urlList.size} ;  allPictureList ${allPictureList.size}")
                            upLoadPicture(urlList)

                        } else {
                            goPublish()
                        }
                    }
                }

                override fun onError(e: Throwable, msg: String?, code: Int, data: String?) {
                    ToastUtils.showShort(msg)
                }

            })
    }

    /**
     * Alipay alone gives "311", WeChat alone "201", both give "201,311", and neither gives an
     * empty string, which publish blocks before this is reached.
     */
    private fun payWay(): String {
        if (payAliCb.isChecked && !payWxCb.isChecked) {
            return "311"
        }
        if (payWxCb.isChecked && !payAliCb.isChecked) {
            return "201"
        }
        if (payWxCb.isChecked && payAliCb.isChecked) {
            return "201,311"
        }
        return ""
    }

    /**
     * Publishes the hall by id only; on success it opens the payment screen with freshly built
     * params and finishes this screen.
     */
    private fun goPublish() {
        val params = HashMap<String, Any?>()
        params["id"] = hall?.id
        api.hallGoodsPublish(RxQuest.qb(params))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(s: RxResult) {
                    if (s.isSuccess) {
                        PayOrderActivity.start(
                            this@OrderAutoSendToBuyActivity,
                            "payPrepayFastBuy",
                            initParams(),
                            tag
                        )
                        ActivityUtils.finishActivity(this@OrderAutoSendToBuyActivity)
                    }
                }

                override fun onError(e: Throwable, msg: String?, code: Int, data: String?) {
                    ToastUtils.showShort(msg)
                }
            })
    }

    /**
     * A result with code 300 carries the chosen Game under "game"; picking the same id returns
     * early and keeps the area. A new game clears the area text and reloads its types, while
     * gameMap keeps its earlier value until the popup confirms again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when {
            requestCode == 300 && resultCode == RESULT_OK -> { //选择的游戏
                intent?.getSerializableExtra("game")?.let {
                    val t = it as Game
                    if (game?.id == t.id) {
                        return
                    }
                    game = t
                    gameName.text = game?.name
                    gameArea.text = ""

                    initGameClass(game?.id)
                }
            }
        }
    }

    /**
     * Reacts only to "successServer" events carrying this screen's tag: it publishes the hall,
     * then finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(value: TaggedEvent) {
        when (value.event) {
            "successServer" -> {
                if (value.tag == tag) {
                    goPublish()
                    ActivityUtils.finishActivity(this)
                }
            }
        }
    }

    /**
     * Type 1 refers to Alipay and 2 to WeChat; both buttons uncheck that box, and the positive
     * button also closes the screen. The uncheck re-enters onCheckedChanged with false, which
     * returns at once, so no dialog loop follows.
     */
    private fun showBindDialog(type: Int) {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle("对方未开通收款，暂时无法下单")
        alertDialogBuilder.setMessage("喜欢这个宝贝?赶紧通过下方微聊按钮联系对方吧!")
        alertDialogBuilder.setPositiveButton("立即微聊") { dialog, _ ->
            when (type) {
                1 -> payAliCb.isChecked = false
                2 -> payWxCb.isChecked = false
            }
            ActivityUtils.finishActivity(this)
            dialog.dismiss()
        }
        alertDialogBuilder.setNegativeButton("取消") { dialog, _ ->
            when (type) {
                1 -> payAliCb.isChecked = false
                2 -> payWxCb.isChecked = false
            }
            dialog.dismiss()
        }
        alertDialogBuilder.create().show()
    }

    /**
     * Ignores unchecking; a check with no loaded user, or a user not bound for that method, opens
     * the dialog, while a bound user, e.g. isBindWXPay true for WeChat, keeps the box checked.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (!isChecked) {
            return
        }
        when (buttonView?.id) {
            R.id.payWxCb -> {
                if (Companion.user != null && Companion.user!!.isBindWXPay) {
                    return
                }
                showBindDialog(2)
            }
            R.id.payAliCb -> {
                if (Companion.user != null && Companion.user!!.isBindALPay) {
                    return
                }
                showBindDialog(1)
            }
        }
    }

    /**
     * The area popup needs a game name first, and role or price set what before initInput so the
     * popup and its result refer to the same field.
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
            R.id.role -> {
                what = 10000
                initInput()
            }
            R.id.price -> {
                what = 9
                initInput()
            }
            R.id.cancel -> {
                ActivityUtils.finishActivity(this)
            }
            R.id.publish -> {
                publish()
            }
        }
    }

    /**
     * Screen title text, meaning quick buy.
     */
    override fun getRubric(): String {
        return "快速购买"
    }

    override fun isImmersion(): Boolean {
        return true
    }
}
