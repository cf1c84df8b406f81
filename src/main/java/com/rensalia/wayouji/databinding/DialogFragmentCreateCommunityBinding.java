/*
 * Binds the dialog_fragment_create_community layout. Nine fields point at views found by id under
 * the root, and the toolbar is kept as its own ToolbarBinding rather than as a plain view. inflate
 * builds the view tree and passes it to bind, the single place where views are located. bind
 * checks the ids one after another and throws on the first missing; if all are present it casts
 * the root to ConstraintLayout and stores everything in final fields.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class DialogFragmentCreateCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final ImageView ivPhotoRight;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final View line;

  /**
   * A nested binding built from the view with id toolbar, not the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPcode;

  private DialogFragmentCreateCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etName, @NonNull RoundedImageView ivPhoto,
      @NonNull ImageView ivPhotoRight, @NonNull ImageView ivRight, @NonNull View line,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvCreate, @NonNull TextView tvName,
      @NonNull TextView tvPcode) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivPhoto = ivPhoto;
    this.ivPhotoRight = ivPhotoRight;
    this.ivRight = ivRight;
    this.line = line;
    this.toolbar = toolbar;
    this.tvCreate = tvCreate;
    this.tvName = tvName;
    this.tvPcode = tvPcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCreateCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params come from a parent, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCreateCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the inflater uses parent only for layout params; a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_create_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCreateCommunityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo_right;
      ImageView ivPhotoRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoRight == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View and must pass the null check before
      // ToolbarBinding.bind wraps it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping happens mid-sequence, so the toolbar binding is built before tv_create, tv_name
      // and tv_pcode are checked, and it is discarded if any of them is missing.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pcode;
      TextView tvPcode = ViewBindings.findChildViewById(rootView, id);
      if (tvPcode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a ConstraintLayout, even
      // when every child was found.
      return new DialogFragmentCreateCommunityBinding((ConstraintLayout) rootView, etName, ivPhoto,
          ivPhotoRight, ivRight, line, binding_toolbar, tvCreate, tvName, tvPcode);
    }
    // id still holds the lookup that failed; for example, et_name is reported when the layout
    // lacks it, because et_name is tried first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
