package com.rensalia.wayouji.ui.session.ext.core;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rensalia.wayouji.R;
import com.rensalia.wayouji.chat.annotation.ExtContextMenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import cn.wildfirechat.model.Conversation;

/**
 * The input panel's "+" page: the entries that the conversation does not filter out, highest
 * priority first, eight to a page of conversation_ext_layout. A tap runs the entry's
 * ExtContextMenuItem method.
 */
public class ConversationExtension {
    private static final int PER_PAGE = 8;
    private static final int[] CONTAINERS = {R.id.container_0, R.id.container_1, R.id.container_2, R.id.container_3,
            R.id.container_4, R.id.container_5, R.id.container_6, R.id.container_7};
    private static final int[] ICONS = {R.id.icon_0, R.id.icon_1, R.id.icon_2, R.id.icon_3,
            R.id.icon_4, R.id.icon_5, R.id.icon_6, R.id.icon_7};
    private static final int[] TITLES = {R.id.title_0, R.id.title_1, R.id.title_2, R.id.title_3,
            R.id.title_4, R.id.title_5, R.id.title_6, R.id.title_7};

    /**
     * The entries by name: one left out of the build is not offered.
     */
    private static final String[] EXTS = {"HandOutRedEnvelopesExt", "ShortcutOrderExt", "ShortSellOrderExt", "EntrustExt",
            "GoodsInMineExt", "CollectInMineExt", "SendVipExt"};

    private final Fragment fragment;
    private final View container;
    private final ViewPager pager;
    private final List<ConversationExt> exts = new ArrayList<>();

    public ConversationExtension(Fragment fragment, View container, ViewPager pager) {
        this.fragment = fragment;
        this.container = container;
        this.pager = pager;
    }

    public void bind(Conversation conversation) {
        exts.clear();
        for (String name : EXTS) {
            ConversationExt ext = create(name);
            if (ext != null && !ext.filter(conversation)) {
                ext.attach(fragment, conversation, this, exts.size());
                exts.add(ext);
            }
        }
        exts.sort((a, b) -> b.priority() - a.priority());
        for (int i = 0; i < exts.size(); i++) {
            exts.get(i).attach(fragment, conversation, this, i);
        }
        pager.setAdapter(new Pages());
    }

    private static ConversationExt create(String name) {
        try {
            return (ConversationExt) Class.forName("com.rensalia.wayouji.ui.session.ext." + name).getConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public List<ConversationExt> getExts() {
        return exts;
    }

    /**
     * Runs the entry's action.
     */
    public void onClick(int index) {
        ConversationExt ext = exts.get(index);
        for (Method method : ext.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(ExtContextMenuItem.class)) {
                try {
                    method.invoke(ext, container, ext.conversation);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                }
                return;
            }
        }
    }

    /**
     * A request code at or above 1 << 15 that carries the entry's index and its own code.
     */
    int requestCode(int index, int requestCode) {
        return (1 << 15) | (index << 7) | (requestCode & 0x7f);
    }

    /**
     * Hands a result back to the entry that asked for it; false when no entry did.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = (requestCode >> 7) & 0xff;
        if ((requestCode & (1 << 15)) == 0 || index >= exts.size()) {
            return false;
        }
        exts.get(index).onActivityResult(requestCode & 0x7f, resultCode, data);
        return true;
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return (exts.size() + PER_PAGE - 1) / PER_PAGE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup parent, int page) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.conversation_ext_layout, parent, false);
            for (int slot = 0; slot < PER_PAGE; slot++) {
                int index = page * PER_PAGE + slot;
                View entry = view.findViewById(CONTAINERS[slot]);
                if (index >= exts.size()) {
                    entry.setVisibility(View.GONE);
                    view.findViewById(ICONS[slot]).setVisibility(View.GONE);
                    view.findViewById(TITLES[slot]).setVisibility(View.GONE);
                    continue;
                }
                ConversationExt ext = exts.get(index);
                ((ImageView) view.findViewById(ICONS[slot])).setImageResource(ext.iconResId());
                ((TextView) view.findViewById(TITLES[slot])).setText(ext.title(parent.getContext()));
                View.OnClickListener click = v -> onClick(index);
                entry.setOnClickListener(click);
                view.findViewById(ICONS[slot]).setOnClickListener(click);
                view.findViewById(TITLES[slot]).setOnClickListener(click);
            }
            parent.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup parent, int page, @NonNull Object object) {
            parent.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
