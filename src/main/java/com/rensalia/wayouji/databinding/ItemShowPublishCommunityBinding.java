/*
 * Binds the views of one inflated list item layout to typed fields. inflate builds the view tree
 * from the layout resource and hands its root to bind, which looks up four children by id under
 * the ConstraintLayout root. The lookups run in a fixed order, and the first one that fails stops
 * the bind with a NullPointerException naming that id, so a binding either holds every child or is
 * not created. Fields are final and set once in the private constructor, so callers get instances
 * only through inflate or bind.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class ItemShowPublishCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNumPeople;

  @NonNull
  public final TextView tvTitle;

  private ItemShowPublishCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView img, @NonNull TextView tvContent, @NonNull TextView tvNumPeople,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.tvContent = tvContent;
    this.tvNumPeople = tvNumPeople;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowPublishCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowPublishCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_show_publish_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowPublishCommunityBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing child view.
    int id;
    missingId: {
      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_num_people;
      TextView tvNumPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvNumPeople == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemShowPublishCommunityBinding((ConstraintLayout) rootView, img, tvContent,
          tvNumPeople, tvTitle);
    }
    // Resolves the failed lookup's id to its resource name, so a layout missing only the title
    // view reports the tv_title resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
