// Stand-in for LQRImagePicker's ImageItem: one picked image, as the picker hands it back in a Serializable list.
package com.lqr.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
    public int width;
    public int height;
}
