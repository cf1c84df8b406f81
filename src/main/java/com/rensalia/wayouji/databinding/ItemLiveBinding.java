/*
 * Binds the item_live layout, a RelativeLayout root holding thirteen child views: two
 * RoundedImageViews, two ImageViews and nine TextViews. The inflate overloads produce the view
 * tree and pass its root to bind. bind is the only caller of the private constructor and reaches
 * it only after all thirteen lookups succeed, so every public field is non-null. A missing child
 * ends bind with a NullPointerException that names the first absent id. A root of the wrong class
 * ends it with a ClassCastException.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class ItemLiveBinding implements ViewBinding {
  /**
   * The view handed to bind after a cast to RelativeLayout; getRoot returns this reference
   * directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView liveCollectTv;

  @NonNull
  public final RoundedImageView liveCoverIv;

  @NonNull
  public final ImageView liveDelIv;

  @NonNull
  public final ImageView liveEditIv;

  @NonNull
  public final TextView liveFromTv;

  @NonNull
  public final TextView liveGotoTv;

  @NonNull
  public final RoundedImageView liveHeaderIv;

  @NonNull
  public final TextView liveMsgTv;

  @NonNull
  public final TextView liveNameTv;

  @NonNull
  public final TextView liveNumberTv;

  @NonNull
  public final TextView liveSubjectTv;

  @NonNull
  public final TextView liveTimeTv;

  @NonNull
  public final TextView liveTitleTv;

  /**
   * Private, so every instance goes through bind, which supplies only non-null views. The
   * references are stored as given, and the fields are final and never reassigned.
   */
  private ItemLiveBinding(@NonNull RelativeLayout rootView, @NonNull TextView liveCollectTv,
      @NonNull RoundedImageView liveCoverIv, @NonNull ImageView liveDelIv,
      @NonNull ImageView liveEditIv, @NonNull TextView liveFromTv, @NonNull TextView liveGotoTv,
      @NonNull RoundedImageView liveHeaderIv, @NonNull TextView liveMsgTv,
      @NonNull TextView liveNameTv, @NonNull TextView liveNumberTv, @NonNull TextView liveSubjectTv,
      @NonNull TextView liveTimeTv, @NonNull TextView liveTitleTv) {
    this.rootView = rootView;
    this.liveCollectTv = liveCollectTv;
    this.liveCoverIv = liveCoverIv;
    this.liveDelIv = liveDelIv;
    this.liveEditIv = liveEditIv;
    this.liveFromTv = liveFromTv;
    this.liveGotoTv = liveGotoTv;
    this.liveHeaderIv = liveHeaderIv;
    this.liveMsgTv = liveMsgTv;
    this.liveNameTv = liveNameTv;
    this.liveNumberTv = liveNumberTv;
    this.liveSubjectTv = liveSubjectTv;
    this.liveTimeTv = liveTimeTv;
    this.liveTitleTv = liveTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false lets the inflater size the root for parent. The
    // manual addView below then attaches it only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the alphabetical order of the field names, and the first one that returns
    // null breaks out with id holding its id. Later lookups are skipped, so the exception always
    // reports the earliest missing id in this sequence, not every missing one.
    missingId: {
      id = R.id.live_collect_tv;
      TextView liveCollectTv = ViewBindings.findChildViewById(rootView, id);
      if (liveCollectTv == null) {
        break missingId;
      }

      id = R.id.live_cover_iv;
      // Declared as RoundedImageView, so the generic lookup casts to that type. A view with this
      // id of a different class throws ClassCastException rather than being reported as missing.
      RoundedImageView liveCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (liveCoverIv == null) {
        break missingId;
      }

      id = R.id.live_del_iv;
      // Only an ImageView is required here, so any ImageView subclass with this id passes.
      ImageView liveDelIv = ViewBindings.findChildViewById(rootView, id);
      if (liveDelIv == null) {
        break missingId;
      }

      id = R.id.live_edit_iv;
      ImageView liveEditIv = ViewBindings.findChildViewById(rootView, id);
      if (liveEditIv == null) {
        break missingId;
      }

      id = R.id.live_from_tv;
      TextView liveFromTv = ViewBindings.findChildViewById(rootView, id);
      if (liveFromTv == null) {
        break missingId;
      }

      id = R.id.live_goto_tv;
      TextView liveGotoTv = ViewBindings.findChildViewById(rootView, id);
      if (liveGotoTv == null) {
        break missingId;
      }

      id = R.id.live_header_iv;
      RoundedImageView liveHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (liveHeaderIv == null) {
        break missingId;
      }

      id = R.id.live_msg_tv;
      TextView liveMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (liveMsgTv == null) {
        break missingId;
      }

      id = R.id.live_name_tv;
      TextView liveNameTv = ViewBindings.findChildViewById(rootView, id);
      if (liveNameTv == null) {
        break missingId;
      }

      id = R.id.live_number_tv;
      TextView liveNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (liveNumberTv == null) {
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

      id = R.id.live_title_tv;
      TextView liveTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (liveTitleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed view is not a RelativeLayout, even after all
      // thirteen children were found.
      return new ItemLiveBinding((RelativeLayout) rootView, liveCollectTv, liveCoverIv, liveDelIv,
          liveEditIv, liveFromTv, liveGotoTv, liveHeaderIv, liveMsgTv, liveNameTv, liveNumberTv,
          liveSubjectTv, liveTimeTv, liveTitleTv);
    }
    // For example, if only live_time_tv and live_title_tv are absent, id holds live_time_tv when
    // the break happens. The message then ends with that id's resource name, and live_title_tv
    // goes unmentioned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
