/*
 * Binds the activity_transaction_ask_buy_home layout: an EditText with a clear ImageView, two
 * RecyclerViews and a SmartRefreshLayout, all under a LinearLayout root. Inflation hands the root
 * to bind, which looks the five views up in order and builds the binding only when all exist. The
 * first missing view stops the lookups and is named in a NullPointerException.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rensalia.wayouji.R;

public final class ActivityTransactionAskBuyHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final EditText content;

  @NonNull
  public final RecyclerView rv;

  /**
   * Typed as the SmartRefreshLayout library class, so callers use its API directly through this
   * field.
   */
  @NonNull
  public final SmartRefreshLayout sm;

  @NonNull
  public final RecyclerView typeRv;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private ActivityTransactionAskBuyHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clear, @NonNull EditText content, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout sm, @NonNull RecyclerView typeRv) {
    this.rootView = rootView;
    this.clear = clear;
    this.content = content;
    this.rv = rv;
    this.sm = sm;
    this.typeRv = typeRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionAskBuyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionAskBuyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so bind always receives the new root; with attachToParent
    // true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_transaction_ask_buy_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionAskBuyHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is clear, content, rv, sm, typeRv; id is set before each search, so a break carries
    // the first missing id out of the block.
    missingId: {
      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sm;
      // The inferred type makes this assignment throw ClassCastException if the view with this id
      // is not a SmartRefreshLayout.
      SmartRefreshLayout sm = ViewBindings.findChildViewById(rootView, id);
      if (sm == null) {
        break missingId;
      }

      id = R.id.typeRv;
      RecyclerView typeRv = ViewBindings.findChildViewById(rootView, id);
      if (typeRv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a LinearLayout for the
      // cast.
      return new ActivityTransactionAskBuyHomeBinding((LinearLayout) rootView, clear, content, rv,
          sm, typeRv);
    }
    // Only reached by a break; e.g. with typeRv alone absent, id is R.id.typeRv and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
