/*
 * Holds typed references to the pop_pop_shop_divide layout: a LinearLayout root with an inner
 * LinearLayout and five text views. Both inflate overloads call bind with the inflated root. bind
 * checks the six ids in field order and creates the binding only once all are found. The first
 * missing id ends the search with a NullPointerException naming it.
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

public final class PopPopShopDivideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested LinearLayout separate from the root, though both are LinearLayout. It is reached
   * through this field, and the root through getRoot.
   */
  @NonNull
  public final LinearLayout bottomLt;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView divideTv;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView sellTv;

  /**
   * Private, so callers get instances only from bind or inflate, after every child has been found.
   */
  private PopPopShopDivideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLt, @NonNull TextView cancel, @NonNull TextView divideTv,
      @NonNull TextView name, @NonNull TextView next, @NonNull TextView sellTv) {
    this.rootView = rootView;
    this.bottomLt = bottomLt;
    this.cancel = cancel;
    this.divideTv = divideTv;
    this.name = name;
    this.next = next;
    this.sellTv = sellTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPopShopDivideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPopShopDivideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the optional attach happens below, so bind always gets the
    // inflated LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.pop_pop_shop_divide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPopShopDivideBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view that was not found.
    int id;
    missingId: {
      // If bottomLt is missing, the search stops here and the error names bottomLt, even if later
      // views such as sellTv are also absent.
      id = R.id.bottomLt;
      LinearLayout bottomLt = ViewBindings.findChildViewById(rootView, id);
      if (bottomLt == null) {
        break missingId;
      }

      id = R.id.cancel;
      // Shares the cancel id with PopPayBinding and PopPickerBinding. This layout declares it as a
      // TextView.
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.divideTv;
      TextView divideTv = ViewBindings.findChildViewById(rootView, id);
      if (divideTv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.sellTv;
      TextView sellTv = ViewBindings.findChildViewById(rootView, id);
      if (sellTv == null) {
        break missingId;
      }

      // Five of the arguments are TextView, so a reordering here would compile but put views in
      // the wrong fields; keep it aligned with the constructor.
      return new PopPopShopDivideBinding((LinearLayout) rootView, bottomLt, cancel, divideTv, name,
          next, sellTv);
    }
    // Reached only through a break; id then holds the failed lookup, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
