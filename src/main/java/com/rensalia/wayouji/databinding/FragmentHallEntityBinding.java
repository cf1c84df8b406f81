/*
 * Turns the fragment_hall_entity layout, whose root is a FrameLayout, into an object that exposes
 * fourteen child views as final fields. inflate creates the tree, optionally adds it to a parent,
 * then always goes through bind. bind searches for each child by resource id and stops at the
 * first one that is absent and throws; otherwise it passes all fourteen views plus the root to the
 * private constructor.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class FragmentHallEntityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so callers read views directly
   * without findViewById. The binding holds strong references to the whole tree for as long as it
   * is kept.
   */
  @NonNull
  public final TextView depreciation;

  @NonNull
  public final RelativeLayout depreciationRt;

  @NonNull
  public final TextView draft;

  @NonNull
  public final TextView intro;

  @NonNull
  public final RelativeLayout introRt;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView labelImg;

  @NonNull
  public final RelativeLayout labelRt;

  @NonNull
  public final TextView nick;

  @NonNull
  public final RelativeLayout nickRt;

  /**
   * Bound like the others; the binding attaches no adapter or layout manager to this RecyclerView.
   */
  @NonNull
  public final RecyclerView photoRv;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout priceRt;

  @NonNull
  public final TextView up;

  /**
   * bind matches these parameters by position. Many share a type, for example depreciation, draft
   * and intro are all TextView, so reordering them here without reordering the call still compiles
   * but binds the wrong views.
   */
  private FragmentHallEntityBinding(@NonNull FrameLayout rootView, @NonNull TextView depreciation,
      @NonNull RelativeLayout depreciationRt, @NonNull TextView draft, @NonNull TextView intro,
      @NonNull RelativeLayout introRt, @NonNull TextView label, @NonNull ImageView labelImg,
      @NonNull RelativeLayout labelRt, @NonNull TextView nick, @NonNull RelativeLayout nickRt,
      @NonNull RecyclerView photoRv, @NonNull TextView price, @NonNull RelativeLayout priceRt,
      @NonNull TextView up) {
    this.rootView = rootView;
    this.depreciation = depreciation;
    this.depreciationRt = depreciationRt;
    this.draft = draft;
    this.intro = intro;
    this.introRt = introRt;
    this.label = label;
    this.labelImg = labelImg;
    this.labelRt = labelRt;
    this.nick = nick;
    this.nickRt = nickRt;
    this.photoRv = photoRv;
    this.price = price;
    this.priceRt = priceRt;
    this.up = up;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The same root view bind received, already inside the parent if inflate attached it.
    return rootView;
  }

  @NonNull
  public static FragmentHallEntityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHallEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent, when given, only supplies LayoutParams. Adding the view is left to the next
    // lines so that bind gets the FrameLayout root, which means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_hall_entity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHallEntityBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id searched for, so after a break it identifies the view that was
    // not found.
    missingId: {
      id = R.id.depreciation;
      // findChildViewById infers its generic return type from the declared local. A view of
      // another class under this id would therefore fail with ClassCastException rather than
      // return null.
      TextView depreciation = ViewBindings.findChildViewById(rootView, id);
      if (depreciation == null) {
        break missingId;
      }

      id = R.id.depreciationRt;
      RelativeLayout depreciationRt = ViewBindings.findChildViewById(rootView, id);
      if (depreciationRt == null) {
        break missingId;
      }

      id = R.id.draft;
      TextView draft = ViewBindings.findChildViewById(rootView, id);
      if (draft == null) {
        break missingId;
      }

      id = R.id.intro;
      TextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.introRt;
      RelativeLayout introRt = ViewBindings.findChildViewById(rootView, id);
      if (introRt == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.labelImg;
      ImageView labelImg = ViewBindings.findChildViewById(rootView, id);
      if (labelImg == null) {
        break missingId;
      }

      id = R.id.labelRt;
      RelativeLayout labelRt = ViewBindings.findChildViewById(rootView, id);
      if (labelRt == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.nickRt;
      RelativeLayout nickRt = ViewBindings.findChildViewById(rootView, id);
      if (nickRt == null) {
        break missingId;
      }

      id = R.id.photoRv;
      RecyclerView photoRv = ViewBindings.findChildViewById(rootView, id);
      if (photoRv == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceRt;
      RelativeLayout priceRt = ViewBindings.findChildViewById(rootView, id);
      if (priceRt == null) {
        break missingId;
      }

      id = R.id.up;
      TextView up = ViewBindings.findChildViewById(rootView, id);
      if (up == null) {
        break missingId;
      }

      // Only reached after all fourteen lookups found a view; the cast assumes the layout's root
      // is a FrameLayout.
      return new FragmentHallEntityBinding((FrameLayout) rootView, depreciation, depreciationRt,
          draft, intro, introRt, label, labelImg, labelRt, nick, nickRt, photoRv, price, priceRt,
          up);
    }
    // Reports the missing view by its full resource name. For example, a layout lacking labelImg
    // fails here naming labelImg even if views checked later are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
