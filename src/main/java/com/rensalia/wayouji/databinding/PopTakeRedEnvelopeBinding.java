/*
 * Binds the views of the pop_take_red_envelope layout so callers reach them as typed fields
 * instead of repeated lookups. Callers either inflate the layout through an inflate method, which
 * creates the view tree and hands it to bind, or pass an already inflated tree straight to bind.
 * bind resolves five child views in a fixed order and constructs the binding only when all five
 * are found. A missing one ends in a NullPointerException naming that id. The instance holds only
 * final references to the tree it was built from.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class PopTakeRedEnvelopeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout redEnvelopeLl;

  @NonNull
  public final TextView takeNoteTv;

  @NonNull
  public final TextView takeRedEnvelopeTv;

  @NonNull
  public final TextView whoTakeAmountTv;

  private PopTakeRedEnvelopeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIv,
      @NonNull LinearLayout redEnvelopeLl, @NonNull TextView takeNoteTv,
      @NonNull TextView takeRedEnvelopeTv, @NonNull TextView whoTakeAmountTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.redEnvelopeLl = redEnvelopeLl;
    this.takeNoteTv = takeNoteTv;
    this.takeRedEnvelopeTv = takeRedEnvelopeTv;
    this.whoTakeAmountTv = whoTakeAmountTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTakeRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTakeRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is left to
    // the next step, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_take_red_envelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTakeRedEnvelopeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so when a lookup returns null the break
    // leaves id holding the missing view's id. For example, if close_iv is found but
    // red_envelope_ll is not, the message names red_envelope_ll.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.red_envelope_ll;
      LinearLayout redEnvelopeLl = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelopeLl == null) {
        break missingId;
      }

      id = R.id.take_note_tv;
      TextView takeNoteTv = ViewBindings.findChildViewById(rootView, id);
      if (takeNoteTv == null) {
        break missingId;
      }

      id = R.id.take_red_envelope_tv;
      TextView takeRedEnvelopeTv = ViewBindings.findChildViewById(rootView, id);
      if (takeRedEnvelopeTv == null) {
        break missingId;
      }

      id = R.id.who_take_amount_tv;
      TextView whoTakeAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (whoTakeAmountTv == null) {
        break missingId;
      }

      return new PopTakeRedEnvelopeBinding((RelativeLayout) rootView, closeIv, redEnvelopeLl,
          takeNoteTv, takeRedEnvelopeTv, whoTakeAmountTv);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
