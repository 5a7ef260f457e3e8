/*
 * Describes one branch of a transporter: a branch id and name, linked back to its transporter
 * through transporterId. Gson maps it from JSON, and it is passed as a Parcelable, including as an
 * element of CartUserTransporters' branch list. Unlike the address and transporter builders, its
 * Builder copies values as given, so unset strings stay null. writeToParcel and the Parcel
 * constructor share the order branchId, branchName, transporterId, selected.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CartUserTransportersBranches implements Parcelable{

    @SerializedName("branchId")
    String branchId;
    @SerializedName("branchName")
    String branchName;
    /**
     * The field is spelled transporterId, while the builder field is transPorterId. The builder
     * constructor copies across the two spellings.
     */
    @SerializedName("transporterId")
    String transporterId;
    /**
     * Starts at 0 and is carried through the parcel after the three strings.
     */
    private int selected = 0;

    /**
     * Copies the builder values without null checks. A branch built without calling setBranchName,
     * for example, has a null name.
     */
    private CartUserTransportersBranches(Builder builder) {
        this.branchId = builder.branchId;
        this.branchName = builder.branchName;
        this.transporterId = builder.transPorterId;
    }



    /**
     * Used by CartUserTransporters when it calls readTypedList, to rebuild each branch element in
     * turn.
     */
    public static final Parcelable.Creator<CartUserTransportersBranches> CREATOR = new Parcelable.Creator<CartUserTransportersBranches>() {
        @Override
        public CartUserTransportersBranches createFromParcel(Parcel source) {
            return new CartUserTransportersBranches(source);
        }

        @Override
        public CartUserTransportersBranches[] newArray(int size) {
            return new CartUserTransportersBranches[size];
        }
    };

    public String getBranchId() {
        return branchId;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getTransporterId() {
        return transporterId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setTransporterId(String transPorterId) {
        this.transporterId = transPorterId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static class Builder {
        private String branchId;
        private String branchName;
        private String transPorterId;
        private int selected;

        public CartUserTransportersBranches create() {
            return new CartUserTransportersBranches(this);
        }

        public Builder setBranchId(String val){
            branchId = val;
            return this;
        }
        public Builder setBranchName(String val){
            branchName = val;
            return this;
        }
        public Builder setTransporterId(String val){
            transPorterId = val;
            return this;
        }
    }


    /**
     * Writes the three strings, then selected. Any change here must be mirrored in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(branchId);
        dest.writeString(branchName);
        dest.writeString(transporterId);
        dest.writeInt(selected);
    }
    public CartUserTransportersBranches(Parcel parcel) {
        branchId = parcel.readString();
        branchName = parcel.readString();
        transporterId = parcel.readString();
        selected = parcel.readInt();
    }
}
