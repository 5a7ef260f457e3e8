/*
 * Holds one route's payment totals plus its per-customer payment list, filled by Gson and carried
 * between Android components as a Parcel. The Parcel constructor and writeToParcel must stay in
 * step, reading and writing three strings, a double and then a typed list in that order, because
 * Parcel data is read by position with no field names.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentListDetails implements Comparable<PaymentListDetails>, Parcelable {

    /**
     * Android finds this static field by name to rebuild instances from a Parcel; newArray returns
     * an array of nulls of the requested size.
     */
    public static final Creator<PaymentListDetails> CREATOR = new Creator<PaymentListDetails>() {
        @Override
        public PaymentListDetails createFromParcel(Parcel in) {
            return new PaymentListDetails(in);
        }

        @Override
        public PaymentListDetails[] newArray(int size) {
            return new PaymentListDetails[size];
        }
    };

    @SerializedName("routeId")
    private String routeId;

    @SerializedName("routeName")
    private String routeName;

    @SerializedName("totalCustomers")
    private String totalCustomers;

    @SerializedName("totalPaymentAmount")
    private double totalPaymentAmount;

    @Expose
    @SerializedName("customerDetails")
    private List<PaymentsListCustomerWiseDetails> paymentsListCustomerWiseDetails;

    /**
     * Passing the nested element CREATOR lets the list be rebuilt as
     * PaymentsListCustomerWiseDetails objects; a list written as null reads back as null.
     */
    protected PaymentListDetails(Parcel in) {
        routeId = in.readString();
        routeName = in.readString();
        totalCustomers = in.readString();
        totalPaymentAmount = in.readDouble();
        paymentsListCustomerWiseDetails = in.createTypedArrayList(PaymentsListCustomerWiseDetails.CREATOR);
    }

    public List<PaymentsListCustomerWiseDetails> getPaymentsListCustomerWiseDetails() {
        return paymentsListCustomerWiseDetails;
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

    public double getTotalPaymentAmount() {
        return totalPaymentAmount;
    }

    public void setPaymentsListCustomerWiseDetails(List<PaymentsListCustomerWiseDetails> paymentsListCustomerWiseDetails) {
        this.paymentsListCustomerWiseDetails = paymentsListCustomerWiseDetails;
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

    public void setTotalPaymentAmount(double totalPaymentAmount) {
        this.totalPaymentAmount = totalPaymentAmount;
    }

    /**
     * Every pair compares equal, so a stable sort such as Collections.sort leaves the elements in
     * their existing order.
     */
    @Override
    public int compareTo(@NonNull PaymentListDetails o) {
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(routeId);
        dest.writeString(routeName);
        dest.writeString(totalCustomers);
        dest.writeDouble(totalPaymentAmount);
        dest.writeTypedList(paymentsListCustomerWiseDetails);
    }
}
