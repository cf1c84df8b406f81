/*
 * Builds and sends an entrust request for one game: the user picks a game (it comes back through
 * onActivityResult), its server areas in PopGameArea, a role name, a time limit and a list of
 * goods, and "sure" posts all of it with sendEntrust. Goods join the list in two ways: from
 * EntrustListActivity through a "call_back_list" bus event, or by creating one in PopCreate.
 * Creating one runs a chain of requests: draft, then modify with every field, then optional photo
 * uploads, then publish, then insert at the top. Option lists for both pops are fetched per game
 * and kept in companion fields that start() resets before launching.
 */
package com.rensalia.wayouji.ui.entrust

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import cn.wildfirechat.model.Conversation
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.google.gson.Gson
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.EntrustSendBean
import com.rensalia.wayouji.bean.Game
import com.rensalia.wayouji.bean.Halls
import com.rensalia.wayouji.bean.Picture
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.entrust.adapter.EntrustSendAdapter
import com.rensalia.wayouji.ui.entrust.adapter.FootAdapter
import com.rensalia.wayouji.ui.entrust.pop.PopChoose
import com.rensalia.wayouji.ui.entrust.pop.PopCreate
import com.rensalia.wayouji.ui.entrust.pop.PopEdit
import com.rensalia.wayouji.ui.hall.up.HallUpGameActivity
import com.rensalia.wayouji.ui.hall.up.pop.PopGameArea
import com.rensalia.wayouji.utils.WhatUtil
import com.rensalia.wayouji.weight.RecyclerViewSpacing
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import razerdp.basepopup.BasePopupWindow
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Also acts as the row child-click listener for the goods adapter, handling the edit and delete
 * buttons in onItemClick.
 */
class EntrustSendActivity : BaseActivity(), BaseQuickAdapter.OnItemChildClickListener<EntrustSendBean> {

    lateinit var cancel: TextView
    lateinit var sure: TextView
    lateinit var gameRt: RelativeLayout
    lateinit var name: TextView
    lateinit var areaRt: RelativeLayout
    lateinit var area: TextView
    lateinit var role: EditText
    lateinit var rv: RecyclerView
    lateinit var timeRt: RelativeLayout
    lateinit var time: TextView
    /**
     * Set only from the "game" extra in onActivityResult; its id goes out as "c1" in both the
     * goods and entrust requests.
     */
    var game: Game? = null
    /**
     * Filled by the PopGameArea confirm callback; each entry becomes a request field whose name is
     * WhatUtil.getType(key).
     */
    var gameMap: HashMap<Int, String>? = null
    /**
     * Same comma-joined area names that are shown in the area label.
     */
    var areas: String? = null
    override fun getLayout(): Int = R.layout.activity_entrust_send

    override fun initView() {
        // Registers for the bus so onEvent can receive "call_back_list" from the goods list
        // screen.
        Bus.register(this)
        cancel = findViewById(R.id.cancel)
        sure = findViewById(R.id.sure)
        gameRt = findViewById(R.id.gameRt)
        name = findViewById(R.id.name)
        areaRt = findViewById(R.id.areaRt)
        area = findViewById(R.id.area)
        role = findViewById(R.id.role)
        rv = findViewById(R.id.rv)
        timeRt = findViewById(R.id.timeRt)
        time = findViewById(R.id.time)
    }

