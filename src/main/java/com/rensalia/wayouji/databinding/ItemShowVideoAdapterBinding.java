/*
 * Binds the inflated video item layout. inflate builds the view tree and passes its root to bind,
 * which requires one child, a ControllerShowView found by id, and throws a NullPointerException
 * naming that id when it is absent. The root RelativeLayout is exposed twice, through getRoot and
 * as the public parentRt field, so both refer to the same view.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;
import com.rensalia.wayouji.ui.create.video.view.ControllerShowView;

public final class ItemShowVideoAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ControllerShowView controllerShow;

  @NonNull
  public final RelativeLayout parentRt;

  private ItemShowVideoAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ControllerShowView controllerShow, @NonNull RelativeLayout parentRt) {
    this.rootView = rootView;
    this.controllerShow = controllerShow;
    this.parentRt = parentRt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowVideoAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowVideoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attaching happens only through the addView below; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_show_video_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowVideoAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the missing child view.
    int id;
    missingId: {
      id = R.id.controller_show;
      ControllerShowView controllerShow = ViewBindings.findChildViewById(rootView, id);
      if (controllerShow == null) {
        break missingId;
      }

      // parentRt is the root itself rather than a separate child lookup, so this step cannot miss
      // and needs no id check.
      RelativeLayout parentRt = (RelativeLayout) rootView;

      return new ItemShowVideoAdapterBinding((RelativeLayout) rootView, controllerShow, parentRt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
