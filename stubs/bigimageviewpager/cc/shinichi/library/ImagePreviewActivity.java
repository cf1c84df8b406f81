// Stand-in for BigImageViewPager's preview screen: the images side by side in a pager with a "page/total" label; a tap, or a vertical drag when enabled, closes it.
package cc.shinichi.library;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ImagePreviewActivity extends Activity {
    static final String EXTRA_IMAGES = "cc.shinichi.library.images";
    static final String EXTRA_INDEX = "cc.shinichi.library.index";
    static final String EXTRA_DRAG_CLOSE = "cc.shinichi.library.dragClose";

    private List<String> images;
    private boolean dragClose;
    private TextView label;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        images = getIntent().getStringArrayListExtra(EXTRA_IMAGES);
        if (images == null) images = new ArrayList<>();
        dragClose = getIntent().getBooleanExtra(EXTRA_DRAG_CLOSE, false);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager2 pager = new ViewPager2(this);
        pager.setAdapter(new ImagesAdapter());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        label = new TextView(this);
        label.setTextColor(Color.WHITE);
        label.setTextSize(16);
        int margin = (int) (24 * getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams labelParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        labelParams.topMargin = margin;
        root.addView(label, labelParams);
        setContentView(root);

        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                label.setText((position + 1) + "/" + images.size());
            }
        });
        int index = Math.max(0, Math.min(getIntent().getIntExtra(EXTRA_INDEX, 0), images.size() - 1));
        pager.setCurrentItem(index, false);
        label.setText(images.isEmpty() ? "" : (index + 1) + "/" + images.size());
    }

    private class ImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setOnTouchListener(new CloseTouch());
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView image = (ImageView) holder.itemView;
            image.setTranslationY(0);
            Glide.with(image).load(images.get(position)).into(image);
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }

    /** A tap closes the preview; with drag close on, the image follows a vertical drag and a long enough one closes it. */
    private class CloseTouch implements android.view.View.OnTouchListener {
        private float downX;
        private float downY;
        private boolean moved;

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(android.view.View view, MotionEvent event) {
            int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
            float dx = event.getRawX() - downX;
            float dy = event.getRawY() - downY;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    moved = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (Math.abs(dx) > slop || Math.abs(dy) > slop) moved = true;
                    if (dragClose && Math.abs(dy) > Math.abs(dx)) {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        view.setTranslationY(dy);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    if (!moved) finish();
                    else if (dragClose && Math.abs(dy) > view.getHeight() / 4f) finish();
                    else view.animate().translationY(0).start();
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    view.animate().translationY(0).start();
                    return true;
            }
            return false;
        }
    }
}
