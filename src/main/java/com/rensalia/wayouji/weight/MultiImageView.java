package com.rensalia.wayouji.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a post as a grid of square cells: one picture shows at two thirds of the width,
 * four in two columns, any other number in three columns. A tap on a cell gives its index and the
 * whole list to the OnItemClickListener (to open a preview there).
 */
public class MultiImageView extends ViewGroup {
    private static final float GAP_DP = 4f;

    private final List<String> paths = new ArrayList<>();
    private final int gap;
    private OnItemClickListener onItemClickListener;

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = Math.round(GAP_DP * getResources().getDisplayMetrics().density);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, List<String> paths);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Shows these pictures (addresses Glide can load), one cell each. */
    public void setList(List<String> list) {
        paths.clear();
        if (list != null) {
            paths.addAll(list);
        }
        removeAllViews();
        for (int i = 0; i < paths.size(); i++) {
            final int position = i;
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position, new ArrayList<>(paths));
                }
            });
            addView(image);
            Glide.with(getContext()).load(paths.get(i)).into(image);
        }
        requestLayout();
    }

    private int columns() {
        int count = getChildCount();
        if (count == 1) {
            return 1;
        }
        return count == 4 ? 2 : 3;
    }

    private int cellSize(int width) {
        int count = getChildCount();
        if (count == 1) {
            return width * 2 / 3;
        }
        return (width - 2 * gap) / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        if (count == 0) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), getPaddingTop() + getPaddingBottom());
            return;
        }
        int cell = cellSize(width);
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(spec, spec);
        }
        int rows = (count + columns() - 1) / columns();
        int height = rows * cell + (rows - 1) * gap + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columns = columns();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int cell = child.getMeasuredWidth();
            int left = getPaddingLeft() + (i % columns) * (cell + gap);
            int top = getPaddingTop() + (i / columns) * (cell + gap);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
