// Stand-in for ZXingLite 1.x CaptureHelper: there is no camera here, so the scan screen runs and scans nothing.
package com.king.zxing;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.SurfaceView;

public class CaptureHelper {
    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView) {
    }

    public void onCreate() {
    }

    public CaptureHelper vibrate(boolean vibrate) {
        return this;
    }

    public CaptureHelper fullScreenScan(boolean fullScreenScan) {
        return this;
    }

    public CaptureHelper supportVerticalCode(boolean supportVerticalCode) {
        return this;
    }

    public CaptureHelper continuousScan(boolean continuousScan) {
        return this;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /** Without a camera there is nothing to zoom or focus: the touch is left to the screen. */
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
