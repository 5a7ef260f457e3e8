/*
 * Maps a JSON payload to a flat set of string fields with Gson and exposes each through a plain
 * getter and setter, with no checks or conversions between them. Each @SerializedName fixes the
 * JSON key that fills the field, so a Java name can differ from its key, and @Expose keeps the
 * field in play when Gson is built to require that annotation. Every field is a String, so Gson
 * stores a JSON number or boolean as its text and callers must parse amounts or flags themselves.
 * A key missing from the payload leaves its field null.
 */
package in.dorravel.suprabhat.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayToCorpResp {

    @Expose
    @SerializedName("agentId")
    private String agentId;
    /**
     * Filled from "amount", a separate key from "orderAmount", so the two can differ and neither
     * is derived from the other.
     */
    @Expose
    @SerializedName("amount")
    private String amount;
    /**
     * The JSON key is "key" while the Java name is apiKey; renaming the field is harmless, but
     * changing the annotation changes which key is read.
     */
    @Expose
    @SerializedName("key")
    private String apiKey;
    @Expose
    @SerializedName("appId")
    private String appId;
    @Expose
    @SerializedName("cftoken")
    private String cftoken;
    /**
     * Read from "currency", independent of orderCurrency below, which comes from "orderCurrency".
     */
    @Expose
    @SerializedName("currency")
    private String currency;
    /**
     * Underscored keys such as this one are matched exactly, so customer_email and emailId are two
     * unrelated fields fed by different keys.
     */
    @Expose
    @SerializedName("customer_email")
    private String customer_email;
    @Expose
    @SerializedName("customer_id")
    private String customer_id;
    @Expose
    @SerializedName("customer_phone")
    private String customer_phone;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("emailId")
    private String emailId;
    /**
     * Kept as text rather than a boolean, so a payload value of true reaches callers as the string
     * "true" and any check on it must be a string comparison.
     */
    @Expose
    @SerializedName("enableAxisRazorpay")
    private String enableAxisRazorpay;
    /**
     * Bound to "enableCashFreePayments", although the field and its accessors use the shorter name
     * enableCashFree.
     */
    @Expose
    @SerializedName("enableCashFreePayments")
    private String enableCashFree;
    @Expose
    @SerializedName("facilityId")
    private String facilityId;
    @Expose
    @SerializedName("logo")
    private String logo;
    /**
     * Bound to "partyName"; the field and its accessors keep the name merchetName as written.
     */
    @Expose
    @SerializedName("partyName")
    private String merchetName;
    /**
     * One of three message fields, each from its own key: "message" here, with "responseMessage"
     * and "walletRequestMessage" below.
     */
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Read from "mobileNumber", separate from customer_phone above.
     */
    @Expose
    @SerializedName("mobileNumber")
    private String mobileNumber;
    @Expose
    @SerializedName("oldOrderId")
    private String oldOrderId;
    @Expose
    @SerializedName("orderAmount")
    private String orderAmount;
    @Expose
    @SerializedName("orderCurrency")
    private String orderCurrency;
    /**
     * Filled from "order_id"; the next field, orderIdValue, is filled from the camel-case
     * "orderId", so a payload may carry both and each lands in its own field.
     */
    @Expose
    @SerializedName("order_id")
    private String orderId;
    @Expose
    @SerializedName("orderId")
    private String orderIdValue;
    @Expose
    @SerializedName("responseMessage")
    private String responseMessage;
    @Expose
    @SerializedName("returnUrl")
    private String returnUrl;
    @Expose
    @SerializedName("secretKey")
    private String secretKey;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("txnOrderId")
    private String txnOrderId;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("walletClientCode")
    private String walletClientCode;
    @Expose
    @SerializedName("walletRequestMessage")
    private String walletRequestMessage;

    /**
     * Getters return the stored references unchanged, so any value absent from the parsed JSON
     * comes back as null rather than an empty string.
     */
    public String getAgentId() {
        return agentId;
    }

    public String getAmount() {
        return amount;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getAppId() {
        return appId;
    }

    public String getCftoken() {
        return cftoken;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCustomer_email() {
        return customer_email;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    public String getDescription() {
        return description;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getEnableAxisRazorpay() {
        return enableAxisRazorpay;
    }

    public String getEnableCashFree() {
        return enableCashFree;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public String getLogo() {
        return logo;
    }

    public String getMerchetName() {
        return merchetName;
    }

    public String getMessage() {
        return message;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getOldOrderId() {
        return oldOrderId;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderCurrency() {
        return orderCurrency;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderIdValue() {
        return orderIdValue;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getStatus() {
        return status;
    }

    public String getTxnOrderId() {
        return txnOrderId;
    }

    public String getUrl() {
        return url;
    }

    public String getWalletClientCode() {
        return walletClientCode;
    }

    public String getWalletRequestMessage() {
        return walletRequestMessage;
    }

    /**
     * Setters overwrite fields with no validation; a later Gson serialization under the same
     * annotations writes the values back out under their mapped keys.
     */
    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCftoken(String cftoken) {
        this.cftoken = cftoken;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCustomer_email(String customer_email) {
        this.customer_email = customer_email;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setEnableAxisRazorpay(String enableAxisRazorpay) {
        this.enableAxisRazorpay = enableAxisRazorpay;
    }

    public void setEnableCashFree(String enableCashFree) {
        this.enableCashFree = enableCashFree;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMerchetName(String merchetName) {
        this.merchetName = merchetName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setOldOrderId(String oldOrderId) {
        this.oldOrderId = oldOrderId;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderCurrency(String orderCurrency) {
        this.orderCurrency = orderCurrency;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderIdValue(String orderIdValue) {
        this.orderIdValue = orderIdValue;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTxnOrderId(String txnOrderId) {
        this.txnOrderId = txnOrderId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWalletClientCode(String walletClientCode) {
        this.walletClientCode = walletClientCode;
    }

    public void setWalletRequestMessage(String walletRequestMessage) {
        this.walletRequestMessage = walletRequestMessage;
    }
}
