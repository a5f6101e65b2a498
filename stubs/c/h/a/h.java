package c.h.a;

import android.content.Context;
import android.widget.ImageView;

/** Replacement for the image slider's slide: e its image resource (0: none), f its address, g its scale. */
public class h {
    public int e;
    public String f;
    public ImageView.ScaleType g = ImageView.ScaleType.FIT_CENTER;

    public h(Context context) {
    }
}
