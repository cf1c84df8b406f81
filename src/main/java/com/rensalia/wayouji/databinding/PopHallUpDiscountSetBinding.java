/*
 * Holds typed references to the views of the pop_hall_up_discount_set layout, a LinearLayout root
 * and one SwipeRecyclerView. Either inflate overload builds the view tree and passes it to bind.
 * bind finds the list by id, or throws a NullPointerException that names the id if the list is
 * absent.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.rensalia.wayouji.R;

public final class PopHallUpDiscountSetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwipeRecyclerView rv;

    private PopHallUpDiscountSetBinding(@NonNull LinearLayout rootView,
            @NonNull SwipeRecyclerView rv) {
        this.rootView = rootView;
        this.rv = rv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopHallUpDiscountSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopHallUpDiscountSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so the parent only supplies
        // layout params and the addView below does the attaching. With attachToParent true and a
        // null parent, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.pop_hall_up_discount_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopHallUpDiscountSetBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A failed lookup breaks out of this block with id still set to the missing view, so the
        // lines after it can report that view's name.
        missingId: {
            id = R.id.rv;
            SwipeRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            return new PopHallUpDiscountSetBinding((LinearLayout) rootView, rv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
