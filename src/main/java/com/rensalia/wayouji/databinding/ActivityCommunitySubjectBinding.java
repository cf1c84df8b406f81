/*
 * Binds the activity_community_subject layout: a LinearLayout root containing a ConstraintLayout
 * group, four text views and an included toolbar exposed as a nested ToolbarBinding. inflate
 * creates the tree and hands it to bind. bind checks the six children in order and builds the
 * holder only if every one is present, otherwise throwing with the first missing ID.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ActivityCommunitySubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clWithSubjects;

  /**
   * Not a raw view: bind wraps the view under R.id.toolbar with ToolbarBinding.bind, so the
   * toolbar's children are read through this nested binding.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAddSubject;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvSubjectDesc;

  /**
   * Private; bind is the only way to construct it, and only after every lookup has succeeded.
   */
  private ActivityCommunitySubjectBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clWithSubjects, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tv2, @NonNull TextView tvAddSubject, @NonNull TextView tvSubject,
      @NonNull TextView tvSubjectDesc) {
    this.rootView = rootView;
    this.clWithSubjects = clWithSubjects;
    this.toolbar = toolbar;
    this.tv2 = tv2;
    this.tvAddSubject = tvAddSubject;
    this.tvSubject = tvSubject;
    this.tvSubjectDesc = tvSubjectDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunitySubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunitySubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but attachToRoot is false, so the layout root comes back and
    // is attached by hand only if requested. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_community_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunitySubjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cl_with_subjects;
      ConstraintLayout clWithSubjects = ViewBindings.findChildViewById(rootView, id);
      if (clWithSubjects == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is found. An exception from ToolbarBinding.bind escapes
      // directly instead of producing the missingId message, and tv_2 onward are not looked up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_add_subject;
      TextView tvAddSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSubject == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_subject_desc;
      TextView tvSubjectDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectDesc == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityCommunitySubjectBinding((LinearLayout) rootView, clWithSubjects,
          binding_toolbar, tv2, tvAddSubject, tvSubject, tvSubjectDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
