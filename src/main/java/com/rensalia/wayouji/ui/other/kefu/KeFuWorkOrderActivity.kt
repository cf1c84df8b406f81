/*
 * Lets a user file a customer-service work order: they choose a buyer or seller role, pick an
 * order, choose a question type, describe the problem, give a phone number and attach up to MAX
 * images. BaseActivity hooks run the setup: initView binds the views, initData wires the clicks,
 * the spinner and the image grid, and onClicks handles taps. Picked images go through two upload
 * steps, a token request to the API and then a COS upload, and each finished upload is shown in
 * adapter and recorded in images. The chosen order arrives through onActivityResult, and a
 * successful submit closes this screen and opens a chat with the agent the server returns.
 */
package com.rensalia.wayouji.ui.other.kefu

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import cn.wildfirechat.model.Conversation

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
import com.rensalia.wayouji.bean.kefu.KfBean
import com.rensalia.wayouji.bean.order.Order
import com.rensalia.wayouji.bean.upLoadPhoto.CosToken
import com.rensalia.wayouji.bean.upLoadPhoto.Image
import com.rensalia.wayouji.bean.upLoadPhoto.Picture
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.askBuy.quotation.adapter.PhotoAdapter
import com.rensalia.wayouji.ui.session.SessionActivity
import com.rensalia.wayouji.utils.FullyGridLayoutManager
import com.rensalia.wayouji.utils.GlideEngine
import com.rensalia.wayouji.utils.upLoad.UpLoadCallBack
import com.rensalia.wayouji.utils.upLoad.UpLoadCosUtil
import com.rensalia.wayouji.weight.angmarch.views.NiceSpinner
import com.rensalia.wayouji.weight.angmarch.views.OnSpinnerItemSelectedListener

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

/**
 *
 * 客服工单
 *
 */
class KeFuWorkOrderActivity : BaseActivity() {
    private var files = mutableListOf<File>()
    /**
     * Question type sent on submit; set to the first kf_question entry by initSpinner and replaced
     * on each spinner selection.
     */
    private var type = ""
    /**
     * Uploaded images sent with the work order; the delete handler removes the same index here and
     * in adapter, so each entry is meant to sit at the same position as its thumbnail.
     */
    private var images = mutableListOf<Image>()
    /**
     * Images from the latest gallery pick only; the list is cleared and refilled on each picker
     * result, so earlier batches are not uploaded again.
     */
    val pictureList = mutableListOf<Picture>()

    private lateinit var buyerRb: RadioButton
    private lateinit var sellerRb: RadioButton
    private lateinit var kfOrder: TextView
    private lateinit var niceSpinner: NiceSpinner
    private lateinit var kfQuestion: EditText
    private lateinit var rv: RecyclerView
    private lateinit var kfPhone: EditText
    private lateinit var cancel: TextView
    private lateinit var submit: TextView

    private lateinit var adapter: PhotoAdapter

    /**
     * Order picked on the order screen; it stays null until onActivityResult receives one, and its
     * id is sent as orderId.
     */
    private var order: Order? = null

    override fun getLayout(): Int = R.layout.activity_ke_fu_work_order

    override fun initView() {
        buyerRb = findViewById(R.id.buyerRb)
        sellerRb = findViewById(R.id.sellerRb)
        kfOrder = findViewById(R.id.kfOrder)
        niceSpinner = findViewById(R.id.niceSpinner)
        kfQuestion = findViewById(R.id.kfQuestion)
        rv = findViewById(R.id.rv)
        kfPhone = findViewById(R.id.kfPhone)
        cancel = findViewById(R.id.cancel)
        submit = findViewById(R.id.submit)
    }


    override fun initData() {
        initClick()

        initSpinner()

        iniRv()
    }

    private fun initClick() {
        kfOrder.setOnClickListener(this)
        cancel.setOnClickListener(this)
        submit.setOnClickListener(this)
    }

