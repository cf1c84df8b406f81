/*
 * Shows and submits a form for posting a goods entry. The entry is either a buy request or a
 * consignment, for props, game accounts or the goods type 4 case. The screen's mode comes from
 * companion fields that start() writes before launching, so initTitle and initControl depend on
 * start having run first. Setup requests fill option lists, the discount config, the user's bean
 * status and a draft, while popups, the date picker and the photo grid collect the field values.
 * Publishing validates the views in a fixed order, sends every field with hallGoodsModifyAll, then
 * calls hallGoodsPublish, and calls hallExamine as well when a channel is set.
 */
package com.rensalia.wayouji.ui.askBuy.publish

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DensityUtil
import com.rensalia.wayouji.R
import com.rensalia.wayouji.adapter.upload.FooterAdapter
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Address
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.bean.Game
import com.rensalia.wayouji.bean.Halls
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.hall.DeliveryInfo
import com.rensalia.wayouji.bean.hall.DiscountConfig
import com.rensalia.wayouji.bean.upLoadPhoto.CosPicture
import com.rensalia.wayouji.bean.upLoadPhoto.CosToken
import com.rensalia.wayouji.bean.upLoadPhoto.Picture
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.askBuy.publish.pop.PopBuyPrice
import com.rensalia.wayouji.ui.askBuy.quotation.adapter.PhotoAdapter
import com.rensalia.wayouji.ui.hall.home.pay.HallAddressActivity
import com.rensalia.wayouji.ui.hall.set.pop.PopBaseLongInput
import com.rensalia.wayouji.ui.hall.set.pop.PopBaseOption
import com.rensalia.wayouji.ui.hall.set.pop.PopBaseShortInput
import com.rensalia.wayouji.ui.hall.up.HallUpGameActivity
import com.rensalia.wayouji.ui.hall.up.pop.PopGameArea
import com.rensalia.wayouji.ui.helper.viewmodel.UploadImgViewModel
import com.rensalia.wayouji.ui.mine.property.PropertyAgreementActivity
import com.rensalia.wayouji.utils.FullyGridLayoutManager
import com.rensalia.wayouji.utils.GlideEngine
import com.rensalia.wayouji.utils.NumUtil
import com.rensalia.wayouji.utils.WhatUtil
import com.rensalia.wayouji.utils.upLoad.UpLoadCallBack
import com.rensalia.wayouji.utils.upLoad.UpLoadCosUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Each clickable row registers this activity as its listener in initClick, and onClicks dispatches
 * on the view id. Configuration lives in the companion object rather than in the Intent, so every
 * instance reads whatever the most recent start call stored.
 */
class AskBuyInfoActivity : BaseActivity() {

    override fun getLayout(): Int {
        return R.layout.activity_buy_message
    }

    /**
     * The title depends on goodsType, so goodsType must already be set by start when the base
     * class asks for it.
     */
    override fun getRubric(): String {
        return initTitle()
    }

    /**
     * Maps goodsType to a title resource: 1, 3 and 4 each have their own string, and any other
     * value, including null, gives an empty title.
     */
    private fun initTitle(): String {
        //1道具 3游戏号 4代肝
        return when (goodsType) {
            1 -> {
                resources.getString(R.string.buy_prop_nick)
            }

            3 -> {
                resources.getString(R.string.buy_game_nick)
            }

            4 -> {
                resources.getString(R.string.buy_host_nick)
            }

            else -> {
                ""
            }
        }
    }

    lateinit var back: TextView
    lateinit var publish: TextView

    //道具
    private lateinit var propLt: LinearLayout

    //游戏
    private lateinit var gameRt: RelativeLayout
    private lateinit var gameName: TextView
    private lateinit var areaRt: RelativeLayout
    private lateinit var gameArea: TextView

    //角色
    private lateinit var roleLt: LinearLayout
    private lateinit var roleRt: RelativeLayout
    private lateinit var gameRole: EditText

    //商品类型
    private lateinit var typeRt: RelativeLayout
    private lateinit var goodsTypeTv: TextView
    private lateinit var nickRt: RelativeLayout
    private lateinit var goodsNick: TextView
    private lateinit var introRt: RelativeLayout
    private lateinit var goodsIntro: TextView
    private lateinit var buyPriceRt: RelativeLayout
    /**
     * Empty text here means that no price has been chosen yet; numAdd and welfareRatio refuse to
     * act until this view has text.
     */
    private lateinit var buyPrice: TextView
    private lateinit var numTotalLt: LinearLayout
    private lateinit var numDel: ImageView
    /**
     * Holds the quantity as plain text, which several handlers parse with toInt, so it must always
     * contain a bare integer.
     */
    private lateinit var num: TextView
    private lateinit var numAdd: ImageView
    private lateinit var totalPrice: TextView
    private lateinit var favourableLt: LinearLayout
    /**
     * initDou sets its text from the user's isOpenWd flag and disables it once that flag is on;
     * clicking it opens PropertyAgreementActivity.
     */
    private lateinit var openHW: TextView

