/*
 * Binds pop_invate_community, a LinearLayout root with two RecyclerViews whose ids are rv_myCreate
 * and rv_myJoin, exposed as rvMyCreate and rvMyJoin. inflate builds the tree, and bind looks up
 * both lists. bind throws a NullPointerException with the missing id's name if either list is
 * absent.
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

public final class PopInvateCommunityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Field names are the underscore ids in camel case, so rv_myCreate becomes rvMyCreate.
     */
    @NonNull
    public final RecyclerView rvMyCreate;

    @NonNull
    public final RecyclerView rvMyJoin;

    private PopInvateCommunityBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvMyCreate, @NonNull RecyclerView rvMyJoin) {
        this.rootView = rootView;
        this.rvMyCreate = rvMyCreate;
        this.rvMyJoin = rvMyJoin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopInvateCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopInvateCommunityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. addView attaches the root when asked, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_invate_community, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopInvateCommunityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The R.id constants keep the underscore spelling, while the locals and fields use the
            // camel-case form.
            id = R.id.rv_myCreate;
            RecyclerView rvMyCreate = ViewBindings.findChildViewById(rootView, id);
            if (rvMyCreate == null) {
                break missingId;
            }

            id = R.id.rv_myJoin;
            RecyclerView rvMyJoin = ViewBindings.findChildViewById(rootView, id);
            if (rvMyJoin == null) {
                break missingId;
            }

            // The arguments follow the constructor's order, the create list first and then the
            // join list; both are non-null here.
            return new PopInvateCommunityBinding((LinearLayout) rootView, rvMyCreate, rvMyJoin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
