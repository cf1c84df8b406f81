/*
 * Binds a small dialog layout rooted at a LinearLayout: four TextViews and one plain View.
 * Instances come from inflate, which creates the root detached and attaches it only when
 * attachToParent is true, or from bind on a root already built. bind looks up the five children by
 * ID in a fixed order and throws with the resource name of the first one it cannot find.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

@SuppressWarnings("unused")
public final class DialogDelMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so a widget of any type carrying this ID passes the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView popCancelTv;

  @NonNull
  public final TextView popContentTv;

  @NonNull
  public final TextView popSureTv;

  @NonNull
  public final TextView popTitleTv;

  private DialogDelMsgBinding(@NonNull LinearLayout rootView, @NonNull View lineView,
      @NonNull TextView popCancelTv, @NonNull TextView popContentTv, @NonNull TextView popSureTv,
      @NonNull TextView popTitleTv) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.popCancelTv = popCancelTv;
    this.popContentTv = popContentTv;
    this.popSureTv = popSureTv;
    this.popTitleTv = popTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDelMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDelMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the dialog's own root, which bind then casts; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_del_msg, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDelMsgBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error: if pop_content_tv is absent, the lookups for pop_sure_tv and
    // pop_title_tv never run, and the message names pop_content_tv.
    missingId: {
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.pop_cancel_tv;
      TextView popCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (popCancelTv == null) {
        break missingId;
      }

      id = R.id.pop_content_tv;
      TextView popContentTv = ViewBindings.findChildViewById(rootView, id);
      if (popContentTv == null) {
        break missingId;
      }

      id = R.id.pop_sure_tv;
      TextView popSureTv = ViewBindings.findChildViewById(rootView, id);
      if (popSureTv == null) {
        break missingId;
      }

      id = R.id.pop_title_tv;
      TextView popTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (popTitleTv == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup succeeds; a root of another type throws
      // ClassCastException here.
      return new DialogDelMsgBinding((LinearLayout) rootView, lineView, popCancelTv, popContentTv,
          popSureTv, popTitleTv);
    }
    // Converts the failed numeric ID into its resource name, so the exception message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
