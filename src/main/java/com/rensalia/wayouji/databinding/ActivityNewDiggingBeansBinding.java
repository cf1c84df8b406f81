/*
 * Binds the activity_new_digging_beans layout's LinearLayout root to a RoundedImageView, a
 * MagicIndicator, two TextViews, a ViewPager2 and the included toolbar's ToolbarBinding. Both
 * inflate overloads hand the inflated root to bind. bind looks up the ids in field order, wraps
 * the toolbar view with ToolbarBinding.bind as soon as it is found, and creates the binding only
 * after the last lookup, vp, succeeds. A missing id stops the sequence with a NullPointerException
 * carrying that id's resource name.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityNewDiggingBeansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView headerIv;

  @NonNull
  public final MagicIndicator mg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView openTv;

  /**
   * Holds a ToolbarBinding rather than the toolbar view itself; bind builds it from the view with
   * the toolbar id.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ViewPager2 vp;

  private ActivityNewDiggingBeansBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView headerIv, @NonNull MagicIndicator mg, @NonNull TextView nameTv,
      @NonNull TextView openTv, @NonNull ToolbarBinding toolbar, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.headerIv = headerIv;
    this.mg = mg;
    this.nameTv = nameTv;
    this.openTv = openTv;
    this.toolbar = toolbar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewDiggingBeansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewDiggingBeansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root for bind. Attaching is left to the step
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_digging_beans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewDiggingBeansBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    // header_iv is looked up first and vp last. If the toolbar and vp are both absent, the message
    // names the toolbar.
    missingId: {
      id = R.id.header_iv;
      RoundedImageView headerIv = ViewBindings.findChildViewById(rootView, id);
      if (headerIv == null) {
        break missingId;
      }

      id = R.id.mg;
      MagicIndicator mg = ViewBindings.findChildViewById(rootView, id);
      if (mg == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.open_tv;
      TextView openTv = ViewBindings.findChildViewById(rootView, id);
      if (openTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs before vp is checked, so its own failures propagate directly
      // instead of reaching the message below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityNewDiggingBeansBinding((LinearLayout) rootView, headerIv, mg, nameTv,
          openTv, binding_toolbar, vp);
    }
    // id still holds the failed lookup, so a missing name_tv gives a message ending in
    // :id/name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
