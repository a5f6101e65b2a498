package com.smarteist.autoimageslider;

import android.content.Context;
import android.widget.ImageView;

/** Replacement for the image slider's slide: its image resource (0: none), address and scale. */
public class DefaultSliderView {
    public int imageRes;
    public String imageUrl;
    public ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;

    public DefaultSliderView(Context context) {
    }
}
