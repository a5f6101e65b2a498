package com.EvmeTia.modsmaps.furniture.config;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** The application: at start it opens the settings that every screen reads. */
public class AppConfig extends Application {
    /** "boolean" ("true": AdMob, else Unity Ads), "Native" and "banner" (AdMob units), "server". */
    public static SharedPreferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        // server() throws NullPointerException if it is called before this runs.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
    }

    /** The file server, ending in "/": entries' files lie under its modsmaps/. */
    public static String server() {
        // The default applies only while no "server" value is stored; the tests store their own.
        return preferences.getString("server", "http://203.0.113.10/dir/");
    }
}
