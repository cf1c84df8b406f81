/*
 * Binds the activity_create_channel layout to twenty-four typed children of its LinearLayout root:
 * nine RadioButton widgets, three RadioGroup containers, four EditText fields, three LinearLayout
 * sections, three TextView labels, an ImageView and a plain View. inflate builds the tree from the
 * layout resource and passes it to bind. bind finds each id in turn and constructs the binding
 * only after all twenty-four are present. The resulting public final fields give callers direct
 * access to these views without casts or id lookups.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

/**
 * Implements ViewBinding, so generic code can accept any binding and call getRoot on it.
 */
public final class ActivityCreateChannelBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout because bind
   * casts the inflated root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton all;

  @NonNull
  public final RadioButton appletChild;

  @NonNull
  public final EditText appletId;

  @NonNull
  public final LinearLayout appletLt;

  @NonNull
  public final EditText appletParam;

  @NonNull
  public final LinearLayout belongLt;

  @NonNull
  public final RadioGroup category;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final TextView clearLink;

  @NonNull
  public final RadioButton digital;

  @NonNull
  public final RadioButton hall;

  /**
   * Declared as a plain View, so bind accepts any widget class under R.id.line. Only View methods
   * are available through this field.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RadioButton link;

  @NonNull
  public final LinearLayout linkLt;

  @NonNull
  public final RadioGroup linkRp;

  @NonNull
  public final RadioGroup lookRp;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView ofType;

  @NonNull
  public final RadioButton part;

  @NonNull
  public final RadioButton urlChild;

  @NonNull
  public final EditText urlEt;

  @NonNull
  public final RadioButton voice;

  @NonNull
  public final RadioButton word;

  /**
   * Takes twenty-five parameters in the order bind passes them: the root first, then the children
   * alphabetically by field name. Adding a view means updating this signature, the assignments and
   * the call at the end of bind together.
   */
  private ActivityCreateChannelBinding(@NonNull LinearLayout rootView, @NonNull RadioButton all,
      @NonNull RadioButton appletChild, @NonNull EditText appletId,
      @NonNull LinearLayout appletLt, @NonNull EditText appletParam,
      @NonNull LinearLayout belongLt, @NonNull RadioGroup category, @NonNull ImageView clear,
      @NonNull TextView clearLink, @NonNull RadioButton digital, @NonNull RadioButton hall,
      @NonNull View line, @NonNull RadioButton link, @NonNull LinearLayout linkLt,
      @NonNull RadioGroup linkRp, @NonNull RadioGroup lookRp, @NonNull EditText name,
      @NonNull TextView number, @NonNull TextView ofType, @NonNull RadioButton part,
      @NonNull RadioButton urlChild, @NonNull EditText urlEt, @NonNull RadioButton voice,
      @NonNull RadioButton word) {
    this.rootView = rootView;
    this.all = all;
    this.appletChild = appletChild;
    this.appletId = appletId;
    this.appletLt = appletLt;
    this.appletParam = appletParam;
    this.belongLt = belongLt;
    this.category = category;
    this.clear = clear;
    this.clearLink = clearLink;
    this.digital = digital;
    this.hall = hall;
    this.line = line;
    this.link = link;
    this.linkLt = linkLt;
    this.linkRp = linkRp;
    this.lookRp = lookRp;
    this.name = name;
    this.number = number;
    this.ofType = ofType;
    this.part = part;
    this.urlChild = urlChild;
    this.urlEt = urlEt;
    this.voice = voice;
    this.word = word;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching LayoutParams. attachToRoot stays false and
    // attaching is handled below, so the returned root is the inflated LinearLayout and not
    // parent.
    View root = inflater.inflate(R.layout.activity_create_channel, parent, false);
    // When attachToParent is true, parent must be non-null. addView then places the root as
    // parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateChannelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still holding the value set just before that lookup. On success the method always returns
    // from inside the block.
    missingId: {
      id = R.id.all;
      RadioButton all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.appletChild;
      RadioButton appletChild = ViewBindings.findChildViewById(rootView, id);
      if (appletChild == null) {
        break missingId;
      }

      id = R.id.appletId;
      EditText appletId = ViewBindings.findChildViewById(rootView, id);
      if (appletId == null) {
        break missingId;
      }

      id = R.id.appletLt;
      LinearLayout appletLt = ViewBindings.findChildViewById(rootView, id);
      if (appletLt == null) {
        break missingId;
      }

      id = R.id.appletParam;
      EditText appletParam = ViewBindings.findChildViewById(rootView, id);
      if (appletParam == null) {
        break missingId;
      }

      id = R.id.belongLt;
      LinearLayout belongLt = ViewBindings.findChildViewById(rootView, id);
      if (belongLt == null) {
        break missingId;
      }

      // findChildViewById is generic, so the assignment carries an unchecked cast. A view under
      // R.id.category that is not a RadioGroup therefore surfaces here as a ClassCastException,
      // not as the missing-view error.
      id = R.id.category;
      RadioGroup category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.clearLink;
      TextView clearLink = ViewBindings.findChildViewById(rootView, id);
      if (clearLink == null) {
        break missingId;
      }

      id = R.id.digital;
      RadioButton digital = ViewBindings.findChildViewById(rootView, id);
      if (digital == null) {
        break missingId;
      }

      id = R.id.hall;
      RadioButton hall = ViewBindings.findChildViewById(rootView, id);
      if (hall == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.link;
      RadioButton link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.linkLt;
      LinearLayout linkLt = ViewBindings.findChildViewById(rootView, id);
      if (linkLt == null) {
        break missingId;
      }

      id = R.id.linkRp;
      RadioGroup linkRp = ViewBindings.findChildViewById(rootView, id);
      if (linkRp == null) {
        break missingId;
      }

      id = R.id.lookRp;
      RadioGroup lookRp = ViewBindings.findChildViewById(rootView, id);
      if (lookRp == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.ofType;
      TextView ofType = ViewBindings.findChildViewById(rootView, id);
      if (ofType == null) {
        break missingId;
      }

      id = R.id.part;
      RadioButton part = ViewBindings.findChildViewById(rootView, id);
      if (part == null) {
        break missingId;
      }

      id = R.id.urlChild;
      RadioButton urlChild = ViewBindings.findChildViewById(rootView, id);
      if (urlChild == null) {
        break missingId;
      }

      id = R.id.urlEt;
      EditText urlEt = ViewBindings.findChildViewById(rootView, id);
      if (urlEt == null) {
        break missingId;
      }

      id = R.id.voice;
      RadioButton voice = ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }

      id = R.id.word;
      RadioButton word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      // All twenty-four lookups have passed at this point. The root is cast to LinearLayout, so a
      // layout whose top element is another type fails here.
      return new ActivityCreateChannelBinding((LinearLayout) rootView, all, appletChild, appletId,
          appletLt, appletParam, belongLt, category, clear, clearLink, digital, hall, line, link,
          linkLt, linkRp, lookRp, name, number, ofType, part, urlChild, urlEt, voice, word);
    }
    // Only reached through a break. getResourceName turns the numeric id into a package:type/entry
    // name, for example the name for R.id.word if that is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
