/*
 * Binds the activity_wx_auditing layout, whose root LinearLayout holds one required TextView. The
 * inflate methods build the tree and defer to bind, which finds that TextView by id or throws.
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

public final class ActivityWxAuditingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKf;

  private ActivityWxAuditingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKf) {
    this.rootView = rootView;
    this.tvKf = tvKf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxAuditingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxAuditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. With attachToParent true it must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_wx_auditing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxAuditingBinding bind(@NonNull View rootView) {
    // One lookup needs no labeled block. A null result throws here with the tv_kf resource name,
    // and nothing is constructed.
    int id = R.id.tv_kf;
    TextView tvKf = ViewBindings.findChildViewById(rootView, id);
    if (tvKf == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ActivityWxAuditingBinding((LinearLayout) rootView, tvKf);
  }
}
