/*
 * Binds the activity_ke_fu_order_detail layout: a LinearLayout root holding a Banner and six
 * TextViews. The TextViews come in groups: order number, phone, question and time, with a copy
 * view beside the number and the phone. inflate creates the tree and passes it to bind. bind
 * resolves all seven views by ID in declaration order and throws a NullPointerException naming the
 * first ID it cannot find, so a constructed instance never has a null field.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.rensalia.wayouji.R;

public final class ActivityKeFuOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView wOrderNumber;

  @NonNull
  public final TextView wOrderNumberCopy;

  @NonNull
  public final TextView wOrderPhone;

  @NonNull
  public final TextView wOrderPhoneCopy;

  @NonNull
  public final TextView wOrderQuestion;

  @NonNull
  public final TextView wOrderTime;

  private ActivityKeFuOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull TextView wOrderNumber, @NonNull TextView wOrderNumberCopy,
      @NonNull TextView wOrderPhone, @NonNull TextView wOrderPhoneCopy,
      @NonNull TextView wOrderQuestion, @NonNull TextView wOrderTime) {
    this.rootView = rootView;
    this.banner = banner;
    this.wOrderNumber = wOrderNumber;
    this.wOrderNumberCopy = wOrderNumberCopy;
    this.wOrderPhone = wOrderPhone;
    this.wOrderPhoneCopy = wOrderPhoneCopy;
    this.wOrderQuestion = wOrderQuestion;
    this.wOrderTime = wOrderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeFuOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeFuOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent can still provide layout params. It is added
    // to the parent only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ke_fu_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeFuOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides which ID the error reports. With both wOrder_Phone and wOrder_time
    // missing, the break happens at wOrder_Phone, so the message names that ID and never reaches
    // wOrder_time.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Field names are the IDs with underscores removed and camel-cased: wOrder_Number becomes
      // wOrderNumber, and wOrder_Number_copy becomes wOrderNumberCopy.
      id = R.id.wOrder_Number;
      TextView wOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (wOrderNumber == null) {
        break missingId;
      }

      id = R.id.wOrder_Number_copy;
      TextView wOrderNumberCopy = ViewBindings.findChildViewById(rootView, id);
      if (wOrderNumberCopy == null) {
        break missingId;
      }

      id = R.id.wOrder_Phone;
      TextView wOrderPhone = ViewBindings.findChildViewById(rootView, id);
      if (wOrderPhone == null) {
        break missingId;
      }

      id = R.id.wOrder_Phone_copy;
      TextView wOrderPhoneCopy = ViewBindings.findChildViewById(rootView, id);
      if (wOrderPhoneCopy == null) {
        break missingId;
      }

      id = R.id.wOrder_Question;
      TextView wOrderQuestion = ViewBindings.findChildViewById(rootView, id);
      if (wOrderQuestion == null) {
        break missingId;
      }

      id = R.id.wOrder_time;
      TextView wOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (wOrderTime == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Because six of them share the
      // TextView type, a swap would still compile but bind the wrong views.
      return new ActivityKeFuOrderDetailBinding((LinearLayout) rootView, banner, wOrderNumber,
          wOrderNumberCopy, wOrderPhone, wOrderPhoneCopy, wOrderQuestion, wOrderTime);
    }
    // id still holds the value assigned just before the failed lookup, so the resource name
    // printed matches the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
