package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** Replacement for the image slider library: one slide at a time, each image fetched off the main thread. */
public class SliderLayout extends FrameLayout {
    public enum Animations { SCALE }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long scrollMillis;
    private int current;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (getChildCount() > 1) {
                getChildAt(current).setVisibility(GONE);
                current = (current + 1) % getChildCount();
                getChildAt(current).setVisibility(VISIBLE);
            }
            handler.postDelayed(this, scrollMillis);
        }
    };

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing in this stub, unlike the slider library, which applies the chosen
     * page-indicator animation.
     */
    public void setIndicatorAnimation(Animations animation) {
    }

    public void setScrollTimeInSec(int seconds) {
        scrollMillis = seconds * 1000L;
        handler.removeCallbacks(next);
        handler.postDelayed(next, scrollMillis);
    }

    public void addSliderView(DefaultSliderView slide) {
        ImageView image = new ImageView(getContext());
        image.setScaleType(slide.scaleType);
        image.setVisibility(getChildCount() == 0 ? VISIBLE : GONE);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (slide.imageRes != 0) {
            image.setImageResource(slide.imageRes);
            return;
        }
        new Thread(() -> {
            try (InputStream in = new URL(slide.imageUrl).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                handler.post(() -> image.setImageBitmap(bitmap));
            } catch (IOException e) {
                Log.w("SliderLayout", "Can't load " + slide.imageUrl, e);
            }
        }).start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(next);
    }
}
