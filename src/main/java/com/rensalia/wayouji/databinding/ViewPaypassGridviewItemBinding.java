/*
 * Gives typed access to the single Button, btNumber, in the view_paypass_gridview_item layout,
 * whose root is a LinearLayout. inflate loads the layout and passes the root to bind. bind returns
 * the binding when btNumber is found and otherwise throws a NullPointerException naming that ID.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ViewPaypassGridviewItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btNumber;

  private ViewPaypassGridviewItemBinding(LinearLayout rootView, Button btNumber) {
    this.rootView = rootView;
    this.btNumber = btNumber;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewPaypassGridviewItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewPaypassGridviewItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent supplies layout params without attaching. The addView call below requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_paypass_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewPaypassGridviewItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btNumber;
      Button btNumber = ViewBindings.findChildViewById(rootView, id);
      if (btNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ViewPaypassGridviewItemBinding((LinearLayout) rootView, btNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
