/*
 * Holds one parsed reply to a customer-wise balances request. Gson fills the response message, a
 * customer count kept as text, the per-customer balance rows and a list of hierarchy levels from
 * the JSON keys named in the annotations. The nested IndividualLevels type carries one level
 * string and can be made three ways: by Gson through its empty constructor, through its Builder,
 * or from a Parcel via CREATOR, which reads back the one string that writeToParcel writes.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CustomerWiseBalancesListResponse {

    @Expose
    @SerializedName("responseMessage")
    private String responseMessage;

    /**
     * Filled from the JSON key recordsFiltered, not a key matching the field name, and kept as a
     * String, so a caller that needs a number has to parse it.
     */
    @Expose
    @SerializedName("recordsFiltered")
    private String totalCustomersCount;

    /**
     * Starts as an empty list, so a reply without this key still gives a non-null list; a setter
     * call can replace it with null. The same default applies to the levels list below.
     */
    @Expose
    @SerializedName("customerWiseBalancesList")
    private List<CustomerWiseBalancesList> consumerWiseBalancesList = new ArrayList<>();

    @Expose
    @SerializedName("partyHierarchyList")
    private List<IndividualLevels> levelsList = new ArrayList<>();




    public List<CustomerWiseBalancesList> getConsumerWiseBalancesList() {
        return consumerWiseBalancesList;
    }

    public List<IndividualLevels> getLevelsList() {
        return levelsList;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getTotalCustomersCount() {
        return totalCustomersCount;
    }

    public void setConsumerWiseBalancesList(List<CustomerWiseBalancesList> consumerWiseBalancesList) {
        this.consumerWiseBalancesList = consumerWiseBalancesList;
    }

    public void setLevelsList(List<IndividualLevels> levelsList) {
        this.levelsList = levelsList;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setTotalCustomersCount(String totalCustomersCount) {
        this.totalCustomersCount = totalCustomersCount;
    }

    public static class IndividualLevels implements Parcelable {
        @Expose
        @SerializedName("level")
        public String level = "";

        /**
         * Copies the Builder's level: a Builder whose setLevel was never called passes its ""
         * default, while setLevel(null) passes null on.
         */
        public IndividualLevels(Builder builder) {

            level = builder.level;

        }

        public static CustomerWiseBalancesListResponse.IndividualLevels.Builder builder() {
            return new CustomerWiseBalancesListResponse.IndividualLevels.Builder();
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            // The only value written. The Parcel constructor reads exactly one string back, so any
            // field added here needs a matching read at the same position.
            dest.writeString(level);
        }

        /**
         * Parcel readers look for a public static field named CREATOR, which this field provides.
         */
        public static final Parcelable.Creator CREATOR = new Parcelable.Creator<CustomerWiseBalancesListResponse.IndividualLevels>() {
            @Override
            public CustomerWiseBalancesListResponse.IndividualLevels createFromParcel(Parcel source) {
                return new CustomerWiseBalancesListResponse.IndividualLevels(source);
            }

            @Override
            public CustomerWiseBalancesListResponse.IndividualLevels[] newArray(int size) {
                return new CustomerWiseBalancesListResponse.IndividualLevels[size];
            }
        };

        public IndividualLevels() {
        }

        protected IndividualLevels(Parcel in) {

            // readString gives null where null was written, so a level set to null comes back as
            // null.
            this.level = in.readString();

        }

        public static class Builder {

            private String level = "";


            public CustomerWiseBalancesListResponse.IndividualLevels build() {
                return new CustomerWiseBalancesListResponse.IndividualLevels(this);
            }

            public CustomerWiseBalancesListResponse.IndividualLevels.Builder setLevel(String level) {
                this.level = level;
                return this;
            }



        }
    }
}
