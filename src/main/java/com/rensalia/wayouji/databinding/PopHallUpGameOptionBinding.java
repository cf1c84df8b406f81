/*
 * Binds pop_hall_up_game_option, a LinearLayout root holding two RecyclerViews, childRv and
 * parentRv. Both inflate overloads lead into bind. bind resolves childRv first, then parentRv, and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class PopHallUpGameOptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView childRv;

    @NonNull
    public final RecyclerView parentRv;

    private PopHallUpGameOptionBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView childRv, @NonNull RecyclerView parentRv) {
        this.rootView = rootView;
        this.childRv = childRv;
        this.parentRv = parentRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopHallUpGameOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent and does not attach, so the caller must
        // add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopHallUpGameOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_hall_up_game_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopHallUpGameOptionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.childRv;
            RecyclerView childRv = ViewBindings.findChildViewById(rootView, id);
            if (childRv == null) {
                break missingId;
            }

            // id is reassigned before each lookup so it always names the view being searched. If
            // childRv is found but parentRv is not, the exception names parentRv.
            id = R.id.parentRv;
            RecyclerView parentRv = ViewBindings.findChildViewById(rootView, id);
            if (parentRv == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout. A different root type fails
            // here with a ClassCastException rather than the missing-view error.
            return new PopHallUpGameOptionBinding((LinearLayout) rootView, childRv, parentRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
