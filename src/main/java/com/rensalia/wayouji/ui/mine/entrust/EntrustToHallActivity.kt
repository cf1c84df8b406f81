/*
 * Lets the user edit a goods item handed in through start, keep up to five photos for it, pick a
 * hall channel from a list the server returns, and send the goods to that channel. Launch state
 * lives in the companion object, so start must run before the activity opens. initData wires
 * clicks and popups, builds the photo grid, then fills the fields and asks for the channel list.
 * Each text edit goes through a popup, shows at once and is sent to hallGoodsModify under the
 * current what code. Publish sends the chosen channelId to hallExamine and closes the screen on
 * success.
 */
package com.rensalia.wayouji.ui.mine.entrust

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DensityUtil
import com.rensalia.wayouji.R
import com.rensalia.wayouji.adapter.upload.FooterAdapter
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.bean.Images
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.bean.hall.AbleList
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.askBuy.quotation.adapter.PhotoAdapter
import com.rensalia.wayouji.ui.hall.set.pop.PopBaseLongInput
import com.rensalia.wayouji.ui.hall.set.pop.PopBaseOption
import com.rensalia.wayouji.ui.hall.set.pop.PopBaseShortInput
import com.rensalia.wayouji.utils.FullyGridLayoutManager
import com.rensalia.wayouji.utils.GlideEngine
import com.rensalia.wayouji.utils.WhatUtil

import java.io.File
import java.util.ArrayList
import java.util.HashMap

/**
 * The activity passes itself to setOnClickListener in initClick, so BaseActivity must implement
 * View.OnClickListener; those clicks arrive in onClicks.
 */
class EntrustToHallActivity : BaseActivity() {

    lateinit var nickRt: RelativeLayout
    lateinit var nick: TextView
    lateinit var introRt: RelativeLayout
    lateinit var intro: TextView
    lateinit var priceRt: RelativeLayout
    lateinit var price: TextView
    lateinit var hallNickRt: RelativeLayout
    lateinit var hallNick: TextView
    lateinit var cancel: TextView
    lateinit var publish: TextView
    lateinit var rv: RecyclerView

    lateinit var adapter: PhotoAdapter

