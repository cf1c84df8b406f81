/*
 * Gives typed access to the common VIP item of the center screen, a LinearLayout with an image, a
 * name and a price. inflate inflates the layout, adds it to the parent if asked, and calls bind.
 * bind looks up img, name and price in that order and throws naming the first one it cannot find,
 * so a holder is never built with a missing view.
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

public final class ItemCenterVipCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  private ItemCenterVipCommonBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView name, @NonNull TextView price) {
    this.rootView = rootView;
    this.img = img;
    this.name = name;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCenterVipCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCenterVipCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation; attachment is a separate step
    // controlled by attachToParent.
    View root = inflater.inflate(R.layout.item_center_vip_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCenterVipCommonBinding bind(@NonNull View rootView) {
    // The id is updated before each lookup so that, after a break, it refers to the view that was
    // not found.
    int id;
    missingId: {
      // img is looked up first; if the layout lacks both img and price, only img is reported.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Every lookup has succeeded here; the cast requires the layout's root element to be a
      // LinearLayout.
      return new ItemCenterVipCommonBinding((LinearLayout) rootView, img, name, price);
    }
    // The numeric id becomes a resource name like "...:id/price" so the exception message points
    // at the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
