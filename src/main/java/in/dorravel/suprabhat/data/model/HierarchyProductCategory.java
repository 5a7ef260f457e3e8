/*
 * A plain Gson data holder for one product category, pairing a description with the category's id
 * from the JSON keys "description" and "productCategoryId".
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HierarchyProductCategory {
    @SerializedName("description")
    @Expose
    private String description = "Categories";
    @SerializedName("productCategoryId")
    @Expose
    private String productCategoryId;
    public HierarchyProductCategory(String description, String productCategoryId) {
       this.description = description;
       this.productCategoryId = productCategoryId;
    }

    public String getDescription() {
        return description;
    }
    public String getProductCategoryId() {
        return productCategoryId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setProductCategoryId(String productCategoryId) {
        this.productCategoryId = productCategoryId;
    }
}
