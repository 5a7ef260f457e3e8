/*
 * Holds the shift, route id and subscription id of one route subscription as strings, read from
 * JSON by their @SerializedName keys and passed as a Parcelable. Its only constructor is the
 * protected one that reads a Parcel.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RouteSubscriptionDetails implements Parcelable {
    static public final Creator<RouteSubscriptionDetails> CREATOR = new Creator<RouteSubscriptionDetails>() {
        @Override
        public RouteSubscriptionDetails createFromParcel(Parcel in) {
            return new RouteSubscriptionDetails(in);
        }

        @Override
        public RouteSubscriptionDetails[] newArray(int size) {
            return new RouteSubscriptionDetails[size];
        }
    };
    @Expose
    @SerializedName("shift")
    private String shift;
    @Expose
    @SerializedName("routeId")
    private String routeId;
    @Expose
    @SerializedName("subscriptionId")
    String subscriptionId;

    /**
     * Reads shift, subscriptionId, routeId, which is the writeToParcel order and differs from the
     * declaration order; keep the two methods matching each other rather than the field list.
     */
    protected RouteSubscriptionDetails(Parcel in) {
        shift = in.readString();
        subscriptionId = in.readString();
        routeId = in.readString();
    }



    public String getRouteId() {
        return routeId;
    }

    public String getShift() {
        return shift;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setShift(String shift) {
        this.shift = shift;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shift);
        dest.writeString(subscriptionId);
        dest.writeString(routeId);
    }
}
