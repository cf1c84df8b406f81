package com.rensalia.wayouji.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A line drawn between the items of a list, VERTICAL (under each row) or HORIZONTAL (after each
 * column). The line after the last item is drawn only when showLastDivider is set. The line is
 * the theme's list divider until setDrawable gives another.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final int orientation;
    private final boolean showLastDivider;
    private Drawable drawable;
    private final Rect bounds = new Rect();

    public DividerItemDecoration(Context context, int orientation, boolean showLastDivider) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("Invalid orientation: " + orientation);
        }
        this.orientation = orientation;
        this.showLastDivider = showLastDivider;
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        drawable = a.getDrawable(0);
        a.recycle();
    }

    /** A vertical list's divider, none after the last row. */
    public static DividerItemDecoration getDefaultDividerItemDecoration(Context context) {
        return new DividerItemDecoration(context, VERTICAL, false);
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        return showLastDivider || position < count - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (drawable == null || !hasDivider(view, parent)) {
            outRect.setEmpty();
        } else if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, drawable.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, drawable.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (drawable == null || parent.getLayoutManager() == null) {
            return;
        }
        canvas.save();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, bounds);
            if (orientation == VERTICAL) {
                int bottom = bounds.bottom + Math.round(child.getTranslationY());
                drawable.setBounds(parent.getPaddingLeft(), bottom - drawable.getIntrinsicHeight(),
                        parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                int right = bounds.right + Math.round(child.getTranslationX());
                drawable.setBounds(right - drawable.getIntrinsicWidth(), parent.getPaddingTop(),
                        right, parent.getHeight() - parent.getPaddingBottom());
            }
            drawable.draw(canvas);
        }
        canvas.restore();
    }
}