    //福利比
    private lateinit var welfareRatioLt: LinearLayout
    /**
     * Shows one entry picked from countList; when empty, initModify sends pwRatio 0.
     */
    private lateinit var welfareRatio: TextView

    //寄售方式
    private lateinit var sendWayLt: LinearLayout
    /**
     * Hidden for goodsType 3, where sendOrdinary is pre-checked; for goodsType 1 buy requests, its
     * checked state picks recType 1 instead of 0.
     */
    private lateinit var sendCloud: RadioButton
    private lateinit var sendOrdinary: RadioButton

    //接受支付方式
    private lateinit var payWayLt: LinearLayout
    /**
     * Read together with payWxCb by payWay to build the payTypes string.
     */
    private lateinit var payAliCb: CheckBox
    private lateinit var payWxCb: CheckBox

    //收货地址
    private lateinit var addressLt: LinearLayout
    /**
     * Filled from the request-code-333 result and required when goodsType is 3 or 4 and goodsUsage
     * is 2.
     */
    private lateinit var entityAddress: TextView

    //有效期
    private lateinit var timeRt: RelativeLayout
    /**
     * Holds a yyyy-MM-dd string from dateSetListener, sent unchanged as wtbExpireTime.
     */
    private lateinit var time: TextView

    lateinit var rv: RecyclerView
    lateinit var adapter: PhotoAdapter


    /**
     * Assigns every lateinit view used below; touching any of them before this runs would throw
     * UninitializedPropertyAccessException.
     */
    override fun initView() {
        propLt = findViewById(R.id.propLt)
        gameRt = findViewById(R.id.gameRt)
        gameName = findViewById(R.id.gameName)
        areaRt = findViewById(R.id.areaRt)
        gameArea = findViewById(R.id.gameArea)
        roleLt = findViewById(R.id.roleLt)
        roleRt = findViewById(R.id.roleRt)
        gameRole = findViewById(R.id.gameRole)
        typeRt = findViewById(R.id.typeRt)
        goodsTypeTv = findViewById(R.id.goodsType)
        nickRt = findViewById(R.id.nickRt)
        goodsNick = findViewById(R.id.goodsNick)
        introRt = findViewById(R.id.introRt)
        goodsIntro = findViewById(R.id.goodsIntro)
        buyPriceRt = findViewById(R.id.buyPriceRt)
        buyPrice = findViewById(R.id.buyPrice)
        numTotalLt = findViewById(R.id.numTotalLt)
        numDel = findViewById(R.id.numDel)
        num = findViewById(R.id.num)
        numAdd = findViewById(R.id.numAdd)
        totalPrice = findViewById(R.id.totalPrice)
        favourableLt = findViewById(R.id.favourableLt)
        openHW = findViewById(R.id.openHW)
        welfareRatioLt = findViewById(R.id.welfareRatioLt)
        welfareRatio = findViewById(R.id.welfareRatio)
        sendWayLt = findViewById(R.id.sendWayLt)
        sendCloud = findViewById(R.id.sendCloud)
        sendOrdinary = findViewById(R.id.sendOrdinary)
        payWayLt = findViewById(R.id.payWayLt)
        payAliCb = findViewById(R.id.payAliCb)
        payWxCb = findViewById(R.id.payWxCb)
        addressLt = findViewById(R.id.addressLt)
        entityAddress = findViewById(R.id.entityAddress)
        timeRt = findViewById(R.id.timeRt)
        time = findViewById(R.id.time)
        rv = findViewById(R.id.rv)
        back = findViewById(R.id.back)
        publish = findViewById(R.id.publish)
    }

    /**
     * initControl only starts requests and toggles sections; the popups and the photo grid are
     * built after it, and clicks are wired first.
     */
    override fun initData() {
        initClick()
        initControl()
        initPop()
        initRv()
    }

    /**
     * Only these views reach onClicks; for the welfare ratio, the text view itself is clickable,
     * not its surrounding layout.
     */
    private fun initClick() {
        gameRt.setOnClickListener(this)
        areaRt.setOnClickListener(this)

        typeRt.setOnClickListener(this)
        nickRt.setOnClickListener(this)
        introRt.setOnClickListener(this)
        buyPriceRt.setOnClickListener(this)

        numDel.setOnClickListener(this)
        numAdd.setOnClickListener(this)
        openHW.setOnClickListener(this)

        welfareRatio.setOnClickListener(this)

        addressLt.setOnClickListener(this)

        timeRt.setOnClickListener(this)

        back.setOnClickListener(this)
        publish.setOnClickListener(this)
    }

