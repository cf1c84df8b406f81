/*
 * Binds the activity_take_out_cash layout under a ConstraintLayout root: two EditText inputs, four
 * TextViews and an included toolbar exposed as a nested ToolbarBinding. Inflation delegates to
 * bind, which looks the views up in declaration order and either builds the binding or throws with
 * the first missing id. Callers then read and write the views only through these final fields.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ActivityTakeOutCashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field name is the camelCase form of a snake_case layout id, e.g. etMoney comes from
   * et_money; bind shows the exact id behind each field.
   */
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etSms;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvEnableMoney;

  @NonNull
  public final TextView tvPayoutMoney;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSms;

  /**
   * Private; instances come only from bind, after every view was found, so no field is null.
   */
  private ActivityTakeOutCashBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etMoney,
      @NonNull EditText etSms, @NonNull ToolbarBinding toolbar, @NonNull TextView tvEnableMoney,
      @NonNull TextView tvPayoutMoney, @NonNull TextView tvPhone, @NonNull TextView tvSms) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.etSms = etSms;
    this.toolbar = toolbar;
    this.tvEnableMoney = tvEnableMoney;
    this.tvPayoutMoney = tvPayoutMoney;
    this.tvPhone = tvPhone;
    this.tvSms = tvSms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeOutCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no parent-based layout params until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeOutCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so bind always gets the new root; attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_take_out_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeOutCashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is updated before each lookup; the block exit by break therefore leaves it
    // on the first id that returned null.
    missingId: {
      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_sms;
      EditText etSms = ViewBindings.findChildViewById(rootView, id);
      if (etSms == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The included toolbar is found as a plain View and wrapped right away, before the remaining
      // TextViews are looked up.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built from the included view, so its lookups stay inside the
      // toolbar's subtree.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_enable_money;
      TextView tvEnableMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableMoney == null) {
        break missingId;
      }

      id = R.id.tv_payout_money;
      TextView tvPayoutMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayoutMoney == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sms;
      TextView tvSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSms == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a layout with another root type throws
      // ClassCastException here.
      return new ActivityTakeOutCashBinding((ConstraintLayout) rootView, etMoney, etSms,
          binding_toolbar, tvEnableMoney, tvPayoutMoney, tvPhone, tvSms);
    }
    // Only reached through a break; getResourceName turns the stored id into its readable name,
    // e.g. the name of tv_sms when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
