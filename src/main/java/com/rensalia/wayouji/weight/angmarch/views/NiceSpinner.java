package com.rensalia.wayouji.weight.angmarch.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.rensalia.wayouji.R;
import com.rensalia.wayouji.databinding.SpinnerListItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A text field that shows the chosen entry with an arrow; a tap opens the list of entries under it
 * and picking one shows it and tells the OnSpinnerItemSelectedListener. The entries come from
 * attachDataSource or the app:entries array; the first is chosen at the start.
 */
public class NiceSpinner extends AppCompatTextView {
    private final List<String> entries = new ArrayList<>();
    private final ListPopupWindow popup;
    private final EntryAdapter adapter = new EntryAdapter();
    private int selectedIndex;
    private int popupGravity = Gravity.START;
    private OnSpinnerItemSelectedListener onSpinnerItemSelectedListener;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NiceSpinner);
        ColorStateList textTint = a.getColorStateList(R.styleable.NiceSpinner_textTint);
        if (textTint != null) {
            setTextColor(textTint);
        }
        int background = a.getResourceId(R.styleable.NiceSpinner_backgroundSelector, 0);
        if (background != 0) {
            setBackgroundResource(background);
        }
        if (!a.getBoolean(R.styleable.NiceSpinner_hideArrow, false)) {
            int arrowRes = a.getResourceId(R.styleable.NiceSpinner_arrowDrawable, android.R.drawable.arrow_down_float);
            Drawable arrow = ContextCompat.getDrawable(context, arrowRes);
            if (arrow != null) {
                arrow = DrawableCompat.wrap(arrow.mutate());
                int arrowTint = a.getColor(R.styleable.NiceSpinner_arrowTint, Integer.MAX_VALUE);
                if (arrowTint != Integer.MAX_VALUE) {
                    DrawableCompat.setTint(arrow, arrowTint);
                }
                setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrow, null);
            }
        }
        switch (a.getInt(R.styleable.NiceSpinner_popupTextAlignment, 0)) {
            case 1:
                popupGravity = Gravity.END;
                break;
            case 2:
                popupGravity = Gravity.CENTER;
                break;
            default:
                popupGravity = Gravity.START;
        }
        int listPaddingBottom = a.getDimensionPixelSize(R.styleable.NiceSpinner_dropDownListPaddingBottom, 0);
        CharSequence[] given = a.getTextArray(R.styleable.NiceSpinner_entries);
        a.recycle();

        setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        setClickable(true);
        popup = new ListPopupWindow(context);
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setAdapter(adapter);
        popup.setOnItemClickListener((parent, view, position, id) -> {
            setSelectedIndex(position);
            popup.dismiss();
            if (onSpinnerItemSelectedListener != null) {
                onSpinnerItemSelectedListener.onItemSelected(this, view, position, id);
            }
        });
        setOnClickListener(v -> {
            if (isEnabled() && !entries.isEmpty()) {
                popup.show();
                if (popup.getListView() != null && listPaddingBottom > 0) {
                    popup.getListView().setPadding(0, 0, 0, listPaddingBottom);
                }
            }
        });
        if (given != null) {
            List<String> list = new ArrayList<>();
            for (CharSequence entry : given) {
                list.add(entry.toString());
            }
            attachDataSource(list);
        }
    }

    /** Shows these entries and chooses the first. */
    public void attachDataSource(List<String> dataset) {
        entries.clear();
        entries.addAll(dataset);
        adapter.notifyDataSetChanged();
        setSelectedIndex(0);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /** Shows entry [position] as the chosen one; the listener is told only of the user's picks. */
    public void setSelectedIndex(int position) {
        if (entries.isEmpty()) {
            selectedIndex = 0;
            setText(null);
            return;
        }
        if (position < 0 || position >= entries.size()) {
            throw new IllegalArgumentException("Position must be within 0 and " + (entries.size() - 1) + ": " + position);
        }
        selectedIndex = position;
        setText(entries.get(position));
    }

    public Object getSelectedItem() {
        return entries.isEmpty() ? null : entries.get(selectedIndex);
    }

    public OnSpinnerItemSelectedListener getOnSpinnerItemSelectedListener() {
        return onSpinnerItemSelectedListener;
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        onSpinnerItemSelectedListener = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (!enabled && popup.isShowing()) {
            popup.dismiss();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        popup.dismiss();
        super.onDetachedFromWindow();
    }

    private class EntryAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return entries.size();
        }

        @Override
        public Object getItem(int position) {
            return entries.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SpinnerListItemBinding binding = convertView == null
                    ? SpinnerListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : SpinnerListItemBinding.bind(convertView);
            binding.textViewSpinner.setText(entries.get(position));
            binding.textViewSpinner.setGravity(popupGravity | Gravity.CENTER_VERTICAL);
            binding.textViewSpinner.setTextColor(getTextColors());
            return binding.getRoot();
        }
    }
}
