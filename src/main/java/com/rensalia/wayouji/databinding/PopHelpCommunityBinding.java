/*
 * Gives typed access to the nine child views of the pop_help_community layout, whose root is a
 * LinearLayout: six TextViews, a RoundedImageView and two ImageViews. Both inflate overloads
 * create the tree and pass it to bind. bind checks every view in a fixed order, then either
 * returns a binding with all fields set or throws.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class PopHelpCommunityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final RoundedImageView icon;

    @NonNull
    public final TextView level;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView num;

    @NonNull
    public final ImageView numAdd;

    @NonNull
    public final ImageView numDel;

    @NonNull
    public final TextView sure;

    @NonNull
    public final TextView userCount;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every argument against null.
     */
    private PopHelpCommunityBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
            @NonNull RoundedImageView icon, @NonNull TextView level, @NonNull TextView name,
            @NonNull TextView num, @NonNull ImageView numAdd, @NonNull ImageView numDel,
            @NonNull TextView sure, @NonNull TextView userCount) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.icon = icon;
        this.level = level;
        this.name = name;
        this.num = num;
        this.numAdd = numAdd;
        this.numDel = numDel;
        this.sure = sure;
        this.userCount = userCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopHelpCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopHelpCommunityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the inflater build layout params
        // for the root from parent. It also keeps the root from being added twice when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.pop_help_community, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopHelpCommunityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The lookups run in this order: cancel, icon, level, name, num, numAdd, numDel, sure,
        // userCount. The first that finds nothing breaks out, so if both num and sure are missing,
        // only num is reported.
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.icon;
            // The lookup's result type is inferred from the variable. A view with this id that is
            // not a RoundedImageView therefore fails with a ClassCastException, not the
            // missing-view error.
            RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.level;
            TextView level = ViewBindings.findChildViewById(rootView, id);
            if (level == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.num;
            TextView num = ViewBindings.findChildViewById(rootView, id);
            if (num == null) {
                break missingId;
            }

            id = R.id.numAdd;
            ImageView numAdd = ViewBindings.findChildViewById(rootView, id);
            if (numAdd == null) {
                break missingId;
            }

            id = R.id.numDel;
            ImageView numDel = ViewBindings.findChildViewById(rootView, id);
            if (numDel == null) {
                break missingId;
            }

            id = R.id.sure;
            TextView sure = ViewBindings.findChildViewById(rootView, id);
            if (sure == null) {
                break missingId;
            }

            id = R.id.userCount;
            TextView userCount = ViewBindings.findChildViewById(rootView, id);
            if (userCount == null) {
                break missingId;
            }

            return new PopHelpCommunityBinding((LinearLayout) rootView, cancel, icon, level, name,
                    num, numAdd, numDel, sure, userCount);
        }
        // getResourceName turns the numeric id into its full resource name, so the message
        // identifies the absent view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
