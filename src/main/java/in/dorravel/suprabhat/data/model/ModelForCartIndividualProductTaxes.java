/*
 * Holds the GST breakdown for one cart product: SGST, CGST and IGST, each as an amount and a
 * percentage, all strings that Gson reads from the matching Price and Percent keys.
 * ModelForCartIndividualProduct parcels it inside itself, and its six strings are written and read
 * in the same order. With no setters, values come only from JSON, a Parcel, or the "" defaults.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ModelForCartIndividualProductTaxes implements Parcelable{

    @SerializedName("sgstPrice")
    String sgstValue = "";

    @SerializedName("sgstPercent")
    String sgstPercentage = "";

    @SerializedName("cgstPrice")
    String cgstValue = "";

    @SerializedName("cgstPercent")
    String cgstPercentage = "";

    @SerializedName("igstPrice")
    String igstValue = "";

    @SerializedName("igstPercent")
    String igstPercentage = "";

    /**
     * Leaves all six values at "".
     */
    public ModelForCartIndividualProductTaxes() {
    }


    /**
     * Reads in the order sgst, cgst, igst, amount before percentage, matching writeToParcel.
     * Swapping two reads would put a percentage into an amount field.
     */
    public ModelForCartIndividualProductTaxes(Parcel in) {
        sgstValue = in.readString();
        sgstPercentage = in.readString();
        cgstValue = in.readString();
        cgstPercentage = in.readString();
        igstValue = in.readString();
        igstPercentage = in.readString();
    }

    public static final Creator<ModelForCartIndividualProductTaxes> CREATOR = new Creator<ModelForCartIndividualProductTaxes>() {
        @Override
        public ModelForCartIndividualProductTaxes createFromParcel(Parcel in) {
            return new ModelForCartIndividualProductTaxes(in);
        }

        @Override
        public ModelForCartIndividualProductTaxes[] newArray(int size) {
            return new ModelForCartIndividualProductTaxes[size];
        }
    };

    public String getCgstPercentage() {
        return cgstPercentage;
    }

    public String getCgstValue() {
        return cgstValue;
    }

    public String getIgstPercentage() {
        return igstPercentage;
    }

    public String getIgstValue() {
        return igstValue;
    }

    public String getSgstPercentage() {
        return sgstPercentage;
    }

    public String getSgstValue() {
        return sgstValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence must match the reads in the Parcel constructor exactly.
        dest.writeString(sgstValue);
        dest.writeString(sgstPercentage);
        dest.writeString(cgstValue);
        dest.writeString(cgstPercentage);
        dest.writeString(igstValue);
        dest.writeString(igstPercentage);
    }
}
