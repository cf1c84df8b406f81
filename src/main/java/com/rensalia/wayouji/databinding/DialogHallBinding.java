/*
 * Binds the ten required children of the dialog_hall layout to final fields, with a LinearLayout
 * as the root, unlike the ConstraintLayout roots elsewhere in this package. Both inflate overloads
 * pass the inflated view to bind. bind resolves each ID in a fixed order, builds the binding only
 * if all are found, and otherwise throws a NullPointerException naming the first missing resource.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

@SuppressWarnings("all")
public final class DialogHallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView clear;

    @NonNull
    public final TextView column;

    @NonNull
    public final LinearLayout columnRt;

    @NonNull
    public final LinearLayout infoLl;

    @NonNull
    public final TextView infoTypeTv;

    /**
     * An EditText, so callers can read and change its text directly.
     */
    @NonNull
    public final EditText name;

    @NonNull
    public final RelativeLayout nickRt;

    @NonNull
    public final TextView number;

    @NonNull
    public final TextView type;

    @NonNull
    public final LinearLayout typeRt;

    /**
     * Private; bind calls it only after each of the ten lookups returned a view.
     */
    private DialogHallBinding(@NonNull LinearLayout rootView, @NonNull ImageView clear, @NonNull TextView column,
            @NonNull LinearLayout columnRt, @NonNull LinearLayout infoLl, @NonNull TextView infoTypeTv,
            @NonNull EditText name, @NonNull RelativeLayout nickRt, @NonNull TextView number, @NonNull TextView type,
            @NonNull LinearLayout typeRt) {
        this.rootView = rootView;
        this.clear = clear;
        this.column = column;
        this.columnRt = columnRt;
        this.infoLl = infoLl;
        this.infoTypeTv = infoTypeTv;
        this.name = name;
        this.nickRt = nickRt;
        this.number = number;
        this.type = type;
        this.typeRt = typeRt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHallBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and attachToParent false; the caller places the root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is never passed to the inflater. The parent only provides layout params,
        // and attaching happens by hand so root stays the inflated LinearLayout.
        View root = inflater.inflate(R.layout.dialog_hall, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHallBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, then breaks out on null, so the ID left in id is the one
        // reported. For example, with nickRt absent, the six lookups before it succeed, id equals
        // R.id.nickRt at the break, and the message carries that ID's name.
        missingId: {
            id = R.id.clear;
            // findChildViewById looks only under rootView; null means the layout lacks the ID.
            ImageView clear = ViewBindings.findChildViewById(rootView, id);
            if (clear == null) {
                break missingId;
            }
            id = R.id.column;
            TextView column = ViewBindings.findChildViewById(rootView, id);
            if (column == null) {
                break missingId;
            }
            id = R.id.columnRt;
            LinearLayout columnRt = ViewBindings.findChildViewById(rootView, id);
            if (columnRt == null) {
                break missingId;
            }
            id = R.id.infoLl;
            LinearLayout infoLl = ViewBindings.findChildViewById(rootView, id);
            if (infoLl == null) {
                break missingId;
            }
            id = R.id.infoTypeTv;
            TextView infoTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (infoTypeTv == null) {
                break missingId;
            }
            id = R.id.name;
            EditText name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.nickRt;
            RelativeLayout nickRt = ViewBindings.findChildViewById(rootView, id);
            if (nickRt == null) {
                break missingId;
            }
            id = R.id.number;
            TextView number = ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }
            id = R.id.type;
            TextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }
            id = R.id.typeRt;
            LinearLayout typeRt = ViewBindings.findChildViewById(rootView, id);
            if (typeRt == null) {
                break missingId;
            }
            // The cast needs rootView to be a LinearLayout, matching this layout's root; a view of
            // any other type fails here.
            return new DialogHallBinding((LinearLayout) rootView, clear, column, columnRt, infoLl, infoTypeTv, name,
                    nickRt, number, type, typeRt);
        }
        // Resolves the numeric ID to its package:type/name form for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
