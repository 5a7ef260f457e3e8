/*
 * Describes one unpaid entry, made of a party, a due amount, a delivery point, a route and a
 * mobile number. Gson fills it from JSON, and Android can pass it between components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * because a Parcel is read back strictly in sequence.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnpaidDetails implements Parcelable {

    @SerializedName("partyId")
    @Expose
    private String partyId;

    @SerializedName("dueAmount")
    @Expose
    private String dueAmount;

    @SerializedName("deliveryPoint")
    @Expose
    private String deliveryPoint;

    /**
     * Stored as route, but bound to the JSON key "routeName".
     */
    @SerializedName("routeName")
    @Expose
    private String route;

    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;

    /**
     * Reads the fields in the order writeToParcel writes them: mobileNumber, partyId,
     * deliveryPoint, route, dueAmount. Swapping any two reads would put one value into the other's
     * field without any error.
     */
    protected UnpaidDetails(Parcel in) {
        mobileNumber = in.readString();
        partyId = in.readString();
        deliveryPoint = in.readString();
        route = in.readString();
        dueAmount = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances from a
     * Parcel; newArray only allocates an empty array of the requested size.
     */
    public static final Creator<UnpaidDetails> CREATOR = new Creator<UnpaidDetails>() {
        @Override
        public UnpaidDetails createFromParcel(Parcel in) {
            return new UnpaidDetails(in);
        }

        @Override
        public UnpaidDetails[] newArray(int size) {
            return new UnpaidDetails[size];
        }
    };

    public String getDeliveryPoint() {
        return deliveryPoint;
    }

    public String getDueAmount() {
        return dueAmount;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getPartyId() {
        return partyId;
    }

    public String getRoute() {
        return route;
    }

    public void setDeliveryPoint(String deliveryPoint) {
        this.deliveryPoint = deliveryPoint;
    }

    public void setDueAmount(String dueAmount) {
        this.dueAmount = dueAmount;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order is the contract with the Parcel constructor. A new field must be added at the
        // same position in both places.
        parcel.writeString(mobileNumber);
        parcel.writeString(partyId);
        parcel.writeString(deliveryPoint);
        parcel.writeString(route);
        parcel.writeString(dueAmount);
    }
}
