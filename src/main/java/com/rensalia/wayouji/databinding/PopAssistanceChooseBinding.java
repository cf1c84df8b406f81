/*
 * Binds pop_assistance_choose, a LinearLayout root holding two TextViews, buy and use, and an
 * ImageView, close. inflate creates the tree and defers to bind. bind looks up buy, close and use
 * in that order, and either builds the binding or throws, naming the first ID it could not find.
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

/**
 * A view binding class for the layout file {@code pop_assistance_choose.xml}.
 */
public final class PopAssistanceChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buy;

  /**
   * Declared as ImageView, so the view at R.id.close must be an ImageView or a subclass; otherwise
   * the implicit cast on the lookup result fails with ClassCastException.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView use;

  private PopAssistanceChooseBinding(@NonNull LinearLayout rootView, @NonNull TextView buy,
      @NonNull ImageView close, @NonNull TextView use) {
    this.rootView = rootView;
    this.buy = buy;
    this.close = close;
    this.use = use;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAssistanceChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAssistanceChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root. When attachToParent is true, addView is then
    // called on parent, which must be non-null.
    View root = inflater.inflate(R.layout.pop_assistance_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAssistanceChooseBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // If buy and close exist but use does not, id holds R.id.use when the block is left, so the
    // message ends in id/use.
    missingId: {
      id = R.id.buy;
      TextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.use;
      TextView use = ViewBindings.findChildViewById(rootView, id);
      if (use == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new PopAssistanceChooseBinding((LinearLayout) rootView, buy, close, use);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
