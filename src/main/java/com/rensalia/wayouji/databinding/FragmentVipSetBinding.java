/*
 * Binds the fragment_vip_set layout, rooted in a NestedScrollView, to seventeen typed child-view
 * fields. The inflate overloads inflate the layout and call bind, which looks up each child in a
 * fixed order inside a labeled block. The first lookup that returns null breaks out with id still
 * holding that view's ID, and the code after the block turns it into a NullPointerException. A
 * binding is built only once all seventeen views are found.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class FragmentVipSetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Spinner browse;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView down;

  /**
   * Each field ending in Lt is a LinearLayout found by its own ID, and bind does not check how it
   * relates to the TextView with the same stem.
   */
  @NonNull
  public final LinearLayout downLt;

  @NonNull
  public final TextView halfYear;

  @NonNull
  public final LinearLayout halfYearLt;

  @NonNull
  public final TextView month;

  @NonNull
  public final LinearLayout monthLt;

  @NonNull
  public final TextView name;

  /**
   * Found under the ID nickLt, independently of the name TextView; the code does not link the two.
   */
  @NonNull
  public final LinearLayout nickLt;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceLt;

  @NonNull
  public final TextView publish;

  @NonNull
  public final TextView quarter;

  @NonNull
  public final LinearLayout quarterLt;

  @NonNull
  public final TextView year;

  @NonNull
  public final LinearLayout yearLt;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FragmentVipSetBinding(@NonNull NestedScrollView rootView, @NonNull Spinner browse,
      @NonNull EditText content, @NonNull TextView down, @NonNull LinearLayout downLt,
      @NonNull TextView halfYear, @NonNull LinearLayout halfYearLt, @NonNull TextView month,
      @NonNull LinearLayout monthLt, @NonNull TextView name, @NonNull LinearLayout nickLt,
      @NonNull TextView price, @NonNull LinearLayout priceLt, @NonNull TextView publish,
      @NonNull TextView quarter, @NonNull LinearLayout quarterLt, @NonNull TextView year,
      @NonNull LinearLayout yearLt) {
    this.rootView = rootView;
    this.browse = browse;
    this.content = content;
    this.down = down;
    this.downLt = downLt;
    this.halfYear = halfYear;
    this.halfYearLt = halfYearLt;
    this.month = month;
    this.monthLt = monthLt;
    this.name = name;
    this.nickLt = nickLt;
    this.price = price;
    this.priceLt = priceLt;
    this.publish = publish;
    this.quarter = quarter;
    this.quarterLt = quarterLt;
    this.year = year;
    this.yearLt = yearLt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the NestedScrollView itself; attaching is done
    // by hand below when asked.
    View root = inflater.inflate(R.layout.fragment_vip_set, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipSetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labeled block replaces a chain of nested ifs: break skips the constructor call and lands
    // on the error path.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first is reported;
      // with month and year both absent, the message names month.
      id = R.id.browse;
      Spinner browse = ViewBindings.findChildViewById(rootView, id);
      if (browse == null) {
        break missingId;
      }

      // A view with this ID but of another type fails at the assignment with a ClassCastException,
      // not with the missing-view message.
      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.down;
      TextView down = ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      id = R.id.downLt;
      LinearLayout downLt = ViewBindings.findChildViewById(rootView, id);
      if (downLt == null) {
        break missingId;
      }

      id = R.id.halfYear;
      TextView halfYear = ViewBindings.findChildViewById(rootView, id);
      if (halfYear == null) {
        break missingId;
      }

      id = R.id.halfYearLt;
      LinearLayout halfYearLt = ViewBindings.findChildViewById(rootView, id);
      if (halfYearLt == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.monthLt;
      LinearLayout monthLt = ViewBindings.findChildViewById(rootView, id);
      if (monthLt == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nickLt;
      LinearLayout nickLt = ViewBindings.findChildViewById(rootView, id);
      if (nickLt == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceLt;
      LinearLayout priceLt = ViewBindings.findChildViewById(rootView, id);
      if (priceLt == null) {
        break missingId;
      }

      id = R.id.publish;
      TextView publish = ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.quarter;
      TextView quarter = ViewBindings.findChildViewById(rootView, id);
      if (quarter == null) {
        break missingId;
      }

      id = R.id.quarterLt;
      LinearLayout quarterLt = ViewBindings.findChildViewById(rootView, id);
      if (quarterLt == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      id = R.id.yearLt;
      LinearLayout yearLt = ViewBindings.findChildViewById(rootView, id);
      if (yearLt == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast requires the layout root to be a
      // NestedScrollView.
      return new FragmentVipSetBinding((NestedScrollView) rootView, browse, content, down, downLt,
          halfYear, halfYearLt, month, monthLt, name, nickLt, price, priceLt, publish, quarter,
          quarterLt, year, yearLt);
    }
    // id is the last ID tried, which is the one whose lookup failed. getResourceName renders it as
    // package:type/entry, e.g. com.rensalia.wayouji:id/price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
