/*
 * Binds the activity_create_discord layout, whose root is a RelativeLayout, to a TextView create,
 * an ImageView icon and an EditText name. Both inflate overloads end in bind. bind checks the
 * three ids in that order and throws a NullPointerException naming the first one that is absent.
 * getRoot returns the root as a RelativeLayout.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ActivityCreateDiscordBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to that type. Changing the layout's top
   * element means changing this type, getRoot and the cast together.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView create;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final EditText name;

  private ActivityCreateDiscordBinding(@NonNull RelativeLayout rootView, @NonNull TextView create,
      @NonNull ImageView icon, @NonNull EditText name) {
    this.rootView = rootView;
    this.create = create;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateDiscordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateDiscordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_discord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateDiscordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup. If create is found but icon is not, id holds R.id.icon
    // when the break lands below.
    missingId: {
      id = R.id.create;
      TextView create = ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Returned only after all three lookups succeed.
      return new ActivityCreateDiscordBinding((RelativeLayout) rootView, create, icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
