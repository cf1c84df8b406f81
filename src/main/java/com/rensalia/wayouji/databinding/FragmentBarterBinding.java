/*
 * Binds the fragment_barter layout. bind looks up nine child views by id in a fixed order: a
 * FrameLayout, three TextViews, a RadioGroup, two RadioButtons and two LinearLayouts. It builds
 * the binding only if all nine are found, and stores them with the LinearLayout root in final
 * fields. inflate creates the tree and passes its root to bind, while callers that already hold
 * the view call bind directly.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class FragmentBarterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fm;

  @NonNull
  public final TextView followCount;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final RadioGroup rp;

  @NonNull
  public final RadioButton rpTime;

  @NonNull
  public final RadioButton rpZan;

  @NonNull
  public final LinearLayout topLt;

  @NonNull
  public final TextView trendsCount;

  @NonNull
  public final LinearLayout trendsLt;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no field is null.
   */
  private FragmentBarterBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fm,
      @NonNull TextView followCount, @NonNull TextView gameName, @NonNull RadioGroup rp,
      @NonNull RadioButton rpTime, @NonNull RadioButton rpZan, @NonNull LinearLayout topLt,
      @NonNull TextView trendsCount, @NonNull LinearLayout trendsLt) {
    this.rootView = rootView;
    this.fm = fm;
    this.followCount = followCount;
    this.gameName = gameName;
    this.rp = rp;
    this.rpTime = rpTime;
    this.rpZan = rpZan;
    this.topLt = topLt;
    this.trendsCount = trendsCount;
    this.trendsLt = trendsLt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root, not the parent. The parent only supplies
    // layout params until addView attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_barter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarterBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the error path below with id left at that view's id. For
    // example, if rpTime is missing, fm through rp are found and id becomes R.id.rpTime, so the
    // exception names rpTime's resource; rpZan and the later views are never checked.
    missingId: {
      id = R.id.fm;
      FrameLayout fm = ViewBindings.findChildViewById(rootView, id);
      if (fm == null) {
        break missingId;
      }

      id = R.id.followCount;
      TextView followCount = ViewBindings.findChildViewById(rootView, id);
      if (followCount == null) {
        break missingId;
      }

      id = R.id.gameName;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.rp;
      RadioGroup rp = ViewBindings.findChildViewById(rootView, id);
      if (rp == null) {
        break missingId;
      }

      id = R.id.rpTime;
      RadioButton rpTime = ViewBindings.findChildViewById(rootView, id);
      if (rpTime == null) {
        break missingId;
      }

      id = R.id.rpZan;
      RadioButton rpZan = ViewBindings.findChildViewById(rootView, id);
      if (rpZan == null) {
        break missingId;
      }

      id = R.id.topLt;
      LinearLayout topLt = ViewBindings.findChildViewById(rootView, id);
      if (topLt == null) {
        break missingId;
      }

      id = R.id.trendsCount;
      TextView trendsCount = ViewBindings.findChildViewById(rootView, id);
      if (trendsCount == null) {
        break missingId;
      }

      id = R.id.trendsLt;
      LinearLayout trendsLt = ViewBindings.findChildViewById(rootView, id);
      if (trendsLt == null) {
        break missingId;
      }

      return new FragmentBarterBinding((LinearLayout) rootView, fm, followCount, gameName, rp,
          rpTime, rpZan, topLt, trendsCount, trendsLt);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
