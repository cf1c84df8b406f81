/*
 * Drives a form for listing goods in a hall, whose layout and required fields depend on the shared
 * goodsType and channel values from HallUpActivity. On start it loads or creates a draft from the
 * server and keeps it in hall; every photo registration, photo delete and the final save are keyed
 * by that draft's id. Text fields are edited through popups, and the shared what code decides
 * which field a popup's result is written back to, so each click handler sets what before opening
 * a popup. Photos go through a token request, a storage upload and a path registration with the
 * draft. Publishing validates the form, saves all fields, publishes the draft, then for a channel
 * listing also submits it for examination before closing the screen.
 */
package com.rensalia.wayouji.ui.hall.up

import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.google.gson.Gson
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DensityUtil
import com.rensalia.wayouji.R
import com.rensalia.wayouji.adapter.upload.FooterAdapter
import com.rensalia.wayouji.adapter.upload.UpLoadPhotoAdapter
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.Discount
import com.rensalia.wayouji.bean.Game
import com.rensalia.wayouji.bean.Halls
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.hall.DiscountConfig
import com.rensalia.wayouji.bean.upLoadPhoto.CosPicture
import com.rensalia.wayouji.bean.upLoadPhoto.CosToken
import com.rensalia.wayouji.bean.upLoadPhoto.Picture
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.create.up.pop.PopUpLabel
import com.rensalia.wayouji.ui.hall.set.pop.PopBaseLongInput
import com.rensalia.wayouji.ui.hall.set.pop.PopBaseOption
import com.rensalia.wayouji.ui.hall.set.pop.PopBaseShortInput
import com.rensalia.wayouji.ui.hall.up.HallUpActivity.Companion.channel
import com.rensalia.wayouji.ui.hall.up.HallUpActivity.Companion.goodsType
import com.rensalia.wayouji.ui.hall.up.pop.PopGameArea
import com.rensalia.wayouji.ui.hall.up.pop.PopGamePlate
import com.rensalia.wayouji.ui.hall.up.pop.PopHallUpDiscount
import com.rensalia.wayouji.ui.hall.up.pop.PopHallUpDiscountAdd
import com.rensalia.wayouji.ui.hall.up.util.UpLoadPhoto
import com.rensalia.wayouji.ui.mine.property.PropertyAgreementActivity
import com.rensalia.wayouji.utils.FullyGridLayoutManager
import com.rensalia.wayouji.utils.MarkUtil
import com.rensalia.wayouji.utils.NumUtil
import com.rensalia.wayouji.utils.WhatUtil
import com.rensalia.wayouji.utils.upLoad.UpLoadCallBack
import com.rensalia.wayouji.utils.upLoad.UpLoadCosUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import razerdp.basepopup.BasePopupWindow

/**
 * Views are bound in bindView and their clicks arrive in onClicks; most form values live only in
 * the views' text until initModify reads them back.
 */
class HallUpFragment : BaseFragment() {
    private lateinit var gameLt: LinearLayout
    private lateinit var gameName: TextView
    private lateinit var gamePlate: TextView
    private lateinit var goodsLt: LinearLayout
    private lateinit var type: TextView
    private lateinit var nick: TextView
    private lateinit var intro: TextView
    private lateinit var depreciationLt: LinearLayout
    private lateinit var depreciation: TextView
    private lateinit var label: TextView
    private lateinit var price: TextView
    private lateinit var goodsNum: TextView
    private lateinit var coachLt: LinearLayout
    private lateinit var charging: TextView
    private lateinit var unitPrice: TextView
    private lateinit var discount: TextView
    private lateinit var capacity: TextView
    private lateinit var personLt: LinearLayout
    private lateinit var coverRv: RecyclerView
    private lateinit var typeNick: TextView
    private lateinit var rv: RecyclerView
    lateinit var openHW: TextView
    private lateinit var favourableLt: LinearLayout
    private lateinit var favourableWay: TextView
    private lateinit var favourableMoney: TextView
    private lateinit var sendCloud: RadioButton
    private lateinit var sendOrdinary: RadioButton
    private lateinit var payAliCb: CheckBox
    private lateinit var payWxCb: CheckBox
    lateinit var cancel: TextView
    lateinit var publish: TextView

    /**
     * Popups are built once in initPop and reused; the short and long input popups and the wheel
     * popup all report back through initPicked, which routes by what.
     */
    private var popInput: PopBaseShortInput? = null
    private var popInputLong: PopBaseLongInput? = null
    private var popOpinion: PopBaseOption? = null
    private var popUpLabel: PopUpLabel? = null
    private var popGamePlate: PopGamePlate? = null
    /**
     * Code of the field being edited, set by onClicks before a popup opens; initInput, initOpinion
     * and both initPicked overloads branch on it, so a stale value would write a popup result into
     * the wrong view.
     */
    private var what = 0

    override fun getLayout(): Int {
        return R.layout.fragment_hall_up
    }

    /**
     * Handles the game picker's result; a null result or a result without data changes nothing.
     */
    override fun resultCallBack(result: ActivityResult?) {
        if (result == null) {
            return
        }
        val data = result.data ?: return
        // Only a result carrying a "game" extra changes the form; other results fall through
        // untouched.
        val serializableExtra = data.getSerializableExtra("game")
        if (serializableExtra != null) {
            val game = serializableExtra as Game
            // Choosing the game already selected is ignored, so the chosen plate and type stay as
            // they are.
            if (this.game.id == game.id) {
                return
            }
            this.game = game
            gameName.text = this.game.name
            // A different game invalidates the plate and type shown, so their text is cleared
            // before the option lists for the new game are reloaded.
            gamePlate.text = ""
            type.text = ""

            initGameClass(this.game.id)
        }

    }

