/*
 * Gives typed access to conversation_item_articles, a LinearLayout root holding a single-article
 * container with its cover and title, a top-article container with its cover and title, and a
 * container for sub-articles. inflate builds the tree and calls bind, which requires all seven ids
 * and throws on the first one missing. The binding only holds references and sets no visibility or
 * content itself.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rensalia.wayouji.R;

public final class ConversationItemArticlesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout singleArticleContainerLinearLayout;

  /**
   * A ShapeableImageView from the Material Components library; the view under singleCoverImageView
   * must be of that type or bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView singleCoverImageView;

  @NonNull
  public final TextView singleTitleTextView;

  /**
   * Exposed as a plain container, and the binding adds no children to it, so whatever it shows is
   * added by the caller.
   */
  @NonNull
  public final LinearLayout subArticlesContainerLinearLayout;

  /**
   * Declared as a RelativeLayout, and bind assigns the lookup to that type. The view with this id
   * must therefore be a RelativeLayout, and any other type throws ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout topArticleContainerLinearLayout;

  @NonNull
  public final ShapeableImageView topCoverImageView;

  @NonNull
  public final TextView topTitleTextView;

  private ConversationItemArticlesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout singleArticleContainerLinearLayout,
      @NonNull ShapeableImageView singleCoverImageView, @NonNull TextView singleTitleTextView,
      @NonNull LinearLayout subArticlesContainerLinearLayout,
      @NonNull RelativeLayout topArticleContainerLinearLayout,
      @NonNull ShapeableImageView topCoverImageView, @NonNull TextView topTitleTextView) {
    this.rootView = rootView;
    this.singleArticleContainerLinearLayout = singleArticleContainerLinearLayout;
    this.singleCoverImageView = singleCoverImageView;
    this.singleTitleTextView = singleTitleTextView;
    this.subArticlesContainerLinearLayout = subArticlesContainerLinearLayout;
    this.topArticleContainerLinearLayout = topArticleContainerLinearLayout;
    this.topCoverImageView = topCoverImageView;
    this.topTitleTextView = topTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout root, not the parent. Attaching
    // happens next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.conversation_item_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemArticlesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order is the single container, its cover and title, then the sub-article container, then
    // the top container, its cover and title. For example, if both topCoverImageView and
    // singleTitleTextView are missing, the error names singleTitleTextView because it is checked
    // first.
    missingId: {
      id = R.id.singleArticleContainerLinearLayout;
      LinearLayout singleArticleContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleArticleContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.singleCoverImageView;
      ShapeableImageView singleCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (singleCoverImageView == null) {
        break missingId;
      }

      id = R.id.singleTitleTextView;
      TextView singleTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (singleTitleTextView == null) {
        break missingId;
      }

      id = R.id.subArticlesContainerLinearLayout;
      LinearLayout subArticlesContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (subArticlesContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.topArticleContainerLinearLayout;
      RelativeLayout topArticleContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (topArticleContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.topCoverImageView;
      ShapeableImageView topCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (topCoverImageView == null) {
        break missingId;
      }

      id = R.id.topTitleTextView;
      TextView topTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleTextView == null) {
        break missingId;
      }

      return new ConversationItemArticlesBinding((LinearLayout) rootView,
          singleArticleContainerLinearLayout, singleCoverImageView, singleTitleTextView,
          subArticlesContainerLinearLayout, topArticleContainerLinearLayout, topCoverImageView,
          topTitleTextView);
    }
    // Reached only by a break; id then names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
