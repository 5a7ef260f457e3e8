/*
 * Gson target for one uploaded travel or expense record, holding an amount, a bill URL, dates, an
 * expense type, from and to points, remarks, a ticket or bill number, a location and a travel
 * mode. Each field is a plain holder with a getter and a setter. Dates stay as unparsed strings,
 * and nothing here validates the fields or relates them to one another.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadedTravelForms {

    /**
     * The amount is a boxed Double, unlike the text fields, so it is null when the JSON omits it;
     * unboxing it to a double in that case throws a NullPointerException.
     */
    @SerializedName("amount")
    @Expose
    private Double amount;
    @SerializedName("billUrl")
    @Expose
    private String billUrl;
    /**
     * date, fromDate, thruDate and modifiedDate are all kept as the raw strings from the JSON, so
     * any parsing or comparison is left to the caller.
     */
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("expenseType")
    @Expose
    private String expenseType;
    @SerializedName("from")
    @Expose
    private String from;
    @SerializedName("fromDate")
    @Expose
    private String fromDate;
    @SerializedName("modifiedDate")
    @Expose
    private String modifiedDate;
    @SerializedName("recordId")
    @Expose
    private String recordId;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    @SerializedName("ticketOrBillNo")
    @Expose
    private String ticketOrBillNo;
    @SerializedName("to")
    @Expose
    private String to;
    /**
     * Stored as toDate, but bound to the JSON key "thruDate", so searching the payload for
     * "toDate" finds nothing.
     */
    @SerializedName("thruDate")
    @Expose
    private String toDate;
    @SerializedName("travelLocation")
    @Expose
    private String travelLocation;
    @SerializedName("travelMode")
    @Expose
    private String travelMode;

    public Double getAmount() {
        return amount;
    }

    public String getBillUrl() {
        return billUrl;
    }

    public String getDate() {
        return date;
    }

    public String getExpenseType() {
        return expenseType;
    }

    public String getFrom() {
        return from;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getTicketOrBillNo() {
        return ticketOrBillNo;
    }

    public String getTo() {
        return to;
    }

    public String getToDate() {
        return toDate;
    }

    public String getTravelLocation() {
        return travelLocation;
    }

    public String getTravelMode() {
        return travelMode;
    }

    /**
     * Passing null clears the amount, and getAmount then returns null.
     */
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setBillUrl(String billUrl) {
        this.billUrl = billUrl;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setExpenseType(String expenseType) {
        this.expenseType = expenseType;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setTicketOrBillNo(String ticketOrBillNo) {
        this.ticketOrBillNo = ticketOrBillNo;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setTravelLocation(String travelLocation) {
        this.travelLocation = travelLocation;
    }

    public void setTravelMode(String travelMode) {
        this.travelMode = travelMode;
    }
}