    /**
     * Chooses the sections and first requests from goodsType and goodsUsage. For example,
     * goodsType 3 with goodsUsage 2 loads option category 1 under a fixed parent id, hides
     * sendCloud, checks sendOrdinary, hides propLt, shows the address and role rows, loads the
     * config and finally requests the draft.
     */
    private fun initControl() {
        when (goodsType) {
            //道具
            1 -> {
                initGame()
            }
            //游戏号
            3 -> {
                // Game-account entries do not go through initGame; only the option list for
                // category 1 under this parent id is loaded.
                initGameClassOpts("4eqCINYjzq7", 1)
                sendCloud.visibility = View.GONE
                sendOrdinary.isChecked = true
            }
            //代肝
            4 -> {
                initGameClassOpts("4eVxMjVy19l", 1)
            }
        }
        // The prop section is only for goodsType 1; the other types show address and role rows,
        // but only for buy requests.
        if (goodsType != 1) {
            gone(propLt)
            if (goodsUsage == 2) {
                visible(addressLt)
                visible(roleLt)
            }
        }

        //商品使用方式 1寄售，2求购
        when (goodsUsage) {
            //代售
            1 -> {

            }

            //求购
            2 -> {
                // Buy requests alone load the discount config, and they add the discount,
                // quantity/total and payment sections that publish later checks by visibility.
                initConfig()
                visible(favourableLt)
                visible(numTotalLt)
                visible(payWayLt)
            }
        }

        // The draft is requested for every type and usage, after the sections are set.
        initDraft()
    }

