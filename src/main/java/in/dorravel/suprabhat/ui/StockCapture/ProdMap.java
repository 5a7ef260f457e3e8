/*
 * Gson-mapped container inside AssestsModel for the two asset lists, one per product and one per
 * category, read and written through plain getters and setters.
 */
package in.dorravel.suprabhat.ui.StockCapture;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProdMap {

    /**
     * Both lists start null and stay null when their JSON key is absent, so a response without the
     * key yields null rather than an empty list.
     */
    @SerializedName("productWiseMap")
    @Expose
    private List<ProductWiseMap> productWiseMap = null;

    @SerializedName("categoryWiseMap")
    @Expose
    private List<CategoryWiseMap> categoryWiseMap = null;


    public List<CategoryWiseMap> getCategoryWiseMap() {
        return categoryWiseMap;
    }

    public List<ProductWiseMap> getProductWiseMap() {
        return productWiseMap;
    }

    public void setCategoryWiseMap(List<CategoryWiseMap> categoryWiseMap) {
        this.categoryWiseMap = categoryWiseMap;
    }

    public void setProductWiseMap(List<ProductWiseMap> productWiseMap) {
        this.productWiseMap = productWiseMap;
    }
}
