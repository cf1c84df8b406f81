/*
 * Binds the dialog_input_join_community layout's ConstraintLayout root and four required children:
 * an EditText and three TextViews. Both inflate overloads reach bind, which verifies each ID in
 * order and returns a populated binding, or throws a NullPointerException naming the first missing
 * ID.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

@SuppressWarnings("all")
public final class DialogInputJoinCommunityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText et;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so every instance comes from bind with all four views confirmed present.
     */
    private DialogInputJoinCommunityBinding(@NonNull ConstraintLayout rootView, @NonNull EditText et,
            @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.et = et;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInputJoinCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInputJoinCommunityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the parent gives layout params, and the addView below
        // attaches by hand so root remains the inflated layout.
        View root = inflater.inflate(R.layout.dialog_input_join_community, parent, false);
        // Requires a non-null parent when true, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInputJoinCommunityBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the failing lookup. For example, if tv_confirm is absent, et and
        // tv_cancel are found first, and the error names tv_confirm.
        missingId: {
            id = R.id.et;
            EditText et = ViewBindings.findChildViewById(rootView, id);
            if (et == null) {
                break missingId;
            }
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Reached only after all four lookups succeed; rootView must be a ConstraintLayout for
            // the cast.
            return new DialogInputJoinCommunityBinding((ConstraintLayout) rootView, et, tvCancel, tvConfirm, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
