/*
 * Holds the four child views of the activity_apply_createctivity layout, two TextViews and two
 * EditTexts, together with its LinearLayout root. Both inflate overloads build the view tree and
 * pass the root to bind. bind looks up each child by id in a fixed order and calls the private
 * constructor only once all four are found. A missing child ends binding with a
 * NullPointerException that names its id, so a caller gets either a fully populated instance or
 * none.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ActivityApplyCreatectivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final EditText idCard;

    @NonNull
    public final EditText name;

    @NonNull
    public final TextView submit;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before calling here.
     */
    private ActivityApplyCreatectivityBinding(@NonNull LinearLayout rootView,
            @NonNull TextView cancel, @NonNull EditText idCard, @NonNull EditText name,
            @NonNull TextView submit) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.idCard = idCard;
        this.name = name;
        this.submit = submit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityApplyCreatectivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with no attachment, so the root's layout params are not resolved
        // against any container and addView is never reached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApplyCreatectivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are built for it. Because the flag
        // is false, inflate returns the new root itself rather than the parent, and it is attached
        // by hand only on request. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_apply_createctivity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityApplyCreatectivityBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // A break leaves this block with id still set to the view that was not found, skipping the
        // constructor. For example, if idCard is absent, the cancel lookup has already succeeded
        // and name and submit are never searched.
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.idCard;
            EditText idCard = ViewBindings.findChildViewById(rootView, id);
            if (idCard == null) {
                break missingId;
            }

            id = R.id.name;
            EditText name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.submit;
            TextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type throws ClassCastException at
            // this cast.
            return new ActivityApplyCreatectivityBinding((LinearLayout) rootView, cancel, idCard,
                    name, submit);
        }
        // getResourceName returns a package:type/entry string, so the idCard case above ends the
        // message with id/idCard.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
