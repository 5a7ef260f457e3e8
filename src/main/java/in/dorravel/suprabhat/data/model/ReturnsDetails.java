/*
 * Holds one product row of a returns screen as strings: product id and name, a first and second
 * return quantity each with its own reason, a delivered quantity and an editable flag. Instances
 * come from three places: Gson filling the @Expose fields by their JSON keys, Android rebuilding
 * one from a Parcel through CREATOR, or Builder.create, which hands the builder to the public
 * constructor. The quantity-edited flag and the builder reference live only in memory; neither is
 * parcelled nor tagged @Expose.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Row in the returns list. Parcel writing and reading carry the same fields in the same order.
 */
public class ReturnsDetails implements Comparable<ReturnsDetails>, Parcelable {


    /**
     * The "0" defaults do not all survive construction: the Parcel constructor reads all three
     * quantities, and the Builder constructor copies returnProductQty and deliveredQty, so on a
     * built row only returnProductQtySecond keeps "0".
     */
    @Expose
    @SerializedName("returnsQty")
    private String returnProductQty = "0";

    @Expose
    @SerializedName("deliveredQty")
    private String deliveredQty = "0";

    @Expose
    @SerializedName("returnsQtySecond")
    private String returnProductQtySecond = "0";

    /**
     * Reads the strings in the order writeToParcel writes them. The edited flag is not parcelled
     * and falls back to its field default.
     */
    protected ReturnsDetails(Parcel in) {
        returnProductId = in.readString();
        returnProductName = in.readString();
        returnReason = in.readString();
        editableFlag = in.readString();
        returnProductQtySecond = in.readString();
        returnReasonSecond = in.readString();
        returnProductQty = in.readString();
        deliveredQty = in.readString();
    }

    /**
     * Android looks this field up by the name CREATOR when unparcelling; createFromParcel
     * delegates to the protected Parcel constructor, and newArray only allocates an empty array.
     */
    public static final Creator<ReturnsDetails> CREATOR = new Creator<ReturnsDetails>() {
        @Override
        public ReturnsDetails createFromParcel(Parcel in) {
            return new ReturnsDetails(in);
        }

        @Override
        public ReturnsDetails[] newArray(int size) {
            return new ReturnsDetails[size];
        }
    };

    public String getEditableFlag() {
        return editableFlag;
    }

    /**
     * The issued quantity is stored in deliveredQty, which Gson fills from the deliveredQty key.
     */
    public String getIssuedQty() {
        return deliveredQty;
    }

    public String getReturnProductId() {
        return returnProductId;
    }

    public String getReturnProductName() {
        return returnProductName;
    }

    public String getReturnProductQty() {
        return returnProductQty;
    }

    public String getReturnProductQtySecond() {
        return returnProductQtySecond;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public String getReturnReasonSecond() {
        return returnReasonSecond;
    }


    public boolean isQuantityEdited() {
        return isQuantityEdited;
    }

    public void setEditableFlag(String editableFlag) {
        this.editableFlag = editableFlag;
    }

    public void setIssuedQty(String deliveredQty) {
        this.deliveredQty = deliveredQty;
    }

    public void setQuantityEdited(boolean quantityEdited) {
        isQuantityEdited = quantityEdited;
    }

    public void setReturnProductId(String returnProductId) {
        this.returnProductId = returnProductId;
    }

    public void setReturnProductName(String returnProductName) {
        this.returnProductName = returnProductName;
    }

    public void setReturnProductQty(String returnProductQty) {
        this.returnProductQty = returnProductQty;
    }

    public void setReturnProductQtySecond(String returnProductQtySecond) {
        this.returnProductQtySecond = returnProductQtySecond;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    public void setReturnReasonSecond(String returnReasonSecond) {
        this.returnReasonSecond = returnReasonSecond;
    }

    /**
     * Not written to the Parcel, so a row read back from a Parcel reports false here whatever the
     * sender had set.
     */
    private boolean isQuantityEdited = false;
    @Expose
    @SerializedName("productId")
    private String returnProductId;
    @Expose
    @SerializedName("returnProductName")
    private String returnProductName;
    @Expose
    @SerializedName("returnReason")
    private String returnReason;
    @Expose
    @SerializedName("returnReasonSecond")
    private String returnReasonSecond;
    @Expose
    @SerializedName("editableFlag")
    private String editableFlag;
    /**
     * Set only by the Builder constructor; rows from a Parcel keep null here.
     */
    private Builder builder;

    /**
     * Reports every pair as equal, so a stable sort such as Collections.sort leaves rows in their
     * incoming order.
     */
    @Override
    public int compareTo(@NonNull ReturnsDetails o) {
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }



    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A write added here without a matching read at the same position in the Parcel
        // constructor shifts every later string into the wrong field.
        parcel.writeString(returnProductId);
        parcel.writeString(returnProductName);
        parcel.writeString(returnReason);
        parcel.writeString(editableFlag);
        parcel.writeString(returnProductQtySecond);
        parcel.writeString(returnReasonSecond);
        parcel.writeString(returnProductQty);
        parcel.writeString(deliveredQty);
    }

    /**
     * Copies six builder values over the field defaults, so any the builder never set become null;
     * deliveredQty always becomes null because no Builder method sets it, while
     * returnProductQtySecond and returnReasonSecond keep their defaults of "0" and null.
     */
    public ReturnsDetails(Builder builder) {
        this.builder = builder;
        this.returnProductId = builder.returnProductId;
        returnProductName = builder.returnProductName;
        returnProductQty = builder.returnProductQty;
        deliveredQty = builder.deliveredQty;
        returnReason = builder.returnReasons;
        editableFlag = builder.editableFlag;
    }

    public static class Builder {
        /**
         * All six start null and stay null unless a setter below runs.
         */
        private String returnProductId, returnProductQty, returnProductName, returnReasons, deliveredQty, editableFlag;


        public ReturnsDetails create() {
            return new ReturnsDetails(this);
        }

        public Builder setEditableFlag(String editableFlag) {
            this.editableFlag = editableFlag;
            return this;
        }

        public Builder setId(String returnProductId) {
            this.returnProductId = returnProductId;
            return this;
        }

        public Builder setQty(String returnProductQty) {
            this.returnProductQty = returnProductQty;
            return this;
        }

        public Builder setReturnReasons(String returnReasons) {
            this.returnReasons = returnReasons;
            return this;
        }

        /**
         * Sets the product name, which the constructor copies into returnProductName.
         */
        public Builder setType(String returnProductName) {
            this.returnProductName = returnProductName;
            return this;
        }


    }
}
