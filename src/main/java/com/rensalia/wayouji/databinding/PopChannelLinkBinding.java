/*
 * Binds the pop_channel_link layout, a LinearLayout containing a RadioGroup linkRp with two
 * options, appletChild and urlChild, an EditText urlEt, an appletLt container, appletId and
 * appletParam inputs, and a clear text view. bind resolves all eight children in one pass before
 * building the holder, so callers never receive a partly filled binding. inflate only builds and
 * optionally attaches the tree before handing it to bind.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class PopChannelLinkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The two radio options of linkRp; each is exposed so it can be checked or set by field rather
     * than by id.
     */
    @NonNull
    public final RadioButton appletChild;

    @NonNull
    public final EditText appletId;

    /**
     * A container bound in addition to the inputs; findChildViewById searches nested subtrees, so
     * appletId and appletParam resolve whether or not they sit inside it.
     */
    @NonNull
    public final LinearLayout appletLt;

    @NonNull
    public final EditText appletParam;

    /**
     * A TextView here, though clear is an ImageView in PopBaseShortInputBinding; the id is shared
     * but the class comes from each layout.
     */
    @NonNull
    public final TextView clear;

    @NonNull
    public final RadioGroup linkRp;

    @NonNull
    public final RadioButton urlChild;

    @NonNull
    public final EditText urlEt;

    private PopChannelLinkBinding(@NonNull LinearLayout rootView,
                                  @NonNull RadioButton appletChild, @NonNull EditText appletId, @NonNull LinearLayout appletLt,
                                  @NonNull EditText appletParam, @NonNull TextView clear, @NonNull RadioGroup linkRp,
                                  @NonNull RadioButton urlChild, @NonNull EditText urlEt) {
        this.rootView = rootView;
        this.appletChild = appletChild;
        this.appletId = appletId;
        this.appletLt = appletLt;
        this.appletParam = appletParam;
        this.clear = clear;
        this.linkRp = linkRp;
        this.urlChild = urlChild;
        this.urlEt = urlEt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopChannelLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopChannelLinkBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, because addView is then called on
        // it.
        View root = inflater.inflate(R.layout.pop_channel_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopChannelLinkBinding bind(@NonNull View rootView) {
        // Lookups run alphabetically by id name, appletChild through urlEt; when appletParam and
        // urlEt are both absent the message names appletParam.
        int id;
        missingId:
        {
            id = R.id.appletChild;
            RadioButton appletChild = ViewBindings.findChildViewById(rootView, id);
            if (appletChild == null) {
                break missingId;
            }

            id = R.id.appletId;
            EditText appletId = ViewBindings.findChildViewById(rootView, id);
            if (appletId == null) {
                break missingId;
            }

            id = R.id.appletLt;
            LinearLayout appletLt = ViewBindings.findChildViewById(rootView, id);
            if (appletLt == null) {
                break missingId;
            }

            id = R.id.appletParam;
            EditText appletParam = ViewBindings.findChildViewById(rootView, id);
            if (appletParam == null) {
                break missingId;
            }

            id = R.id.clear;
            TextView clear = ViewBindings.findChildViewById(rootView, id);
            if (clear == null) {
                break missingId;
            }

            id = R.id.linkRp;
            RadioGroup linkRp = ViewBindings.findChildViewById(rootView, id);
            if (linkRp == null) {
                break missingId;
            }

            id = R.id.urlChild;
            RadioButton urlChild = ViewBindings.findChildViewById(rootView, id);
            if (urlChild == null) {
                break missingId;
            }

            id = R.id.urlEt;
            EditText urlEt = ViewBindings.findChildViewById(rootView, id);
            if (urlEt == null) {
                break missingId;
            }

            // Eight views must be passed in constructor order; three are EditText, so swapping
            // appletId, appletParam or urlEt would compile but bind the wrong field.
            return new PopChannelLinkBinding((LinearLayout) rootView, appletChild, appletId,
                    appletLt, appletParam, clear, linkRp, urlChild, urlEt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
