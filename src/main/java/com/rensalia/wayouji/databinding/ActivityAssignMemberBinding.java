/*
 * Holds the seven child views of the activity_assign_member layout under a LinearLayout root: four
 * TextViews, two SwipeRecyclerViews and one LinearLayout. inflate builds the tree and passes its
 * root to bind. bind looks up each id in a fixed order and calls the private constructor only when
 * none of the lookups returns null. Otherwise it throws a NullPointerException naming the first id
 * it could not find, so a binding is either complete or never created.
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

public final class ActivityAssignMemberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addMemberTv;

    @NonNull
    public final TextView addRoleTv;

    @NonNull
    public final SwipeRecyclerView alreadyGroupRv;

    @NonNull
    public final SwipeRecyclerView alreadyMemberRv;

    @NonNull
    public final TextView memberNum;

    /**
     * The only child typed as a LinearLayout, so the layout must use that class under pointLt or
     * the lookup cast throws ClassCastException.
     */
    @NonNull
    public final LinearLayout pointLt;

    @NonNull
    public final TextView roleNum;

    /**
     * Called only from bind after all seven lookups succeed, so none of these arguments is null.
     */
    private ActivityAssignMemberBinding(@NonNull LinearLayout rootView,
            @NonNull TextView addMemberTv, @NonNull TextView addRoleTv,
            @NonNull SwipeRecyclerView alreadyGroupRv, @NonNull SwipeRecyclerView alreadyMemberRv,
            @NonNull TextView memberNum, @NonNull LinearLayout pointLt,
            @NonNull TextView roleNum) {
        this.rootView = rootView;
        this.addMemberTv = addMemberTv;
        this.addRoleTv = addRoleTv;
        this.alreadyGroupRv = alreadyGroupRv;
        this.alreadyMemberRv = alreadyMemberRv;
        this.memberNum = memberNum;
        this.pointLt = pointLt;
        this.roleNum = roleNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAssignMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the parent-dependent branch in the
        // other overload never runs.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAssignMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params, and attachment stays off so that inflate
        // returns the inflated root. The manual addView that follows runs only when attachToParent
        // is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.activity_assign_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAssignMemberBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Any null lookup breaks here with id naming that view. For example, if pointLt is absent,
        // the five earlier lookups succeed, id is R.id.pointLt at the break, and roleNum is never
        // searched, so a second missing view would go unreported.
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

            // Like the other lookups, this returns null rather than throwing when the id is not
            // found, which is why each result is checked explicitly.
            id = R.id.pointLt;
            LinearLayout pointLt = ViewBindings.findChildViewById(rootView, id);
            if (pointLt == null) {
                break missingId;
            }

            id = R.id.roleNum;
            TextView roleNum = ViewBindings.findChildViewById(rootView, id);
            if (roleNum == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout's root element is a
            // LinearLayout.
            return new ActivityAssignMemberBinding((LinearLayout) rootView, addMemberTv, addRoleTv,
                    alreadyGroupRv, alreadyMemberRv, memberNum, pointLt, roleNum);
        }
        // Converts the last id tried into its package:type/entry resource name, such as one ending
        // in id/pointLt, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
