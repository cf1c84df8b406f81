/*
 * Binds the activity_entrust_to_hall layout, whose sixteen required children include four groups
 * named hallNick, intro, nick and price. Each group has a TextView, an ImageView suffixed Img and
 * a RelativeLayout suffixed Rt. inflate produces the layout root, optionally adds it to a parent,
 * and passes it to bind. bind looks up every id, fails on the first absent one, and only then
 * builds the binding. Callers reach the views through the public fields and the LinearLayout root
 * through getRoot.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * No view here is optional: every field is annotated NonNull, and bind refuses to construct the
 * object unless all sixteen were found.
 */
public final class ActivityEntrustToHallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView hallNick;

  @NonNull
  public final ImageView hallNickImg;

  @NonNull
  public final RelativeLayout hallNickRt;

  @NonNull
  public final TextView intro;

  @NonNull
  public final ImageView introImg;

  @NonNull
  public final RelativeLayout introRt;

  @NonNull
  public final TextView nick;

  @NonNull
  public final ImageView nickImg;

  @NonNull
  public final RelativeLayout nickRt;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView priceImg;

  @NonNull
  public final RelativeLayout priceRt;

  @NonNull
  public final TextView publish;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView typeNick;

  /**
   * Assigns each argument to its same-named field; only bind calls it, after its null checks.
   */
  private ActivityEntrustToHallBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView hallNick, @NonNull ImageView hallNickImg,
      @NonNull RelativeLayout hallNickRt, @NonNull TextView intro, @NonNull ImageView introImg,
      @NonNull RelativeLayout introRt, @NonNull TextView nick, @NonNull ImageView nickImg,
      @NonNull RelativeLayout nickRt, @NonNull TextView price, @NonNull ImageView priceImg,
      @NonNull RelativeLayout priceRt, @NonNull TextView publish, @NonNull RecyclerView rv,
      @NonNull TextView typeNick) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.hallNick = hallNick;
    this.hallNickImg = hallNickImg;
    this.hallNickRt = hallNickRt;
    this.intro = intro;
    this.introImg = introImg;
    this.introRt = introRt;
    this.nick = nick;
    this.nickImg = nickImg;
    this.nickRt = nickRt;
    this.price = price;
    this.priceImg = priceImg;
    this.priceRt = priceRt;
    this.publish = publish;
    this.rv = rv;
    this.typeNick = typeNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout rather than View, so callers can use LinearLayout methods without
    // casting.
    return rootView;
  }

  @NonNull
  public static ActivityEntrustToHallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, which skips parent LayoutParams and leaves the root
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntrustToHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which is what bind
    // expects; the addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_entrust_to_hall, parent, false);
    if (attachToParent) {
      // Runs before bind, so if a view is missing the root stays in parent when the exception
      // propagates; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntrustToHallBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    // Lookups run in the alphabetical order of the ids, and id is reassigned before each one, so
    // after a break it names the first view that could not be found. Example: if cancel and
    // hallNick exist but hallNickImg is absent, the block exits with id equal to R.id.hallNickImg,
    // and the lookups from hallNickRt onward are skipped.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.hallNick;
      TextView hallNick = ViewBindings.findChildViewById(rootView, id);
      if (hallNick == null) {
        break missingId;
      }

      id = R.id.hallNickImg;
      ImageView hallNickImg = ViewBindings.findChildViewById(rootView, id);
      if (hallNickImg == null) {
        break missingId;
      }

      id = R.id.hallNickRt;
      RelativeLayout hallNickRt = ViewBindings.findChildViewById(rootView, id);
      if (hallNickRt == null) {
        break missingId;
      }

      id = R.id.intro;
      TextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.introImg;
      ImageView introImg = ViewBindings.findChildViewById(rootView, id);
      if (introImg == null) {
        break missingId;
      }

      id = R.id.introRt;
      RelativeLayout introRt = ViewBindings.findChildViewById(rootView, id);
      if (introRt == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.nickImg;
      ImageView nickImg = ViewBindings.findChildViewById(rootView, id);
      if (nickImg == null) {
        break missingId;
      }

      id = R.id.nickRt;
      RelativeLayout nickRt = ViewBindings.findChildViewById(rootView, id);
      if (nickRt == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceImg;
      ImageView priceImg = ViewBindings.findChildViewById(rootView, id);
      if (priceImg == null) {
        break missingId;
      }

      id = R.id.priceRt;
      RelativeLayout priceRt = ViewBindings.findChildViewById(rootView, id);
      if (priceRt == null) {
        break missingId;
      }

      id = R.id.publish;
      TextView publish = ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.typeNick;
      TextView typeNick = ViewBindings.findChildViewById(rootView, id);
      if (typeNick == null) {
        break missingId;
      }

      // Every local passed here is non-null because of the checks above; the cast requires the
      // layout root to be a LinearLayout.
      return new ActivityEntrustToHallBinding((LinearLayout) rootView, cancel, hallNick,
          hallNickImg, hallNickRt, intro, introImg, introRt, nick, nickImg, nickRt, price, priceImg,
          priceRt, publish, rv, typeNick);
    }
    // The resource name, such as one ending in ":id/hallNickImg", goes into the
    // NullPointerException message so the missing view can be traced to its entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
