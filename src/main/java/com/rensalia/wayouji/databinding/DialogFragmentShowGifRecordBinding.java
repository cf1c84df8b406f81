/*
 * Binds the ten required children of dialog_fragment_show_gif_record, plus its ConstraintLayout
 * root, to final fields. Inflation always funnels into bind, so there is one rule for a valid
 * binding: every listed ID must resolve under the root, or construction fails with a
 * NullPointerException naming the missing ID. Callers then use the public fields directly and
 * install getRoot as the dialog's view.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

@SuppressWarnings("all")
public final class DialogFragmentShowGifRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final RoundedImageView ivPhoto;

    @NonNull
    public final LinearLayout llTitle;

    /**
     * Held as a plain View rather than a TextView, so only View methods are available on it
     * without a cast.
     */
    @NonNull
    public final View tvGifLine;

    @NonNull
    public final TextView tvGifRecord;

    @NonNull
    public final TextView tvGifs;

    @NonNull
    public final TextView tvName;

    /**
     * Also typed as a plain View, like tvGifLine.
     */
    @NonNull
    public final View tvRecordLine;

    @NonNull
    public final TextView tvRecordNum;

    @NonNull
    public final TextView tvSubject;

    /**
     * Reachable only through bind, so a constructed binding never holds a null field.
     */
    private DialogFragmentShowGifRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout fragmentContainer, @NonNull RoundedImageView ivPhoto, @NonNull LinearLayout llTitle,
            @NonNull View tvGifLine, @NonNull TextView tvGifRecord, @NonNull TextView tvGifs, @NonNull TextView tvName,
            @NonNull View tvRecordLine, @NonNull TextView tvRecordNum, @NonNull TextView tvSubject) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.ivPhoto = ivPhoto;
        this.llTitle = llTitle;
        this.tvGifLine = tvGifLine;
        this.tvGifRecord = tvGifRecord;
        this.tvGifs = tvGifs;
        this.tvName = tvName;
        this.tvRecordLine = tvRecordLine;
        this.tvRecordNum = tvRecordNum;
        this.tvSubject = tvSubject;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentShowGifRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching; the caller is expected to place the
        // returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentShowGifRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is false here even when the caller asked to attach. The parent only
        // supplies layout params, and the manual addView below keeps root pointing at the inflated
        // view for bind.
        View root = inflater.inflate(R.layout.dialog_fragment_show_gif_record, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentShowGifRecordBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, and each break leaves id at the failing ID. For example,
        // if tv_gifs is absent, the first five lookups succeed, id equals R.id.tv_gifs at the
        // break, and the message ends with that ID's resource name.
        missingId: {
            id = R.id.fragment_container;
            // findChildViewById returns null when nothing under rootView carries the ID, which
            // sends control to the throw below.
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.iv_photo;
            com.makeramen.roundedimageview.RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }
            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }
            id = R.id.tv_gif_line;
            View tvGifLine = ViewBindings.findChildViewById(rootView, id);
            if (tvGifLine == null) {
                break missingId;
            }
            id = R.id.tv_gif_record;
            TextView tvGifRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvGifRecord == null) {
                break missingId;
            }
            id = R.id.tv_gifs;
            TextView tvGifs = ViewBindings.findChildViewById(rootView, id);
            if (tvGifs == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_record_line;
            View tvRecordLine = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordLine == null) {
                break missingId;
            }
            id = R.id.tv_record_num;
            TextView tvRecordNum = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordNum == null) {
                break missingId;
            }
            id = R.id.tv_subject;
            TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
            if (tvSubject == null) {
                break missingId;
            }
            // The cast requires the bound view to be a ConstraintLayout, as the layout's root is.
            return new DialogFragmentShowGifRecordBinding((ConstraintLayout) rootView, fragmentContainer, ivPhoto,
                    llTitle, tvGifLine, tvGifRecord, tvGifs, tvName, tvRecordLine, tvRecordNum, tvSubject);
        }
        // The resolved resource name makes the exception point at the layout entry to check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
