/*
 * Inflates or wraps the share_one_item view tree and holds typed references to seventeen of its
 * child views plus the root LinearLayout. inflate builds the tree from that layout and passes it
 * to bind. bind looks up each child by id and only then creates the object, so a returned binding
 * has every public field set. If any id is absent, bind throws before an object exists. Callers
 * read the child views through the final fields and the whole item through getRoot.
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

public final class ShareOneItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to LinearLayout, and not one of the
   * looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is filled from a lookup by id in the tree under the root and is
   * non-null once construction succeeds.
   */
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llGameName;

  @NonNull
  public final LinearLayout llShangpin;

  @NonNull
  public final LinearLayout llShareShow;

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final LinearLayout llToMoney2;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvComuityName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShareShowSubject;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTo;

  /**
   * Private, so instances come only from bind, which supplies every argument after its null check.
   */
  private ShareOneItemBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView image,
      @NonNull LinearLayout llArea, @NonNull LinearLayout llGameName,
      @NonNull LinearLayout llShangpin, @NonNull LinearLayout llShareShow,
      @NonNull LinearLayout llSource, @NonNull LinearLayout llToMoney2, @NonNull TextView tvArea,
      @NonNull TextView tvComuityName, @NonNull TextView tvDescription, @NonNull TextView tvGameName,
      @NonNull TextView tvMoney, @NonNull TextView tvMoney2, @NonNull TextView tvName,
      @NonNull TextView tvShareShowSubject, @NonNull TextView tvTitle, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.image = image;
    this.llArea = llArea;
    this.llGameName = llGameName;
    this.llShangpin = llShangpin;
    this.llShareShow = llShareShow;
    this.llSource = llSource;
    this.llToMoney2 = llToMoney2;
    this.tvArea = tvArea;
    this.tvComuityName = tvComuityName;
    this.tvDescription = tvDescription;
    this.tvGameName = tvGameName;
    this.tvMoney = tvMoney;
    this.tvMoney2 = tvMoney2;
    this.tvName = tvName;
    this.tvShareShowSubject = tvShareShowSubject;
    this.tvTitle = tvTitle;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no layout params from a
   * container. Use the three-argument form when the target parent is known.
   */
  @NonNull
  public static ShareOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater uses parent only to build layout params for the
    // root. Attaching, when asked, is done by the addView below. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.share_one_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws while the root is already attached to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ShareOneItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labelled block lets each failed lookup skip the return and reach the throw with id still
    // holding the failing id. Example: if ll_source is absent, the five lookups before it succeed,
    // id is left at R.id.ll_source, and the message names that resource.
    missingId: {
      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_game_name;
      LinearLayout llGameName = ViewBindings.findChildViewById(rootView, id);
      if (llGameName == null) {
        break missingId;
      }

      id = R.id.ll_shangpin;
      LinearLayout llShangpin = ViewBindings.findChildViewById(rootView, id);
      if (llShangpin == null) {
        break missingId;
      }

      id = R.id.ll_share_show;
      LinearLayout llShareShow = ViewBindings.findChildViewById(rootView, id);
      if (llShareShow == null) {
        break missingId;
      }

      id = R.id.ll_source;
      LinearLayout llSource = ViewBindings.findChildViewById(rootView, id);
      if (llSource == null) {
        break missingId;
      }

      id = R.id.ll_to_money2;
      LinearLayout llToMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (llToMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_comuity_name;
      TextView tvComuityName = ViewBindings.findChildViewById(rootView, id);
      if (tvComuityName == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money2;
      TextView tvMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share_show_subject;
      TextView tvShareShowSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvShareShowSubject == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      // The cast runs only after all seventeen lookups pass. A root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ShareOneItemBinding((LinearLayout) rootView, image, llArea, llGameName,
          llShangpin, llShareShow, llSource, llToMoney2, tvArea, tvComuityName, tvDescription,
          tvGameName, tvMoney, tvMoney2, tvName, tvShareShowSubject, tvTitle, tvTo);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
