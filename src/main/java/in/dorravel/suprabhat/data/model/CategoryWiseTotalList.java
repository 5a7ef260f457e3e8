/*
 * Carries one category total (id, description, quantity, and a litre quantity kept as text) read
 * from JSON through the SerializedName keys. It passes between Android components as a Parcelable.
 * Its fields and parcel layout match the scalar part of CategoryWiseListData.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CategoryWiseTotalList implements Parcelable {
    @SerializedName("id")
    public String id;
    @SerializedName("description")
    public String description;

    @SerializedName("quantity")
    public double quantity;
    @SerializedName("ltrQuantity")
    public String ltrQuantity;

    public static final Creator<CategoryWiseTotalList> CREATOR = new Creator<CategoryWiseTotalList>() {
        @Override
        public CategoryWiseTotalList createFromParcel(Parcel in) {
            return new CategoryWiseTotalList(in);
        }

        @Override
        public CategoryWiseTotalList[] newArray(int size) {
            return new CategoryWiseTotalList[size];
        }
    };

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getLtrQuantity() {
        return ltrQuantity;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setLtrQuantity(String ltrQuantity) {
        this.ltrQuantity = ltrQuantity;
    }

    /**
     * Must read id, description, quantity and ltrQuantity in exactly the order writeToParcel
     * writes them. The double sits between strings, so any shift corrupts all later fields.
     */
    public CategoryWiseTotalList(Parcel in) {
        id = in.readString();
        description = in.readString();
        quantity = in.readDouble();
        ltrQuantity = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(id);
        dest.writeString(description);
        dest.writeDouble(quantity);
        dest.writeString(ltrQuantity);
    }
}
