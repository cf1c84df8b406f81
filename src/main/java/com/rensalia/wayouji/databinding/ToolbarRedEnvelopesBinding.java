/*
 * Binds a Toolbar layout with a back icon, a right-side icon and a title text, exposing each as a
 * final field. inflate builds R.layout.toolbar_red_envelopes and hands the root to bind, which
 * checks the three children in a fixed order and throws on the first one absent. The public
 * toolbar field and the private root are the same object.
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

public final class ToolbarRedEnvelopesBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBackIv;

  @NonNull
  public final ImageView toolbarRightIv;

  @NonNull
  public final TextView toolbarTitleTv;

  private ToolbarRedEnvelopesBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarBackIv, @NonNull ImageView toolbarRightIv,
      @NonNull TextView toolbarTitleTv) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarBackIv = toolbarBackIv;
    this.toolbarRightIv = toolbarRightIv;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarRedEnvelopesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarRedEnvelopesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens by hand below, so this returns the
    // inflated root itself.
    View root = inflater.inflate(R.layout.toolbar_red_envelopes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarRedEnvelopesBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a Toolbar fails with
    // ClassCastException before any child is checked.
    Toolbar toolbar = (Toolbar) rootView;

    int id;
    // A break from any check skips the return and leaves id naming the view that failed.
    missingId: {
      id = R.id.toolbar_back_iv;
      ImageView toolbarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackIv == null) {
        break missingId;
      }

      id = R.id.toolbar_right_iv;
      ImageView toolbarRightIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightIv == null) {
        break missingId;
      }

      id = R.id.toolbar_title_tv;
      TextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      return new ToolbarRedEnvelopesBinding((Toolbar) rootView, toolbar, toolbarBackIv,
          toolbarRightIv, toolbarTitleTv);
    }
    // Example: if toolbar_back_iv is found but toolbar_right_iv is not, id holds
    // R.id.toolbar_right_iv and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
