package com.rensalia.wayouji.cloud

import android.content.Context
import android.graphics.PixelFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import com.rensalia.wayouji.R

/**
 * Adds a translucent wrap-content overlay window; TYPE_APPLICATION_OVERLAY needs the
 * draw-over-other-apps permission or addView throws.
 */
object SendGoodsManager {
     fun init(context: Context, manager: WindowManager){
         val params = WindowManager.LayoutParams(
             ViewGroup.LayoutParams.WRAP_CONTENT,
             ViewGroup.LayoutParams.WRAP_CONTENT,
             WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
             WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
             PixelFormat.TRANSLUCENT
         )
         val view = LayoutInflater.from(context).inflate(R.layout.pop_cloud_send, null)
         // The view is not kept, so this code has no way to remove it later.
         manager.addView(view,params)
     }
}
