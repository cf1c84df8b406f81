/*
 * Opens the PictureSelector image gallery from a fragment in one of two modes: multi-select with
 * no cropping, or single-select with cropping handed to CropUtil. Both modes hand their results to
 * the same onOptionListener on this singleton, and they skip null or empty results. The listener
 * is read only when the result arrives, so callers can chain init(...).setListener(...). One
 * listener serves every caller at a time.
 */
package com.rensalia.wayouji.ui.hall.up.util

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.utils.CropUtil
import com.rensalia.wayouji.utils.GlideEngine

/**
 * 用于图片选择器
 * */
object UpLoadPhoto {
    /**
     * Both init variants read this only when a result arrives, so a listener set after init but
     * before the user confirms still receives that result.
     */
    var onOptionListener: OnOptionListener? = null

    /**
     * 无裁剪的多选图片选择
     * */
    fun init(fragment: BaseFragment): UpLoadPhoto {
        PictureSelector.create(fragment)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setRecyclerAnimationMode(1)
            .setSelectionMode(2) // 多选
            .forResult(object : OnResultCallbackListener<LocalMedia> {

                // Builds a new ArrayList holding the same LocalMedia objects in the same order
                // before passing it to the listener.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (!result.isNullOrEmpty()) {
                        val mResult: ArrayList<LocalMedia> = ArrayList()
                        mResult.clear()
                        for (item in result) mResult.add(
                            item
                        )
                        onOptionListener?.onOptionPicked(mResult)
                    }
                }

                override fun onCancel() {
                }
            })
        // Returning the object itself lets a caller write init(fragment).setListener(listener) in
        // one expression.
        return UpLoadPhoto
    }

    /**
     * 单选图片并裁剪
     * */
    fun init(fragment: BaseFragment, mark: String): UpLoadPhoto {

        // With single selection and isDirectReturnSingle, the picker returns as soon as one image
        // is tapped. The crop engine starts CropUtil only when it is given a non-null fragment.
        PictureSelector.create(fragment).openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())//配置加载于RecyclerView 的引擎
            .setRecyclerAnimationMode(1)
            .setSelectionMode(1) // 单选
            .isDirectReturnSingle(true)//单选直接返回
            //开启裁剪功能
            .setCropEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                fragment?.requireActivity()?.let {
                    // The mark argument is passed through unchanged, and each crop uses the value
                    // given to this init call.
                    CropUtil.crop(
                        mark,
                        srcUri,
                        destinationUri,
                        dataSource,
                        it,
                        fragment,
                        requestCode
                    )
                }
            }
            .forResult(object : OnResultCallbackListener<LocalMedia> {  //结果回调
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (!result.isNullOrEmpty()) {
                        val mResult: ArrayList<LocalMedia> = ArrayList()
                        mResult.clear()
                        for (item in result) mResult.add(
                            item
                        )
                        onOptionListener?.onOptionPicked(mResult)
                    }
                }

                override fun onCancel() {
                }
            })
        return UpLoadPhoto
    }


    fun setListener(onOptionListener: OnOptionListener) {
        this.onOptionListener = onOptionListener
    }

    interface OnOptionListener {
        fun onOptionPicked(urls: ArrayList<LocalMedia>)
    }
}
