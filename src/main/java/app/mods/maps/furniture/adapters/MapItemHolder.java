/*
 * Turns a file name into a button that downloads that file from the configured server into the
 * public Downloads folder. Without the storage permission, a click only records this row on the
 * activity and the adapter and asks for the permission with request code 200. With the permission,
 * a worker thread copies the file. It then reports back on the UI thread, relabelling the button
 * and setting the activity's shouldRefresh on success, or showing a toast on failure.
 */
package app.mods.maps.furniture.adapters;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.widget.Button;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.EvmeTia.modsmaps.furniture.Furniture_kjbkebrfjre.MapDetailActivity;
import com.EvmeTia.modsmaps.furniture.R;
import com.EvmeTia.modsmaps.furniture.config.AppConfig;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** A download row: its button downloads its file into the public Downloads folder. */
public class MapItemHolder extends RecyclerView.ViewHolder implements MapDetailActivity.ItemCallback {
    public final DownloadsAdapter adapter;
    public final Button actionButton;

    public MapItemHolder(Button button, DownloadsAdapter adapter) {
        super(button);
        this.adapter = adapter;
        actionButton = button;
    }

    public void bind(String file) {
        actionButton.setText(file);
        actionButton.setOnClickListener(view -> {
            MapDetailActivity activity = adapter.activity;
            String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                // The activity clicks this button again once the permission is granted.
                activity.callback = this;
                adapter.viewHolder = this;
                activity.requestPermissions(new String[]{permission}, 200);
                return;
            }
            // The address is the server plus "modsmaps/" plus the entry directory, a slash and the
            // file name, so server S, directory d and file f give S + "modsmaps/d/f". S must
            // therefore end in "/".
            String url = AppConfig.server() + "modsmaps/" + adapter.details.directory + "/" + file;
            File target = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS), file);
            // Network and file work stays off the main thread, so the button and the toast are
            // only touched through runOnUiThread.
            new Thread(() -> {
                try (InputStream in = new URL(url).openStream()) {
                    target.getParentFile().mkdirs();
                    // REPLACE_EXISTING lets a second download of the same name overwrite the
                    // earlier file instead of throwing FileAlreadyExistsException.
                    Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    activity.runOnUiThread(() -> {
                        actionButton.setText(activity.getString(R.string.downloaded, file));
                        activity.shouldRefresh = true;
                    });
                } catch (IOException e) {
                    // A failed open or copy ends in a short toast and leaves shouldRefresh as it
                    // was.
                    activity.runOnUiThread(() -> Toast.makeText(activity,
                            activity.getString(R.string.download_failed, file),
                            Toast.LENGTH_SHORT).show());
                }
            }).start();
        });
    }
}
