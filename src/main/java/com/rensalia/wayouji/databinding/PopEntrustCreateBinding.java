/*
 * Holds typed references to the views of the pop_entrust_create layout, whose root is a
 * NestedScrollView, so callers reach its twenty-one child views without calling findViewById
 * themselves. Either inflate overload builds the view tree and passes it to bind. bind looks up
 * every child by its R.id in a fixed order and hands them all to the private constructor. bind can
 * also be called on a tree inflated elsewhere. A missing child stops with a NullPointerException
 * naming its resource, so an instance exists only when each child field is non-null.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class PopEntrustCreateBinding implements ViewBinding {
    /**
     * Root of the tree, typed as NestedScrollView because bind casts the given view to that type;
     * it is private and reached only through getRoot.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LinearLayout bottomLt;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView capacity;

    @NonNull
    public final ImageView capacityImg;

    @NonNull
    public final RelativeLayout capacityRt;

    @NonNull
    public final ImageView captionImg;

    @NonNull
    public final RelativeLayout countRt;

    /**
     * num, numAdd and numDel are bound next to each other in the lookup order, but this class
     * links them in no way and sets no listeners on them.
     */
    @NonNull
    public final TextView num;

    @NonNull
    public final ImageView numAdd;

    @NonNull
    public final ImageView numDel;

    @NonNull
    public final TextView price;

    @NonNull
    public final ImageView priceImg;

    @NonNull
    public final RelativeLayout priceRt;

    /**
     * The only list in this layout; this class binds it but sets no adapter or layout manager on
     * it.
     */
    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView sure;

    @NonNull
    public final TextView title;

    @NonNull
    public final RelativeLayout titleRt;

    @NonNull
    public final TextView type;

    @NonNull
    public final ImageView typeImg;

    @NonNull
    public final TextView typeNick;

    @NonNull
    public final RelativeLayout typeRt;

    /**
     * Private, so instances come only from bind, after every argument has passed its null check;
     * the constructor stores the references as given and checks nothing itself.
     */
    private PopEntrustCreateBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout bottomLt,
            @NonNull TextView cancel, @NonNull TextView capacity, @NonNull ImageView capacityImg,
            @NonNull RelativeLayout capacityRt, @NonNull ImageView captionImg, @NonNull RelativeLayout countRt,
            @NonNull TextView num, @NonNull ImageView numAdd, @NonNull ImageView numDel, @NonNull TextView price,
            @NonNull ImageView priceImg, @NonNull RelativeLayout priceRt, @NonNull RecyclerView rv,
            @NonNull TextView sure, @NonNull TextView title, @NonNull RelativeLayout titleRt, @NonNull TextView type,
            @NonNull ImageView typeImg, @NonNull TextView typeNick, @NonNull RelativeLayout typeRt) {
        this.rootView = rootView;
        this.bottomLt = bottomLt;
        this.cancel = cancel;
        this.capacity = capacity;
        this.capacityImg = capacityImg;
        this.capacityRt = capacityRt;
        this.captionImg = captionImg;
        this.countRt = countRt;
        this.num = num;
        this.numAdd = numAdd;
        this.numDel = numDel;
        this.price = price;
        this.priceImg = priceImg;
        this.priceRt = priceRt;
        this.rv = rv;
        this.sure = sure;
        this.title = title;
        this.titleRt = titleRt;
        this.type = type;
        this.typeImg = typeImg;
        this.typeNick = typeNick;
        this.typeRt = typeRt;
    }

    /**
     * Returns the narrower NestedScrollView type instead of View, which the ViewBinding interface
     * allows as a covariant return.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static PopEntrustCreateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot build LayoutParams for the root, so the root's XML
        // layout size attributes are not applied until some container adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopEntrustCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build LayoutParams of the parent's type
        // for the root. Attaching is always false here and is done by addView below, so root is
        // the inflated view itself and never the parent.
        View root = inflater.inflate(R.layout.pop_entrust_create, parent, false);
        // Calling this with attachToParent true and a null parent throws a NullPointerException at
        // addView, so a parent must be given whenever attaching is requested.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so if a lookup fails the root has already been
        // added to the parent.
        return bind(root);
    }

    /**
     * Accepts any view tree inflated from pop_entrust_create, not only trees inflated here. The
     * root must be a NestedScrollView, or the cast in the return throws ClassCastException, and
     * that cast runs only after all twenty-one lookups succeed.
     */
    @NonNull
    public static PopEntrustCreateBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out to the error below.
        int id;
        // The labelled block lets any failed lookup jump past the return to the shared error path.
        // id is assigned just before each lookup, so after a break it still holds the ID that was
        // not found.
        missingId: {
            id = R.id.bottomLt;
            // findChildViewById searches the children of rootView but not rootView itself. It
            // returns null when nothing matches or when rootView is not a ViewGroup.
            LinearLayout bottomLt = ViewBindings.findChildViewById(rootView, id);
            if (bottomLt == null) {
                break missingId;
            }

            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.capacity;
            TextView capacity = ViewBindings.findChildViewById(rootView, id);
            if (capacity == null) {
                break missingId;
            }

            id = R.id.capacityImg;
            ImageView capacityImg = ViewBindings.findChildViewById(rootView, id);
            if (capacityImg == null) {
                break missingId;
            }

            id = R.id.capacityRt;
            RelativeLayout capacityRt = ViewBindings.findChildViewById(rootView, id);
            if (capacityRt == null) {
                break missingId;
            }

            id = R.id.captionImg;
            ImageView captionImg = ViewBindings.findChildViewById(rootView, id);
            if (captionImg == null) {
                break missingId;
            }

            id = R.id.countRt;
            RelativeLayout countRt = ViewBindings.findChildViewById(rootView, id);
            if (countRt == null) {
                break missingId;
            }

            id = R.id.num;
            TextView num = ViewBindings.findChildViewById(rootView, id);
            if (num == null) {
                break missingId;
            }

            id = R.id.numAdd;
            ImageView numAdd = ViewBindings.findChildViewById(rootView, id);
            if (numAdd == null) {
                break missingId;
            }

            id = R.id.numDel;
            ImageView numDel = ViewBindings.findChildViewById(rootView, id);
            if (numDel == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.priceImg;
            ImageView priceImg = ViewBindings.findChildViewById(rootView, id);
            if (priceImg == null) {
                break missingId;
            }

            id = R.id.priceRt;
            RelativeLayout priceRt = ViewBindings.findChildViewById(rootView, id);
            if (priceRt == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.sure;
            TextView sure = ViewBindings.findChildViewById(rootView, id);
            if (sure == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.titleRt;
            RelativeLayout titleRt = ViewBindings.findChildViewById(rootView, id);
            if (titleRt == null) {
                break missingId;
            }

            id = R.id.type;
            TextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            id = R.id.typeImg;
            ImageView typeImg = ViewBindings.findChildViewById(rootView, id);
            if (typeImg == null) {
                break missingId;
            }

            id = R.id.typeNick;
            TextView typeNick = ViewBindings.findChildViewById(rootView, id);
            if (typeNick == null) {
                break missingId;
            }

            id = R.id.typeRt;
            RelativeLayout typeRt = ViewBindings.findChildViewById(rootView, id);
            if (typeRt == null) {
                break missingId;
            }

            // Reached only when no lookup broke out of the block; this cast is the only type check
            // made on the root itself.
            return new PopEntrustCreateBinding((NestedScrollView) rootView, bottomLt, cancel, capacity, capacityImg,
                    capacityRt, captionImg, countRt, num, numAdd, numDel, price, priceImg, priceRt, rv, sure, title,
                    titleRt, type, typeImg, typeNick, typeRt);
        }
        // getResourceName turns the int ID into package:type/entry form, so a missing num gives a
        // name like com.rensalia.wayouji:id/num. Because lookups stop at the first miss, a tree
        // lacking both num and sure reports only num.
        String missingId = rootView.getResources().getResourceName(id);
        // The label missingId and this String share a name without a clash, because Java keeps
        // statement labels in a separate namespace from variables.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
