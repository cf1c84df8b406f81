package com.rensalia.wayouji.weight.angmarch.views;

import android.view.View;

/** Told which entry the user picked from a NiceSpinner's drop-down. */
public interface OnSpinnerItemSelectedListener {
    void onItemSelected(NiceSpinner parent, View view, int position, long id);
}
