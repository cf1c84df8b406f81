package com.rensalia.wayouji.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.rensalia.wayouji.R;
import com.rensalia.wayouji.databinding.LayoutExpandTextBinding;

/**
 * A text that shows at most showLines lines (3 unless the layout says otherwise); when it is
 * longer, a "展开" (expand) label under it opens the whole text and "收起" folds it again.
 */
public class ExpandTextView extends LinearLayout {
    private final LayoutExpandTextBinding binding;
    private final int showLines;
    private boolean expanded;
    private boolean foldable;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandTextView);
        showLines = a.getInt(R.styleable.ExpandTextView_showLines, 3);
        a.recycle();
        binding = LayoutExpandTextBinding.inflate(LayoutInflater.from(context), this, true);
        binding.textState.setOnClickListener(v -> {
            expanded = !expanded;
            showState();
        });
    }

    public CharSequence getText() {
        return binding.contentText.getText();
    }

    /** Shows a new text, folded; the label appears only if the text needs more than showLines lines. */
    public void setText(CharSequence text) {
        expanded = false;
        binding.contentText.setMaxLines(Integer.MAX_VALUE);
        binding.contentText.setText(text);
        binding.textState.setVisibility(GONE);
        binding.contentText.post(() -> {
            // measured unfolded: more lines than showLines makes it foldable
            foldable = binding.contentText.getLineCount() > showLines;
            showState();
        });
    }

    private void showState() {
        if (!foldable) {
            binding.textState.setVisibility(GONE);
            return;
        }
        binding.textState.setVisibility(View.VISIBLE);
        binding.textState.setText(expanded ? "收起" : "展开");
        binding.contentText.setMaxLines(expanded ? Integer.MAX_VALUE : showLines);
    }
}
