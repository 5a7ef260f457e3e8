/*
 * Represents one return entry with an id, a type and a quantity. It is built either with the
 * nested Builder, from JSON keys id, type and qty, or from a Parcel when nested inside
 * BvmIndentsModel's returns list. Builder.create passes the builder to the constructor, which
 * copies the builder's three values and keeps a reference to the builder itself.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BvmReturnsTypesModel implements Parcelable {

    public static final Creator<BvmReturnsTypesModel> CREATOR = new Creator<BvmReturnsTypesModel>() {
        @Override
        public BvmReturnsTypesModel createFromParcel(Parcel in) {
            return new BvmReturnsTypesModel(in);
        }

        @Override
        public BvmReturnsTypesModel[] newArray(int size) {
            return new BvmReturnsTypesModel[size];
        }
    };

    @SerializedName("id") String id;
    @SerializedName("type") String type;
    @SerializedName("qty") String qty;
    /**
     * Set only by the Builder constructor. writeToParcel does not record it, so an instance
     * rebuilt from a Parcel returns null from getBuilder.
     */
    private Builder builder;

    public BvmReturnsTypesModel(Builder builder) {
        this.builder = builder;
        this.id = builder.id;
        this.type = builder.type;
        this.qty = builder.qty;
    }

    public BvmReturnsTypesModel(Parcel in) {
        id = in.readString();
        type = in.readString();
        qty = in.readString();
    }

    public Builder getBuilder() {
        return builder;
    }

    public String getId() {
        return id;
    }

    public String getQty() {
        return qty;
    }

    public String getType() {
        return type;
    }

    /**
     * Changes only this object's qty; the retained builder keeps the value it had when create was
     * called.
     */
    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(type);
        parcel.writeString(qty);
    }

    /**
     * Each setter returns the same builder so calls can be chained. create can be called more than
     * once, and every model it produces keeps a reference to this one builder instance.
     */
    public static class Builder {
        private String id;
        private String type;
        private String qty;

        public BvmReturnsTypesModel create() {
            return new BvmReturnsTypesModel(this);
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setQty(String qty) {
            this.qty = qty;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }
    }

}
