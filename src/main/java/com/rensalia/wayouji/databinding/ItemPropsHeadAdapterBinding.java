/*
 * Binds the item_props_head_adapter layout, a LinearLayout root with a RoundedImageView and three
 * TextViews, to final fields. Both inflate overloads end in bind, which checks the children
 * content, img, payWay and platform one by one and returns a binding only when each one is
 * present. Calling bind directly on a view inflated elsewhere runs the same checks.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class ItemPropsHeadAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView payWay;

  @NonNull
  public final TextView platform;

  private ItemPropsHeadAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull RoundedImageView img, @NonNull TextView payWay, @NonNull TextView platform) {
    this.rootView = rootView;
    this.content = content;
    this.img = img;
    this.payWay = payWay;
    this.platform = platform;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropsHeadAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropsHeadAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only shapes the layout parameters. With attachToParent true,
    // parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.item_props_head_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropsHeadAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id carries the
    // value last assigned, e.g. R.id.payWay when content and img were found but payWay was not.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.payWay;
      TextView payWay = ViewBindings.findChildViewById(rootView, id);
      if (payWay == null) {
        break missingId;
      }

      id = R.id.platform;
      TextView platform = ViewBindings.findChildViewById(rootView, id);
      if (platform == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ItemPropsHeadAdapterBinding((LinearLayout) rootView, content, img, payWay,
          platform);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
