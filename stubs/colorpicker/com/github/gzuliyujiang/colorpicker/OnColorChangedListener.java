// Stand-in for ColorPicker's OnColorChangedListener: told the colour a gradient view now points at.
package com.github.gzuliyujiang.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(ColorGradientView gradientView, int color);
}
