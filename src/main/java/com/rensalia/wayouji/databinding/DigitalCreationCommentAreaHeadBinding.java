/*
 * Binds the digital_creation_comment_area_head layout, whose LinearLayout root holds text views, a
 * Banner from com.youth.banner, a nested LinearLayout and a RecyclerView. inflate creates the tree
 * detached, adds it to the parent only when asked, and then delegates to bind. bind looks up
 * twelve views in alphabetical id order, from address to title, and aborts with a
 * NullPointerException naming the first absent id. On success the views are exposed as public
 * final fields for callers to fill in.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.rensalia.wayouji.R;

public final class DigitalCreationCommentAreaHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * Typed as the Banner class, so the view with id banner must be that class or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout locationLt;

  @NonNull
  public final TextView number;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView saleNum;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView sum;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private DigitalCreationCommentAreaHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull Banner banner, @NonNull TextView content,
      @NonNull TextView count, @NonNull LinearLayout locationLt, @NonNull TextView number,
      @NonNull RecyclerView rv, @NonNull TextView saleNum, @NonNull TextView source,
      @NonNull TextView sum, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.banner = banner;
    this.content = content;
    this.count = count;
    this.locationLt = locationLt;
    this.number = number;
    this.rv = rv;
    this.saleNum = saleNum;
    this.source = source;
    this.sum = sum;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalCreationCommentAreaHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalCreationCommentAreaHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means bind works on the layout's own root,
    // while parent still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.digital_creation_comment_area_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalCreationCommentAreaHeadBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // With twelve required views, a missing id such as R.id.saleNum stops the chain at that point,
    // and the views after it in the order are never looked up.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.locationLt;
      LinearLayout locationLt = ViewBindings.findChildViewById(rootView, id);
      if (locationLt == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.saleNum;
      TextView saleNum = ViewBindings.findChildViewById(rootView, id);
      if (saleNum == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.sum;
      TextView sum = ViewBindings.findChildViewById(rootView, id);
      if (sum == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast assumes the layout's top
      // element is a LinearLayout.
      return new DigitalCreationCommentAreaHeadBinding((LinearLayout) rootView, address, banner,
          content, count, locationLt, number, rv, saleNum, source, sum, time, title);
    }
    // getResourceName gives the package-qualified entry name, so the message identifies the absent
    // view even though only its integer id was kept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
