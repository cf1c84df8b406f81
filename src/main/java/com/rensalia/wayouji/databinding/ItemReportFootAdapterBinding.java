/*
 * Wraps the item_report_foot_adapter layout, whose LinearLayout root contains an EditText and a
 * TextView, in a typed holder. inflate builds the views, bind checks that content and report
 * exist, and the private constructor sets the fields once.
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

public final class ItemReportFootAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the ID content, the same ID name that ItemReportAdapterBinding binds as a plain
   * TextView, so the field type depends on which layout is bound.
   */
  @NonNull
  public final EditText content;

  @NonNull
  public final TextView report;

  private ItemReportFootAdapterBinding(@NonNull LinearLayout rootView, @NonNull EditText content,
      @NonNull TextView report) {
    this.rootView = rootView;
    this.content = content;
    this.report = report;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportFootAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportFootAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the item root itself. A requested attach is done by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_report_foot_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportFootAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run content and then report. A missing view leaves id at its ID and jumps to the
    // throw below, so a partly filled binding is never returned.
    missingId: {
      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.report;
      TextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      return new ItemReportFootAdapterBinding((LinearLayout) rootView, content, report);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled as a NullPointerException carrying the resource name of the absent
    // view; for example, a layout lacking report yields a message ending in that ID's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
