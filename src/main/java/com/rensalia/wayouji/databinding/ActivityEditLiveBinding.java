/*
 * Binds the activity_edit_live layout, a form of text views, edit fields and two included layouts,
 * to final fields under a LinearLayout root. inflate inflates the layout and passes its root to
 * bind. bind finds the twelve children by id in a fixed order and throws on the first one missing.
 * For the cover and the toolbar, bind checks that their root view exists and then wraps it with
 * its own binding class, LayoutSingleUpOpusPhotoBinding or ToolbarBinding, so callers reach their
 * inner views through nested objects.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ActivityEditLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelLiveTv;

  @NonNull
  public final TextView createLiveTv;

  /**
   * Nested binding built from the view found under R.id.live_cover_iv, not that View itself.
   */
  @NonNull
  public final LayoutSingleUpOpusPhotoBinding liveCoverIv;

  @NonNull
  public final TextView liveEndTimeTv;

  @NonNull
  public final TextView liveFromTv;

  /**
   * Typed AppCompatEditText even though the name ends in Tv; the view with id live_id_tv must be
   * an AppCompatEditText or subclass, or the assignment in bind fails.
   */
  @NonNull
  public final AppCompatEditText liveIdTv;

  @NonNull
  public final AppCompatEditText liveLinkEt;

  @NonNull
  public final TextView liveSubjectTv;

  @NonNull
  public final TextView liveTimeTv;

  @NonNull
  public final TextView liveTipTv;

  @NonNull
  public final AppCompatEditText liveTitleEt;

  /**
   * Nested binding for the view found under R.id.toolbar; its inner views are reached through this
   * object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityEditLiveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelLiveTv, @NonNull TextView createLiveTv,
      @NonNull LayoutSingleUpOpusPhotoBinding liveCoverIv, @NonNull TextView liveEndTimeTv,
      @NonNull TextView liveFromTv, @NonNull AppCompatEditText liveIdTv,
      @NonNull AppCompatEditText liveLinkEt, @NonNull TextView liveSubjectTv,
      @NonNull TextView liveTimeTv, @NonNull TextView liveTipTv,
      @NonNull AppCompatEditText liveTitleEt, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cancelLiveTv = cancelLiveTv;
    this.createLiveTv = createLiveTv;
    this.liveCoverIv = liveCoverIv;
    this.liveEndTimeTv = liveEndTimeTv;
    this.liveFromTv = liveFromTv;
    this.liveIdTv = liveIdTv;
    this.liveLinkEt = liveLinkEt;
    this.liveSubjectTv = liveSubjectTv;
    this.liveTimeTv = liveTimeTv;
    this.liveTipTv = liveTipTv;
    this.liveTitleEt = liveTitleEt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the explicit addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditLiveBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id in "id".
    int id;
    missingId: {
      // Example: with cancel_live_tv present and create_live_tv absent, the break leaves id at
      // R.id.create_live_tv, and that is the only name reported.
      id = R.id.cancel_live_tv;
      TextView cancelLiveTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelLiveTv == null) {
        break missingId;
      }

      id = R.id.create_live_tv;
      TextView createLiveTv = ViewBindings.findChildViewById(rootView, id);
      if (createLiveTv == null) {
        break missingId;
      }

      id = R.id.live_cover_iv;
      View liveCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (liveCoverIv == null) {
        break missingId;
      }
      // Wrapped right after its null check, so the nested bind runs before the later outer
      // lookups; anything it throws surfaces before live_end_time_tv is checked.
      LayoutSingleUpOpusPhotoBinding binding_liveCoverIv = LayoutSingleUpOpusPhotoBinding.bind(liveCoverIv);

      id = R.id.live_end_time_tv;
      TextView liveEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (liveEndTimeTv == null) {
        break missingId;
      }

      id = R.id.live_from_tv;
      TextView liveFromTv = ViewBindings.findChildViewById(rootView, id);
      if (liveFromTv == null) {
        break missingId;
      }

      id = R.id.live_id_tv;
      AppCompatEditText liveIdTv = ViewBindings.findChildViewById(rootView, id);
      if (liveIdTv == null) {
        break missingId;
      }

      id = R.id.live_link_et;
      AppCompatEditText liveLinkEt = ViewBindings.findChildViewById(rootView, id);
      if (liveLinkEt == null) {
        break missingId;
      }

      id = R.id.live_subject_tv;
      TextView liveSubjectTv = ViewBindings.findChildViewById(rootView, id);
      if (liveSubjectTv == null) {
        break missingId;
      }

      id = R.id.live_time_tv;
      TextView liveTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (liveTimeTv == null) {
        break missingId;
      }

      id = R.id.live_tip_tv;
      TextView liveTipTv = ViewBindings.findChildViewById(rootView, id);
      if (liveTipTv == null) {
        break missingId;
      }

      id = R.id.live_title_et;
      AppCompatEditText liveTitleEt = ViewBindings.findChildViewById(rootView, id);
      if (liveTitleEt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Toolbar is the last lookup; its nested bind runs only once the eleven views before it have
      // been found.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // All twelve lookups passed; the two included layouts are passed as their bindings and the
      // rest as found views, in constructor order.
      return new ActivityEditLiveBinding((LinearLayout) rootView, cancelLiveTv, createLiveTv,
          binding_liveCoverIv, liveEndTimeTv, liveFromTv, liveIdTv, liveLinkEt, liveSubjectTv,
          liveTimeTv, liveTipTv, liveTitleEt, binding_toolbar);
    }
    // Resolves the id left by the failed step to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
