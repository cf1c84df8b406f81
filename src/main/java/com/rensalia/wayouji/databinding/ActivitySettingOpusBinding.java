/*
 * Exposes the activity_setting_opus layout as a root LinearLayout and thirteen typed children:
 * nine TextViews, two nested LinearLayouts and two RecyclerViews. Both inflate overloads end in
 * bind, which resolves each id in declaration order. The holder is constructed only when no id is
 * missing; otherwise bind throws with the name of the first missing id. Every field is final, so
 * an instance keeps the same views for its whole life.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ActivitySettingOpusBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot as a LinearLayout to satisfy the ViewBinding
   * contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView access;

  /**
   * Declared as LinearLayout, so the view with id accessRt in the layout must be a LinearLayout or
   * bind fails on the assignment.
   */
  @NonNull
  public final LinearLayout accessRt;

  @NonNull
  public final TextView column;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView divide;

  @NonNull
  public final TextView nick;

  @NonNull
  public final LinearLayout nickLt;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView upPower;

  @NonNull
  public final TextView vipColumn;

  @NonNull
  public final RecyclerView vipRv;

  private ActivitySettingOpusBinding(@NonNull LinearLayout rootView, @NonNull TextView access,
      @NonNull LinearLayout accessRt, @NonNull TextView column, @NonNull TextView confirm,
      @NonNull TextView del, @NonNull TextView divide, @NonNull TextView nick,
      @NonNull LinearLayout nickLt, @NonNull RecyclerView rv, @NonNull TextView type,
      @NonNull TextView upPower, @NonNull TextView vipColumn, @NonNull RecyclerView vipRv) {
    this.rootView = rootView;
    this.access = access;
    this.accessRt = accessRt;
    this.column = column;
    this.confirm = confirm;
    this.del = del;
    this.divide = divide;
    this.nick = nick;
    this.nickLt = nickLt;
    this.rv = rv;
    this.type = type;
    this.upPower = upPower;
    this.vipColumn = vipColumn;
    this.vipRv = vipRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingOpusBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: the root comes back detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingOpusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so this returns the layout root that bind expects. parent only
    // informs layout params here, and it must be non-null when attachToParent asks for the addView
    // below.
    View root = inflater.inflate(R.layout.activity_setting_opus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingOpusBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.access;
      TextView access = ViewBindings.findChildViewById(rootView, id);
      if (access == null) {
        break missingId;
      }

      id = R.id.accessRt;
      LinearLayout accessRt = ViewBindings.findChildViewById(rootView, id);
      if (accessRt == null) {
        break missingId;
      }

      id = R.id.column;
      TextView column = ViewBindings.findChildViewById(rootView, id);
      if (column == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.del;
      TextView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.divide;
      TextView divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.nickLt;
      LinearLayout nickLt = ViewBindings.findChildViewById(rootView, id);
      if (nickLt == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Lookups are sequential. With everything up to type present but no upPower, id stays
      // R.id.upPower when the block exits, and vipColumn and vipRv are not searched.
      id = R.id.upPower;
      TextView upPower = ViewBindings.findChildViewById(rootView, id);
      if (upPower == null) {
        break missingId;
      }

      id = R.id.vipColumn;
      TextView vipColumn = ViewBindings.findChildViewById(rootView, id);
      if (vipColumn == null) {
        break missingId;
      }

      id = R.id.vipRv;
      RecyclerView vipRv = ViewBindings.findChildViewById(rootView, id);
      if (vipRv == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast to LinearLayout throws
      // ClassCastException if the layout root is another class.
      return new ActivitySettingOpusBinding((LinearLayout) rootView, access, accessRt, column,
          confirm, del, divide, nick, nickLt, rv, type, upPower, vipColumn, vipRv);
    }
    // Converts the id kept at the break into its resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
