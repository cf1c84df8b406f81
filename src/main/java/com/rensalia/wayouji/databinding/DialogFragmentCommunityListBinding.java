/*
 * Wraps a view tree inflated from dialog_fragment_community_list and keeps direct references to
 * five of its views, so callers skip their own id lookups. Both inflate overloads end in bind, and
 * bind can also take a root inflated elsewhere. bind looks up each required id in turn and throws
 * on the first one absent; otherwise it returns an object whose fields never change.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class DialogFragmentCommunityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFree;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llTemplateGroup;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private DialogFragmentCommunityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFree, @NonNull ImageView ivRight,
      @NonNull LinearLayout llTemplateGroup, @NonNull TextView tvCancel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clFree = clFree;
    this.ivRight = ivRight;
    this.llTemplateGroup = llTemplateGroup;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast and stored, not a new view.
    return rootView;
  }

  @NonNull
  public static DialogFragmentCommunityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching, yet a non-null parent still supplies
    // layout params; attaching is done by hand below. A true attachToParent with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fragment_community_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCommunityListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block past the constructor call, so reaching the throw
    // below means id names the first view not found.
    missingId: {
      id = R.id.cl_free;
      ConstraintLayout clFree = ViewBindings.findChildViewById(rootView, id);
      if (clFree == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_template_group;
      LinearLayout llTemplateGroup = ViewBindings.findChildViewById(rootView, id);
      if (llTemplateGroup == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogFragmentCommunityListBinding((ConstraintLayout) rootView, clFree, ivRight,
          llTemplateGroup, tvCancel, tvTitle);
    }
    // Lookups run in the written order, so if tv_cancel and tv_title are both absent the message
    // names tv_cancel; getResourceName gives the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
