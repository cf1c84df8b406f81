/*
 * Wraps the choose-sex layout and holds typed references to nine of its child views plus its
 * LinearLayout root, so callers use fields instead of repeated lookups. Both inflate overloads
 * inflate the layout and pass the root to bind. bind resolves every child by id in a fixed order
 * and either builds the binding or throws, naming the first id it could not find. A binding
 * therefore only exists when every view was found.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class ActivityChooseSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final RoundedImageView icon;

  /**
   * Holds the view found under R.id.layout; the field name differs from the id, so search by the
   * id when tracing it in the layout.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView next;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final RadioGroup rp;

  private ActivityChooseSexBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView clear, @NonNull RoundedImageView icon, @NonNull RelativeLayout layout2,
      @NonNull EditText name, @NonNull TextView next, @NonNull RadioButton rbMan,
      @NonNull RadioButton rbWoman, @NonNull RadioGroup rp) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clear = clear;
    this.icon = icon;
    this.layout_2 = layout2;
    this.name = name;
    this.next = next;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.rp = rp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, while a non-null parent still supplies layout params; attaching is then
    // done by hand.
    View root = inflater.inflate(R.layout.activity_choose_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseSexBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.rbMan;
      RadioButton rbMan = ViewBindings.findChildViewById(rootView, id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rbWoman;
      RadioButton rbWoman = ViewBindings.findChildViewById(rootView, id);
      if (rbWoman == null) {
        break missingId;
      }

      id = R.id.rp;
      RadioGroup rp = ViewBindings.findChildViewById(rootView, id);
      if (rp == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ActivityChooseSexBinding((LinearLayout) rootView, cancel, clear, icon, layout2,
          name, next, rbMan, rbWoman, rp);
    }
    // id still holds the last value assigned before the break, for example R.id.clear when cancel
    // was found and clear was not, and getResourceName turns it into a readable package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
