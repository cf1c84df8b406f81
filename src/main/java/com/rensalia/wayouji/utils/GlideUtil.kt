package com.rensalia.wayouji.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * Loads pictures (a URL, a local path, a Uri or a resource id) into image views through Glide.
 * Every loader shows a grey box while loading and when the picture can't be had.
 */
object GlideUtil {
    private val placeholder = ColorDrawable(Color.LTGRAY)
    private val greyBg = ColorDrawable(Color.parseColor("#F2F2F2"))

    private fun load(context: Context?, model: Any?, img: ImageView, options: RequestOptions) {
        if (context == null) return
        Glide.with(context).load(model).apply(options).into(img)
    }

    private fun base() = RequestOptions().placeholder(placeholder).error(placeholder)

    /** A head picture or icon; the view's own shape (rounded image views) gives its outline. */
    fun loadImage(context: Context?, model: Any?, img: ImageView) = load(context, model, img, base())

    /** A community icon. */
    fun loadImage2(context: Context?, model: Any?, img: ImageView) = load(context, model, img, base().centerCrop())

    /** A goods cover filling its box. */
    fun loadImage3(context: Context?, model: Any?, img: ImageView) = load(context, model, img, base().centerCrop())

    /** A head picture in chat lists, cut to a circle. */
    fun loadImageChat(context: Context?, model: Any?, img: ImageView) = load(context, model, img, base().circleCrop())

    /** A head picture over a red-envelope or live card, cut to a circle. */
    fun loadHeaderImage(context: Context?, model: Any?, img: ImageView) = load(context, model, img, base().circleCrop())

    /** A cover on a light grey ground. */
    fun loadImageGreyBg(context: Context?, model: Any?, img: ImageView) =
        load(context, model, img, RequestOptions().placeholder(greyBg).error(greyBg).centerCrop())

    /** A background picture filling its box. */
    fun loadImageBg(context: Context?, model: Any?, img: ImageView) = load(context, model, img, base().centerCrop())

    /** A poster or cover behind other views: no placeholder, so the views' own ground shows meanwhile. */
    fun loadImageBg2(context: Context?, model: Any?, img: ImageView) = load(context, model, img, RequestOptions().centerCrop())

    /** A picture with rounded corners (8 px). */
    fun loadImageRound(context: Context?, model: Any?, img: ImageView) =
        load(context, model, img, base().transform(CenterCrop(), RoundedCorners(8)))

    /** An animated GIF icon. */
    fun loadImageGif(context: Context?, model: Any?, img: ImageView) {
        if (context == null) return
        Glide.with(context).asGif().load(model).apply(base()).into(img)
    }

    /** A feed picture sized by the caller: the view takes the given layout size first. */
    fun loadImageAutoWH(context: Context?, params: ViewGroup.LayoutParams, model: Any?, img: ImageView) {
        img.layoutParams = params
        load(context, model, img, base().override(params.width, params.height).centerCrop())
    }

    /** A chat picture: the thumbnail already decoded shows until the full one is loaded. */
    fun loadMedia(context: Context?, thumbnail: Bitmap?, model: Any?, img: ImageView) {
        if (context == null) return
        val options = if (thumbnail == null) base() else RequestOptions().placeholder(BitmapDrawable(context.resources, thumbnail))
        load(context, model, img, options.centerCrop())
    }
}
