/*
 * Hosts the map or mod list as a ViewPager with a single ModFragment tab. The fragment receives
 * the menu's "bundlz" choice under the key "name". Two static fields link this activity to
 * MapDetailActivity: adLinks, filled from an "args" bundle here and read there, and
 * refreshOnResume, set there and consumed here. When onResume finds the flag set, it notifies the
 * pager, and TabsAdapter's POSITION_NONE rebuilds the fragment. The banner network follows the
 * same "boolean" preference as the other screens.
 */
package com.EvmeTia.modsmaps.furniture.Furniture_kjbkebrfjre;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import app.mods.maps.furniture.fragments.ModFragment;
import app.mods.maps.furniture.adapters.models.AdLink;

import com.EvmeTia.modsmaps.furniture.config.AppConfig;
import com.EvmeTia.modsmaps.furniture.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.ArrayList;
import java.util.List;

public class ModsActivity extends AppCompatActivity {
    /**
     * Static so that it outlives the detail screen. It is cleared before refreshing so that one
     * set causes exactly one refresh.
     */
    public static boolean refreshOnResume = false;
    public Intent intent;
    /**
     * Static and shared with MapDetailActivity. It keeps the last list received and stays
     * unchanged when an intent arrives without "args".
     */
    public static ArrayList<AdLink> adLinks;

    public LinearLayout unityBannerContainer;
    public LinearLayout admobContainer;

    public ModsActivity() {
        String[] PERMISSIONS = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
    }

    /**
     * The menu finished itself when it opened this screen, so back starts a new menu instead of
     * returning to an existing one.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), MainMenuActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.furniture_jhbefhjzbehf);

        unityBannerContainer = findViewById(R.id.unityBannerManager);
        admobContainer = findViewById(R.id.admobLinearLayoutSecond);

        // Only the exact string "true" selects AdMob; anything else, including a missing key,
        // selects Unity.
        if (AppConfig.preferences.getString("boolean", "false").equals("true")) {
            showAdmobBanner();
        }
        else showUnityBanner();

        Toolbar toolbar = findViewById(R.id.toolbar);
        intent = getIntent();
        ViewPager viewPager = findViewById(R.id.viewpager);
        Fragment fragment = new ModFragment();

        Bundle bundle = new Bundle();
        // Null when the intent has no "bundlz" extra, and the fragment then receives a null
        // "name".
        bundle.putString("name", intent.getStringExtra("bundlz"));
        fragment.setArguments(bundle);

        // The fragment and its title are added at the same index because getItem and getPageTitle
        // read the two lists in parallel.
        TabsAdapter adapter = new TabsAdapter(getSupportFragmentManager());
        String title = getString(R.string.jhgzvefazef);
        adapter.fragments.add(fragment);
        adapter.titles.add(title);
        viewPager.setAdapter(adapter);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // The up arrow is hidden, so leaving this screen goes through onBackPressed.
            supportActionBar.setDisplayHomeAsUpEnabled(false);
        }
        // Without an "args" bundle, the previous adLinks value is kept.
        Bundle args = getIntent().getBundleExtra("args");
        if (args != null)
            adLinks = args.getParcelableArrayList("appLinksForAds");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the refresh so that a later resume does not repeat it.
        if(refreshOnResume) {
            refreshOnResume = false;
            refreshAdapter();
        }
    }

    /**
     * Notifies the pager adapter. ModFragment is then recreated because of the POSITION_NONE below.
     */
    public void refreshAdapter() {
        ((ViewPager)findViewById(R.id.viewpager)).getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                            String permissions[], int[] grantResults) {
        try {
            // When the permission is granted nothing more happens here; only a denial shows a
            // toast, and a missing string resource is caught and ignored.
            if (requestCode == 200 && permissions.length != 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    return;
                } else {
                    Toast.makeText(ModsActivity.this,
                            getString(R.string.kjzefazfzef), Toast.LENGTH_SHORT).show();
                }
            }
        }
        catch(Resources.NotFoundException e) {}
    }

    public void showAdmobBanner() {
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AppConfig.preferences.getString("banner", ""));
        admobContainer.addView(adView);
        admobContainer.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    public void showUnityBanner() {
        BannerView bottomBanner = new BannerView(this, "Banner", new UnityBannerSize(320, 50));
        unityBannerContainer.addView(bottomBanner);
        unityBannerContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Pager adapter backed by two parallel lists that must be filled in step before setAdapter.
     * getCount counts only fragments, so a fragment without a title would throw in getPageTitle.
     */
    public static class TabsAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        // POSITION_NONE: ModFragment пересоздаётся при обновлении, POSITION_UNCHANGED: позиция не меняется
        @Override
        public int getItemPosition(Object object)  {
            return (object instanceof ModFragment ? POSITION_NONE : POSITION_UNCHANGED);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
