/*
 * Holds the views of a dialog whose root is a ConstraintLayout: a WebView, a cancel ImageView, two
 * TextViews and a bottom LinearLayout. inflate builds the root detached and adds it to parent only
 * when attachToParent is true; bind can also be called on a root already inflated. bind looks up
 * the five children by ID in a fixed order and throws a NullPointerException naming the first ID
 * it cannot find.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

@SuppressWarnings("unused")
public final class DialogFragmentAdvertisementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvShow;

  /**
   * The binding only holds this WebView reference; it loads no content and sets no options on it.
   */
  @NonNull
  public final WebView webView;

  private DialogFragmentAdvertisementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull LinearLayout llBottom, @NonNull TextView tvPublish,
      @NonNull TextView tvShow, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.llBottom = llBottom;
    this.tvPublish = tvPublish;
    this.tvShow = tvShow;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the ConstraintLayout root itself; with true it would
    // return parent, and the cast in bind would be applied to the wrong view.
    View root = inflater.inflate(R.layout.dialog_fragment_advertisement, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAdvertisementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before every lookup is what lets the code after the block report the exact ID
      // that failed.
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new DialogFragmentAdvertisementBinding((ConstraintLayout) rootView, ivCancel, llBottom,
          tvPublish, tvShow, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout missing one of these IDs fails at bind time rather than
    // when the view is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
