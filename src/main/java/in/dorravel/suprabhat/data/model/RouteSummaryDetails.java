/*
 * Holds one route's summary as received in JSON: status, point counts, route name, start and stop
 * times, and a set of quantity and amount figures, all as strings except the leakage quantity,
 * which is a nullable Double. Ten of the sixteen fields have only getters, so once Gson or a
 * Parcel has filled them, only the balance, delivered, indent quantity, indent value, leakage and
 * loaded-crates values can change through setters. The Parcel format is a fixed sequence of
 * fifteen strings with one tagged value for leakage in fourteenth place.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RouteSummaryDetails implements Comparable<RouteSummaryDetails>, Parcelable {

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("totalPoints")
    private String totalPoints;
    @Expose
    @SerializedName("routeName")
    private String routeName;
    @Expose
    @SerializedName("startTime")
    private String startTime;
    @Expose
    @SerializedName("stopTime")
    private String stopTime;
    @Expose
    @SerializedName("vistitedPoints")
    private String vistitedPoints;
    @Expose
    @SerializedName("returnsQty")
    private String returnsQty;
    @Expose
    @SerializedName("receiptAmt")
    private String receiptAmt;
    @Expose
    @SerializedName("issuedQty")
    private String issuedQty;
    @Expose
    @SerializedName("excessQty")
    private String excessQty;
    /**
     * indentValue, deliveredQty, leakageQty, balanceQty and loadedCrates are package-private, so
     * classes in this package can reach them without the accessors.
     */
    @Expose
    @SerializedName("indentValue")
    String indentValue;

    @Expose
    @SerializedName("deliveredQty")
    String deliveredQty;

    @Expose
    @SerializedName("indentQty")
    private String indentQty;

    /**
     * Boxed and nullable; callers of getLeakageQty must check for null before unboxing, or a
     * missing key leads to NullPointerException.
     */
    @Expose
    @SerializedName("leackageQty")
    Double leakageQty;

    @Expose
    @SerializedName("balanceQty")
    String balanceQty;

    @Expose
    @SerializedName("loadedCrates")
    String loadedCrates;

    public String getBalanceQty() {
        return balanceQty;
    }

    public String getDeliveredQty() {
        return deliveredQty;
    }

    public String getExcessQty() {
        return excessQty;
    }

    public String getIndentQty() {
        return indentQty;
    }

    public String getIndentValue() {
        return indentValue;
    }

    public String getIssuedQty() {
        return issuedQty;
    }

    public Double getLeakageQty() {
        return leakageQty;
    }

    public String getLoadedCrates() {
        return loadedCrates;
    }

    public String getReceiptAmt() {
        return receiptAmt;
    }

    public String getReturnsQty() {
        return returnsQty;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public String getStopTime() {
        return stopTime;
    }

    public String getTotalPoints() {
        return totalPoints;
    }

    public String getVistitedPoints() {
        return vistitedPoints;
    }

    public void setBalanceQty(String balanceQty) {
        this.balanceQty = balanceQty;
    }

    public void setDeliveredQty(String deliveredQty) {
        this.deliveredQty = deliveredQty;
    }

    public void setIndentQty(String indentQty) {
        this.indentQty = indentQty;
    }

    public void setIndentValue(String indentValue) {
        this.indentValue = indentValue;
    }

    public void setLeakageQty(Double leakageQty) {
        this.leakageQty = leakageQty;
    }

    public void setLoadedCrates(String loadedCrates) {
        this.loadedCrates = loadedCrates;
    }

    /**
     * Android finds this creator by the field name CREATOR; createFromParcel calls the protected
     * Parcel constructor, the only constructor this class declares.
     */
    public static final Creator<RouteSummaryDetails> CREATOR = new Creator<RouteSummaryDetails>() {
        @Override
        public RouteSummaryDetails createFromParcel(Parcel in) {
            return new RouteSummaryDetails(in);
        }

        @Override
        public RouteSummaryDetails[] newArray(int size) {
            return new RouteSummaryDetails[size];
        }
    };

    /**
     * Reports every pair as equal, so a stable sort leaves summaries in their incoming order.
     */
    @Override
    public int compareTo(@NonNull RouteSummaryDetails o) {
        return 0;
    }


    /**
     * Reads in exactly the writeToParcel order; if a string read is moved, later strings land in
     * the wrong fields, and the readValue for leakageQty meets string data instead of its type
     * tag.
     */
    protected RouteSummaryDetails(Parcel in) {

        status = in.readString();
        totalPoints = in.readString();
        routeName = in.readString();
        startTime = in.readString();
        stopTime = in.readString();
        vistitedPoints = in.readString();
        returnsQty = in.readString();
        receiptAmt = in.readString();
        issuedQty = in.readString();
        excessQty = in.readString();
        indentValue = in.readString();
        deliveredQty = in.readString();
        indentQty = in.readString();
        // Read as a nullable value, in the same position where writeToParcel writes it.
        leakageQty = (Double) in.readValue(Double.class.getClassLoader());
        balanceQty = in.readString();
        loadedCrates = in.readString();

    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Fifteen strings plus one value; a new field needs a write here and a read at the same
        // position in the Parcel constructor.
        parcel.writeString(status);
        parcel.writeString(totalPoints);
        parcel.writeString(routeName);
        parcel.writeString(startTime);
        parcel.writeString(stopTime);
        parcel.writeString(vistitedPoints);
        parcel.writeString(returnsQty);
        parcel.writeString(receiptAmt);
        parcel.writeString(issuedQty);
        parcel.writeString(excessQty);
        parcel.writeString(indentValue);
        parcel.writeString(deliveredQty);
        parcel.writeString(indentQty);
        // writeValue keeps leakageQty nullable, such as when the JSON omitted the key.
        parcel.writeValue(leakageQty);
        parcel.writeString(balanceQty);
        parcel.writeString(loadedCrates);
    }
}
