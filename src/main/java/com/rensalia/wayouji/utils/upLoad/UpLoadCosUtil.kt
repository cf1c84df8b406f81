/*
 * Uploads one local file to Tencent COS object storage using the temporary session credentials
 * carried in a CosToken, and reports the outcome through an UpLoadCallBack on the main thread.
 * Both initUpLoad overloads follow the same steps. Each builds a new CosXmlService for the token's
 * region, wraps it in a TransferManager with default transfer settings, starts an upload to the
 * token's bucket and path, and attaches a result listener. They differ only in where the local
 * file comes from. On success a Picture is filled from the upload's access URL and the token's
 * metadata; on failure the client or service exception is passed on, and nothing is kept between
 * calls.
 */
package com.rensalia.wayouji.utils.upLoad

import com.blankj.utilcode.util.LogUtils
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
import com.tencent.qcloud.core.auth.QCloudCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import com.tencent.qcloud.core.common.QCloudClientException
import com.rensalia.wayouji.App
import com.rensalia.wayouji.bean.upLoadPhoto.CosToken
import com.rensalia.wayouji.bean.upLoadPhoto.Picture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File

object UpLoadCosUtil {

    /**
     * @param cosToken        临时秘钥及上传路径信息
     * @param callBack        onSuccess or onFailed
     */
    fun initUpLoad(cosToken: CosToken, callBack: UpLoadCallBack?) {
        // The provider builds credentials from this same token, so the token must already hold the
        // temporary secret id, key, session token and expiry before the upload starts.
        val credentialProvider: QCloudCredentialProvider = MySessionCredentialProvider(cosToken)
        val builder = CosXmlServiceConfig.Builder()
        val regionForUpLoad = cosToken.region
        // The region is taken from the token and must match the region of the bucket the token
        // names for the upload to reach it.
        val serviceConfig = builder.setRegion(regionForUpLoad)
            .builder()
        // A new service and transfer manager are built on every call; the file sent is
        // cosToken.absolutePath, stored under the object key cosToken.path in cosToken.bucket.
        val cosXmlService = CosXmlService(
            App.instance.applicationContext,
            serviceConfig,
            credentialProvider
        )
        //创建 TransferConfig，这里用的是默认配置
        val transferConfig = TransferConfig.Builder().build()
        //初始化 TransferManager
        val transferManager = TransferManager(cosXmlService, transferConfig)
        //上传文件
        val cosxmlUploadTask: COSXMLUploadTask= transferManager.upload(
            cosToken.bucket,
            cosToken.path,
            cosToken.absolutePath,
            null
        )
        //设置上传回调
        cosxmlUploadTask.setInitMultipleUploadListener { upload ->
            val uploadId = upload.uploadId
        }
        cosxmlUploadTask.setCosXmlProgressListener { complete, target ->
        }

        cosxmlUploadTask.setCosXmlResultListener(object : CosXmlResultListener{
            override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
                // This cast assumes the result is the upload-task result type, which carries the
                // access URL; any other type would throw ClassCastException here.
                val uploadResult = result as COSXMLUploadTask.COSXMLUploadTaskResult
                // The callback is posted to the main thread so the receiver can update views; the
                // log line below runs immediately and may appear before the callback does.
                GlobalScope.launch(Dispatchers.Main) {
                    // realPath records the local file that was uploaded, while path keeps the
                    // object key inside the bucket.
                    callBack?.onSuccess(Picture().apply {
                        this.accessUrl = uploadResult.accessUrl
                        this.pathToUrl = cosToken.pathToUrl
                        this.width = cosToken.width
                        this.height = cosToken.height
                        this.realPath = cosToken.absolutePath
                        this.what = cosToken.what
                        this.path = cosToken.path
                    })
                }

                LogUtils.d("uploadResult ${Gson().toJson(uploadResult)}")
            }

            override fun onFail(request: CosXmlRequest, clientException: CosXmlClientException?, serviceException: CosXmlServiceException?) {
                GlobalScope.launch(Dispatchers.Main) {
                // A client-side error takes precedence, and the service error is forwarded only
                // when there is no client error.
                if (clientException != null) {
                    clientException.printStackTrace()
                    callBack?.onFail(clientException)
                } else {
                    serviceException?.printStackTrace()
                    serviceException?.let { callBack?.onFail(it) }
                }
            }
            }

        })

