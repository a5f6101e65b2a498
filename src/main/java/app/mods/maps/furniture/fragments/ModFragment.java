/*
 * Reads the bundled catalogue.json asset, takes the array stored under the key given in the
 * fragment's "name" argument, and shows its entries as a plain list. Tapping a row parcels that
 * entry into a Bundle and starts MapDetailActivity with it.
 */
package app.mods.maps.furniture.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import app.mods.maps.furniture.adapters.models.MapDetails;

import com.EvmeTia.modsmaps.furniture.Furniture_kjbkebrfjre.MapDetailActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

/** Lists the catalogue's entries of the kind in the "name" argument; a tap opens one. */
public class ModFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArrayList<MapDetails> entries = new ArrayList<>();
        try (InputStream in = requireContext().getAssets().open("catalogue.json")) {
            // The \A delimiter matches only the start of input, so next() returns the whole file
            // as one string. An empty file makes next() throw.
            String json = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            JSONArray list = new JSONObject(json).getJSONArray(requireArguments().getString("name"));
            for (int i = 0; i < list.length(); i++) {
                entries.add(new MapDetails(list.getJSONObject(i)));
            }
        } catch (IOException | JSONException e) {
            // A missing asset, bad JSON or an unknown kind key fails the fragment's creation
            // outright rather than showing an empty list.
            throw new IllegalStateException(e);
        }
        ListView listView = new ListView(requireContext());
        listView.setAdapter(new ArrayAdapter<>(requireContext(),
                android.R.layout.simple_list_item_1, entries));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Bundle bundle = new Bundle();
            // The entry goes into a Bundle under "details_map_mod", and that Bundle is itself the
            // intent extra of the same name.
            bundle.putParcelable("details_map_mod", entries.get(position));
            startActivity(new Intent(requireContext(), MapDetailActivity.class)
                    .putExtra("details_map_mod", bundle));
        });
        return listView;
    }
}
