/*
 * Binds a Toolbar layout with two icons, all and retract, and a title text. inflate builds
 * R.layout.toolbar_voice and hands the root to bind, which resolves the three children in order
 * and throws on the first one missing. Otherwise it creates the instance, with the Toolbar kept as
 * both the getRoot value and the toolbar field.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ToolbarVoiceBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView all;

  @NonNull
  public final ImageView retract;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, so every field is set from a view that was found.
   */
  private ToolbarVoiceBinding(@NonNull Toolbar rootView, @NonNull ImageView all,
      @NonNull ImageView retract, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.all = all;
    this.retract = retract;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, and the inflated root is what is returned. Attaching
    // is handled just below.
    View root = inflater.inflate(R.layout.toolbar_voice, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarVoiceBinding bind(@NonNull View rootView) {
    // Overwritten before every lookup, so after a break it still identifies the view that was
    // absent.
    int id;
    missingId: {
      id = R.id.all;
      ImageView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.retract;
      ImageView retract = ViewBindings.findChildViewById(rootView, id);
      if (retract == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Cast after the three lookups, so missing children are reported ahead of a wrong root type.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarVoiceBinding((Toolbar) rootView, all, retract, title, toolbar);
    }
    // Example: if all is found but retract is not, id stays R.id.retract, and that resource name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
