/*
 * Holds typed references to the nineteen child views of the conversation panel so callers can
 * reach them without repeated lookups. inflate puts the layout's views straight into a parent the
 * caller supplies and then hands that same parent to bind. As a result, the binding's root is the
 * caller's container, not a new view. bind finds every required child by ID in a fixed order and
 * stops with an exception at the first one that is absent.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lqr.emoji.EmotionLayout;
import com.rensalia.wayouji.R;
import com.rensalia.wayouji.chat.weight.KeyboardHeightFrameLayout;
import com.rensalia.wayouji.chat.weight.ViewPagerFixed;

@SuppressWarnings("unused")
public final class ConversationPanelBinding implements ViewBinding {
  /**
   * Typed as a plain View rather than a layout class because it is whatever container inflate or a
   * caller passed to bind; it is stored without any cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView atImg;

  @NonNull
  public final Button audioButton;

  @NonNull
  public final ImageView audioImg;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView disableTv;

  @NonNull
  public final EditText editText;

  @NonNull
  public final KeyboardHeightFrameLayout emotionFrameLayout;

  @NonNull
  public final ImageView emotionImg;

  @NonNull
  public final EmotionLayout emotionLayout;

  @NonNull
  public final KeyboardHeightFrameLayout extFrameLayout;

  @NonNull
  public final ImageView extImg;

  @NonNull
  public final ViewPagerFixed extViewPager;

  @NonNull
  public final LinearLayout inputParentLt;

  /**
   * Looked up as a plain View, so a view of any type carrying this ID satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView noSpeakTv;

  @NonNull
  public final ImageButton refClearBtn;

  @NonNull
  public final EditText refEditText;

  @NonNull
  public final RelativeLayout refRt;

  @NonNull
  public final Button sendButton;

  /**
   * Private, so instances come only from bind, which passes a view it actually found for every
   * argument; all fields are final and never reassigned afterwards.
   */
  private ConversationPanelBinding(@NonNull View rootView, @NonNull ImageView atImg,
      @NonNull Button audioButton, @NonNull ImageView audioImg, @NonNull LinearLayout bottomLl,
      @NonNull TextView disableTv, @NonNull EditText editText,
      @NonNull KeyboardHeightFrameLayout emotionFrameLayout, @NonNull ImageView emotionImg,
      @NonNull EmotionLayout emotionLayout, @NonNull KeyboardHeightFrameLayout extFrameLayout,
      @NonNull ImageView extImg, @NonNull ViewPagerFixed extViewPager,
      @NonNull LinearLayout inputParentLt, @NonNull View line, @NonNull TextView noSpeakTv,
      @NonNull ImageButton refClearBtn, @NonNull EditText refEditText, @NonNull RelativeLayout refRt,
      @NonNull Button sendButton) {
    this.rootView = rootView;
    this.atImg = atImg;
    this.audioButton = audioButton;
    this.audioImg = audioImg;
    this.bottomLl = bottomLl;
    this.disableTv = disableTv;
    this.editText = editText;
    this.emotionFrameLayout = emotionFrameLayout;
    this.emotionImg = emotionImg;
    this.emotionLayout = emotionLayout;
    this.extFrameLayout = extFrameLayout;
    this.extImg = extImg;
    this.extViewPager = extViewPager;
    this.inputParentLt = inputParentLt;
    this.line = line;
    this.noSpeakTv = noSpeakTv;
    this.refClearBtn = refClearBtn;
    this.refEditText = refEditText;
    this.refRt = refRt;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the exact object given to bind; after inflate this is the caller's own parent, not a
    // view this class created.
    return rootView;
  }

  @NonNull
  public static ConversationPanelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before
    // anything is inflated, because this layout's views must be added to an existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the new views to parent at once;
    // unlike the other bindings, there is no attachToParent choice.
    inflater.inflate(R.layout.conversation_panel, parent);
    // Binding the parent means every lookup searches all of parent's contents, including views it
    // already held before this call.
    return bind(parent);
  }

  @NonNull
  public static ConversationPanelBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and assigned before each lookup, so when a lookup fails
    // and breaks out, id still holds the ID that was missing.
    int id;
    // Each break jumps past the constructor call to the error path. Lookups run in this order, so
    // only the first absent view is reported: if atImg is found but audioButton is not, the
    // message names audioButton's ID and no later view is searched.
    missingId: {
      id = R.id.atImg;
      ImageView atImg = ViewBindings.findChildViewById(rootView, id);
      if (atImg == null) {
        break missingId;
      }

      id = R.id.audioButton;
      Button audioButton = ViewBindings.findChildViewById(rootView, id);
      if (audioButton == null) {
        break missingId;
      }

      id = R.id.audioImg;
      ImageView audioImg = ViewBindings.findChildViewById(rootView, id);
      if (audioImg == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.disableTv;
      TextView disableTv = ViewBindings.findChildViewById(rootView, id);
      if (disableTv == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.emotionFrameLayout;
      KeyboardHeightFrameLayout emotionFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (emotionFrameLayout == null) {
        break missingId;
      }

      id = R.id.emotionImg;
      ImageView emotionImg = ViewBindings.findChildViewById(rootView, id);
      if (emotionImg == null) {
        break missingId;
      }

      id = R.id.emotionLayout;
      EmotionLayout emotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (emotionLayout == null) {
        break missingId;
      }

      id = R.id.extFrameLayout;
      KeyboardHeightFrameLayout extFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (extFrameLayout == null) {
        break missingId;
      }

      id = R.id.extImg;
      ImageView extImg = ViewBindings.findChildViewById(rootView, id);
      if (extImg == null) {
        break missingId;
      }

      id = R.id.extViewPager;
      ViewPagerFixed extViewPager = ViewBindings.findChildViewById(rootView, id);
      if (extViewPager == null) {
        break missingId;
      }

      id = R.id.inputParentLt;
      LinearLayout inputParentLt = ViewBindings.findChildViewById(rootView, id);
      if (inputParentLt == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.noSpeakTv;
      TextView noSpeakTv = ViewBindings.findChildViewById(rootView, id);
      if (noSpeakTv == null) {
        break missingId;
      }

      id = R.id.refClearBtn;
      ImageButton refClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (refClearBtn == null) {
        break missingId;
      }

      id = R.id.refEditText;
      EditText refEditText = ViewBindings.findChildViewById(rootView, id);
      if (refEditText == null) {
        break missingId;
      }

      id = R.id.refRt;
      RelativeLayout refRt = ViewBindings.findChildViewById(rootView, id);
      if (refRt == null) {
        break missingId;
      }

      id = R.id.sendButton;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view, so every @NonNull field ends up
      // holding a real view.
      return new ConversationPanelBinding(rootView, atImg, audioButton, audioImg, bottomLl,
          disableTv, editText, emotionFrameLayout, emotionImg, emotionLayout, extFrameLayout,
          extImg, extViewPager, inputParentLt, line, noSpeakTv, refClearBtn, refEditText, refRt,
          sendButton);
    }
    // getResourceName turns the numeric ID into its full package:type/name form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; a layout that lacks one of
    // these IDs fails at the first bind instead of later at use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
