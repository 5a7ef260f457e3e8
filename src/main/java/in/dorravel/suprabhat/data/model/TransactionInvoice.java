/*
 * Holds one invoice record with its id, type, party, date and an s3url link, filled by Gson from
 * JSON. It is also Parcelable so it can be passed between Android components. writeToParcel and
 * the Parcel constructor must handle the five strings in the same order.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionInvoice implements Parcelable {

    @Expose
    @SerializedName("invoiceId")
    private String invoiceId;
    @Expose
    @SerializedName("invoiceType")
    private String invoiceType;
    @Expose
    @SerializedName("partyId")
    private String partyId;
    @Expose
    @SerializedName("invoiceDate")
    private String invoiceDate;
    /**
     * The JSON key is all lowercase, s3url, and the field name matches it.
     */
    @Expose
    @SerializedName("s3url")
    private String s3url;


    /**
     * Reads back the five strings in exactly the order writeToParcel writes them. Swapping any two
     * lines on either side silently puts values in the wrong fields, for example the invoice date
     * landing in partyId.
     */
    protected TransactionInvoice(Parcel in) {
        invoiceId = in.readString();
        invoiceType = in.readString();
        partyId = in.readString();
        invoiceDate = in.readString();
        s3url = in.readString();
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getPartyId() {
        return partyId;
    }

    public String getS3url() {
        return s3url;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setS3url(String s3url) {
        this.s3url = s3url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null, so fields Gson left unset travel as null and come back
        // as null.
        dest.writeString(invoiceId);
        dest.writeString(invoiceType);
        dest.writeString(partyId);
        dest.writeString(invoiceDate);
        dest.writeString(s3url);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances, so it must
     * keep this exact name and modifiers.
     */
    public static final Creator<TransactionInvoice> CREATOR = new Creator<TransactionInvoice>() {
        @Override
        public TransactionInvoice createFromParcel(Parcel in) {
            return new TransactionInvoice(in);
        }

        @Override
        public TransactionInvoice[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the Parcel framework then
            // fills.
            return new TransactionInvoice[size];
        }
    };
}
