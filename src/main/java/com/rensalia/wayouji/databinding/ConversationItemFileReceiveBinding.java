/*
 * Binds the conversation_item_file_receive layout: a RelativeLayout root holding an icon and two
 * text views. inflate creates the tree and hands it to bind. bind looks up fileIconImageView,
 * fileNameTextView and fileSizeTextView in that order and throws a NullPointerException naming the
 * first one it cannot find. The constructor only stores the views it receives.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ConversationItemFileReceiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fileIconImageView;

  /**
   * Refers to the root layout itself, so this field and getRoot() yield the same object.
   */
  @NonNull
  public final RelativeLayout fileMessageContentItemView;

  @NonNull
  public final TextView fileNameTextView;

  @NonNull
  public final TextView fileSizeTextView;

  private ConversationItemFileReceiveBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fileIconImageView,
      @NonNull RelativeLayout fileMessageContentItemView, @NonNull TextView fileNameTextView,
      @NonNull TextView fileSizeTextView) {
    this.rootView = rootView;
    this.fileIconImageView = fileIconImageView;
    this.fileMessageContentItemView = fileMessageContentItemView;
    this.fileNameTextView = fileNameTextView;
    this.fileSizeTextView = fileSizeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ConversationItemFileReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemFileReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching is done by addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.conversation_item_file_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemFileReceiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.fileIconImageView;
      ImageView fileIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (fileIconImageView == null) {
        break missingId;
      }

      // The root is cast instead of searched for; a root that is not a RelativeLayout throws
      // ClassCastException, which can only happen after the icon was found.
      RelativeLayout fileMessageContentItemView = (RelativeLayout) rootView;

      id = R.id.fileNameTextView;
      TextView fileNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTextView == null) {
        break missingId;
      }

      id = R.id.fileSizeTextView;
      TextView fileSizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeTextView == null) {
        break missingId;
      }

      return new ConversationItemFileReceiveBinding((RelativeLayout) rootView, fileIconImageView,
          fileMessageContentItemView, fileNameTextView, fileSizeTextView);
    }
    // Turns the failing id into its resource name. For example, if the icon and name are found but
    // fileSizeTextView is not, the message ends with id/fileSizeTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
