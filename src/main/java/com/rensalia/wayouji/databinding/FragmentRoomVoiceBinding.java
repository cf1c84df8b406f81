/*
 * Inflates the fragment_room_voice layout and exposes six required children of its RelativeLayout
 * root as final fields. The inflate overloads delegate to bind, which looks the children up by id
 * in a fixed order, wraps the empty_no_voice_view child in its own EmptyNoVoiceBinding, and stops
 * at the first absent id with a NullPointerException carrying that id's resource name.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class FragmentRoomVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout applyRl;

  @NonNull
  public final TextView applyTv;

  /**
   * Holds a nested binding, not a raw view; the children of empty_no_voice_view are reached
   * through this object.
   */
  @NonNull
  public final EmptyNoVoiceBinding emptyNoVoiceView;

  @NonNull
  public final LinearLayout privilege;

  @NonNull
  public final RecyclerView rvVoiceRoom;

  @NonNull
  public final TextView upMikeTv;

  private FragmentRoomVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout applyRl, @NonNull TextView applyTv,
      @NonNull EmptyNoVoiceBinding emptyNoVoiceView, @NonNull LinearLayout privilege,
      @NonNull RecyclerView rvVoiceRoom, @NonNull TextView upMikeTv) {
    this.rootView = rootView;
    this.applyRl = applyRl;
    this.applyTv = applyTv;
    this.emptyNoVoiceView = emptyNoVoiceView;
    this.privilege = privilege;
    this.rvVoiceRoom = rvVoiceRoom;
    this.upMikeTv = upMikeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards gives the inflated root the parent's
    // layout params without attaching it during inflation.
    View root = inflater.inflate(R.layout.fragment_room_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomVoiceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Order matters for the error text: if apply_tv and privilege are both absent, id still holds
    // apply_tv when the break happens, so that is the name reported.
    missingId: {
      id = R.id.apply_rl;
      RelativeLayout applyRl = ViewBindings.findChildViewById(rootView, id);
      if (applyRl == null) {
        break missingId;
      }

      id = R.id.apply_tv;
      TextView applyTv = ViewBindings.findChildViewById(rootView, id);
      if (applyTv == null) {
        break missingId;
      }

      id = R.id.empty_no_voice_view;
      // Fetched as a plain View and only handed on to EmptyNoVoiceBinding.bind, which builds the
      // nested binding from it.
      View emptyNoVoiceView = ViewBindings.findChildViewById(rootView, id);
      if (emptyNoVoiceView == null) {
        break missingId;
      }
      EmptyNoVoiceBinding binding_emptyNoVoiceView = EmptyNoVoiceBinding.bind(emptyNoVoiceView);

      id = R.id.privilege;
      LinearLayout privilege = ViewBindings.findChildViewById(rootView, id);
      if (privilege == null) {
        break missingId;
      }

      id = R.id.rv_voice_room;
      RecyclerView rvVoiceRoom = ViewBindings.findChildViewById(rootView, id);
      if (rvVoiceRoom == null) {
        break missingId;
      }

      id = R.id.upMike_tv;
      TextView upMikeTv = ViewBindings.findChildViewById(rootView, id);
      if (upMikeTv == null) {
        break missingId;
      }

      return new FragmentRoomVoiceBinding((RelativeLayout) rootView, applyRl, applyTv,
          binding_emptyNoVoiceView, privilege, rvVoiceRoom, upMikeTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
