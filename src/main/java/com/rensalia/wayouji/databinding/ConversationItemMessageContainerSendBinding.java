/*
 * Binds the send-side message container layout. It carries the same checkbox, name, time, content
 * frame and stub, progress and error views as the receive container, plus two more progress bars,
 * a receipt image and a receipt frame. Both inflate methods inflate
 * conversation_item_message_container_send and pass the view to bind. bind looks up twelve
 * children by ID in a fixed order and throws a NullPointerException naming the first one it cannot
 * find. The top-level view must be a MessageItemView. It serves both as the private root and as
 * messageRootLinearLayout.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;
import com.rensalia.wayouji.chat.MessageItemView;

public final class ConversationItemMessageContainerSendBinding implements ViewBinding {
  @NonNull
  private final MessageItemView rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final FrameLayout contentFrameLayout;

  /**
   * Reference to the stub as found at bind time. After the stub is inflated it leaves the
   * hierarchy, so later code should work with the inflated view rather than this field.
   */
  @NonNull
  public final ViewStub contentViewStub;

  /**
   * This field and readProgressBar are separate ProgressBar instances with different IDs. The code
   * does not link their visibility, so callers set each one on its own.
   */
  @NonNull
  public final ProgressBar deliveryProgressBar;

  @NonNull
  public final LinearLayout errorLinearLayout;

  @NonNull
  public final FrameLayout groupReceiptFrameLayout;

  /**
   * Same object as getRoot, exposed under the layout's name for the root view.
   */
  @NonNull
  public final MessageItemView messageRootLinearLayout;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar readProgressBar;

  @NonNull
  public final TextView retryTextView;

  @NonNull
  public final ImageView singleReceiptImageView;

  @NonNull
  public final TextView timeTextView;

  /**
   * Private: bind is the only caller, and it passes the same rootView for both rootView and
   * messageRootLinearLayout.
   */
  private ConversationItemMessageContainerSendBinding(@NonNull MessageItemView rootView,
      @NonNull CheckBox checkbox, @NonNull FrameLayout contentFrameLayout,
      @NonNull ViewStub contentViewStub, @NonNull ProgressBar deliveryProgressBar,
      @NonNull LinearLayout errorLinearLayout,
      @NonNull FrameLayout groupReceiptFrameLayout, @NonNull MessageItemView messageRootLinearLayout,
      @NonNull TextView nameTextView, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar readProgressBar, @NonNull TextView retryTextView,
      @NonNull ImageView singleReceiptImageView, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.contentFrameLayout = contentFrameLayout;
    this.contentViewStub = contentViewStub;
    this.deliveryProgressBar = deliveryProgressBar;
    this.errorLinearLayout = errorLinearLayout;
    this.groupReceiptFrameLayout = groupReceiptFrameLayout;
    this.messageRootLinearLayout = messageRootLinearLayout;
    this.nameTextView = nameTextView;
    this.progressBar = progressBar;
    this.readProgressBar = readProgressBar;
    this.retryTextView = retryTextView;
    this.singleReceiptImageView = singleReceiptImageView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public MessageItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemMessageContainerSendBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's XML layout params stay unresolved until the view
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemMessageContainerSendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. With attachToParent true, the addView below
    // does that, so parent must then be non-null.
    View root = inflater.inflate(R.layout.conversation_item_message_container_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemMessageContainerSendBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so a failed lookup can report it after the break.
    int id;
    // The lookups run in the order the fields are declared. The first null stops the whole bind,
    // so later views are not looked up at all.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.contentFrameLayout;
      FrameLayout contentFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentFrameLayout == null) {
        break missingId;
      }

      id = R.id.contentViewStub;
      ViewStub contentViewStub = ViewBindings.findChildViewById(rootView, id);
      if (contentViewStub == null) {
        break missingId;
      }

      id = R.id.deliveryProgressBar;
      ProgressBar deliveryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (deliveryProgressBar == null) {
        break missingId;
      }

      id = R.id.errorLinearLayout;
      LinearLayout errorLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLinearLayout == null) {
        break missingId;
      }

      id = R.id.groupReceiptFrameLayout;
      FrameLayout groupReceiptFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupReceiptFrameLayout == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a MessageItemView fails here with
      // ClassCastException before nameTextView and the remaining six views are checked.
      MessageItemView messageRootLinearLayout = (MessageItemView) rootView;

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.readProgressBar;
      ProgressBar readProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (readProgressBar == null) {
        break missingId;
      }

      id = R.id.retryTextView;
      TextView retryTextView = ViewBindings.findChildViewById(rootView, id);
      if (retryTextView == null) {
        break missingId;
      }

      id = R.id.singleReceiptImageView;
      ImageView singleReceiptImageView = ViewBindings.findChildViewById(rootView, id);
      if (singleReceiptImageView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // Every view here has passed its null check, so the @NonNull fields hold for the whole life
      // of the binding.
      return new ConversationItemMessageContainerSendBinding((MessageItemView) rootView, checkbox,
          contentFrameLayout, contentViewStub, deliveryProgressBar, errorLinearLayout,
          groupReceiptFrameLayout, (MessageItemView) rootView, nameTextView, progressBar,
          readProgressBar, retryTextView, singleReceiptImageView, timeTextView);
    }
    // Example: if singleReceiptImageView is the first view not found, the earlier ten lookups
    // succeeded and id still holds R.id.singleReceiptImageView, which is the name the message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
