/*
 * Binds the item_live_link_subject layout, a LinearLayout root with one TextView child found by
 * the id link_subject_tv. Both inflate overloads funnel into bind, which returns an instance only
 * if that child exists and otherwise throws a NullPointerException.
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

import com.rensalia.wayouji.R;

public final class ItemLiveLinkSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView linkSubjectTv;

  private ItemLiveLinkSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView linkSubjectTv) {
    this.rootView = rootView;
    this.linkSubjectTv = linkSubjectTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveLinkSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveLinkSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is attached below when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_live_link_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveLinkSubjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the block either returns at once or breaks with id equal to
    // link_subject_tv. The exception message can only name that id.
    missingId: {
      id = R.id.link_subject_tv;
      TextView linkSubjectTv = ViewBindings.findChildViewById(rootView, id);
      if (linkSubjectTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, even though the
      // child was found.
      return new ItemLiveLinkSubjectBinding((LinearLayout) rootView, linkSubjectTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
