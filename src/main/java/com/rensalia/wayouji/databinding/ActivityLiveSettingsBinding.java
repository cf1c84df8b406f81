package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

/**
 * Binds activity_live_settings: the toolbar, the three live-channel switches, the add-subject text
 * and the list of link subjects.
 */
public final class ActivityLiveSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView linkSubjectRv;

  @NonNull
  public final Switch switchPermission;

  @NonNull
  public final Switch switchShow;

  @NonNull
  public final Switch switchSubjectPermission;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddSubject;

  private ActivityLiveSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView linkSubjectRv, @NonNull Switch switchPermission,
      @NonNull Switch switchShow, @NonNull Switch switchSubjectPermission,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAddSubject) {
    this.rootView = rootView;
    this.linkSubjectRv = linkSubjectRv;
    this.switchPermission = switchPermission;
    this.switchShow = switchShow;
    this.switchSubjectPermission = switchSubjectPermission;
    this.toolbar = toolbar;
    this.tvAddSubject = tvAddSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.link_subject_rv;
      RecyclerView linkSubjectRv = ViewBindings.findChildViewById(rootView, id);
      if (linkSubjectRv == null) {
        break missingId;
      }

      id = R.id.switch_permission;
      Switch switchPermission = ViewBindings.findChildViewById(rootView, id);
      if (switchPermission == null) {
        break missingId;
      }

      id = R.id.switch_show;
      Switch switchShow = ViewBindings.findChildViewById(rootView, id);
      if (switchShow == null) {
        break missingId;
      }

      id = R.id.switch_subject_permission;
      Switch switchSubjectPermission = ViewBindings.findChildViewById(rootView, id);
      if (switchSubjectPermission == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_add_subject;
      TextView tvAddSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSubject == null) {
        break missingId;
      }

      return new ActivityLiveSettingsBinding((LinearLayout) rootView, linkSubjectRv,
          switchPermission, switchShow, switchSubjectPermission, binding_toolbar, tvAddSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
