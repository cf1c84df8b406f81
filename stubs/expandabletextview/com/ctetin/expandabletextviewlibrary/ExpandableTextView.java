// Stand-in for ExpandableTextView: setContent shows the text cut to a few lines with a tappable "展开" that expands it and "收起" that folds it again.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public class ExpandableTextView extends AppCompatTextView {
    private static final int COLLAPSED_LINES = 4;
    private static final String EXPAND = "展开";
    private static final String COLLAPSE = "收起";
    private static final String ELLIPSIS = "… ";

    private String content;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        expanded = false;
        if (getWidth() > 0) render();
        else post(this::render);
    }

    private void render() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (content == null || width <= 0) {
            setText(content);
            return;
        }
        StaticLayout layout = StaticLayout.Builder.obtain(content, 0, content.length(), getPaint(), width).build();
        if (layout.getLineCount() <= COLLAPSED_LINES) {
            setText(content);
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (expanded) {
            text.append(content).append(' ');
        } else {
            int end = layout.getLineEnd(COLLAPSED_LINES - 1);
            float room = width - getPaint().measureText(ELLIPSIS + EXPAND);
            int lineStart = layout.getLineStart(COLLAPSED_LINES - 1);
            while (end > lineStart && (content.charAt(end - 1) == '\n' || getPaint().measureText(content, lineStart, end) > room)) end--;
            text.append(content, 0, end).append(ELLIPSIS);
        }
        int start = text.length();
        text.append(expanded ? COLLAPSE : EXPAND);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                expanded = !expanded;
                render();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                paint.setColor(Color.parseColor("#3A7BD5"));
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(text);
    }
}
