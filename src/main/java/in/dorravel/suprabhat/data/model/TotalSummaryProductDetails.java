/*
 * Models the per-product totals of a summary: indent, delivered, loaded, leakage and balance
 * quantities with their unit text, plus a list of batch entries. It is bound by Gson and can be
 * passed between Android components as a Parcelable. Instances come from Gson, from the parcel
 * constructor through CREATOR, or from the field constructor. The parcel constructor and
 * writeToParcel must keep the same ten-step field order, or a round trip will not return the same
 * values.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TotalSummaryProductDetails implements Parcelable {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("indentQty")
    public double indentQty;
    @SerializedName("deliveredQty")
    public double deliveredQty;
    @SerializedName("loadedQty")
    public double loadedQty;
    @SerializedName("leakageQty")
    public double leakageQty;
    @SerializedName("balanceQty")
    public double balanceQty;
    @SerializedName("uomDescription")
    public String uomDescription;
    @SerializedName("qtyStr")
    public String qtyStr;
    /**
     * The JSON key is batchSummary; the field may be null when the key is absent or when the
     * object came from the field constructor.
     */
    @SerializedName("batchSummary")
    public List<BullDetails> bullBatchSummary;

    public List<BullDetails> getBullBatchSummary() {
        return bullBatchSummary;
    }

    public void setBullBatchSummary(List<BullDetails> bullBatchSummary) {
        this.bullBatchSummary = bullBatchSummary;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: two strings, five doubles,
     * two strings, then the typed list. A change to either order must be made in the other as
     * well.
     */
    public TotalSummaryProductDetails(Parcel in) {
        id = in.readString();
        name = in.readString();
        indentQty = in.readDouble();
        deliveredQty = in.readDouble();
        loadedQty = in.readDouble();
        leakageQty = in.readDouble();
        balanceQty = in.readDouble();
        uomDescription = in.readString();
        qtyStr = in.readString();
        // createTypedArrayList returns null when a null list was written, so a null batch summary
        // survives the round trip as null rather than as an empty list.
        bullBatchSummary = in.createTypedArrayList(BullDetails.CREATOR);
    }


    public String getQtyStr() {
        return qtyStr;
    }

    public void setQtyStr(String qtyStr) {
        this.qtyStr = qtyStr;
    }

    public static final Creator<TotalSummaryProductDetails> CREATOR = new Creator<TotalSummaryProductDetails>() {
        @Override
        public TotalSummaryProductDetails createFromParcel(Parcel in) {
            return new TotalSummaryProductDetails(in);
        }

        @Override
        public TotalSummaryProductDetails[] newArray(int size) {
            return new TotalSummaryProductDetails[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getIndentQty() {
        return indentQty;
    }

    public void setIndentQty(double indentQty) {
        this.indentQty = indentQty;
    }

    public double getDeliveredQty() {
        return deliveredQty;
    }

    public void setDeliveredQty(double deliveredQty) {
        this.deliveredQty = deliveredQty;
    }

    public double getLoadedQty() {
        return loadedQty;
    }

    public void setLoadedQty(double loadedQty) {
        this.loadedQty = loadedQty;
    }

    public double getLeakageQty() {
        return leakageQty;
    }

    public void setLeakageQty(double leakageQty) {
        this.leakageQty = leakageQty;
    }

    public double getBalanceQty() {
        return balanceQty;
    }

    public void setBalanceQty(double balanceQty) {
        this.balanceQty = balanceQty;
    }

    public String getUomDescription() {
        return uomDescription;
    }

    public void setUomDescription(String uomDescription) {
        this.uomDescription = uomDescription;
    }

    /**
     * Sets eight of the ten fields; qtyStr and bullBatchSummary stay null until their setters run.
     */
    public TotalSummaryProductDetails(String id, String name, double indentQty, double deliveredQty, double loadedQty, double leakageQty, double balanceQty, String uomDescription) {
        this.id = id;
        this.name = name;
        this.indentQty = indentQty;
        this.deliveredQty = deliveredQty;
        this.loadedQty = loadedQty;
        this.leakageQty = leakageQty;
        this.balanceQty = balanceQty;
        this.uomDescription = uomDescription;
    }

    @Override
    public int describeContents() {
        // Zero, as this class writes no file descriptors of its own.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeDouble(indentQty);
        dest.writeDouble(deliveredQty);
        dest.writeDouble(loadedQty);
        dest.writeDouble(leakageQty);
        dest.writeDouble(balanceQty);
        dest.writeString(uomDescription);
        dest.writeString(qtyStr);
        // Each BullDetails element is flattened by its own writeToParcel, so any change to that
        // class's parcel order changes the tail of this payload.
        dest.writeTypedList(bullBatchSummary);
    }
}
