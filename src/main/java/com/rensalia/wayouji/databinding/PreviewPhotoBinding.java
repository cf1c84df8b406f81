/*
 * Binds the preview_photo layout, a RelativeLayout root with a PhotoView photoView and an
 * ImageView saveImageView. The inflate overloads produce the tree and pass it to bind, which looks
 * up photoView then saveImageView and constructs the binding only when both are present. The first
 * missing one is reported by resource name in a NullPointerException.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.rensalia.wayouji.R;

public final class PreviewPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ImageView saveImageView;

  private PreviewPhotoBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView photoView,
      @NonNull ImageView saveImageView) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.saveImageView = saveImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching. The explicit addView below
    // attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.preview_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.photoView;
      // The lookup is generic, so a view with this id that is not a PhotoView fails with
      // ClassCastException instead of the missing-id message.
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.saveImageView;
      ImageView saveImageView = ViewBindings.findChildViewById(rootView, id);
      if (saveImageView == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout for this cast.
      return new PreviewPhotoBinding((RelativeLayout) rootView, photoView, saveImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
