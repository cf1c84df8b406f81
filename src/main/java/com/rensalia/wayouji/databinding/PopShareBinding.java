/*
 * Provides typed references for the pop_share layout: four TextViews and a RecyclerView beneath a
 * LinearLayout root. Inflation feeds the tree to bind, which searches for delete, qrCodeTv,
 * rv_shareList, tv_copy and tv_toTop in that order. The first one not found ends the search with a
 * NullPointerException that names it; otherwise the five views are stored in final fields of a new
 * binding.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class PopShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView qrCodeTv;

  /**
   * Bound as a plain view; the caller must set an adapter and layout manager before it can list
   * anything.
   */
  @NonNull
  public final RecyclerView rvShareList;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvToTop;

  private PopShareBinding(@NonNull LinearLayout rootView, @NonNull TextView delete,
      @NonNull TextView qrCodeTv, @NonNull RecyclerView rvShareList, @NonNull TextView tvCopy,
      @NonNull TextView tvToTop) {
    this.rootView = rootView;
    this.delete = delete;
    this.qrCodeTv = qrCodeTv;
    this.rvShareList = rvShareList;
    this.tvCopy = tvCopy;
    this.tvToTop = tvToTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the root to parent only when attachToParent is true, which
   * requires parent to be non-null.
   */
  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // id tracks the lookup in progress, so if tv_copy is missing the message names R.id.tv_copy
    // even though the earlier three were found.
    missingId: {
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.qrCodeTv;
      TextView qrCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeTv == null) {
        break missingId;
      }

      id = R.id.rv_shareList;
      RecyclerView rvShareList = ViewBindings.findChildViewById(rootView, id);
      if (rvShareList == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_toTop;
      TextView tvToTop = ViewBindings.findChildViewById(rootView, id);
      if (tvToTop == null) {
        break missingId;
      }

      return new PopShareBinding((LinearLayout) rootView, delete, qrCodeTv, rvShareList, tvCopy,
          tvToTop);
    }
    // Runs only after a break; the numeric id becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