    companion object {
        /**
         * Caps the photo count in two places: the picker's remaining allowance in selectPhoto and
         * the add guard in its result callback.
         */
        private const val MAX = 5
        /**
         * Held in the companion, so it outlives any one activity instance and is set only by
         * start.
         */
        private var goods: Goods? = null
        /**
         * Stays -1 until a row is tapped. Then it is 2 for name, 3 for intro or 9 for price;
         * initInput, initPicked and modify all read it.
         */
        private var what = -1
        private var files: MutableList<File> = mutableListOf()
        /**
         * Stays null until an option is picked in popOpinion; grounding sends whatever value is
         * here.
         */
        private var channelId: String? = null
        /**
         * channels and names are filled together in ableList, so names[i] is the label of
         * channels[i].
         */
        private var channels: MutableList<Channel> = mutableListOf()
        private var names: MutableList<String> = mutableListOf()
        /**
         * Sets goods and empties the shared lists before launching, so an earlier opening's photos
         * and labels are not reused.
         */
        fun start(activity: Activity, goods: Goods?) {
            this.goods = goods
            files.clear()
            names.clear()
            activity.startActivity(Intent(activity, EntrustToHallActivity::class.java))
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_entrust_to_hall
    }

    override fun initView() {
        nickRt = findViewById(R.id.nickRt)
        nick = findViewById(R.id.nick)
        introRt = findViewById(R.id.introRt)
        intro = findViewById(R.id.intro)
        priceRt = findViewById(R.id.priceRt)
        price = findViewById(R.id.price)
        hallNickRt = findViewById(R.id.hallNickRt)
        hallNick = findViewById(R.id.hallNick)
        cancel = findViewById(R.id.cancel)
        publish = findViewById(R.id.publish)
        rv = findViewById(R.id.rv)
    }

    /**
     * The order matters: initRv must create the lateinit adapter before initControl reaches
     * initList, and initPop must create popOpinion before ableList's result calls initWheel on it.
     */
    override fun initData() {
        initClick()
        initPop()
        initRv()
        initControl()
    }

    private fun initControl() {
        nick.text = goods?.name
        intro.text = goods?.intro
        price.text = "${goods?.price}"
        ableList()
        initList()
    }

    /**
     * goods.images is a JSON array string parsed into Images; entries with a null url are skipped.
     * A null or empty string leaves the grid empty.
     */
    private fun initList() {
        val images = goods?.images
        if (!images.isNullOrEmpty()) {
            val images2: MutableList<Images> = JSON.parseArray(images, Images::class.java)
            val img = mutableListOf<String>()
            img.clear()
            for (item in images2) {
                item.url?.let { img.add(it) }
            }
            adapter.submitList(img)
        }
    }

    private fun initClick() {
        nickRt.setOnClickListener(this)
        introRt.setOnClickListener(this)
        priceRt.setOnClickListener(this)
        hallNickRt.setOnClickListener(this)
        cancel.setOnClickListener(this)
        publish.setOnClickListener(this)
    }

    var popInput: PopBaseShortInput? = null
    private var popInputLong: PopBaseLongInput? = null
    var popOpinion: PopBaseOption? = null
    private fun initPop() {
        // Both input popups report through initPicked, which reads what to decide which field the
        // typed text belongs to.
        popInput = PopBaseShortInput(context, width, getHFour()).apply {
            this.setListener(object : PopBaseShortInput.OnContentClick {
                override fun onInputContent(content: String) {
                    initPicked(content)
                }
            })
        }
        popInputLong = PopBaseLongInput(context, width, getHFour()).apply {
            this.setListener(object : PopBaseLongInput.OnContentClick {
                override fun onInputContent(content: String) {
                    initPicked(content)
                }
            })
        }
        popOpinion = PopBaseOption(this, width, getHThreeOne()).apply {
            this.setListener(object : PopBaseOption.OnOptionListener {
                override fun onOptionPicked(position: Int) {
                    // position indexes names, which follows channels order. The channel is then
                    // found again by rebuilding each label and comparing it.
                    val name = names[position]
                    hallNick.text = name
                    for (item in channels) {
                        // option labels are built as "hallName - channelName"
                        if ("${item.shop?.hallName} - ${item.name}" == name) {
                            // If two channels give the same label, the first match in channels
                            // wins because of the break.
                            channelId = item.id
                            break
                        }
                    }
                }
            })
        }
    }

    private fun initRv() {
        val addH = FooterAdapter()
        // Four columns with 8dp spacing, converted to pixels for the current screen density.
        rv.layoutManager = FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
        rv.addItemDecoration(
            GridSpacingItemDecoration(
                4, DensityUtil.dip2px(context, 8f), false
            )
        )
        adapter = PhotoAdapter()
        // The delete button on a photo removes only that entry from the adapter; nothing is sent
        // to the server.
        adapter.addOnItemChildClickListener(R.id.del) { _, _, position ->
            adapter.removeAt(position)
        }
        val build = QuickAdapterHelper.Builder(adapter).build()
        // The footer sits after the photos in one concatenated adapter, so the add tile always
        // stays last. Tapping it opens the picker.
        build.addAfterAdapter(addH)
        addH.setOnItemClickListener { _, _, _ ->
            selectPhoto()
        }
        rv.adapter = build.adapter
    }

    private fun ableList() {
        val map: MutableMap<String, Any?> = HashMap()
        map["goodsId"] = goods?.id
        // Asks which channels can take this goods. The request is disposed with the lifecycle, so
        // callbacks do not run after the activity is destroyed.
        api.ableHallList(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<List<AbleList>?>() {

                override fun onError(e: Throwable, msg: String?, code: Int, body: String?) {
                    ToastUtils.showShort(msg)
                }

                override fun onSuccess(data: List<AbleList>?) {
                    // Each result becomes a Channel whose shop holds the server name and the
                    // channel's distRatio. Its label is added to names and fed to the option
                    // wheel.
                    if (!data.isNullOrEmpty()) {
                        channels.clear()
                        for (item in data) {
                            val add = Channel().apply {
                                this.id = item.channel?.id
                                this.serverId = item.server?.id
                                this.name = item.channel?.name
                                this.shop = Channel.Shop().apply {
                                    this.hallName = item.server?.name
                                    this.distRatio = item.channel?.distRatio
                                }
                            }
                            channels.add(add)
                            names.add("${add.shop?.hallName} - ${add.name}")
                        }
                        popOpinion?.initWheel(names)
                    } else {
                        // With no channels, the picker row is disabled, a red notice replaces its
                        // text and publish is hidden, so grounding cannot be reached.
                        hallNickRt.isEnabled = false
                        hallNick.text = "暂无可同步的社区挖宝"
                        hallNick.setTextColor(ContextCompat.getColor(this@EntrustToHallActivity,R.color.red9))
                        gone(publish)
                    }
                }

            })
    }

    private fun grounding(channelId: String?,id:String?) {
        val map: MutableMap<String, Any?> = HashMap()
        map["channelId"] = channelId
        map["goodsId"] = id
        // Sends the chosen channel and the goods id. On an error the message is only toasted and
        // the screen stays open.
        api.hallExamine(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {

                override fun onError(e: Throwable, msg: String?, code: Int, body: String?) {
                    ToastUtils.showShort(msg)
                }

                override fun onSuccess(data: RxResult) {
                    // The activity finishes only when the result reports success; otherwise
                    // nothing happens.
                    if (data.isSuccess) {
                        ActivityUtils.finishActivity(this@EntrustToHallActivity)
                        ToastUtils.showShort("同步成功")
                    }
                }

            })
    }

    private fun selectPhoto() {
        val count: Int = adapter.items.size
        // With 3 photos already present, count is 3, so the picker allows 5 - 3 = 2 more; at 5 the
        // toast shows and no picker opens.
        if (count >= MAX) {
            ToastUtils.showShort("最多上传${MAX}张")
            return
        }
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(MAX - count)
            .setRecyclerAnimationMode(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(resultList: ArrayList<LocalMedia>?) {
                    if (!resultList.isNullOrEmpty()) {
                        resultList.forEach {
                            // This re-checks the size before each add, so the grid never grows
                            // past MAX even if the result holds more items.
                            if (adapter.items.size < MAX) {
                                adapter.add(it.path)
                            }
                        }
                    }
                }

                override fun onCancel() {
                }
            })
    }

