/*
 * Sends a view intent for a package's store page, trying the market: scheme first.
 */
package app.mods.maps.furniture.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Opens a package's store page, or its web store page where no app handles market: links. */
public class AdLinkClickListener implements View.OnClickListener {
    private final Context context;
    private final String packageName;

    public AdLinkClickListener(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View view) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // startActivity throws ActivityNotFoundException when nothing resolves market: links;
            // the same package id is then opened as a web address.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
