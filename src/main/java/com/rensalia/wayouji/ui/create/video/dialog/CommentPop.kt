/*
 * Shows a bottom-sheet popup where the user types a comment or a reply and can pick one image,
 * which appears in a four-column grid. onCreate finds the views, wires the send and photo clicks
 * and sets up the grid. initData sets the hint from the comment being replied to, and only takes
 * effect once onCreate has bound the views. On send, the trimmed text and the target comment go to
 * the listener given through setListener, then the input is cleared and the popup closes. show
 * builds the popup so that it is not destroyed on dismiss, so one instance keeps its views and
 * fields between openings.
 */
package com.rensalia.wayouji.ui.create.video.dialog

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DensityUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Comments
import com.rensalia.wayouji.utils.FullyGridLayoutManager
import com.rensalia.wayouji.utils.GlideEngine

class CommentPop(context: Context) : BottomPopupView(context), View.OnClickListener {
    var content: EditText? = null
    private var onSendListener: OnSendListener? = null
    var send: ImageView? = null
    var photo: ImageView? = null
    var rv: RecyclerView? = null
    lateinit var adapter: UpLoadPhotoAdapter

    /**
     * Holds the picked image path. It has at most one entry, because photo() clears the list
     * before adding.
     */
    val paths: MutableList<String> = mutableListOf()

    /**
     * The comment being replied to; null means a new top-level comment.
     */
    var comment: Comments.Comment? = null

    override fun getImplLayoutId(): Int {
        return R.layout.pop_comment
    }

    override fun onCreate() {
        super.onCreate()
        initView()
        initClick()
        initRv()
    }

    private fun initView() {
        content = findViewById(R.id.content)
        send = findViewById(R.id.send)
        rv = findViewById(R.id.rv)
        photo = findViewById(R.id.photo)
    }

    private fun initClick() {
        //发布评论
        send?.setOnClickListener(this)

        photo?.setOnClickListener(this)
    }

    private fun initRv() {
        adapter = UpLoadPhotoAdapter()
        // Removes the tapped image from paths by its adapter position, so the grid and the list
        // must stay in the same order.
        adapter.addOnItemChildClickListener(R.id.del) { adapter1, _, position ->
            adapter1.notifyItemRemoved(position)
            paths.removeAt(position)
        }
        // Four columns with 8dp spacing; false keeps spacing off the outer edges.
        rv?.layoutManager = FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
        rv?.addItemDecoration(GridSpacingItemDecoration(4, DensityUtil.dip2px(
            context, 8f), false))
        (rv?.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        rv?.adapter = adapter
    }

    /**
     * A non-null comment gives a hint of "回复" followed by the author's nickname; null gives the
     * default prompt string.
     */
    fun initData(comment: Comments.Comment?) {
        this.comment = comment
        if (comment != null) {
            content?.hint = "回复" + (comment.user?.nickname)
        } else {
            content?.hint = context.resources.getString(R.string.video_exciting_comments)
        }
    }

    fun show(pop: BasePopupView) {
        // The keyboard opens as soon as the popup shows.
        XPopup.Builder(context)
            .autoOpenSoftInput(true)
            .isDestroyOnDismiss(false)
            .asCustom(pop)
            .show()
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.send) {
            // Trimming makes whitespace-only input count as empty, so it gets the toast and is not
            // sent.
            val s = (content?.text).toString().trim()
            if (TextUtils.isEmpty(s)) {
                ToastUtils.showShort("请输入您要评论的内容!!")
                return
            }
            onSendListener?.onSend(s, comment)
            // The input is cleared before dismissing, so the reused popup opens empty next time.
            content?.setText("")
            dismiss()
            //图片
        } else if (id == R.id.photo) {
            photo()
        }
    }

    /**
     * Opens the gallery for a single image. A non-empty result replaces paths with that one path
     * and resubmits it to the grid; a cancel leaves everything unchanged.
     */
    fun photo() {
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setRecyclerAnimationMode(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    if (result != null && result.isNotEmpty()) {
                        val media = result[0]
                        paths.clear()
                        paths.add(media.path!!)
                        adapter.submitList(paths)
                        val uri: Uri = Uri.parse(media.path)
                        UriUtils.uri2File(uri)
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * Returning true consumes the back press after closing the popup.
     */
    override fun onBackPressed(): Boolean {
        dismiss()
        return true
    }

    /**
     * Receives the trimmed text and the target comment, which is null for a top-level comment.
     */
    interface OnSendListener {
        fun onSend(content: String, comment: Comments.Comment?)
    }

    fun setListener(onSendListener: OnSendListener) {
        this.onSendListener = onSendListener
    }
}
