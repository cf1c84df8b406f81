/*
 * Binds the fragment_find layout, whose root is a FrameLayout, to typed fields for two image
 * buttons, a Toolbar, a RelativeLayout and RecyclerView, a MagicIndicator, a FrameLayout overlay,
 * an included view wrapped in a BaseTeenageBinding, and a ViewPager2. inflate creates the tree and
 * calls bind, which checks the nine child ids in a fixed order and throws at the first one not
 * found. The holder only keeps references; it does not configure any view.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rensalia.wayouji.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentFindBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final Toolbar bar;

  @NonNull
  public final RelativeLayout gameRt;

  @NonNull
  public final RecyclerView gameRv;

  @NonNull
  public final MagicIndicator mg;

  @NonNull
  public final ImageView search;

  @NonNull
  public final FrameLayout searchOverlay;

  /**
   * A nested binding made by BaseTeenageBinding.bind from the included view with id teenageRt, not
   * the raw View.
   */
  @NonNull
  public final BaseTeenageBinding teenageRt;

  @NonNull
  public final ViewPager2 vp;

  private FragmentFindBinding(@NonNull FrameLayout rootView, @NonNull ImageView add,
      @NonNull Toolbar bar, @NonNull RelativeLayout gameRt, @NonNull RecyclerView gameRv,
      @NonNull MagicIndicator mg, @NonNull ImageView search, @NonNull FrameLayout searchOverlay,
      @NonNull BaseTeenageBinding teenageRt, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.add = add;
    this.bar = bar;
    this.gameRt = gameRt;
    this.gameRv = gameRv;
    this.mg = mg;
    this.search = search;
    this.searchOverlay = searchOverlay;
    this.teenageRt = teenageRt;
    this.vp = vp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because attachToRoot is always false. The explicit addView
    // below is the only attach, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is add, bar, gameRt, gameRv, mg, search, search_overlay, teenageRt, vp. A break at
    // any step skips every later lookup, so only the first missing id appears in the error.
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.bar;
      Toolbar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.gameRt;
      RelativeLayout gameRt = ViewBindings.findChildViewById(rootView, id);
      if (gameRt == null) {
        break missingId;
      }

      id = R.id.gameRv;
      RecyclerView gameRv = ViewBindings.findChildViewById(rootView, id);
      if (gameRv == null) {
        break missingId;
      }

      id = R.id.mg;
      MagicIndicator mg = ViewBindings.findChildViewById(rootView, id);
      if (mg == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The resource id uses an underscore, search_overlay, while the field is the camel-cased
      // searchOverlay. The lookup must use the resource form.
      id = R.id.search_overlay;
      FrameLayout searchOverlay = ViewBindings.findChildViewById(rootView, id);
      if (searchOverlay == null) {
        break missingId;
      }

      id = R.id.teenageRt;
      View teenageRt = ViewBindings.findChildViewById(rootView, id);
      if (teenageRt == null) {
        break missingId;
      }
      // The nested bind runs as soon as teenageRt is found, before vp is checked, so it has
      // already happened if vp turns out to be missing.
      BaseTeenageBinding binding_teenageRt = BaseTeenageBinding.bind(teenageRt);

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new FragmentFindBinding((FrameLayout) rootView, add, bar, gameRt, gameRv, mg, search,
          searchOverlay, binding_teenageRt, vp);
    }
    // The readable resource name of the failing id is appended to the message instead of the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
