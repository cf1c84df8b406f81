/*
 * Inflates the fragment_room_voice_member layout and keeps its FrameLayout root plus the single
 * child with id rv. With only one lookup, bind checks it directly instead of using a labelled
 * block, throwing a NullPointerException that names the id when it is absent.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class FragmentRoomVoiceMemberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private FragmentRoomVoiceMemberBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomVoiceMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomVoiceMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true adds it to parent afterwards and so needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_room_voice_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomVoiceMemberBinding bind(@NonNull View rootView) {
    int id = R.id.rv;
    RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
    if (rv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout root is a FrameLayout; any other root type throws
    // ClassCastException here.
    return new FragmentRoomVoiceMemberBinding((FrameLayout) rootView, rv);
  }
}
