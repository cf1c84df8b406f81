/*
 * Binds the fragment_foundation layout to typed view fields. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up seven required children by id in a fixed
 * order and builds one immutable binding only if all of them are found; the first lookup that
 * returns null throws a NullPointerException naming that resource.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class FragmentFoundationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView block;

  @NonNull
  public final RelativeLayout channelRt;

  @NonNull
  public final RelativeLayout colorRt;

  @NonNull
  public final TextView deleteRt;

  @NonNull
  public final TextView nick;

  @NonNull
  public final RelativeLayout nickRt;

  @NonNull
  public final RelativeLayout typeRt;

  private FragmentFoundationBinding(@NonNull NestedScrollView rootView, @NonNull TextView block,
      @NonNull RelativeLayout channelRt, @NonNull RelativeLayout colorRt,
      @NonNull TextView deleteRt, @NonNull TextView nick, @NonNull RelativeLayout nickRt,
      @NonNull RelativeLayout typeRt) {
    this.rootView = rootView;
    this.block = block;
    this.channelRt = channelRt;
    this.colorRt = colorRt;
    this.deleteRt = deleteRt;
    this.nick = nick;
    this.nickRt = nickRt;
    this.typeRt = typeRt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoundationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_ attributes have no parent to
    // generate LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoundationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and the view is added by hand, because inflate would
    // otherwise return the parent instead of the layout's root. parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_foundation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoundationBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and leaves id set to the lookup that
    // failed.
    missingId: {
      id = R.id.block;
      TextView block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.id.channelRt;
      RelativeLayout channelRt = ViewBindings.findChildViewById(rootView, id);
      if (channelRt == null) {
        break missingId;
      }

      id = R.id.colorRt;
      RelativeLayout colorRt = ViewBindings.findChildViewById(rootView, id);
      if (colorRt == null) {
        break missingId;
      }

      id = R.id.deleteRt;
      TextView deleteRt = ViewBindings.findChildViewById(rootView, id);
      if (deleteRt == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.nickRt;
      RelativeLayout nickRt = ViewBindings.findChildViewById(rootView, id);
      if (nickRt == null) {
        break missingId;
      }

      id = R.id.typeRt;
      RelativeLayout typeRt = ViewBindings.findChildViewById(rootView, id);
      if (typeRt == null) {
        break missingId;
      }

      return new FragmentFoundationBinding((NestedScrollView) rootView, block, channelRt, colorRt,
          deleteRt, nick, nickRt, typeRt);
    }
    // getResourceName gives a package:type/entry name for the message. When several views are
    // missing, only the first in lookup order is named; for example, nick is named rather than
    // typeRt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
