/*
 * Gives typed access to the child views of the view_show_video_controller layout, so callers do
 * not look each view up by id again. Both inflate overloads build the view tree from that layout
 * and pass its root to bind. bind finds each required child by id, in a fixed order, and hands all
 * of them, plus the root cast to RelativeLayout, to the private constructor. Each instance comes
 * only from bind and holds final references into that one inflated tree. If any child id is not
 * found, bind throws an exception rather than returning a partly filled binding.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

/**
 * Implements ViewBinding, so generic code can ask any binding for its root through getRoot without
 * knowing the layout.
 */
public final class ViewShowVideoControllerBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is typed RelativeLayout because bind casts the
     * view it receives to that type before constructing.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field here is final and set once by the constructor. Each holds the view that
     * bind found under the matching id, so none is null on a constructed binding.
     */
    @NonNull
    public final ProgressBar bottomProgressbar;

    @NonNull
    public final ConstraintLayout clCollect;

    @NonNull
    public final ConstraintLayout clGifs;

    @NonNull
    public final ConstraintLayout clLike;

    @NonNull
    public final ConstraintLayout clMessage;

    @NonNull
    public final ConstraintLayout clShare;

    @NonNull
    public final ImageView imgCollect;

    @NonNull
    public final ImageView imgLike;

    @NonNull
    public final ImageView imgMessage;

    @NonNull
    public final ImageView imgShare;

    @NonNull
    public final ImageView ivGifs;

    /**
     * Uses the RoundedImageView type from the com.makeramen library. The view found under
     * R.id.ivHead must be that class or a subclass, or the assignment in bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final RoundedImageView ivHead;

    /**
     * Declared as TextView, so only TextView methods are available on it. The view registered
     * under R.id.ivLike must be a TextView for bind to succeed.
     */
    @NonNull
    public final TextView ivLike;

    @NonNull
    public final ImageView ivReward;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView showPlayFollowIv;

    @NonNull
    public final RelativeLayout talkRt;

    @NonNull
    public final TextView tvCollect;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvGifs;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvPagerPosition;

    @NonNull
    public final TextView tvServer;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvSubject;

    @NonNull
    public final TextView tvTags;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvToggleOpen;

    @NonNull
    public final ViewPager viewPager;

    private ViewShowVideoControllerBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar bottomProgressbar, @NonNull ConstraintLayout clCollect,
            @NonNull ConstraintLayout clGifs, @NonNull ConstraintLayout clLike,
            @NonNull ConstraintLayout clMessage, @NonNull ConstraintLayout clShare,
            @NonNull ImageView imgCollect, @NonNull ImageView imgLike, @NonNull ImageView imgMessage,
            @NonNull ImageView imgShare, @NonNull ImageView ivGifs,
            @NonNull RoundedImageView ivHead, @NonNull TextView ivLike, @NonNull ImageView ivReward,
            @NonNull LinearLayout llContainer, @NonNull RecyclerView recyclerView,
            @NonNull ImageView showPlayFollowIv, @NonNull RelativeLayout talkRt,
            @NonNull TextView tvCollect, @NonNull TextView tvContent, @NonNull TextView tvGifs,
            @NonNull TextView tvMessage, @NonNull TextView tvNickname,
            @NonNull TextView tvPagerPosition, @NonNull TextView tvServer, @NonNull TextView tvShare,
            @NonNull TextView tvSubject, @NonNull TextView tvTags, @NonNull TextView tvTitle,
            @NonNull TextView tvToggleOpen, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.bottomProgressbar = bottomProgressbar;
        this.clCollect = clCollect;
        this.clGifs = clGifs;
        this.clLike = clLike;
        this.clMessage = clMessage;
        this.clShare = clShare;
        this.imgCollect = imgCollect;
        this.imgLike = imgLike;
        this.imgMessage = imgMessage;
        this.imgShare = imgShare;
        this.ivGifs = ivGifs;
        this.ivHead = ivHead;
        this.ivLike = ivLike;
        this.ivReward = ivReward;
        this.llContainer = llContainer;
        this.recyclerView = recyclerView;
        this.showPlayFollowIv = showPlayFollowIv;
        this.talkRt = talkRt;
        this.tvCollect = tvCollect;
        this.tvContent = tvContent;
        this.tvGifs = tvGifs;
        this.tvMessage = tvMessage;
        this.tvNickname = tvNickname;
        this.tvPagerPosition = tvPagerPosition;
        this.tvServer = tvServer;
        this.tvShare = tvShare;
        this.tvSubject = tvSubject;
        this.tvTags = tvTags;
        this.tvTitle = tvTitle;
        this.tvToggleOpen = tvToggleOpen;
        this.viewPager = viewPager;
    }

    /**
     * Returns the same view object that was passed to bind, not a copy. Callers attach this view
     * to make the bound layout visible.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflated root is not attached. Its layout_ attributes from the
     * XML get no LayoutParams until it is added to some parent.
     */
    @NonNull
    public static ViewShowVideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent may be null only when attachToParent is false. With true and a null parent,
     * parent.addView throws a NullPointerException before bind runs.
     */
    @NonNull
    public static ViewShowVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false as the attach flag, even when attachToParent is true. This makes the
        // call return the layout's own root rather than the parent, and bind needs that root. A
        // non-null parent is still used to build the root's LayoutParams from the XML.
        View root = inflater.inflate(R.layout.view_show_video_controller, parent, false);
        // Attachment is done by hand after inflation, so the returned root is the layout root in
        // both branches.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any exception from bind propagates to the caller. When attachToParent was true, the root
        // has already been added to the parent by then.
        return bind(root);
    }

    /**
     * Works on any view tree, including one inflated elsewhere or included from another layout. It
     * requires that every listed id resolves under rootView and that rootView itself is a
     * RelativeLayout. The lookups run top to bottom, and the first id that returns null is the one
     * reported.
     */
    @NonNull
    public static ViewShowVideoControllerBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported in the exception.
        int id;
        // The labeled block lets each failed lookup skip the remaining lookups and the return with
        // a single break, so only one throw site is needed. For example, if cl_gifs is absent: the
        // bottom_progressbar and cl_collect lookups succeed, id becomes R.id.cl_gifs, the lookup
        // returns null, and the break jumps to the throw with id still holding R.id.cl_gifs.
        missingId: {
            // id is reassigned before every lookup, so at any break it holds exactly the id that
            // failed.
            id = R.id.bottom_progressbar;
            // findChildViewById searches inside rootView. Its generic return type is cast to the
            // declared local type at this assignment, so a view of the wrong class under this id
            // fails here.
            ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (bottomProgressbar == null) {
                break missingId;
            }

            id = R.id.cl_collect;
            ConstraintLayout clCollect = ViewBindings.findChildViewById(rootView, id);
            if (clCollect == null) {
                break missingId;
            }

            id = R.id.cl_gifs;
            ConstraintLayout clGifs = ViewBindings.findChildViewById(rootView, id);
            if (clGifs == null) {
                break missingId;
            }

            id = R.id.cl_like;
            ConstraintLayout clLike = ViewBindings.findChildViewById(rootView, id);
            if (clLike == null) {
                break missingId;
            }

            id = R.id.cl_message;
            ConstraintLayout clMessage = ViewBindings.findChildViewById(rootView, id);
            if (clMessage == null) {
                break missingId;
            }

            id = R.id.cl_share;
            ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
            if (clShare == null) {
                break missingId;
            }

            id = R.id.img_collect;
            ImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
            if (imgCollect == null) {
                break missingId;
            }

            id = R.id.img_like;
            ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
            if (imgLike == null) {
                break missingId;
            }

            id = R.id.img_message;
            ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
            if (imgMessage == null) {
                break missingId;
            }

            id = R.id.img_share;
            ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.ivGifs;
            ImageView ivGifs = ViewBindings.findChildViewById(rootView, id);
            if (ivGifs == null) {
                break missingId;
            }

            id = R.id.ivHead;
            RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivLike;
            TextView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.iv_reward;
            ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
            if (ivReward == null) {
                break missingId;
            }

            id = R.id.ll_container;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.show_play_follow_iv;
            ImageView showPlayFollowIv = ViewBindings.findChildViewById(rootView, id);
            if (showPlayFollowIv == null) {
                break missingId;
            }

            id = R.id.talkRt;
            RelativeLayout talkRt = ViewBindings.findChildViewById(rootView, id);
            if (talkRt == null) {
                break missingId;
            }

            id = R.id.tv_collect;
            TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
            if (tvCollect == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_gifs;
            TextView tvGifs = ViewBindings.findChildViewById(rootView, id);
            if (tvGifs == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvNickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_pager_position;
            TextView tvPagerPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPagerPosition == null) {
                break missingId;
            }

            id = R.id.tv_server;
            TextView tvServer = ViewBindings.findChildViewById(rootView, id);
            if (tvServer == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_subject;
            TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
            if (tvSubject == null) {
                break missingId;
            }

            id = R.id.tv_tags;
            TextView tvTags = ViewBindings.findChildViewById(rootView, id);
            if (tvTags == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_toggle_open;
            TextView tvToggleOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvToggleOpen == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast of rootView runs only after all child lookups succeed. A missing child is
            // therefore reported before a wrong root type would raise a ClassCastException.
            return new ViewShowVideoControllerBinding((RelativeLayout) rootView, bottomProgressbar,
                    clCollect, clGifs, clLike, clMessage, clShare, imgCollect, imgLike, imgMessage,
                    imgShare, ivGifs, ivHead, ivLike, ivReward, llContainer, recyclerView,
                    showPlayFollowIv, talkRt, tvCollect, tvContent, tvGifs, tvMessage, tvNickname,
                    tvPagerPosition, tvServer, tvShare, tvSubject, tvTags, tvTitle, tvToggleOpen,
                    viewPager);
        }
        // getResourceName turns the numeric id into its full package:id/name form, which makes the
        // message readable. It relies on id being a real resource id, which holds because id
        // always comes from R.id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so the @NonNull return type of bind holds. The message
        // ends with the resource name of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
