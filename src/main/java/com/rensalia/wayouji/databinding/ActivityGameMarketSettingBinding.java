/*
 * Binds the game market settings layout. inflate builds R.layout.activity_game_market_setting, and
 * bind looks up nine required views beneath the LinearLayout root before building the instance.
 * One of them, R.id.toolbar, is not stored as a raw view: bind passes it to ToolbarBinding.bind
 * and keeps the nested binding, so the toolbar's own views are reached through the toolbar field.
 * The other eight are stored as found.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ActivityGameMarketSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPublish;

  @NonNull
  public final ConstraintLayout clSubject;

  @NonNull
  public final Switch switchMarketOn;

  /**
   * A nested binding, not a view; it is built from the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvMarketGameName;

  @NonNull
  public final TextView tvMarketPostNum;

  /**
   * The fourth parameter takes the ToolbarBinding, not the raw toolbar view; bind must keep
   * passing arguments in this order.
   */
  private ActivityGameMarketSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPublish, @NonNull ConstraintLayout clSubject,
      @NonNull Switch switchMarketOn, @NonNull ToolbarBinding toolbar, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvMarketGameName,
      @NonNull TextView tvMarketPostNum) {
    this.rootView = rootView;
    this.clPublish = clPublish;
    this.clSubject = clSubject;
    this.switchMarketOn = switchMarketOn;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvMarketGameName = tvMarketGameName;
    this.tvMarketPostNum = tvMarketPostNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameMarketSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameMarketSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; attaching happens below, and only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_game_market_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameMarketSettingBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Lookups stop at the first missing id, so only that id is named in the error.
    missingId: {
      id = R.id.cl_publish;
      ConstraintLayout clPublish = ViewBindings.findChildViewById(rootView, id);
      if (clPublish == null) {
        break missingId;
      }

      id = R.id.cl_subject;
      ConstraintLayout clSubject = ViewBindings.findChildViewById(rootView, id);
      if (clSubject == null) {
        break missingId;
      }

      id = R.id.switch_market_on;
      Switch switchMarketOn = ViewBindings.findChildViewById(rootView, id);
      if (switchMarketOn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as plain View; its concrete type matters only to ToolbarBinding.bind, which receives
      // it next.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs before tv1 is looked up, so anything it throws ends this method
      // before the remaining ids are checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_market_game_name;
      TextView tvMarketGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketGameName == null) {
        break missingId;
      }

      id = R.id.tv_market_post_num;
      TextView tvMarketPostNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPostNum == null) {
        break missingId;
      }

      // Passes binding_toolbar rather than the toolbar view, and casts the root to LinearLayout,
      // throwing ClassCastException if the root is another type.
      return new ActivityGameMarketSettingBinding((LinearLayout) rootView, clPublish, clSubject,
          switchMarketOn, binding_toolbar, tv1, tv2, tv3, tvMarketGameName, tvMarketPostNum);
    }
    // For example, a tree with every view except R.id.tv2 leaves id at R.id.tv2, so the message
    // names tv2 even though tv1 and the toolbar were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
