/*
 * Binds the pop_zone_talk layout, a LinearLayout root with two RecyclerViews, label and talk, a
 * TextView zone and a RelativeLayout zoneRt. Callers get the tree through the inflate overloads,
 * which delegate to bind, or by calling bind on an existing tree. bind resolves the four children
 * in field order and builds the binding only when all are found; the first absent one is reported
 * by resource name in a NullPointerException. The binding only holds references and sets no
 * adapters or layout managers on the RecyclerViews.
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

public final class PopZoneTalkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView label;

  @NonNull
  public final RecyclerView talk;

  @NonNull
  public final TextView zone;

  @NonNull
  public final RelativeLayout zoneRt;

  private PopZoneTalkBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView label,
      @NonNull RecyclerView talk, @NonNull TextView zone, @NonNull RelativeLayout zoneRt) {
    this.rootView = rootView;
    this.label = label;
    this.talk = talk;
    this.zone = zone;
    this.zoneRt = zoneRt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopZoneTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopZoneTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attachment happens in the following step, which
    // dereferences parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_zone_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopZoneTalkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break targets this label, so any null lookup skips straight to the throw with id
    // naming the missing child. For example, the message names zoneRt if the first three children
    // are found.
    missingId: {
      id = R.id.label;
      RecyclerView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.talk;
      RecyclerView talk = ViewBindings.findChildViewById(rootView, id);
      if (talk == null) {
        break missingId;
      }

      id = R.id.zone;
      TextView zone = ViewBindings.findChildViewById(rootView, id);
      if (zone == null) {
        break missingId;
      }

      id = R.id.zoneRt;
      RelativeLayout zoneRt = ViewBindings.findChildViewById(rootView, id);
      if (zoneRt == null) {
        break missingId;
      }

      return new PopZoneTalkBinding((LinearLayout) rootView, label, talk, zone, zoneRt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