    private fun initPicked(content: String) {
        val name: String
        // The text for codes 2, 3 and 9 goes into the matching view. Any other code updates no
        // view but still reaches modify.
        when (what) {
            2 -> {
                name = content
                nick.text = name
            }
            3 -> {
                name = content
                intro.text = name
            }
            9 -> {
                name = content
                price.text = name
            }
        }
        // The view already shows the new value before the request runs. If the request fails, only
        // a toast appears and the text is not put back.
        modify(what,content)
    }

    private fun modify(field:Int,msg:Any) {
        val map: MutableMap<String, Any?> = HashMap()
        map["id"] = goods?.id
        // The field name comes from WhatUtil.editGoods for the code, and the code is also sent as
        // "what" with the goods id.
        map[WhatUtil.editGoods(field)] = msg
        map["what"] = field
        api.hallGoodsModify(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {

                override fun onError(e: Throwable, msg: String?, code: Int, body: String?) {
                    ToastUtils.showShort(msg)
                }

                // Success needs no action because initPicked already updated the view.
                override fun onSuccess(data: RxResult) {
                }
            })
    }

    private fun initUpLoad() {
        if (adapter.items.isNotEmpty()){
            files.clear()
            for (item in adapter.items) {
                val file = UriUtils.uri2File(Uri.parse(item))
                files.add(file)
            }
        }
    }

    private fun initInput() {
        val title: String
        val content: String
        val hint: String
        when (what) {
            2 -> {
                title = resources.getString(R.string.shop_nick)
                content = nick.text.toString().trim()
                hint = resources.getString(R.string.shop_nick_hint)
            }
            3 -> {
                title = resources.getString(R.string.shop_intro)
                content = intro.text.toString().trim()
                hint = resources.getString(R.string.shop_intro_hint)
            }
            9 -> {
                title = resources.getString(R.string.shop_price)
                // The "元" suffix is removed before the price goes into the popup, so only the
                // number is edited.
                content = price.text.toString().trim().replace("元","")
                hint = ""
            }
            else -> {
                title = ""
                content = ""
                hint = ""
            }
        }
        // Only the intro (code 3) uses the long popup; name and price share the short one, and
        // initPrice switches it to price mode only for code 9.
        if (what == 3) {
            popInputLong?.initTitle(title)
            popInputLong?.initContent(content)
            popInputLong?.initHintContent(hint)
            popInputLong?.show()
        } else {
            popInput?.initTitle(title)
            popInput?.initContent(content)
            popInput?.initHintContent(hint)
            if (what == 9) {
                popInput?.initPrice(true)
            } else {
                popInput?.initPrice(false)
            }
            popInput?.show()
        }
    }

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.nickRt -> {
                // what must be set before initInput, because initInput and the later initPicked
                // callback both read it.
                what = 2
                initInput()

            }
            R.id.introRt -> {
                what = 3
                initInput()
            }
            R.id.priceRt -> {
                what = 9
                initInput()
            }
            R.id.hallNickRt -> {
                popOpinion?.show()
            }
            R.id.cancel -> ActivityUtils.finishActivity(this)
            R.id.publish -> {
                // Publish is blocked while the channel row's text is empty. grounding is then
                // called with the current channelId, which can still be null.
                if(TextUtils.isEmpty(hallNick.text.toString())){
                    ToastUtils.showShort("请选择需要同步的社区挖宝")
                    return
                }
                grounding(channelId,goods?.id)
            }
        }
    }

    override fun getRubric(): String {
        return "同步到社区挖宝"
    }

    override fun isImmersion(): Boolean {
        return true
    }
}
