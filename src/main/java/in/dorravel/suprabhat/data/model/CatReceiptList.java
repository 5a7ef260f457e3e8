/*
 * Holds one category line of a receipt: category id and description, trip number, indent value,
 * balance amount and an editable flag. It can be filled by Gson and passed as a Parcelable.
 * Instances come from the six-argument constructor, from Gson, or from the Parcel constructor,
 * which reads fields in the order writeToParcel writes them. Fields are public and also exposed
 * through getters and setters, so both routes change the same state.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CatReceiptList implements Parcelable, Cloneable {
    /**
     * Takes values in the same order they are parcelled. Nothing is checked, so null strings and
     * any double values are stored as given.
     */
    public CatReceiptList(String categoryId, String categoryDescription, String tripNo, double indentValue, double balAmount, String editableFlag) {
        this.categoryId = categoryId;
        this.categoryDescription = categoryDescription;
        this.tripNo = tripNo;
        this.indentValue = indentValue;
        this.balAmount = balAmount;
        this.editableFlag = editableFlag;
    }

    @SerializedName("categoryId")
    public String categoryId;

    @SerializedName("categoryDescription")
    public String categoryDescription;

    @SerializedName("tripNo")
    public String tripNo;

    /**
     * Amounts are doubles written with writeDouble, so they round-trip through the parcel
     * unchanged.
     */
    @SerializedName("indentValue")
    public double indentValue;

    @SerializedName("balAmount")
    public double balAmount;

    /**
     * Kept as a string rather than a boolean; nothing in this class gives its values a meaning.
     */
    @SerializedName("editableFlag")
    public String editableFlag;

    public double getBalAmount() {
        return balAmount;
    }

    public String getCategoryDescription() {
        return categoryDescription;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getEditableFlag() {
        return editableFlag;
    }

    public double getIndentValue() {
        return indentValue;
    }

    public String getTripNo() {
        return tripNo;
    }

    public void setBalAmount(double balAmount) {
        this.balAmount = balAmount;
    }

    public void setCategoryDescription(String categoryDescription) {
        this.categoryDescription = categoryDescription;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setEditableFlag(String editableFlag) {
        this.editableFlag = editableFlag;
    }

    public void setIndentValue(double indentValue) {
        this.indentValue = indentValue;
    }

    public void setTripNo(String tripNo) {
        this.tripNo = tripNo;
    }



    public static final Parcelable.Creator<CatReceiptList> CREATOR = new Parcelable.Creator<CatReceiptList>() {
        @Override
        public CatReceiptList createFromParcel(Parcel in) {
            return new CatReceiptList(in);
        }

        @Override
        public CatReceiptList[] newArray(int size) {
            return new CatReceiptList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes three strings, two doubles, then one string. The Parcel constructor must read the
     * same types in the same order, or later values are misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryId);
        dest.writeString(categoryDescription);
        dest.writeString(tripNo);
        dest.writeDouble(indentValue);
        dest.writeDouble(balAmount);
        dest.writeString(editableFlag);

    }

    /**
     * Protected, so outside code rebuilds instances through CREATOR. It reads back the layout
     * written by writeToParcel.
     */
    protected CatReceiptList(Parcel in) {
        categoryId = in.readString();
        categoryDescription = in.readString();
        tripNo = in.readString();
        indentValue = in.readDouble();
        balAmount = in.readDouble();
        editableFlag = in.readString();

    }

}
