/*
 * Binds the fragment_show_video layout, whose root is itself a BottomSheetLayout holding a
 * RecyclerView. The inflate overloads inflate the tree and delegate to bind. bind can also take a
 * root inflated elsewhere. bind casts the root and looks up the single required child, throwing if
 * it is absent. Both rootView and bottomSheet end up pointing at the same root object.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.rensalia.wayouji.R;

public final class FragmentShowVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as bottomSheet.
   */
  @NonNull
  private final BottomSheetLayout rootView;

  @NonNull
  public final BottomSheetLayout bottomSheet;

  @NonNull
  public final RecyclerView parentRv;

  private FragmentShowVideoBinding(@NonNull BottomSheetLayout rootView,
      @NonNull BottomSheetLayout bottomSheet, @NonNull RecyclerView parentRv) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.parentRv = parentRv;
  }

  @Override
  @NonNull
  public BottomSheetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching is done explicitly below, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_show_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The bottom sheet is the root itself rather than a child, so it is taken by casting, and
      // this cast throws ClassCastException if the root is another type.
      BottomSheetLayout bottomSheet = (BottomSheetLayout) rootView;

      // parent_rv is searched for below the root; if it is absent, control breaks to the error
      // path with id set to its identifier.
      id = R.id.parent_rv;
      RecyclerView parentRv = ViewBindings.findChildViewById(rootView, id);
      if (parentRv == null) {
        break missingId;
      }

      return new FragmentShowVideoBinding((BottomSheetLayout) rootView, bottomSheet, parentRv);
    }
    // Produces a readable package:type/entry name for the missing view's identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
