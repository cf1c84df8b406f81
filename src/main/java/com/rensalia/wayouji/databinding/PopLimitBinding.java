/*
 * Binds pop_limit, a LinearLayout root holding a SeekBar named seek and two TextViews, count and
 * sum. inflate creates the tree and passes it to bind, which resolves count, seek and sum in that
 * order. bind returns a binding with all three, or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class PopLimitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView count;

    @NonNull
    public final SeekBar seek;

    @NonNull
    public final TextView sum;

    /**
     * Only bind calls this private constructor, so every field is non-null once an instance
     * exists.
     */
    private PopLimitBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
            @NonNull SeekBar seek, @NonNull TextView sum) {
        this.rootView = rootView;
        this.count = count;
        this.seek = seek;
        this.sum = sum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopLimitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopLimitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created detached. addView attaches it only when attachToParent is true, and
        // then parent must be non-null.
        View root = inflater.inflate(R.layout.pop_limit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopLimitBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.count;
            TextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            // The SeekBar is checked between the two text views, so a missing seek is reported
            // only when count was found.
            id = R.id.seek;
            SeekBar seek = ViewBindings.findChildViewById(rootView, id);
            if (seek == null) {
                break missingId;
            }

            id = R.id.sum;
            TextView sum = ViewBindings.findChildViewById(rootView, id);
            if (sum == null) {
                break missingId;
            }

            return new PopLimitBinding((LinearLayout) rootView, count, seek, sum);
        }
        // These lines run only after a break. getResourceName converts the int id into the
        // readable resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