    /**
     * initPop must run before initRv finishes, because the footer and row listeners call pop,
     * popCreate and popEdit when tapped.
     */
    override fun initData() {
        initClick()
        initPop()
        initRv()
    }
    private fun initClick() {
        // All five views route to onClicks, which this activity overrides as the shared click
        // handler.
        gameRt.setOnClickListener(this)
        areaRt.setOnClickListener(this)
        timeRt.setOnClickListener(this)
        cancel.setOnClickListener(this)
        sure.setOnClickListener(this)
    }
    /**
     * Action menu opened by the list footer: one option creates a new goods item, the other picks
     * existing goods.
     */
    lateinit var pop: PopChoose
    private fun initPop() {
        pop = PopChoose(this)
        pop.setListener(object : PopChoose.OnListener {
            override fun onOptionCreate() {
                // Creating goods needs both a game and an area, because initSet sends the game id
                // and the area fields.
                if (TextUtils.isEmpty(name.text.toString())) {
                    ToastUtils.showShort("请先选择游戏名称")
                    return
                }
                if (TextUtils.isEmpty(area.text.toString())) {
                    ToastUtils.showShort("请选择游戏区服")
                    return
                }
                // Goods types reach popCreate only through the category 1 option request, so the
                // type list is empty until a game has been chosen.
                popCreate.show()
            }

            override fun onOptionChoose() {
                if (TextUtils.isEmpty(name.text.toString())) {
                    ToastUtils.showShort("请先选择游戏名称")
                    return
                }
                // Picking existing goods needs only a game; the current rows are passed along, so
                // the list screen gets what is already added.
                LogUtils.d("adapter.items  " + Gson().toJson(adapter.items))
                EntrustListActivity.start(this@EntrustSendActivity, game, adapter.items)
            }

        })

        popCreate = PopCreate(
            this,
            width,
            getHThree(),
            getHFour(),
            getHThreeOne()
        )
        popCreate.setPriority(BasePopupWindow.Priority.HIGH)
        popCreate.setOverlayMask(true)
        popCreate.setListener(object : PopCreate.OnListener {
            override fun onOption(
                title: String,
                content: String,
                num: Int,
                files: List<File>,
                price: String,
                typeIndex: Int
            ) {
                // Every submit from the create pop starts a fresh draft, so each tap of its
                // confirm makes a new server-side item.
                initDraft(title, content, num, files, price, typeIndex)
            }
        })
        popOptionGame =
            PopGameArea(this, width, getHThreeOne())
        popOptionGame.setListener(object : PopGameArea.OnOptionListener {
            // Both parent and child taps fetch option lists again with the pop's category; with -1
            // the category field is left out of the request.
            override fun parentList(pid: String?, category: Int) {
                initGameClassOpts(pid, category)
            }

            override fun childList(pid: String?, category:Int) {
                initGameClassOpts(pid, category)
            }

            // The area label and areas come from the parent map's values in insertion order, which
            // a LinkedHashMap keeps; for example, entries "A" then "B" give "A,B".
            override fun confirm(game: Game?, map: HashMap<Int, String>, parentMap: LinkedHashMap<Int, String>) {
                gameMap = map
                area.text = TextUtils.join(",", parentMap.values)
                areas = TextUtils.join(",", parentMap.values)
            }

        })

        popEdit = PopEdit(this)
        popEdit.setListener(object : PopEdit.OnListener {
            override fun onOption(bean: EntrustSendBean?, index: Int) {
                // The bean goes only as a change payload, so this redraws row index; the adapter's
                // list entry itself is not replaced here.
                adapter.notifyItemChanged(index, bean)
            }

        })
    }
    lateinit var adapter: EntrustSendAdapter
    private fun initRv() {
        adapter = EntrustSendAdapter()
        // Edit and delete buttons in each row are routed to onItemClick below.
        adapter.addOnItemChildClickListener(R.id.edit, this)
        adapter.addOnItemChildClickListener(R.id.delete, this)
        val footAdapter = FootAdapter()
        val helper = QuickAdapterHelper.Builder(adapter).build()
        // The footer sits after the goods rows and stays at the end while rows are added or
        // removed.
        helper.addAfterAdapter(footAdapter)
        footAdapter.setOnItemClickListener { _, _, _ ->
            pop.show()
        }
        // Disabled nested scrolling lets an outer scrolling parent, if the layout has one, drive
        // the list.
        rv.isNestedScrollingEnabled = false
        rv.addItemDecoration(RecyclerViewSpacing(0F, 8F, 0F))
        rv.layoutManager = LinearLayoutManager(this)
        // With no item animator, added, removed or changed rows appear at once without animation.
        rv.itemAnimator = null
        rv.adapter = helper.adapter
    }

