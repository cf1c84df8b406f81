/*
 * Holds typed references to the four TextViews of the conversation_kefu_item_receive layout plus
 * its LinearLayout root. Both inflate overloads end in bind, which resolves kf_order_phone,
 * kf_order_question, kf_order_question_desc and kf_order_user in that order. bind throws on the
 * first absent one and otherwise builds the instance. parentLt is taken from the root rather than
 * looked up, so it always refers to the same object as getRoot.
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

public final class ConversationKefuItemReceiveBinding implements ViewBinding {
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
   * Alias of rootView, assigned in bind without a search.
   */
  @NonNull
  public final LinearLayout parentLt;

  private ConversationKefuItemReceiveBinding(@NonNull LinearLayout rootView,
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
  public static ConversationKefuItemReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationKefuItemReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root, not parent; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.conversation_kefu_item_receive, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationKefuItemReceiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup: with kf_order_question present but kf_order_question_desc
    // absent, the break leaves id at R.id.kf_order_question_desc and kf_order_user is never
    // searched.
    missingId: {
      // Underscore resource ids fill camel-case fields, so kf_order_phone fills kfOrderPhone.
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

      // Cast without a null check, since the root itself is the parentLt view; this can only fail
      // with ClassCastException if the root is not a LinearLayout.
      LinearLayout parentLt = (LinearLayout) rootView;

      return new ConversationKefuItemReceiveBinding((LinearLayout) rootView, kfOrderPhone,
          kfOrderQuestion, kfOrderQuestionDesc, kfOrderUser, parentLt);
    }
    // getResourceName converts the int id into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
