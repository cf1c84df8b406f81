/*
 * Binds the fragment_black_monkey_activity layout, whose root is a ConstraintLayout, to a
 * RoundedImageView and two TextViews found by id. inflate creates the tree and bind resolves the
 * three views in order, throwing on the first one that is absent, so a returned binding holds all
 * three.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class FragmentBlackMonkeyActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView tvAttend;

  @NonNull
  public final TextView tvJoin;

  private FragmentBlackMonkeyActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView img, @NonNull TextView tvAttend, @NonNull TextView tvJoin) {
    this.rootView = rootView;
    this.img = img;
    this.tvAttend = tvAttend;
    this.tvJoin = tvJoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlackMonkeyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlackMonkeyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root rather than the parent;
    // when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_black_monkey_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlackMonkeyActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run img, tv_attend, tv_join. If tv_attend is missing, img is found, id becomes
    // R.id.tv_attend and the message names tv_attend, with tv_join left unchecked.
    missingId: {
      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_attend;
      TextView tvAttend = ViewBindings.findChildViewById(rootView, id);
      if (tvAttend == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the root element is a ConstraintLayout.
      return new FragmentBlackMonkeyActivityBinding((ConstraintLayout) rootView, img, tvAttend,
          tvJoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
