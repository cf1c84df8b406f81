/*
 * Binds the pop_update layout, a FrameLayout root with seven required children, among them a
 * NumberProgressBar from the app-update library. The inflate methods build the tree and hand it to
 * bind, which looks the children up in field order and constructs the binding only after every
 * lookup succeeds. A missing child stops the lookups at that point and raises a
 * NullPointerException naming its resource id, so an existing binding has no null fields.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.azhon.appupdate.view.NumberProgressBar;
import com.rensalia.wayouji.R;

public final class PopUpdateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomLt;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView ignore;

  @NonNull
  public final NumberProgressBar loadApkProgress;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView upDate;

  private PopUpdateBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bottomLt,
      @NonNull ImageView close, @NonNull TextView content, @NonNull TextView ignore,
      @NonNull NumberProgressBar loadApkProgress, @NonNull TextView title,
      @NonNull TextView upDate) {
    this.rootView = rootView;
    this.bottomLt = bottomLt;
    this.close = close;
    this.content = content;
    this.ignore = ignore;
    this.loadApkProgress = loadApkProgress;
    this.title = title;
    this.upDate = upDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. attachToParent is handled by the explicit
    // addView, which dereferences parent.
    View root = inflater.inflate(R.layout.pop_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is bottomLt, close, content, ignore, load_apk_progress, title, upDate. When
    // several are missing, the exception names the earliest in that order: with both content and
    // title absent it reports content.
    missingId: {
      id = R.id.bottomLt;
      LinearLayout bottomLt = ViewBindings.findChildViewById(rootView, id);
      if (bottomLt == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ignore;
      TextView ignore = ViewBindings.findChildViewById(rootView, id);
      if (ignore == null) {
        break missingId;
      }

      id = R.id.load_apk_progress;
      // The generic lookup returns whatever view has this id. If that view is not a
      // NumberProgressBar, the assignment throws ClassCastException rather than the missing-id
      // error.
      NumberProgressBar loadApkProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadApkProgress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upDate;
      TextView upDate = ViewBindings.findChildViewById(rootView, id);
      if (upDate == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a FrameLayout.
      return new PopUpdateBinding((FrameLayout) rootView, bottomLt, close, content, ignore,
          loadApkProgress, title, upDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
