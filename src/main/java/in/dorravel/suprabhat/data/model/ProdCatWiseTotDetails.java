/*
 * Holds one category's route totals together with the product rows of that category. The totals
 * are indent, delivered, loaded, leakage, balance and return quantities, all kept as strings. Gson
 * reads it from the annotated JSON keys, or callers build it through the all-arguments
 * constructor. It is Parcelable: writeToParcel and the protected Parcel constructor carry the
 * seven strings, the nested product list and returnQty in one fixed order, and CREATOR rebuilds
 * instances from that layout. The isExpanded flag is a separate view-state field that travels with
 * neither form.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProdCatWiseTotDetails implements Comparable<RouteSummaryDetails>, Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("indentQty")
    @Expose
    private String indentQty;
    @SerializedName("deliveredQty")
    @Expose
    private String deliveredQty;
    @SerializedName("loadedQty")
    @Expose
    private String loadedQty;
    @SerializedName("leakageQty")
    @Expose
    private String leakageQty;
    @SerializedName("balanceQty")
    @Expose
    private String balanceQty;
    @SerializedName("returnQty")
    @Expose
    private String returnQty;
    /**
     * Starts as an empty list, but the constructor and the setter replace it with whatever they
     * are given, null included.
     */
    @SerializedName("productDetails")
    @Expose
    private ArrayList<TotalSummaryProductDetails> totalSummaryProductDetails = new ArrayList<TotalSummaryProductDetails>();

    /**
     * Not annotated for Gson and not written to the parcel, so a freshly unparceled instance
     * always reports false.
     */
    boolean isExpanded;

    /**
     * The argument order puts the product list before returnQty, the same order the parcel uses.
     */
    public ProdCatWiseTotDetails(String id, String name, String indentQty, String deliveredQty, String loadedQty, String leakageQty, String balanceQty, ArrayList<TotalSummaryProductDetails> totalSummaryProductDetails, String returnQty) {
        this.id = id;
        this.name = name;
        this.indentQty = indentQty;
        this.deliveredQty = deliveredQty;
        this.loadedQty = loadedQty;
        this.leakageQty = leakageQty;
        this.balanceQty = balanceQty;
        this.totalSummaryProductDetails = totalSummaryProductDetails;
        this.returnQty = returnQty;
    }

    public String getBalanceQty() {
        return balanceQty;
    }

    public String getDeliveredQty() {
        return deliveredQty;
    }

    public String getId() {
        return id;
    }

    public String getIndentQty() {
        return indentQty;
    }

    public String getLeakageQty() {
        return leakageQty;
    }

    public String getLoadedQty() {
        return loadedQty;
    }

    public String getName() {
        return name;
    }

    public String getReturnQty() {
        return returnQty;
    }

    public ArrayList<TotalSummaryProductDetails> getTotalSummaryProductDetails() {
        return totalSummaryProductDetails;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setBalanceQty(String balanceQty) {
        this.balanceQty = balanceQty;
    }

    public void setDeliveredQty(String deliveredQty) {
        this.deliveredQty = deliveredQty;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndentQty(String indentQty) {
        this.indentQty = indentQty;
    }

    public void setLeakageQty(String leakageQty) {
        this.leakageQty = leakageQty;
    }

    public void setLoadedQty(String loadedQty) {
        this.loadedQty = loadedQty;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReturnQty(String returnQty) {
        this.returnQty = returnQty;
    }

    public void setTotalSummaryProductDetails(ArrayList<TotalSummaryProductDetails> totalSummaryProductDetails) {
        this.totalSummaryProductDetails = totalSummaryProductDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int compareTo(@NonNull RouteSummaryDetails routeSummaryDetails) {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor read for read. Moving any write makes every
        // later field read the wrong value.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.indentQty);
        dest.writeString(this.deliveredQty);
        dest.writeString(this.loadedQty);
        dest.writeString(this.leakageQty);
        dest.writeString(this.balanceQty);
        // writeTypedList writes the element count and then each element through its own
        // writeToParcel. A null list is written as a count of -1.
        dest.writeTypedList(this.totalSummaryProductDetails);
        dest.writeString(this.returnQty);
    }

    protected ProdCatWiseTotDetails(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.indentQty = in.readString();
        this.deliveredQty = in.readString();
        this.loadedQty = in.readString();
        this.leakageQty = in.readString();
        this.balanceQty = in.readString();
        // Rebuilds each product with the element type's CREATOR. A -1 count comes back as null,
        // not as an empty list.
        this.totalSummaryProductDetails = in.createTypedArrayList(TotalSummaryProductDetails.CREATOR);
        this.returnQty = in.readString();
    }

    /**
     * The CREATOR constructs this class from the parcel.
     */
    public static final Creator<ProdCatWiseTotDetails> CREATOR = new Creator<ProdCatWiseTotDetails>() {
        @Override
        public ProdCatWiseTotDetails createFromParcel(Parcel source) {
            return new ProdCatWiseTotDetails(source);
        }

        @Override
        public ProdCatWiseTotDetails[] newArray(int size) {
            return new ProdCatWiseTotDetails[size];
        }
    };
}
