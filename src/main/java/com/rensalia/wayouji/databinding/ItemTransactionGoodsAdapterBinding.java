/*
 * Binds the inflated goods card layout to typed fields. inflate builds the view tree from the
 * layout resource, and bind looks up four children under the CardView root: a RoundedImageView, a
 * FrameLayout and two TextViews. The lookups run in a fixed order, and the first null one becomes
 * a NullPointerException naming that resource, so a returned binding holds all four. Fields are
 * final and set once by the private constructor.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class ItemTransactionGoodsAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final FrameLayout pictureFt;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private ItemTransactionGoodsAdapterBinding(@NonNull CardView rootView,
      @NonNull RoundedImageView img, @NonNull FrameLayout pictureFt, @NonNull TextView price,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.img = img;
    this.pictureFt = pictureFt;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionGoodsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionGoodsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attaching is done by the addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_transaction_goods_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionGoodsAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing child view.
    int id;
    missingId: {
      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.pictureFt;
      FrameLayout pictureFt = ViewBindings.findChildViewById(rootView, id);
      if (pictureFt == null) {
        break missingId;
      }

      // If pictureFt is present but price is absent, the break leaves id as R.id.price and title
      // is never looked up.
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException.
      return new ItemTransactionGoodsAdapterBinding((CardView) rootView, img, pictureFt, price,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
