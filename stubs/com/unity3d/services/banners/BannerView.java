package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.FrameLayout;

/** Stand-in for Unity Ads' banner view: an empty view, never filled. */
public class BannerView extends FrameLayout {
    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
    }
}
