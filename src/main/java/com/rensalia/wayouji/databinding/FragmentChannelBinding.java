/*
 * Binds the fragment_channel layout, whose root is a RoundCardView, to fourteen child views: five
 * TextViews, two ImageViews, two RecyclerViews, two RelativeLayouts, a LinearLayout, a ProgressBar
 * and a NestedScrollView. inflate builds the tree and passes its root to bind. bind resolves every
 * view by id in declaration order and only then calls the private constructor, so a binding never
 * holds a null view. The fields are final and public, and getRoot returns the same RoundCardView
 * that bind was given.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;
import com.rensalia.wayouji.weight.RoundCardView;

public final class FragmentChannelBinding implements ViewBinding {
  @NonNull
  private final RoundCardView rootView;

  @NonNull
  public final ImageView behavior;

  @NonNull
  public final RecyclerView commonRv;

  @NonNull
  public final TextView communityActivityTv;

  @NonNull
  public final TextView communityActivityWaTv;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final RelativeLayout infoRt;

  @NonNull
  public final TextView level;

  @NonNull
  public final LinearLayout levelLt;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final RelativeLayout topRt;

  /**
   * The argument order must match the call at the end of bind. Several parameters share a type, so
   * a swap would still compile but bind the wrong views.
   */
  private FragmentChannelBinding(@NonNull RoundCardView rootView, @NonNull ImageView behavior,
      @NonNull RecyclerView commonRv, @NonNull TextView communityActivityTv,
      @NonNull TextView communityActivityWaTv, @NonNull ImageView imageBg,
      @NonNull RelativeLayout infoRt, @NonNull TextView level, @NonNull LinearLayout levelLt,
      @NonNull TextView name, @NonNull TextView number, @NonNull ProgressBar progress,
      @NonNull RecyclerView rv, @NonNull NestedScrollView scroll, @NonNull RelativeLayout topRt) {
    this.rootView = rootView;
    this.behavior = behavior;
    this.commonRv = commonRv;
    this.communityActivityTv = communityActivityTv;
    this.communityActivityWaTv = communityActivityWaTv;
    this.imageBg = imageBg;
    this.infoRt = infoRt;
    this.level = level;
    this.levelLt = levelLt;
    this.name = name;
    this.number = number;
    this.progress = progress;
    this.rv = rv;
    this.scroll = scroll;
    this.topRt = topRt;
  }

  @Override
  @NonNull
  public RoundCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, so bind receives the
    // RoundCardView and not the parent. The parent still shapes the root's layout params, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups follow, each setting id first, and the first null breaks out with id at
    // that view. For example, if levelLt is absent, the seven views before it are found, the
    // message names levelLt, and name through topRt are never looked up.
    missingId: {
      id = R.id.behavior;
      ImageView behavior = ViewBindings.findChildViewById(rootView, id);
      if (behavior == null) {
        break missingId;
      }

      id = R.id.common_rv;
      RecyclerView commonRv = ViewBindings.findChildViewById(rootView, id);
      if (commonRv == null) {
        break missingId;
      }

      id = R.id.community_activity_tv;
      TextView communityActivityTv = ViewBindings.findChildViewById(rootView, id);
      if (communityActivityTv == null) {
        break missingId;
      }

      id = R.id.community_activity_wa_tv;
      TextView communityActivityWaTv = ViewBindings.findChildViewById(rootView, id);
      if (communityActivityWaTv == null) {
        break missingId;
      }

      id = R.id.imageBg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.infoRt;
      RelativeLayout infoRt = ViewBindings.findChildViewById(rootView, id);
      if (infoRt == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.levelLt;
      LinearLayout levelLt = ViewBindings.findChildViewById(rootView, id);
      if (levelLt == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.topRt;
      RelativeLayout topRt = ViewBindings.findChildViewById(rootView, id);
      if (topRt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RoundCardView, matching the rootView field;
      // any other root throws ClassCastException.
      return new FragmentChannelBinding((RoundCardView) rootView, behavior, commonRv,
          communityActivityTv, communityActivityWaTv, imageBg, infoRt, level, levelLt, name, number,
          progress, rv, scroll, topRt);
    }
    // Reached only through a break; getResourceName converts the saved id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
