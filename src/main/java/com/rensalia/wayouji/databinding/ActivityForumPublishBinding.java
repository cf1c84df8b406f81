/*
 * Binds the forum publish layout to typed fields. inflate builds R.layout.activity_forum_publish
 * and passes its root to bind, which looks up eight required views and gives them to the private
 * constructor. bind can also wrap a tree inflated elsewhere, and the result holds only those view
 * references.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

/**
 * Each public field is final and non-null, because bind throws before construction if any lookup
 * fails.
 */
public final class ActivityForumPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout areaRt;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final RecyclerView photoRv;

  @NonNull
  public final TextView plate;

  @NonNull
  public final TextView publish;

  @NonNull
  public final TextView tvWordCount;

  private ActivityForumPublishBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout areaRt, @NonNull TextView cancel, @NonNull EditText content,
      @NonNull TextView gameName, @NonNull RecyclerView photoRv, @NonNull TextView plate,
      @NonNull TextView publish, @NonNull TextView tvWordCount) {
    this.rootView = rootView;
    this.areaRt = areaRt;
    this.cancel = cancel;
    this.content = content;
    this.gameName = gameName;
    this.photoRv = photoRv;
    this.plate = plate;
    this.publish = publish;
    this.tvWordCount = tvWordCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForumPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent: the returned root is unattached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForumPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching, if requested, happens on the next line and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forum_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForumPublishBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order and the block is left at the first null, so only the earliest
    // missing view is reported.
    missingId: {
      id = R.id.areaRt;
      RelativeLayout areaRt = ViewBindings.findChildViewById(rootView, id);
      if (areaRt == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      // The result is cast to EditText on assignment, so a view under R.id.content of another
      // class throws ClassCastException rather than the missing-view error.
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.gameName;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.photoRv;
      RecyclerView photoRv = ViewBindings.findChildViewById(rootView, id);
      if (photoRv == null) {
        break missingId;
      }

      id = R.id.plate;
      TextView plate = ViewBindings.findChildViewById(rootView, id);
      if (plate == null) {
        break missingId;
      }

      id = R.id.publish;
      TextView publish = ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.tv_word_count;
      TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the type getRoot declares; any other root type throws
      // ClassCastException.
      return new ActivityForumPublishBinding((LinearLayout) rootView, areaRt, cancel, content,
          gameName, photoRv, plate, publish, tvWordCount);
    }
    // If the tree holds the first seven views but not R.id.publish, id equals R.id.publish here
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
