/*
 * Gives typed, non-null access to the views of the activity_qun_red_envelopes layout: a TextView,
 * a MagicIndicator, the toolbar include and a ViewPager2. Either inflate overload builds the view
 * tree and passes its root to bind. bind can also take a tree inflated elsewhere; it looks each
 * view up by id and hands them to the private constructor. The toolbar is kept as a nested
 * ToolbarRedEnvelopesBinding made from the included view.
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

import com.rensalia.wayouji.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityQunRedEnvelopesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView handOutRedEnvelopesTv;

  @NonNull
  public final MagicIndicator mg;

  @NonNull
  public final ToolbarRedEnvelopesBinding toolbar;

  @NonNull
  public final ViewPager2 vp;

  private ActivityQunRedEnvelopesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView handOutRedEnvelopesTv, @NonNull MagicIndicator mg,
      @NonNull ToolbarRedEnvelopesBinding toolbar, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.handOutRedEnvelopesTv = handOutRedEnvelopesTv;
    this.mg = mg;
    this.toolbar = toolbar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQunRedEnvelopesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQunRedEnvelopesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added below only when asked.
    // parent is still passed, so the root's layout attributes are resolved against it. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_qun_red_envelopes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQunRedEnvelopesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.hand_out_red_envelopes_tv;
      TextView handOutRedEnvelopesTv = ViewBindings.findChildViewById(rootView, id);
      if (handOutRedEnvelopesTv == null) {
        break missingId;
      }

      id = R.id.mg;
      MagicIndicator mg = ViewBindings.findChildViewById(rootView, id);
      if (mg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included view is handed to the toolbar layout's own bind, and the field keeps that
      // binding rather than the raw view.
      ToolbarRedEnvelopesBinding binding_toolbar = ToolbarRedEnvelopesBinding.bind(toolbar);

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityQunRedEnvelopesBinding((LinearLayout) rootView, handOutRedEnvelopesTv, mg,
          binding_toolbar, vp);
    }
    // This line is reached only through a break, so id holds the first id in lookup order that had
    // no view; if both mg and vp are missing, the message names mg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
