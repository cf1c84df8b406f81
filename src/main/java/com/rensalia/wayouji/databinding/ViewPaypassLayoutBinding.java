/*
 * Gives typed access to the view_paypass_layout layout: a RelativeLayout root with a cancel
 * ImageView, a GridView, price, title and tvForget text views, and six TextViews, tvPass1 to
 * tvPass6. inflate loads the layout and passes the root to bind. bind resolves the eleven children
 * in order and either builds the binding or throws a NullPointerException naming the first ID it
 * could not find.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ViewPaypassLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView cancel;

  public final GridView gvPass;

  public final TextView price;

  public final TextView title;

  public final TextView tvForget;

  /**
   * tvPass1 to tvPass6 are separate fields, not an array, so code that picks one by position must
   * map each index to its field itself.
   */
  public final TextView tvPass1;

  public final TextView tvPass2;

  public final TextView tvPass3;

  public final TextView tvPass4;

  public final TextView tvPass5;

  public final TextView tvPass6;

  /**
   * Only bind calls this, and only after all eleven lookups have returned non-null views.
   */
  private ViewPaypassLayoutBinding(RelativeLayout rootView, ImageView cancel, GridView gvPass,
      TextView price, TextView title, TextView tvForget, TextView tvPass1, TextView tvPass2,
      TextView tvPass3, TextView tvPass4, TextView tvPass5, TextView tvPass6) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.gvPass = gvPass;
    this.price = price;
    this.title = title;
    this.tvForget = tvForget;
    this.tvPass1 = tvPass1;
    this.tvPass2 = tvPass2;
    this.tvPass3 = tvPass3;
    this.tvPass4 = tvPass4;
    this.tvPass5 = tvPass5;
    this.tvPass6 = tvPass6;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewPaypassLayoutBinding inflate(LayoutInflater inflater) {
    // No parent and no attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  public static ViewPaypassLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it. With
    // false, parent may be null.
    View root = inflater.inflate(R.layout.view_paypass_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewPaypassLayoutBinding bind(View rootView) {
    int id;
    // Each lookup assigns id first, so breaking out of this block leaves id at the view that was
    // missing.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.gv_pass;
      GridView gvPass = ViewBindings.findChildViewById(rootView, id);
      if (gvPass == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // R.id.title also appears in other layouts, such as toolbar_write and video_layout_cover.
      // The search is limited to this rootView.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      // The six tv_passN lookups run in sequence. For example, if tv_pass1 to tv_pass3 are found
      // but tv_pass4 is absent, the search stops there and the error names tv_pass4.
      id = R.id.tv_pass1;
      TextView tvPass1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass1 == null) {
        break missingId;
      }

      id = R.id.tv_pass2;
      TextView tvPass2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass2 == null) {
        break missingId;
      }

      id = R.id.tv_pass3;
      TextView tvPass3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass3 == null) {
        break missingId;
      }

      id = R.id.tv_pass4;
      TextView tvPass4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass4 == null) {
        break missingId;
      }

      id = R.id.tv_pass5;
      TextView tvPass5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass5 == null) {
        break missingId;
      }

      id = R.id.tv_pass6;
      TextView tvPass6 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass6 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new ViewPaypassLayoutBinding((RelativeLayout) rootView, cancel, gvPass, price, title,
          tvForget, tvPass1, tvPass2, tvPass3, tvPass4, tvPass5, tvPass6);
    }
    // getResourceName turns the stored id into its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
