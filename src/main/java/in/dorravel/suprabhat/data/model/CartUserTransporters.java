/*
 * Describes a transporter with its id, name and list of branches, read from JSON by Gson and
 * passed between Android components as a Parcelable. Objects come from Gson, from the Builder, or
 * from the Parcel constructor. The Builder defaults a null id or name to an empty string but
 * passes the branch list through as given. writeToParcel and the Parcel constructor share the
 * order id, name, selected, branches, and each branch travels through
 * CartUserTransportersBranches.CREATOR.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CartUserTransporters implements Parcelable{

    @SerializedName("transPorterId")
    String transPorterId;
    @SerializedName("transPorterName")
    String transPorterName;
    /**
     * Starts as an empty ArrayList, so the Parcel constructor has a list to fill. Field
     * initializers run before the constructor body, so the list already exists when readTypedList
     * is called.
     */
    @Expose
    @SerializedName("branches")
    List<CartUserTransportersBranches> transporterBranches = new ArrayList<>();

    /**
     * Starts at 0 and is carried through the parcel, but this class has no getter or setter for
     * it.
     */
    private int selected = 0;

    private CartUserTransporters(Builder builder) {
        this.transPorterId = builder.transPorterId != null ? builder.transPorterId : "";
        this.transPorterName = builder.transPorterName != null ? builder.transPorterName : "";
        // Stores the same list reference the builder holds, so later changes to that list show
        // through here.
        this.transporterBranches = builder.transporterBranches;
    }

    public static final Parcelable.Creator<CartUserTransporters> CREATOR = new Parcelable.Creator<CartUserTransporters>() {
        @Override
        public CartUserTransporters createFromParcel(Parcel source) {
            return new CartUserTransporters(source);
        }

        @Override
        public CartUserTransporters[] newArray(int size) {
            return new CartUserTransporters[size];
        }
    };

    public String getTransPorterId() {
        return transPorterId;
    }

    public String getTransPorterName() {
        return transPorterName;
    }

    public List<CartUserTransportersBranches> getTransporterBranches() {
        return transporterBranches;
    }

    public void setTransPorterId(String transPorterId) {
        this.transPorterId = transPorterId;
    }

    public void setTransPorterName(String transPorterName) {
        this.transPorterName = transPorterName;
    }

    public void setTransporterBranches(List<CartUserTransportersBranches> transporterBranches) {
        this.transporterBranches = transporterBranches;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static class Builder {

        private String transPorterId;
        private String transPorterName;
        private List<CartUserTransportersBranches> transporterBranches;
        private int selected;

        public CartUserTransporters create() {
            return new CartUserTransporters(this);
        }

        public Builder setTransPorterId(String val){
            transPorterId = val;
            return this;
        }
        public Builder setTransPorterName(String val){
            transPorterName = val;
            return this;
        }
        public Builder setTransporterBranches(List<CartUserTransportersBranches> val){
            transporterBranches = val;
            return this;
        }
    }


    /**
     * Branches go last through writeTypedList, which writes each element with its own
     * writeToParcel. The read side must pass the matching creator.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transPorterId);
        dest.writeString(transPorterName);
        dest.writeInt(selected);
        dest.writeTypedList(transporterBranches);
    }
    /**
     * Reads in write order, then fills the list made by the field initializer with branches
     * rebuilt through CartUserTransportersBranches.CREATOR.
     */
    public CartUserTransporters(Parcel parcel) {
        transPorterId = parcel.readString();
        transPorterName = parcel.readString();
        selected = parcel.readInt();
        parcel.readTypedList(transporterBranches, CartUserTransportersBranches.CREATOR);
    }
}
