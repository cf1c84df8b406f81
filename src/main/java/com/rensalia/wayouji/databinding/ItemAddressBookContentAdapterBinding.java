package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

/**
 * Holds the views of R.layout.item_address_book_content_adapter, a friend's row in the address
 * book: avatar, name and the chat button.
 */
public final class ItemAddressBookContentAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chat;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final TextView name;

  private ItemAddressBookContentAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chat, @NonNull RoundedImageView icon, @NonNull TextView name) {
    this.rootView = rootView;
    this.chat = chat;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBookContentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBookContentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address_book_content_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBookContentAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat;
      ImageView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }
      id = R.id.icon;
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      return new ItemAddressBookContentAdapterBinding((LinearLayout) rootView, chat, icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
