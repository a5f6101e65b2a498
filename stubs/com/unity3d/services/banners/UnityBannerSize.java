package com.unity3d.services.banners;

/** Stand-in for Unity Ads' banner size. */
public class UnityBannerSize {
    /**
     * This stub drops the size, unlike Unity Ads, whose class keeps the width and height.
     */
    public UnityBannerSize(int width, int height) {
    }
}
