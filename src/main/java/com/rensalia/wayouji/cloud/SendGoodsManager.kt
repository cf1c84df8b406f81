/*
 * Shows the pop_cloud_send layout as a single non-focusable overlay window sized to its content.
 * init first removes the view from the previous call if it is still attached, then adds a new one
 * and keeps it with its WindowManager. A TYPE_APPLICATION_OVERLAY window needs the
 * draw-over-other-apps permission, or addView throws.
 */
package com.rensalia.wayouji.cloud

import android.content.Context
import android.graphics.PixelFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.rensalia.wayouji.R

object SendGoodsManager {
     private var shownView: View? = null
     private var shownManager: WindowManager? = null

     fun init(context: Context, manager: WindowManager){
         shownView?.let { old ->
             if (old.isAttachedToWindow) shownManager?.removeView(old)
         }
         // These are cleared before addView, so if addView throws, no stale reference is left
         // behind.
         shownView = null
         shownManager = null
         val params = WindowManager.LayoutParams(
             ViewGroup.LayoutParams.WRAP_CONTENT,
             ViewGroup.LayoutParams.WRAP_CONTENT,
             WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
             WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
             PixelFormat.TRANSLUCENT
         )
         val view = LayoutInflater.from(context).inflate(R.layout.pop_cloud_send, null)
         // The view is kept so that the next init can remove it before adding a new one.
         manager.addView(view,params)
         shownView = view
         shownManager = manager
     }
}
