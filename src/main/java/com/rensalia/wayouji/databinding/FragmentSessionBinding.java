/*
 * Inflates the fragment_session layout and binds six required children of its FrameLayout root,
 * including a SwipeRecyclerView from the com.yanzhenjie.recyclerview package. bind looks up each
 * child by id in declaration order, turns the teenageRt child into a nested BaseTeenageBinding,
 * and throws a NullPointerException naming the first missing id; both inflate overloads end in
 * bind.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.rensalia.wayouji.R;

public final class FragmentSessionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView address;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView friends;

  @NonNull
  public final SwipeRecyclerView sv;

  /**
   * A nested binding built from the teenageRt child, so its inner views are reached through it
   * rather than by new lookups.
   */
  @NonNull
  public final BaseTeenageBinding teenageRt;

  @NonNull
  public final TextView title;

  private FragmentSessionBinding(@NonNull FrameLayout rootView, @NonNull ImageView address,
      @NonNull TextView count, @NonNull ImageView friends, @NonNull SwipeRecyclerView sv,
      @NonNull BaseTeenageBinding teenageRt, @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.count = count;
    this.friends = friends;
    this.sv = sv;
    this.teenageRt = teenageRt;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attachToParent true triggers the addView below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The id variable is overwritten before each lookup, so at the break it names the failing
    // view; with count and title both absent, count is reported because it is checked first.
    missingId: {
      id = R.id.address;
      ImageView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.friends;
      ImageView friends = ViewBindings.findChildViewById(rootView, id);
      if (friends == null) {
        break missingId;
      }

      id = R.id.sv;
      SwipeRecyclerView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.teenageRt;
      // Kept as a plain View because it is only passed to BaseTeenageBinding.bind to build the
      // nested binding.
      View teenageRt = ViewBindings.findChildViewById(rootView, id);
      if (teenageRt == null) {
        break missingId;
      }
      BaseTeenageBinding binding_teenageRt = BaseTeenageBinding.bind(teenageRt);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast assumes a FrameLayout.
      return new FragmentSessionBinding((FrameLayout) rootView, address, count, friends, sv,
          binding_teenageRt, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
