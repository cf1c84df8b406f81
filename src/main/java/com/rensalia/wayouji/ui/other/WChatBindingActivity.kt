/*
 * Collects the identity and bank-account details needed for a WeChat Pay merchant collection
 * application, then submits them to the app's backend. Each ID-card photo goes through three
 * steps: it is captured or picked, given a token by the backend, then uploaded directly to the
 * WeChat Pay API. The media_id returned by WeChat is kept in mediaIdFront or mediaIdOpposite.
 * Dates, bank, region, card number, phone and SMS code come from dialogs and inputs routed through
 * onClicks. confirm checks every field in a fixed order and calls submitWechatRequest only when
 * all are present.
 */
package com.rensalia.wayouji.ui.other

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.CheckAliOrWxBean
import com.rensalia.wayouji.bean.upLoadPhoto.Picture
import com.rensalia.wayouji.dialog.AddressWithCodeDialog
import com.rensalia.wayouji.dialog.BaseDialog
import com.rensalia.wayouji.dialog.DateDialog
import com.rensalia.wayouji.dialog.EndDateDialog
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.popwindow.PopIcon
import com.rensalia.wayouji.utils.FileHashUtils
import com.rensalia.wayouji.utils.FileUploadUtils
import com.rensalia.wayouji.utils.GlideEngine
import com.rensalia.wayouji.utils.GlideUtil
import com.rensalia.wayouji.weight.SettingBar
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import org.json.JSONObject
import razerdp.basepopup.BasePopupWindow

class WChatBindingActivity : BaseActivity(), PopBaseBankCard.LoadMoreListener {

    override fun getLayout(): Int = R.layout.activity_wx_binding

    private lateinit var iv_front: RoundedImageView
    private lateinit var iv_opposite: RoundedImageView

    private lateinit var sb_person_data_address: SettingBar
    private lateinit var tv_begin: TextView
    private lateinit var tv_end: TextView
    private lateinit var name: TextView
    private lateinit var tv_idNum: TextView

    /**
     * Paging cursor for the bank list. onLoadMoreData advances it by limit, so successive calls
     * give 0, 20, 40.
     */
    private var offset = 0
    private val limit = 20

    private lateinit var tv_bank: TextView
    private lateinit var tv_send_code: TextView
    private lateinit var tv_confirm: TextView
    private lateinit var et_cad_num: EditText
    private lateinit var et_code: EditText
    private lateinit var et_bank_phone: EditText
    private lateinit var et_bank_address: EditText


    private lateinit var failTipTv: TextView

    /**
     * Set only from the media_id in a successful WeChat upload response for the front photo.
     * confirm refuses to submit while it is null or blank.
     */
    var mediaIdFront: String? = null
    /**
     * Same as mediaIdFront but for the back of the ID card, filled when upLoadToWx runs with
     * isFront false.
     */
    var mediaIdOpposite: String? = null

    /**
     * Region code chosen in the address dialog. It is updated only when the chosen region text
     * differs from the one shown, and it is sent as bankAddressCode.
     */
    var bankAddressCode: String?= null
    /**
     * Province, city and area are stored together with bankAddressCode when a new region is
     * picked, but only the concatenated text is displayed.
     */
    private var mProvince: String = ""
    private var mCity: String = ""
    private var mArea: String = ""

    companion object {
        /**
         * Static hand-off from start to the new activity: start assigns it before launching, and
         * initView reads it to fill the name, ID number and failure tip. It stays set after the
         * activity finishes.
         */
        var check: CheckAliOrWxBean? = null

        /**
         * 启动方法
         */
        fun start(activity: Activity, check: CheckAliOrWxBean?) {
            // Must be assigned before startActivity so the value is in place when initView runs in
            // the launched instance.
            this.check = check
            activity.startActivity(Intent(activity, WChatBindingActivity::class.java))
        }
    }

