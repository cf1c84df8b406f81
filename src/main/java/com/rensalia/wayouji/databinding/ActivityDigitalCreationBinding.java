/*
 * Binds the four required views of the activity_digital_creation layout to final fields under a
 * LinearLayout root. Both inflate overloads end in bind, which checks the ids in order and throws
 * on the first one absent, so a returned instance never holds a null view.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rensalia.wayouji.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityDigitalCreationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator mg;

  @NonNull
  public final FloatingActionButton publish;

  @NonNull
  public final TextView sub;

  @NonNull
  public final ViewPager2 vp;

  private ActivityDigitalCreationBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator mg, @NonNull FloatingActionButton publish, @NonNull TextView sub,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.mg = mg;
    this.publish = publish;
    this.sub = sub;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigitalCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root has no parent and no parent layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens in the next step, which needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_digital_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigitalCreationBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id in "id".
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both mg and vp were absent, only R.id.mg
      // would appear in the message.
      id = R.id.mg;
      MagicIndicator mg = ViewBindings.findChildViewById(rootView, id);
      if (mg == null) {
        break missingId;
      }

      id = R.id.publish;
      FloatingActionButton publish = ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.sub;
      TextView sub = ViewBindings.findChildViewById(rootView, id);
      if (sub == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded; the root must be a LinearLayout for the cast
      // to hold.
      return new ActivityDigitalCreationBinding((LinearLayout) rootView, mg, publish, sub, vp);
    }
    // Converts the id left by the failed step into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
