/*
 * Holds the six child views of the activity_appoint_member layout, four TextViews and two
 * SwipeRecyclerViews, under a LinearLayout root. inflate builds the tree and passes its root to
 * bind. bind resolves the ids in declaration order and constructs the binding only if every one is
 * present. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id. The fields are public and final, so callers read the views directly and can never
 * hold a partly bound instance.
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

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.rensalia.wayouji.R;

public final class ActivityAppointMemberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addMemberTv;

    @NonNull
    public final TextView addRoleTv;

    /**
     * SwipeRecyclerView comes from the yanzhenjie library. The lookup result is cast to this exact
     * type, so a different widget under this id in the layout throws ClassCastException during
     * bind.
     */
    @NonNull
    public final SwipeRecyclerView alreadyGroupRv;

    @NonNull
    public final SwipeRecyclerView alreadyMemberRv;

    @NonNull
    public final TextView memberNum;

    @NonNull
    public final TextView roleNum;

    /**
     * Only bind calls this constructor, and only after all six lookups have returned non-null
     * views.
     */
    private ActivityAppointMemberBinding(@NonNull LinearLayout rootView,
            @NonNull TextView addMemberTv, @NonNull TextView addRoleTv,
            @NonNull SwipeRecyclerView alreadyGroupRv, @NonNull SwipeRecyclerView alreadyMemberRv,
            @NonNull TextView memberNum, @NonNull TextView roleNum) {
        this.rootView = rootView;
        this.addMemberTv = addMemberTv;
        this.addRoleTv = addRoleTv;
        this.alreadyGroupRv = alreadyGroupRv;
        this.alreadyMemberRv = alreadyMemberRv;
        this.memberNum = memberNum;
        this.roleNum = roleNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppointMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, which leaves the root detached and
        // unparented.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppointMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false here so that inflate returns the layout root rather
        // than the parent. The optional addView then attaches it, and that call needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_appoint_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppointMemberBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // The first null lookup breaks out, so only one missing id is ever reported. For example,
        // if alreadyMemberRv is absent, the first three lookups succeed, id equals
        // R.id.alreadyMemberRv at the break, and memberNum and roleNum are never searched, even if
        // they are also absent.
        missingId: {
            id = R.id.addMemberTv;
            TextView addMemberTv = ViewBindings.findChildViewById(rootView, id);
            if (addMemberTv == null) {
                break missingId;
            }

            id = R.id.addRoleTv;
            TextView addRoleTv = ViewBindings.findChildViewById(rootView, id);
            if (addRoleTv == null) {
                break missingId;
            }

            id = R.id.alreadyGroupRv;
            SwipeRecyclerView alreadyGroupRv = ViewBindings.findChildViewById(rootView, id);
            if (alreadyGroupRv == null) {
                break missingId;
            }

            id = R.id.alreadyMemberRv;
            SwipeRecyclerView alreadyMemberRv = ViewBindings.findChildViewById(rootView, id);
            if (alreadyMemberRv == null) {
                break missingId;
            }

            id = R.id.memberNum;
            TextView memberNum = ViewBindings.findChildViewById(rootView, id);
            if (memberNum == null) {
                break missingId;
            }

            id = R.id.roleNum;
            TextView roleNum = ViewBindings.findChildViewById(rootView, id);
            if (roleNum == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The cast requires the layout root to be a
            // LinearLayout.
            return new ActivityAppointMemberBinding((LinearLayout) rootView, addMemberTv,
                    addRoleTv, alreadyGroupRv, alreadyMemberRv, memberNum, roleNum);
        }
        // The message ends in the package:id/entry name of the view that stopped binding, such as
        // id/alreadyMemberRv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