    override fun initView() {
        failTipTv = findViewById(R.id.fail_tip_tv)

        et_cad_num = findViewById(R.id.et_cad_num)
        tv_bank = findViewById(R.id.tv_bank)
        et_bank_phone = findViewById(R.id.et_bank_phone)
        et_code = findViewById(R.id.et_code)
        sb_person_data_address = findViewById(R.id.sb_person_data_address)
        tv_confirm = findViewById(R.id.tv_confirm)
        tv_send_code = findViewById(R.id.tv_send_code)
        tv_begin = findViewById(R.id.tv_begin)
        tv_end = findViewById(R.id.tv_end)

        iv_front = findViewById(R.id.iv_front)
        iv_opposite = findViewById(R.id.iv_opposite)
        name = findViewById(R.id.name)
        tv_idNum = findViewById(R.id.tv_idNum)
        // Safe calls leave the name and ID fields empty when no bean was passed to start.
        name.text = check?.realName
        tv_idNum.text = check?.idCardNo

        // The tip view only becomes visible for a non-empty failure text. A null or empty one
        // leaves its layout visibility unchanged.
        check?.failStr?.let {
            if (!it.isNullOrEmpty()) {
                failTipTv.visibility = View.VISIBLE
                failTipTv.text = check?.failStr
            }
        }


    }

    /**
     * Two separate PopIcon instances share one layout behaviour but carry different isFront flags
     * in their callbacks. That flag decides which image view and which media-id field a photo ends
     * up in.
     */
    private var popIcon: PopIcon? = null
    private var popIconOpposite: PopIcon? = null
    var popInput: PopBaseBankCard? = null
    override fun initData() {
        // initClick runs before initPop, but clicks only read the popups at click time, so the
        // popups exist by the time a user can tap.
        initClick()
        initPop()
    }

    private fun initPop() {
        popIcon = PopIcon(this)
        popIcon?.setViewClick(object : PopIcon.OnViewClick {
            override fun onPhotoClick() {
                photo(true)
            }

            override fun onPhoneClick() {
                phone(true)
            }
        })


        popIconOpposite = PopIcon(this)
        popIconOpposite?.setViewClick(object : PopIcon.OnViewClick {
            override fun onPhotoClick() {
                photo(false)
            }

            override fun onPhoneClick() {
                phone(false)
            }
        })
        // Bank picker popup. This activity is passed as its LoadMoreListener, so paging requests
        // come back to onLoadMoreData.
        popInput = PopBaseBankCard(getContext(), getWidth(), getHFour(), this)
        popInput?.initTitle("请选择银行卡")
        popInput?.setPriority(BasePopupWindow.Priority.HIGH)
        popInput?.setOverlayMask(true)
        popInput?.setListener(object : PopBaseBankCard.OnContentClick {
            override fun onInputContent(data: Data?) {
                // The picked item's account_bank_code becomes the tv_bank text. confirm compares
                // that text with the placeholder, and submitWechatRequest sends it as accountBank.
                tv_bank.text = data?.account_bank_code
                popInput?.dismiss()
            }
        })
    }

