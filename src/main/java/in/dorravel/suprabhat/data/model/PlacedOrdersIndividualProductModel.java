/*
 * Holds one product line of a placed order, filled by Gson from the JSON keys in the annotations,
 * by the Builder, or from an Android Parcel. The Builder gathers values through its setters, and
 * create() passes the builder to the Builder-taking constructor, which copies each builder field
 * into the model. writeToParcel and the Parcel constructor move the same seventeen values in the
 * same order, and CREATOR lets Android rebuild instances from a parcel. Once built, a few setters
 * and the public fields let callers change quantities and amounts in place.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PlacedOrdersIndividualProductModel implements Parcelable {

    @SerializedName("productId")
    public String productId;

    @SerializedName("productName")
    public String productName;

    @SerializedName("quantity")
    public String quantity;

    @SerializedName("orderQuantity")
    public String orderQuantity;

    @SerializedName("shippedQuantity")
    public String shippedQuantity;

    @SerializedName("categoryType")
    public String categoryType;

    @SerializedName("url")
    public String url;

    @SerializedName("urlS3")
    public String urlS3;

    @SerializedName("producturl")
    public String producturl;

    /**
     * Package-private and starts as an empty string, but the Builder constructor replaces it with
     * the builder's value, which is null unless setProdUrlS3 was called. Gson maps it from the
     * JSON key producturls3.
     */
    @SerializedName("producturls3")
    String prodUrlS3 = "";

    @SerializedName("brandName")
    public String brandName;

    @SerializedName("brandId")
    public String brandId;

    @SerializedName("description")
    public String description;

    @SerializedName("mrp")
    public String mrp;

    @SerializedName("amount")
    public String amount;

    /**
     * Read from the JSON key gstDetailMap. It travels through parcels as a nested Parcelable, so
     * writeParcelable and readParcelable below depend on that type implementing Parcelable.
     */
    @SerializedName("gstDetailMap")
    public ModelForCartIndividualProductTaxes taxes;

    /**
     * The Builder has no matching field, so a model made through Builder.create() leaves this null
     * until setProductTotalAmount is called. Gson and the Parcel constructor do fill it.
     */
    @SerializedName("productTotalAmount")
    public String productTotalAmount;

    /**
     * Copies all sixteen builder fields one to one. Because productTotalAmount is not among them,
     * it stays unset here.
     */
    public PlacedOrdersIndividualProductModel(Builder builder) {
        productId = builder.productId;
        productName = builder.productName;
        quantity = builder.quantity;
        orderQuantity = builder.orderQuantity;
        shippedQuantity = builder.shippedQuantity;
        categoryType = builder.categoryType;
        url = builder.url;
        urlS3 = builder.urlS3;
        producturl= builder.producturl;
        prodUrlS3 = builder.prodUrlS3;
        brandName = builder.brandName;
        brandId = builder.brandId;
        description = builder.description;
        mrp = builder.mrp;
        amount = builder.amount;
        taxes = builder.taxes;
    }

    public String getAmount() {
        return amount;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public String getDescription() {
        return description;
    }

    public String getMrp() {
        return mrp;
    }

    public String getOrderQuantity() {
        return orderQuantity;
    }

    public String getProdUrlS3() {
        return prodUrlS3;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductTotalAmount() {
        return productTotalAmount;
    }

    public String getProducturl() {
        return producturl;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getShippedQuantity() {
        return shippedQuantity;
    }

    public ModelForCartIndividualProductTaxes getTaxes() {
        return taxes;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlS3() {
        return urlS3;
    }

    /**
     * Quantities and amounts are kept as strings, so any caller doing arithmetic on them must
     * parse them first.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setOrderQuantity(String orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public void setProductTotalAmount(String productTotalAmount) {
        this.productTotalAmount = productTotalAmount;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor field by field.
        // Inserting or moving one value here shifts every later read onto the wrong field.
        dest.writeString(productId);
        dest.writeString(productName);
        dest.writeString(quantity);
        dest.writeString(orderQuantity);
        dest.writeString(shippedQuantity);
        dest.writeString(categoryType);
        dest.writeString(url);
        dest.writeString(urlS3);
        dest.writeString(producturl);
        dest.writeString(prodUrlS3);
        dest.writeString(brandName);
        dest.writeString(brandId);
        dest.writeString(description);
        dest.writeString(mrp);
        dest.writeString(amount);
        // flags is passed on to the nested object. A null taxes value is written as a null marker
        // and read back as null.
        dest.writeParcelable(taxes, flags);
        dest.writeString(productTotalAmount);
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them, with taxes sixteenth and
     * productTotalAmount last.
     */
    public PlacedOrdersIndividualProductModel(Parcel in) {
        productId = in.readString();
        productName = in.readString();
        quantity = in.readString();
        orderQuantity = in.readString();
        shippedQuantity = in.readString();
        categoryType = in.readString();
        url = in.readString();
        urlS3 = in.readString();
        producturl = in.readString();
        prodUrlS3 = in.readString();
        brandName = in.readString();
        brandId = in.readString();
        description = in.readString();
        mrp = in.readString();
        amount = in.readString();
        // The class loader of the tax model lets the parcel locate that class's CREATOR while
        // unmarshalling.
        taxes = in.readParcelable(ModelForCartIndividualProductTaxes.class.getClassLoader());
        productTotalAmount = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild one instance and newArray when it needs a typed
     * array of several.
     */
    public static final Parcelable.Creator<PlacedOrdersIndividualProductModel> CREATOR = new Parcelable.Creator<PlacedOrdersIndividualProductModel>() {
        @Override
        public PlacedOrdersIndividualProductModel createFromParcel(Parcel in) {
            return new PlacedOrdersIndividualProductModel(in);
        }

        @Override
        public PlacedOrdersIndividualProductModel[] newArray(int size) {
            return new PlacedOrdersIndividualProductModel[size];
        }
    };

    /**
     * Mutable staging object. Most setters store a value and return the builder for chaining, and
     * each create() call makes a new model from the current values, so one builder can produce
     * several models.
     */
    public static class Builder {

        private String amount;
        private String brandId;
        private String brandName;
        private String categoryType;
        private String description;
        private String mrp;
        private String orderQuantity;
        private String prodUrlS3;
        private String productId;
        private String productName;
        private String producturl;
        private String quantity;
        private String shippedQuantity;
        private ModelForCartIndividualProductTaxes taxes;
        private String url;
        private String urlS3;

        public Builder() {
        }

        public PlacedOrdersIndividualProductModel create() {
            return new PlacedOrdersIndividualProductModel(this);
        }

        public Builder setAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public Builder setBrandId(String brandId) {
            this.brandId = brandId;
            return this;
        }

        public Builder setBrandName(String brandName) {
            this.brandName = brandName;
            return this;
        }

        public Builder setCategoryType(String categoryType) {
            this.categoryType = categoryType;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setMrp(String mrp) {
            this.mrp = mrp;
            return this;
        }

        public Builder setOrderQuantity(String orderQuantity) {
            this.orderQuantity = orderQuantity;
            return this;
        }

        public Builder setProdUrlS3(String prodUrlS3) {
            this.prodUrlS3 = prodUrlS3;
            return this;
        }

        public Builder setProductId(String productId) {
            this.productId = productId;
            return this;
        }

        public Builder setProductName(String productName) {
            this.productName = productName;
            return this;
        }

        public Builder setProducturl(String producturl) {
            this.producturl = producturl;
            return this;
        }

        public Builder setQuantity(String quantity) {
            this.quantity = quantity;
            return this;
        }

        public Builder setShippedQuantity(String shippedQuantity) {
            this.shippedQuantity = shippedQuantity;
            return this;
        }

        /**
         * Unlike the other setters this returns nothing, so it cannot sit inside a setter chain
         * and must be called as its own statement before create().
         */
        public void setTaxes(ModelForCartIndividualProductTaxes taxes) {
            this.taxes = taxes;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setUrlS3(String urlS3) {
            this.urlS3 = urlS3;
            return this;
        }
    }
}
