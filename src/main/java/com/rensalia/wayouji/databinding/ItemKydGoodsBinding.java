/*
 * Binds the item_kyd_goods layout, whose root is a CardView, to six final view fields: an image, a
 * FrameLayout and four text views. Every instance comes from bind. The inflate overloads build the
 * view tree and call it, and bind fills a local for each id, stopping at the first null. An
 * instance therefore never holds a null field, and a failed lookup surfaces as a
 * NullPointerException carrying the id's resource name.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class ItemKydGoodsBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to CardView; getRoot returns it unchanged.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView communityTv;

  @NonNull
  public final TextView kydBottomPriceTv;

  @NonNull
  public final RoundedImageView kydImg;

  @NonNull
  public final FrameLayout kydPictureFt;

  @NonNull
  public final TextView kydPriceTv;

  @NonNull
  public final TextView kydTitleTv;

  private ItemKydGoodsBinding(@NonNull CardView rootView, @NonNull TextView communityTv,
      @NonNull TextView kydBottomPriceTv, @NonNull RoundedImageView kydImg,
      @NonNull FrameLayout kydPictureFt, @NonNull TextView kydPriceTv,
      @NonNull TextView kydTitleTv) {
    this.rootView = rootView;
    this.communityTv = communityTv;
    this.kydBottomPriceTv = kydBottomPriceTv;
    this.kydImg = kydImg;
    this.kydPictureFt = kydPictureFt;
    this.kydPriceTv = kydPriceTv;
    this.kydTitleTv = kydTitleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKydGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKydGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attachment happens below and requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_kyd_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKydGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label and the String local declared after the block share the name missingId. Labels and
    // variables live in separate namespaces, so they do not clash. id sits outside the block so
    // its last value survives a break.
    missingId: {
      id = R.id.community_tv;
      TextView communityTv = ViewBindings.findChildViewById(rootView, id);
      if (communityTv == null) {
        break missingId;
      }

      id = R.id.kyd_bottom_price_tv;
      TextView kydBottomPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (kydBottomPriceTv == null) {
        break missingId;
      }

      id = R.id.kyd_img;
      RoundedImageView kydImg = ViewBindings.findChildViewById(rootView, id);
      if (kydImg == null) {
        break missingId;
      }

      id = R.id.kyd_picture_ft;
      // Typed as FrameLayout, so a view with this id of another class throws ClassCastException
      // instead of counting as missing.
      FrameLayout kydPictureFt = ViewBindings.findChildViewById(rootView, id);
      if (kydPictureFt == null) {
        break missingId;
      }

      id = R.id.kyd_price_tv;
      TextView kydPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (kydPriceTv == null) {
        break missingId;
      }

      id = R.id.kyd_title_tv;
      TextView kydTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (kydTitleTv == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Every argument here is
      // non-null because each null check above broke out earlier.
      return new ItemKydGoodsBinding((CardView) rootView, communityTv, kydBottomPriceTv, kydImg,
          kydPictureFt, kydPriceTv, kydTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
