/*
 * Binds pop_identity_color, a LinearLayout root holding a BrightnessGradientView, an EditText, a
 * ColorGradientView from the imported colorpicker package, and a RecyclerView. The inflate
 * overloads create the tree and pass it to bind. bind resolves bright, name, panel and rv in that
 * order, then either returns all four or throws a NullPointerException naming the first one
 * missing.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.colorpicker.BrightnessGradientView;
import com.github.gzuliyujiang.colorpicker.ColorGradientView;
import com.rensalia.wayouji.R;

public final class PopIdentityColorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BrightnessGradientView bright;

    @NonNull
    public final EditText name;

    @NonNull
    public final ColorGradientView panel;

    @NonNull
    public final RecyclerView rv;

    private PopIdentityColorBinding(@NonNull LinearLayout rootView,
            @NonNull BrightnessGradientView bright, @NonNull EditText name,
            @NonNull ColorGradientView panel, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.bright = bright;
        this.name = name;
        this.panel = panel;
        this.rv = rv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopIdentityColorBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent: the root is not attached, and its layout attributes have no
        // parent to be resolved against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopIdentityColorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_identity_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopIdentityColorBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The view type differs for each id, and each result is cast to its variable's type. A
            // view found under the right id but of another class fails with a ClassCastException.
            id = R.id.bright;
            BrightnessGradientView bright = ViewBindings.findChildViewById(rootView, id);
            if (bright == null) {
                break missingId;
            }

            id = R.id.name;
            EditText name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.panel;
            ColorGradientView panel = ViewBindings.findChildViewById(rootView, id);
            if (panel == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // This line is reached only after all four lookups pass. The binding holds only these
            // final references; it does not connect the picker views to each other or add
            // listeners.
            return new PopIdentityColorBinding((LinearLayout) rootView, bright, name, panel, rv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
