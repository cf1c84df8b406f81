/*
 * Binds the fragment_join layout to typed view references. inflate builds the view tree, and bind
 * walks it once, looking up each required child by id and failing fast if one is absent. The
 * object holds the FrameLayout root plus fifteen public view fields, one of which, frameLt, is the
 * root itself, so callers read views directly instead of searching for them. Both inflate
 * overloads end in bind, and only bind reaches the private constructor, so every instance has all
 * fields non-null.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class FragmentJoinBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, though the same object is also published as frameLt.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView find;

  /**
   * Refers to the same FrameLayout as rootView, because bind fills it by casting the root rather
   * than by searching for it.
   */
  @NonNull
  public final FrameLayout frameLt;

  @NonNull
  public final RelativeLayout hotRt;

  @NonNull
  public final ImageView join;

  @NonNull
  public final RelativeLayout joinRt;

  @NonNull
  public final TextView qrCode;

  @NonNull
  public final RecyclerView recommendRv;

  @NonNull
  public final TextView search;

  @NonNull
  public final LinearLayout searchLt;

  @NonNull
  public final RecyclerView searchRv;

  @NonNull
  public final EditText servoCode;

  @NonNull
  public final TextView servoStart;

  @NonNull
  public final ImageView tvPublish;

  @NonNull
  public final ImageView tvShow;

  /**
   * Private so that instances come only from bind, after every view has been found; it stores the
   * references exactly as given.
   */
  private FragmentJoinBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
      @NonNull TextView find, @NonNull FrameLayout frameLt, @NonNull RelativeLayout hotRt,
      @NonNull ImageView join, @NonNull RelativeLayout joinRt, @NonNull TextView qrCode,
      @NonNull RecyclerView recommendRv, @NonNull TextView search, @NonNull LinearLayout searchLt,
      @NonNull RecyclerView searchRv, @NonNull EditText servoCode, @NonNull TextView servoStart,
      @NonNull ImageView tvPublish, @NonNull ImageView tvShow) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.find = find;
    this.frameLt = frameLt;
    this.hotRt = hotRt;
    this.join = join;
    this.joinRt = joinRt;
    this.qrCode = qrCode;
    this.recommendRv = recommendRv;
    this.search = search;
    this.searchLt = searchLt;
    this.searchRv = searchRv;
    this.servoCode = servoCode;
    this.servoStart = servoStart;
    this.tvPublish = tvPublish;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true inflate would return parent
    // instead of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_join, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the view is added before bind
      // checks it, so a failing bind leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order and reports only the first gap: with qrCode and searchRv both
   * absent, id still holds R.id.qrCode at the break, and searchRv is never looked up.
   */
  @NonNull
  public static FragmentJoinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.find;
      TextView find = ViewBindings.findChildViewById(rootView, id);
      if (find == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById searches only the root's
      // children; a root that is not a FrameLayout throws ClassCastException here, after cancel
      // and find were already found.
      FrameLayout frameLt = (FrameLayout) rootView;

      id = R.id.hotRt;
      RelativeLayout hotRt = ViewBindings.findChildViewById(rootView, id);
      if (hotRt == null) {
        break missingId;
      }

      id = R.id.join;
      ImageView join = ViewBindings.findChildViewById(rootView, id);
      if (join == null) {
        break missingId;
      }

      id = R.id.joinRt;
      RelativeLayout joinRt = ViewBindings.findChildViewById(rootView, id);
      if (joinRt == null) {
        break missingId;
      }

      id = R.id.qrCode;
      TextView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.recommendRv;
      RecyclerView recommendRv = ViewBindings.findChildViewById(rootView, id);
      if (recommendRv == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchLt;
      LinearLayout searchLt = ViewBindings.findChildViewById(rootView, id);
      if (searchLt == null) {
        break missingId;
      }

      id = R.id.searchRv;
      RecyclerView searchRv = ViewBindings.findChildViewById(rootView, id);
      if (searchRv == null) {
        break missingId;
      }

      id = R.id.servoCode;
      EditText servoCode = ViewBindings.findChildViewById(rootView, id);
      if (servoCode == null) {
        break missingId;
      }

      id = R.id.servoStart;
      TextView servoStart = ViewBindings.findChildViewById(rootView, id);
      if (servoStart == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      ImageView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_show;
      ImageView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      return new FragmentJoinBinding((FrameLayout) rootView, cancel, find, frameLt, hotRt, join,
          joinRt, qrCode, recommendRv, search, searchLt, searchRv, servoCode, servoStart,
          tvPublish, tvShow);
    }
    // Reached only through a break, so id is always the one assigned just before the failed
    // lookup; its resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
