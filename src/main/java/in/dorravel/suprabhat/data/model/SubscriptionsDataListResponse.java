/*
 * Holds one subscription entry from a JSON response, mapped by Gson through the @SerializedName
 * keys. It has customer, route, trip, date and type values as strings, plus two nested lists. It
 * also implements Parcelable so an instance can be passed between Android components. However, the
 * Parcel constructor and writeToParcel carry only nine of its string fields, in one fixed order. A
 * copy rebuilt through CREATOR therefore has productDetails, EligibleProductsList and
 * isCardSubscription null, whatever the source instance held.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubscriptionsDataListResponse implements Parcelable {

    /**
     * The JSON key is CustomerId with a capital C. Gson matches the serialized name exactly, so a
     * lowercase customerId key would not fill this field.
     */
    @Expose
    @SerializedName("CustomerId")
    private String customerId;
    @Expose
    @SerializedName("routeId")
    private String routeId;
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("count")
    private String count;
    @Expose
    @SerializedName("productDetails")
    private List<ProductDetail> productDetails = null;
    @Expose
    @SerializedName("subscriptionId")
    private String subscriptionId;
    /**
     * Filled from the JSON key tripNum, while the accessors use tripNumber.
     */
    @Expose
    @SerializedName("tripNum")
    private String tripNumber;
    @Expose
    @SerializedName("subscriptionTypeId")
    private String subscriptionTypeId;
    @Expose
    @SerializedName("routeName")
    private String routeName;
    @Expose
    @SerializedName("facilityName")
    private String facilityName;
    /**
     * Filled from the JSON key routeProductList. The field name starts with a capital letter, and
     * the getter and setter use it as it stands.
     */
    @Expose
    @SerializedName("routeProductList")
    private List<EligibleIndentDetails> EligibleProductsList = null;

    /**
     * Kept as the received string; nothing here reads it as a boolean.
     */
    @Expose
    @SerializedName("isCardSubscription")
    private String isCardSubscription;

    public String getIsCardSubscription() {
        return isCardSubscription;
    }

    public void setIsCardSubscription(String isCardSubscription) {
        this.isCardSubscription = isCardSubscription;
    }

    /**
     * Reads the nine strings in exactly the order writeToParcel writes them, so reordering either
     * side alone moves values into the wrong fields. Fields not read here keep their initial null.
     */
    protected SubscriptionsDataListResponse(Parcel in) {
        customerId = in.readString();
        routeId = in.readString();
        date = in.readString();
        count = in.readString();
        subscriptionId = in.readString();
        tripNumber = in.readString();
        subscriptionTypeId = in.readString();
        routeName = in.readString();
        facilityName = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild instances from a Parcel, and newArray to allocate
     * typed arrays of them.
     */
    public static final Creator<SubscriptionsDataListResponse> CREATOR = new Creator<SubscriptionsDataListResponse>() {
        @Override
        public SubscriptionsDataListResponse createFromParcel(Parcel in) {
            return new SubscriptionsDataListResponse(in);
        }

        @Override
        public SubscriptionsDataListResponse[] newArray(int size) {
            return new SubscriptionsDataListResponse[size];
        }
    };

    public String getCount() {
        return count;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDate() {
        return date;
    }

    /**
     * Returns the list reference itself, so changes the caller makes to it show up in this object.
     */
    public List<EligibleIndentDetails> getEligibleProductsList() {
        return EligibleProductsList;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public List<ProductDetail> getProductDetails() {
        return productDetails;
    }

    public String getRouteId() {
        return routeId;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public String getSubscriptionTypeId() {
        return subscriptionTypeId;
    }

    public String getTripNumber() {
        return tripNumber;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEligibleProductsList(List<EligibleIndentDetails> eligibleProductsList) {
        EligibleProductsList = eligibleProductsList;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public void setProductDetails(List<ProductDetail> productDetails) {
        this.productDetails = productDetails;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public void setSubscriptionTypeId(String subscriptionTypeId) {
        this.subscriptionTypeId = subscriptionTypeId;
    }

    public void setTripNumber(String tripNumber) {
        this.tripNumber = tripNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the nine scalar strings. Neither list nor isCardSubscription is written, which
     * matches the constructor, since it does not read them either.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(customerId);
        dest.writeString(routeId);
        dest.writeString(date);
        dest.writeString(count);
        dest.writeString(subscriptionId);
        dest.writeString(tripNumber);
        dest.writeString(subscriptionTypeId);
        dest.writeString(routeName);
        dest.writeString(facilityName);
    }
}
