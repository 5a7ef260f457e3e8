/*
 * Holds a party's cart details (name, id, mobile number, payment mode, response message, and lists
 * of postal addresses, payment options and transporters), mapped from JSON by Gson and carried
 * between Android components as a Parcelable. Objects come from Gson, from a Parcel through
 * CREATOR, or from Builder.create(), which copies each builder value into the private constructor.
 * The three list fields start as empty ArrayLists; the Parcel constructor fills those lists in
 * place, while the Builder path replaces two of them with whatever the builder holds.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CartUserData implements Parcelable {

    /**
     * Bound to the responseMessage key; the field and its accessors keep the name reponseMessage
     * exactly as written.
     */
    @SerializedName("responseMessage")
    String reponseMessage;

    @SerializedName("partyName")
    String partyName;

    @SerializedName("partyId")
    String partyId;

    @SerializedName("paymentMode")
    String paymentMode;

    @SerializedName("mobileNumber")
    String mobileNumber;

    @SerializedName("postalAddress")
    ArrayList<CartUserPostalAddress> postalAddress= new ArrayList<>();

    /**
     * Key paymentOptionList fills this list of CartUserPaymentType items.
     */
    @SerializedName("paymentOptionList")
    ArrayList<CartUserPaymentType> paymentsTypesList= new ArrayList<>();

    @SerializedName("transporters")
    ArrayList<CartUserTransporters> transporters= new ArrayList<>();

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getPartyId() {
        return partyId;
    }

    public String getPartyName() {
        return partyName;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public ArrayList<CartUserPaymentType> getPaymentsTypesList() {
        return paymentsTypesList;
    }

    public ArrayList<CartUserPostalAddress> getPostalAddress() {
        return postalAddress;
    }

    public String getReponseMessage() {
        return reponseMessage;
    }

    public ArrayList<CartUserTransporters> getTransporters() {
        return transporters;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setPaymentsTypesList(ArrayList<CartUserPaymentType> paymentsTypesList) {
        this.paymentsTypesList = paymentsTypesList;
    }

    public void setPostalAddress(ArrayList<CartUserPostalAddress> postalAddress) {
        this.postalAddress = postalAddress;
    }

    public void setReponseMessage(String reponseMessage) {
        this.reponseMessage = reponseMessage;
    }

    public void setTransporters(ArrayList<CartUserTransporters> transporters) {
        this.transporters = transporters;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reponseMessage);
        dest.writeString(partyName);
        dest.writeString(partyId);
        dest.writeString(paymentMode);
        dest.writeString(mobileNumber);
        // The three lists go last, in the same order the Parcel constructor reads them back with
        // readTypedList.
        dest.writeTypedList(postalAddress);
        dest.writeTypedList(paymentsTypesList);
        dest.writeTypedList(transporters);
    }

    /**
     * Lets Android rebuild instances through the public Parcel constructor.
     */
    public static final Creator<CartUserData> CREATOR = new Creator<CartUserData>() {
        @Override
        public CartUserData createFromParcel(Parcel in) {
            return new CartUserData(in);
        }

        @Override
        public CartUserData[] newArray(int size) {
            return new CartUserData[size];
        }
    };

    /**
     * Collects values through chained setters, each returning this builder, and hands them to the
     * private constructor in create(); any setter left uncalled leaves its builder field null.
     */
    public static class Builder {

        private String reponseMessage;

        private String partyName;

        private String partyId;

        private String paymentMode;

        private String mobileNumber;

        private ArrayList<CartUserPostalAddress> postalAddress;

        private ArrayList<CartUserPaymentType> paymentsTypesList;

        private ArrayList<CartUserTransporters> transporters;

        public Builder setReponseMessage(String reponseMessage) {
            this.reponseMessage = reponseMessage;
            return this;
        }

        public Builder setPartyName(String partyName) {
            this.partyName = partyName;
            return this;
        }

        public Builder setPartyId(String partyId) {
            this.partyId = partyId;
            return this;
        }

        public Builder setPaymentMode(String paymentMode) {
            this.paymentMode = paymentMode;
            return this;
        }

        public Builder setPostalAddress(ArrayList<CartUserPostalAddress> postalAddress) {
            this.postalAddress = postalAddress;
            return this;
        }

        public Builder setMobileNumber(String mobileNumber) {
            this.mobileNumber = mobileNumber;
            return this;
        }

        public Builder setPaymentsTypesList(ArrayList<CartUserPaymentType> paymentsTypesList) {
            this.paymentsTypesList = paymentsTypesList;
            return this;
        }

        public Builder setTransporters(ArrayList<CartUserTransporters> transporters) {
            this.transporters = transporters;
            return this;
        }

        public CartUserData create() {
            return new CartUserData(this);
        }
    }

    /**
     * Private, so outside this class the Builder is the only hand-written way to create an
     * instance.
     */
    private CartUserData(Builder builder) {

        this.reponseMessage = builder.reponseMessage;

        this.partyName = builder.partyName;

        this.partyId = builder.partyId;

        this.paymentMode = builder.paymentMode;

        this.mobileNumber = builder.mobileNumber;

        // A null builder list replaces the empty default here, so getPostalAddress() returns null
        // when setPostalAddress was never called; transporters below behaves the same way.
        this.postalAddress = builder.postalAddress;

        // keep the empty default list when the builder was given none
        if (builder.paymentsTypesList != null) {
            this.paymentsTypesList = builder.paymentsTypesList;
        }

        this.transporters = builder.transporters;
    }

    /**
     * Field initializers run before this body, so the three lists already exist as empty
     * ArrayLists when readTypedList adds into them, and these fields stay non-null after
     * unparceling.
     */
    public CartUserData(Parcel in) {
        // The five strings are read first, in the order writeToParcel wrote them; reading them in
        // any other order would shift every later value into the wrong field.
        reponseMessage = in.readString();
        partyName = in.readString();
        partyId = in.readString();
        paymentMode = in.readString();
        mobileNumber = in.readString();
        in.readTypedList(postalAddress, CartUserPostalAddress.CREATOR);
        in.readTypedList(paymentsTypesList, CartUserPaymentType.CREATOR);
        in.readTypedList(transporters, CartUserTransporters.CREATOR);
    }
}