    private fun initSpinner() {
        val typeList = resources.getStringArray(R.array.kf_question).toMutableList()
        // Defaults to the first entry so a type is sent even if the user never touches the
        // spinner; the array resource must have at least one entry.
        type = typeList[0]
        niceSpinner.onSpinnerItemSelectedListener = object : OnSpinnerItemSelectedListener {
            override fun onItemSelected(
                parent: NiceSpinner,
                view: View,
                position: Int,
                id: Long
            ) {
                // Maps the selected position back into typeList, so the spinner must list the
                // entries in the same order as the kf_question array.
                type = typeList[position]
            }
        }
    }

    /**
     * 初始化图片rv
     */
    private fun iniRv() {
        adapter = PhotoAdapter()
        // The helper places FooterAdapter after the photo list, so the add-photo footer stays last
        // in the grid and tapping it starts upLoadPhoto.
        val helper = QuickAdapterHelper.Builder(adapter).build()
        val footAdapter = FooterAdapter().apply {
            setOnItemClickListener { _, _, _ ->
                upLoadPhoto()
            }
        }
        helper.addAfterAdapter(footAdapter)
        // Removes position i from both images and the adapter, which keeps them aligned only while
        // each upload has added one entry to both.
        adapter.addOnItemChildClickListener(R.id.del) { _,_,i ->
            images.removeAt(i)
            adapter.removeAt(i)
        }
        rv.isNestedScrollingEnabled = false
        // Four-column vertical grid; the decoration below uses the same span count with an 8dp gap
        // and no edge spacing.
        rv.layoutManager = FullyGridLayoutManager(this, 4, OrientationHelper.VERTICAL, false)
        val spacing = DensityUtil.dip2px(this, 8f)
        rv.addItemDecoration(GridSpacingItemDecoration(4, spacing, false))
        rv.adapter = helper.adapter
    }


