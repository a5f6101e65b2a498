package com.EvmeTia.modsmaps.furniture.Furniture_kjbkebrfjre;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import c.e.b.b.a.e_2;

import com.EvmeTia.modsmaps.furniture.R;
import com.google.android.gms.ads.AdView;

public class InfoActivity extends AppCompatActivity {
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.furniture_jzhfbhjzbfhjb);

        // Loads its banner without checking the ad-network preference.
        adView = findViewById(R.id.adView);
        e_2 adRequest = new e_2.a_2().a();
        adView.a(adRequest);


        // Closing only finishes, returning to the menu below.
        findViewById(R.id.imageCloseDialog).setOnClickListener(view -> {
            finish();
        });

    }

}