    /**
     * The position comes from the goods adapter itself, so it indexes the goods rows and never
     * reaches the footer.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<EntrustSendBean, *>, view: View, position: Int) {
        val bean = adapter.getItem(position)
        when (view.id) {
            R.id.edit -> {
                popEdit.initData(bean, position)
                popEdit.show()
            }
            R.id.delete -> {
                // Removes the row only on this screen; no request is sent for the deleted item.
                adapter.removeAt(position)
            }
        }
    }

    private fun initDraft(
        title: String,
        content: String,
        num: Int,
        files: List<File>,
        price: String,
        typeIndex: Int
    ) {
        // The index is checked against goodTypes before any request is sent, so the lookup in
        // initSet cannot go out of range; -1 or a stale index stops here with a toast.
        if (typeIndex !in goodTypes.indices) {
            ToastUtils.showShort("请选择商品类型")
            return
        }
        val map: MutableMap<String, Any> = HashMap()
        // goodsType is always 1 here, and goodsUsage is private in the companion and never
        // reassigned in this file, so it is sent as 0.
        map["goodsType"] = 1
        map["goodsUsage"] = goodsUsage
        api.hallDraft(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Halls.Hall?>() {
                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }

                override fun onSuccess(data: Halls.Hall?) {
                    if (data == null) {
                        return
                    }
                    // The draft's id is stored in the companion field hall; initSet, upImage and
                    // goPublish all read it, so this must happen before the chain goes on.
                    hall = data
                    initSet(title, content, num, files, price, typeIndex)
                }

            })
    }

    private fun initSet(
        title: String,
        content: String,
        num: Int,
        files: List<File>,
        price: String,
        typeIndex: Int
    ) {
        // Sends every field in one call against the draft id from initDraft; a null hall id would
        // be sent as null.
        val map: MutableMap<String, Any?> = HashMap()
        map["id"] = hall?.id
        map["goodsType"] = 1
        map["goodsUsage"] = goodsUsage
        map["name"] = title
        map["intro"] = content
        map["inventory"] = num
        map["price"] = price
        map["c1"] = game?.id
        // Area selections are copied in under the field names that WhatUtil.getType gives for each
        // key.
        if(gameMap != null) {
            for ((key, value) in gameMap!!) {
                map[WhatUtil.getType(key)] = value
            }
        }
        // typeIndex must be a valid index into goodTypes, which is filled only by the category 1
        // option request; initDraft checks this before the draft is made.
        map[WhatUtil.getType(goodTypes[typeIndex].typeId)] = goodTypes[typeIndex].id

        api.hallGoodsModifyAll(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult?>() {
                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }

                override fun onSuccess(data: RxResult?) {
                    if (data == null) {
                        return
                    }
                    // A failed but non-null result stops the chain silently, so nothing is
                    // uploaded or published.
                    if (data.isSuccess) {
                        // With no pictures the item goes straight to publish; otherwise publishing
                        // waits until every upload has ended.
                        if (files.isEmpty()) {
                            goPublish(title, content, num, price)
                        } else {
                            upImage(files, title, content, num, price)
                        }
                    }
                }

            })
    }


    /**
     * Uploads every file against the current draft id; flatMap runs the uploads at the same time
     * on the io scheduler, so they can finish in any order.
     */
    fun upImage(
        files: List<File>,
        title: String,
        content: String,
        num: Int,
        price: String
    ) {
        Observable.fromIterable<File>(files)
            .subscribeOn(Schedulers.io())
            .flatMap { file ->
                api.upPhoto(
                    RxQuest.body(file, hall?.id),
                    RxQuest.part(file)
                )
                    .subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            .subscribe(object : RxObserver<Picture?>(load(resources.getString(R.string.up_load)), true) {
                // Single upload results are ignored; only errors are shown.
                override fun onSuccess(data: Picture?) {}
                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }

                // goPublish runs from onDone, so it depends on when RxObserver calls onDone.
                override fun onDone() {
                    goPublish(title, content, num, price)
                }

            })
    }

