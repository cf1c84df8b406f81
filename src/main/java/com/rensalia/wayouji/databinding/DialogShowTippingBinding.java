/*
 * Wraps the dialog_show_tipping layout, holding its ConstraintLayout root and eighteen child
 * views: seven ConstraintLayouts, a RoundedImageView, two LinearLayouts, a RecyclerView and seven
 * TextViews. Both inflate overloads create the tree and delegate to bind. bind looks up every
 * child by ID in a fixed order and constructs the binding only after all eighteen are found. The
 * public fields are final, so callers work through them and getRoot, and the fields keep referring
 * to the same views afterwards.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class DialogShowTippingBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, typed as ConstraintLayout so no cast is needed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The seven cl_num fields share one type, so swapping two of their IDs in the layout would not
   * make any lookup fail; each field would simply point at the other view.
   */
  @NonNull
  public final ConstraintLayout clNumDiy;

  @NonNull
  public final ConstraintLayout clNumNine;

  @NonNull
  public final ConstraintLayout clNumNineNine;

  @NonNull
  public final ConstraintLayout clNumOne;

  @NonNull
  public final ConstraintLayout clNumSix;

  @NonNull
  public final ConstraintLayout clNumSixSix;

  @NonNull
  public final ConstraintLayout clNumTwenty;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDivNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvWabi;

  @NonNull
  public final TextView tvWabiCount;

  /**
   * Private; bind is the only caller and passes the views in field-declaration order. Adding a
   * view means updating the fields, this signature, the assignments and the call in bind together.
   */
  private DialogShowTippingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNumDiy, @NonNull ConstraintLayout clNumNine,
      @NonNull ConstraintLayout clNumNineNine, @NonNull ConstraintLayout clNumOne,
      @NonNull ConstraintLayout clNumSix, @NonNull ConstraintLayout clNumSixSix,
      @NonNull ConstraintLayout clNumTwenty, @NonNull RoundedImageView ivPhoto,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llTwo, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvBuy, @NonNull TextView tvDetail, @NonNull TextView tvDivNum,
      @NonNull TextView tvName, @NonNull TextView tvReward, @NonNull TextView tvWabi,
      @NonNull TextView tvWabiCount) {
    this.rootView = rootView;
    this.clNumDiy = clNumDiy;
    this.clNumNine = clNumNine;
    this.clNumNineNine = clNumNineNine;
    this.clNumOne = clNumOne;
    this.clNumSix = clNumSix;
    this.clNumSixSix = clNumSixSix;
    this.clNumTwenty = clNumTwenty;
    this.ivPhoto = ivPhoto;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.recyclerView = recyclerView;
    this.tvBuy = tvBuy;
    this.tvDetail = tvDetail;
    this.tvDivNum = tvDivNum;
    this.tvName = tvName;
    this.tvReward = tvReward;
    this.tvWabi = tvWabi;
    this.tvWabiCount = tvWabiCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowTippingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowTippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the given parent only shapes the root's
    // layout params. addView does the attaching when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_show_tipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowTippingBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eighteen steps writes id before searching, so a break carries the failing ID to
    // the error path. The order is alphabetical by ID: if iv_photo and tv_name are both absent,
    // the message names iv_photo.
    missingId: {
      id = R.id.cl_num_diy;
      ConstraintLayout clNumDiy = ViewBindings.findChildViewById(rootView, id);
      if (clNumDiy == null) {
        break missingId;
      }

      id = R.id.cl_num_nine;
      ConstraintLayout clNumNine = ViewBindings.findChildViewById(rootView, id);
      if (clNumNine == null) {
        break missingId;
      }

      id = R.id.cl_num_nine_nine;
      ConstraintLayout clNumNineNine = ViewBindings.findChildViewById(rootView, id);
      if (clNumNineNine == null) {
        break missingId;
      }

      id = R.id.cl_num_one;
      ConstraintLayout clNumOne = ViewBindings.findChildViewById(rootView, id);
      if (clNumOne == null) {
        break missingId;
      }

      id = R.id.cl_num_six;
      ConstraintLayout clNumSix = ViewBindings.findChildViewById(rootView, id);
      if (clNumSix == null) {
        break missingId;
      }

      id = R.id.cl_num_six_six;
      ConstraintLayout clNumSixSix = ViewBindings.findChildViewById(rootView, id);
      if (clNumSixSix == null) {
        break missingId;
      }

      id = R.id.cl_num_twenty;
      ConstraintLayout clNumTwenty = ViewBindings.findChildViewById(rootView, id);
      if (clNumTwenty == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      // The found view must be a RoundedImageView. A view of another class under this ID fails the
      // generic assignment with ClassCastException rather than breaking out.
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Only the RecyclerView reference is captured here; nothing in this class sets an adapter or
      // layout manager on it.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_div_num;
      TextView tvDivNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDivNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_wabi;
      TextView tvWabi = ViewBindings.findChildViewById(rootView, id);
      if (tvWabi == null) {
        break missingId;
      }

      id = R.id.tv_wabi_count;
      TextView tvWabiCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWabiCount == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new DialogShowTippingBinding((ConstraintLayout) rootView, clNumDiy, clNumNine,
          clNumNineNine, clNumOne, clNumSix, clNumSixSix, clNumTwenty, ivPhoto, llOne, llTwo,
          recyclerView, tvBuy, tvDetail, tvDivNum, tvName, tvReward, tvWabi, tvWabiCount);
    }
    // getResourceName gives the package:id/name string. For example, the message ends in
    // id/tv_wabi_count if that last lookup was the one to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
