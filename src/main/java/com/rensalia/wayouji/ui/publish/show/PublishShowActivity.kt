/*
 * Builds and submits a "show" post with either a set of images or one video, plus a title,
 * content, subject, optional tags and an optional community (serverId). The launch type decides
 * the mode: images are uploaded one by one as they are picked, and their results are collected in
 * uploadSuccessImgMap until publish. In video mode nothing is uploaded until publish: the chosen
 * cover frame goes up first, then the video, and the video's upload result triggers the final
 * publish call. publishShowParams is the one shared request object that every dialog, observer and
 * picker writes into, and PublishShowViewModel's publish state closes the screen on success.
 */
package com.rensalia.wayouji.ui.publish.show

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import cc.shinichi.library.ImagePreview

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.google.android.flexbox.FlexboxLayoutManager
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.utils.DensityUtil
import com.rensalia.wayouji.R
import com.rensalia.wayouji.adapter.upload.FooterAdapter
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.show.ImageInfo
import com.rensalia.wayouji.bean.show.ImageResult
import com.rensalia.wayouji.bean.show.PublishShowParams
import com.rensalia.wayouji.bean.show.ShowSubjectsBean
import com.rensalia.wayouji.bean.upLoadPhoto.Picture
import com.rensalia.wayouji.databinding.ActivityPublishShowPageBinding
import com.rensalia.wayouji.dialog.PermissionDialogFragment
import com.rensalia.wayouji.ui.VideoPlayerActivity
import com.rensalia.wayouji.ui.create.video.dialog.show.GiftInputNumDialogFragment
import com.rensalia.wayouji.ui.helper.viewmodel.UploadImgViewModel
import com.rensalia.wayouji.ui.publish.adapter.PublishSubjectAdapter
import com.rensalia.wayouji.ui.publish.show.dialog.ShowPublishCommunityDialogFragment
import com.rensalia.wayouji.ui.publish.show.dialog.SubjectsDialogFragment
import com.rensalia.wayouji.utils.FullyGridLayoutManager
import com.rensalia.wayouji.utils.GlideEngine
import com.rensalia.wayouji.utils.GlideUtil

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PublishShowActivity : BaseActivity() {
    companion object {
        private const val TAG = "PublishShowActivity"

        /**
         * Cap on images per post, used both to block further picking and to limit the picker's
         * selection count.
         */
        const val MAX_NUM = 30

        /**
         * Intent extra keys read in initView; the caller supplies the upload type, an optional
         * server id and an optional ShowSubjectsBean.
         */
        const val TYPE_PARAMS_UPLOAD = "type_params_upload"

        const val SERVER_ID = "serverId"

        const val SUBJECT_LIST = "subject_list"

        /**
         * Also used as the action code passed to initPermission and as the value written to
         * publishShowParams.dataType; any typeUpLoad other than DATA_TYPE_IMG gets the video
         * layout.
         */
        const val DATA_TYPE_MEDIA = 2

        const val DATA_TYPE_IMG = 4

        /**
         * Upload tag sent with the video cover frame; the upload observer compares each result's
         * what against it to tell the cover result from the video result.
         */
        private const val COVER = "cover"

        /**
         * Action code for initPermission only; it is never sent as a data type.
         */
        private const val COVER_IMG = 3
    }

    /**
     * Mode taken from the launch intent, -1 when the extra is missing; it picks the layout, the
     * cover source and how upload results are handled.
     */
    var typeUpLoad: Int = -1

    private var serverId: String? = null

    private var subjectBean: ShowSubjectsBean? = null

    private lateinit var binding: ActivityPublishShowPageBinding

    private var subjectAdapter: PublishSubjectAdapter?=null

    private var adapter: PublishShowPhotoAdapter?=null

    private lateinit var publishShowParams: PublishShowParams

    /**
     * ViewModelProvider(this) scopes both view models to this activity, so their LiveData survive
     * configuration changes and are observed with this activity as owner.
     */
    private val viewModel: PublishShowViewModel by lazy {
        ViewModelProvider(this).get(PublishShowViewModel::class.java)
    }

    private val uploadImgViewModel: UploadImgViewModel by lazy {
        ViewModelProvider(this).get(UploadImgViewModel::class.java)
    }

    override fun getLayout(): Int {
        return R.layout.activity_publish_show_page
    }

    /**
     * Upload results in image mode, keyed by the local path reported in each result; entries stay
     * after an image is removed from the grid, but getUploadUrlPath reads only paths still in the
     * adapter.
     */
    private val uploadSuccessImgMap = HashMap<String, ImageInfo>()

    /**
     * Cover frame returned by VideoCoverSelectActivity; null means no cover is chosen yet, which
     * blocks video publish, and its size is reused for the cover ImageInfo.
     */
    private var videoFirstFrame: ImageResult? = null

    /**
     * The chosen video file, held from onActivityResult until the cover upload returns and the
     * video upload is started from the observer.
     */
    private var videoPicture: Picture = Picture()

    override fun isImmersion(): Boolean {
        return true
    }

    /**
     * SOFT_INPUT_ADJUST_PAN pans the window to keep the focused input visible instead of resizing
     * the layout. binding is assigned before super.onCreate, so any binding use reached from the
     * base class's onCreate finds it set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding=ActivityPublishShowPageBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView() {
        // Reads the launch extras and seeds publishShowParams before any dialog or observer writes
        // into it.
        typeUpLoad = intent.getIntExtra(TYPE_PARAMS_UPLOAD, -1)

        serverId = intent.getStringExtra(SERVER_ID)

        subjectBean = intent.getSerializableExtra(SUBJECT_LIST) as ShowSubjectsBean?

        LogUtils.d(TAG, "typeUpLoad: $typeUpLoad ,serverId: $serverId")

        publishShowParams= PublishShowParams()

        // An empty serverId is treated like a missing one and leaves the params field untouched.
        serverId?.let {
            if (it.isNotEmpty()) {
                publishShowParams.serverId = it
            }
        }

        publishShowParams.dataType=typeUpLoad

        if (typeUpLoad == DATA_TYPE_IMG) {
            binding.llGroupImg.visibility = View.VISIBLE

            binding.llVideo.visibility = View.GONE
        } else {
            binding.llVideo.visibility = View.VISIBLE

            binding.llGroupImg.visibility = View.GONE
        }

        // The community row is offered only when no server id came in; picking a community then
        // fills publishShowParams.serverId.
        if (serverId.isNullOrEmpty()) {
            binding.clCommunity.visible()
        } else {
            binding.clCommunity.gone()
        }

        initSubjectRv()
    }

    private fun initSubjectRv() {
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        binding.rvLabel.layoutManager = flexboxLayoutManager
        subjectAdapter = PublishSubjectAdapter()
        binding.rvLabel.adapter = subjectAdapter
        subjectAdapter?.run {
            // Tapping the delete child of a tag removes that tag, so the next publish joins only
            // the remaining tags.
            addOnItemChildClickListener(R.id.delete) { _, _, position ->
                removeAt(position)
                notifyItemChanged(position)
            }
        }
    }

    override fun initData() {
        initClick()
        initObserver()
        initRv()
    }

    /**
     * Single click handler registered for every view in initClick; the cover and preview branches
     * first check that media has been chosen in the current mode.
     */
    override fun onClicks(v: View) {
        when(v.id){
            binding.ivBack.id -> finish()

            binding.clSubject.id -> showSubjectDialog()

            binding.clLabel.id->{
                showLabelDialog()
            }
            binding.ivThumb.id -> {
                // Choosing a video marks the request as media, whatever type the screen was
                // launched with.
                publishShowParams.dataType= DATA_TYPE_MEDIA
                initPermission(DATA_TYPE_MEDIA)
            }
            binding.ivCover.id -> {
                if (typeUpLoad == DATA_TYPE_IMG) {
                    if (adapter?.items.isNullOrEmpty()) {
                        ToastUtils.showShort("请先选择图片")
                        return
                    }
                } else {
                    if (TextUtils.isEmpty(videoPreViewUrl)) {
                        ToastUtils.showShort("请先选择视频")
                        return
                    }
                }
                initPermission(COVER_IMG)
            }
            binding.clCommunity.id->{
                // The community dialog is built for the chosen subject, so a subject is required
                // before it can open.
                val tvSubject = binding.tvSubject.text.toString().trim()
                if (TextUtils.isEmpty(tvSubject)){
                    ToastUtils.showShort("请先选择主题")
                    return
                }
                showCommunityListDialog(tvSubject)
            }
            binding.tvPreview.id -> {
                if (typeUpLoad == DATA_TYPE_IMG) {
                    if (adapter?.items.isNullOrEmpty()) {
                        ToastUtils.showShort("请先选择图片")
                        return
                    }
                    look(0)
                } else {
                    if (TextUtils.isEmpty(videoPreViewUrl)) {
                        ToastUtils.showShort("请先选择视频")
                        return
                    }
                    // Video preview hands the local path to VideoPlayerActivity under the
                    // "video_player_url" key.
                    val extras = Bundle()
                    extras.putString("video_player_url", videoPreViewUrl)
                    ActivityUtils.startActivity(extras, VideoPlayerActivity::class.java)
                }
            }
            binding.tvPublish.id->{
                publishShow()
            }
        }
    }

    /**
     * Local path of the chosen video; an empty string means no video, and that is checked by
     * preview, cover and publish.
     */
    var videoPreViewUrl: String = ""

    /**
     * Opens a full-screen image preview starting at index, over the local paths of every grid item
     * in adapter order; a null path becomes an empty string so positions stay aligned.
     */
    private fun look(index: Int) {
        val images = ArrayList<String>()
        images.clear()
        adapter?.items?.forEach { item ->
            images.add(item?.path ?: "")
        }
        ImagePreview.getInstance().setContext(this@PublishShowActivity).setIndex(index)
            .setImageList(images).setShowDownButton(false).start()
    }

    /**
     * Returns a JSON array of ImageInfo in the grid's order, skipping any item without an upload
     * result; for example, grid [a, b] with results for both gives a two-element array ordered a
     * then b.
     */
    private fun getUploadUrlPath(): String {
        val list=ArrayList<ImageInfo>()

        adapter?.items?.forEach {
            // Each image is matched to its upload result by its local path.
            if (uploadSuccessImgMap.contains(it?.path)){
                val value = uploadSuccessImgMap[it?.path]
                value?.let {imgInfo->
                    Log.d(TAG, "value $imgInfo")
                    list.add(imgInfo)
                }
            }
        }
        return GsonUtils.toJson(list)
    }

    private fun initObserver() {
        // One LiveData carries every upload result. In video mode a result tagged COVER sets the
        // cover and starts the video upload, and any other result is taken to be the video and
        // publishes; in image mode each result is stored for later.
        uploadImgViewModel.uploadImgLiveData.observe(this) { values ->
            values?.let {
                Log.d(TAG, "typeUpLoad $typeUpLoad")
                Log.d(TAG, "getUploadImgLiveData ${GsonUtils.toJson(it)}")
                if (typeUpLoad== DATA_TYPE_MEDIA) {
                    // Width and height fall back to 512 each when the upload result lacks them.
                    val imgInfo = ImageInfo(
                        path = it.pathToUrl.toString(),
                        width = it.width ?: 512,
                        height = it.height ?: 512,
                    )

                    Log.d(TAG, "imgInfo $imgInfo")

                    // The cover's stored size comes from the selected frame, not from the upload
                    // result, again defaulting to 512.
                    if (!TextUtils.isEmpty(it.what) && it.what == COVER) {
                        val json=GsonUtils.toJson(
                            ImageInfo(
                                path = it.pathToUrl.toString(),
                                width = videoFirstFrame?.width ?: 512,
                                height = videoFirstFrame?.height ?: 512,
                            )
                        )
                        Log.d(TAG, "视频的占位图 ，$json")
                        publishShowParams.cover=json
                        // The video upload starts only after the cover result arrives, so the
                        // cover is set in publishShowParams before the "media" result calls
                        // isVideoPublish.
                        uploadImgViewModel.upLoadPicture(this@PublishShowActivity, videoPicture, "media", 12)
                    }else{
                        Log.d(TAG, "收到视频上传成功的数据 ，开始正式发布")

                        isVideoPublish(GsonUtils.toJson(imgInfo))
                    }
                }else{
                    val imgInfo = ImageInfo(
                        path = it.pathToUrl.toString(),
                        width = it.width ?: 512,
                        height = it.height ?: 512,
                    )
                    Log.d(TAG, "imgInfo $imgInfo")

                    // Keyed by the result's realPath, or an empty string when that is null;
                    // isSelectImgPublish later looks each grid item up by its path.
                    uploadSuccessImgMap[it.realPath ?: ""] = imgInfo
                }
            }
        }

        // Result of an image-mode cover upload from selectCoverImg; its size comes from
        // videoFirstFrame, so it is 512 by 512 whenever no frame has been chosen.
        uploadImgViewModel.uploadCoverImage.observe(this){
            val imgInfo = ImageInfo(
                path = it.accessUrl.toString(),
                width = videoFirstFrame?.width ?: 512,
                height = videoFirstFrame?.height ?: 512,
            )

            val json=GsonUtils.toJson(imgInfo)
            Log.d(TAG, " COVER_IMG 视频的占位图 ，$json")
            publishShowParams.cover=json
        }

        // Every publish result dismisses the loading dialog, but only a true result closes the
        // screen, so on failure the user stays with the form intact.
        viewModel.getPublishState().observe(this){
            if (load?.isShowing!!) {
                load?.dismiss()
            }
            if (it) {
                finish()
            }
        }
    }

    /**
     * Validates the form in order, so only the first failing rule is reported. The title must be
     * at least 2 characters and the content at least 6 after trimming, and a subject is required.
     * It then branches by mode: images publish at once, while video starts the two-step upload.
     */
    private fun publishShow() {

        val title = binding.etTitle.text.toString().trim()

        val content = binding.etContent.text.toString().trim()

        if (title.isEmpty()) {
            ToastUtils.showShort("请输入标题")
            return
        }

        if (title.length < 2) {
            ToastUtils.showShort("标题不能小于2个字")
            return
        }

        if (content.isEmpty()) {
            ToastUtils.showShort("请输入内容")
            return
        }

        if (content.length < 6) {
            ToastUtils.showShort("内容不能小于6个字")
            return
        }

        if (TextUtils.isEmpty(binding.tvSubject.text)) {
            ToastUtils.showShort("主题不能为空")
            return
        }

        publishShowParams.title=title

        publishShowParams.content=content

        // Joins the tags with commas and no trailing comma, e.g. ["a","b","c"] gives "a,b,c"; an
        // empty tag list leaves publishShowParams.tags as it was.
        val builder=StringBuilder()

        subjectAdapter?.items?.let {
            if (it.isNotEmpty()) {
                it.forEachIndexed { index, s ->
                    if (index == it.size - 1) {
                        builder.append(s)
                    }else{
                        builder.append("$s,")
                    }
                }
                publishShowParams.tags=builder.toString()
            }
        }

        if (typeUpLoad== DATA_TYPE_IMG) {
            isSelectImgPublish()
        }else{
            if (TextUtils.isEmpty(videoPreViewUrl)) {
                ToastUtils.showShort("请选择视频")
                return
            }

            // A cover frame is required for video even though the cover field is filled only
            // later, from the upload result.
            if (videoFirstFrame == null) {
                ToastUtils.showShort("请选择封面")
                return
            }
            load?.show()

            // Both path and realPath are set to the frame file's path for the upload.
            val picture=Picture().apply {
                path=videoFirstFrame?.path
                realPath=videoFirstFrame?.path
                width=videoFirstFrame?.width
                height=videoFirstFrame?.height
            }

            // The cover goes up first; its result sets publishShowParams.cover and then starts the
            // video upload, whose "media" result triggers publishShow.
            uploadImgViewModel.upLoadPicture(this, picture, COVER, 12)
        }
    }

    /**
     * Publishes image mode only once every grid image has an upload result and an image cover path
     * exists. Example: with three images and two results back, it shows the still-uploading toast
     * and returns, and the user must tap publish again.
     */
    private fun isSelectImgPublish() {

        if (adapter?.items?.isEmpty() == true) {
            ToastUtils.showShort("请选择图片")
            return
        }

        if (TextUtils.isEmpty(coverImgPath)) {
            ToastUtils.showShort("请选择封面")
            return
        }

        if (adapter?.items?.any { !uploadSuccessImgMap.contains(it?.path) } == true) {
            ToastUtils.showShort("图片上传中，请稍后")
            return
        }

        load?.show()

        // Every image's upload is back by now, so the list holds them all.
        val uploadUrlPath = getUploadUrlPath()

        publishShowParams.images=uploadUrlPath

        Log.d(TAG, "uploadUrlPath $uploadUrlPath")

        viewModel.publishShow(this, publishShowParams)
    }

    /**
     * Called from the upload observer with the video's ImageInfo JSON; the cover has already been
     * written by the earlier COVER result.
     */
    private fun isVideoPublish(video: String) {
        publishShowParams.media=video

        viewModel.publishShow(this, publishShowParams)
    }

    private fun initClick() {
        binding.ivBack.setOnClickListener(this)
        binding.clSubject.setOnClickListener(this)
        binding.clLabel.setOnClickListener(this)
        binding.clCommunity.setOnClickListener(this)
        binding.tvPreview.setOnClickListener(this)
        binding.tvPublish.setOnClickListener(this)
        binding.ivThumb.setOnClickListener(this)
        binding.ivCover.setOnClickListener(this)
    }

    /**
     * The photo grid is the photo adapter followed by a footer item whose tap starts image
     * picking. It has four columns with 8dp spacing and no outer edge spacing. Nested scrolling is
     * off, so the grid moves with its scrolling parent.
     */
    private fun initRv() {
        adapter = PublishShowPhotoAdapter()

        val quickAdapterHelper =
            QuickAdapterHelper.Builder(adapter!!).build()

        val footerAdapter = FooterAdapter()

        footerAdapter.setOnItemClickListener { _, _, _ ->
            initPermission(DATA_TYPE_IMG)
        }

        quickAdapterHelper.addAfterAdapter(footerAdapter)

        // Removing a photo drops it from the grid only; its upload entry stays in
        // uploadSuccessImgMap but is no longer read.
        adapter!!.addOnItemChildClickListener(R.id.del){ _, _, position ->
            adapter?.removeAt(position)
        }

        binding.recyclerView.isNestedScrollingEnabled=false

        binding.recyclerView.layoutManager = FullyGridLayoutManager(
            this, 4,
            GridLayoutManager.VERTICAL, false
        )
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                DensityUtil.dip2px(this, 8f), false
            )
        )
        binding.recyclerView.adapter = quickAdapterHelper.adapter
    }

    private fun showSubjectDialog() {
        // The second argument is true only when no subject has been chosen yet; the picked subject
        // is written both to the label and to publishShowParams.subject.
        val fragment = SubjectsDialogFragment.newInstance(object:
            SubjectsDialogFragment.SubjectsItemListener {
            override fun onSubjectItem(subject: String) {
                binding.tvSubject.text = subject

                publishShowParams.subject=subject
            }
        }, binding.tvSubject.text.toString().length == 0,subjectBean)
        fragment.show(supportFragmentManager, "subjectsDialogFragment")
    }

    private fun showLabelDialog() {
        val fragment = GiftInputNumDialogFragment.newInstance(3,object: GiftInputNumDialogFragment.GiftInputNumListener {
            override fun onInputNum(num: String) {
                if (TextUtils.isEmpty(num)) {
                    return
                }
                // Each non-empty input becomes a new tag chip; nothing here checks for duplicates.
                subjectAdapter?.add(num)
            }
        })
        fragment.show(supportFragmentManager, "labelDialogFragment")
    }

    private fun showCommunityListDialog(subject:String) {
        val fragment = ShowPublishCommunityDialogFragment.newInstance(subject,object:
            ShowPublishCommunityDialogFragment.SubjectsItemListener {
            override fun onCommunityInfo(name: String,id:String) {
                binding.tvCommunity.setText(name)

                // Selecting a community overrides any serverId set at launch.
                publishShowParams.serverId=id
            }
        })
        fragment.show(supportFragmentManager, "showPublishCommunityDialogFragment")
    }

    /**
     * Lets the user pick only as many images as the 30 cap leaves, e.g. 28 already in the grid
     * allows 2 more. Each picked image is added to the grid and uploaded right away, so uploads
     * run while the user keeps editing.
     */
    fun selectImg() {
        val size = (adapter?.items?.size ?: 0)

        if (size == MAX_NUM) {
            ToastUtils.showShort("最多上传30张")
            return
        }

        val selectorStyle = PictureSelectorStyle()

        val num=SelectMainStyle().apply {
            isSelectNumberStyle=true
            selectBackground=R.drawable.picture_checkbox_num_selector
        }

        selectorStyle.selectMainStyle=num

        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.MULTIPLE).setMaxSelectNum(MAX_NUM-size)
            .setSelectorUIStyle(selectorStyle)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: java.util.ArrayList<LocalMedia?>?) {
                    if (result == null || result.isEmpty()) {
                        return
                    }
                    for (media in result) {
                        LogUtils.d(
                            "Image path : ${media?.fileName} ; \n realPath : ${media?.realPath}"
                        )

                        // The picture's path is the media's realPath, which is the key the publish
                        // check looks for in uploadSuccessImgMap.
                        val picture= Picture()

                        picture.path=media?.realPath

                        picture.width=media?.width

                        picture.height=media?.height

                        adapter?.add(picture)

                        uploadImgViewModel.upLoadPicture(this@PublishShowActivity,picture,"images",12)
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Local path of the image-mode cover; empty means none chosen, which blocks image publish.
     */
    private var coverImgPath = ""

    /**
     * Image-mode cover picker limited to one image. The path is recorded and previewed at once,
     * while the upload result arrives separately through uploadCoverImage.
     */
    fun selectCoverImg() {
        val selectorStyle = PictureSelectorStyle()

        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.MULTIPLE).setMaxSelectNum(1)
            .setSelectorUIStyle(selectorStyle)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: java.util.ArrayList<LocalMedia?>?) {
                    if (result == null || result.isEmpty()) {
                        return
                    }
                    for (media in result) {
                        LogUtils.d(
                            "Image path : ${media?.fileName} ; \n realPath : ${media?.realPath}"
                        )

                        val picture= Picture()

                        picture.path=media?.realPath

                        picture.width=media?.width

                        picture.height=media?.height

                        coverImgPath=media?.realPath ?: ""

                        uploadImgViewModel.uploadImgCover(this@PublishShowActivity,picture,"cover",12)

                        GlideUtil.loadImage2(this@PublishShowActivity,picture.path,binding.ivCover)
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Opens the video picker with request code 301, limited to one video between 5 and 1200
     * seconds long; the result comes back through onActivityResult.
     */
    fun selectVideo() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofVideo()).setMaxSelectNum(1)
            .setImageEngine(GlideEngine.createGlideEngine()).setFilterVideoMinSecond(5).setFilterVideoMaxSecond(1200)
            .setRecordVideoMaxSecond(1200)
            .forResult(301)
    }

    /**
     * Request 301 is the video picker and request 100 is VideoCoverSelectActivity. Results with
     * any other code, or not RESULT_OK, are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode==301 && resultCode== Activity.RESULT_OK) {
            val obtainSelectorList = PictureSelector.obtainSelectorList(data)
            // Only the first selected video is used; it replaces any earlier choice and resets the
            // preview thumbnail.
            if (obtainSelectorList.isNotEmpty()) {
                val localMedia = obtainSelectorList[0]

                videoPicture.path=localMedia.realPath

                videoPicture.realPath=localMedia.realPath

                videoPicture.height=localMedia.height

                videoPicture.width=localMedia.width

                LogUtils.d("localMedia : path ${localMedia.path} ; realPath : ${localMedia.realPath} ; h : ${localMedia.height} ; w : ${localMedia.width}")

                videoPreViewUrl=localMedia.realPath

                GlideUtil.loadImage2(this@PublishShowActivity,videoPreViewUrl,binding.ivThumb)
            }
        }else{
            if (requestCode==100 && resultCode== Activity.RESULT_OK) {
                val extras = data?.extras
                // The frame comes back as an ImageResult under "coverImg"; this typed
                // getParcelable overload exists only from Android API level 33.
                videoFirstFrame = extras?.getParcelable("coverImg", ImageResult::class.java)
                LogUtils.d("localMedia :  videoFirstFrame ${videoFirstFrame?.path} ; ${videoFirstFrame?.width}")
                GlideUtil.loadImage2(this@PublishShowActivity, videoFirstFrame?.path,binding.ivCover)
            }
        }
    }

    /**
     * Types: DATA_TYPE_MEDIA picks a video, COVER_IMG picks a cover (a frame for media, an image
     * otherwise), DATA_TYPE_IMG adds images. Without both media read permissions the dialog runs
     * first, and its confirm runs the same action.
     */
    private fun initPermission(type:Int) {
        val isGranted =
            XXPermissions.isGranted(
                this,
                Permission.READ_MEDIA_IMAGES,
                Permission.READ_MEDIA_VIDEO,
            )
        if (!isGranted) {
            showPermissionDialog(type)
        } else {
            when (type) {
                DATA_TYPE_MEDIA-> {
                    selectVideo()
                }

                COVER_IMG-> {
                    if (typeUpLoad==DATA_TYPE_MEDIA) {
                        val intent = Intent(this, VideoCoverSelectActivity::class.java)
                        intent.putExtra("videoPreViewUrl", videoPreViewUrl)
                        startActivityForResult(intent, 100)
                    } else {
                        selectCoverImg()
                    }
                }

                DATA_TYPE_IMG-> {
                    selectImg()
                }
            }
        }
    }

    /**
     * Shows the permission explanation and, on confirm, runs the same per-type action as
     * initPermission's granted branch. The two when blocks must be kept in step when an action
     * changes.
     */
    private fun showPermissionDialog(type:Int) {
        val text_show_img_permission_tips = this.getString(R.string.text_show_img_permission_tips)
        val fragment = PermissionDialogFragment.newInstance(
            text_show_img_permission_tips,
            object : PermissionDialogFragment.OnPermissionConfirm {
                override fun onPermissionConfirm() {
                    when (type) {
                        DATA_TYPE_MEDIA-> {
                            selectVideo()
                        }

                        COVER_IMG-> {
                            if (typeUpLoad==DATA_TYPE_MEDIA) {
                                val intent = Intent(this@PublishShowActivity, VideoCoverSelectActivity::class.java)
                                intent.putExtra("videoPreViewUrl", videoPreViewUrl)
                                startActivityForResult(intent, 100)
                            } else {
                                selectCoverImg()
                            }
                        }

                        DATA_TYPE_IMG-> {
                            selectImg()
                        }
                    }
                }
            })
        fragment.show(supportFragmentManager, "PermissionDialogFragment")
    }

    /**
     * Grabs a frame near the 2-second mark on the IO dispatcher and writes it to a file through
     * saveBitmapToFile. It returns null when the source is rejected, no frame is decoded or saving
     * fails. The retriever is released in finally on every path.
     */
    private suspend fun getVideoFirstFramePath(videoPath: String): ImageResult? {
        return withContext(Dispatchers.IO) {
            val mmr = MediaMetadataRetriever()
            var imgResult: ImageResult? =null
            try {
                mmr.setDataSource(videoPath)
                // 取视频第 2 秒处最接近的帧
                val bitmap = mmr.getFrameAtTime(2000000, MediaMetadataRetriever.OPTION_CLOSEST)
                // 将Bitmap保存到文件
                if (bitmap != null) {
                    imgResult=saveBitmapToFile(bitmap)
                }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } finally {
                mmr.release()
            }
            return@withContext imgResult
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into the app's external Pictures folder under a
     * timestamped name. It returns the file's absolute path with the bitmap's size, or null if
     * writing throws IOException. use closes the stream even when compress fails.
     */
    fun saveBitmapToFile(bitmap: Bitmap):ImageResult? {
        val folderName = "video_frame_${System.currentTimeMillis()}.jpg"
        val externalFilesDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val file = File(externalFilesDir, folderName)

        try {
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out) // JPEG格式保存
            }
            return ImageResult.CREATOR.let {
                ImageResult(
                    path = file.absolutePath,
                    width = bitmap.width, height = bitmap.height
                )
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }
}