    /**
     * Loads the discount config; on success it builds the ratio list and then reloads the user,
     * while on error nothing changes and countList keeps its previous content.
     */
    private fun initConfig() {
        val body = HashMap<String, Any?>()
        api.useConfig(RxQuest.qb(body))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<DiscountConfig?>() {
                override fun onSuccess(data: DiscountConfig?) {
                    discountConfig = data
                    initDiscount()
                    initUser()
                }

                override fun onError(error: Throwable, msg: String?, code: Int, data: String?) {
                }
            })
    }

    /**
     * preferential_ratio_max is scaled by 100 and rounded, and the list gets one entry per whole
     * step from 0 to that maximum inclusive. For example, 0.3 gives a maximum of 30 and 31 entries
     * from NumUtil.intToPercentage(0, 100) to NumUtil.intToPercentage(30, 100). A null config
     * leaves the list untouched.
     */
    private fun initDiscount() {
        discountConfig?.cfg?.preferential_ratio_max?.let {
            //求购的step
            val max = Math.round(it * 100).toInt()
            // countList is a companion field that start does not clear, so it must be emptied here
            // before refilling to avoid duplicates.
            countList.clear()
            for (i in 0..max) {
                countList.add(NumUtil.intToPercentage(i, 100))
            }
        }
    }

    /**
     * Stores the fetched user in the companion object and refreshes the bean section; it also runs
     * again when the "upInfo" event arrives.
     */
    private fun initUser() {
        val body = HashMap<String, Any?>()
        api.user(RxQuest.qb(body))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<User>() {
                override fun onSuccess(data: User) {
                    Companion.user = data
                    initDou()
                }

                override fun onError(error: Throwable, msg: String?, code: Int, data: String?) {
                }
            })
    }

    /**
     * Reads the companion user, which is a blank User until initUser succeeds. When isOpenWd is
     * set, the participation link is disabled and the welfare row shown; otherwise the row is
     * hidden and the link's enabled state is left as it was.
     */
    private fun initDou() {
        if (Companion.user.isOpenWd) {
            openHW.text = Html.fromHtml(resources.getString(R.string.participation_open_hw))
            openHW.isEnabled = false
            visible(welfareRatioLt)
        } else {
            openHW.text = Html.fromHtml(resources.getString(R.string.participation_not_open_hw))
            gone(welfareRatioLt)
        }
    }

    /**
     * Asks for the draft matching this type, usage and channel; draftType is null when no channel
     * was passed. InitDraftObserver handles the response.
     */
    private fun initDraft() {
        val body = HashMap<String, Any?>().apply {
            put("goodsType", goodsType)
            put("goodsUsage", goodsUsage)
            put("draftType", channel?.id)
        }
        api.hallDraft(RxQuest.qb(body))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(InitDraftObserver())
    }

    /**
     * With a channel that carries a shop, the game is taken from that shop, its goods types and
     * options are fetched, and the game row stays selectable only when the shop has no game id.
     * Without a channel the row is always enabled; with a channel but no shop its enabled state is
     * left untouched.
     */
    private fun initGame() {
        channel?.let { channel ->
            channel.shop?.let { shop ->
                gameName.text = shop.gameName
                game.id = shop.gameId
                game.name = shop.gameName
                initGameClass(shop.gameId)
                gameRt.isEnabled = shop.gameId.isNullOrEmpty()
            }
        }
        if (channel == null)
            gameRt.isEnabled = true
    }

    lateinit var popGameArea: PopGameArea
    private lateinit var popOpinion: PopBaseOption
    /**
     * Tells the shared option wheel which list it is showing: 0 for goods types, anything else for
     * the welfare ratios. It must be set before each initWheelShow call.
     */
    private var popOpinionMark = 0
    private lateinit var popInput: PopBaseShortInput
    private lateinit var popInputLong: PopBaseLongInput
    private lateinit var popPrice: PopBuyPrice
    /**
     * All five popups are created once here, sized from width and the base class heights; each one
     * reports back through its listener into views or fields of this activity.
     */
    private fun initPop() {
        popGameArea = PopGameArea(this, width, hThreeOne)
        popGameArea.setListener(object : PopGameArea.OnOptionListener {
            // Both parent and child selections in the area popup fetch the next level of options
            // through initGameClassOpts with the given pid and category.
            override fun parentList(pid: String?, category: Int) {
                initGameClassOpts(pid, category)
            }

            override fun childList(pid: String?, category: Int) {
                initGameClassOpts(pid, category)
            }

            override fun confirm(
                game: Game?,
                gameMap: HashMap<Int, String>,
                map: LinkedHashMap<Int, String>
            ) {
                // The id map is kept for initModify, which turns each entry into a request field;
                // the label text is the map's values joined by commas, so values "A" and "B" show
                // "A,B".
                setGameMap(gameMap)
                gameArea.text = TextUtils.join(",", map.values)
            }
        })

        popOpinion = PopBaseOption(this, width, hThreeOne)
        popOpinion.setListener(object : PopBaseOption.OnOptionListener {
            override fun onOptionPicked(position: Int) {
                when (popOpinionMark) {
                    0 -> {
                        // The same position indexes types and goodTypes, so both lists must stay
                        // in the same order and size.
                        goodsTypeTv.text = types[position]
                        typeId = goodTypes[position].typeId
                        targetId = goodTypes[position].id
                    }

                    else -> {
                        welfareRatio.text = countList[position]
                    }
                }

            }
        })
        popInput = PopBaseShortInput(this, width, hFour)
        popInput.setListener(object : PopBaseShortInput.OnContentClick {
            override fun onInputContent(content: String) {
                goodsNick.text = content
            }
        })

        popInputLong = PopBaseLongInput(this, width, hFour)
        popInputLong.setListener(object : PopBaseLongInput.OnContentClick {
            override fun onInputContent(content: String) {
                goodsIntro.text = content
            }
        })

        popPrice = PopBuyPrice(this, width, hThree)
        popPrice.setListener(object : PopBuyPrice.OnListener {
            override fun onPrice(price: Double) {
                // Sets the unit price and the total at once. For example, a price of 12.5 with num
                // "3" shows "12.5元" and "37.5元".
                univalent = price
                buyPrice.text = "${univalent}元"
                val count = num.text.toString().toInt()
                totalPrice.text = "${(count * univalent)}元"
            }

            override fun onPriceTwo(price: Double, price2: Double) {
                // A price range must have both ends at 10 or more; for example, 8 and 20 only
                // shows the toast and keeps the old range.
                if (price < 10 || price2 < 10) {
                    ToastUtils.showShort("价格不能低于10元")
                    return
                }
                this@AskBuyInfoActivity.price = price
                this@AskBuyInfoActivity.price2 = price2
                buyPrice.text = "${this@AskBuyInfoActivity.price}" + " - " +
                        "${this@AskBuyInfoActivity.price2}" + "元"
            }

            override fun onOption() {

            }
        })
    }

    /**
     * Starts three independent requests for the given game id: the goods types, collected by
     * InitGameClassObserver into a fresh list, and the option lists for categories 0 and 1. Their
     * responses can arrive in any order.
     */
    private fun initGameClass(targetId: String?) {
        val list = ArrayList<Game>()
        val body = hashMapOf<String, Any?>().apply {
            put("targetId", targetId)
        }
        api.hallGameTypes(RxQuest.qb(body))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(InitGameClassObserver(list, this))
        initGameClassOpts(targetId, 0)
        initGameClassOpts(targetId, 1)
    }

    /**
     * A category of -1 leaves the key out of the request; any other value, null included, is sent.
     * The observer receives the category to know which list the result belongs to.
     */
    private fun initGameClassOpts(pid: String?, category: Int?) {
        val body = hashMapOf<String, Any?>().apply {
            put("pid", pid)
            if (category != -1) {
                put("category", category)
            }
        }
        api.hallGameTypeOpts(RxQuest.qb(body))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(InitGameClassOptsObserver(category, this))
    }

    /**
     * Builds a 4-column photo grid with 8dp spacing and a footer item that opens the picker.
     * Nested scrolling is off, so the grid moves with the page.
     */
    private fun initRv() {
        adapter = PhotoAdapter()

        val adapterQuick = QuickAdapterHelper.Builder(adapter)
            .build()

        adapterQuick.addAfterAdapter(FooterAdapter().apply {
            setOnItemClickListener { _, _, _ ->
                upLoadPhoto()
            }
        })

        // Deleting a photo removes it from the adapter only; pictureList and already uploaded
        // files are not changed.
        adapter.addOnItemChildClickListener(R.id.del) { _, _, position ->
            adapter.removeAt(position)
        }
        rv.isNestedScrollingEnabled = false
        rv.layoutManager = FullyGridLayoutManager(this, 4, RecyclerView.VERTICAL, false)
        rv.addItemDecoration(
            GridSpacingItemDecoration(
                4, DensityUtil.dip2px(this, 8f), false
            )
        )
        rv.adapter = adapterQuick.adapter
    }

    //图片上传
    private fun upLoadPhoto() {
        // The remaining slots are MAX minus the photos shown: with one photo present, the picker
        // allows one more image, and with MAX present it does not open.
        val currentNum = adapter.items.size
        if (currentNum == MAX) {
            ToastUtils.showShort("最多上传${MAX}张")
            return
        }
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(2)
            .setMaxSelectNum(MAX - currentNum)
            .setRecyclerAnimationMode(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // pictureList is replaced by this batch alone, so upImage uploads only the new
                // picks, while the adapter keeps earlier photos and appends the new paths.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (!result.isNullOrEmpty()) {
                        pictureList.clear()
                        result.forEach {
                            UriUtils.uri2File(Uri.parse(it.path))
                            pictureList.add(Picture().apply {
                                path = it.realPath
                                width = it.width
                                height = it.height
                            })
                            adapter.add(it.path)
                        }
                        upImage()
                    }
                }

                override fun onCancel() {

                }
            })

    }

    private val uploadImgViewModel by lazy {
        ViewModelProvider(this).get(UploadImgViewModel::class.java)
    }

    /**
     * Holds the batch most recently picked in the gallery, with real path and size, for upImage.
     */
    private val pictureList: MutableList<Picture> = arrayListOf()

    /**
     * Each picture goes through three steps: get a token, upload the file, then register the
     * uploaded path. flatMap lets the pictures run concurrently, so results can finish in any
     * order. Success and error results are not acted on here.
     */
    private fun upImage() {
        //初始化上传对象
        Observable.fromIterable(pictureList)
            .flatMap {
                cosToken(it)
            }.observeOn(Schedulers.io())
            .flatMap {
                cosUpLoad(it)
            }.observeOn(Schedulers.io())
            .flatMap {
                cosPathTo(it)
            }.observeOn(AndroidSchedulers.mainThread())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            .subscribe(object : RxObserver<CosPicture>(load) {
                override fun onSuccess(data: CosPicture) {
                }

                override fun onError(error: Throwable, msg: String?, code: Int, data: String?) {
                }
            })
    }

    /**
     * The picture is serialized into "attach" along with its path as filename; cosUpLoad later
     * reads width, height and path back through getAttach on the returned token.
     */
    fun cosToken(
        picture: Picture
    ): Observable<CosToken> {
        val body = HashMap<String, Any?>().apply {
            put("type", 7)
            put("what", "images")
            put("filename", picture.path)
            put("attach", Gson().toJson(picture))
        }
        return api.upLoad(RxQuest.qb(body))
            .subscribeOn(Schedulers.io())
    }

    /**
     * Copies the size and local path from the attached picture onto the token, and sets pathToUrl
     * to the token's path so cosPathTo sends it. Nothing is emitted until CosUpLoadCallback acts
     * on the emitter.
     */
    fun cosUpLoad(loadBean: CosToken): Observable<Picture> {
        val attach = loadBean.getAttach()
        return Observable.create {
            loadBean.width = attach!!.width!!
            loadBean.height = attach.height!!
            loadBean.absolutePath = attach.path
            loadBean.pathToUrl = loadBean.path
            UpLoadCosUtil.initUpLoad(loadBean, CosUpLoadCallback(it))
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Registers the uploaded path and size against hall's id; when hall is null, id is sent as
     * null.
     */
    fun cosPathTo(picture: Picture): Observable<CosPicture> {
        val body = HashMap<String, Any?>().apply {
            put("action", "add")
            put("type", 7)
            put("what", "images")
            put("id", hall?.id)
            put("path", picture.pathToUrl)
            put("w", picture.width)
            put("h", picture.height)
        }
        return api.upLoadTo2(RxQuest.qb(body))
            .subscribeOn(Schedulers.io())
    }

    /**
     * univalent is the per-item price used for buy requests; price and price2 hold the range used
     * when goodsUsage is 1.
     */
    private var univalent: Double = 0.0
    private var price: Double = 0.0
    private var price2: Double = 0.0

    /**
     * These fields outlive any single activity instance and are shared by all of them. start
     * resets channel, goodsType, goodsUsage, goodTypes, types, files and game, but not hall,
     * typeId, targetId, address, discountConfig, countList or user.
     */
    companion object {
        private const val MAX = 2
        /**
         * The screen must be opened through this method, because it writes the fields that the
         * title, sections and request bodies read; an Intent alone would reuse the previous
         * launch's values.
         */
        fun start(
            activity: Activity,
            channel: Channel?,
            goodsType: Int?,
            goodsUsage: Int
        ) {
            this.channel = channel
            this.goodsType = goodsType
            this.goodsUsage = goodsUsage
            goodTypes.clear()
            types.clear()
            files.clear()
            game = Game()
            activity.startActivity(Intent(activity, AskBuyInfoActivity::class.java))
        }

        /**
         * Its id is used by initModify, formalPublish, addCheck and cosPathTo.
         */
        var hall: Halls.Hall? = null

        //分类id  targetId
        private var typeId: Int? = null
        private var targetId: String? = null
        private var channel: Channel? = null
        private var discountConfig: DiscountConfig? = null
        //1道具 3游戏号 4代肝
        private var goodsType: Int? = null

        //商品使用方式 1寄售，2求购
        private var goodsUsage: Int? = null
        private var user: User = User()
        private val countList = ArrayList<String>()
        private var game: Game = Game()
        var goodTypes: MutableList<Game> = arrayListOf()
        var types: MutableList<String> = arrayListOf()
        private var address: Address = Address()
        private var files: MutableList<File> = arrayListOf()
    }

    /**
     * The checks run in order and the first missing value shows its toast and stops. The payment
     * check applies only while payWayLt is visible, which initControl allows only for buy
     * requests. When all checks pass, initModify runs.
     */
    private fun publish() {
        if (goodsType == 1) {
            if (TextUtils.isEmpty(gameName.text.toString())) {
                ToastUtils.showShort("请选择您的游戏")
                return
            }
            if (TextUtils.isEmpty(gameArea.text.toString())) {
                ToastUtils.showShort("请选择您的游戏区服")
                return
            }
            if (TextUtils.isEmpty(gameRole.text.toString().trim())) {
                ToastUtils.showShort("请输入角色昵称")
                return
            }
        }
        if (TextUtils.isEmpty(goodsTypeTv.text.toString())) {
            ToastUtils.showShort("请选择商品类型")
            return
        }
        if (TextUtils.isEmpty(goodsNick.text.toString())) {
            ToastUtils.showShort("请输入商品昵称")
            return
        }
        if (TextUtils.isEmpty(goodsIntro.text.toString())) {
            ToastUtils.showShort("请输入商品介绍")
            return
        }
        if (TextUtils.isEmpty(buyPrice.text.toString())) {
            ToastUtils.showShort("请输入求购价格")
            return
        }
        //选择支付方式
        if (payWayLt.visibility == View.VISIBLE) {
            if (!payAliCb.isChecked && !payWxCb.isChecked) {
                ToastUtils.showShort("请选择支付方式")
                return
            }
        }
        //需要地址
        if (goodsType == 3 || goodsType == 4) {
            if (goodsUsage == 2) {
                if (TextUtils.isEmpty(entityAddress.text.toString())) {
                    ToastUtils.showShort("请选择收货地址")
                    return
                }
            }
        }
        if (TextUtils.isEmpty(time.text.toString())) {
            ToastUtils.showShort("请设置结束该求购的时间")
            return
        }
        initModify()
    }

    /**
     * Sends the whole form in one request, then publishes only when the response reports
     * isSuccess. For example, goodsType 1 with goodsUsage 2 and sendCloud checked adds delivery
     * type 2 with the game name, region and role, recType 1, price univalent, pw 2 and pwRatio.
     * goodsUsage 1 sends price and price2 instead.
     */
    private fun initModify() {
        val body = HashMap<String, Any?>().apply {
            put("id", hall?.id)
            put("goodsType", goodsType)
            put("goodsUsage", goodsUsage)
            put("c1", game.id)
            put(
                "name", goodsNick.text.toString()
            )
            put("intro", goodsIntro.text.toString())
            put("wtbNum", num.text.toString())
            put("wtbExpireTime", time.text.toString())

            if (goodsUsage == 2) {
                val info = DeliveryInfo()
                if (goodsType == 3 || goodsType == 4) {
                    info.apply {
                        type = 1
                        // These values come from the companion address, which onActivityResult
                        // sets, with region already prepended.
                        name = AskBuyInfoActivity.address.name
                        phone = AskBuyInfoActivity.address.phone
                        address = AskBuyInfoActivity.address.address
                    }
                    put("recType", 0)
                }
                if (goodsType == 1) {
                    info.apply {
                        type = 2
                        gameName = this@AskBuyInfoActivity.gameName.text.toString()
                        gameRegion = this@AskBuyInfoActivity.gameArea.text.toString()
                        gameRole = this@AskBuyInfoActivity.gameRole.text.toString()
                    }
                    put("recType", if (sendCloud.isChecked) 1 else 0)
                }
                put("delivery", JSON.toJSON(info))
            }
            put(WhatUtil.getType(typeId), targetId)
            if (goodsUsage == 1) {
                put("price", price)
                put("price2", price2)
            } else {
                put("price", univalent)
                put("pw", 2)
                //福利比
                if (TextUtils.isEmpty(welfareRatio.text.toString()))
                    put("pwRatio", 0)
                else
                    put("pwRatio", NumUtil.percentToDouble(welfareRatio.text.toString()))
            }
            put("payTypes", payWay())
            // Each area id becomes a field named by WhatUtil.getType(key); since this is a HashMap
            // put, a name equal to an earlier field replaces that field's value.
            if(gameMap != null){
                gameMap!!.forEach {
                    put(WhatUtil.getType(it.key), it.value)
                }
            }

            if (channel == null)
                // inDiscover 1 is sent only when the screen was opened without a channel.
                put("inDiscover", 1)
        }
        api.hallGoodsModifyAll(RxQuest.qb(body))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(data: RxResult) {
                    if (data.isSuccess)
                        formalPublish()
                }

                override fun onError(error: Throwable, msg: String?, code: Int, data: String?) {
                    ToastUtils.showShort(msg)
                }
            })
    }

    /**
     * Only payAliCb gives "311", only payWxCb gives "201", both give "201,311" and neither gives
     * "".
     */
    private fun payWay(): String {
        if (payAliCb.isChecked && !payWxCb.isChecked)
            return "311"
        if (payWxCb.isChecked && !payAliCb.isChecked)
            return "201"
        if (payWxCb.isChecked && payAliCb.isChecked)
            return "201,311"
        return ""
    }

    //发布
    private fun formalPublish() {
        val body = HashMap<String, Any?>().apply {
            put("id", hall?.id)
        }
        // After a successful publish, entries with a channel still go to addCheck; without a
        // channel, this screen and AskBuyChooseActivity are closed right away.
        api.hallGoodsPublish(RxQuest.qb(body))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(data: RxResult) {
                    if (data.isSuccess) {
                        if (channel != null) {
                            addCheck()
                        } else {
                            ToastUtils.showShort("发布成功")
                            ActivityUtils.finishActivity(AskBuyInfoActivity::class.java)
                            ActivityUtils.finishActivity(AskBuyChooseActivity::class.java)
                        }
                    }
                }

                override fun onError(error: Throwable, msg: String?, code: Int, data: String?) {
                    ToastUtils.showShort(msg)
                }
            })
    }

    /**
     * Submits the goods id under the channel id; only a success response closes this screen and
     * AskBuyChooseActivity with a toast.
     */
    private fun addCheck() {
        val body = HashMap<String, Any?>().apply {
            put("channelId", channel?.id)
            put("goodsId", hall?.id)
        }
        api.hallExamine(RxQuest.qb(body))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Any>() {
                override fun onSuccess(data: Any) {
                    ToastUtils.showShort("发布成功")
                    ActivityUtils.finishActivity(AskBuyInfoActivity::class.java)
                    ActivityUtils.finishActivity(AskBuyChooseActivity::class.java)
                }

                override fun onError(error: Throwable, msg: String?, code: Int, data: String?) {
                }
            })
    }

    /**
     * The total is the unit price times the parsed quantity; for example, univalent 10.0 and num
     * "3" show "30.0元".
     */
    private fun initMoney() {
        val count = num.text.toString().trim().toInt()
        totalPrice.text = "${(univalent * count)}元"
    }

    /**
     * Set by the area popup's confirm through setGameMap and read in initModify; null means no
     * area has been chosen.
     */
    private var gameMap: HashMap<Int, String>? = null
    private var areas: String? = null

    /**
     * Any result without data is ignored, whatever its result code.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when (data == null) {
            true -> {
                return
            }
            else -> {}
        }
        when (requestCode) {
            333 -> {
                // The region is prepended to the street address in place, so a region "X" and
                // address "Y" store and show "XY", and initModify later sends "XY".
                address = data?.getSerializableExtra("address") as Address
                address.address = address.region + address.address
                entityAddress.text = "${address.name}\n${address.phone}\n${address.address}"
            }
            300 -> {
                // A missing game extra leaves the current selection; otherwise the new game's
                // types and options are fetched.
                game = data?.getSerializableExtra("game") as Game? ?: return
                gameName.text = game.name
                initGameClass(game.id)
            }
        }
    }

    override fun onClicks(v: View) {
        when (v.id) {
            //游戏
            R.id.gameRt -> {
                HallUpGameActivity.start(this, null)
            }

            R.id.areaRt -> {
                popGameArea.show()
            }

            R.id.typeRt -> {
                popOpinionMark = 0
                // Sets the wheel to goods-type mode; types stays empty until a goods-type response
                // fills it.
                popOpinion.initWheelShow(types)
            }

            R.id.nickRt -> {
                popInput.initTitle(resources.getString(R.string.shop_nick))
                if (TextUtils.isEmpty(goodsNick.text))
                    popInput.initHintContent(
                        resources.getString(
                            R.string.shop_nick_hint
                        )
                    )
                popInput.show()
            }

            R.id.introRt -> {
                popInputLong.initTitle(resources.getString(R.string.shop_intro))
                if (TextUtils.isEmpty(goodsIntro.text))
                    popInputLong.initHintContent(
                        resources.getString(
                            R.string.shop_intro_hint
                        )
                    )
                popInputLong.show()
            }

            R.id.buyPriceRt -> {
                // The price popup is set up with goodsUsage, and its callbacks fill either the
                // unit price or the price range.
                popPrice.initType(goodsUsage)
            }

            R.id.numDel -> {
                // The quantity never drops below 1; each change recomputes the total and refreshes
                // the bean section.
                var count = num.text.toString().trim().toInt()
                count = when (count == 1) {
                    //最小1
                    true -> {
                        ToastUtils.showShort("最少购买一件")
                        return
                    }
                    //多于1件
                    false -> {
                        count - 1
                    }
                }
                num.text = "$count"
                initMoney()
                initDou()
            }

            R.id.numAdd -> {
                // Increasing needs a price first, and there is no upper limit.
                if (TextUtils.isEmpty(buyPrice.text.toString())) {
                    ToastUtils.showShort("请输入求购价格")
                    return
                }
                val count = num.text.toString().trim().toInt() + 1
                num.text = "$count"
                initMoney()
                initDou()
            }

            //参加豆类活动
            R.id.openHW -> {
                PropertyAgreementActivity.start(this, true)
            }

            //福利比
            R.id.welfareRatio -> {
                // Needs a price first; the wheel shows countList, which is empty until the
                // discount config has loaded.
                if (TextUtils.isEmpty(buyPrice.text.toString())) {
                    ToastUtils.showShort("请输入求购价格")
                    return
                }
                popOpinionMark = 1
                popOpinion.initWheelShow(countList)
            }

            R.id.addressLt -> {
                HallAddressActivity.start(this)
            }

            R.id.timeRt -> {
                showDatePicker()
            }

            R.id.back -> {
                ActivityUtils.finishActivity(this)
            }

            R.id.publish -> {
                publish()
            }
        }
    }

    /**
     * monthOfYear is zero-based, so 1 is added; for example, month 0 and day 5 give "-01-05" after
     * the four-digit year.
     */
    private val dateSetListener = DatePickerDialog.OnDateSetListener { _: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int ->
        val date = String.format("%04d-%02d-%02d", year, monthOfYear + 1, dayOfMonth)
        time.text = date
    }

    /**
     * Opens on today's date, and minDate set to the current time keeps earlier days from being
     * picked.
     */
    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        val dialog = DatePickerDialog(this, R.style.datePicker, dateSetListener, year, month, day)
        dialog.datePicker.minDate = Date().time
        dialog.show()
    }

    /**
     * Only "upInfo" triggers an action, reloading the user and so the bean section; all other
     * messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: String) {
        when (message) {
            "upInfo" -> {
                initUser()
            }
        }
    }

    fun getAreas(): String? {
        return areas
    }

    fun getGameMap(): HashMap<Int, String>? {
        return gameMap
    }

    /**
     * Returns the same list instance, so changes made by the caller affect what the next upImage
     * run sends.
     */
    fun getPictureList(): MutableList<Picture> {
        return pictureList
    }

    /**
     * Tells BaseActivity to use its immersive layout for this screen.
     */
    override fun isImmersion(): Boolean {
        return true
    }

    fun setAreas(areas: String?) {
        this.areas = areas
    }

    fun setGameMap(gameMap: HashMap<Int, String>?) {
        this.gameMap = gameMap
    }
}
