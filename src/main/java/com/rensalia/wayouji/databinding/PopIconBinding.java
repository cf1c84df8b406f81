/*
 * Binds pop_icon, whose root is a RelativeLayout rather than the LinearLayout used by the other
 * bindings here, and its three TextViews cancel, phone and photo. inflate creates the tree and
 * passes it to bind. bind checks the views in that order and throws on the first one that is
 * absent.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class PopIconBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView phone;

    @NonNull
    public final TextView photo;

    private PopIconBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
            @NonNull TextView phone, @NonNull TextView photo) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.phone = phone;
        this.photo = photo;
    }

    /**
     * The return type is narrowed to RelativeLayout, so callers can use RelativeLayout methods on
     * the root without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the addView call below is the only attachment; parent is
        // passed only for layout params.
        View root = inflater.inflate(R.layout.pop_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopIconBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            // phone and photo are looked up separately. If cancel is found but phone is not, phone
            // is reported and photo is never checked.
            id = R.id.phone;
            TextView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.photo;
            TextView photo = ViewBindings.findChildViewById(rootView, id);
            if (photo == null) {
                break missingId;
            }

            // Casting to RelativeLayout ties this binding to that root type. If the layout's root
            // type changes, bind fails here with a ClassCastException.
            return new PopIconBinding((RelativeLayout) rootView, cancel, phone, photo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
