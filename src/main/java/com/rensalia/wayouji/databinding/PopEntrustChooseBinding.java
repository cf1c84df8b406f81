/*
 * Binds the pop_entrust_choose layout: a LinearLayout root with the TextViews choose and use and
 * an ImageView close. inflate creates the tree and passes it to bind. bind finds each child by id
 * and builds the binding only after all three lookups succeed; otherwise it throws, naming the
 * first id not found.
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

public final class PopEntrustChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView choose;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView use;

  private PopEntrustChooseBinding(@NonNull LinearLayout rootView, @NonNull TextView choose,
      @NonNull ImageView close, @NonNull TextView use) {
    this.rootView = rootView;
    this.choose = choose;
    this.close = close;
    this.use = use;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEntrustChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEntrustChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent, if given, only supplies layout params. A
    // true attachToParent with a null parent throws NullPointerException on the next line.
    View root = inflater.inflate(R.layout.pop_entrust_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEntrustChooseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in place for the error.
    int id;
    missingId: {
      id = R.id.choose;
      TextView choose = ViewBindings.findChildViewById(rootView, id);
      if (choose == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.use;
      TextView use = ViewBindings.findChildViewById(rootView, id);
      if (use == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; another root type throws ClassCastException
      // even though every child was found.
      return new PopEntrustChooseBinding((LinearLayout) rootView, choose, close, use);
    }
    // Only reached via break, so id names the first of choose, close and use that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
