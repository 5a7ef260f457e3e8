/*
 * Holds one invoice and its line items, read by Gson from JSON and passed between Android
 * components as Parcelables. The invoice and the nested ItemDetail each write their fields to a
 * Parcel in a fixed order and read them back in that same order through a protected Parcel
 * constructor reached by their CREATOR. ItemDetail exposes its tax figures as formatted strings
 * through conversionToTwoDecimalString. isExpanded is a view flag that travels through the Parcel
 * but has no JSON name.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class InvoiceDetails implements Parcelable {
    @SerializedName("invoiceId")
    @Expose
    private String invoiceId;
    @SerializedName("sequenceId")
    @Expose
    private String sequenceId;
    @SerializedName("invoiceAmount")
    @Expose
    private double invoiceAmount;
    @SerializedName("itemDetails")
    @Expose
    private List<ItemDetail> itemDetails = null;
    @SerializedName("comment")
    @Expose
    private String comment;
    boolean isExpanded = false;

    public String getComment() {
        return comment;
    }

    public boolean iExpanded() {
        return isExpanded;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    /**
     * The Integer amount is unboxed and widened to double, and a null amount throws
     * NullPointerException. sequenceId and comment are left null.
     */
    public InvoiceDetails(Integer invoiceAmount, String invoiceId, List<ItemDetail> itemDetails) {
        super();
        this.invoiceAmount = invoiceAmount;
        this.invoiceId = invoiceId;
        this.itemDetails = itemDetails;
    }

    public double getInvoiceAmount() {
        return invoiceAmount;
    }

    /**
     * String.valueOf keeps Java's double form, so 150 becomes "150.0", not two decimals.
     */
    public String getInvoiceAmountAsString() {
        return String.valueOf(invoiceAmount);
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public List<ItemDetail> getItemDetails() {
        return itemDetails;
    }

    public String getSequenceId() {
        return sequenceId;
    }

    /**
     * Taking an Integer means no fractional amount can be set here. Gson writes the double field
     * directly.
     */
    public void setInvoiceAmount(Integer invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setItemDetails(List<ItemDetail> itemDetails) {
        this.itemDetails = itemDetails;
    }

    public void setSequenceId(String sequenceId) {
        this.sequenceId = sequenceId;
    }

    public static final Creator<InvoiceDetails> CREATOR = new Creator<InvoiceDetails>() {
        @Override
        public InvoiceDetails createFromParcel(Parcel in) {
            return new InvoiceDetails(in);
        }

        @Override
        public InvoiceDetails[] newArray(int size) {
            return new InvoiceDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order (invoiceId, sequenceId, invoiceAmount, itemDetails, isExpanded, comment)
     * must match the reads in InvoiceDetails(Parcel) exactly. A new field has to be added at the
     * same position in both.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(invoiceId);
        parcel.writeString(sequenceId);
        // writeValue boxes the double, so readValue returns a Double that the Parcel constructor
        // casts back.
        parcel.writeValue(invoiceAmount);
        parcel.writeList(itemDetails);
        parcel.writeByte((byte) (isExpanded ? 1 : 0));
        parcel.writeString(comment);

    }

    protected InvoiceDetails(Parcel in) {
        invoiceId = in.readString();
        sequenceId = in.readString();
        invoiceAmount = (double) in.readValue(Double.class.getClassLoader());
        itemDetails = new ArrayList<ItemDetail>();
        // readList appends into the fresh list and uses ItemDetail's class loader to find its
        // CREATOR.
        in.readList(this.itemDetails, InvoiceDetails.ItemDetail.class.getClassLoader());
        isExpanded = in.readByte() != 0;
        comment = in.readString();
    }


    public static class ItemDetail implements Parcelable {
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("quantity")
        @Expose
        private double quantity;
        /**
         * The JSON key "invoiceAmt" maps to this field.
         */
        @SerializedName("invoiceAmt")
        @Expose
        private double amount;
        @SerializedName("cgstPercent")
        @Expose
        private double cgstPercent;
        @SerializedName("cgstAmount")
        @Expose
        private double cgstValue;
        @SerializedName("sgstPercent")
        @Expose
        private double sgstPercent;
        @SerializedName("sgstAmount")
        @Expose
        private double sgstValue;


        public ItemDetail(Integer amount, String description, Integer quantity) {
            super();
            this.amount = amount;
            this.description = description;
            this.quantity = quantity;
        }

        public double getAmount() {
            return amount;
        }

        public String getAmountAsString() {
            return String.valueOf(amount);
        }

        /**
         * The tax getters return text rather than the stored doubles, so a zero tax shows as "0".
         */
        public String getCgstPercent() {
            return conversionToTwoDecimalString(cgstPercent);
        }

        public String getCgstValue() {
            return conversionToTwoDecimalString(cgstValue);
        }

        public String getDescription() {
            return description;
        }

        public double getQuantity() {
            return quantity;
        }

        public String getQuantityAsString() {
            return String.valueOf(quantity);
        }

        public String getSgstPercent() {
            return conversionToTwoDecimalString(sgstPercent);
        }

        public String getSgstValue() {
            return conversionToTwoDecimalString(sgstValue);
        }

        public void setAmount(Integer amount) {
            this.amount = amount;
        }


        public void setCgstPercent(double cgstPercent) {
            this.cgstPercent = cgstPercent;
        }

        public void setCgstValue(double cgstValue) {
            this.cgstValue = cgstValue;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setQuantity(Integer quantity) {
            this.quantity = quantity;
        }

        public void setSgstPercent(double sgstPercent) {
            this.sgstPercent = sgstPercent;
        }

        public void setSgstValue(double sgstValue) {
            this.sgstValue = sgstValue;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order here must match the reads in ItemDetail(Parcel): description, quantity,
         * amount, then the CGST and SGST percent and value.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(description);
            parcel.writeValue(quantity);
            parcel.writeValue(amount);

            parcel.writeValue(cgstPercent);
            parcel.writeValue(cgstValue);
            parcel.writeValue(sgstPercent);
            parcel.writeValue(sgstValue);

        }

        protected ItemDetail(Parcel in) {
            description = in.readString();
            quantity = (double) in.readValue(Double.class.getClassLoader());
            amount = (double) in.readValue(Double.class.getClassLoader());
            cgstPercent = (double) in.readValue(Double.class.getClassLoader());
            cgstValue = (double) in.readValue(Double.class.getClassLoader());
            sgstPercent =(double) in.readValue(Double.class.getClassLoader());
            sgstValue = (double) in.readValue(Double.class.getClassLoader());
        }

        public static final Creator<ItemDetail> CREATOR = new Creator<ItemDetail>() {
            @Override
            public ItemDetail createFromParcel(Parcel in) {
                return new ItemDetail(in);
            }

            @Override
            public ItemDetail[] newArray(int size) {
                return new ItemDetail[size];
            }
        };
    }

    /**
     * An exact 0.0 uses "%.0f" and gives "0". Anything else gets two decimals, so 9 gives "9.00"
     * and 0.004 gives "0.00". Because no Locale is passed, the decimal separator follows the
     * device's default locale.
     */
    public static String conversionToTwoDecimalString(double  value){
        String doubleSt="";
        if(value==0.0) {
            doubleSt = String.format("%.0f",value);
        }else {
            doubleSt= String.format("%.2f",value);
        }
        return doubleSt;
    }
}
