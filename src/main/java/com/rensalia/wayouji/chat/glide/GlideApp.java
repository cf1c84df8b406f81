package com.rensalia.wayouji.chat.glide;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Glide's entry point in the app's own package, as Glide's annotation processor would make it for
 * an AppGlideModule; no processor runs in this build, so it is written here and hands on to Glide.
 */
public final class GlideApp {
    private GlideApp() {
    }

    @NonNull
    public static RequestManager with(@NonNull Context context) {
        return Glide.with(context);
    }

    @NonNull
    public static RequestManager with(@NonNull Fragment fragment) {
        return Glide.with(fragment);
    }
}
