/*
 * Uploads a local file to Tencent COS in two steps: upLoad sends the type, what, path and serverId
 * to the app server and gets back a CosToken with the bucket, region, object path and temporary
 * credentials, then initUpLoad builds a COS client from that token and hands the file to a
 * TransferManager. The final result goes to the UpLoadCallBack given to init. init must run first,
 * because upLoad reads the lateinit lifecycle and initUpLoad reads the lateinit context. Each
 * upload builds its own client.
 */
package com.rensalia.wayouji.utils.upLoad

import android.content.Context
import androidx.lifecycle.Lifecycle
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import com.tencent.qcloud.core.common.QCloudClientException
import com.rensalia.wayouji.bean.upLoadPhoto.CosToken
import com.rensalia.wayouji.bean.upLoadPhoto.Picture
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.popwindow.PopLoad
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class UpLoadUtil {
    /**
     * Created when the object is constructed, from the shared RxManager instance, so every request
     * from this object goes through the same API proxy.
     */
    private val rxApi = RxManager.getInstance().create(RxApi::class.java)
    /**
     * Set only by init; it scopes each subscription through AutoDispose, so a pending request is
     * disposed when the lifecycle reaches its matching end event.
     */
    private lateinit var lifecycle: Lifecycle
    /**
     * Passed to every RxObserver; may be null when no loading popup is wanted.
     */
    private var load:PopLoad?=null
    private lateinit var context:Context
    /**
     * Safe calls below mean results are dropped without error when this is null.
     */
    private var callBack:UpLoadCallBack?=null

    /**
     * Only type, what, path (sent as "filename") and serverId reach the server; id, width and
     * height are not put in the request.
     */
    fun upLoad(type: Int, what: String, path: String?, id: String?, serverId: String?, width: Int?, height: Int?){
        var hashMap= hashMapOf<String,Any?>()
        hashMap["type"]=type
        hashMap["what"]=what
        hashMap["filename"]=path
        hashMap["serverId"]=serverId
        rxApi.upLoad(RxQuest.qb(hashMap)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            .subscribe(object :RxObserver<CosToken?>(load,true){
                override fun onSuccess(o: CosToken?) {
                    // A null token ends the flow here without a toast or a callback.
                    o?:return
                    // The server reply does not carry the local file path, so it is copied onto
                    // the token for initUpLoad to use as the upload source.
                    o.absolutePath = path
                    initUpLoad(o)
                }
                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    // Request errors are only shown as a toast; callBack is not told.
                    ToastUtils.showShort(errorMsg)
                }

            })
    }
    private fun upLoadTo(type: Int, id: String?, what: String?, path: String?, width: Int, height: Int){
        // Sends a fixed action "add" with the file's type, id, what, path and size; a success
        // triggers nothing.
        rxApi.upLoadTo(RxQuest.qb(hashMapOf("action" to "add", "type" to type, "id" to id, "what" to what, "path" to path, "width" to width, "height" to height))).subscribeOn(
            Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            .subscribe(object :RxObserver<RxResult>(load,true){
                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }

                override fun onSuccess(o: RxResult) {

                }

            })
    }

     /**
      * Builds a fresh COS service and transfer manager on every call, using the token's region and
      * temporary credentials. Both success and failure reach callBack.
      */
     fun initUpLoad(o:CosToken) {
        val myCredentialProvider = MySessionCredentialProvider(o)
        // Only the region comes from the token; everything else uses the builder defaults.
        val serviceConfig: CosXmlServiceConfig = CosXmlServiceConfig.Builder()
            //配置存储桶所在地域
            .setRegion(o.region)
            .builder()
        val cosXmlService = CosXmlService(context, serviceConfig, myCredentialProvider)
        val transferConfig: TransferConfig = TransferConfig.Builder().build()
        // The null last argument is the upload id, so a new upload starts instead of resuming one;
        // the returned task is set up inside apply.
        val requestId = TransferManager(cosXmlService, transferConfig).upload(o.bucket,o.path, o.absolutePath, null).apply {
            // 设置上传任务的 InitMultipleUpload 回调
            setInitMultipleUploadListener { cosxmlResult ->

                val uploadId = cosxmlResult.uploadId
            }
            // 设置上传进度回调
            setCosXmlProgressListener { complete, target ->
            }

            // 设置任务结果回调
            setCosXmlResultListener(object : CosXmlResultListener {
                override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
                    // The cast assumes the result of a TransferManager upload task; its accessUrl
                    // is the address of the stored object.
                    val cosxmlTaskResult = result as COSXMLUploadTask.COSXMLUploadTaskResult
                    LogUtils.d("uploadResult " + Gson().toJson(cosxmlTaskResult))
                    // The Picture merges the COS access URL with the size, paths and what that
                    // came with the token.
                    callBack?.onSuccess(Picture().apply {
                        accessUrl = cosxmlTaskResult.accessUrl
                        pathToUrl = o.pathToUrl
                        width = o.width
                        height = o.height
                        realPath = o.absolutePath
                        what = o.what
                        path = o.path
                    })
                }

                override fun onFail(
                    request: CosXmlRequest,
                    clientException: CosXmlClientException?,
                    serviceException: CosXmlServiceException?
                ) {
                    // A client exception takes priority; if both exceptions are null, no callback
                    // fires.
                    if (clientException != null) {
                        clientException.printStackTrace()
                        callBack?.onFail(clientException)
                    } else {
                        serviceException?.printStackTrace()
                        serviceException?.let {
                            callBack?.onFail(it)
                        }

                    }
                }
            })
            // 设置任务状态变更回调
            setTransferStateListener { state ->
            }
        }
    }
    /**
     * Returns the token's temporary keys every time it is asked, so after expiredTime a new token
     * must come from another upLoad call.
     */
    private class MySessionCredentialProvider(private val bean:CosToken) :
        BasicLifecycleCredentialProvider() {
        @Throws(QCloudClientException::class)
        override fun fetchNewCredentials(): QCloudLifecycleCredentials {
            val tmpSecretId = bean.tmpSecretId
            val tmpSecretKey = bean.tmpSecretKey
            val token = bean.token
            val expiredTime = bean.expiredTime
            return SessionQCloudCredentials(
                tmpSecretId,
                tmpSecretKey,
                token,
                expiredTime!!
            )
        }
    }

    /**
     * Returns this so it can be chained before upLoad, and it must be called before upLoad because
     * it fills the lateinit fields.
     */
    fun init(
        lifecycle: Lifecycle,
        context: Context,
        load: PopLoad?,
        callBack: UpLoadCallBack
    ):UpLoadUtil{
        this.lifecycle = lifecycle
        this.context = context
        this.load=load
        this.callBack= callBack
        return this
    }
}
