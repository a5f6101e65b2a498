/*
 * Shows an info screen with a Google Mobile Ads banner in the layout's ad view, and closes itself
 * when the close image is tapped.
 */
package com.EvmeTia.modsmaps.furniture.Furniture_kjbkebrfjre;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.EvmeTia.modsmaps.furniture.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class InfoActivity extends AppCompatActivity {
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.furniture_jzhfbhjzbfhjb);

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        // Only this activity finishes, so the user goes back to the screen that started it, such
        // as the main menu.
        findViewById(R.id.imageCloseDialog).setOnClickListener(view -> {
            finish();
        });

    }

}
