/*
 * Binds the conversation_item_file_send layout, a RelativeLayout root with an icon, a name and a
 * size view. Either inflate overload ends in bind. bind requires those three children in order and
 * throws a NullPointerException naming the first one it cannot find. Otherwise it wraps them, with
 * the root doubling as fileMessageContentItemView.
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

public final class ConversationItemFileSendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fileIconImageView;

  /**
   * Holds the same instance as rootView, because bind casts the root into it.
   */
  @NonNull
  public final RelativeLayout fileMessageContentItemView;

  @NonNull
  public final TextView fileNameTextView;

  @NonNull
  public final TextView fileSizeTextView;

  private ConversationItemFileSendBinding(@NonNull RelativeLayout rootView,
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
   * Inflates with no parent and no attachment, so the root carries no container layout params.
   */
  @NonNull
  public static ConversationItemFileSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemFileSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does it when requested, and it throws a
    // NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.conversation_item_file_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemFileSendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.fileIconImageView;
      ImageView fileIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (fileIconImageView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, and only once
      // fileIconImageView was found.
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

      return new ConversationItemFileSendBinding((RelativeLayout) rootView, fileIconImageView,
          fileMessageContentItemView, fileNameTextView, fileSizeTextView);
    }
    // The message names only the first gap: if fileNameTextView is absent, id is
    // R.id.fileNameTextView and the text ends with id/fileNameTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
