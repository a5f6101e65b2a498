/*
 * Holds one catalogue entry, built either from its JSON object or from a Parcel, so it can be
 * handed to the detail screen inside a Bundle. toString gives the name, which is what a plain
 * ArrayAdapter shows for each row.
 */
package app.mods.maps.furniture.adapters.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** A map or mod of the catalogue; its images and files lie under the server's modsmaps/directory/. */
public class MapDetails implements Parcelable {
    public String name;
    public String description;
    public String directory;
    public ArrayList<String> images;
    public ArrayList<String> files;

    /**
     * Every key is required: getString and getJSONArray throw JSONException when one is missing,
     * so a partial entry cannot be built.
     */
    public MapDetails(JSONObject entry) throws JSONException {
        name = entry.getString("name");
        description = entry.getString("description");
        directory = entry.getString("directory");
        images = strings(entry.getJSONArray("images"));
        files = strings(entry.getJSONArray("files"));
    }

    /**
     * Copies a JSON array into a new list, keeping the order; an empty array gives an empty list.
     */
    private static ArrayList<String> strings(JSONArray array) throws JSONException {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }

    /**
     * The field order here must match writeToParcel exactly, including the two string lists, or
     * values land in the wrong fields.
     */
    protected MapDetails(Parcel in) {
        name = in.readString();
        description = in.readString();
        directory = in.readString();
        images = in.createStringArrayList();
        files = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(directory);
        dest.writeStringList(images);
        dest.writeStringList(files);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // ArrayAdapter labels each list row with this, so the list shows entry names.
        return name;
    }

    public static final Creator<MapDetails> CREATOR = new Creator<MapDetails>() {
        @Override
        public MapDetails createFromParcel(Parcel in) {
            return new MapDetails(in);
        }

        @Override
        public MapDetails[] newArray(int size) {
            return new MapDetails[size];
        }
    };
}
