/*
 * Holds typed references to the views of the about screen layout, which has a LinearLayout root
 * and nine TextViews, so callers need no repeated lookups. An instance comes either from inflate,
 * which builds the layout and then calls bind, or from calling bind on an existing view tree. bind
 * checks every required child in a fixed order and stops with an error at the first id it cannot
 * find. All fields are final and are set once in the private constructor.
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

import com.rensalia.wayouji.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final TextView copyright;

  @NonNull
  public final TextView measures;

  @NonNull
  public final TextView person;

  @NonNull
  public final TextView policy;

  @NonNull
  public final TextView power;

  @NonNull
  public final TextView settlement;

  @NonNull
  public final TextView third;

  @NonNull
  public final TextView tvQiuGou;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * was found and is non-null.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView agreement,
      @NonNull TextView copyright, @NonNull TextView measures, @NonNull TextView person,
      @NonNull TextView policy, @NonNull TextView power, @NonNull TextView settlement,
      @NonNull TextView third, @NonNull TextView tvQiuGou) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.copyright = copyright;
    this.measures = measures;
    this.person = person;
    this.policy = policy;
    this.power = power;
    this.settlement = settlement;
    this.third = third;
    this.tvQiuGou = tvQiuGou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // rather than the inflated root, and bind needs the root; the parent is still passed so the
    // root receives that parent's layout params.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.agreement;
      TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.copyright;
      TextView copyright = ViewBindings.findChildViewById(rootView, id);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.measures;
      TextView measures = ViewBindings.findChildViewById(rootView, id);
      if (measures == null) {
        break missingId;
      }

      id = R.id.person;
      TextView person = ViewBindings.findChildViewById(rootView, id);
      if (person == null) {
        break missingId;
      }

      id = R.id.policy;
      TextView policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.power;
      TextView power = ViewBindings.findChildViewById(rootView, id);
      if (power == null) {
        break missingId;
      }

      id = R.id.settlement;
      TextView settlement = ViewBindings.findChildViewById(rootView, id);
      if (settlement == null) {
        break missingId;
      }

      id = R.id.third;
      TextView third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = R.id.tv_qiu_gou;
      TextView tvQiuGou = ViewBindings.findChildViewById(rootView, id);
      if (tvQiuGou == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, agreement, copyright, measures,
          person, policy, power, settlement, third, tvQiuGou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
