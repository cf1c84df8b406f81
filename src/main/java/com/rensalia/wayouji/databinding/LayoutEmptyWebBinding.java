/*
 * Binds the layout_empty_web layout, a LinearLayout root with two required ImageViews, logo and
 * wjIv, and one TextView, title. inflate creates the view tree and hands its root to bind. bind
 * confirms that each child exists, in the order logo, title, wj_iv, and throws an exception naming
 * the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class LayoutEmptyWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView wjIv;

  private LayoutEmptyWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo,
      @NonNull TextView title, @NonNull ImageView wjIv) {
    this.rootView = rootView;
    this.logo = logo;
    this.title = title;
    this.wjIv = wjIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root stays detached and receives no container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back because attachToRoot is false; attachment, if asked for, happens next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyWebBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The resource ID is wj_iv while the field is wjIv; a failure here reports the underscored
      // name, since the message comes from the resource.
      id = R.id.wj_iv;
      ImageView wjIv = ViewBindings.findChildViewById(rootView, id);
      if (wjIv == null) {
        break missingId;
      }

      // Needs the layout root to be a LinearLayout; any other type throws ClassCastException.
      return new LayoutEmptyWebBinding((LinearLayout) rootView, logo, title, wjIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
