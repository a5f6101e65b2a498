package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.e.b.b.a.e_2;
import c.e.b.b.a.f;

/** Stand-in for Google Mobile Ads' banner view: it keeps the request to load and never fills. */
public class AdView extends FrameLayout {
    public String adUnitId;
    public e_2 request;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(f adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(e_2 request) {
        this.request = request;
    }
}
