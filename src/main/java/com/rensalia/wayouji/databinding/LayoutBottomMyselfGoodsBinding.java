/*
 * Binds the layout_bottom_myself_goods layout, a LinearLayout root holding three required
 * TextViews, and also exposes that root under a second name, myselfGoodsBottomLl. inflate creates
 * the view and forwards its root to bind, or bind can be called directly on an inflated view. bind
 * looks up changePrice, showCase and unGrounding in that order and throws on the first one that is
 * absent.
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

public final class LayoutBottomMyselfGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changePrice;

  /**
   * Refers to the same object as rootView, not to a child; bind sets both from the one root view.
   */
  @NonNull
  public final LinearLayout myselfGoodsBottomLl;

  @NonNull
  public final TextView showCase;

  @NonNull
  public final TextView unGrounding;

  private LayoutBottomMyselfGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changePrice, @NonNull LinearLayout myselfGoodsBottomLl,
      @NonNull TextView showCase, @NonNull TextView unGrounding) {
    this.rootView = rootView;
    this.changePrice = changePrice;
    this.myselfGoodsBottomLl = myselfGoodsBottomLl;
    this.showCase = showCase;
    this.unGrounding = unGrounding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomMyselfGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomMyselfGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout root; the parent, if any, is used
    // only to build layout params.
    View root = inflater.inflate(R.layout.layout_bottom_myself_goods, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomMyselfGoodsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.changePrice;
      TextView changePrice = ViewBindings.findChildViewById(rootView, id);
      if (changePrice == null) {
        break missingId;
      }

      // No lookup happens here: the root itself becomes myselfGoodsBottomLl, so id is not updated,
      // and this step can fail only by ClassCastException when the root is not a LinearLayout.
      LinearLayout myselfGoodsBottomLl = (LinearLayout) rootView;

      // Example: if showCase is missing, id was last set to R.id.showCase, so the message names
      // showCase even though the root cast ran in between.
      id = R.id.showCase;
      TextView showCase = ViewBindings.findChildViewById(rootView, id);
      if (showCase == null) {
        break missingId;
      }

      id = R.id.unGrounding;
      TextView unGrounding = ViewBindings.findChildViewById(rootView, id);
      if (unGrounding == null) {
        break missingId;
      }

      return new LayoutBottomMyselfGoodsBinding((LinearLayout) rootView, changePrice,
          myselfGoodsBottomLl, showCase, unGrounding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
