/*
 * Gives typed access to the ConstraintLayout root and five child views of the
 * item_invitation_manager layout. Both inflate overloads end in bind, which looks up each child by
 * id and passes them all to the private constructor, so an instance exists only when all five were
 * found. A missing child makes bind throw a NullPointerException naming that id. A root that is
 * not a ConstraintLayout fails the cast instead.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class ItemInvitationManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvName;

  private ItemInvitationManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivPhoto, @NonNull View line, @NonNull TextView tvCode,
      @NonNull TextView tvCopy, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.line = line;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitationManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitationManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it while attaching stays off.
    // The root is added by hand below only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_invitation_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitationManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labelled block so the id of the failed lookup is still readable
    // after a break. For example, if iv_photo and line are found but tv_code is not, the message
    // names tv_code and the last two lookups never run.
    missingId: {
      id = R.id.iv_photo;
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemInvitationManagerBinding((ConstraintLayout) rootView, ivPhoto, line, tvCode,
          tvCopy, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
