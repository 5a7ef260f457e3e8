/*
 * Holds a Gson-parsed response with a message and lists of product details, brand entries and
 * extra charges, each filled from the JSON key named in its @SerializedName.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerProductSubscriptionsResponse {

    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;

    /**
     * Each list stays null, not empty, when its key is missing from the JSON, so callers check for
     * null before iterating.
     */
    @SerializedName("productDetailsList")
    @Expose
    private List<ProductDetail> productDetailList = null;

    /**
     * The JSON key "brandWiseList" fills brandDetailsList, which getCatalogBrandDetailList and
     * setCatalogBrandDetailList read and replace.
     */
    @SerializedName("brandWiseList")
    @Expose
    private List<CatelogBrandDetails> brandDetailsList = null;

    @SerializedName("chargesTypeList")
    @Expose
    private List<ExtraCharge> extraChargeList = null;

    public List<CatelogBrandDetails> getCatalogBrandDetailList() {
        return brandDetailsList;
    }

    public List<ExtraCharge> getExtraChargeList() {
        return extraChargeList;
    }

    public List<ProductDetail> getProductDetailList() {
        return productDetailList;
    }

    public String getResponseMessage() {
        return responseMessage;
    }


    public void setCatalogBrandDetailList(List<CatelogBrandDetails> catalogBrandDetailList) {
        this.brandDetailsList = catalogBrandDetailList;
    }

    public void setExtraChargeList(List<ExtraCharge> extraChargeList) {
        this.extraChargeList = extraChargeList;
    }

    public void setProductDetailList(List<ProductDetail> productDetailList) {
        this.productDetailList = productDetailList;
    }
}
