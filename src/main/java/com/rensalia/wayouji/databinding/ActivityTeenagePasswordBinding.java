/*
 * Binds the activity_teenage_password layout: an apply TextView, a title TextView and a
 * PasswordEditText from the app's own weight package. Inflation passes the root to bind, which
 * finds the three views by id in order and builds the binding only when all exist. A missing view
 * ends in a NullPointerException naming its id.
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
import com.rensalia.wayouji.weight.PasswordEditText;

public final class ActivityTeenagePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView apply;

  /**
   * Typed as the app's PasswordEditText, so callers get that class's methods without casting.
   */
  @NonNull
  public final PasswordEditText passWord;

  @NonNull
  public final TextView teenageTitle;

  /**
   * Private; bind is the only creator and passes only views already checked for null.
   */
  private ActivityTeenagePasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView apply,
      @NonNull PasswordEditText passWord, @NonNull TextView teenageTitle) {
    this.rootView = rootView;
    this.apply = apply;
    this.passWord = passWord;
    this.teenageTitle = teenageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenagePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, the form used when the layout is a whole screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenagePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; attaching happens below, and a true
    // flag with a null parent throws.
    View root = inflater.inflate(R.layout.activity_teenage_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenagePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run apply, passWord, teenageTitle; id tracks the current one so a break reports
    // exactly the view not found.
    missingId: {
      id = R.id.apply;
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.passWord;
      // The lookup's return type is inferred from this variable, so a view with this id that is
      // not a PasswordEditText throws ClassCastException at this assignment.
      PasswordEditText passWord = ViewBindings.findChildViewById(rootView, id);
      if (passWord == null) {
        break missingId;
      }

      id = R.id.teenageTitle;
      TextView teenageTitle = ViewBindings.findChildViewById(rootView, id);
      if (teenageTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for the cast to succeed.
      return new ActivityTeenagePasswordBinding((LinearLayout) rootView, apply, passWord,
          teenageTitle);
    }
    // Only reached after a break; the stored id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
