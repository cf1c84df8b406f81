package com.rensalia.wayouji.ui.session.ext.core;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

import cn.wildfirechat.model.Conversation;

/**
 * An entry of the input panel's "+" page. Its method marked with ExtContextMenuItem runs when the
 * entry is tapped; fragment and conversation are set before.
 */
public abstract class ConversationExt {
    protected Fragment fragment;
    protected Conversation conversation;
    private int index;
    private ConversationExtension extension;

    void attach(Fragment fragment, Conversation conversation, ConversationExtension extension, int index) {
        this.fragment = fragment;
        this.conversation = conversation;
        this.extension = extension;
        this.index = index;
    }

    /**
     * Entries with a higher priority come first.
     */
    public abstract int priority();

    @DrawableRes
    public abstract int iconResId();

    public abstract String title(Context context);

    public abstract String contextMenuTitle(Context context, String tag);

    /**
     * True hides the entry in this conversation.
     */
    public boolean filter(Conversation conversation) {
        return false;
    }

    /**
     * Starts a screen whose result comes back to onActivityResult of this entry.
     */
    protected final void startActivityForResult(Intent intent, int requestCode) {
        fragment.startActivityForResult(intent, extension.requestCode(index, requestCode));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
