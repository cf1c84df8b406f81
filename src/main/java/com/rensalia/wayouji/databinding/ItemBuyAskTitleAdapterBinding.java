/*
 * Gives typed access to the title row of the buy/ask list, a LinearLayout holding two text views.
 * inflate inflates the layout, adds it to the parent only if asked, and passes the root to bind.
 * bind looks up notTv and then title by id, and throws naming the first one it cannot find.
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

public final class ItemBuyAskTitleAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notTv;

  @NonNull
  public final TextView title;

  private ItemBuyAskTitleAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView notTv,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.notTv = notTv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyAskTitleAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyAskTitleAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_buy_ask_title_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyAskTitleAdapterBinding bind(@NonNull View rootView) {
    // The last assigned id is the one that failed, and the error message below uses it.
    int id;
    missingId: {
      // notTv is searched first, so when both views are missing the error names notTv.
      id = R.id.notTv;
      TextView notTv = ViewBindings.findChildViewById(rootView, id);
      if (notTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which assumes that is the layout's outer element; a
      // different root type fails with a ClassCastException.
      return new ItemBuyAskTitleAdapterBinding((LinearLayout) rootView, notTv, title);
    }
    // Converts the failing id into a name such as "...:id/title", so the exception says which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
