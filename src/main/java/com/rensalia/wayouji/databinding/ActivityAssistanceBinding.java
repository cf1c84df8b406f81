/*
 * Holds the eight child views of the activity_assistance layout, whose root here is a
 * RelativeLayout rather than a LinearLayout. The children are three TextViews, a LinearLayout, a
 * RoundedImageView, a MagicIndicator, a ProgressBar and a ViewPager2. inflate builds the tree and
 * calls bind. bind searches for each id in a fixed order and constructs the binding only when all
 * eight are present. Otherwise it throws a NullPointerException that names the first id it could
 * not find.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityAssistanceBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout to match the layout root, which is also the type getRoot returns and
     * bind casts to.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView assist;

    @NonNull
    public final LinearLayout bottomLt;

    @NonNull
    public final RoundedImageView icon;

    @NonNull
    public final TextView level;

    @NonNull
    public final MagicIndicator mg;

    @NonNull
    public final TextView name;

    @NonNull
    public final ProgressBar pbLevel;

    @NonNull
    public final ViewPager2 vp;

    private ActivityAssistanceBinding(@NonNull RelativeLayout rootView, @NonNull TextView assist,
            @NonNull LinearLayout bottomLt, @NonNull RoundedImageView icon, @NonNull TextView level,
            @NonNull MagicIndicator mg, @NonNull TextView name, @NonNull ProgressBar pbLevel,
            @NonNull ViewPager2 vp) {
        this.rootView = rootView;
        this.assist = assist;
        this.bottomLt = bottomLt;
        this.icon = icon;
        this.level = level;
        this.mg = mg;
        this.name = name;
        this.pbLevel = pbLevel;
        this.vp = vp;
    }

    /**
     * Narrows the return type to RelativeLayout, so callers can use layout-specific methods
     * without a cast of their own.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment, leaving the caller to place the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAssistanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is off during inflation so that inflate returns this layout's root, with
        // layout params fitted to the parent if there is one. The explicit addView runs only on
        // request and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_assistance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAssistanceBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // The first child that cannot be found breaks out with id set to it. For example, if icon
        // is missing, assist and bottomLt have already been found, id is R.id.icon, and the
        // lookups for level, mg, name, pb_level and vp are skipped.
        missingId: {
            id = R.id.assist;
            TextView assist = ViewBindings.findChildViewById(rootView, id);
            if (assist == null) {
                break missingId;
            }

            id = R.id.bottomLt;
            LinearLayout bottomLt = ViewBindings.findChildViewById(rootView, id);
            if (bottomLt == null) {
                break missingId;
            }

            id = R.id.icon;
            RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.level;
            TextView level = ViewBindings.findChildViewById(rootView, id);
            if (level == null) {
                break missingId;
            }

            id = R.id.mg;
            MagicIndicator mg = ViewBindings.findChildViewById(rootView, id);
            if (mg == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The layout id pb_level backs the field pbLevel, so a missing progress bar is
            // reported under the snake-case name.
            id = R.id.pb_level;
            ProgressBar pbLevel = ViewBindings.findChildViewById(rootView, id);
            if (pbLevel == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // Reached only when all eight children are found. The cast throws ClassCastException
            // unless the layout root is a RelativeLayout.
            return new ActivityAssistanceBinding((RelativeLayout) rootView, assist, bottomLt, icon,
                    level, mg, name, pbLevel, vp);
        }
        // The message carries the package:type/entry name of the last id tried, for example one
        // ending in id/icon for the case above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
