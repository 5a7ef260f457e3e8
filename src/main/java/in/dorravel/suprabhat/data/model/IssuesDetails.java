/*
 * Holds one customer request as parsed from JSON by Gson. It carries the parties on each side, the
 * request id, date, subject and type, the route, a contact number, the adaCode and adaName values,
 * a reason, the original and reclassified complaint types, content, attached images and a sales
 * office. It can also be passed between Android components as a Parcelable: writeToParcel flattens
 * fourteen of its string fields in a fixed order, and the protected Parcel constructor, reached
 * through CREATOR, reads them back in that same order. The two party names, the images and the
 * sales office travel only through Gson, not through the Parcel.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class IssuesDetails implements Parcelable {

    @Expose
    @SerializedName("fromPartyId")
    private String fromPartyId;
    @Expose
    @SerializedName("toPartyId")
    private String toPartyId;
    @Expose
    @SerializedName("custRequestId")
    private String custRequestId;
    @Expose
    @SerializedName("custRequestDate")
    private String custRequestDate;
    @Expose
    @SerializedName("subject")
    private String custRequestName;
    @Expose
    @SerializedName("custRequestType")
    private String custRequestTypeId;
    @Expose
    @SerializedName("routeFacilityName")
    private String route;
    @Expose
    @SerializedName("custContactNo")
    private String customerContact;
    @Expose
    @SerializedName("adaCode")
    private String adaCode;
    @Expose
    @SerializedName("adaName")
    private String adaName;
    @Expose
    @SerializedName("reason")
    private String reason;

    @Expose
    @SerializedName("complainTypeOriginal")
    private String complainTypeOriginal;

    @Expose
    @SerializedName("complainTypeReclassified")
    private String complainTypeReclassified;
    @Expose
    @SerializedName("content")
    private String content;

    public String getAdaCode() {
        return adaCode;
    }

    @SerializedName("imageUrlsList")
    private ArrayList<FeedbackImages> imageUrls;
    @Expose
    @SerializedName("toPartyName")
    private String toPartyName;
    @Expose
    @SerializedName("fromPartyName")
    private String fromPartyName;
    @Expose
    @SerializedName("soFacilityName")
    private String salesOffice;
    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel data carries no field
     * names, so changing or reordering a line here without the same change there shifts every
     * later value into the wrong field. imageUrls, toPartyName, fromPartyName and salesOffice are
     * not read and stay null in the rebuilt object.
     */
    protected IssuesDetails(Parcel in) {
        fromPartyId = in.readString();
        toPartyId = in.readString();
        custRequestId = in.readString();
        custRequestDate = in.readString();
        custRequestName = in.readString();
        custRequestTypeId = in.readString();
        route = in.readString();
        customerContact = in.readString();
        adaCode= in.readString();
        adaName= in.readString();

        reason= in.readString();
        complainTypeOriginal= in.readString();
        complainTypeReclassified= in.readString();
        content= in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances, for
     * example when one is taken back out of an Intent extra or a Bundle.
     */
    public static final Creator<IssuesDetails> CREATOR = new Creator<IssuesDetails>() {
        @Override
        public IssuesDetails createFromParcel(Parcel in) {
            return new IssuesDetails(in);
        }

        @Override
        public IssuesDetails[] newArray(int size) {
            // Only allocates an array of null slots; the Parcel framework fills it.
            return new IssuesDetails[size];
        }
    };

    public String getAdaName() {
        return adaName;
    }

    public String getComplainTypeOriginal() {
        return complainTypeOriginal;
    }

    public String getComplainTypeReclassified() {
        return complainTypeReclassified;
    }

    public String getContent() {
        return content;
    }

    public String getCustRequestDate() {
        return custRequestDate;
    }

    public String getCustRequestId() {
        return custRequestId;
    }

    public String getCustRequestName() {
        return custRequestName;
    }

    public String getCustRequestTypeId() {
        return custRequestTypeId;
    }

    public String getCustomerContact() {
        return customerContact;
    }

    public String getFromPartyId() {
        return fromPartyId;
    }

    public String getFromPartyName() {
        return fromPartyName;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public ArrayList<FeedbackImages> getImageUrls() {
        return imageUrls;
    }

    public String getReason() {
        return reason;
    }

    public String getRoute() {
        return route;
    }

    public String getSalesOffice() {
        return salesOffice;
    }

    public String getToPartyId() {
        return toPartyId;
    }

    public String getToPartyName() {
        return toPartyName;
    }

    public void setAdaCode(String adaCode) {
        this.adaCode = adaCode;
    }



    public void setAdaName(String adaName) {
        this.adaName = adaName;
    }

    public void setComplainTypeOriginal(String complainTypeOriginal) {
        this.complainTypeOriginal = complainTypeOriginal;
    }

    public void setComplainTypeReclassified(String complainTypeReclassified) {
        this.complainTypeReclassified = complainTypeReclassified;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCustRequestDate(String custRequestDate) {
        this.custRequestDate = custRequestDate;
    }

    public void setCustRequestId(String custRequestId) {
        this.custRequestId = custRequestId;
    }

    public void setCustRequestName(String custRequestName) {
        this.custRequestName = custRequestName;
    }

    public void setCustRequestTypeId(String custRequestTypeId) {
        this.custRequestTypeId = custRequestTypeId;
    }

    public void setCustomerContact(String customerContact) {
        this.customerContact = customerContact;
    }

    public void setFromPartyId(String fromPartyId) {
        this.fromPartyId = fromPartyId;
    }

    public void setFromPartyName(String fromPartyName) {
        this.fromPartyName = fromPartyName;
    }

    public void setImageUrls(ArrayList<FeedbackImages> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public void setSalesOffice(String salesOffice) {
        this.salesOffice = salesOffice;
    }

    public void setToPartyId(String toPartyId) {
        this.toPartyId = toPartyId;
    }

    public void setToPartyName(String toPartyName) {
        this.toPartyName = toPartyName;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {

        dest.writeString(fromPartyId);
        dest.writeString(toPartyId);
        dest.writeString(custRequestId);
        dest.writeString(custRequestDate);
        dest.writeString(custRequestName);
        dest.writeString(custRequestTypeId);
        dest.writeString(route);
        dest.writeString(customerContact);
        dest.writeString(adaCode);
        dest.writeString(adaName);
        dest.writeString(reason);
        dest.writeString(complainTypeOriginal);
        dest.writeString(complainTypeReclassified);
        dest.writeString(content);

    }

    @Override
    public int describeContents() {
        // 0 means none of the written values is a file descriptor.
        return 0;
    }
}
