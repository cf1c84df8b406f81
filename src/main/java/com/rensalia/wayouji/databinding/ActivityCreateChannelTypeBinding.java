/*
 * Wraps the activity_create_channel_type layout, holding its LinearLayout root, a TextView number
 * and an EditText type. inflate produces the view tree, and bind resolves the two ids in that
 * order, so when both are missing the error names number. An instance exists only when both views
 * were found.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ActivityCreateChannelTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView number;

  @NonNull
  public final EditText type;

  private ActivityCreateChannelTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView number, @NonNull EditText type) {
    this.rootView = rootView;
    this.number = number;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateChannelTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateChannelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root is returned detached. With true, the caller's parent
    // receives it through addView before binding.
    View root = inflater.inflate(R.layout.activity_create_channel_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateChannelTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.type;
      EditText type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Both children passed their null checks, so the constructor never receives null. The root
      // must be a LinearLayout for the cast to succeed.
      return new ActivityCreateChannelTypeBinding((LinearLayout) rootView, number, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
