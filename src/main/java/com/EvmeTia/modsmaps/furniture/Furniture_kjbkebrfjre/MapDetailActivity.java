/*
 * Shows one map or mod: a banner chosen by the "boolean" preference, an image slider, a random
 * cross-promotion link and a downloads list. The details come as a MapDetails parcelable inside
 * the intent. The promotion link is read from the static list that ModsActivity fills, and leaving
 * the screen can set ModsActivity's static refresh flag. Going back or up shows an interstitial or
 * a Unity video when one is ready. A granted result for permission request 200 presses the
 * download item's action button again through the stored callback.
 */
package com.EvmeTia.modsmaps.furniture.Furniture_kjbkebrfjre;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.mods.maps.furniture.ads.AdsManager;
import app.mods.maps.furniture.listeners.AdLinkClickListener;
import app.mods.maps.furniture.adapters.DownloadsAdapter;
import app.mods.maps.furniture.adapters.MapItemHolder;
import app.mods.maps.furniture.adapters.models.AdLink;
import app.mods.maps.furniture.adapters.models.MapDetails;

import com.EvmeTia.modsmaps.furniture.config.AppConfig;
import com.EvmeTia.modsmaps.furniture.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.smarteist.autoimageslider.DefaultSliderView;
import com.smarteist.autoimageslider.SliderLayout;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.ArrayList;
import java.util.Random;

