/*
 * Binds the fragment_hall_game layout to twenty-one final fields under a FrameLayout root. Several
 * rows come as a TextView, an ImageView and a RelativeLayout sharing one stem, for example intro,
 * introImg and introRt; there are also single TextViews such as cancel and publish, and one
 * RecyclerView. Each inflate overload funnels into bind, which searches the ids in a fixed
 * sequence. It either throws for the first missing view or passes every view to the private
 * constructor, so a binding is never partly filled.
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

public final class FragmentHallGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Fields are public final and set only by the constructor, so a binding's views cannot change; a
   * new tree needs a new binding.
   */
  @NonNull
  public final TextView area;

  @NonNull
  public final RelativeLayout areaRt;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView game;

  @NonNull
  public final RelativeLayout gameRt;

  @NonNull
  public final TextView intro;

  /**
   * ImageView fields are bound and stored like the text views; nothing here loads an image into
   * them.
   */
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
  public final TextView plate;

  @NonNull
  public final RelativeLayout plateRt;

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
  public final TextView type;

  @NonNull
  public final ImageView typeImg;

  @NonNull
  public final RelativeLayout typeRt;

  /**
   * These twenty-two parameters are matched by position from bind. TextView, ImageView and
   * RelativeLayout each recur, so any reorder here has to be mirrored in the call below or views
   * will be silently swapped.
   */
  private FragmentHallGameBinding(@NonNull FrameLayout rootView, @NonNull TextView area,
      @NonNull RelativeLayout areaRt, @NonNull TextView cancel, @NonNull TextView game,
      @NonNull RelativeLayout gameRt, @NonNull TextView intro, @NonNull ImageView introImg,
      @NonNull RelativeLayout introRt, @NonNull TextView nick, @NonNull ImageView nickImg,
      @NonNull RelativeLayout nickRt, @NonNull TextView plate, @NonNull RelativeLayout plateRt,
      @NonNull TextView price, @NonNull ImageView priceImg, @NonNull RelativeLayout priceRt,
      @NonNull TextView publish, @NonNull RecyclerView rv, @NonNull TextView type,
      @NonNull ImageView typeImg, @NonNull RelativeLayout typeRt) {
    this.rootView = rootView;
    this.area = area;
    this.areaRt = areaRt;
    this.cancel = cancel;
    this.game = game;
    this.gameRt = gameRt;
    this.intro = intro;
    this.introImg = introImg;
    this.introRt = introRt;
    this.nick = nick;
    this.nickImg = nickImg;
    this.nickRt = nickRt;
    this.plate = plate;
    this.plateRt = plateRt;
    this.price = price;
    this.priceImg = priceImg;
    this.priceRt = priceRt;
    this.publish = publish;
    this.rv = rv;
    this.type = type;
    this.typeImg = typeImg;
    this.typeRt = typeRt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Hands back exactly the view that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentHallGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no LayoutParams from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHallGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, because attaching would make it return the parent. The root
    // is added explicitly instead, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hall_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHallGameBinding bind(@NonNull View rootView) {
    int id;
    // The break target is this whole block. Any null lookup therefore bypasses the constructor and
    // falls through to the error path, with id still holding the id that failed.
    missingId: {
      id = R.id.area;
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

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

      id = R.id.game;
      TextView game = ViewBindings.findChildViewById(rootView, id);
      if (game == null) {
        break missingId;
      }

      id = R.id.gameRt;
      RelativeLayout gameRt = ViewBindings.findChildViewById(rootView, id);
      if (gameRt == null) {
        break missingId;
      }

      id = R.id.intro;
      TextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.introImg;
      // ViewBindings.findChildViewById looks only among rootView's descendants, so a root that
      // itself carries this id would not match.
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

      id = R.id.plate;
      TextView plate = ViewBindings.findChildViewById(rootView, id);
      if (plate == null) {
        break missingId;
      }

      id = R.id.plateRt;
      RelativeLayout plateRt = ViewBindings.findChildViewById(rootView, id);
      if (plateRt == null) {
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

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.typeImg;
      ImageView typeImg = ViewBindings.findChildViewById(rootView, id);
      if (typeImg == null) {
        break missingId;
      }

      id = R.id.typeRt;
      RelativeLayout typeRt = ViewBindings.findChildViewById(rootView, id);
      if (typeRt == null) {
        break missingId;
      }

      // Arguments follow the lookup order exactly; rootView is cast only once all twenty-one views
      // are found.
      return new FragmentHallGameBinding((FrameLayout) rootView, area, areaRt, cancel, game, gameRt,
          intro, introImg, introRt, nick, nickImg, nickRt, plate, plateRt, price, priceImg, priceRt,
          publish, rv, type, typeImg, typeRt);
    }
    // If, for example, nickImg and typeImg are both absent, the search stops at nickImg, so only
    // that resource name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
