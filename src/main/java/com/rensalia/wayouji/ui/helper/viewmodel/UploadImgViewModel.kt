/*
 * Uploads a local Picture in two steps: a request to the api returns a CosToken for the file, and
 * UpLoadCosUtil then sends the file using that token. upLoadPicture and uploadImgCover run the
 * same first step and differ only in the follow-up they call, initUpLoad or initCoverImg. That
 * choice decides whether the finished Picture lands in uploadImgLiveData or uploadCoverImage,
 * which screens observe. A failure at either step shows a toast and posts nothing.
 */
package com.rensalia.wayouji.ui.helper.viewmodel

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.kunminx.architecture.domain.message.MutableResult
import com.rensalia.wayouji.bean.upLoadPhoto.CosToken
import com.rensalia.wayouji.bean.upLoadPhoto.Picture
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.utils.upLoad.UpLoadCallBack
import com.rensalia.wayouji.utils.upLoad.UpLoadCosUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class UploadImgViewModel : ViewModel() {

    /**
     * Built once per ViewModel instance from RxManager and shared by both upload flows.
     */
    private val api: RxApi = RxManager.getInstance().create(RxApi::class.java)

    val TAG = "UploadImgViewModel"

    /**
     * Receives the Picture that UpLoadCosUtil returns for the upLoadPicture flow; nothing is
     * posted when a step fails.
     */
    val uploadImgLiveData = MutableResult<Picture>()

    private val uploadThumpVideoImg = MutableResult<Boolean>()

    /**
     * Filled only by the uploadImgCover flow, so an observer can tell a cover upload apart from an
     * ordinary image upload.
     */
    val uploadCoverImage = MutableResult<Picture>()

    /**
     * picture.width and picture.height must be non-null, because the success handler reads them
     * with !!; a missing size throws there after the token has already arrived.
     */
    fun upLoadPicture(
        activity: AppCompatActivity,
        picture: Picture,
        what: String,
        type: Int
    ) {
        // The request names the file by its local path; type and what are passed through
        // unchanged, and what is copied onto the token later so the upload step keeps it.
        val map: HashMap<String, Any?> = hashMapOf(
            "type" to type,
            "what" to what,
            "filename" to picture.path
        )
        LogUtils.d(TAG, "uploadImg : upLoadPicture  ： ${GsonUtils.toJson(map)}")
        // The request runs on the io scheduler and its callbacks on the main thread; AutoDispose
        // ties the subscription to the activity's lifecycle, so no callback arrives once that
        // lifecycle reaches its matching end event.
        api.upLoad(RxQuest.qb(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .to(
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity.lifecycle))
            )
            .subscribe(object : RxObserver<CosToken?>() {
                override fun onSuccess(token: CosToken?) {
                    // A null token ends the flow silently: no toast, no upload, nothing posted.
                    if (token == null) return
                    // The token carries the local file details and the server-side path into the
                    // upload step; pathToUrl is taken from the token's own path, not from the
                    // local one.
                    token.also {
                        it.absolutePath = picture.path
                        it.width = picture.width!!
                        it.height = picture.height!!
                        it.pathToUrl = it.path
                        it.what = what
                    }
                    // Hands off to the storage upload, whose result goes to uploadImgLiveData.
                    initUpLoad(token)
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    Log.d(TAG, "uploadImg : errorMsg $errorMsg ; errorCode $errorCode ;  e ${e.message} ")
                    // Shows the message passed in by RxObserver; the ViewModel keeps no error
                    // state.
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    fun uploadImgCover(
        activity: AppCompatActivity,
        picture: Picture,
        what: String,
        type: Int
    ) {
        val map: HashMap<String, Any?> = hashMapOf(
            "type" to type,
            "what" to what,
            "filename" to picture.path
        )
        LogUtils.d(TAG, "uploadImgCover : upLoadPicture  ： ${GsonUtils.toJson(map)}")
        api.upLoad(RxQuest.qb(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .to(
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity.lifecycle))
            )
            .subscribe(object : RxObserver<CosToken?>() {
                override fun onSuccess(token: CosToken?) {
                    if (token == null) return
                    token.also {
                        it.absolutePath = picture.path
                        it.width = picture.width!!
                        it.height = picture.height!!
                        it.pathToUrl = it.path
                        it.what = what
                    }
                    // The only line that differs from upLoadPicture: the upload result goes to
                    // uploadCoverImage instead.
                    initCoverImg(token)
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    Log.d(TAG, "uploadImg : errorMsg $errorMsg ; errorCode $errorCode ;  e ${e.message} ")
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * Public, so a caller that already holds a filled CosToken can skip the token request;
     * UpLoadCosUtil reports back through the callback, and only success posts a value.
     */
    fun initUpLoad(token: CosToken) {
        UpLoadCosUtil.initUpLoad(token, object : UpLoadCallBack {
            override fun onSuccess(picture: Picture) {
                LogUtils.d(
                    TAG,
                    "uploadImg : picture :accessUrl  ${picture.accessUrl} ; width ${picture.width} ; height : ${picture.height} \n" +
                            "  absoultPath ${picture.realPath} "
                )
                uploadImgLiveData.setValue(picture)
            }

            override fun onFail(exception: Exception) {
                ToastUtils.showShort(exception.message)
                Log.d(
                    TAG,
                    "uploadImg : errorMsg ${exception.message} "
                )
            }
        })
    }

    /**
     * Same as initUpLoad apart from the result it fills.
     */
    fun initCoverImg(token: CosToken) {
        UpLoadCosUtil.initUpLoad(token, object : UpLoadCallBack {
            override fun onSuccess(picture: Picture) {
                LogUtils.d(
                    TAG,
                    "uploadImg : picture :accessUrl  ${picture.accessUrl} ; width ${picture.width} ; height : ${picture.height} \n" +
                            "  absoultPath ${picture.realPath} "
                )
                uploadCoverImage.setValue(picture)
            }

            override fun onFail(exception: Exception) {
                ToastUtils.showShort(exception.message)
                Log.d(
                    TAG,
                    "uploadImg : errorMsg ${exception.message} "
                )
            }
        })
    }

    fun upLoadThumpVideoImgLiveData(): MutableResult<Boolean> {
        return uploadThumpVideoImg
    }

}