        cosxmlUploadTask.setTransferStateListener {
        }
    }
    /**
     * @param bean        临时秘钥及上传路径信息
     * @param file        要上传的本地文件
     * @param callBack        onSuccess or onFailed
     */
    fun initUpLoad(bean: CosToken, file: File, callBack: UpLoadCallBack?) {
        // This follows the same flow as the first overload, except that the bytes come from file
        // and file.path is reported as realPath; the token's absolutePath is only logged.
        val credentialProvider: QCloudCredentialProvider = MySessionCredentialProvider(bean)
        val builder = CosXmlServiceConfig.Builder()
        val regionForUpLoad = bean.region
        val serviceConfig = builder.setRegion(regionForUpLoad)
            .builder()
        val cosXmlService = CosXmlService(
            App.instance.applicationContext,
            serviceConfig,
            credentialProvider
        )
        //创建 TransferConfig，这里用的是默认配置
        val transferConfig = TransferConfig.Builder().build()
        //初始化 TransferManager
        val transferManager = TransferManager(cosXmlService, transferConfig)
        // This logs the token's key, pathToUrl, absolutePath and url before the upload, so what
        // the token described can be compared with the file actually sent.
        LogUtils.d(
            "UploadUtil",
            "initUpLoad : o.path ${bean.path} ;  pathToUrl : ${bean.pathToUrl} ; absoult ${bean.absolutePath} ; ${bean.url}  " )
        //上传文件
        val cosxmlUploadTask: COSXMLUploadTask= transferManager.upload(
            bean.bucket,
            bean.path,
            file.path,
            null
        )
        //设置上传回调
        cosxmlUploadTask.setInitMultipleUploadListener { upload ->
            val uploadId = upload.uploadId
        }
        cosxmlUploadTask.setCosXmlProgressListener { complete, target ->
        }

        cosxmlUploadTask.setCosXmlResultListener(object : CosXmlResultListener{
            override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
                val uploadResult = result as COSXMLUploadTask.COSXMLUploadTaskResult
                GlobalScope.launch(Dispatchers.Main) {
                    callBack?.onSuccess(Picture().apply {
                        this.accessUrl = uploadResult.accessUrl
                        this.pathToUrl = bean.pathToUrl
                        this.width = bean.width
                        this.height = bean.height
                        // This reports the file that was actually uploaded, not the token's
                        // absolutePath.
                        this.realPath = file.path
                        this.path = bean.path
                        this.what = bean.what
                    })
                }

                LogUtils.d("uploadResult ${Gson().toJson(uploadResult)}")
            }

            override fun onFail(request: CosXmlRequest, clientException: CosXmlClientException?, serviceException: CosXmlServiceException?) {
                GlobalScope.launch(Dispatchers.Main) {
                if (clientException != null) {
                    clientException.printStackTrace()
                    callBack?.onFail(clientException)
                } else {
                    serviceException?.printStackTrace()
                    serviceException?.let { callBack?.onFail(it) }
                }
            }
            }

        })

        cosxmlUploadTask.setTransferStateListener {
        }
    }

    /**
     * Each fetch rebuilds credentials from the same token, so after expiry it returns the same
     * stale keys; continuing needs a fresh CosToken and a new initUpLoad call.
     */
    private class MySessionCredentialProvider(private val bean: CosToken) : BasicLifecycleCredentialProvider() {
        @Throws(QCloudClientException::class)
        override fun fetchNewCredentials(): QCloudLifecycleCredentials {
            //用 CosToken 中的临时密钥拼装凭证
            val tmpSecretId = bean.tmpSecretId
            val tmpSecretKey = bean.tmpSecretKey
            val tmpToken = bean.token
            val expireTime = bean.expiredTime
            // expiredTime must be non-null, otherwise !! throws a NullPointerException during the
            // credential fetch.
            return SessionQCloudCredentials(tmpSecretId, tmpSecretKey, tmpToken, expireTime!!)
        }
    }
}
