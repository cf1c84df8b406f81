/*
 * Inflates or binds the pop_count layout, keeping its LinearLayout root and six required children:
 * an EditText, two TextViews, two ImageViews and a nested LinearLayout. bind checks each ID in
 * turn and throws a NullPointerException naming the first one missing. Only when all are present
 * does it build the binding, and both inflate overloads produce their result through bind.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class PopCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText gameRole;

  @NonNull
  public final TextView num;

  @NonNull
  public final ImageView numAdd;

  @NonNull
  public final ImageView numMinus;

  @NonNull
  public final LinearLayout roleLt;

  @NonNull
  public final TextView wtbGoodsNum;

  private PopCountBinding(@NonNull LinearLayout rootView, @NonNull EditText gameRole,
      @NonNull TextView num, @NonNull ImageView numAdd, @NonNull ImageView numMinus,
      @NonNull LinearLayout roleLt, @NonNull TextView wtbGoodsNum) {
    this.rootView = rootView;
    this.gameRole = gameRole;
    this.num = num;
    this.numAdd = numAdd;
    this.numMinus = numMinus;
    this.roleLt = roleLt;
    this.wtbGoodsNum = wtbGoodsNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the caller is responsible for
    // placing getRoot() into a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Uses false for attaching so inflate returns the new root; the manual addView below applies
    // the attachToParent request.
    View root = inflater.inflate(R.layout.pop_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCountBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.gameRole;
      // Declared EditText; a plain TextView under this ID would throw ClassCastException here,
      // since TextView is not an EditText.
      EditText gameRole = ViewBindings.findChildViewById(rootView, id);
      if (gameRole == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.numAdd;
      ImageView numAdd = ViewBindings.findChildViewById(rootView, id);
      if (numAdd == null) {
        break missingId;
      }

      id = R.id.numMinus;
      ImageView numMinus = ViewBindings.findChildViewById(rootView, id);
      if (numMinus == null) {
        break missingId;
      }

      id = R.id.roleLt;
      // Each lookup searches the whole subtree below the root, so nesting these children inside
      // roleLt or elsewhere does not affect binding.
      LinearLayout roleLt = ViewBindings.findChildViewById(rootView, id);
      if (roleLt == null) {
        break missingId;
      }

      id = R.id.wtbGoodsNum;
      TextView wtbGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (wtbGoodsNum == null) {
        break missingId;
      }

      // numAdd and numMinus share the ImageView type, so swapping them in this call would compile
      // yet bind the wrong views.
      return new PopCountBinding((LinearLayout) rootView, gameRole, num, numAdd, numMinus, roleLt,
          wtbGoodsNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