public class MapDetailActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate before loadSliderImages and the text views read it, so that order must
     * hold.
     */
    public MapDetails details;
    /**
     * This class only reads the flag; when it is true, onBackPressed passes it on to
     * ModsActivity.refreshOnResume.
     */
    public boolean shouldRefresh = false;
    /**
     * Must hold a MapItemHolder when a code-200 permission result arrives, because the handler
     * casts it and follows its adapter to the action button.
     */
    public ItemCallback callback;
    public SliderLayout imageSlider;
    public LinearLayout unityBannerLayout;
    public LinearLayout admobLayout;

    // Элемент списка загрузок, чья кнопка нажимается снова после выдачи разрешения
    public interface ItemCallback {
    }

    /**
     * Finishes first and then shows the ad, with the same network choice as onBackPressed, but it
     * does not pass the refresh flag to ModsActivity.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        if (AppConfig.preferences.getString("boolean", "false").equals("true")) {
            // The interstitial shows only when AdsManager holds one that has finished loading;
            // otherwise leaving shows nothing.
            if (AdsManager.interstitialAd != null && AdsManager.interstitialAd.isLoaded()) {
                AdsManager.showInterstitial(this);
            }
        } else {
            // The Unity path checks that the "video" placement is ready, then calls show without a
            // placement id.
            if (UnityAds.isReady("video")) {
                UnityAds.show(this);
            }
        }
        return true;
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
        if (AppConfig.preferences.getString("boolean", "false").equals("true")) {
            if (AdsManager.interstitialAd != null && AdsManager.interstitialAd.isLoaded()) {
                AdsManager.showInterstitial(this);
            }
        } else {
            if (UnityAds.isReady("video")) {
                UnityAds.show(this);
            }
        }
        // ModsActivity reads this static flag in onResume and clears it there, so one back press
        // causes one list refresh.
        if(shouldRefresh) ModsActivity.refreshOnResume = true;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.furniture_jzhfbhjzbfhejbj);

        unityBannerLayout = findViewById(R.id.unityLinearLayout);
        admobLayout = findViewById(R.id.admobLinearLayout);
        if (AppConfig.preferences.getString("boolean", "false").equals("true")) {
            showAdmobBanner();
        }
        else showUnityBanner();
        // Both the bundle extra and the parcelable key inside it are "details_map_mod", and the
        // starting intent must carry that bundle.
        Bundle args = getIntent().getBundleExtra("details_map_mod");
        details = args.getParcelable("details_map_mod");

        loadSliderImages();
        LinearLayout btnAds = findViewById(R.id.btnAds);
        // The list is ModsActivity's static field, set only when ModsActivity received an "args"
        // bundle. A null or empty list hides the button.
        ArrayList<AdLink> adLinks = ModsActivity.adLinks;
        if (adLinks != null && !adLinks.isEmpty()) {
            TextView textAds = findViewById(R.id.tvAds);
            // With 3 links, nextInt(3) gives 0, 1 or 2, and that one index supplies both the title
            // and the package.
            int rnd = new Random().nextInt(adLinks.size());
            textAds.setText(adLinks.get(rnd).title);
            String packageName = adLinks.get(rnd).packageName;
            // A link whose package is this app itself hides the button rather than promoting this
            // app.
            if(!packageName.equals(getPackageName())) {
                btnAds.setOnClickListener(new AdLinkClickListener(this, packageName));
            }
            else {
                btnAds.setVisibility(View.GONE);
            }
        }
        else {
            btnAds.setVisibility(View.GONE);
        }

        TextView textNamePack = findViewById(R.id.textNamePack);
        textNamePack.setText(details.name);

        TextView textDescriptionLoad = findViewById(R.id.textDescriptionLoad);
        textDescriptionLoad.setText(details.description);

        RecyclerView downloadsList = findViewById(R.id.downloads_list);
        downloadsList.setAdapter(new DownloadsAdapter(this, details));
        downloadsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Builds one slide per image name from the server base, "modsmaps/", the directory and the
     * name. For directory "chairs" and image "1.png" that gives server() +
     * "modsmaps/chairs/1.png". Slides advance every 2 seconds with a scale animation on the
     * indicator.
     */
    public void loadSliderImages() {
        imageSlider = findViewById(R.id.imageSlider);

        imageSlider.setIndicatorAnimation(SliderLayout.Animations.SCALE);
        imageSlider.setScrollTimeInSec(2);

        ArrayList<String> images = details.images;
        for (int i = 0; i < images.size(); i++) {
            // A fresh slide per image, because a slide may hold only one image.
            DefaultSliderView sliderView = new DefaultSliderView(this);
            String path = AppConfig.server() + "modsmaps/" + details.directory + "/"
                    + images.get(i);
            // Слайд принимает только одну картинку
            if (sliderView.imageRes != 0) {
                throw new IllegalStateException("Can't set multiple images");
            }
            sliderView.imageUrl = path;
            // Center-crop fills the slide and trims whatever overflows.
            sliderView.scaleType = ImageView.ScaleType.CENTER_CROP;
            imageSlider.addSliderView(sliderView);
        }
    }

    /**
     * Only request code 200 with a non-empty permission list is handled, and only the first grant
     * result is checked. A Resources.NotFoundException from getString is caught and ignored.
     */
    @Override public void onRequestPermissionsResult(int requestCode,
                                                     String permissions[], int[] grantResults) {
        try {
            if (requestCode == 200 && permissions.length != 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // Разрешение получено: повторно нажимаем кнопку элемента

                    MapItemHolder itemHolder = (MapItemHolder) callback;
                    itemHolder.adapter.viewHolder.actionButton.callOnClick();
                } else {
                    Toast.makeText(MapDetailActivity.this,
                            getString(R.string.kjzefazfzef), Toast.LENGTH_SHORT).show();
                }
            }
        }
        catch(Resources.NotFoundException e) {}
    }

    /**
     * Builds a standard BANNER-size AdMob view with the unit id stored under "banner" (empty if
     * absent), adds it to the AdMob layout, shows that layout and loads the ad.
     */
    public void showAdmobBanner() {
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AppConfig.preferences.getString("banner", ""));
        admobLayout.addView(adView);
        admobLayout.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Uses the same 320 by 50 "Banner" placement as the main menu, placed in this screen's Unity
     * layout.
     */
    public void showUnityBanner() {
        BannerView bottomBanner = new BannerView(this, "Banner", new UnityBannerSize(320, 50));
        unityBannerLayout.addView(bottomBanner);
        unityBannerLayout.setVisibility(View.VISIBLE);
    }
}
