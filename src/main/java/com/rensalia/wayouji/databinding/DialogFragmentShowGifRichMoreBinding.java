/*
 * Binds the seven required children of dialog_fragment_show_gif_rich_more, with its
 * ConstraintLayout root, to final fields. Both inflate overloads hand the inflated root to bind.
 * bind checks the IDs one by one and either returns a fully populated binding or throws a
 * NullPointerException carrying the first missing ID's resource name.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

@SuppressWarnings("all")
public final class DialogFragmentShowGifRichMoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final TextView tvBigGold;

    @NonNull
    public final TextView tvRecord;

    @NonNull
    public final TextView tvRichMore;

    @NonNull
    public final TextView tvSubject;

    @NonNull
    public final TextView tvTitleSubject;

    /**
     * Private; bind is the only caller, after confirming all seven children exist.
     */
    private DialogFragmentShowGifRichMoreBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout llTitle, @NonNull TextView tvBigGold,
            @NonNull TextView tvRecord, @NonNull TextView tvRichMore, @NonNull TextView tvSubject,
            @NonNull TextView tvTitleSubject) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.llTitle = llTitle;
        this.tvBigGold = tvBigGold;
        this.tvRecord = tvRecord;
        this.tvRichMore = tvRichMore;
        this.tvSubject = tvSubject;
        this.tvTitleSubject = tvTitleSubject;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentShowGifRichMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentShowGifRichMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching is done by hand below, so root
        // stays the inflated view rather than the parent.
        View root = inflater.inflate(R.layout.dialog_fragment_show_gif_rich_more, parent, false);
        // attachToParent true with a null parent cannot work, since addView is called on parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentShowGifRichMoreBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block skips the return and leaves id at the lookup that failed. For
        // example, a layout without tv_record passes fragment_container, ll_title and tv_big_gold,
        // breaks with id equal to R.id.tv_record, and the thrown message names that entry.
        missingId: {
            id = R.id.fragment_container;
            // Searches the views under rootView; a null result means the ID is absent from the
            // inflated layout.
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }
            id = R.id.tv_big_gold;
            TextView tvBigGold = ViewBindings.findChildViewById(rootView, id);
            if (tvBigGold == null) {
                break missingId;
            }
            id = R.id.tv_record;
            TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvRecord == null) {
                break missingId;
            }
            id = R.id.tv_rich_more;
            TextView tvRichMore = ViewBindings.findChildViewById(rootView, id);
            if (tvRichMore == null) {
                break missingId;
            }
            id = R.id.tv_subject;
            TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
            if (tvSubject == null) {
                break missingId;
            }
            id = R.id.tv_title_subject;
            TextView tvTitleSubject = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleSubject == null) {
                break missingId;
            }
            // Reached only when all seven lookups succeeded; rootView must be a ConstraintLayout
            // for this cast to pass.
            return new DialogFragmentShowGifRichMoreBinding((ConstraintLayout) rootView, fragmentContainer, llTitle,
                    tvBigGold, tvRecord, tvRichMore, tvSubject, tvTitleSubject);
        }
        // Converts the failing numeric ID to its package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
