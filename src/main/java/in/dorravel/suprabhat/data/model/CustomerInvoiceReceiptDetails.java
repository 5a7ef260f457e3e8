/*
 * Models one dated invoice or payment entry for a customer, filled by Gson from the
 * @SerializedName keys and passed between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor walk thirteen string and number fields in one fixed order, then the item
 * list. The nested ItemDetail carries a line item's description, quantity, amount and cgst and
 * sgst percent and value parts. Its tax getters run those numbers through the shared
 * conversionToTwoDecimalString, so zero shows as "0" and any other value shows with two decimals.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerInvoiceReceiptDetails implements Parcelable {


    /**
     * The JSON key here is "datestring", not "date". amount is a double, while recdAmt is kept as
     * a String.
     */
    @SerializedName("datestring")
    @Expose
    private String date;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("amount")
    @Expose
    private double amount;

    @SerializedName("invoiceid")
    @Expose
    private String invoiceId;

    @SerializedName("paymentId")
    @Expose
    private String paymentId;

    @SerializedName("paymentMethodTypeId")
    @Expose
    private String paymentMethodTypeId;

    @SerializedName("pmtMthdDescription")
    @Expose
    private String pmtMthdDescription;

    @SerializedName("paymentDate")
    @Expose
    private String paymentDate;

    @SerializedName("paymentRefNum")
    @Expose
    private String paymentRefNum;

    @SerializedName("recdAmt")
    @Expose
    private String recdAmt;

    @SerializedName("payMode")
    @Expose
    private String paymentMode;

    @SerializedName("createdTime")
    @Expose
    private String createdTime;

    @SerializedName("comment")
    @Expose
    private String comment;

    /**
     * itemDetails is written to the Parcel as a list and read back with the same class loader.
     */
    @SerializedName("itemDetails")
    @Expose
    private List<InvoiceDetails.ItemDetail> itemDetails = null;

    public static final Creator<CustomerInvoiceReceiptDetails> CREATOR = new Creator<CustomerInvoiceReceiptDetails>() {
        @Override
        public CustomerInvoiceReceiptDetails createFromParcel(Parcel in) {
            return new CustomerInvoiceReceiptDetails(in);
        }

        @Override
        public CustomerInvoiceReceiptDetails[] newArray(int size) {
            return new CustomerInvoiceReceiptDetails[size];
        }
    };

    /**
     * Zero is formatted with no decimals and any other value with exactly two, so 0 gives "0", 9
     * gives "9.00" and 2.5 gives "2.50". String.format uses the default locale, so the decimal
     * separator follows the device locale.
     */
    public static String conversionToTwoDecimalString(double value) {
        if(value == 0){
            return String.format("%.0f", value);
        } else {
            return String.format("%.2f", value);
        }
    }

    public double getAmount() {
        return amount;
    }

    public String getComment() {
        return comment;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getDate() {
        return date;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    /**
     * Returns the stored list itself, which is null when the JSON had no itemDetails key.
     */
    public List<InvoiceDetails.ItemDetail> getItemDetails() {
        return itemDetails;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getPaymentMethodTypeId() {
        return paymentMethodTypeId;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getPaymentRefNum() {
        return paymentRefNum;
    }

    public String getPmtMthdDescription() {
        return pmtMthdDescription;
    }

    public String getRecdAmt() {
        return recdAmt;
    }

    public String getType() {
        return type;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }


    public CustomerInvoiceReceiptDetails() {
    }

    /**
     * The write order must match the read order in the Parcel constructor. itemDetails is written
     * last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(type);
        // writeDouble carries no type tag, so the constructor must read amount with readDouble at
        // exactly this position.
        dest.writeDouble(amount);
        dest.writeString(invoiceId);
        dest.writeString(paymentId);
        dest.writeString(paymentMethodTypeId);
        dest.writeString(pmtMthdDescription);
        dest.writeString(paymentDate);
        dest.writeString(paymentRefNum);
        dest.writeString(recdAmt);
        dest.writeString(paymentMode);
        dest.writeString(createdTime);
        dest.writeString(comment);
        dest.writeList(itemDetails);


    }

    /**
     * Reads in exactly the write order. A field added to writeToParcel needs a read at the
     * matching position here, or every later read is shifted.
     */
    protected CustomerInvoiceReceiptDetails(Parcel in) {
        this.date = in.readString();
        this.type = in.readString();
        this.amount = in.readDouble();

        this.invoiceId = in.readString();
        this.paymentId = in.readString();
        this.paymentMethodTypeId = in.readString();
        this.pmtMthdDescription = in.readString();
        this.paymentDate = in.readString();
        this.paymentRefNum = in.readString();
        this.recdAmt = in.readString();
        this.paymentMode = in.readString();
        this.createdTime = in.readString();
        this.comment = in.readString();
        // A null list written by writeList comes back from readArrayList as null, so itemDetails
        // keeps its null-when-absent meaning across a Parcel.
        this.itemDetails = in.readArrayList(InvoiceDetails.ItemDetail.class.getClassLoader());

    }

    @Override
    public int describeContents() {
        return 0;
    }



    /**
     * Line item with tax parts. Its CREATOR builds instances of this nested class.
     */
    public static class ItemDetail implements Parcelable {

        @SerializedName("description")
        @Expose
        private String description;

        @SerializedName("quantity")
        @Expose
        private double quantity;

        /**
         * The JSON key "invoiceAmt" fills amount. getAmountAsString uses String.valueOf, so 40
         * shows as "40.0" rather than going through the two-decimal formatter.
         */
        @SerializedName("invoiceAmt")
        @Expose
        private double amount;

        @SerializedName("invoiceDate")
        @Expose
        private String invoiceDate;

        /**
         * The four tax numbers reach callers only as strings through conversionToTwoDecimalString,
         * so a cgstPercent of 2.5 reads as "2.50" and 0 reads as "0".
         */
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

        /**
         * Android finds this CREATOR by name when rebuilding an ItemDetail; newArray sizes arrays
         * for typed array reads.
         */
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

        public double getAmount() {
            return amount;
        }

        public String getAmountAsString() {
            return String.valueOf(amount);
        }

        public String getCgstPercent() {
            return conversionToTwoDecimalString(cgstPercent);
        }

        public String getCgstValue() {
            return conversionToTwoDecimalString(cgstValue);
        }

        public String getDescription() {
            return description;
        }

        public String getInvoiceDate() {
            return invoiceDate;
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

        /**
         * Integer arguments are widened to double, so a null Integer throws NullPointerException
         * on unboxing; the same holds for setQuantity and the three-argument constructor.
         */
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



        /**
         * Sets only amount, description and quantity. invoiceDate stays null and the four tax
         * numbers stay 0, which the tax getters show as "0".
         */
        public ItemDetail(Integer amount, String description, Integer quantity) {
            this.amount = amount;
            this.description = description;
            this.quantity = quantity;
        }

        /**
         * Each double was boxed by writeValue, so it is read back as an Object, cast to Double and
         * unboxed. The fields are primitives, so no written value is null.
         */
        protected ItemDetail(Parcel in) {
            this.description = in.readString();
            this.quantity = (Double) in.readValue(Double.class.getClassLoader());
            this.amount = (Double) in.readValue(Double.class.getClassLoader());
            this.invoiceDate = in.readString();
            this.cgstPercent = (Double) in.readValue(Double.class.getClassLoader());
            this.cgstValue = (Double) in.readValue(Double.class.getClassLoader());
            this.sgstPercent = (Double) in.readValue(Double.class.getClassLoader());
            this.sgstValue = (Double) in.readValue(Double.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order must match the Parcel constructor: description, quantity, amount and
         * invoiceDate, then cgst percent and value, then sgst percent and value.
         */
        @Override
        public void writeToParcel(Parcel dest, int i) {
            dest.writeString(description);
            dest.writeValue(quantity);
            dest.writeValue(amount);
            dest.writeString(invoiceDate);
            dest.writeValue(cgstPercent);
            dest.writeValue(cgstValue);
            dest.writeValue(sgstPercent);
            dest.writeValue(sgstValue);
        }

    }

}
