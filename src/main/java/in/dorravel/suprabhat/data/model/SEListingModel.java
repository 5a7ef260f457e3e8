/*
 * Holds one listing entry decoded by Gson from the JSON keys name, role, qty and no_of_starts, and
 * carries it between Android components as a Parcelable. The Parcel constructor reads the fields
 * in exactly the order writeToParcel writes them, so the two must always change together.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SEListingModel implements Parcelable{

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("role")
    @Expose
    private String role;

    /**
     * Boxed Double rather than double, so it can be null; that is why it is written with
     * writeValue and read back with readValue, which keep a null intact.
     */
    @SerializedName("qty")
    @Expose
    private Double qty;

    @SerializedName("no_of_starts")
    @Expose
    private int noOfStarts;

    protected SEListingModel(Parcel in) {
        name = in.readString();
        role = in.readString();
        qty = (Double) in.readValue(Double.class.getClassLoader());
        noOfStarts = in.readInt();
    }

    public static final Creator<SEListingModel> CREATOR = new Creator<SEListingModel>() {
        @Override
        public SEListingModel createFromParcel(Parcel in) {
            return new SEListingModel(in);
        }

        @Override
        public SEListingModel[] newArray(int size) {
            return new SEListingModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(role);
        dest.writeValue(qty);
        dest.writeInt(noOfStarts);
    }
}
