/*
 * Binds the pop_other_info layout, whose LinearLayout root holds nine child views: a LinearLayout,
 * extend, a RoundedImageView, icon, and seven TextViews (fansCount, follow, followCount, friends,
 * idTag, letter, name). The inflate overloads inflate the layout, attach it to a parent only on
 * request, and call bind. bind looks up all nine ids in alphabetical order and constructs the
 * binding only if none is missing, so callers can read every public field without null checks.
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

public final class PopOtherInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout extend;

  @NonNull
  public final TextView fansCount;

  @NonNull
  public final TextView follow;

  @NonNull
  public final TextView followCount;

  @NonNull
  public final TextView friends;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final TextView idTag;

  @NonNull
  public final TextView letter;

  @NonNull
  public final TextView name;

  /**
   * The constructor is private and takes every view by position. Its parameter order matches the
   * argument order in bind, so adding or reordering a view means changing both together.
   */
  private PopOtherInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout extend,
      @NonNull TextView fansCount, @NonNull TextView follow, @NonNull TextView followCount,
      @NonNull TextView friends, @NonNull RoundedImageView icon, @NonNull TextView idTag,
      @NonNull TextView letter, @NonNull TextView name) {
    this.rootView = rootView;
    this.extend = extend;
    this.fansCount = fansCount;
    this.follow = follow;
    this.followCount = followCount;
    this.friends = friends;
    this.icon = icon;
    this.idTag = idTag;
    this.letter = letter;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off here so that inflate returns the layout's own root rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.pop_other_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOtherInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each of the nine lookups overwrites id before searching, so the value left at a break is the
    // first missing view in the order extend through name. For example, if icon and letter are
    // both absent, the five earlier views are found, the break happens at icon, and the message
    // names icon; letter is never checked.
    missingId: {
      id = R.id.extend;
      LinearLayout extend = ViewBindings.findChildViewById(rootView, id);
      if (extend == null) {
        break missingId;
      }

      id = R.id.fansCount;
      TextView fansCount = ViewBindings.findChildViewById(rootView, id);
      if (fansCount == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.followCount;
      TextView followCount = ViewBindings.findChildViewById(rootView, id);
      if (followCount == null) {
        break missingId;
      }

      id = R.id.friends;
      TextView friends = ViewBindings.findChildViewById(rootView, id);
      if (friends == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.idTag;
      TextView idTag = ViewBindings.findChildViewById(rootView, id);
      if (idTag == null) {
        break missingId;
      }

      id = R.id.letter;
      TextView letter = ViewBindings.findChildViewById(rootView, id);
      if (letter == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new PopOtherInfoBinding((LinearLayout) rootView, extend, fansCount, follow,
          followCount, friends, icon, idTag, letter, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
