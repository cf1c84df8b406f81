/*
 * Holds the views of the place_an_order_coach_layout layout in final fields. Both inflate
 * overloads build the tree and pass it to bind. bind finds each child by id in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. The constructor runs only
 * after every lookup has succeeded.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

/**
 * A view binding for the {@code place_an_order_coach_layout.xml} layout.
 *
 * To use this binding, simply inflate the layout as shown in the example below:
 * <pre>
 *   PlaceAnOrderCoachLayoutBinding binding = PlaceAnOrderCoachLayoutBinding.inflate(layoutInflater);
 * </pre>
 */
public final class PlaceAnOrderCoachLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final EditText coachArea;

  @NonNull
  public final RoundedImageView coachIcon;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout coachLt;

  @NonNull
  public final TextView coachNick;

  @NonNull
  public final EditText coachNotes;

  @NonNull
  public final EditText coachRole;

  @NonNull
  public final TextView coachSkill;

  @NonNull
  public final TextView coachSmallMoney;

  @NonNull
  public final TextView number;

  @NonNull
  public final RelativeLayout parentRt;

  /**
   * Private, so only bind creates instances, after every view has been found; the argument order
   * must match the call in bind because several parameters share a type.
   */
  private PlaceAnOrderCoachLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView clear,
      @NonNull EditText coachArea, @NonNull RoundedImageView coachIcon,
      @NonNull LinearLayout coachLt, @NonNull TextView coachNick, @NonNull EditText coachNotes,
      @NonNull EditText coachRole, @NonNull TextView coachSkill, @NonNull TextView coachSmallMoney,
      @NonNull TextView number, @NonNull RelativeLayout parentRt) {
    this.rootView = rootView;
    this.clear = clear;
    this.coachArea = coachArea;
    this.coachIcon = coachIcon;
    this.coachLt = coachLt;
    this.coachNick = coachNick;
    this.coachNotes = coachNotes;
    this.coachRole = coachRole;
    this.coachSkill = coachSkill;
    this.coachSmallMoney = coachSmallMoney;
    this.number = number;
    this.parentRt = parentRt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceAnOrderCoachLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static PlaceAnOrderCoachLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the returned view is this layout's root. Passing parent
    // still gives that root parent-derived LayoutParams before the optional addView.
    View root = inflater.inflate(R.layout.place_an_order_coach_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceAnOrderCoachLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id, then looks it up; a null result jumps past the return with id
    // naming the missing view, and later ids are not checked.
    missingId: {
      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.coachArea;
      EditText coachArea = ViewBindings.findChildViewById(rootView, id);
      if (coachArea == null) {
        break missingId;
      }

      id = R.id.coachIcon;
      RoundedImageView coachIcon = ViewBindings.findChildViewById(rootView, id);
      if (coachIcon == null) {
        break missingId;
      }

      // Lookups search only below the root, so coachLt is taken as the root directly. This step
      // cannot report a missing id, but it throws ClassCastException for a root that is not a
      // LinearLayout.
      LinearLayout coachLt = (LinearLayout) rootView;

      id = R.id.coachNick;
      TextView coachNick = ViewBindings.findChildViewById(rootView, id);
      if (coachNick == null) {
        break missingId;
      }

      id = R.id.coachNotes;
      EditText coachNotes = ViewBindings.findChildViewById(rootView, id);
      if (coachNotes == null) {
        break missingId;
      }

      id = R.id.coachRole;
      EditText coachRole = ViewBindings.findChildViewById(rootView, id);
      if (coachRole == null) {
        break missingId;
      }

      id = R.id.coachSkill;
      TextView coachSkill = ViewBindings.findChildViewById(rootView, id);
      if (coachSkill == null) {
        break missingId;
      }

      id = R.id.coachSmallMoney;
      TextView coachSmallMoney = ViewBindings.findChildViewById(rootView, id);
      if (coachSmallMoney == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.parentRt;
      RelativeLayout parentRt = ViewBindings.findChildViewById(rootView, id);
      if (parentRt == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The same root appears twice here, once as
      // rootView and once as coachLt.
      return new PlaceAnOrderCoachLayoutBinding((LinearLayout) rootView, clear, coachArea,
          coachIcon, coachLt, coachNick, coachNotes, coachRole, coachSkill, coachSmallMoney, number,
          parentRt);
    }
    // Converts the failing id to its full resource name for the message, for example one ending in
    // id/coachRole when that EditText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
