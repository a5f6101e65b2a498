/*
 * Carries a link's title and package name through a Parcel, so lists of links can travel inside a
 * Bundle or an Intent.
 */
package app.mods.maps.furniture.adapters.models;

import android.os.Parcel;
import android.os.Parcelable;

/** A cross-promoted app: its title and package. */
public class AdLink implements Parcelable {
    public String title;
    public String packageName;

    public AdLink(String title, String packageName) {
        this.title = title;
        this.packageName = packageName;
    }

    /**
     * Reads the two strings in the order writeToParcel writes them, title first. Changing one
     * order without the other swaps the fields.
     */
    protected AdLink(Parcel in) {
        this(in.readString(), in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(packageName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AdLink> CREATOR = new Creator<AdLink>() {
        @Override
        public AdLink createFromParcel(Parcel in) {
            return new AdLink(in);
        }

        @Override
        public AdLink[] newArray(int size) {
            return new AdLink[size];
        }
    };
}
