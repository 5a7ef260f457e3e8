/*
 * Holds one batch line for a product: its identifiers, batch number, quantity and delivered
 * quantity, all kept as Strings and filled either by Gson from the @SerializedName keys or through
 * the setters. It can be passed between Android components as a Parcelable: writeToParcel writes
 * the five fields in a fixed order and the Parcel constructor reads them back in that same order.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BullDetails  implements Parcelable,Cloneable {

    @Expose
    @SerializedName("bullId")
    private String bullId;

    @Expose
    @SerializedName("batchNumber")
    private String batchNumber;

    @Expose
    @SerializedName("quantity")
    private String quantity;

    @Expose
    @SerializedName("productId")
    private String productId;

    @Expose
    @SerializedName("batchDeliveredQty")
    private String batchDeliveredQty;

    /**
     * Reads the five strings in exactly the order writeToParcel writes them; adding or reordering
     * a field in one place but not the other shifts every later value into the wrong field.
     */
    protected BullDetails(Parcel in) {
        bullId=in.readString();
        batchNumber=in.readString();
        quantity=in.readString();
        productId=in.readString();
        batchDeliveredQty=in.readString();

    }

    public String getBatchDeliveredQty() {
        return batchDeliveredQty;
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public String getBullId() {
        return bullId;
    }

    public String getProductId() {
        return productId;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setBatchDeliveredQty(String batchDeliveredQty) {
        this.batchDeliveredQty = batchDeliveredQty;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public void setBullId(String bullId) {
        this.bullId = bullId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * Gson can use this no-argument constructor when parsing, so any field whose key is missing
     * from the JSON stays null.
     */
    public BullDetails()
    {

    }

    public static final Creator<BullDetails> CREATOR = new Creator<BullDetails>() {
        @Override
        public BullDetails createFromParcel(Parcel in) {
            return new BullDetails(in);
        }

        @Override
        public BullDetails[] newArray(int size) {
            return new BullDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added to the class must be written here and read in the Parcel constructor at the
     * same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bullId);
        dest.writeString(batchNumber);
        dest.writeString(quantity);
        dest.writeString(productId);
        dest.writeString(batchDeliveredQty);

    }
}
