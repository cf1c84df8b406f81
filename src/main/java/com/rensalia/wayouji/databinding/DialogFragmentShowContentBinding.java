/*
 * Binds the views of the dialog_fragment_show_content layout to final typed fields, so callers
 * reach them without repeated lookups. Both inflate overloads end in bind. bind looks up each
 * required child by ID and either builds the binding or throws, naming the first ID it could not
 * find. After construction the references never change, and getRoot returns the ConstraintLayout
 * to install as the dialog's content.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

@SuppressWarnings("all")
public final class DialogFragmentShowContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RoundedImageView ivHead;

    @NonNull
    public final ConstraintLayout topCl;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvServer;

    @NonNull
    public final TextView tvSubject;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, so every instance comes from bind, which has already checked that each argument
     * exists in the layout.
     */
    private DialogFragmentShowContentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
            @NonNull RoundedImageView ivHead, @NonNull ConstraintLayout topCl, @NonNull TextView tvContent,
            @NonNull TextView tvName, @NonNull TextView tvServer, @NonNull TextView tvSubject,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivHead = ivHead;
        this.topCl = topCl;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvServer = tvServer;
        this.tvSubject = tvSubject;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentShowContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the root's
        // layout_ attributes are not applied until a container gives it params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentShowContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. Passing parent still lets it build layout
        // params from that parent, and attaching by hand below keeps the inflated root, not the
        // parent, as the view handed to bind.
        View root = inflater.inflate(R.layout.dialog_fragment_show_content, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentShowContentBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a failed lookup breaks out while id still holds the ID that failed, so
        // the code after the block can report it. Only a full pass through all eight lookups
        // reaches the return.
        missingId: {
            // id is set before each search, which lets the error name the exact missing view.
            // Lookups run in this order, so only the first missing one is reported.
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.ivHead;
            com.makeramen.roundedimageview.RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }
            id = R.id.top_cl;
            ConstraintLayout topCl = ViewBindings.findChildViewById(rootView, id);
            if (topCl == null) {
                break missingId;
            }
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_server;
            TextView tvServer = ViewBindings.findChildViewById(rootView, id);
            if (tvServer == null) {
                break missingId;
            }
            id = R.id.tv_subject;
            TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
            if (tvSubject == null) {
                break missingId;
            }
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            // rootView must be a ConstraintLayout, matching the layout's root element; any other
            // type fails this cast.
            return new DialogFragmentShowContentBinding((ConstraintLayout) rootView, ivClose, ivHead, topCl,
                    tvContent, tvName, tvServer, tvSubject, tvTime);
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the message
        // shows the XML name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
