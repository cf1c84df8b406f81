/*
 * Binds the activity_edit_notice layout, an EditText, a TextView, a SwitchButton and two included
 * layouts, to final fields under a LinearLayout root. inflate inflates the layout and hands the
 * root to bind, which checks the five ids in order and throws on the first one missing. The
 * included cover and toolbar views are each wrapped by their own binding class right after they
 * are found, so the instance exposes nested bindings for them.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.rensalia.wayouji.R;

public final class ActivityEditNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText noticeContentEt;

  /**
   * Nested binding built from the view found under R.id.notice_cover_rl, not that View itself.
   */
  @NonNull
  public final LayoutSingleUpOpusPhotoBinding noticeCoverRl;

  @NonNull
  public final TextView noticePublishSureTv;

  /**
   * Library SwitchButton type; the view with id notice_top_sw must be of that class or the
   * assignment in bind fails.
   */
  @NonNull
  public final SwitchButton noticeTopSw;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityEditNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText noticeContentEt, @NonNull LayoutSingleUpOpusPhotoBinding noticeCoverRl,
      @NonNull TextView noticePublishSureTv, @NonNull SwitchButton noticeTopSw,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.noticeContentEt = noticeContentEt;
    this.noticeCoverRl = noticeCoverRl;
    this.noticePublishSureTv = noticePublishSureTv;
    this.noticeTopSw = noticeTopSw;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller attaches getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is explicit below and needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNoticeBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.notice_content_et;
      EditText noticeContentEt = ViewBindings.findChildViewById(rootView, id);
      if (noticeContentEt == null) {
        break missingId;
      }

      id = R.id.notice_cover_rl;
      View noticeCoverRl = ViewBindings.findChildViewById(rootView, id);
      if (noticeCoverRl == null) {
        break missingId;
      }
      // The nested bind runs before notice_publish_sure_tv is looked up, so anything it throws
      // comes before later outer checks.
      LayoutSingleUpOpusPhotoBinding binding_noticeCoverRl = LayoutSingleUpOpusPhotoBinding.bind(noticeCoverRl);

      id = R.id.notice_publish_sure_tv;
      TextView noticePublishSureTv = ViewBindings.findChildViewById(rootView, id);
      if (noticePublishSureTv == null) {
        break missingId;
      }

      id = R.id.notice_top_sw;
      SwitchButton noticeTopSw = ViewBindings.findChildViewById(rootView, id);
      if (noticeTopSw == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Reached only after all five lookups pass; the cast requires a LinearLayout root.
      return new ActivityEditNoticeBinding((LinearLayout) rootView, noticeContentEt,
          binding_noticeCoverRl, noticePublishSureTv, noticeTopSw, binding_toolbar);
    }
    // Turns the id of the first failed lookup into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
