/*
 * Binds pop_base_bank_card, a LinearLayout root with one RecyclerView at ID rv_channel, exposed as
 * rvChannel. inflate builds the tree and passes it to bind, which looks up that one child and then
 * either constructs the binding or throws with the missing ID's name.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

/**
 * A view binding class for the layout file {@code pop_base_bank_card.xml}.
 */
public final class PopBaseBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * No adapter is set on this list by the class; filling it is left to the holder of the binding.
   */
  @NonNull
  public final RecyclerView rvChannel;

  private PopBaseBankCardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvChannel) {
    this.rootView = rootView;
    this.rvChannel = rvChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBaseBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBaseBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses false so that the layout root is returned. A true attachToParent then
    // calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.pop_base_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBaseBankCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // With only one lookup, any thrown message ends in id/rv_channel.
    missingId: {
      id = R.id.rv_channel;
      RecyclerView rvChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvChannel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PopBaseBankCardBinding((LinearLayout) rootView, rvChannel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
