/*
 * Maps one product category from JSON: an enum type id, a category name and a product category id,
 * all strings under keys matching the field names, with plain getters and setters that do no
 * checking.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductCateg {


    @SerializedName("enumTypeId")
    @Expose
    private String enumTypeId;

    @SerializedName("categoryName")
    @Expose
    private String categoryName;

    @SerializedName("productCategoryId")
    @Expose
    private String productCategoryId;

    public String getCategoryName() {
        return categoryName;
    }

    public String getEnumTypeId() {
        return enumTypeId;
    }

    public String getProductCategoryId() {
        return productCategoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setEnumTypeId(String enumTypeId) {
        this.enumTypeId = enumTypeId;
    }

    public void setProductCategoryId(String productCategoryId) {
        this.productCategoryId = productCategoryId;
    }
}
