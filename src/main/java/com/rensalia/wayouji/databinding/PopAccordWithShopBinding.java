/*
 * Wraps the pop_accord_with_shop layout, whose root must be a RelativeLayout, and exposes its
 * bottom bar, two text buttons, a list and a text view as final fields. inflate builds the tree
 * and delegates to bind. bind resolves the five children by ID in the order bottomLt, cancel,
 * next, rv, tv, and then the private constructor stores them. A missing child aborts with an
 * exception, so no partly filled instance is ever returned.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

/**
 * A view binding class for the layout file {@code pop_accord_with_shop.xml}.
 */
public final class PopAccordWithShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLt;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView next;

  /**
   * This class sets no adapter on the list; any population of rv is done by code holding the
   * binding.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv;

  private PopAccordWithShopBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLt, @NonNull TextView cancel, @NonNull TextView next,
      @NonNull RecyclerView rv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.bottomLt = bottomLt;
    this.cancel = cancel;
    this.next = next;
    this.rv = rv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAccordWithShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAccordWithShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent. Attaching,
    // when requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_accord_with_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAccordWithShopBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // A failed lookup leaves id at the missing view's ID. For instance, if rv is absent, id is
    // R.id.rv when the throw runs, after bottomLt, cancel and next were already found, and tv is
    // never looked up.
    missingId: {
      id = R.id.bottomLt;
      LinearLayout bottomLt = ViewBindings.findChildViewById(rootView, id);
      if (bottomLt == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Casting to RelativeLayout fixes the root type this layout must have; any other root fails
      // here with ClassCastException.
      return new PopAccordWithShopBinding((RelativeLayout) rootView, bottomLt, cancel, next, rv,
          tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
