/*
 * Binds the fragment_hall_esports layout. Seventeen required children, mostly TextView and
 * RelativeLayout pairs sharing a stem such as area and areaRt, are resolved by id below a
 * FrameLayout root and stored in final fields. Control runs from inflate to bind to the private
 * constructor. bind throws on the first id it cannot find, so a constructed binding never holds a
 * missing view.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class FragmentHallEsportsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The plain and Rt-suffixed fields are independent views; nothing in this class ties a pair
   * together beyond the shared stem.
   */
  @NonNull
  public final TextView area;

  @NonNull
  public final RelativeLayout areaRt;

  @NonNull
  public final TextView capacity;

  @NonNull
  public final RelativeLayout capacityRt;

  @NonNull
  public final TextView charging;

  @NonNull
  public final RelativeLayout chargingRt;

  @NonNull
  public final TextView discount;

  @NonNull
  public final RelativeLayout discountRt;

  @NonNull
  public final TextView draft;

  @NonNull
  public final TextView game;

  @NonNull
  public final RelativeLayout gameRt;

  @NonNull
  public final TextView plate;

  @NonNull
  public final RelativeLayout plateRt;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView unitPrice;

  @NonNull
  public final RelativeLayout unitPriceRt;

  @NonNull
  public final TextView up;

  /**
   * The seventeen views arrive in the same order bind lists them. TextView and RelativeLayout
   * parameters alternate, so swapping two of one type here would compile and mix up, for example,
   * discount and draft.
   */
  private FragmentHallEsportsBinding(@NonNull FrameLayout rootView, @NonNull TextView area,
      @NonNull RelativeLayout areaRt, @NonNull TextView capacity,
      @NonNull RelativeLayout capacityRt, @NonNull TextView charging,
      @NonNull RelativeLayout chargingRt, @NonNull TextView discount,
      @NonNull RelativeLayout discountRt, @NonNull TextView draft, @NonNull TextView game,
      @NonNull RelativeLayout gameRt, @NonNull TextView plate, @NonNull RelativeLayout plateRt,
      @NonNull RecyclerView rv, @NonNull TextView unitPrice, @NonNull RelativeLayout unitPriceRt,
      @NonNull TextView up) {
    this.rootView = rootView;
    this.area = area;
    this.areaRt = areaRt;
    this.capacity = capacity;
    this.capacityRt = capacityRt;
    this.charging = charging;
    this.chargingRt = chargingRt;
    this.discount = discount;
    this.discountRt = discountRt;
    this.draft = draft;
    this.game = game;
    this.gameRt = gameRt;
    this.plate = plate;
    this.plateRt = plateRt;
    this.rv = rv;
    this.unitPrice = unitPrice;
    this.unitPriceRt = unitPriceRt;
    this.up = up;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root captured by bind; it is not looked up again.
    return rootView;
  }

  @NonNull
  public static FragmentHallEsportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHallEsportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the FrameLayout itself. When attachToParent is true
    // the root is added after inflating, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_hall_esports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the views bind finds are already in the parent's
    // hierarchy.
    return bind(root);
  }

  @NonNull
  public static FragmentHallEsportsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, then breaks on null; that pairing is what lets the code
    // after the block report which view was missing.
    missingId: {
      id = R.id.area;
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.areaRt;
      RelativeLayout areaRt = ViewBindings.findChildViewById(rootView, id);
      if (areaRt == null) {
        break missingId;
      }

      id = R.id.capacity;
      TextView capacity = ViewBindings.findChildViewById(rootView, id);
      if (capacity == null) {
        break missingId;
      }

      id = R.id.capacityRt;
      RelativeLayout capacityRt = ViewBindings.findChildViewById(rootView, id);
      if (capacityRt == null) {
        break missingId;
      }

      id = R.id.charging;
      TextView charging = ViewBindings.findChildViewById(rootView, id);
      if (charging == null) {
        break missingId;
      }

      id = R.id.chargingRt;
      RelativeLayout chargingRt = ViewBindings.findChildViewById(rootView, id);
      if (chargingRt == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discountRt;
      RelativeLayout discountRt = ViewBindings.findChildViewById(rootView, id);
      if (discountRt == null) {
        break missingId;
      }

      id = R.id.draft;
      TextView draft = ViewBindings.findChildViewById(rootView, id);
      if (draft == null) {
        break missingId;
      }

      id = R.id.game;
      TextView game = ViewBindings.findChildViewById(rootView, id);
      if (game == null) {
        break missingId;
      }

      id = R.id.gameRt;
      RelativeLayout gameRt = ViewBindings.findChildViewById(rootView, id);
      if (gameRt == null) {
        break missingId;
      }

      id = R.id.plate;
      TextView plate = ViewBindings.findChildViewById(rootView, id);
      if (plate == null) {
        break missingId;
      }

      id = R.id.plateRt;
      RelativeLayout plateRt = ViewBindings.findChildViewById(rootView, id);
      if (plateRt == null) {
        break missingId;
      }

      id = R.id.rv;
      // The cast to RecyclerView comes from the local's type, so an id used by a view of another
      // class throws ClassCastException instead of breaking out.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.unitPrice;
      TextView unitPrice = ViewBindings.findChildViewById(rootView, id);
      if (unitPrice == null) {
        break missingId;
      }

      id = R.id.unitPriceRt;
      RelativeLayout unitPriceRt = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceRt == null) {
        break missingId;
      }

      id = R.id.up;
      TextView up = ViewBindings.findChildViewById(rootView, id);
      if (up == null) {
        break missingId;
      }

      // The root is cast only here, after all seventeen lookups. A layout whose root is not a
      // FrameLayout passes every check and then fails on this cast.
      return new FragmentHallEsportsBinding((FrameLayout) rootView, area, areaRt, capacity,
          capacityRt, charging, chargingRt, discount, discountRt, draft, game, gameRt, plate,
          plateRt, rv, unitPrice, unitPriceRt, up);
    }
    // If, say, both plate and unitPrice are absent, the search stops at plate and the message
    // names only plate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
