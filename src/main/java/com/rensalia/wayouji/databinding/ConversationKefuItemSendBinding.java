/*
 * Holds typed references to the four TextViews of the conversation_kefu_item_send layout plus its
 * LinearLayout root. Both inflate overloads end in bind, which looks up kf_order_phone,
 * kf_order_question, kf_order_question_desc and kf_order_user in that order. bind throws on the
 * first absent one and otherwise builds the instance. parentLt is the root itself, so it and
 * getRoot return one object.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ConversationKefuItemSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView kfOrderPhone;

  @NonNull
  public final TextView kfOrderQuestion;

  @NonNull
  public final TextView kfOrderQuestionDesc;

  @NonNull
  public final TextView kfOrderUser;

  /**
   * Refers to the same LinearLayout as rootView; bind does not search for it.
   */
  @NonNull
  public final LinearLayout parentLt;

  private ConversationKefuItemSendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView kfOrderPhone, @NonNull TextView kfOrderQuestion,
      @NonNull TextView kfOrderQuestionDesc, @NonNull TextView kfOrderUser,
      @NonNull LinearLayout parentLt) {
    this.rootView = rootView;
    this.kfOrderPhone = kfOrderPhone;
    this.kfOrderQuestion = kfOrderQuestion;
    this.kfOrderQuestionDesc = kfOrderQuestionDesc;
    this.kfOrderUser = kfOrderUser;
    this.parentLt = parentLt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationKefuItemSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationKefuItemSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root that bind expects, never parent.
    View root = inflater.inflate(R.layout.conversation_kefu_item_send, parent, false);
    // parent must be non-null when true; the root is appended as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationKefuItemSendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so if only kf_order_user is missing, the first three succeed
    // and the break leaves id at R.id.kf_order_user.
    missingId: {
      id = R.id.kf_order_phone;
      TextView kfOrderPhone = ViewBindings.findChildViewById(rootView, id);
      if (kfOrderPhone == null) {
        break missingId;
      }

      id = R.id.kf_order_question;
      TextView kfOrderQuestion = ViewBindings.findChildViewById(rootView, id);
      if (kfOrderQuestion == null) {
        break missingId;
      }

      id = R.id.kf_order_question_desc;
      TextView kfOrderQuestionDesc = ViewBindings.findChildViewById(rootView, id);
      if (kfOrderQuestionDesc == null) {
        break missingId;
      }

      id = R.id.kf_order_user;
      TextView kfOrderUser = ViewBindings.findChildViewById(rootView, id);
      if (kfOrderUser == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view; a root of another type throws
      // ClassCastException here.
      LinearLayout parentLt = (LinearLayout) rootView;

      return new ConversationKefuItemSendBinding((LinearLayout) rootView, kfOrderPhone,
          kfOrderQuestion, kfOrderQuestionDesc, kfOrderUser, parentLt);
    }
    // The exception text names the resource of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
