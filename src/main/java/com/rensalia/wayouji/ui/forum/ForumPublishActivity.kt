/*
 * Composes a forum post for the game and server passed to start: body text capped at 1000
 * characters, up to MAX_COUNT images uploaded as soon as they are picked, and optional category
 * options chosen in a PopGameArea popup. start stores the Servo and clears mapIds in the
 * companion, and then the screen reads them in initControl and publish. Game types and their
 * options are fetched into the popup, whose confirm callback fills mapIds. Each picked image goes
 * through cosToken and then cosUpLoad, and the result is appended to both the grid adapter and
 * images. publish sends the text, images as JSON, the Servo ids and the mapIds entries in one
 * request.
 */
package com.rensalia.wayouji.ui.forum

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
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
import com.rensalia.wayouji.R
import com.rensalia.wayouji.adapter.upload.FooterAdapter
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Game
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.bean.forum.ForumCard
import com.rensalia.wayouji.bean.upLoadPhoto.CosPicture
import com.rensalia.wayouji.bean.upLoadPhoto.CosToken
import com.rensalia.wayouji.bean.upLoadPhoto.Image
import com.rensalia.wayouji.bean.upLoadPhoto.Picture
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.hall.up.pop.PopGameArea
import com.rensalia.wayouji.utils.FullyGridLayoutManager
import com.rensalia.wayouji.utils.GlideEngine
import com.rensalia.wayouji.utils.WhatUtil
import com.rensalia.wayouji.utils.upLoad.UpLoadCallBack
import com.rensalia.wayouji.utils.upLoad.UpLoadCosUtil
import com.rensalia.wayouji.utils.upLoad.UpLoadPhotoAdapter

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class ForumPublishActivity : BaseActivity() {
    companion object {
        /**
         * Upper limit on images per post, shared by the full-grid check and the picker's
         * remaining-count limit in photo.
         */
        private const val MAX_COUNT = 9

        /**
         * Set only by start before launching, so the screen reads the game and server that the
         * last start call passed.
         */
        private var servo: Servo? = null
        /**
         * Static like servo, so the option ids chosen in the popup stay set beyond a single screen
         * instance. They are cleared by start and replaced when confirm runs again.
         */
        private var mapIds: HashMap<Int, String>? = null

        /**
         * Must be used to open the screen, because servo is read from the companion rather than
         * from Intent extras.
         */
        fun start(activity: Activity, servo: Servo?) {
            ForumPublishActivity.servo = servo
            mapIds = null
            val intent = Intent(activity, ForumPublishActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private val spanCount = 4
    var popOptionGame: PopGameArea? = null

    lateinit var content: EditText
    lateinit var rv: RecyclerView
    lateinit var areaRt: RelativeLayout
    lateinit var plate: TextView
    lateinit var gameName: TextView
    lateinit var cancel: TextView
    lateinit var publish: TextView
    lateinit var right: TextView
    lateinit var tv_word_count: TextView


    lateinit var adapter: UpLoadPhotoAdapter

    /**
     * Kept index-aligned with the adapter's photo items, because the delete handler removes the
     * same position from both lists.
     */
    private var images: MutableList<Image> = ArrayList()//已上传的图片

    /**
     * Holds only the batch from the most recent picker result; photo clears it before refilling.
     */
    val pictureList: MutableList<Picture> = ArrayList()//待上传的图片

    override fun getRubric(): String = "发布信息"

    override fun getLayout(): Int = R.layout.activity_forum_publish

    override fun isImmersion(): Boolean = true

    override fun initView() {

        content = findViewById(R.id.content)
        rv = findViewById(R.id.photoRv)
        areaRt = findViewById(R.id.areaRt)
        plate = findViewById(R.id.plate)
        gameName = findViewById(R.id.gameName)
        cancel = findViewById(R.id.cancel)
        publish = findViewById(R.id.publish)
        right = findViewById(R.id.right)
        tv_word_count = findViewById(R.id.tv_word_count)
        right.text = "发布"
    }


    /**
     * initControl runs before initPop, so game-type responses can only reach the popup through the
     * null-safe popOptionGame calls.
     */
    override fun initData() {
        initControl()
        initPop()
        initClick()
        initListener()
        initPhotoRv()
    }

    private fun initListener() {
        content.addTextChangedListener(object : TextWatcher {
            private var wordNum: CharSequence? = null
            private var selectionStart = 0
            private var selectionEnd = 0
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                wordNum = s
            }

            // wordNum is set in onTextChanged, which runs before afterTextChanged for each edit,
            // so the non-null assertion holds once typing starts.
            override fun afterTextChanged(s: Editable) {
                tv_word_count.text = "${"已输入" + s.length}/1000"
                selectionStart = content.selectionStart
                selectionEnd = content.selectionEnd
                // Trims the character just before the cursor. For example, typing a 1001st
                // character at the end gives selectionStart 1001, so the range 1000..1001 is
                // deleted and 1000 characters remain.
                if (wordNum!!.length > 1000) {
                    s.delete(selectionStart - 1, selectionEnd)
                    val tempSelection = selectionEnd
                    content.text = s
                    content.setSelection(tempSelection)
                }
            }
        })
    }


    /**
     * Both list callbacks fetch options for the tapped pid. Only category 0 or -1 responses are
     * shown by initGameClassOpts.
     */
    private fun initPop() {
        popOptionGame = PopGameArea(this@ForumPublishActivity, width, hThreeOne).apply {
            setListener(object : PopGameArea.OnOptionListener {
                override fun parentList(pid: String?, category: Int) {
                    initGameClassOpts(pid, category)
                }

                override fun childList(pid: String?, category: Int) {
                    initGameClassOpts(pid, category)
                }

                // The plate label shows the parent names in parentMap's insertion order. map
                // replaces any earlier choice and is what publish later sends.
                override fun confirm(
                    game: Game?,
                    map: HashMap<Int, String>,
                    parentMap: LinkedHashMap<Int, String>
                ) {
                    plate.text = TextUtils.join(",", parentMap.values)
                    mapIds = map
                }
            })
        }
    }

    /**
     * Loads the parent list for the popup. An empty response returns early and leaves the popup as
     * it was.
     */
    private fun initGameClass(targetId: String?) {
        val list = ArrayList<Game>()

        val map = HashMap<String, Any?>()
        map["targetId"] = targetId

        api.hallGameTypes(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<List<Game>>() {
                override fun onSuccess(o: List<Game>) {
                    if (o.isEmpty()) return
                    list.clear()
                    o.forEach {
                        // Only types whose typeId falls in 2..6 are kept; a null typeId throws
                        // here.
                        if (it.typeId!! in 2..6) list.add(it)
                    }
                    // The first kept entry starts selected. For example, with three kept types,
                    // only index 0 gets isCheck true.
                    list.forEachIndexed { index, game ->
                        game.isCheck = index == 0
                    }
                    popOptionGame?.initParentList(list)
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {

                }

            })
        // Starts the child-option request right away, in parallel with the type request, using
        // category 0 so its result fills the child list.
        initGameClassOpts(targetId, 0)
    }

    private fun initGameClassOpts(pid: String?, category: Int?) {
        val map = HashMap<String, Any?>()
        map["pid"] = pid
        // A category of -1 leaves the parameter out. A null category still passes this check and
        // is sent as null.
        if (category != -1) map["category"] = category

        api.hallGameTypeOpts(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<List<Game>>() {
                override fun onSuccess(o: List<Game>) {
                    if (o.isEmpty()) return
                    // Results for any category other than 0 or -1 are dropped. A null category
                    // also drops them, because the safe call yields null.
                    if (category?.equals(0) == true || category?.equals(-1) == true) {
                        popOptionGame?.initChildList(o)
                    }
                }
                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                }

            })
    }


    /**
     * The plate label opens the popup, cancel closes the screen without saving, and the title-bar
     * button labelled in initView submits the post.
     */
    override fun onClicks(v: View) {
        when (v.id) {
            R.id.plate -> popOptionGame?.show()
            R.id.cancel -> ActivityUtils.finishActivity(this)
            R.id.right -> publish()
        }
    }

    private fun initControl() {
        // If servo is null this shows "#null", and the type request goes out with a null targetId.
        gameName.text = "#" + servo?.gameName
        initGameClass(servo?.gameId)
    }


    private fun initClick() {
        areaRt.setOnClickListener(this)
        cancel.setOnClickListener(this)
        publish.setOnClickListener(this)
        right.setOnClickListener(this)
        plate.setOnClickListener(this)
    }

    private fun initPhotoRv() {
        adapter = UpLoadPhotoAdapter()

        // The footer adapter comes after the photo adapter, so the add tile always follows the
        // photos. Its positions are not counted in adapter.items.
        val helper = QuickAdapterHelper.Builder(adapter).build()
        val footerAdapter = FooterAdapter().apply {
            setOnItemClickListener { _, _, _ -> photo() }
        }
        helper.addAfterAdapter(footerAdapter)

        adapter.addOnItemChildClickListener(
            R.id.del
        ) { _, _, position ->
            images.removeAt(position)
            adapter.removeAt(position)
        }
        rv.setNestedScrollingEnabled(false)
        rv.setLayoutManager(
            FullyGridLayoutManager(
                this,
                spanCount,
                RecyclerView.VERTICAL,
                false
            )
        )
        // Spacing is 8dp between the spanCount columns. The false flag leaves the outer edges
        // without spacing.
        rv.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount,
                DensityUtil.dip2px(this, 8f),
                false
            )
        )
        (rv.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        rv.adapter = helper.adapter
    }

    private fun photo() {
        // Counts only uploaded photos, not the footer tile, because the footer lives in a separate
        // adapter.
        val size = adapter.items.size
        // At MAX_COUNT no more photos are taken. Below it, the picker only allows what is left;
        // for example, with 3 photos shown it allows 9 - 3 = 6 more.
        if (size == MAX_COUNT) {
            ToastUtils.showShort("最多可上传九张图")
            return
        }
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(MAX_COUNT - size)
            .setRecyclerAnimationMode(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result.isNullOrEmpty()) return
                    // Clearing keeps earlier batches from being uploaded again; those are already
                    // in images and the adapter.
                    pictureList.clear()
                    result.forEach {
                        pictureList.add(Picture().apply {
                            path = it.realPath
                            width = it.width
                            height = it.height
                        })
                    }
                    // Upload starts immediately, so the images list fills before publish is
                    // pressed. Publishing mid-upload sends only the pictures finished so far.
                    upLoadPicture(pictureList)
                }

                override fun onCancel() {}
            })
    }


    /**
     * 获取cosToken
     */
    private fun cosToken(picture: Picture): Observable<CosToken> {
        val map = HashMap<String, Any?>()
        map["type"] = 9
        map["what"] = "images"
        map["filename"] = picture.path
        // cosUpLoad later reads width, height and path back through getAttach, so the picture's
        // JSON is sent here under attach.
        map["attach"] = Gson().toJson(picture)
        return api.upLoad(RxQuest.qb(map))
            .subscribeOn(Schedulers.io())
    }

    //cos上传
    private fun cosUpLoad(loadBean: CosToken): Observable<Picture> {
        // The non-null assertions run inside create, so a missing attach or size reaches
        // subscribers as an error instead of crashing the thread.
        val attach = loadBean.getAttach()
        return Observable.create { emitter ->
            loadBean.apply {
                width = attach!!.width!!
                height = attach.height!!
                absolutePath = attach.path
                pathToUrl = path
            }
            // The upload emits one Picture and then completes. A failure is passed to onError,
            // which also ends the merged stream in upLoadPicture.
            UpLoadCosUtil.initUpLoad(loadBean, object : UpLoadCallBack {
                override fun onSuccess(picture: Picture) {
                    emitter.onNext(picture)
                    emitter.onComplete()
                }

                override fun onFail(exception: Exception) {
                    emitter.onError(exception)
                }
            })
        }.subscribeOn(Schedulers.io())
    }

    //将cos路径提交到服务器
    private fun cosPathTo(picture: Picture): Observable<CosPicture?> {
        val map = HashMap<String, Any?>()
        map["action"] = "add"
        map["type"] = 9
        map["what"] = "images"
        map["path"] = picture.pathToUrl
        map["w"] = picture.width
        map["h"] = picture.height
        return api.upLoadTo2(RxQuest.qb(map))
            .subscribeOn(Schedulers.io())
    }


    private fun upLoadPicture(pictureList: List<Picture>) {
        // flatMap merges uploads concurrently, so pictures can arrive in a different order than
        // they were picked. Any single failure stops the rest of the batch, but pictures already
        // delivered are kept.
        Observable
            .fromIterable(pictureList)
            .flatMap { picture: Picture -> cosToken(picture) }
            .observeOn(Schedulers.io())
            .flatMap { loadBean: CosToken -> cosUpLoad(loadBean) }
            .observeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            .subscribe(object : RxObserver<Picture>(getLoad(), true) {
                // Runs once per finished picture on the main thread, appending its accessUrl tile
                // and its remote record.
                override fun onSuccess(picture: Picture) {
                    if (picture == null) return
                    picture.accessUrl?.let { adapter.add(it) }
                    // images is appended even when accessUrl is null and no tile is added, which
                    // shifts later delete positions.
                    images.add(Image().apply {
                        path = picture.pathToUrl
                        w = picture.width
                        h = picture.height
                    })
                    LogUtils.d("FSADFSAF" + Gson().toJson(picture))

                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }


    /**
     * Whitespace-only text counts as empty and is rejected before any request is made.
     */
    private fun publish() {
        val cc = content.text.toString().trim()
        if (TextUtils.isEmpty(cc)) {
            ToastUtils.showShort("请填写发布的内容")
            return
        }
        val map = HashMap<String, Any?>()
        map["c1"] = servo?.gameId

        map["content"] = cc
        map["serverId"] = servo?.id
        // Serializes every remaining uploaded image, each with its remote path and size, as one
        // JSON array string.
        map["images"] = JSON.toJSONString(images)
        // Each Int key is turned into a parameter name by WhatUtil.getType, and its String value
        // becomes that parameter's value. Nothing is added when no option was confirmed.
        mapIds?.forEach { (v, k) ->
            map[WhatUtil.getType(v)] = k
        }

        api.forumPublish(RxQuest.qb(map))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<ForumCard>() {
                override fun onSuccess(o: ForumCard?) {
                    // A null body leaves the screen open with no message.
                    if (o == null) return
                    ToastUtils.showShort("发布成功")

                    // Broadcasts the created card through Bus before the screen finishes.
                    Bus.sendEvent(o)

                    ActivityUtils.finishActivity(this@ForumPublishActivity)
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }

            })
    }
}
