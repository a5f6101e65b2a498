/*
 * Runs the app's fullscreen main menu, which first picks one ad network from the stored "boolean"
 * preference and then wires the navigation buttons. The maps and mods buttons both open
 * ModsActivity with a "bundlz" extra that selects the list, and finish the menu. The instructions
 * button stacks InfoActivity on top of the menu. Other buttons hand off to outside apps: the
 * browser for the privacy policy, and the store app or its web page for the publisher's other
 * apps.
 */
package com.EvmeTia.modsmaps.furniture.Furniture_kjbkebrfjre;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import com.EvmeTia.modsmaps.furniture.config.AppConfig;
import com.EvmeTia.modsmaps.furniture.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class MainMenuActivity extends AppCompatActivity {
    public Button mapsButton;
    public Button modsButton;
    public Button privacyPolicyButton;
    public Button instructionsButton;
    /**
     * Holds the Unity banner and is made visible only on the non-native path.
     */
    public LinearLayout unityLayout;
    /**
     * Hidden card that the native-ad listener makes visible when an ad arrives.
     */
    public CardView nativeAdCard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.furniture_jzhebfhjzbefhjb);

        // The full-screen flag hides the status bar for this window only.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The third argument, false, turns off Unity test mode.
        UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", false);
        unityLayout = findViewById(R.id.unityLinearLayoutMain);
        // The preference holds a string, not a boolean: only the exact text "true" picks the
        // native path, and a missing key defaults to "false", which picks the Unity banner.
        if (AppConfig.preferences.getString("boolean", "false").equals("true")) {
            nativeAdCard = findViewById(R.id.ad_view);
            // The native ad unit id is read from preferences and is empty if the key is missing.
            String adUnitId = AppConfig.preferences.getString("Native", "");
            AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, adUnitId);
            // When an ad is delivered, the listener shows the card and binds the ad to the
            // template view inside it.
            UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                    TemplateView template = findViewById(R.id.my_template);
                    nativeAdCard.setVisibility(View.VISIBLE);
                    template.setNativeAd(unifiedNativeAd);
                    Toast.makeText(MainMenuActivity.this, "onUnifiedNativeAdLoaded", Toast.LENGTH_SHORT).show();
                }
            };
            adLoaderBuilder.forUnifiedNativeAd(listener);

        }else{
            // The Unity banner uses the "Banner" placement at 320 by 50, is added to the layout,
            // and the layout is then made visible.
            BannerView bottomBanner = new BannerView(this, "Banner", new UnityBannerSize(320, 50));
            unityLayout.addView(bottomBanner);
            unityLayout.setVisibility(View.VISIBLE);
        }

        // The ids cross the field names: modsButton binds gun_maps and mapsButton binds gun_mode.
        // The extras sent below follow the field, not the id.
        modsButton = findViewById(R.id.gun_maps);
        instructionsButton = findViewById(R.id.main_Instruc);
        privacyPolicyButton = findViewById(R.id.main_sett);
        mapsButton = findViewById(R.id.gun_mode);
        mapsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The maps button sends "mapFrag" and the mods button sends "modFrag". The menu
                // finishes, so back from the list goes through ModsActivity, which starts a new
                // menu.
                Intent intent = new Intent(getApplicationContext(),
                        ModsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("bundlz", "mapFrag");
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
        });
        modsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(),
                        ModsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("bundlz", "modFrag");
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
        });

        instructionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the list buttons, this one keeps the menu in the back stack. The
                // transition override comes right after startActivity so that it applies to this
                // launch.
                startActivity(new Intent(MainMenuActivity.this, InfoActivity.class));
                MainMenuActivity.this.overridePendingTransition(R.anim.anim_off, R.anim.anim_on);
            }
        });
        privacyPolicyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The privacy policy page opens in whichever app handles web view intents.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://docs.example/document/privacy-policy"));
                startActivity(intent);
            }
        });
        findViewById(R.id.more_apps_her).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store app's market scheme is tried first. If no app handles it, the
                // ActivityNotFoundException falls back to the web store page for the same
                // publisher.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://search?q=pub:"
                                    + "ExamplePublisher")));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/developer?id="
                                    + "ExamplePublisher")));
                }
            }
        });

    }
}
