/*
 * Wraps one fixed asset id together with the list of customer facilities tied to it, as parsed
 * from JSON by Gson. It parcels the id and then the typed customer list, and each customer in turn
 * parcels its own nested list. An instance can be made from a Parcel, through its static CREATOR,
 * or from the static Builder.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ModelAssetCustomersListTotalResponse implements Parcelable {
    @SerializedName("fixedAssetId")
    String fixedAssetId;

    public ArrayList<ModelAssetCustomersListIndividualCustomer> getCustomersList() {
        return customersList;
    }

    /**
     * Parsed from the soCustomersList key; the Java name drops the prefix.
     */
    @SerializedName("soCustomersList")
    ArrayList<ModelAssetCustomersListIndividualCustomer> customersList;

    public String getFixedAssetId() {
        return fixedAssetId;
    }


    public ModelAssetCustomersListTotalResponse(Parcel in) {
        this.fixedAssetId = in.readString();
        // Each customer's CREATOR also reads that customer's nested list, so this one call
        // restores the whole tree.
        this.customersList = in.createTypedArrayList(ModelAssetCustomersListIndividualCustomer.CREATOR);
    }

    /**
     * Final, so it must be assigned exactly once, which the static initializer below does when the
     * class loads.
     */
    public static final Creator<ModelAssetCustomersListTotalResponse> CREATOR;

    static {
        // The Creator made here is assigned to the static CREATOR field so the Parcel machinery
        // can find it.
        CREATOR = new Creator<ModelAssetCustomersListTotalResponse>() {
            @Override
            public ModelAssetCustomersListTotalResponse createFromParcel(Parcel source) {
                return new ModelAssetCustomersListTotalResponse(source);
            }

            @Override
            public ModelAssetCustomersListTotalResponse[] newArray(int size) {
                return new ModelAssetCustomersListTotalResponse[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fixedAssetId);
        // Must stay after the id to match the read order in the Parcel constructor.
        dest.writeTypedList(this.customersList);
    }

    /**
     * Setters return the builder for chaining; creator passes the builder to the Builder
     * constructor and returns the new response.
     */
    static class Builder {
        private String fixedAssetId;
        private ArrayList<ModelAssetCustomersListIndividualCustomer> customersList;


        public Builder setFixedAssetId(String fixedAssetId) {
            this.fixedAssetId = fixedAssetId;
            return this;
        }

        public Builder setCustomersList(ArrayList<ModelAssetCustomersListIndividualCustomer> customersList) {
            this.customersList = customersList;
            return this;
        }

        public ModelAssetCustomersListTotalResponse creator() {
            return new ModelAssetCustomersListTotalResponse(this);
        }
    }

    /**
     * The list reference is stored as given, not copied, so the caller and this object share one
     * list.
     */
    public ModelAssetCustomersListTotalResponse(Builder builder) {
        this.fixedAssetId = builder.fixedAssetId;
        this.customersList = builder.customersList;
    }
}
