/*
 * Represents one milk card option (type, amount, description, quantity and a total), which Gson
 * reads from JSON and Android carries between components as a Parcelable. The total comes from the
 * JSON key "total", is held in totAmount and is exposed as the calculated price. All five strings
 * are parceled in declaration order.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MilkCardsIndividualDataModel implements Parcelable {

    @SerializedName("cardType")
    public String cardType;
    @SerializedName("amount")
    public String amount;
    @SerializedName("description")
    public String description;
    @SerializedName("quantity")
    public String quantity;
    /**
     * getCalculatedPrice and setCalculatedPrice read and write this field; nothing here derives it
     * from amount and quantity, so whoever sets it decides its value.
     */
    @SerializedName("total")
    public String totAmount;

    public String getCalculatedPrice() {
        return totAmount;
    }

    public void setCalculatedPrice(String totAmount) {
        this.totAmount = totAmount;
    }

    public String getQuantity() {
        return quantity;
    }

    /**
     * Changing quantity leaves totAmount as it was until setCalculatedPrice is called, so the two
     * can disagree, for example quantity 3 with a total still set for 2.
     */
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }



    /**
     * cardType, amount, description, quantity and totAmount all go through a parcel.
     */
    public MilkCardsIndividualDataModel(Parcel in) {
        this.cardType = in.readString();
        this.amount = in.readString();
        this.description = in.readString();
        this.quantity = in.readString();
        this.totAmount = in.readString();
    }

    public String getCardType() {
        return cardType;
    }

    public String getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    /**
     * createFromParcel hands the parcel to the public Parcel constructor; newArray returns an
     * array of nulls.
     */
    public static final Creator<MilkCardsIndividualDataModel> CREATOR = new Creator<MilkCardsIndividualDataModel>() {
        @Override
        public MilkCardsIndividualDataModel createFromParcel(Parcel source) {
            return new MilkCardsIndividualDataModel(source);
        }

        @Override
        public MilkCardsIndividualDataModel[] newArray(int size) {
            return new MilkCardsIndividualDataModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must match the Parcel constructor: cardType, amount, description, quantity, totAmount.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cardType);
        dest.writeString(this.amount);
        dest.writeString(this.description);
        dest.writeString(this.quantity);
        dest.writeString(this.totAmount);
    }

    /**
     * An inner class, so it needs an outer instance; setOrderId stores its argument in cardType
     * and returns the builder for chaining.
     */
    public class Builder {

        private String cardType;
        private String description;
        private String amount;

        public Builder setOrderId(String orderId) {
            this.cardType = orderId;
            return this;
        }
    }
}
