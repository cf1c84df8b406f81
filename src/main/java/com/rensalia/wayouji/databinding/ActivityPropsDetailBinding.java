/*
 * Binds the props detail layout, whose root is a RelativeLayout. inflate builds the tree and hands
 * the root to bind. bind resolves ten required children by ID in field order and passes them to
 * the private constructor, so a returned binding never carries a null field. The first ID not
 * found ends the lookups and raises an exception naming it.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class ActivityPropsDetailBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot exposes the root with that type and callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLt;

  @NonNull
  public final LinearLayout bottomLt;

  @NonNull
  public final TextView chat;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final RoundedImageView imgBg;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView teamUp;

  @NonNull
  public final CollapsingToolbarLayout toolbarLt;

  @NonNull
  public final RelativeLayout topRt;

  /**
   * Private; only bind calls it, and only after every argument has been found, so the public
   * fields are final and never null.
   */
  private ActivityPropsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLt, @NonNull LinearLayout bottomLt, @NonNull TextView chat,
      @NonNull TextView gameName, @NonNull RoundedImageView imgBg, @NonNull TextView price,
      @NonNull RecyclerView rv, @NonNull TextView teamUp, @NonNull CollapsingToolbarLayout toolbarLt,
      @NonNull RelativeLayout topRt) {
    this.rootView = rootView;
    this.appBarLt = appBarLt;
    this.bottomLt = bottomLt;
    this.chat = chat;
    this.gameName = gameName;
    this.imgBg = imgBg;
    this.price = price;
    this.rv = rv;
    this.teamUp = teamUp;
    this.toolbarLt = toolbarLt;
    this.topRt = topRt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params, while attachToRoot false
    // keeps the returned view the layout root for bind. The manual addView follows only when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_props_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropsDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed check jump straight to the error path, with id holding the
    // ID being looked up. Order matters for the message: if chat and rv were both missing, only
    // chat, checked earlier, is named.
    missingId: {
      id = R.id.appBarLt;
      // findChildViewById looks through the children of rootView, so an ID set on the root element
      // itself would not be found. A root that is not a ViewGroup yields null here and fails on
      // appBarLt.
      AppBarLayout appBarLt = ViewBindings.findChildViewById(rootView, id);
      if (appBarLt == null) {
        break missingId;
      }

      id = R.id.bottomLt;
      LinearLayout bottomLt = ViewBindings.findChildViewById(rootView, id);
      if (bottomLt == null) {
        break missingId;
      }

      id = R.id.chat;
      TextView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.gameName;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.imgBg;
      // imgBg must be a RoundedImageView or a subclass; a plain ImageView under this ID would
      // throw ClassCastException rather than reach the missing-ID message.
      RoundedImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.teamUp;
      TextView teamUp = ViewBindings.findChildViewById(rootView, id);
      if (teamUp == null) {
        break missingId;
      }

      id = R.id.toolbarLt;
      // toolbarLt and appBarLt are separate lookups: each only has to exist somewhere under the
      // root, and bind does not check how they are nested.
      CollapsingToolbarLayout toolbarLt = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLt == null) {
        break missingId;
      }

      id = R.id.topRt;
      RelativeLayout topRt = ViewBindings.findChildViewById(rootView, id);
      if (topRt == null) {
        break missingId;
      }

      // All ten views were found; the cast requires the layout's top element to be a
      // RelativeLayout.
      return new ActivityPropsDetailBinding((RelativeLayout) rootView, appBarLt, bottomLt, chat,
          gameName, imgBg, price, rv, teamUp, toolbarLt, topRt);
    }
    // Converts the failing numeric ID to its package:type/name resource name so the exception
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
