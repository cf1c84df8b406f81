/*
 * Binds pop_join, a LinearLayout root with two TextViews, cancel and sure. These are the same ids
 * that PopHelpCommunityBinding binds, but each binding searches only inside its own root. inflate
 * builds the tree, and bind resolves both views or throws naming the first one missing.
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

public final class PopJoinBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView sure;

    private PopJoinBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
            @NonNull TextView sure) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.sure = sure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopJoinBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopJoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_join, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopJoinBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // cancel is checked before sure, so when both are absent the message names cancel.
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.sure;
            TextView sure = ViewBindings.findChildViewById(rootView, id);
            if (sure == null) {
                break missingId;
            }

            // This line is reached only when both views were found. The references are final, so
            // binding another root means calling bind again.
            return new PopJoinBinding((LinearLayout) rootView, cancel, sure);
        }
        // A missing view is reported as a NullPointerException, so callers that catch exceptions
        // from bind see that type rather than a resource error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