    /**
     * Opens the camera for one image with compression. The result callback mirrors phone: it
     * uploads the compressed file and previews it in the front or back view chosen by isFront.
     */
    private fun photo(isFront: Boolean) {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(PhotoCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Uses the first returned item, the single captured image. A null result or
                    // null item skips both the upload and the preview.
                    val media = result?.get(0)
                    media?.let {
                        val mPicture = Picture()
                        mPicture.path = it.compressPath
                        mPicture.width = it.width
                        mPicture.height = it.height
                        // The upload starts before the preview loads. The preview shows the local
                        // compressed file at once, while the media id arrives later and
                        // asynchronously.
                        upLoadPicture(mPicture, isFront)
                        if (isFront) {
                            GlideUtil.loadImage(
                                this@WChatBindingActivity,
                                it.compressPath,
                                iv_front
                            )
                        } else {
                            GlideUtil.loadImage(
                                this@WChatBindingActivity,
                                it.compressPath,
                                iv_opposite
                            )
                        }
                    }
                }

                override fun onCancel() {
                }
            })

    }

    /**
     * First stage of the upload. It sends the file name, its SHA-256 digest and partner 1 to the
     * backend, which returns an authorization value and a meta string. Both are passed to
     * upLoadToWx together with the same File.
     */
    private fun upLoadPicture(picture: Picture, isFront: Boolean) {
        LogUtils.d("Picture: $picture")
        val file1 = File(picture.path.toString())
        val hashMap = HashMap<String, Any?>().apply {
            put("filename", file1.name)
            // The hash is computed on the calling thread from the compressed file at picture.path,
            // so large files delay this call.
            put("sha256", FileHashUtils.getFileSHA256(file1))
            put("partner", 1)
        }
        api.uploadtoken(RxQuest.qb(hashMap))?.compose(RxSchedulers.dispatchObs())
            ?.to(bindLifecycle<UploadTokenBean>())
            ?.subscribe(object : RxObserver<UploadTokenBean>() {
                override fun onSuccess(t: UploadTokenBean) {
                    upLoadToWx(
                        t.authorization.toString(),
                        t.meta.toString(),
                        file1,
                        isFront,
                        picture.path.toString()
                    )
                }

                override fun onError(e: Throwable, code: String?, errorCode: Int, data: String?) {
                    // Failures at this stage show the error code as a toast and never reach
                    // upLoadToWx, so no loading dialog opens and the media id stays unchanged.
                    ToastUtils.showShort(code)
                }
            })
    }

    /**
     * Second stage of the upload. It posts the file to the WeChat Pay API base URL using the
     * backend-issued authorization and meta. On success it parses media_id from the JSON body into
     * the field selected by isFront.
     */
    private fun upLoadToWx(authorization: String, meta: String, file1: File, isFront: Boolean, path : String) {
        load("上传中...")
        // The loading dialog is dismissed on every callback path: failure, success and non-success
        // status.
        getLoad()?.show()
        val fileUploadUtils = FileUploadUtils("https://api.mch.weixin.qq.com/", authorization)

        fileUploadUtils.uploadFile(file1, meta, object : okhttp3.Callback {
            override fun onFailure(call: okhttp3.Call, e: IOException) {
                // UI work from the OkHttp callback is posted to the main thread with runOnUiThread
                // before touching the dialog or fields.
                runOnUiThread {
                    getLoad()?.dismiss()
                    LogUtils.e(e.message)
                }
            }

            override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                // The body is read on the callback thread, before posting to the UI thread, and
                // only for successful responses. The UI block then uses the already read string.
                val responseBody = if (response.isSuccessful) response.body?.string() else null
                runOnUiThread {
                    if (response.isSuccessful) {
                        getLoad()?.dismiss()
                        responseBody?.let {
                            // getString throws if media_id is absent, so a 2xx body without it
                            // leaves the media-id field unchanged and shows no success toast.
                            val json = org.json.JSONObject(it)
                            if (isFront) {
                                mediaIdFront = json.getString("media_id")
                            } else {
                                mediaIdOpposite = json.getString("media_id")
                            }
                            ToastUtils.showShort("上传成功")
                        }
                    } else {
                        getLoad()?.dismiss()
                        ToastUtils.showShort("上传失败")
                        LogUtils.e("Upload failed: ${response.code} - ${response.message}")
                    }
                }
            }
        })

    }


    /**
     * Gallery counterpart of photo: one image in single-selection mode, loaded with the Glide
     * engine and compressed, then uploaded and previewed exactly as a camera shot is.
     */
    private fun phone(isFront: Boolean) {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setCompressEngine(PhotoCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    val media = result?.get(0)
                    media?.let {
                        val mPicture = Picture()
                        mPicture.path = it.compressPath
                        mPicture.width = it.width
                        mPicture.height = it.height
                        upLoadPicture(mPicture, isFront)
                        if (isFront) {
                            GlideUtil.loadImage(
                                this@WChatBindingActivity,
                                it.compressPath,
                                iv_front
                            )
                        } else {
                            GlideUtil.loadImage(
                                this@WChatBindingActivity,
                                it.compressPath,
                                iv_opposite
                            )
                        }
                    }
                }

                override fun onCancel() {
                }
            })

    }

    /**
     * Registers the activity for the eight interactive views. onClicks then tells them apart by
     * view id.
     */
    private fun initClick() {
        tv_send_code.setOnClickListener(this)
        tv_confirm.setOnClickListener(this)
        sb_person_data_address.setOnClickListener(this)
        tv_begin.setOnClickListener(this)
        tv_end.setOnClickListener(this)
        iv_front.setOnClickListener(this)
        iv_opposite.setOnClickListener(this)
        tv_bank.setOnClickListener(this)
    }

    /**
     * Locks the send-code button for 60 seconds at one-second ticks and sends the SMS request
     * right away. The lock applies whether or not the request succeeds.
     */
    private fun obtainCode() {
        // 1000L * 60 gives 60000 ms. A tick with 59400 ms left shows 59 because the integer
        // division drops the fraction.
        object : CountDownTimer(1000L * 60, 1000L) {
            /**
             * Restores the label, background and clickability so the user can request another
             * code.
             */
            override fun onFinish() {
                tv_send_code.text =
                    resources.getString(R.string.send_again_the_code)
                tv_send_code.setBackgroundResource(R.drawable.shape_mine_white_bg)
                tv_send_code.isClickable = true
                tv_send_code.isEnabled = true
                cancel()
            }

            override fun onTick(millisUntilFinished: Long) {
                tv_send_code.isClickable = false
                tv_send_code.isEnabled = false
                val string =
                    resources.getString(R.string.send_code_second)
                val format = String.format(
                    string, (millisUntilFinished / 1000).toString()
                )
                tv_send_code.text = format
                tv_send_code.setTextColor(
                    ContextCompat.getColor(
                        this@WChatBindingActivity,
                        R.color.blue9
                    )
                )
                tv_send_code.setBackgroundResource(R.drawable.shape_mine_white_bg)
            }
        }.start()

        sendCode()

    }

    private fun sendCode() {
        // Uses the trimmed reserved-phone input. An empty field is still sent, because this path
        // has no check.
        val phone = et_bank_phone.text.toString().trim()
        val hashMap = HashMap<String, Any?>()
        hashMap["mobile"] = phone
        api.sendCode(RxQuest.qb(hashMap))?.compose(
            RxSchedulers.dispatchObs()
        )
            ?.to(bindLifecycle())
            ?.subscribe(object : SendCodeObserver() {})
    }

    /**
     * 网络数据加载
     */
    private fun loadBank(offset: Int, limit: Int) {
        // Sends offset and limit as paging parameters for the bank list. The response handler does
        // nothing on success and shows the error code as a toast on failure.
        val hashMap = HashMap<String, Any>()
        hashMap["offset"] = offset
        hashMap["limit"] = limit
        api.loadBank(RxQuest.qb(hashMap))?.compose(RxSchedulers.dispatchObs())
            ?.to(bindLifecycle())
            ?.subscribe(object : LoadBankObserver() {})
    }

    /**
     * 网络数据加载回调
     */
    open inner class LoadBankObserver : RxObserver<BankListBean>() {
        override fun onSuccess(t: BankListBean?) {

        }

        override fun onError(e: Throwable, code: String?, errorCode: Int, data: String?) {
            com.rensalia.wayouji.utils.ToastUtils.showToast(code)
        }
    }

    override fun onLoadMoreData() {
        // Advances the paging cursor by one page size, for example from 20 to 40.
        offset += limit
    }

    /**
     * Routes clicks by view id. The bank field, the two ID images and the address row open popups
     * or dialogs, tv_send_code starts the code countdown, and tv_confirm runs validation.
     */
    override fun onClicks(view: View) {
        when (view.id) {
            R.id.tv_bank -> popInput?.show()
            R.id.iv_opposite -> popIconOpposite?.show()
            R.id.iv_front -> popIcon?.show()
            R.id.tv_send_code -> obtainCode()
            R.id.tv_confirm -> confirm()
            R.id.sb_person_data_address -> {
                AddressWithCodeDialog.Builder(this)
                    .setTitle("选择地区")
                    .setListener { dialog, province, city, area, adcode ->
                        val addrItem =province + city + area
                        // Choosing the same region again changes nothing, so the stored parts and
                        // bankAddressCode are only written when the selection actually changes.
                        if (sb_person_data_address.rightText != addrItem) {
                            // 当前的选项和上次选项不一致时才进行更新
                            mProvince = province
                            mCity = city
                            mArea = area
                            sb_person_data_address.setRightText(addrItem)
                            bankAddressCode = adcode

                        }
                    }
                    .show()
            }

            R.id.tv_begin -> {
                DateDialog.Builder(this)
                    .setTitle(getString(R.string.date_title))
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : DateDialog.OnListener {
                        override fun onSelected(
                            dialog: BaseDialog,
                            year: Int,
                            month: Int,
                            day: Int
                        ) {
                            // The calendar starts from now, and only year, month and day are
                            // replaced. The yyyy-MM-dd pattern then discards the time of day.
                            val calendar = Calendar.getInstance()
                            calendar[Calendar.YEAR] = year
                            // Calendar.MONTH is zero-based, so a dialog month of 3 is stored as 2
                            // and formats back as 03.
                            calendar[Calendar.MONTH] = month - 1
                            calendar[Calendar.DAY_OF_MONTH] = day
                            tv_begin.text =
                                SimpleDateFormat("yyyy-MM-dd").format(
                                    calendar.time
                                )
                        }

                        override fun onCancel(dialog: BaseDialog) {
                        }
                    })
                    .show()
            }

            // Same date handling as tv_begin, but it uses EndDateDialog and writes into tv_end.
            R.id.tv_end -> {
                EndDateDialog.Builder(this)
                    .setTitle(getString(R.string.date_title))
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : EndDateDialog.OnListener {
                        override fun onSelected(
                            dialog: BaseDialog,
                            year: Int,
                            month: Int,
                            day: Int
                        ) {
                            val calendar = Calendar.getInstance()
                            calendar[Calendar.YEAR] = year
                            calendar[Calendar.MONTH] = month - 1
                            calendar[Calendar.DAY_OF_MONTH] = day
                            tv_end.text =
                                SimpleDateFormat("yyyy-MM-dd").format(
                                    calendar.time
                                )
                        }

                        override fun onCancel(dialog: BaseDialog) {
                        }
                    })
                    .show()
            }

        }
    }

    /**
     * Checks the fields in a fixed order: dates, both media ids, bank, region code, card number,
     * phone and code. The first missing one shows its own toast and stops, so only a complete form
     * reaches submitWechatRequest.
     */
    private fun confirm() {
        val b = tv_begin.text.toString()
        val e = tv_end.text.toString()

        // Date fields still showing their placeholder text count as unselected. Any other text
        // passes, because the format is not checked.
        if (b == "请选择") {
            ToastUtils.showShort("请选择身份证起始日期")
            return
        }

        if (e == "请选择") {
            ToastUtils.showShort("请选择身份证到期日期")
            return
        }

        // Both uploads must have finished. A photo that is only previewed, with no media id back
        // yet, blocks submission here.
        if (mediaIdFront.isNullOrBlank()) {
            ToastUtils.showShort("请上传身份证正面")
            return
        }

        if (mediaIdOpposite.isNullOrBlank()) {
            ToastUtils.showShort("请上传身份证国徽面")
            return
        }

        val bank = tv_bank.text.toString()
        if (bank == "请选择") {
            ToastUtils.showShort("请选择开户银行")
            return
        }
        var bankAddressCode = bankAddressCode
        if (bankAddressCode.isNullOrBlank()) {
            ToastUtils.showShort("请选择开户行地址")
            return
        }

        val cardNumber = et_cad_num.text
        if (cardNumber.isNullOrBlank()) {
            ToastUtils.showShort("请输入银行卡账号")
            return
        }

        val phone = et_bank_phone.text
        if (phone.isNullOrBlank()) {
            ToastUtils.showShort("请输入预留手机号")
            return
        }

        val code = et_code.text
        if (code.isNullOrBlank()) {
            ToastUtils.showShort("请输入验证码")
            return
        }

        submitWechatRequest()
    }

    /**
     * Sends the collected fields to the backend in one request. The dates and bank are sent as
     * displayed text, and the ID images as WeChat media ids.
     */
    private fun submitWechatRequest() {
        val hashMap = HashMap<String, Any?>()
        hashMap["idCardCopy"] = mediaIdFront
        hashMap["idCardCopyBack"] = mediaIdOpposite
        hashMap["idCardBegin"] = tv_begin.text.toString()
        hashMap["idCardEnd"] = tv_end.text.toString()
        hashMap["accountNumber"] = et_cad_num.text.toString()
        hashMap["accountBank"] = tv_bank.text.toString()
        hashMap["bankAddressCode"] = bankAddressCode
        hashMap["mobile"] = et_bank_phone.text.toString()
        hashMap["vfcode"] = et_code.text.toString()

        api.wxPayRequest(RxQuest.qb(hashMap))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(bindLifecycle<CheckAliOrWxBean>())
            ?.subscribe(object : RxObserver<CheckAliOrWxBean?>() {
                override fun onSuccess(t: CheckAliOrWxBean?) {
                    // A null success body is ignored, which leaves the screen open with no
                    // message.
                    if (t == null) return
                    ToastUtils.showShort("资料已提交~")
                    // Posts the wxStatus event before finishing, so listeners elsewhere can
                    // refresh the application status.
                    Bus.sendEvent("wxStatus")
                    finish()
                }

                override fun onError(e: Throwable, code: String?, errorCode: Int, data: String?) {
                    ToastUtils.showShort(code)
                }
            })
    }

    /**
     * Title text for this screen, supplied to BaseActivity.
     */
    override fun getRubric(): String = "微信收款商户号申请"

    override fun isImmersion(): Boolean = true




}
