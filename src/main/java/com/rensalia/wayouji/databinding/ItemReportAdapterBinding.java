/*
 * Binds the item_report_adapter layout, a LinearLayout root holding a CheckBox and a TextView, to
 * a typed holder. inflate creates the tree and hands it to bind, which requires both child IDs
 * before it constructs the object.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ItemReportAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final TextView content;

  private ItemReportAdapterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
      @NonNull TextView content) {
    this.rootView = rootView;
    this.cb = cb;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item root. A true
    // attachToParent then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_report_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // cb is looked up before content. If both are missing, only cb is named in the exception,
    // because the block exits at the first null.
    missingId: {
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast requires the layout's top element to
      // be a LinearLayout.
      return new ItemReportAdapterBinding((LinearLayout) rootView, cb, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
