/*
 * Holds typed references to the views of the item_voice_host_layout layout, so callers can reach
 * its switches, text views, seek bar and containers without their own lookups. A caller gets an
 * instance in one of two ways. The inflate methods inflate the layout and pass its root to bind.
 * Alternatively, bind can be called directly on a view already inflated from that layout. bind
 * checks every required child and either builds the binding or throws, so none of a returned
 * instance's child fields is null. All fields are final and are set once by the private
 * constructor.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

/**
 * The root is a LinearLayout, and each of the twenty-one public fields points at a view found by
 * ID somewhere below that root.
 */
public final class ItemVoiceHostLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton breakConnectSb;

  @NonNull
  public final TextView closeMai;

  @NonNull
  public final SwitchButton closedWheatSb;

  @NonNull
  public final LinearLayout cutLt;

  @NonNull
  public final TextView giveTv;

  @NonNull
  public final TextView host;

  @NonNull
  public final RelativeLayout hostRt;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final LinearLayout manageLt;

  @NonNull
  public final RelativeLayout mcRt;

  @NonNull
  public final SwitchButton muteSb;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout powerLt;

  @NonNull
  public final TextView powerRemove;

  @NonNull
  public final TextView powerRemoveAndBlock;

  @NonNull
  public final LinearLayout powerVoiceLt;

  @NonNull
  public final SeekBar seek;

  @NonNull
  public final TextView temporaryHost;

  @NonNull
  public final RelativeLayout temporaryHostRt;

  @NonNull
  public final LinearLayout voiceLt;

  @NonNull
  public final LinearLayout volumeLt;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null; the constructor only stores references and does no checks of its own.
   */
  private ItemVoiceHostLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton breakConnectSb, @NonNull TextView closeMai,
      @NonNull SwitchButton closedWheatSb, @NonNull LinearLayout cutLt,
      @NonNull TextView giveTv, @NonNull TextView host, @NonNull RelativeLayout hostRt,
      @NonNull RoundedImageView icon, @NonNull LinearLayout manageLt,
      @NonNull RelativeLayout mcRt, @NonNull SwitchButton muteSb, @NonNull TextView name,
      @NonNull LinearLayout powerLt, @NonNull TextView powerRemove,
      @NonNull TextView powerRemoveAndBlock, @NonNull LinearLayout powerVoiceLt,
      @NonNull SeekBar seek, @NonNull TextView temporaryHost,
      @NonNull RelativeLayout temporaryHostRt, @NonNull LinearLayout voiceLt,
      @NonNull LinearLayout volumeLt) {
    this.rootView = rootView;
    this.breakConnectSb = breakConnectSb;
    this.closeMai = closeMai;
    this.closedWheatSb = closedWheatSb;
    this.cutLt = cutLt;
    this.giveTv = giveTv;
    this.host = host;
    this.hostRt = hostRt;
    this.icon = icon;
    this.manageLt = manageLt;
    this.mcRt = mcRt;
    this.muteSb = muteSb;
    this.name = name;
    this.powerLt = powerLt;
    this.powerRemove = powerRemove;
    this.powerRemoveAndBlock = powerRemoveAndBlock;
    this.powerVoiceLt = powerVoiceLt;
    this.seek = seek;
    this.temporaryHost = temporaryHost;
    this.temporaryHostRt = temporaryHostRt;
    this.voiceLt = voiceLt;
    this.volumeLt = volumeLt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceHostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout attributes are not turned into params here and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceHostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent; passing the parent still lets the inflater build matching layout params for that
    // root.
    View root = inflater.inflate(R.layout.item_voice_host_layout, parent, false);
    // When attachToParent is true, parent must be non-null; the view is added by hand after
    // inflation so that bind still receives the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceHostLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Example: if breakConnectSb and closeMai are found but closedWheatSb is not, id was last set
    // to R.id.closedWheatSb, so the exception names that view and the remaining eighteen lookups
    // never run.
    missingId: {
      id = R.id.breakConnectSb;
      // findChildViewById searches the views below rootView, not rootView itself; the assignment
      // casts the result, so a view of another class under this ID would fail with
      // ClassCastException.
      SwitchButton breakConnectSb = ViewBindings.findChildViewById(rootView, id);
      if (breakConnectSb == null) {
        break missingId;
      }

      id = R.id.closeMai;
      TextView closeMai = ViewBindings.findChildViewById(rootView, id);
      if (closeMai == null) {
        break missingId;
      }

      id = R.id.closedWheatSb;
      SwitchButton closedWheatSb = ViewBindings.findChildViewById(rootView, id);
      if (closedWheatSb == null) {
        break missingId;
      }

      id = R.id.cutLt;
      LinearLayout cutLt = ViewBindings.findChildViewById(rootView, id);
      if (cutLt == null) {
        break missingId;
      }

      id = R.id.giveTv;
      TextView giveTv = ViewBindings.findChildViewById(rootView, id);
      if (giveTv == null) {
        break missingId;
      }

      id = R.id.host;
      TextView host = ViewBindings.findChildViewById(rootView, id);
      if (host == null) {
        break missingId;
      }

      id = R.id.hostRt;
      RelativeLayout hostRt = ViewBindings.findChildViewById(rootView, id);
      if (hostRt == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.manageLt;
      LinearLayout manageLt = ViewBindings.findChildViewById(rootView, id);
      if (manageLt == null) {
        break missingId;
      }

      id = R.id.mcRt;
      RelativeLayout mcRt = ViewBindings.findChildViewById(rootView, id);
      if (mcRt == null) {
        break missingId;
      }

      id = R.id.muteSb;
      SwitchButton muteSb = ViewBindings.findChildViewById(rootView, id);
      if (muteSb == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.powerLt;
      LinearLayout powerLt = ViewBindings.findChildViewById(rootView, id);
      if (powerLt == null) {
        break missingId;
      }

      id = R.id.powerRemove;
      TextView powerRemove = ViewBindings.findChildViewById(rootView, id);
      if (powerRemove == null) {
        break missingId;
      }

      id = R.id.powerRemoveAndBlock;
      TextView powerRemoveAndBlock = ViewBindings.findChildViewById(rootView, id);
      if (powerRemoveAndBlock == null) {
        break missingId;
      }

      id = R.id.powerVoiceLt;
      LinearLayout powerVoiceLt = ViewBindings.findChildViewById(rootView, id);
      if (powerVoiceLt == null) {
        break missingId;
      }

      id = R.id.seek;
      SeekBar seek = ViewBindings.findChildViewById(rootView, id);
      if (seek == null) {
        break missingId;
      }

      id = R.id.temporaryHost;
      TextView temporaryHost = ViewBindings.findChildViewById(rootView, id);
      if (temporaryHost == null) {
        break missingId;
      }

      id = R.id.temporaryHostRt;
      RelativeLayout temporaryHostRt = ViewBindings.findChildViewById(rootView, id);
      if (temporaryHostRt == null) {
        break missingId;
      }

      id = R.id.voiceLt;
      LinearLayout voiceLt = ViewBindings.findChildViewById(rootView, id);
      if (voiceLt == null) {
        break missingId;
      }

      id = R.id.volumeLt;
      LinearLayout volumeLt = ViewBindings.findChildViewById(rootView, id);
      if (volumeLt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException here, even after every lookup has succeeded.
      return new ItemVoiceHostLayoutBinding((LinearLayout) rootView, breakConnectSb, closeMai,
          closedWheatSb, cutLt, giveTv, host, hostRt, icon, manageLt, mcRt, muteSb, name, powerLt,
          powerRemove, powerRemoveAndBlock, powerVoiceLt, seek, temporaryHost, temporaryHostRt,
          voiceLt, volumeLt);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, so the message
    // names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null makes a layout that lacks any of these IDs fail at
    // bind time rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
