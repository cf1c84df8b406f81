/*
 * Inflates or binds the pop_community_group_more layout and keeps its RelativeLayout root with
 * three required TextView children. bind resolves them by their snake_case resource IDs and throws
 * on the first that is absent. Otherwise it passes all three to the private constructor, which
 * both inflate overloads reach through bind.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class PopCommunityGroupMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView blackGroupTv;

  @NonNull
  public final TextView createGroupTv;

  @NonNull
  public final TextView settingsGroupTv;

  private PopCommunityGroupMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView blackGroupTv, @NonNull TextView createGroupTv,
      @NonNull TextView settingsGroupTv) {
    this.rootView = rootView;
    this.blackGroupTv = blackGroupTv;
    this.createGroupTv = createGroupTv;
    this.settingsGroupTv = settingsGroupTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCommunityGroupMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCommunityGroupMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters, but attaching is deferred to the explicit addView below,
    // so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.pop_community_group_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCommunityGroupMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Field names are camelCase forms of the resource IDs, so this lookup uses black_group_tv
      // while the field is blackGroupTv. Error messages show the resource form.
      id = R.id.black_group_tv;
      TextView blackGroupTv = ViewBindings.findChildViewById(rootView, id);
      if (blackGroupTv == null) {
        break missingId;
      }

      id = R.id.create_group_tv;
      TextView createGroupTv = ViewBindings.findChildViewById(rootView, id);
      if (createGroupTv == null) {
        break missingId;
      }

      id = R.id.settings_group_tv;
      TextView settingsGroupTv = ViewBindings.findChildViewById(rootView, id);
      if (settingsGroupTv == null) {
        break missingId;
      }

      // Argument order must match the constructor, since all three children are TextView and a
      // swap would still compile.
      return new PopCommunityGroupMoreBinding((RelativeLayout) rootView, blackGroupTv, createGroupTv,
          settingsGroupTv);
    }
    // For a missing create_group_tv the message ends in id/create_group_tv, the resource name
    // rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