    /**
     * Publishes the draft, then adds the new item at the top of the goods list with the title,
     * intro, draft id, count and price that the create pop gave.
     */
    fun goPublish(title: String, content: String, num: Int, price: String) {
        val map: MutableMap<String, Any?> = HashMap()
        map["id"] = hall?.id
        api.hallGoodsPublish(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult?>() {
                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }

                override fun onSuccess(data: RxResult?) {
                    if (data == null) {
                        return
                    }
                    if (data.isSuccess) {
                        val bean = EntrustSendBean(title,content,hall?.id,num,price.toDouble())
                        adapter.add(0, bean)
                    }
                }

            })
    }

    lateinit var popCreate :PopCreate
    lateinit var popOptionGame: PopGameArea
    lateinit var popEdit :PopEdit
    /**
     * Resets the option data for a newly chosen game and then fires three requests that are
     * independent of each other: area categories, category 0 child options and category 1 goods
     * types.
     */
    private fun initGameClass(targetId: String?) {
        val gameClass: MutableList<Game> = ArrayList()
        // Clearing goods types and pushing the empty list to popCreate first means that types from
        // the previous game cannot be picked while the new ones load.
        goodTypes.clear()
        types.clear()
        popCreate.initGoodsType(types)
        val map: MutableMap<String, Any?> = HashMap()
        map["targetId"] = targetId
        api.hallGameTypes(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<List<Game>>() {
                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                }

                override fun onSuccess(data: List<Game>) {
                    // An empty reply returns early, so the parent list in the area pop keeps its
                    // earlier contents.
                    if (data.isEmpty()) {
                        return
                    }
                    gameClass.clear()
                    for (game in data) {
                        // Only categories with typeId from 2 through 6 are kept; a null typeId
                        // throws here because of !!.
                        if (game.typeId!! in 2..6) {
                            gameClass.add(game)
                        }
                    }
                    for (i in gameClass.indices) {
                        // Marks only the first kept category as checked, so the pop opens with one
                        // parent selected.
                        gameClass[i].isCheck = i == 0
                    }
                    popOptionGame.initParentList(gameClass)
                }

            })

        // Category 0 fills the child list for the area pop; category 1 fills the goods types used
        // by popCreate.
        initGameClassOpts(targetId, 0)
        initGameClassOpts(targetId, 1)
    }

    private fun initGameClassOpts(pid: String?, category: Int?) {
        val map: MutableMap<String, Any?> = HashMap()
        map["pid"] = pid
        // The category field is sent unless it is -1, which makes the request without a category
        // filter.
        if (category == null || category != -1) {
            map["category"] = category
        }
        api.hallGameTypeOpts(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<List<Game>>() {
                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                }

                override fun onSuccess(data: List<Game>) {
                    if (data.isEmpty()) {
                        return
                    }
                    // Categories 0 and -1 both replace the child list in the area pop; other
                    // values leave it unchanged.
                    when (category) {
                        0 -> {
                            popOptionGame.initChildList(data)
                        }
                        -1 -> {
                            popOptionGame.initChildList(data)
                        }
                    }
                    // goodTypes and types are kept index-aligned, so a typeIndex chosen in
                    // popCreate from types points to the same entry in goodTypes.
                    if (category == 1) {
                        goodTypes.clear();
                        types.clear();
                        goodTypes.addAll(data);
                        for (game in goodTypes) {
                            // A null option name throws here because of !!.
                            types.add(game.name!!)
                        }
                        popCreate.initGoodsType(types)
                    }
                }
            })
    }

    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(
            this,
            R.style.datePicker,
            { _, year, month, dayOfMonth ->
                calendar[year, month] = dayOfMonth
                val selectedDate = SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
                // 在这里处理选定的日期
                time.text = selectedDate
            },
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
        val currentTimeMillis = Date().time // 当前时间的时间戳
        // 3 days give 259,200,000 ms, and 14 days give 1,209,600,000 ms.
        val threeDaysMillis = 3 * 24 * 60 * 60 * 1000L // 三天的毫秒数
        val twoWeeksMillis = 14 * 24 * 60 * 60 * 1000L // 两周的毫秒数

        // The allowed window runs from three to fourteen days after now, counted from the moment
        // the dialog opens.
        val minDate = currentTimeMillis + threeDaysMillis // 当前时间加三天的时间戳
        val maxDate = currentTimeMillis + twoWeeksMillis // 当前时间加两周的时间戳

        datePickerDialog.datePicker.minDate = minDate // 设置最小日期
        datePickerDialog.datePicker.maxDate = maxDate // 设置最大日期
        datePickerDialog.show()
    }

    /**
     * Checks run in order and only the first missing value is reported: game, area, role, goods,
     * then time limit.
     */
    private fun toDelegate() {
        val items = adapter.items
        if (TextUtils.isEmpty(name.text)) {
            ToastUtils.showShort("请先选择游戏名称")
            return
        }
        if (TextUtils.isEmpty(area.text)) {
            ToastUtils.showShort("请选择游戏区服")
            return
        }
        if (TextUtils.isEmpty(role.text.toString())) {
            ToastUtils.showShort("请输入角色昵称")
            return
        }
        if (items.isEmpty()) {
            ToastUtils.showShort("请添加委托商品")
            return
        }
        if (TextUtils.isEmpty(time.text.toString())) {
            ToastUtils.showShort("请设置委托时限")
            return
        }

        val map: MutableMap<String, Any?> = HashMap()
        // The target user comes from the conversation saved by start(); if start() was given null,
        // null is sent.
        map["userId"] = conversation?.target //目标人userId
        // fastjson turns the goods rows into a JSON structure, which is placed in the form map.
        map["goodsList"] = JSON.toJSON(items) //委托商品列表
        map["limitTime"] = time.text.toString().trim() //委托时间
        map["c1"] = game?.id
        if(gameMap != null) {
            for ((key, value) in gameMap!!) {
                map[WhatUtil.getType(key)] = value
            }
        }
        map["gameRole"] = role.text.toString().trim() //游戏角色名称

        // Threads are set here with subscribeOn and observeOn, not with RxSchedulers.dispatchObs
        // as in the other requests.
        api.sendEntrust(RxQuest.qb(map))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult?>() {
                override fun onSuccess(data: RxResult?) {
                    if (data == null) {
                        return
                    }
                    if (data.isSuccess) {
                        // The screen closes only on a successful result; errors show a toast and
                        // leave the form as it is.
                        ActivityUtils.finishActivity(this@EntrustSendActivity);
                    }
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    override fun onClicks(view: View) {
        when (view.id) {
            R.id.gameRt -> {
                // Opens game selection with no preset; the choice comes back through
                // onActivityResult.
                HallUpGameActivity.start(this, null)
            }
            R.id.areaRt -> {
                // Areas depend on the chosen game, so the area pop stays closed until a game is
                // set.
                if (TextUtils.isEmpty(name.text.toString())) {
                    ToastUtils.showShort("请先选择游戏名称")
                    return
                }
                popOptionGame.show();
            }
            R.id.timeRt -> showDatePicker()
            R.id.cancel -> {
                ActivityUtils.finishActivity(this)
            }
            R.id.sure -> {
                toDelegate()
            }
        }
    }

    override fun getRubric(): String  = "委托交易发起"
    override fun isImmersion(): Boolean = true
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null){
            return
        }
        // A result with request code 300 that carries a "game" extra replaces the game and clears
        // the area label and role text before option data is loaded again.
        if (requestCode == 300) {
            val serializableExtra = data.getSerializableExtra("game") ?: return
            game = serializableExtra as Game
            name.text = game?.name
            area.text = ""
            role.setText("")
            // gameMap and areas are not cleared here, so they keep their old values until the area
            // pop is confirmed again.
            initGameClass(game?.id)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: String) {
        // Any other string posted on the bus is ignored.
        when(msg){
            "call_back_list" -> {
                val list :MutableList<EntrustSendBean> = mutableListOf()
                for (goods in EntrustListActivity.list) {
                    // Goods picked from EntrustListActivity are added with inventory 1 and
                    // appended after the rows already present.
                    val bean =  EntrustSendBean(goods.name,goods.content,goods.id,1,goods.price)
                    list.add(bean)
                    adapter.add(bean)
                }
                // Closes the list screen once its goods have been copied, so the user lands back
                // on this form.
                ActivityUtils.finishActivity(EntrustListActivity::class.java)
            }
        }
    }

    companion object {
        /**
         * Companion fields outlive the activity and are shared by every instance; hall is
         * internal, so other classes in the module can read it.
         */
        private var conversation: Conversation? = null
        private var goodsUsage: Int = 0
        internal var hall: Halls.Hall? = null
        private var goodTypes: MutableList<Game> = ArrayList()
        private var types: MutableList<String> = ArrayList()

        fun start(activity: Activity, conversation: Conversation?) {
            this.conversation = conversation
            // Clearing the goods-type lists on each launch keeps a previous session's types from
            // showing in popCreate before a game is picked.
            goodTypes.clear();
            types.clear();
            val intent = Intent(activity,EntrustSendActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
