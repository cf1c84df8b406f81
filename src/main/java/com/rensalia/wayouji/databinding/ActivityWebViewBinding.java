/*
 * Binds the activity_web_view layout to typed fields: two ImageViews, a ProgressBar, a WebView,
 * and two nested bindings, ToolbarBinding and LayoutEmptyWebBinding, built from included subtrees.
 * The inflate methods create the tree and hand it to bind. bind searches for each view by id in a
 * fixed order and wraps the two included roots in their own binding classes. It constructs the
 * object only when every lookup has succeeded, and otherwise throws with the name of the first id
 * not found.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView forwardIv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LayoutEmptyWebBinding webEmptyLl;

  @NonNull
  public final WebView webView;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView forwardIv, @NonNull ProgressBar progressBar,
      @NonNull ToolbarBinding toolbar, @NonNull LayoutEmptyWebBinding webEmptyLl,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.forwardIv = forwardIv;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webEmptyLl = webEmptyLl;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.forward_iv;
      ImageView forwardIv = ViewBindings.findChildViewById(rootView, id);
      if (forwardIv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and then bound through ToolbarBinding.bind, so the
      // field holds that binding rather than the view. This binding is built before web_empty_ll
      // and web_view are looked up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.web_empty_ll;
      View webEmptyLl = ViewBindings.findChildViewById(rootView, id);
      if (webEmptyLl == null) {
        break missingId;
      }
      LayoutEmptyWebBinding binding_webEmptyLl = LayoutEmptyWebBinding.bind(webEmptyLl);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((LinearLayout) rootView, backIv, forwardIv, progressBar,
          binding_toolbar, binding_webEmptyLl, webView);
    }
    // This line is reached only through a break. getResourceName turns the integer id into its
    // package:type/entry name for the message, so a missing progressBar, for example, is reported
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
