/*
 * Gives typed access to nineteen views of a LinearLayout header: text fields, nested
 * LinearLayouts, a RelativeLayout, an ImageView inside the layout with a FrameLayout, a
 * ProgressBar and a RecyclerView. inflate creates the layout and passes its root to bind. bind
 * looks up eighteen child views one at a time in a fixed order, stops at the first that is
 * missing, and otherwise hands all of them plus the root to the private constructor. The fields
 * are final and set only there, so a built instance holds every view.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ItemCreateDetailHeadAdapteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout countLt;

  @NonNull
  public final TextView downCount;

  /**
   * llRoot is the root, not a child: bind assigns the cast root to it, so llRoot and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout locationLt;

  @NonNull
  public final RelativeLayout musicRt;

  @NonNull
  public final TextView musicTitle;

  @NonNull
  public final ImageView play;

  @NonNull
  public final FrameLayout playFt;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView sum;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeAfter;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBuyDownload;

  /**
   * The arguments are matched by position. Most of them are TextViews, so swapping two in the call
   * from bind would still compile but would put views in the wrong fields.
   */
  private ItemCreateDetailHeadAdapteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull TextView content, @NonNull TextView count,
      @NonNull LinearLayout countLt, @NonNull TextView downCount, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout locationLt, @NonNull RelativeLayout musicRt,
      @NonNull TextView musicTitle, @NonNull ImageView play, @NonNull FrameLayout playFt,
      @NonNull ProgressBar progress, @NonNull RecyclerView rv, @NonNull TextView source,
      @NonNull TextView sum, @NonNull TextView time, @NonNull TextView timeAfter,
      @NonNull TextView title, @NonNull TextView tvBuyDownload) {
    this.rootView = rootView;
    this.address = address;
    this.content = content;
    this.count = count;
    this.countLt = countLt;
    this.downCount = downCount;
    this.llRoot = llRoot;
    this.locationLt = locationLt;
    this.musicRt = musicRt;
    this.musicTitle = musicTitle;
    this.play = play;
    this.playFt = playFt;
    this.progress = progress;
    this.rv = rv;
    this.source = source;
    this.sum = sum;
    this.time = time;
    this.timeAfter = timeAfter;
    this.title = title;
    this.tvBuyDownload = tvBuyDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateDetailHeadAdapteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateDetailHeadAdapteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. The actual attaching happens in the addView
    // call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_create_detail_head_adapte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateDetailHeadAdapteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block skips the constructor call and falls through to the exception
    // below, with id still holding the ID that was just searched for.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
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

      id = R.id.countLt;
      LinearLayout countLt = ViewBindings.findChildViewById(rootView, id);
      if (countLt == null) {
        break missingId;
      }

      id = R.id.downCount;
      TextView downCount = ViewBindings.findChildViewById(rootView, id);
      if (downCount == null) {
        break missingId;
      }

      // llRoot is not searched for and sets no id. A root of another type fails this cast with
      // ClassCastException rather than through the missing-ID message.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.locationLt;
      LinearLayout locationLt = ViewBindings.findChildViewById(rootView, id);
      if (locationLt == null) {
        break missingId;
      }

      id = R.id.musicRt;
      RelativeLayout musicRt = ViewBindings.findChildViewById(rootView, id);
      if (musicRt == null) {
        break missingId;
      }

      id = R.id.musicTitle;
      TextView musicTitle = ViewBindings.findChildViewById(rootView, id);
      if (musicTitle == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.playFt;
      FrameLayout playFt = ViewBindings.findChildViewById(rootView, id);
      if (playFt == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      // Field names are the IDs in camel case, so R.id.time_after feeds timeAfter and
      // R.id.tv_buy_download feeds tvBuyDownload.
      id = R.id.time_after;
      TextView timeAfter = ViewBindings.findChildViewById(rootView, id);
      if (timeAfter == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_buy_download;
      TextView tvBuyDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDownload == null) {
        break missingId;
      }

      // The order here must stay in line with the constructor's parameter list; rootView and
      // llRoot receive the same object.
      return new ItemCreateDetailHeadAdapteBinding((LinearLayout) rootView, address, content, count,
          countLt, downCount, llRoot, locationLt, musicRt, musicTitle, play, playFt, progress, rv,
          source, sum, time, timeAfter, title, tvBuyDownload);
    }
    // This is reached only through a break, and each break follows a fresh id assignment. So if,
    // for example, only rv is absent, the message gives the resource name of R.id.rv, and the
    // views found before it are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
