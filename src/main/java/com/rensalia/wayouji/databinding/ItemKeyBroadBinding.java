/*
 * Wraps the item_key_broad layout, whose root is a LinearLayout holding an ImageView, a TextView
 * and a plain View. The inflate overloads inflate it and hand the root to bind. bind fetches the
 * three children in a fixed order and stores them in final fields. Any child not found stops the
 * lookup and raises a NullPointerException.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ItemKeyBroadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvKeyBoradNum;

  @NonNull
  public final View vGrayBg;

  private ItemKeyBroadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull TextView tvKeyBoradNum, @NonNull View vGrayBg) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tvKeyBoradNum = tvKeyBoradNum;
    this.vGrayBg = vGrayBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyBroadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyBroadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached there. It is added below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_key_broad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyBroadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first failed lookup breaks out with id still set to that lookup's id. If iv_del is found
    // but tv_key_borad_num is not, the message ends with the resource name of tv_key_borad_num,
    // and v_gray_bg is never searched.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_key_borad_num;
      TextView tvKeyBoradNum = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyBoradNum == null) {
        break missingId;
      }

      id = R.id.v_gray_bg;
      View vGrayBg = ViewBindings.findChildViewById(rootView, id);
      if (vGrayBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed view is not a LinearLayout, even when all three
      // children exist.
      return new ItemKeyBroadBinding((LinearLayout) rootView, ivDel, tvKeyBoradNum, vGrayBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
