/*
 * Binds the item_forum_market_adapter layout with the same eight child IDs, view types and lookup
 * order as the forum comment binding, under a LinearLayout root. Callers inflate to create the
 * tree, or call bind on an existing one. Either way, bind confirms every child exists before the
 * private constructor stores them and throws otherwise, so each returned binding has all fields
 * non-null.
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
import com.rensalia.wayouji.weight.ExpandTextView;
import com.rensalia.wayouji.weight.MultiImageView;

public final class ItemForumMarketAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final ExpandTextView content;

  @NonNull
  public final TextView follow;

  @NonNull
  public final TextView hotNum;

  @NonNull
  public final RoundedImageView icon;

  /**
   * Refers to the view with ID layout; the constructor copies its layout parameter into this
   * field.
   */
  @NonNull
  public final MultiImageView layout_2;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvIsSR;

  private ItemForumMarketAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentNum, @NonNull ExpandTextView content, @NonNull TextView follow,
      @NonNull TextView hotNum, @NonNull RoundedImageView icon, @NonNull MultiImageView layout,
      @NonNull TextView name, @NonNull TextView tvIsSR) {
    this.rootView = rootView;
    this.commentNum = commentNum;
    this.content = content;
    this.follow = follow;
    this.hotNum = hotNum;
    this.icon = icon;
    this.layout_2 = layout;
    this.name = name;
    this.tvIsSR = tvIsSR;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForumMarketAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the item's root gets no layout parameters from a container; the
    // three-argument form with a parent supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForumMarketAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item view itself, so addView is the only place
    // attaching happens and bind receives the item root.
    View root = inflater.inflate(R.layout.item_forum_market_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForumMarketAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets one error path serve all eight; the order here decides
    // which ID is reported when several are missing.
    missingId: {
      id = R.id.commentNum;
      TextView commentNum = ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.content;
      ExpandTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.hotNum;
      TextView hotNum = ViewBindings.findChildViewById(rootView, id);
      if (hotNum == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout;
      MultiImageView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_isSR;
      TextView tvIsSR = ViewBindings.findChildViewById(rootView, id);
      if (tvIsSR == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException when bind is given a view of another
      // type.
      return new ItemForumMarketAdapterBinding((LinearLayout) rootView, commentNum, content,
          follow, hotNum, icon, layout, name, tvIsSR);
    }
    // For example, with only tv_isSR absent, all seven earlier lookups succeed, id ends as
    // R.id.tv_isSR and the message ends with id/tv_isSR.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
