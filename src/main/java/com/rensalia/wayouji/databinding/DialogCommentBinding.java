/*
 * Exposes the comment dialog's views: a close icon, a title, a RelativeLayout, a RecyclerView and
 * a SmartRefreshLayout. Callers get an instance either from inflate, which builds a detached
 * LinearLayout root and optionally adds it to a parent, or from bind on an existing root. bind
 * resolves the five children in declaration order and throws with the resource name of the first
 * one not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rensalia.wayouji.R;

@SuppressWarnings("unused")
public final class DialogCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout commentRt;

  @NonNull
  public final RecyclerView rv;

  /**
   * The view found under this ID must be a SmartRefreshLayout or a subclass, or the assignment
   * inside bind fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout sm;

  @NonNull
  public final TextView tvTitle;

  private DialogCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull RelativeLayout commentRt, @NonNull RecyclerView rv, @NonNull SmartRefreshLayout sm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.commentRt = commentRt;
    this.rv = rv;
    this.sm = sm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root; attaching happens below, so parent, when
    // given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, since addView is called directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.commentRt;
      RelativeLayout commentRt = ViewBindings.findChildViewById(rootView, id);
      if (commentRt == null) {
        break missingId;
      }

      // The search stays inside rootView, so only a view with this ID within this dialog's tree
      // counts.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sm;
      SmartRefreshLayout sm = ViewBindings.findChildViewById(rootView, id);
      if (sm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast requires the root to be a
      // LinearLayout.
      return new DialogCommentBinding((LinearLayout) rootView, close, commentRt, rv, sm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
