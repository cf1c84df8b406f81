/*
 * Binds the buyer-facing order detail layout to nine typed view fields, among them a Banner and a
 * RoundedImageView. inflate builds the tree and passes it to bind, which finds each required child
 * under the root and builds the instance only when none is missing. Otherwise bind throws a
 * NullPointerException naming the resource of the first absent view. The root must be a
 * LinearLayout for bind's cast to succeed.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.rensalia.wayouji.R;

public final class ActivityOrderDetailToBuyerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final TextView illustrate;

  @NonNull
  public final LinearLayout illustrateRt;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView role;

  @NonNull
  public final TextView sendrole;

  /**
   * Called only from bind once every view has been found, so no field of a returned binding is
   * null.
   */
  private ActivityOrderDetailToBuyerBinding(@NonNull LinearLayout rootView,
      @NonNull Banner banner, @NonNull RoundedImageView icon, @NonNull TextView illustrate,
      @NonNull LinearLayout illustrateRt, @NonNull ImageView imgBg, @NonNull TextView name,
      @NonNull TextView price, @NonNull TextView role, @NonNull TextView sendrole) {
    this.rootView = rootView;
    this.banner = banner;
    this.icon = icon;
    this.illustrate = illustrate;
    this.illustrateRt = illustrateRt;
    this.imgBg = imgBg;
    this.name = name;
    this.price = price;
    this.role = role;
    this.sendrole = sendrole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailToBuyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailToBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the call returns the layout itself; when attachToParent is true, parent
    // must be non-null, and the root is added to it before bind runs.
    View root = inflater.inflate(R.layout.activity_order_detail_to_buyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailToBuyerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its ID can be reported.
    int id;
    // id tracks the lookup in progress, so a break leaves it on the view that was not found;
    // lookups go in alphabetical field order, banner first and sendrole last.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.illustrate;
      TextView illustrate = ViewBindings.findChildViewById(rootView, id);
      if (illustrate == null) {
        break missingId;
      }

      id = R.id.illustrateRt;
      LinearLayout illustrateRt = ViewBindings.findChildViewById(rootView, id);
      if (illustrateRt == null) {
        break missingId;
      }

      id = R.id.imgBg;
      // A view with this ID that is not an ImageView fails the cast on assignment with
      // ClassCastException, not through the missing-view report.
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.role;
      TextView role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      id = R.id.sendrole;
      TextView sendrole = ViewBindings.findChildViewById(rootView, id);
      if (sendrole == null) {
        break missingId;
      }

      // The cast fails unless the layout's top element is a LinearLayout.
      return new ActivityOrderDetailToBuyerBinding((LinearLayout) rootView, banner, icon,
          illustrate, illustrateRt, imgBg, name, price, role, sendrole);
    }
    // getResourceName yields the full name, such as com.rensalia.wayouji:id/imgBg, which is then
    // added to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