    override fun bindView(view: View) {
        // Registers with the event bus so onEvent can receive the "upInfo" message and refresh the
        // user state.
        Bus.register(this)
        gameLt = view.findViewById(R.id.gameLt)
        gameName = view.findViewById(R.id.gameName)
        gamePlate = view.findViewById(R.id.gamePlate)
        goodsLt = view.findViewById(R.id.goodsLt)
        type = view.findViewById(R.id.goodsType)
        nick = view.findViewById(R.id.goodsNick)
        intro = view.findViewById(R.id.goodsIntro)
        depreciationLt = view.findViewById(R.id.depreciationLt)
        depreciation = view.findViewById(R.id.goodsDepreciation)
        label = view.findViewById(R.id.goodsLabel)
        price = view.findViewById(R.id.goodsPrice)
        goodsNum = view.findViewById(R.id.goodsNum)
        coachLt = view.findViewById(R.id.coachLt)
        charging = view.findViewById(R.id.charging)
        unitPrice = view.findViewById(R.id.unitPrice)
        discount = view.findViewById(R.id.discount)
        capacity = view.findViewById(R.id.capacity)
        personLt = view.findViewById(R.id.personLt)
        coverRv = view.findViewById(R.id.coverRv)
        typeNick = view.findViewById(R.id.typeNick)
        rv = view.findViewById(R.id.rv)
        openHW = view.findViewById(R.id.openHW)
        favourableLt = view.findViewById(R.id.favourableLt)
        favourableWay = view.findViewById(R.id.favourableWay)
        favourableMoney = view.findViewById(R.id.favourableMoney)
        sendCloud = view.findViewById(R.id.sendCloud)
        sendOrdinary = view.findViewById(R.id.sendOrdinary)
        payAliCb = view.findViewById(R.id.payAliCb)
        payWxCb = view.findViewById(R.id.payWxCb)
        cancel = view.findViewById(R.id.cancel)
        publish = view.findViewById(R.id.publish)
    }

    /**
     * Every listener is this fragment, and onClicks tells the views apart by id.
     */
    override fun bindEvents() {
        gameName.setOnClickListener(this)
        gamePlate.setOnClickListener(this)
        type.setOnClickListener(this)
        nick.setOnClickListener(this)
        intro.setOnClickListener(this)
        depreciation.setOnClickListener(this)
        label.setOnClickListener(this)
        price.setOnClickListener(this)
        goodsNum.setOnClickListener(this)
        charging.setOnClickListener(this)
        unitPrice.setOnClickListener(this)
        discount.setOnClickListener(this)
        capacity.setOnClickListener(this)
        openHW.setOnClickListener(this)
        favourableWay.setOnClickListener(this)
        cancel.setOnClickListener(this)
        publish.setOnClickListener(this)
    }

    /**
     * The bundle runs first because it hides and shows sections by goodsType and starts the draft
     * request; the popups and the photo grid are set up after it.
     */
    override fun initData() {
        initBundle()
        initPop()
        initRv()
    }

    /**
     * Sets the game from the channel's shop when it has one and locks the game picker, otherwise
     * leaves the picker open for the user.
     */
    private fun initBundle() {
        if (channel != null) {
            val shop = channel?.shop
            // A shop with a non-empty gameId fixes the game: its name is shown, its option lists
            // are requested and the picker is disabled, so resultCallBack is not reached from
            // here.
            if (!shop?.gameId.isNullOrEmpty()) {
                gameName.text = shop!!.gameName
                initGameClass(shop.gameId)
                game.id = shop.gameId
                game.name = shop.gameName
                gameName.isEnabled = false
            } else {
                gameName.isEnabled = true
            }
        } else {
            gameName.isEnabled = true
        }

        // For goodsType 3 the cloud shipping option is hidden and the ordinary one is checked,
        // leaving a single choice.
        if (goodsType != null && goodsType == 3) {
            sendCloud.visibility = View.GONE
            sendOrdinary.isChecked = true
        }

        // initPager adjusts the layout and starts the user and config requests; initDraft then
        // fetches the draft whose id all later requests need.
        initPager()
        initDraft()
    }

    /**
     * Shows or hides sections per goodsType: 1 drops depreciation and coaching, 2 swaps the goods
     * block for the person block with a cover grid, 3 and 4 drop the game and coaching blocks and
     * load type options from a fixed parent id. Any other value leaves the layout as inflated.
     */
    private fun initPager() {
        when (goodsType) {
            1 -> {
                gone(depreciationLt)
                gone(coachLt)
            }
            2 -> {
                gone(goodsLt)
                visible(personLt)

                typeNick.text = resources.getString(R.string.game_screenshot)
                // The cover grid exists only on this branch, so coverAdapter is initialised only
                // when goodsType is 2 and must not be touched for other types.
                initCoverRv()
            }
            3, 4 -> {
                gone(gameLt)
                gone(coachLt)
                if (goodsType == 3) {
                    initGameClassOpts("4eqCINYjzq7", 1)
                } else if (goodsType == 4) {
                    initGameClassOpts("4eVxMjVy19l", 1)
                }
            }
        }

        // Both requests run for every goodsType, after the layout change above.
        initUser()
        initConfig()
    }

