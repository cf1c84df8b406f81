/*
 * Gives typed access to the views of the conversation_ext_layout resource: a LinearLayout root
 * holding eight numbered container, icon and title views plus rlCall. Either inflate overload
 * builds the view tree and hands its root to bind. bind finds each child by id and passes all of
 * them to the private constructor, so every binding it returns has all 25 references set. bind can
 * also wrap a tree inflated elsewhere. The first id not found ends binding with a
 * NullPointerException naming that id, and no binding is created.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

/**
 * Instances come only from bind, since the constructor is private. All fields are final, so a
 * binding keeps pointing at the views found when it was made.
 */
public final class ConversationExtLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout container0;

  @NonNull
  public final RelativeLayout container1;

  @NonNull
  public final RelativeLayout container2;

  @NonNull
  public final RelativeLayout container3;

  /**
   * Unlike the other seven containers, this one is a LinearLayout, so the view with id container_4
   * must have that type for bind to succeed.
   */
  @NonNull
  public final LinearLayout container4;

  @NonNull
  public final RelativeLayout container5;

  @NonNull
  public final RelativeLayout container6;

  @NonNull
  public final RelativeLayout container7;

  @NonNull
  public final ImageView icon0;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon6;

  @NonNull
  public final ImageView icon7;

  @NonNull
  public final RelativeLayout rlCall;

  @NonNull
  public final TextView title0;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView title6;

  @NonNull
  public final TextView title7;

  private ConversationExtLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout container0, @NonNull RelativeLayout container1,
      @NonNull RelativeLayout container2, @NonNull RelativeLayout container3,
      @NonNull LinearLayout container4, @NonNull RelativeLayout container5,
      @NonNull RelativeLayout container6, @NonNull RelativeLayout container7,
      @NonNull ImageView icon0, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull ImageView icon5,
      @NonNull ImageView icon6, @NonNull ImageView icon7, @NonNull RelativeLayout rlCall,
      @NonNull TextView title0, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView title3, @NonNull TextView title4, @NonNull TextView title5,
      @NonNull TextView title6, @NonNull TextView title7) {
    this.rootView = rootView;
    this.container0 = container0;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.container4 = container4;
    this.container5 = container5;
    this.container6 = container6;
    this.container7 = container7;
    this.icon0 = icon0;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.rlCall = rlCall;
    this.title0 = title0;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.title6 = title6;
    this.title7 = title7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationExtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no LayoutParams from the root element's layout
    // attributes, and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationExtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater would return the parent
    // instead of the inflated root, and bind would then search and cast the wrong view. The parent
    // is still passed so the root gets LayoutParams generated by it.
    View root = inflater.inflate(R.layout.conversation_ext_layout, parent, false);
    // Attaching is done by hand, so a caller that sets attachToParent must supply a non-null
    // parent; otherwise addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the exception is thrown while the root
    // already sits in the parent.
    return bind(root);
  }

  @NonNull
  public static ConversationExtLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order (containers 0 to 7, icons 0 to 7, rlCall, then titles 0 to 7)
    // and stop at the first null. If both icon_3 and title_1 are missing, id still holds
    // R.id.icon_3 at the break, and only that one is reported.
    missingId: {
      id = R.id.container_0;
      // The generic result is cast to the declared local type on assignment. A view found under
      // this id that is not a RelativeLayout throws ClassCastException, while an absent one yields
      // null and takes the break.
      RelativeLayout container0 = ViewBindings.findChildViewById(rootView, id);
      if (container0 == null) {
        break missingId;
      }

      id = R.id.container_1;
      RelativeLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container_2;
      RelativeLayout container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.container_3;
      RelativeLayout container3 = ViewBindings.findChildViewById(rootView, id);
      if (container3 == null) {
        break missingId;
      }

      id = R.id.container_4;
      LinearLayout container4 = ViewBindings.findChildViewById(rootView, id);
      if (container4 == null) {
        break missingId;
      }

      id = R.id.container_5;
      RelativeLayout container5 = ViewBindings.findChildViewById(rootView, id);
      if (container5 == null) {
        break missingId;
      }

      id = R.id.container_6;
      RelativeLayout container6 = ViewBindings.findChildViewById(rootView, id);
      if (container6 == null) {
        break missingId;
      }

      id = R.id.container_7;
      RelativeLayout container7 = ViewBindings.findChildViewById(rootView, id);
      if (container7 == null) {
        break missingId;
      }

      id = R.id.icon_0;
      ImageView icon0 = ViewBindings.findChildViewById(rootView, id);
      if (icon0 == null) {
        break missingId;
      }

      id = R.id.icon_1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon_2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon_3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon_4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon_5;
      ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.icon_6;
      ImageView icon6 = ViewBindings.findChildViewById(rootView, id);
      if (icon6 == null) {
        break missingId;
      }

      id = R.id.icon_7;
      ImageView icon7 = ViewBindings.findChildViewById(rootView, id);
      if (icon7 == null) {
        break missingId;
      }

      id = R.id.rlCall;
      RelativeLayout rlCall = ViewBindings.findChildViewById(rootView, id);
      if (rlCall == null) {
        break missingId;
      }

      id = R.id.title_0;
      TextView title0 = ViewBindings.findChildViewById(rootView, id);
      if (title0 == null) {
        break missingId;
      }

      id = R.id.title_1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title_4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.title_5;
      TextView title5 = ViewBindings.findChildViewById(rootView, id);
      if (title5 == null) {
        break missingId;
      }

      id = R.id.title_6;
      TextView title6 = ViewBindings.findChildViewById(rootView, id);
      if (title6 == null) {
        break missingId;
      }

      id = R.id.title_7;
      TextView title7 = ViewBindings.findChildViewById(rootView, id);
      if (title7 == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded. The cast requires the view passed to bind to
      // be a LinearLayout, and any other root type throws ClassCastException even though every
      // child was found.
      return new ConversationExtLayoutBinding((LinearLayout) rootView, container0, container1,
          container2, container3, container4, container5, container6, container7, icon0, icon1,
          icon2, icon3, icon4, icon5, icon6, icon7, rlCall, title0, title1, title2, title3, title4,
          title5, title6, title7);
    }
    // Reached only through a break, with id holding the first id that was not found.
    // getResourceName turns it into a name of the form package:type/entry, for example ending in
    // id/container_2, so the message names the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so inflate and bind never return a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
