/*
 * Inflates the fragment_share_show layout, whose root is a BottomSheetLayout, and binds it
 * together with the ControllerShowView child under controller_share_show. bind takes the sheet
 * from the root itself rather than by lookup, and throws a NullPointerException naming the
 * controller id when that child is absent.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.rensalia.wayouji.R;
import com.rensalia.wayouji.ui.create.video.view.ControllerShowView;

public final class FragmentShareShowBinding implements ViewBinding {
  @NonNull
  private final BottomSheetLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both fields, so getRoot and
   * bottomSheetShare return one instance.
   */
  @NonNull
  public final BottomSheetLayout bottomSheetShare;

  @NonNull
  public final ControllerShowView controllerShareShow;

  private FragmentShareShowBinding(@NonNull BottomSheetLayout rootView,
      @NonNull BottomSheetLayout bottomSheetShare,
      @NonNull ControllerShowView controllerShareShow) {
    this.rootView = rootView;
    this.bottomSheetShare = bottomSheetShare;
    this.controllerShareShow = controllerShareShow;
  }

  @Override
  @NonNull
  public BottomSheetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_share_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareShowBinding bind(@NonNull View rootView) {
    // The sheet is taken by casting the root because findChildViewById searches only children and
    // could not return the root itself; a root of another type throws ClassCastException here.
    BottomSheetLayout bottomSheetLayout = (BottomSheetLayout) rootView;
    int id = R.id.controller_share_show;
    ControllerShowView controllerShareShow = ViewBindings.findChildViewById(rootView, id);
    if (controllerShareShow == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentShareShowBinding((BottomSheetLayout) rootView, bottomSheetLayout,
        controllerShareShow);
  }
}
