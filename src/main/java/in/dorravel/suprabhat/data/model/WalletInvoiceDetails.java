/*
 * Holds one wallet invoice and its line items, filled by Gson from the JSON keys in the
 * annotations and passed between Android components through Parcel. An invoice carries its invoice
 * id, sequence id, amount, an expand flag and a list of nested WalletItemDetail objects. Writing
 * an invoice to a Parcel also writes its item list, which calls each item's own writeToParcel. The
 * CREATOR fields rebuild both levels on the receiving side. The shared static formatter turns item
 * tax figures into display strings.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WalletInvoiceDetails implements Parcelable {
    @SerializedName("sequenceId")
    @Expose
    private String sequenceId;
    @SerializedName("invoiceId")
    @Expose
    private String invoiceId;
    @SerializedName("invoiceAmount")
    @Expose
    private double invoiceAmount;
    @SerializedName("itemDetails")
    @Expose
    private List<WalletItemDetail> itemDetails = null;
    /**
     * Unlike the fields above, this flag has no Gson annotations. It is still written to and read
     * back from the Parcel as one byte, 1 for true and 0 for false.
     */
    boolean isExpanded = false;

    // The Parcelable interface
    public static final Parcelable.Creator<WalletInvoiceDetails> CREATOR =
            new Parcelable.Creator<WalletInvoiceDetails>() {
                // Rebuilds an invoice through the private Parcel constructor; newArray only sizes
                // an empty array for the platform to fill.
                public WalletInvoiceDetails createFromParcel(Parcel in) {
                    return new WalletInvoiceDetails(in);
                }

                public WalletInvoiceDetails[] newArray(int size) {
                    return new WalletInvoiceDetails[size];
                }
            };

    /**
     * Reads in exactly the order writeToParcel writes.
     */
    private WalletInvoiceDetails(Parcel in) {
        this.invoiceId = in.readString();
        this.sequenceId = in.readString();
        // writeValue stored the double boxed as a Double with a type tag, so readValue returns a
        // Double, which is cast and unboxed here.
        this.invoiceAmount = ((Double) in.readValue((Double.class.getClassLoader())));
        // readArrayList uses this class loader to find WalletItemDetail.CREATOR for each element
        // that writeList wrote. A list written as null comes back as null.
        this.itemDetails = in.readArrayList(WalletItemDetail.class.getClassLoader());
        this.isExpanded = in.readByte() != 0;
    }

    /**
     * Leaves sequenceId null and isExpanded false. The Integer amount is unboxed and widened to
     * double, so a null amount throws NullPointerException.
     */
    public WalletInvoiceDetails(Integer invoiceAmount, String invoiceId, List<WalletItemDetail> itemDetails) {
        this.invoiceAmount = invoiceAmount;
        this.invoiceId = invoiceId;
        this.itemDetails = itemDetails;
    }

    /**
     * Returns "0" for exactly zero and two decimals otherwise: 9.0 becomes "9.00" and 18.5 becomes
     * "18.50". String.format uses the default locale, so the decimal separator follows the device
     * locale.
     */
    public static String conversionToTwoDecimalString(double value) {
        String formattedValue;
        if (value == 0) {
            formattedValue = String.format("%.0f", value);
        } else {
            formattedValue = String.format("%.2f", value);
        }
        return formattedValue;
    }

    public double getInvoiceAmount() {
        return invoiceAmount;
    }

    /**
     * String.valueOf gives Java's shortest double text rather than two decimals, e.g. 150.0 gives
     * "150.0" and 99.5 gives "99.5".
     */
    public String getInvoiceAmountAsString() {
        return String.valueOf(invoiceAmount);
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public List<WalletItemDetail> getItemDetails() {
        return itemDetails;
    }

    public String getSequenceId() {
        return sequenceId;
    }

    public boolean iExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    /**
     * Accepts only whole amounts; the Integer is unboxed and widened into the double field.
     */
    public void setInvoiceAmount(Integer invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setItemDetails(List<WalletItemDetail> itemDetails) {
        this.itemDetails = itemDetails;
    }

    public void setSequenceId(String sequenceId) {
        this.sequenceId = sequenceId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (invoiceId, sequenceId, amount, items, flag) must match the read order
        // in the Parcel constructor. Swapping two writes would silently load one field's value
        // into another.
        dest.writeString(invoiceId);
        dest.writeString(sequenceId);
        dest.writeValue(invoiceAmount);
        // writeList passes each WalletItemDetail to Parcel.writeValue, which records its class
        // name and calls its writeToParcel.
        dest.writeList(itemDetails);
        dest.writeByte((byte) (isExpanded ? 1 : 0));
    }

    /**
     * A line item of an invoice. The percent and tax-amount getters return display strings through
     * conversionToTwoDecimalString rather than the raw doubles.
     */
    public static class WalletItemDetail implements Parcelable {

        @SerializedName("cgstPercent")
        @Expose
        private double cgstPercent;
        @SerializedName("sgstPercent")
        @Expose
        private double sgstPercent;
        /**
         * cgstValue and sgstValue are filled from the keys cgstAmount and sgstAmount, and amount
         * from invoiceAmt, so the Java field names differ from the JSON names.
         */
        @SerializedName("cgstAmount")
        @Expose
        private double cgstValue;
        @SerializedName("sgstAmount")
        @Expose
        private double sgstValue;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("quantity")
        @Expose
        private Integer quantity;
        @SerializedName("invoiceAmt")
        @Expose
        private double amount;

        // The Parcelable interface
        public static final Parcelable.Creator<WalletItemDetail> CREATOR =
                new Parcelable.Creator<WalletItemDetail>() {
                    public WalletItemDetail createFromParcel(Parcel in) {
                        return new WalletItemDetail(in);
                    }

                    public WalletItemDetail[] newArray(int size) {
                        return new WalletItemDetail[size];
                    }
                };

        /**
         * Leaves all four tax fields at 0.0, so their getters return "0"; the Integer amount is
         * widened to double.
         */
        public WalletItemDetail(Integer invoiceAmount, String description, Integer quantity) {
            this.amount = invoiceAmount;
            this.description = description;
            this.quantity = quantity;
        }

        /**
         * Reads the seven values in the order writeToParcel writes them. quantity can come back
         * null, because writeValue records a null Integer as a null tag.
         */
        protected WalletItemDetail(Parcel in) {
            this.description = in.readString();
            this.quantity = ((Integer) in.readValue((Integer.class.getClassLoader())));
            this.amount = ((Double) in.readValue((Double.class.getClassLoader())));
            this.cgstPercent = ((Double) in.readValue((Double.class.getClassLoader())));
            this.cgstValue = (Double) in.readValue((Double.class.getClassLoader()));
            this.sgstPercent = ((Double) in.readValue((Double.class.getClassLoader())));
            this.sgstValue = ((Double) in.readValue((Double.class.getClassLoader())));
        }

        public double getAmount() {
            return amount;
        }

        public String getAmountAsString() {
            return String.valueOf(amount);
        }

        /**
         * Example: a cgstPercent of 9 returns "9.00", while 0 returns "0".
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

        public Integer getQuantity() {
            return quantity;
        }

        /**
         * String.valueOf on a null Integer returns the text "null", not an empty string.
         */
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
         * The order must stay description, quantity, amount, cgstPercent, cgstValue, sgstPercent,
         * sgstValue to match the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(description);
            dest.writeValue(quantity);
            dest.writeValue(amount);
            dest.writeValue(cgstPercent);
            dest.writeValue(cgstValue);
            dest.writeValue(sgstPercent);
            dest.writeValue(sgstValue);
        }
    }
}
