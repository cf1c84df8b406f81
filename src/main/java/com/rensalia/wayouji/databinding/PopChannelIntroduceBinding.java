/*
 * Wraps the pop_channel_introduce layout, a LinearLayout with a single EditText, name. inflate and
 * bind follow the shared pattern: build the tree, optionally attach, then look up name and return
 * the holder or throw.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class PopChannelIntroduceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText name;

    /**
     * Private so instances come only from bind, after every child is checked.
     */
    private PopChannelIntroduceBinding(@NonNull LinearLayout rootView, @NonNull EditText name) {
        this.rootView = rootView;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopChannelIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopChannelIntroduceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding afterwards keeps the returned root equal to this
        // layout's top view.
        View root = inflater.inflate(R.layout.pop_channel_introduce, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopChannelIntroduceBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.name;
            // The one required lookup; if name is absent, id still holds R.id.name, so the message
            // always names it.
            EditText name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout.
            return new PopChannelIntroduceBinding((LinearLayout) rootView, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