    /**
     * Fetches the current user to decide between showing the discount block and showing the openHW
     * entry; errors are ignored and the views keep their inflated visibility.
     */
    private fun initUser() {
        val map = HashMap<String, Any?>()
        api.user(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<User>() {
                override fun onSuccess(o: User) {
                    val titles = o.titles
                    // With null or empty titles neither view is changed, so whatever the layout
                    // declares stays in effect.
                    if (!titles.isNullOrEmpty()) {
                        // The "102" title shows favourableLt, which makes a discount ratio
                        // mandatory in publish and adds pw fields in initModify.
                        if (titles.contains("102")) {
                            gone(openHW)
                            visible(favourableLt)
                        } else {
                            visible(openHW)
                        }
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
     * Server limits for the discount ratio and the factors used to estimate the reward shown under
     * favourableMoney; stays null until initConfig succeeds.
     */
    var discountConfig: DiscountConfig? = null

    /**
     * Loads the discount config and builds the ratio list from it; on error the list stays empty
     * and the discount wheel shows nothing.
     */
    private fun initConfig() {
        val map = HashMap<String, Any?>()
        api.useConfig(RxQuest.qb(map))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<DiscountConfig>() {
                override fun onSuccess(o: DiscountConfig?) {
                    discountConfig = o
                    initDiscount()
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
     * Turns the config's ratio range into one wheel entry per whole percent. For example, min 0.05
     * and max 0.10 become 5 and 10, giving six entries for 5 through 10, each formatted by
     * NumUtil.intToPercentage. A missing cfg or bound leaves countList untouched; min above max
     * leaves it empty.
     */
    private fun initDiscount() {
        val cfg = discountConfig?.cfg ?: return

        val preferentialRatioMin = cfg.preferential_ratio_min ?: return
        val preferentialRatioMax = cfg.preferential_ratio_max ?: return

        var minInt = (preferentialRatioMin * 100).toInt()
        val maxInt = (preferentialRatioMax * 100).toInt()

        // Clearing first keeps a repeated config load from appending the range a second time.
        countList.clear()
        while (minInt <= maxInt) {
            countList.add(NumUtil.intToPercentage(minInt, 100))
            minInt++
        }
    }

    /**
     * Asks the server for the draft of this goodsType and channel; the returned Hall's id is what
     * photo, save, publish and examine requests send.
     */
    private fun initDraft() {
        val map = HashMap<String, Any?>()
        map["goodsType"] = goodsType
        map["goodsUsage"] = 0
        // With no channel the draftType value is null.
        map["draftType"] = channel?.id
        api.hallDraft(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Halls.Hall>() {
                override fun onSuccess(o: Halls.Hall) {
                    // Until this arrives hall is null, and every request built from hall?.id sends
                    // a null id.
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

    private var hall: Halls.Hall? = null

    /**
     * Wires each popup's callback back into this fragment; the input and wheel popups carry no
     * field identity of their own, so their results depend on what.
     */
    private fun initPop() {
        popInput = PopBaseShortInput(mcontext, width, hFour).apply {
            setListener(object : PopBaseShortInput.OnContentClick {
                override fun onInputContent(content: String) {
                    initPicked(content)
                }
            })
        }
        // The long input popup is used for the intro and capacity fields, the short one for the
        // rest; see initInput.
        popInputLong = PopBaseLongInput(mcontext, width, hFour).apply {
            setListener(object : PopBaseLongInput.OnContentClick {
                override fun onInputContent(content: String) {
                    initPicked(content)
                }
            })
        }
        popOpinion = PopBaseOption(mcontext, width, hThreeOne).apply {
            setListener(object : PopBaseOption.OnOptionListener {
                override fun onOptionPicked(position: Int) {
                    initPicked(position)
                }
            })
        }
        // Both level callbacks request the option list for the given parent id and category, so
        // drilling down in the area popup loads the next level through initGameClassOpts.
        popOptionGame = PopGameArea(mcontext, width, hThreeOne).apply {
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
                    // gameMap keeps the chosen options keyed by level for initModify, while only
                    // the parent names are joined with commas for display.
                    gameMap = map
                    gamePlate.text = TextUtils.join(",", parentMap.values)
                }
            })
        }
        // Low priority lets the label popup yield to higher-priority popups when both would be on
        // screen.
        popUpLabel = PopUpLabel(mcontext).apply {
            setPriority(BasePopupWindow.Priority.LOW)
            setViewClick(object : PopUpLabel.OnViewClick {
                override fun onArea() {
                }

                override fun onEvent(tags: MutableList<String>, columns: MutableList<String>) {
                    val join = TextUtils.join(",", tags)
                    this@HallUpFragment.label.text = join
                    // labels holds one entry, the comma-joined tags; goodsTags carries the same
                    // string into initModify for the non-1, non-2 branch.
                    labels.clear()
                    labels.add(join)
                    goodsTags = join
                }
            })
        }
        // The discount rule popup stores the picked Discount so initModify can send it as
        // "count=discount"; the view shows it through the discount_set format.
        pop = PopHallUpDiscountAdd(mcontext, width, hThreeOne, hThree).apply {
            setPriority(BasePopupWindow.Priority.HIGH)
            setOverlayMask(true)
            setListener(object : PopHallUpDiscountAdd.OnOptionListener {
                override fun option(dt: Discount) {
                    val string = resources.getString(R.string.discount_set)
                    val format = String.format(string, dt.count, dt.discountStr)
                    this@HallUpFragment.discount.text = format
                    discounts = dt
                }
            })
        }
        // Used for every goodsType except 1; its ids end up in the osType field for goodsType 2.
        popGamePlate = PopGamePlate(context, width, hThreeOne).apply {
            setListener(object : PopGamePlate.OnOptionListener {
                override fun onOptionPicked(plateIds: String, plateNames: String) {
                    gamePlate.text = plateNames
                    gamePlateIds = plateIds
                }
            })
        }
    }

    lateinit var adapter: UpLoadPhotoAdapter

    /**
     * Builds the photo grid with an add footer behind the photo adapter; the footer starts picking
     * and each item's del button removes a photo.
     */
    private fun initRv() {
        adapter = UpLoadPhotoAdapter()
        val footer = FooterAdapter()
        val adapterHelper = QuickAdapterHelper.Builder(adapter).build()
        adapterHelper.addAfterAdapter(footer)
        // Outside goodsType 2 the default picker is used; for goodsType 2 the grid takes at most
        // one screenshot and a second add is refused with a toast.
        footer.setOnItemClickListener { adapter, view, position ->
            if (goodsType == null || goodsType != 2) {
                UpLoadPhoto.init(this)
                    .setListener(RvPickListenerFirst(this))
            } else {
                val isEmpty = this.adapter.items.isEmpty()
                if (!isEmpty) {
                    ToastUtils.showShort("游戏截图上传一张即可")
                    return@setOnItemClickListener
                }
                UpLoadPhoto.init(this, "drop")
                    .setListener(RvPickListenerSecond(this))
            }
        }
        // A null item at the tapped position is ignored; otherwise the server delete runs and the
        // item is removed only after it succeeds.
        adapter.addOnItemChildClickListener(R.id.del) { adapter, view, position ->
            val item = adapter.getItem(position) ?: return@addOnItemChildClickListener
            delPicture(item, position, false)
        }


        // Nested scrolling is turned off and a four-column vertical grid with 8dp spacing is used;
        // the same setup is repeated for the cover grid.
        rv.isNestedScrollingEnabled = false
        rv.layoutManager = FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
        rv.addItemDecoration(
            GridSpacingItemDecoration(
                4, DensityUtil.dip2px(context, 8f), false
            )
        )
        rv.adapter = adapterHelper.adapter
    }

    lateinit var coverAdapter: UpLoadPhotoAdapter

    /**
     * Cover grid for goodsType 2, limited to one image; the footer refuses a second add and starts
     * the "icon" picker otherwise.
     */
    private fun initCoverRv() {
        coverAdapter = UpLoadPhotoAdapter()
        val footer = FooterAdapter()
        val adapterHelper = QuickAdapterHelper.Builder(coverAdapter).build()
        adapterHelper.addAfterAdapter(footer)
        footer.setOnItemClickListener { adapter, view, position ->
            val isEmpty = coverAdapter.items.isEmpty()
            if (!isEmpty) {
                ToastUtils.showShort("上传一张即可")
                return@setOnItemClickListener
            }

            UpLoadPhoto.init(this, "icon")
                .setListener(CoverPickListener(this))
        }
        coverAdapter.addOnItemChildClickListener(R.id.del) { adapter, view, position ->
            val item = adapter.getItem(position) ?: return@addOnItemChildClickListener
            // Passing true routes the delete to the cover path and to coverAdapter in delPicture.
            delPicture(item, position, true)
        }

        coverRv.isNestedScrollingEnabled = false
        coverRv.layoutManager = FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
        coverRv.addItemDecoration(
            GridSpacingItemDecoration(
                4, DensityUtil.dip2px(context, 8f), false
            )
        )
        coverRv.adapter = adapterHelper.adapter
    }


    /**
     * Entry for picked media. With isCover only the first item is used: it is added to the cover
     * grid when useCoverUp is true, or to the photo grid otherwise, and a token request starts for
     * it. Without isCover every item goes through the upLoadPicture pipeline. An empty list does
     * nothing.
     */
    fun upLoad(urls: ArrayList<LocalMedia>, isCover: Boolean, useCoverUp: Boolean) {
        if (urls.isEmpty()) {
            return
        }

        val media = urls[0]
        if (isCover) {
            if (useCoverUp) {
                // Single-image path uses the cropped file as path and the media path as accessUrl.
                val picture = Picture().apply {
                    path = media.cutPath
                    width = media.width
                    height = media.height
                    accessUrl = media.path
                }
                initCosToken(picture, true)

                // The picture is shown right away, before its token, upload and registration have
                // finished.
                coverAdapter.add(picture)
            } else {
                val picture = Picture().apply {
                    path = media.cutPath
                    width = media.width
                    height = media.height
                    accessUrl = media.path
                }
                initCosToken(picture, false)

                adapter.add(picture)
            }
        } else {
            // pictureList is reused, so clearing it drops the previous batch before the new one is
            // built from each media's real path.
            pictureList.clear()
            for (media in urls) {
                val picture = Picture().apply {
                    path = media.realPath
                    width = media.width
                    height = media.height
                }
                pictureList.add(picture)
            }
            upLoadPicture(pictureList)
        }
    }

    /**
     * Requests an upload token for one picture, tagging it as "cover" or "images" and sending the
     * picture itself as JSON under attach; the result is handled by CosTokenObserver with the same
     * flag.
     */
    private fun initCosToken(picture: Picture, isBg: Boolean) {
        val map = HashMap<String, Any?>()
        map["type"] = MarkUtil.UP_LOAD_GOODS
        if (isBg) {
            map["what"] = "cover"
        } else {
            map["what"] = "images"
        }
        map["filename"] = picture.path
        map["attach"] = Gson().toJson(picture)
        api.upLoad(RxQuest.qb(map))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(CosTokenObserver(picture, this, isBg, load!!))
    }

    /**
     * Runs the storage upload described by a token; a failure only shows the exception message,
     * and a success hands the picture to initPathTo with the same cover flag.
     */
    fun initUpLoad(o: CosToken, isBg: Boolean) {
        UpLoadCosUtil.initUpLoad(o, object : UpLoadCallBack {
            override fun onFail(exception: Exception) {
                ToastUtils.showShort(exception.message)
            }

            override fun onSuccess(picture: Picture) {
                // These lines only log the picture's paths; nothing reads them.
                Log.d("TAG", "accessUrl: ${picture.accessUrl}")
                Log.d("TAG", "path: ${picture.path}")
                Log.d("TAG", "pathToUrl: ${picture.pathToUrl}")
                Log.d("TAG", "realPath: ${picture.realPath}")

                initPathTo(picture, isBg)
            }
        })
    }

    /**
     * Registers an uploaded file's path and size with the current draft under "cover" or "images";
     * the response is only logged and errors are ignored, so the grid is not rolled back if this
     * fails.
     */
    private fun initPathTo(picture: Picture, isBg: Boolean) {
        val map = HashMap<String, Any?>()
        map["action"] = "add"
        map["type"] = MarkUtil.UP_LOAD_GOODS
        if (isBg) {
            map["what"] = "cover"
        } else {
            map["what"] = "images"
        }
        // A null hall means the path is sent without a draft id.
        map["id"] = hall?.id
        map["path"] = picture.path
        map["w"] = picture.width
        map["h"] = picture.height

        api.upLoadTo(RxQuest.qb(map))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>(load) {
                override fun onSuccess(o: RxResult?) {
                    Log.d("TAG", "onSuccess: ")
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                }
            })

    }

    /**
     * Runs each picture through token request, storage upload and path registration, then adds a
     * grid item per registered result. flatMap subscribes to the inner streams without waiting, so
     * several pictures can be in flight and items can be added in an order other than the pick
     * order.
     */
    private fun upLoadPicture(pictureList: List<Picture>) {
        Observable.fromIterable(pictureList)
            .flatMap { cosToken(it) }
            .observeOn(Schedulers.io())
            .flatMap { cosUpLoad(it) }
            .observeOn(Schedulers.io())
            .flatMap { cosPathTo(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            .subscribe(object : RxObserver<CosPicture>(load, true) {
                override fun onSuccess(o: CosPicture?) {
                    o ?: return
                    // The item is built from the registration response: path as pathToUrl, url as
                    // accessUrl and width and height from the event, which stay null if it has no
                    // event.
                    adapter.add(
                        Picture().apply {
                            pathToUrl = o.path
                            accessUrl = o.url
                            width = o.event?.w
                            height = o.event?.h
                        }
                    )

                    LogUtils.d("o ${Gson().toJson(o)}")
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
     * Wraps the callback-based storage upload in an Observable. Size and local path are copied
     * from the token's attach into the token before the upload, and pathToUrl takes the token's
     * path so cosPathTo registers that path.
     */
    fun cosUpLoad(loadBean: CosToken): Observable<Picture> {
        val attach = loadBean.getAttach()
        return Observable.create {
            loadBean.width = attach!!.width!!
            loadBean.height = attach.height!!
            loadBean.absolutePath = attach.path
            loadBean.pathToUrl = loadBean.path
            UpLoadCosUtil.initUpLoad(loadBean, object : UpLoadCallBack {
                override fun onFail(exception: Exception) {
                    // A failed upload ends the stream with the exception, which ends the whole
                    // upLoadPicture batch.
                    it.onError(exception)
                }

                override fun onSuccess(picture: Picture) {
                    it.onNext(picture)
                }
            })
        }.subscribeOn(Schedulers.io())
    }


    /**
     * Same token request as initCosToken but always under "images", returned as an Observable so
     * upLoadPicture can chain it.
     */
    fun cosToken(picture: Picture): Observable<CosToken> {
        val map = HashMap<String, Any?>()
        map["type"] = MarkUtil.UP_LOAD_GOODS
        map["what"] = "images"
        map["filename"] = picture.path
        map["attach"] = Gson().toJson(picture)
        return api.upLoad(RxQuest.qb(map))
            .subscribeOn(Schedulers.io())
    }

    /**
     * Registers the uploaded path with the draft and returns the server's CosPicture, from which
     * the grid item is built.
     */
    fun cosPathTo(picture: Picture): Observable<CosPicture> {
        val map = HashMap<String, Any?>()
        map["action"] = "add"
        map["type"] = MarkUtil.UP_LOAD_GOODS
        map["what"] = "images"
        map["id"] = hall?.id
        map["path"] = picture.pathToUrl
        map["w"] = picture.width
        map["h"] = picture.height

        return api.upLoadTo2(RxQuest.qb(map))
            .subscribeOn(Schedulers.io())


    }

    /**
     * Batch buffer filled by upLoad and read by upLoadPicture; a new batch replaces it.
     */
    val pictureList: MutableList<Picture> = ArrayList()

    /**
     * Removes a photo from the draft on the server, then from storage and the grid. The cover flag
     * picks "cover" or "images", the storage call and the adapter.
     */
    private fun delPicture(picture: Picture, position: Int, isCover: Boolean) {
        val map = HashMap<String, Any?>()
        map["action"] = "del"
        map["type"] = MarkUtil.UP_LOAD_GOODS
        if (isCover) {
            map["what"] = "cover"
        } else {
            map["what"] = "images"
        }
        map["id"] = hall?.id
        // The delete is keyed by pathToUrl, the path each item was registered under. For items
        // added through upLoadPicture, accessUrl holds the storage URL passed to delLoad.
        map["path"] = picture.pathToUrl
        map["w"] = picture.width
        map["h"] = picture.height

        api.upLoadTo(RxQuest.qb(map))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>(load, true) {
                // A null result is treated as failure and leaves the item in the grid.
                override fun onSuccess(o: RxResult?) {
                    o ?: return

                    // The item is read by position again here, after the request; the storage
                    // delete runs before removeAt so the item is still there to read.
                    if (isCover) {
                        delLoad(coverAdapter.getItem(position)?.accessUrl, true)

                        coverAdapter.removeAt(position)
                    } else {
                        delLoad(adapter.getItem(position)?.accessUrl, false)

                        adapter.removeAt(position)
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
     * Deletes the stored file by URL under the draft id, using delCover for the cover and
     * hallDelPhoto for photos; both results are ignored.
     */
    private fun delLoad(url: String?, isCover: Boolean) {
        val map = HashMap<String, Any?>()
        map["id"] = hall?.id
        map["path"] = url
        if (isCover) {
            api.delCover(RxQuest.qb(map))
                ?.compose(RxSchedulers.dispatchObs())
                ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                ?.subscribe(object : RxObserver<RxResult>() {
                    override fun onSuccess(o: RxResult?) {
                    }

                    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    }
                })
        } else {
            api.hallDelPhoto(RxQuest.qb(map))
                ?.compose(RxSchedulers.dispatchObs())
                ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                ?.subscribe(object : RxObserver<RxResult>() {
                    override fun onSuccess(o: RxResult?) {
                    }

                    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    }
                })
        }
    }

    /**
     * Fills and opens an input popup for the field in what, seeding it with the field's current
     * text so editing starts from the shown value.
     */
    private fun initInput() {
        var title = ""
        var content = ""
        var hintContent = ""
        when (what) {
            MarkUtil.GOODS_NICK -> {
                title = resources.getString(R.string.shop_nick)
                content = nick.text.toString().trim()
                hintContent = resources.getString(R.string.shop_nick_hint)
            }
            MarkUtil.GOODS_INTRO -> {
                title = resources.getString(R.string.shop_intro)
                content = intro.text.toString().trim()
                hintContent = resources.getString(R.string.shop_intro_hint)
            }
            MarkUtil.GOODS_PRICE -> {
                title = resources.getString(R.string.shop_price)
                // The price text loses its "元" suffix before editing, and no hint is set, so the
                // popup gets an empty hint.
                content = price.text.toString().trim().replace("元", "")
            }
            MarkUtil.GOODS_COUNT -> {
                title = resources.getString(R.string.shop_count)
                content = goodsNum.text.toString().trim()
                hintContent = resources.getString(R.string.shop_count_hint)
            }
            MarkUtil.GOODS_CAPACITY -> {
                title = resources.getString(R.string.shop_capacity)
                content = capacity.text.toString().trim()
                hintContent = resources.getString(R.string.shop_capacity_hint)
            }
            MarkUtil.GOODS_UNIT_PRICE -> {
                title = resources.getString(R.string.shop_unit_price)
                content = unitPrice.text.toString().trim()
                hintContent = resources.getString(R.string.shop_unit_price_hint)
            }
        }

        // Intro and capacity use the long input popup; all other fields use the short one.
        if (what == MarkUtil.GOODS_INTRO || what == MarkUtil.GOODS_CAPACITY) {
            popInputLong?.let {
                it.initTitle(title)
                it.initContent(content)
                it.initHintContent(hintContent)

                it.show()
            }
        } else {
            popInput?.let {
                it.initTitle(title)
                it.initContent(content)
                it.initHintContent(hintContent)
                // Price and unit price switch the short popup into price input; the count field
                // turns price mode off and then calls initPrice(false, true); all other fields
                // just turn price mode off.
                if (what == MarkUtil.GOODS_PRICE || what == MarkUtil.GOODS_UNIT_PRICE) {
                    it.initPrice(true)
                } else {
                    it.initPrice(false)
                    if (what == MarkUtil.GOODS_COUNT) {
                        it.initPrice(false, true)
                    }
                }

                it.show()
            }
        }
    }

    /**
     * Writes text returned by an input popup into the view named by what; a what outside these
     * cases drops the text.
     */
    private fun initPicked(content: String) {
        when (what) {
            MarkUtil.GOODS_NICK -> {
                nick.text = content
            }
            MarkUtil.GOODS_INTRO -> {
                intro.text = content
            }
            // The discount values derive from the price, so changing the price clears the chosen
            // ratio and its reward text.
            MarkUtil.GOODS_PRICE -> {
                price.text = content
                favourableWay.text = ""
                favourableMoney.text = ""
            }
            MarkUtil.GOODS_COUNT -> {
                goodsNum.text = content
            }
            MarkUtil.GOODS_CAPACITY -> {
                capacity.text = content
            }
            MarkUtil.GOODS_UNIT_PRICE -> {
                unitPrice.text = content
            }
        }
    }

    /**
     * Picks the wheel list for what and shows it. Depreciation, rate and way lists come from
     * resources; 35 uses countList and 200 uses types.
     */
    private fun initOpinion() {
        when (what) {
            MarkUtil.GOODS_DEPRECIATION -> {
                listWheel = resources.getStringArray(R.array.rate).toMutableList()
            }
            35 -> {
                // This assigns the same list object, so entries added to countList after a later
                // config load show up here without reassigning.
                listWheel = countList
            }
            200 -> {
                listWheel = types
            }
            206 -> {
                listWheel = resources.getStringArray(R.array.discount).toMutableList()
            }
            MarkUtil.GOODS_PRICE_WAY -> {
                listWheel = resources.getStringArray(R.array.way).toMutableList()
            }
        }

        // A what with no case keeps the previous listWheel.
        popOpinion?.initWheelShow(listWheel)
    }

    /**
     * Writes a wheel pick back to the form. A null or empty list ignores the pick.
     */
    private fun initPicked(position: Int) {
        val listWheel = listWheel ?: return

        if (listWheel.isEmpty()) {
            return
        }

        val content = listWheel[position]

        when (what) {
            MarkUtil.GOODS_DEPRECIATION -> {
                depreciation.text = content
                // Depreciation stores the wheel position as a percentNew value through
                // getDepreciation, not the displayed text.
                percentNew = getDepreciation(position)
            }
            // Discount ratio pick: the ratio text is shown, then a reward range is estimated from
            // the price, ratio and config factors.
            35 -> {
                favourableWay.text = content
                // goodsType 2 prices by unitPrice; every other type uses price. onClicks checks
                // that the chosen one is not empty before opening this wheel.
                val s = if (goodsType == null || goodsType != 2) {
                    price.text.toString()
                } else {
                    unitPrice.text.toString()
                }
                val parseDouble = s.toDouble()
                // If the config or any factor is missing, this returns after the ratio text is set
                // but before favourableMoney and priceDouble change.
                val cfg = discountConfig?.cfg ?: return
                val rmb2dou_factor = cfg.rmb2dou_factor?.toIntOrNull() ?: return
                val dou_prize_factor_x = cfg.dou_prize_factor_x.toString().toDoubleOrNull() ?: return
                val dou_prize_factor_y = cfg.dou_prize_factor_y.toString().toDoubleOrNull() ?: return
                val percentToDouble = NumUtil.percentToDouble(content)
                // pw is the price times the ratio, through NumUtil.mulGiveUp, times
                // rmb2dou_factor. With factor x 0.2 and y 0.5, factorX is 1.2 and factorY 1.5, and
                // the two shown amounts are pw times each of these, cut to Int.
                val pw = NumUtil.mulGiveUp(parseDouble, percentToDouble) * rmb2dou_factor
                val factorX = dou_prize_factor_x + 1.0
                val factorY = dou_prize_factor_y + 1.0

                val string = resources.getString(R.string.hall_preferential_money)
                val format =
                    String.format(string, NumUtil.mulGiveUp(pw, factorX).toInt(), NumUtil.mulGiveUp(pw, factorY).toInt())
                favourableMoney.text = Html.fromHtml(format)
                // priceDouble keeps the ratio as NumUtil.percentToDouble returns it; initModify
                // sends it as pwRatio.
                priceDouble = percentToDouble
            }
            // Type pick: the id is found by matching the picked name in goodTypes; with duplicate
            // names the last match wins because forEach does not stop, and with no match
            // goodsTypeId keeps its old value.
            200 -> {
                type.text = content
                goodTypes.forEach {
                    if (it.name == types[position]) {
                        goodsTypeId = it.id
                    }
                }
            }
            // priceMode stores the wheel position, which initModify sends for goodsType 2.
            MarkUtil.GOODS_PRICE_WAY -> {
                charging.text = content
                priceMode = position
            }
        }
    }

    /**
     * Id of the chosen goods type, sent as c7; null until a type is picked.
     */
    private var goodsTypeId: String? = null

    /**
     * Discount ratio entries built by initDiscount and shown by the wheel when what is 35.
     */
    private val countList = ArrayList<String>()
    /**
     * goodTypes and types are internal so code outside this class can fill them; initPicked relies
     * on types and goodTypes sharing names.
     */
    internal val goodTypes = ArrayList<Game>()
    internal val types = ArrayList<String>()
    /**
     * The list currently shown by popOpinion; initPicked reads from it by position, so it must be
     * the list the wheel was shown with.
     */
    private var listWheel: MutableList<String>? = null

    private var popDiscount: PopHallUpDiscount? = null
    /**
     * Public, unlike popDiscount, which nothing here assigns.
     */
    var pop: PopHallUpDiscountAdd? = null

    /**
     * The selected game; starts empty and is set from the channel's shop or the picker result.
     */
    private var game: Game = Game()
    private val labels = ArrayList<String>()
    private var goodsTags: String? = null
    /**
     * Depreciation as a percent from getDepreciation; null until picked.
     */
    private var percentNew: Int? = null
    private var priceDouble: Double? = null
    private var priceMode: Int? = null

    /**
     * For goodsType 1 and 2 requests the game's class list into a fresh list through
     * GameClassObserver and loads category 0 and category 1 options for it. goodsType 3 and any
     * other value load category 1 options from one of two fixed parent ids, ignoring targetId.
     */
    private fun initGameClass(targetId: String?) {
        if ((goodsType != null && goodsType == 1) || (goodsType != null && goodsType == 2)) {
            val list = java.util.ArrayList<Game>()
            val map = HashMap<String, Any?>()
            map["targetId"] = targetId
            api.hallGameTypes(RxQuest.qb(map))
                ?.compose(RxSchedulers.dispatchObs())
                ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                ?.subscribe(GameClassObserver(list, this))
            // Both categories are requested at once with the same parent, and the responses may
            // arrive in either order.
            initGameClassOpts(targetId, 0)
            initGameClassOpts(targetId, 1)
        } else if (goodsType != null && goodsType == 3) {
            initGameClassOpts("4eqCINYjzq7", 1)
        } else {
            initGameClassOpts("4eVxMjVy19l", 1)
        }
    }

    var popOptionGame: PopGameArea? = null

    /**
     * Requests options under a parent id; the result goes to GameClassOptsObserver with the
     * category so it can tell the lists apart.
     */
    private fun initGameClassOpts(pid: String?, category: Int?) {
        val map = HashMap<String, Any?>()
        map["pid"] = pid
        // Only -1 omits the category; a null category is still put in the map with a null value.
        if (category == null || category != -1) {
            map["category"] = category
        }
        api.hallGameTypeOpts(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(GameClassOptsObserver(category, this))
    }

    /**
     * Checks the fields required for the current goodsType in a fixed order and stops at the first
     * empty one with a toast; only a fully valid form reaches initModify.
     */
    private fun publish() {
        // Game and plate are required only for goodsType 1 and 2.
        if (goodsType != null && (goodsType == 1 || goodsType == 2)) {
            if (TextUtils.isEmpty(gameName.text.toString().trim())) {
                ToastUtils.showShort("请选择游戏名称")
                return
            }
            if (TextUtils.isEmpty(gamePlate.text.toString().trim())) {
                ToastUtils.showShort("请选择游戏区服")
                return
            }
        }

        // goodsType 2 needs a unit price and a capacity text instead of the goods fields.
        if (goodsType != null && goodsType == 2) {
            if (TextUtils.isEmpty(unitPrice.text.toString().trim())) {
                ToastUtils.showShort("请输入服务单价")
                return
            }
            if (TextUtils.isEmpty(capacity.text.toString().trim())) {
                ToastUtils.showShort("请输入能力介绍")
                return
            }
        }

        // Goods types 1, 3 and 4 need type, name, intro and price.
        if (goodsType != null && (goodsType == 1 || goodsType == 3 || goodsType == 4)) {
            if (TextUtils.isEmpty(type.text.toString().trim())) {
                ToastUtils.showShort("请选择商品类型")
                return
            }
            if (TextUtils.isEmpty(nick.text.toString().trim())) {
                ToastUtils.showShort("请输入商品名称")
                return
            }
            if (TextUtils.isEmpty(intro.text.toString().trim())) {
                ToastUtils.showShort("请输入商品介绍")
                return
            }
            // Depreciation and labels are required only for 3 and 4, whose layout shows them; for
            // goodsType 1 the depreciation block is hidden in initPager.
            if (goodsType == 3 || goodsType == 4) {
                if (TextUtils.isEmpty(depreciation.text.toString().trim())) {
                    ToastUtils.showShort("请选择商品折旧")
                    return
                }
                if (TextUtils.isEmpty(label.text.toString().trim())) {
                    ToastUtils.showShort("请添加商品标签")
                    return
                }
            }
            if (TextUtils.isEmpty(price.text.toString().trim())) {
                ToastUtils.showShort("请输入商品价格")
                return
            }
        }

        // A visible discount block means the ratio is mandatory; its visibility is set by
        // initUser.
        if (favourableLt.visibility == View.VISIBLE) {
            if (TextUtils.isEmpty(favourableWay.text.toString())) {
                ToastUtils.showShort("请设置优惠比例")
                return
            }
        }

        initModify()
    }

    /**
     * gamePlateIds comes from PopGamePlate; gameMap holds the area popup's picks keyed by level.
     */
    private var gamePlateIds: String? = null
    private var gameMap: HashMap<Int, String>? = null

    /**
     * Saves the whole form into the draft, then publishes it on success. The fields depend on
     * goodsType: 1 sends game class values and inventory, 2 sends the game, plate ids, price mode,
     * unit price and discount rule, and any other value sends depreciation and tags.
     */
    private fun initModify() {
        // A LinkedHashMap keeps fields in insertion order when the request body is built.
        val map = LinkedHashMap<String, Any?>()
        map["id"] = hall?.id
        if (goodsType != null && goodsType == 1) {
            map["c1"] = game.id
            // Each area pick is stored under the field name WhatUtil.getType gives for its level.
            if (gameMap != null) {
                val entries = gameMap!!
                for (index in entries) {
                    val key = WhatUtil.getType(index.key)
                    map.put(key, index.value)
                }
            }
            map["c7"] = goodsTypeId
            map["name"] = nick.text.toString()
            map["intro"] = intro.text.toString()
            // Price and inventory are parsed from the view text; publish only checks that price is
            // not empty.
            map["price"] = price.text.toString().toDouble()
            map["inventory"] = goodsNum.text.toString().toInt()
        } else if (goodsType != null && goodsType == 2) {
            map["name"] = game.name
            map["c1"] = game.id
            map["osType"] = gamePlateIds
            map["priceMode"] = priceMode
            map["price"] = unitPrice.text.toString().toDouble()
            // The discount rule goes out as "count=discount", or null when none was picked.
            map["discounts"] = discounts?.let { "${it.count}=${it.discount}" }
            map["intro"] = capacity.text.toString()
        } else {
            map["c7"] = goodsTypeId
            map["name"] = nick.text.toString()
            map["intro"] = intro.text.toString()
            map["percentNew"] = percentNew
            map["tags"] = goodsTags
            map["price"] = price.text.toString().toDouble()
            map["inventory"] = goodsNum.text.toString().toInt()
        }
        // pw and pwRatio are sent only while the discount block is visible.
        if (favourableLt.visibility == View.VISIBLE) {
            map["pw"] = 2
            map["pwRatio"] = priceDouble
        }
        // The ways the seller takes payment (the Alipay and WeChat boxes).
        map["payTypes"] = payWay()
        // inDiscover is set only when there is no channel.
        if (channel == null) {
            map["inDiscover"] = 1
        }

        api.hallGoodsModifyAll(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(o: RxResult) {
                    // Publishing runs only when the save result reports success; a non-success
                    // result ends the flow with no message.
                    if (o.isSuccess) {
                        formalPublish()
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

    private var discounts: Discount? = null

    /**
     * Publishes the saved draft. Without a channel this ends with a toast and closes the activity;
     * with a channel it goes on to addCheck.
     */
    private fun formalPublish() {
        val map = HashMap<String, Any?>()
        map["id"] = hall?.id
        api.hallGoodsPublish(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(o: RxResult) {
                    if (o.isSuccess) {
                        if (channel != null) {
                            addCheck()
                        } else {
                            ToastUtils.showShort("发布成功")
                            ActivityUtils.finishActivity(requireActivity())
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
     * Submits the published goods to the channel for examination, sending the channel id and draft
     * id; the screen closes only when this succeeds.
     */
    private fun addCheck() {
        val map = HashMap<String, Any?>()
        map["channelId"] = channel?.id
        map["goodsId"] = hall?.id
        api.hallExamine(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(o: RxResult) {
                    if (o.isSuccess) {
                        ToastUtils.showShort("发布成功")
                        ActivityUtils.finishActivity(requireActivity())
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
     * Maps the two payment boxes to a code string: only Alipay gives "311", only WeChat gives
     * "201", both give "201,311", neither gives an empty string.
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
     * Runs on the main thread; only the "upInfo" message is acted on, re-running initUser so the
     * discount block and openHW entry follow the user's new state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: String) {
        if ("upInfo" == message) {
            initUser()
        }
    }

    /**
     * Routes each clicked view: pickers open an activity or popup, input fields set what and open
     * the matching popup, cancel closes the screen and publish validates and saves.
     */
    override fun onClicks(v: View) {
        when (v.id) {
            R.id.gameName -> {
                // Opens the game picker through the start launcher; the chosen game comes back in
                // resultCallBack.
                HallUpGameActivity.start(start, requireActivity(), game)
            }
            R.id.gamePlate -> {
                // A plate can only be chosen after a game name is shown.
                if (TextUtils.isEmpty(gameName.text.toString())) {
                    ToastUtils.showShort("请先选择游戏名称")
                    return
                }
                // goodsType 1 uses the multi-level area popup; all other types use the flat plate
                // popup.
                if (goodsType == null || goodsType != 1) {
                    popGamePlate?.show()
                } else {
                    popOptionGame?.show()
                }
            }
            R.id.goodsType -> {
                // Only goodsType 1 requires a game before its type list; the other types load
                // their list from a fixed parent.
                if (goodsType != null && goodsType == 1) {
                    if (TextUtils.isEmpty(gameName.text.toString())) {
                        ToastUtils.showShort("请先选择游戏名称")
                        return
                    }
                }
                what = 200
                initOpinion()
            }
            R.id.goodsNick -> {
                what = MarkUtil.GOODS_NICK
                initInput()
            }
            R.id.goodsIntro -> {
                what = MarkUtil.GOODS_INTRO
                initInput()
            }
            R.id.goodsDepreciation -> {
                what = MarkUtil.GOODS_DEPRECIATION
                initOpinion()
            }
            R.id.goodsLabel -> {
                popUpLabel?.show()
            }
            R.id.goodsPrice -> {
                what = MarkUtil.GOODS_PRICE
                initInput()
            }
            R.id.goodsNum -> {
                what = MarkUtil.GOODS_COUNT
                initInput()
            }
            R.id.charging -> {
                what = MarkUtil.GOODS_PRICE_WAY
                initOpinion()
            }
            R.id.unitPrice -> {
                what = MarkUtil.GOODS_UNIT_PRICE
                initInput()
            }
            R.id.discount -> {
                pop?.show()
            }
            R.id.capacity -> {
                what = MarkUtil.GOODS_CAPACITY
                initInput()
            }
            // Opens the property agreement screen; after that an "upInfo" event refreshes the user
            // state.
            R.id.openHW -> {
                PropertyAgreementActivity.start(requireActivity(), true)
            }
            // The ratio wheel needs a price first, because picking a ratio computes the reward
            // from it; goodsType 2 checks unitPrice, the others price.
            R.id.favourableWay -> {
                if (goodsType == null || goodsType != 2) {
                    if (TextUtils.isEmpty(price.text.toString())) {
                        ToastUtils.showShort("请先设置商品单价")
                        return
                    }
                } else {
                    if (TextUtils.isEmpty(unitPrice.text.toString())) {
                        ToastUtils.showShort("请先设置单价")
                        return
                    }
                }
                what = 35
                initOpinion()
            }
            R.id.cancel -> {
                ActivityUtils.finishActivity(requireActivity())
            }
            R.id.publish -> {
                publish()
            }
        }
    }

    /**
     * Maps a depreciation wheel position to percentNew: position 0 gives 100 and each step lowers
     * it by 10, so 3 gives 70 and 7 gives 30; any other position gives 0.
     */
    private fun getDepreciation(pos: Int): Int {
        var percentNew = 0
        when (pos) {
            0 -> {
                percentNew = 100
            }
            1 -> {
                percentNew = 90
            }
            2 -> {
                percentNew = 80
            }
            3 -> {
                percentNew = 70
            }
            4 -> {
                percentNew = 60
            }
            5 -> {
                percentNew = 50
            }
            6 -> {
                percentNew = 40
            }
            7 -> {
                percentNew = 30
            }
        }
        return percentNew
    }
}
