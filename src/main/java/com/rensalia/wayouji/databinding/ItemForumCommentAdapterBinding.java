/*
 * Binds the item_forum_comment_adapter layout, a LinearLayout root with eight required children
 * including the app's ExpandTextView and MultiImageView widgets. inflate creates the tree and
 * passes its root to bind, which looks the children up in a fixed order. bind calls the private
 * constructor only when none is null; otherwise it throws naming the first missing ID.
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

public final class ItemForumCommentAdapterBinding implements ViewBinding {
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
   * Holds the view found with ID layout; the field is named layout_2 while the constructor
   * parameter and lookup use layout.
   */
  @NonNull
  public final MultiImageView layout_2;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvIsSR;

  private ItemForumCommentAdapterBinding(@NonNull LinearLayout rootView,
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
  public static ItemForumCommentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForumCommentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned value is the item root that bind casts to LinearLayout;
    // addView then attaches it when asked.
    View root = inflater.inflate(R.layout.item_forum_comment_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForumCommentAdapterBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; any null result breaks to the shared error code after this
    // block with id still naming that view.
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

      // This lookup's result reaches the layout_2 field through the constructor's layout
      // parameter.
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

      // The resource ID is tv_isSR while the local variable and field are tvIsSR.
      id = R.id.tv_isSR;
      TextView tvIsSR = ViewBindings.findChildViewById(rootView, id);
      if (tvIsSR == null) {
        break missingId;
      }

      return new ItemForumCommentAdapterBinding((LinearLayout) rootView, commentNum, content,
          follow, hotNum, icon, layout, name, tvIsSR);
    }
    // For example, if commentNum, content and follow are found but hotNum is not, id is
    // R.id.hotNum and the exception message ends with id/hotNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
