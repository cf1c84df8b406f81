/*
 * Binds the fragment_conversation layout to typed fields. Its root is an InputAwareLayout, and the
 * fields cover its content LinearLayout, the ConversationInputPanel, two plain View children, a
 * RecyclerView and a SmartRefreshLayout. inflate hands the inflated root to bind, which resolves
 * each child id in a fixed order, stops at the first absent one with a NullPointerException, and
 * otherwise builds the holder from the found views.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rensalia.wayouji.R;
import com.rensalia.wayouji.chat.weight.InputAwareLayout;
import com.rensalia.wayouji.ui.session.ConversationInputPanel;

public final class FragmentConversationBinding implements ViewBinding {
  @NonNull
  private final InputAwareLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConversationInputPanel inputPanelLayout;

  @NonNull
  public final View line;

  @NonNull
  public final View noticePpoView;

  /**
   * bind takes this from the root view itself rather than from a child lookup, so this field and
   * getRoot() return the same object.
   */
  @NonNull
  public final InputAwareLayout rootLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout sm;

  private FragmentConversationBinding(@NonNull InputAwareLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ConversationInputPanel inputPanelLayout,
      @NonNull View line, @NonNull View noticePpoView, @NonNull InputAwareLayout rootLayout,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout sm) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.inputPanelLayout = inputPanelLayout;
    this.line = line;
    this.noticePpoView = noticePpoView;
    this.rootLayout = rootLayout;
    this.rv = rv;
    this.sm = sm;
  }

  @Override
  @NonNull
  public InputAwareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater never adds the view itself. The only attach is the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in the order contentLayout, inputPanelLayout, line, notice_ppo_view, rv, sm.
    // The first missing one leaves its value in id and breaks to the throw, so a layout lacking
    // both rv and sm reports only rv.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.inputPanelLayout;
      ConversationInputPanel inputPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputPanelLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.notice_ppo_view;
      View noticePpoView = ViewBindings.findChildViewById(rootView, id);
      if (noticePpoView == null) {
        break missingId;
      }

      // This is a cast, not a lookup. If the root is not an InputAwareLayout, it throws
      // ClassCastException instead of the missing-view error.
      InputAwareLayout rootLayout = (InputAwareLayout) rootView;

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

      return new FragmentConversationBinding((InputAwareLayout) rootView, contentLayout,
          inputPanelLayout, line, noticePpoView, rootLayout, rv, sm);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
