/*
 * Binds the fragment_up_opus layout, exposing twenty-seven typed child views over a FrameLayout
 * root: text fields, an input box, a checkbox, images, a photo list, a scroll view and several row
 * containers. Both inflate overloads inflate the tree and delegate to bind. bind can also take a
 * root inflated elsewhere. bind looks up every child in a fixed order and throws at the first one
 * missing, so a returned binding never holds a null view. Adding or removing a view means changing
 * a field, the constructor parameter list, the constructor assignments, a lookup step and the
 * final constructor call together, all in the same order.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class FragmentUpOpusBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to FrameLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * The only EditText in the binding; the other text views are TextView.
   */
  @NonNull
  public final EditText caption;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ImageView del;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView descImg;

  /**
   * The desc, down, introduce, label and price groups each expose a TextView, an ImageView and a
   * RelativeLayout under a shared prefix.
   */
  @NonNull
  public final RelativeLayout descRt;

  @NonNull
  public final TextView down;

  @NonNull
  public final ImageView downImg;

  @NonNull
  public final RelativeLayout downRt;

  /**
   * dtImg and wrImg are the two RoundedImageView fields, a type from the rounded image library
   * rather than the platform ImageView.
   */
  @NonNull
  public final RoundedImageView dtImg;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final ImageView introduceImg;

  @NonNull
  public final RelativeLayout introduceRt;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView labelImg;

  @NonNull
  public final RelativeLayout labelRt;

  @NonNull
  public final NestedScrollView nsStatus;

  @NonNull
  public final RecyclerView photoRv;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView priceImg;

  @NonNull
  public final RelativeLayout priceRt;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final TextView tvAuthority;

  @NonNull
  public final TextView up;

  @NonNull
  public final TextView upLoad;

  @NonNull
  public final RoundedImageView wrImg;

  /**
   * Parameters are positional, so the argument list in bind must follow exactly this order.
   * Swapping two arguments of the same type, such as two TextViews, would still compile but bind
   * the wrong views.
   */
  private FragmentUpOpusBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
      @NonNull EditText caption, @NonNull CheckBox cb, @NonNull ImageView del,
      @NonNull TextView desc, @NonNull ImageView descImg, @NonNull RelativeLayout descRt,
      @NonNull TextView down, @NonNull ImageView downImg, @NonNull RelativeLayout downRt,
      @NonNull RoundedImageView dtImg, @NonNull TextView introduce, @NonNull ImageView introduceImg,
      @NonNull RelativeLayout introduceRt, @NonNull TextView label, @NonNull ImageView labelImg,
      @NonNull RelativeLayout labelRt, @NonNull NestedScrollView nsStatus,
      @NonNull RecyclerView photoRv, @NonNull TextView price, @NonNull ImageView priceImg,
      @NonNull RelativeLayout priceRt, @NonNull RelativeLayout rlStatus,
      @NonNull TextView tvAuthority, @NonNull TextView up, @NonNull TextView upLoad,
      @NonNull RoundedImageView wrImg) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.caption = caption;
    this.cb = cb;
    this.del = del;
    this.desc = desc;
    this.descImg = descImg;
    this.descRt = descRt;
    this.down = down;
    this.downImg = downImg;
    this.downRt = downRt;
    this.dtImg = dtImg;
    this.introduce = introduce;
    this.introduceImg = introduceImg;
    this.introduceRt = introduceRt;
    this.label = label;
    this.labelImg = labelImg;
    this.labelRt = labelRt;
    this.nsStatus = nsStatus;
    this.photoRv = photoRv;
    this.price = price;
    this.priceImg = priceImg;
    this.priceRt = priceRt;
    this.rlStatus = rlStatus;
    this.tvAuthority = tvAuthority;
    this.up = up;
    this.upLoad = upLoad;
    this.wrImg = wrImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpOpusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpOpusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build matching layout params; attachment is done
    // explicitly below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_up_opus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpOpusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All twenty-seven lookups run in sequence inside this block, and each miss breaks out with id
    // naming the view that failed. For example, if cancel is found but caption is not, id holds
    // caption's identifier, the remaining twenty-five lookups never run, and the error names
    // caption.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.caption;
      EditText caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.del;
      ImageView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.descImg;
      ImageView descImg = ViewBindings.findChildViewById(rootView, id);
      if (descImg == null) {
        break missingId;
      }

      id = R.id.descRt;
      RelativeLayout descRt = ViewBindings.findChildViewById(rootView, id);
      if (descRt == null) {
        break missingId;
      }

      id = R.id.down;
      TextView down = ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      id = R.id.downImg;
      ImageView downImg = ViewBindings.findChildViewById(rootView, id);
      if (downImg == null) {
        break missingId;
      }

      id = R.id.downRt;
      RelativeLayout downRt = ViewBindings.findChildViewById(rootView, id);
      if (downRt == null) {
        break missingId;
      }

      id = R.id.dtImg;
      RoundedImageView dtImg = ViewBindings.findChildViewById(rootView, id);
      if (dtImg == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.introduceImg;
      ImageView introduceImg = ViewBindings.findChildViewById(rootView, id);
      if (introduceImg == null) {
        break missingId;
      }

      id = R.id.introduceRt;
      RelativeLayout introduceRt = ViewBindings.findChildViewById(rootView, id);
      if (introduceRt == null) {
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

      // Several identifiers use snake_case, such as ns_status, rl_status and tv_authority, while
      // the rest use camelCase; each must match the layout's id exactly, or the lookup misses and
      // bind throws.
      id = R.id.ns_status;
      NestedScrollView nsStatus = ViewBindings.findChildViewById(rootView, id);
      if (nsStatus == null) {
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

      id = R.id.rl_status;
      RelativeLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.tv_authority;
      TextView tvAuthority = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthority == null) {
        break missingId;
      }

      id = R.id.up;
      TextView up = ViewBindings.findChildViewById(rootView, id);
      if (up == null) {
        break missingId;
      }

      id = R.id.upLoad;
      TextView upLoad = ViewBindings.findChildViewById(rootView, id);
      if (upLoad == null) {
        break missingId;
      }

      // The last lookup; once it succeeds, every field has a non-null view.
      id = R.id.wrImg;
      RoundedImageView wrImg = ViewBindings.findChildViewById(rootView, id);
      if (wrImg == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root cast throws
      // ClassCastException if the top element is not a FrameLayout.
      return new FragmentUpOpusBinding((FrameLayout) rootView, cancel, caption, cb, del, desc,
          descImg, descRt, down, downImg, downRt, dtImg, introduce, introduceImg, introduceRt,
          label, labelImg, labelRt, nsStatus, photoRv, price, priceImg, priceRt, rlStatus,
          tvAuthority, up, upLoad, wrImg);
    }
    // Converts the identifier of the first missing view into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
