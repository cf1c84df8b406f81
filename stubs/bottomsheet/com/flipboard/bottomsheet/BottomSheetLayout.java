// Stand-in for Flipboard's BottomSheetLayout: a layout that slides a sheet view up from its bottom over a dim layer, and down again on dismiss or a tap outside.
package com.flipboard.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomSheetLayout extends FrameLayout {
    private View dim;
    private View sheet;

    public BottomSheetLayout(Context context) {
        super(context);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showWithSheetView(View sheetView) {
        if (sheet != null) removeSheet();
        dim = new View(getContext());
        dim.setBackgroundColor(0x80000000);
        dim.setOnClickListener(v -> dismissSheet());
        addView(dim, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        sheet = sheetView;
        sheet.setClickable(true);
        addView(sheet, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        sheet.setTranslationY(getHeight());
        sheet.animate().translationY(0).start();
    }

    public void dismissSheet() {
        if (sheet == null) return;
        View leaving = sheet;
        leaving.animate().translationY(getHeight()).withEndAction(() -> {
            if (leaving == sheet) removeSheet();
        }).start();
    }

    private void removeSheet() {
        removeView(dim);
        removeView(sheet);
        dim = null;
        sheet = null;
    }
}