    /**
     *
     * 上传图片
     *
     */
    private fun upLoadPhoto() {
        val size = adapter.items.size
        // Counts the thumbnails shown, not images, against MAX; with MAX 2 and one thumbnail the
        // picker allows one more image, and with two the user only gets a toast.
        if (size == MAX) {
            ToastUtils.showShort("最多上传${MAX}张")
            return
        }
        PictureSelector
            .create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(MAX - size)
            .setRecyclerAnimationMode(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null or empty result means nothing was chosen, so no upload starts.
                    if (result.isNullOrEmpty()) {
                        return
                    }
                    pictureList.clear()
                    for (media in result) {
                        pictureList.add(
                            Picture().apply {
                                path = media.realPath
                                width = media.width
                                height = media.height
                            }
                        )
                    }
                    upLoadPicture(pictureList)
                }

                // Cancelling leaves the grid and images unchanged.
                override fun onCancel() {

                }
            })
    }

    /**
     *
     * 获取token
     *
     * @param picture Picture
     * @return Observable<CosToken>
     */
    private fun cosToken(picture: Picture): Observable<CosToken> {
        // Requests an upload token for one picture; the whole Picture goes into attach as JSON so
        // that cosUpLoad can read its path and size back from the token.
        val map = HashMap<String, Any?>()
        map["type"] = 11
        map["what"] = "images"
        map["filename"] = picture.path
        map["attach"] = Gson().toJson(picture)
        return api.upLoad(RxQuest.qb(map)).subscribeOn(Schedulers.io())
    }


    /**
     *
     * 图片上传
     *
     * @param loadBean CosToken
     * @return Observable<Picture>
     */
    private fun cosUpLoad(loadBean: CosToken): Observable<Picture> {
        val attach = loadBean.getAttach()
        return Observable.create { emitter ->
            loadBean.width = attach!!.width!!
            loadBean.height = attach.height!!
            loadBean.absolutePath = attach.path
            loadBean.pathToUrl = loadBean.path
            // Bridges the callback upload into Rx: success emits the uploaded picture and
            // completes, and failure becomes onError.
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

    /**
     *
     * 上传图片
     *
     * @param pictureList MutableList<Picture>
     */
    private fun upLoadPicture(pictureList: MutableList<Picture>) {
        // Each picture becomes a token request followed by an upload; flatMap runs them
        // concurrently, so results can arrive out of selection order, and one failure ends the
        // chain while earlier successes stay shown.
        Observable
            .fromIterable(pictureList)
            .flatMap {
                cosToken(it)
            }
            .observeOn(Schedulers.io())
            .flatMap {
                cosUpLoad(it)
            }
            .observeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            .subscribe(object : RxObserver<Picture>(load, true) {
                // Runs on the main thread because of the last observeOn; a picture without
                // accessUrl adds no thumbnail but still adds an Image, with pathToUrl as its path.
                override fun onSuccess(o: Picture?) {
                    if (o == null) return
                    o.accessUrl?.let {
                        adapter.add(it)
                    }
                    images.add(Image().apply {
                        path = o.pathToUrl
                        w = o.width
                        h = o.height
                    })
                    LogUtils.d("FSADFSAF".plus(Gson().toJson(o)))
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    // Shows the server or network message; pictures that were already uploaded
                    // stay in the grid.
                    ToastUtils.showShort(errorMsg)
                }
            })
    }


    /**
     * Checks the role, the order label, the description and the phone in that order, stopping at
     * the first gap with a toast; images are optional and are sent as an empty list when none were
     * uploaded.
     */
    private fun submit() {
        if (!buyerRb.isChecked && !sellerRb.isChecked) {
            ToastUtils.showShort("请选择你是买家还是卖家")
            return
        }

        // Whether an order was chosen is judged by the label text that onActivityResult fills, not
        // by the order field itself.
        if (TextUtils.isEmpty(kfOrder.text.toString())) {
            ToastUtils.showShort("请选择你遇到问题的订单")
            return
        }
        if (TextUtils.isEmpty(kfQuestion.text.toString())) {
            ToastUtils.showShort("请描述您遇到的问题")
            return
        }
        if (TextUtils.isEmpty(kfPhone.text.toString())) {
            ToastUtils.showShort("请填写您的联系电话")
            return
        }
        val map = mutableMapOf<String, Any?>()
        // 0 for buyer and 1 for seller, as in the order picker and the question card.
        map["buyer"] = if (buyerRb.isChecked) 0 else 1
        map["orderId"] = order?.id
        map["type"] = type
        map["images"] = images
        map["content"] = kfQuestion.text.toString()
        map["phone"] = kfPhone.text.toString()
        // If submitWork returns null the safe calls skip the request, and no toast is shown.
        api.submitWork(RxQuest.qb(map))?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<KfBean>() {
                override fun onSuccess(bean: KfBean?) {
                    if (bean == null) return
                    // A null body from a successful call is ignored, so the form stays open.
                    jump(bean)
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

    private fun jump(o: KfBean) {
        // Finishes this screen before opening the chat, so pressing back in the session does not
        // return to the form.
        ActivityUtils.finishActivity(this)
        val conversation =
            Conversation(Conversation.ConversationType.Single, o.csId, false, true)
        SessionActivity.start(this, conversation, o.csNickname)
    }


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null intent means no order came back, so the previous selection stays.
        if (data == null) return
        when (requestCode) {
            300 -> {
                // If the extra is absent, the elvis return keeps the earlier order and label
                // unchanged.
                order =
                    data.getSerializableExtra("order") as Order? ?: return
                // Fills the label from the kf_order_number format using the order id; submit later
                // checks that this label is not empty.
                kfOrder.text = java.lang.String.format(
                    resources.getString(R.string.kf_order_number),
                    order?.id
                )
            }
        }
    }


    override fun onClicks(v: View) {
        when (v.id) {
            R.id.kfOrder -> {
                // The order list depends on the role, so it opens only after a role is chosen,
                // with the same role code that submit sends.
                if (!buyerRb.isChecked && !sellerRb.isChecked) {
                    ToastUtils.showShort("请选择你是买家还是卖家")
                    return
                }
                KeFuOrdersActivity.start(
                    this,
                    if (buyerRb.isChecked) 0 else 1
                )
            }
            R.id.cancel -> {
                ActivityUtils.finishActivity(this)
            }
            R.id.submit -> {
                submit()
            }
        }
    }


    override fun getRubric(): String {
        return "客服工单登记表"
    }

    override fun isImmersion(): Boolean {
        return true
    }

    companion object {
        /**
         * Limit on thumbnails in the grid; upLoadPhoto uses it both to refuse a new pick and to
         * cap how many images the picker allows.
         */
        private const val MAX = 2
    }
}
