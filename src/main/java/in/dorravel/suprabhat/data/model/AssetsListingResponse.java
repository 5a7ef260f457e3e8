/*
 * Models a listing reply in which Gson turns the customerList JSON array into per-party entries,
 * each carrying its own assetList of AllocatedAssetDetails. An enableScanIcon value is kept
 * alongside as a String. Only the nested entry class is Parcelable, so a single party's entry and
 * its assets can be passed between Android components, but the outer response cannot.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AssetsListingResponse {

    /**
     * The JSON key is customerList although the field is named customerWiseAssets. A missing key
     * leaves the list null, and iterating it without a check would throw.
     */
    @SerializedName("customerList")

    public ArrayList<CustomerWiseAllocatedAssetsResponse> customerWiseAssets;

    @SerializedName("enableScanIcon")
    public String enableScanIcon;

    public ArrayList<CustomerWiseAllocatedAssetsResponse> getCustomerWiseAssets() {
        return customerWiseAssets;
    }

    public String getEnableScanIcon() {
        return enableScanIcon;
    }

    public void setCustomerWiseAssets(ArrayList<CustomerWiseAllocatedAssetsResponse> customerWiseAssets) {
        this.customerWiseAssets = customerWiseAssets;
    }

    public void setEnableScanIcon(String enableScanIcon) {
        this.enableScanIcon = enableScanIcon;
    }

    /**
     * A static nested class, so instances do not hold a reference to an enclosing
     * AssetsListingResponse. Its CREATOR is a static field, so the Android framework can find it
     * through reflection when unparcelling these objects.
     */
    public static class CustomerWiseAllocatedAssetsResponse implements Parcelable {

        @SerializedName("id")
        public String id;

        @SerializedName("partyName")
        public String partyName;

        @SerializedName("distributorId")
        public String distributorId;

        @SerializedName("type")
        public String type;

        /**
         * The assetList key also lands in a field named customerWiseAssets, the same name as the
         * outer list, but this one holds AllocatedAssetDetails rather than party entries.
         */
        @SerializedName("assetList")
        public ArrayList<AllocatedAssetDetails> customerWiseAssets;


        /**
         * Reads in the order writeToParcel writes: four strings, then the typed list.
         * createTypedArrayList rebuilds each element with AllocatedAssetDetails.CREATOR. It
         * returns null when a null list was written, because writeTypedList records a null list as
         * length -1.
         */
        protected CustomerWiseAllocatedAssetsResponse(Parcel in) {
            id = in.readString();
            partyName = in.readString();
            distributorId = in.readString();
            type = in.readString();
            customerWiseAssets = in.createTypedArrayList(AllocatedAssetDetails.CREATOR);
        }

        public static final Creator<CustomerWiseAllocatedAssetsResponse> CREATOR = new Creator<CustomerWiseAllocatedAssetsResponse>() {
            @Override
            public CustomerWiseAllocatedAssetsResponse createFromParcel(Parcel in) {
                return new CustomerWiseAllocatedAssetsResponse(in);
            }

            @Override
            public CustomerWiseAllocatedAssetsResponse[] newArray(int size) {
                return new CustomerWiseAllocatedAssetsResponse[size];
            }
        };

        public ArrayList<AllocatedAssetDetails> getCustomerWiseAssets() {
            return customerWiseAssets;
        }

        public String getDistributorId() {
            return distributorId;
        }

        public String getId() {
            return id;
        }

        public String getPartyName() {
            return partyName;
        }

        public String getType() {
            return type;
        }

        public void setCustomerWiseAssets(ArrayList<AllocatedAssetDetails> customerWiseAssets) {
            this.customerWiseAssets = customerWiseAssets;
        }

        public void setDistributorId(String distributorId) {
            this.distributorId = distributorId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPartyName(String partyName) {
            this.partyName = partyName;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * writeTypedList writes each element through that element's own writeToParcel, so
         * AllocatedAssetDetails must also keep its own writing and reading in step.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(partyName);
            dest.writeString(distributorId);
            dest.writeString(type);
            dest.writeTypedList(customerWiseAssets);
        }
    }
}
