/*
 * Holds one route's dues summary: route id and name, a customer count kept as text, the total
 * amount due, and a per-customer breakdown list. Gson fills it from JSON using the SerializedName
 * keys, and Android passes it between components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the five values in the same order, because a Parcel is read back by
 * position rather than by name.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DuesListDetails implements Comparable<DuesListDetails>, Parcelable {

    /**
     * Filled from the JSON key "customerDetails". Each element is parcelled in turn through
     * DuesListCustomerWiseDetails.CREATOR.
     */
    @Expose
    @SerializedName("customerDetails")
    private List<DuesListCustomerWiseDetails> customerWiseDetailsDuesList;
    @SerializedName("routeId")
    private String routeId;
    @SerializedName("routeName")
    private String routeName;
    /**
     * Kept as a String as delivered, so callers needing arithmetic must parse it themselves.
     */
    @SerializedName("totalCustomers")
    private String totalCustomers;
    @SerializedName("totalDueAmount")
    private double totalDueAmount;

    /**
     * Reads in exactly the order writeToParcel writes: three strings, one double, then the typed
     * list. A new field must go at the same position in both methods, or every later value is read
     * into the wrong field.
     */
    protected DuesListDetails(Parcel in) {
        routeId = in.readString();
        routeName = in.readString();
        totalCustomers = in.readString();
        totalDueAmount = in.readDouble();
        // A null list passed to writeTypedList comes back here as null, not as an empty list, so
        // callers still need a null check after unparcelling.
        customerWiseDetailsDuesList = in.createTypedArrayList(DuesListCustomerWiseDetails.CREATOR);
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate arrays of them.
     */
    public static final Creator<DuesListDetails> CREATOR = new Creator<DuesListDetails>() {
        @Override
        public DuesListDetails createFromParcel(Parcel in) {
            return new DuesListDetails(in);
        }

        @Override
        public DuesListDetails[] newArray(int size) {
            return new DuesListDetails[size];
        }
    };

    public List<DuesListCustomerWiseDetails> getCustomerWiseDetailsDuesList() {
        return customerWiseDetailsDuesList;
    }

    public String getRouteId() {
        return routeId;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getTotalCustomers() {
        return totalCustomers;
    }

    public double getTotalDueAmount() {
        return totalDueAmount;
    }

    public void setCustomerWiseDetailsDuesList(List<DuesListCustomerWiseDetails> customerWiseDetailsDuesList) {
        this.customerWiseDetailsDuesList = customerWiseDetailsDuesList;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setTotalCustomers(String totalCustomers) {
        this.totalCustomers = totalCustomers;
    }

    public void setTotalDueAmount(double totalDueAmount) {
        this.totalDueAmount = totalDueAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here defines the layout that the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(routeId);
        dest.writeString(routeName);
        dest.writeString(totalCustomers);
        dest.writeDouble(totalDueAmount);
        dest.writeTypedList(customerWiseDetailsDuesList);
    }

    @Override
    public int compareTo(@NonNull DuesListDetails o) {
        return 0;
    }
}
