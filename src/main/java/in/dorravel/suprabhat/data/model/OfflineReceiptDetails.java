/*
 * Plain holder for one receipt's values, all kept as Strings with no parsing or checking. An
 * instance is made either through the eleven-argument constructor or by chaining the setters of
 * the nested Builder, obtained from builder(), and then calling build(). build() hands the builder
 * to the Builder-taking constructor, which copies each value across. After creation every field
 * can still be changed through its setter, so instances stay mutable.
 */
package in.dorravel.suprabhat.data.model;

/**
 * The {@code OfflineReceiptDetails} class holds the data of a receipt, built directly or through its {@link Builder}.
 */
public class OfflineReceiptDetails{
    private String receiptId;
    private String customerId;
    private String date;
    /**
     * Held as text, so arithmetic or sorting on amounts needs the caller to parse it first; a
     * non-numeric value is stored without complaint.
     */
    private String amount;
    private String paymentType;
    private String bankName;
    private String chequeNumber;
    private String chequeDate;
    private String comment;
    /**
     * Kept apart from date; setting one never updates the other, so both must be set when a
     * receipt's date changes.
     */
    private String displayDate;
    private String typeDescription;

    /**
     * Every parameter is a String, so swapping two arguments still compiles; the order must be
     * receiptId, customerId, date, amount, paymentType, bankName, chequeNumber, chequeDate,
     * comment, displayDate, typeDescription.
     */
    public OfflineReceiptDetails(String receiptId, String customerId, String date, String amount, String paymentType, String bankName,
                                 String chequeNumber, String chequeDate, String comment, String displayDate, String typeDescription) {
        this.receiptId = receiptId;
        this.customerId = customerId;
        this.date = date;
        this.amount = amount;
        this.paymentType = paymentType;
        this.bankName = bankName;
        this.chequeNumber = chequeNumber;
        this.chequeDate = chequeDate;
        this.comment = comment;
        this.displayDate = displayDate;
        this.typeDescription = typeDescription;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * Returns a new, empty Builder on each call, so separate receipts never share builder state.
     */
    public static OfflineReceiptDetails.Builder builder() {
        return new Builder();
    }

    public String getBankName() {
        return bankName;
    }

    public String getChequeDate() {
        return chequeDate;
    }

    public String getChequeNumber() {
        return chequeNumber;
    }

    public String getComment() {
        return comment;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDate() {
        return date;
    }

    public String getDisplayDate() {
        return displayDate;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getReceiptId() {
        return receiptId;
    }

    public String getTypeDescription() {
        return typeDescription;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setChequeDate(String chequeDate) {
        this.chequeDate = chequeDate;
    }

    public void setChequeNumber(String chequeNumber) {
        this.chequeNumber = chequeNumber;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDisplayDate(String displayDate) {
        this.displayDate = displayDate;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setReceiptId(String receiptId) {
        this.receiptId = receiptId;
    }

    public void setTypeDescription(String typeDescription) {
        this.typeDescription = typeDescription;
    }

    /**
     * Mirrors the eleven receipt fields; any field whose setter is not called stays null in the
     * built receipt. Each setter returns this so calls can be chained, e.g.
     * builder().setReceiptId(id).setAmount("250").build().
     */
    public static class Builder {
        private String receiptId;
        private String customerId;
        private String date;
        private String amount;
        private String paymentType;
        private String bankName;
        private String chequeNumber;
        private String chequeDate;
        private String comment;
        private String displayDate;
        private String typeDescription;

        public Builder setAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public Builder setBankName(String bankName) {
            this.bankName = bankName;
            return this;
        }

        public Builder setChequeDate(String chequeDate) {
            this.chequeDate = chequeDate;
            return this;
        }

        public Builder setChequeNumber(String chequeNumber) {
            this.chequeNumber = chequeNumber;
            return this;
        }

        public Builder setComment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder setCustomerId(String customerId) {
            this.customerId = customerId;
            return this;
        }

        public Builder setDate(String date) {
            this.date = date;
            return this;
        }



        public Builder setDisplayDate(String displayDate) {
            this.displayDate = displayDate;
            return this;
        }

        public Builder setPaymentType(String paymentType) {
            this.paymentType = paymentType;
            return this;
        }

        public Builder setReceiptId(String receiptId) {
            this.receiptId = receiptId;
            return this;
        }

        public Builder setTypeDescription(String typeDescription) {
            this.typeDescription = typeDescription;
            return this;
        }

        /**
         * Creates a new receipt from the values set so far; calling it twice gives two separate
         * objects, and later setter calls on the builder do not change receipts already built.
         */
        public OfflineReceiptDetails build() {
            return new OfflineReceiptDetails(this);
        }

    }

    /**
     * Copies each builder field by reference; a field added to the receipt must be added to the
     * Builder and to both constructors, or it will stay null on this path.
     */
    public OfflineReceiptDetails(Builder builder) {
        this.receiptId = builder.receiptId;
        this.customerId = builder.customerId;
        this.date = builder.date;
        this.amount = builder.amount;
        this.paymentType = builder.paymentType;
        this.bankName = builder.bankName;
        this.chequeNumber = builder.chequeNumber;
        this.chequeDate = builder.chequeDate;
        this.comment = builder.comment;
        this.displayDate = builder.displayDate;
        this.typeDescription = builder.typeDescription;
    }
}
