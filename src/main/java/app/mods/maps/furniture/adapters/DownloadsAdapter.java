/*
 * Feeds a RecyclerView with one button row per name in details.files, each row a MapItemHolder
 * that reaches back through this adapter for the activity and the entry. A row whose click finds
 * the storage permission missing stores itself in viewHolder, so that row can be found again
 * later.
 */
package app.mods.maps.furniture.adapters;

import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.mods.maps.furniture.adapters.models.MapDetails;

import com.EvmeTia.modsmaps.furniture.Furniture_kjbkebrfjre.MapDetailActivity;

/** One row per download file of an entry. */
public class DownloadsAdapter extends RecyclerView.Adapter<MapItemHolder> {
    public final MapDetailActivity activity;
    public final MapDetails details;
    /** The row that waits for the storage permission. */
    public MapItemHolder viewHolder;

    public DownloadsAdapter(MapDetailActivity activity, MapDetails details) {
        this.activity = activity;
        this.details = details;
    }

    @Override
    public MapItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is a bare Button built in code, with no layout inflated.
        return new MapItemHolder(new Button(parent.getContext()), this);
    }

    @Override
    public void onBindViewHolder(MapItemHolder holder, int position) {
        holder.bind(details.files.get(position));
    }

    @Override
    public int getItemCount() {
        return details.files.size();
    }
}
