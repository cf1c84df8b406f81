// Stand-in for BigImageViewPager's ImagePreview: a shared builder whose start() opens ImagePreviewActivity on the given images.
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImagePreview {
    public static final ImagePreview instance = new ImagePreview();

    private Context context;
    private List<String> images = new ArrayList<>();
    private int index;
    private boolean enableDragClose;

    public static ImagePreview getInstance() {
        return instance;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    /** The image shown first. */
    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageList(List<String> images) {
        this.images = new ArrayList<>(images);
        return this;
    }

    public ImagePreview setImage(String image) {
        this.images = new ArrayList<>(Collections.singletonList(image));
        return this;
    }

    /** This stand-in's preview has no download button; every caller turns it off. */
    public ImagePreview setShowDownButton(boolean showDownButton) {
        return this;
    }

    /** A vertical drag of the image closes the preview. */
    public ImagePreview setEnableDragClose(boolean enableDragClose) {
        this.enableDragClose = enableDragClose;
        return this;
    }

    public void start() {
        Intent intent = new Intent(context, ImagePreviewActivity.class)
                .putStringArrayListExtra(ImagePreviewActivity.EXTRA_IMAGES, new ArrayList<>(images))
                .putExtra(ImagePreviewActivity.EXTRA_INDEX, index)
                .putExtra(ImagePreviewActivity.EXTRA_DRAG_CLOSE, enableDragClose);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // The builder is shared: let go of the screen that started it.
        context = null;
    }
}
