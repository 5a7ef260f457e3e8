/*
 * Holds the decoded server response for cart calls: a response message, supplier and customer
 * details, a wallet balance, banner promotions, two product lists, state and village-pincode
 * lists, and a nested user-details object. Gson fills the fields through their SerializedName
 * keys, and callers then read the parts they need through the getters. No constructor is declared,
 * so the implicit no-arg one runs with the field initializers, and keys missing from the JSON
 * leave "" strings and empty state and village lists.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ModelForCartProducts {
    /**
     * Only this field carries Expose. A Gson built with excludeFieldsWithoutExposeAnnotation would
     * read and write only this field, while a default Gson ignores the annotation and maps every
     * field below.
     */
    @Expose
    @SerializedName("bannersList")
    private List<PromotionDetails> bannersList = null;
    @SerializedName("plantName")
    String plantName;
    @SerializedName("responseMessage")
    String responseMessage = "";

    public List<PromotionDetails> getBannersList() {
        return bannersList;
    }

    public void setBannersList(List<PromotionDetails> bannersList) {
        this.bannersList = bannersList;
    }

    /**
     * The Java name differs from the JSON key "cartProductsList", and only the key string decides
     * what is parsed. It has no default, so the getter returns null when the key is absent.
     */
    @SerializedName("cartProductsList")
    ArrayList<ModelForCartIndividualProduct> productsList;


    public String getPlantName() {
        return plantName;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setPlantName(String plantName) {
        this.plantName = plantName;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public ArrayList<ModelForCartIndividualProduct> getProductsList() {
        return productsList;
    }

    public void setProductsList(ArrayList<ModelForCartIndividualProduct> productsList) {
        this.productsList = productsList;
    }

    /**
     * Starts as an empty list and has no setter, so outside code fills it only through
     * deserialization or by changing the list the getter returns.
     */
    @SerializedName("statesList")
    ArrayList<StatesList> statesList = new ArrayList<>();

    public ArrayList<StatesList> getStatesList() {
        return statesList;
    }

    @SerializedName("supplierName")
    String supplierName="";

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    @SerializedName("customerName")
    String customerName="";

    @SerializedName("customerId")
    String customerId="";

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }
    /**
     * Kept as the raw string the server sends rather than a boolean, so callers compare its text
     * themselves; it is null when the key is absent.
     */
    @SerializedName("isSupplier")
    String isSupplier;

    public String getIsSupplier() {
        return isSupplier;
    }

    @SerializedName("supplierLogoS3Url")
    String supplierLogoS3Url="";

    public String getSupplierLogoS3Url() {
        return supplierLogoS3Url;
    }

    public void setSupplierLogoS3Url(String supplierLogoS3Url) {
        this.supplierLogoS3Url = supplierLogoS3Url;
    }

    @SerializedName("supplierLogoUrl")
    String supplierLogoUrl="";



    public String getSupplierLogoUrl() {
        return supplierLogoUrl;
    }

    public void setSupplierLogoUrl(String supplierLogoUrl) {
        this.supplierLogoUrl = supplierLogoUrl;
    }

    @SerializedName("villagePinCodeList")
    ArrayList<VillagePinCodeList> villagePinCodeList= new ArrayList<>();

    public ArrayList<VillagePinCodeList> getVillagePinCodeList() {
        return villagePinCodeList;
    }

    public void setVillagePinCodeList(ArrayList<VillagePinCodeList> villagePinCodeList) {
        this.villagePinCodeList = villagePinCodeList;
    }
    /**
     * A boxed Integer, so an absent key gives null, and unboxing that into an int throws
     * NullPointerException.
     */
    @SerializedName("walletBalance")
    Integer walletBalance;

    public Integer getWalletBalance() {
        return walletBalance;
    }

    public void setWalletBalance(Integer walletBalance) {
        this.walletBalance = walletBalance;
    }

    /**
     * Same element type as productsList but filled from a separate key, so the two lists are
     * independent of each other.
     */
    @SerializedName("productDetailsList")
    ArrayList<ModelForCartIndividualProduct> productDetailsList;

    public ArrayList<ModelForCartIndividualProduct> getProductDetailsList() {
        return productDetailsList;
    }

    public void setProductDetailsList(ArrayList<ModelForCartIndividualProduct> productDetailsList) {
        this.productDetailsList = productDetailsList;
    }
    @SerializedName("orderId")
    String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }


    /**
     * Filled from the "userDetails" JSON object.
     */
    @SerializedName("userDetails")
    CartUserData cartUserData;

    public CartUserData getCartUserData() {
        return cartUserData;
    }

    public void setCartUserData(CartUserData cartUserData) {
        this.cartUserData = cartUserData;
    }
}
