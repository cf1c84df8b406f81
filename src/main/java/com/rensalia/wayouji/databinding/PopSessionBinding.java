/*
 * Gives typed access to the pop_session layout, whose LinearLayout root holds five TextViews, one
 * ImageView and one RecyclerView. inflate passes the new tree to bind, which looks up the seven
 * children one after another, stops at the first that is absent and throws a NullPointerException
 * with its resource name. When all are present they go to the private constructor and stay fixed
 * in final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class PopSessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pCopy;

  @NonNull
  public final TextView pDelete;

  @NonNull
  public final ImageView pExpand;

  @NonNull
  public final TextView pReply;

  @NonNull
  public final TextView pRevoke;

  /**
   * Only the view is bound; this class sets no adapter or layout manager, so the caller must
   * supply them before it shows any items.
   */
  @NonNull
  public final RecyclerView pRv;

  @NonNull
  public final TextView tvCheck;

  private PopSessionBinding(@NonNull LinearLayout rootView, @NonNull TextView pCopy,
      @NonNull TextView pDelete, @NonNull ImageView pExpand, @NonNull TextView pReply,
      @NonNull TextView pRevoke, @NonNull RecyclerView pRv, @NonNull TextView tvCheck) {
    this.rootView = rootView;
    this.pCopy = pCopy;
    this.pDelete = pDelete;
    this.pExpand = pExpand;
    this.pReply = pReply;
    this.pRevoke = pRevoke;
    this.pRv = pRv;
    this.tvCheck = tvCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root comes back detached and its own layout attributes have no container
   * to be resolved against.
   */
  @NonNull
  public static PopSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSessionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // Each id is stored before its lookup, so a tree that has pCopy, pDelete and pExpand but lacks
    // pReply throws for R.id.pReply.
    missingId: {
      id = R.id.pCopy;
      TextView pCopy = ViewBindings.findChildViewById(rootView, id);
      if (pCopy == null) {
        break missingId;
      }

      id = R.id.pDelete;
      TextView pDelete = ViewBindings.findChildViewById(rootView, id);
      if (pDelete == null) {
        break missingId;
      }

      id = R.id.pExpand;
      ImageView pExpand = ViewBindings.findChildViewById(rootView, id);
      if (pExpand == null) {
        break missingId;
      }

      id = R.id.pReply;
      TextView pReply = ViewBindings.findChildViewById(rootView, id);
      if (pReply == null) {
        break missingId;
      }

      id = R.id.pRevoke;
      TextView pRevoke = ViewBindings.findChildViewById(rootView, id);
      if (pRevoke == null) {
        break missingId;
      }

      id = R.id.pRv;
      RecyclerView pRv = ViewBindings.findChildViewById(rootView, id);
      if (pRv == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; casting the root throws ClassCastException
      // if it is not a LinearLayout.
      return new PopSessionBinding((LinearLayout) rootView, pCopy, pDelete, pExpand, pReply, pRevoke,
          pRv, tvCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
