/*
 * Holds one product line of a subscription or delivery as a mutable bean that Gson fills from the
 * JSON keys named in @SerializedName, and that Android can pass between components as a
 * Parcelable. The Parcel constructor and writeToParcel move a fixed subset of fields in one shared
 * order, so the two must change together; fields outside that subset come back at their declared
 * initial values after a round trip. The constructors fill different subsets: subscription or
 * delivery lines, a zero-quantity new-product line, and delivery-receipt records carrying
 * customer, payment, return and location data plus a nested list of ProductDetail. Equality and
 * hashing use productId alone, and clone gives a shallow copy that shares its lists with the
 * original.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable lets instances travel in Intents and Bundles through CREATOR and writeToParcel.
 * Cloneable is needed for the clone override at the end; without it, Object.clone throws
 * CloneNotSupportedException.
 */
public class ProductDetail implements Parcelable, Cloneable {

    @SerializedName("productName")
    @Expose
    private String productName;
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("quantity")
    @Expose
    private double quantity;
    /**
     * The JSON key is "isPermanent", not the field name. A missing key leaves false.
     */
    @SerializedName("isPermanent")
    @Expose
    private boolean isPermanentSubscription;
    /**
     * Has no Gson annotations, so a default Gson maps it under the key "price" and an Expose-only
     * Gson skips it. As an Integer it can be null, which is why the parcel code uses writeValue
     * and readValue rather than writeInt.
     */
    private Integer price;
    @SerializedName("patternType")
    @Expose
    private String patternType;
    /**
     * The key is spelled "daysOfWeek" with a capital W, while the field and its accessors use
     * "daysOfweek".
     */
    @SerializedName("daysOfWeek")
    @Expose
    private String daysOfweek;
    /**
     * Filled from "categoryType" and read back through getType and setType. The name type does not
     * appear in the JSON.
     */
    @SerializedName("categoryType")
    @Expose
    private String type;
    @SerializedName("categoryTypeDescription")
    @Expose
    private String categoryDesc;
    @SerializedName("categoryImageUrl")
    @Expose
    private String categoryImageUrl;
    /**
     * Filled from the "subscriptionTypeId" key even though the accessors call it paymentType.
     */
    @SerializedName("subscriptionTypeId")
    @Expose
    private String paymentType;
    @SerializedName("uomDescription")
    @Expose
    private String uomDescription;

    /**
     * The three quantity fields below are doubles, so a missing JSON key leaves 0.0 rather than
     * null.
     */
    @SerializedName("quantityIncluded")
    @Expose
    private double quantityIncluded;
    @SerializedName("quantityAsDouble")
    @Expose
    private double quantityAsDouble;

    @SerializedName("minimumQty")
    @Expose
    private double minimumQty;
    @SerializedName("multiplesOfQty")
    @Expose
    private double multiplesOfQty;

    @SerializedName("mrp")
    @Expose
    private double mrp;
    @SerializedName("amount")
    @Expose
    private double amount;

    @SerializedName("producturl")
    @Expose
    private String producturl;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("producturls3")
    @Expose
    private String producturlS3;
    @SerializedName("gstId")
    @Expose
    private String gstId;

    @SerializedName("deliveredQty")
    @Expose
    private double deliveredQty;
    @SerializedName("remarks")
    @Expose
    private String remarks;

    /**
     * Kept as a String, unlike the numeric delivered and excess quantities next to it, so it holds
     * whatever text the server sends.
     */
    @SerializedName("crateQty")
    @Expose
    private String crateQuantity;

    /**
     * A separate field from deliveredQty: JSON fills it from the key "deliveredQuantity", while
     * deliveredQty comes from "deliveredQty". Both are parceled, so each keeps its own value.
     */
    @SerializedName("deliveredQuantity")
    @Expose
    private double deliveredQuantity;

    @SerializedName("excessQty")
    @Expose
    private double excessQty;

    @SerializedName("leakageQty")
    @Expose
    private double leakageQty;

    @SerializedName("totalAmount")
    @Expose
    private double totalAmount;

    @SerializedName("editableFlag")
    @Expose
    private String editableFlag;

    @SerializedName("division")
    @Expose
    private String division;

    @SerializedName("deliveredQtyStr")
    @Expose
    private String deliveredQtyStr;

    /**
     * Besides JSON, the 16-argument constructor fills this field and ltrKgQuantityUom from its
     * last two parameters.
     */
    @SerializedName("ltrKgQuantity")
    @Expose
    private double ltrKgQuantity;

    @SerializedName("ltrKgQuantityUom")
    @Expose
    private String ltrKgQuantityUom;

    @SerializedName("delvryCratesQuantity")
    @Expose
    private String delvryCratesQuantity;
    /**
     * These two have no annotations, and neither is written to the parcel. They exist only on the
     * instance that set them and do not survive being passed through an Intent.
     */
    private String lastWeekQuantity;
    private String lastDayQuantity;

    /**
     * The 15-argument constructor fills this from its ltrQty parameter. getLtrQuantityAsString
     * formats it.
     */
    @SerializedName("ltrQuantity")
    @Expose
    private double ltrQuantity;
    @SerializedName("ltrConvFactor")
    @Expose
    private double ltrConvFactor;

    @SerializedName("qtyInLtrs")
    @Expose
    private double qtyInLtrs;


    @SerializedName("shipmentId")
    @Expose
    private String shipmentId;

    @SerializedName("productCategory")
    @Expose
    private String productCategory;

    @SerializedName("subCategoryId")
    @Expose
    private String subCategoryId;

    @SerializedName("subCategory")
    @Expose
    private String subCategoryType;

    @SerializedName("subCatQty")
    @Expose
    private double subCategoryQty;


    /**
     * The JSON key is "productUomDescription"; the Java name refers to the liter conversion factor
     * instead.
     */
    @SerializedName("productUomDescription")
    @Expose
    private String ltrConvFactorUomDescription;

    /**
     * Two BullDetails lists come from different keys, "bullDetails" and "bullDetailsList", and are
     * parceled one after the other. A key absent from the JSON leaves that list null.
     */
    @SerializedName("bullDetails")
    @Expose
    private List<BullDetails> bullDetails;

    @SerializedName("bullDetailsList")
    @Expose
    private List<BullDetails> bullDetailsList;

    @SerializedName("isNonBullProduct")
    @Expose
    private String isNonBullProduct;


    /**
     * Filled from "productPatternType", which is distinct from the "patternType" key used by
     * patternType. Not written to the parcel.
     */
    @SerializedName("productPatternType")
    @Expose
    private String specificProdPatternType;

    /**
     * A primitive int, so it defaults to 0 when the key is absent. It is not parceled, so it
     * resets to 0 after a parcel round trip.
     */
    @SerializedName("sequenceNum")
    @Expose
    private int sequenceNum;

    public String getSpecificProdPatternType() {
        return specificProdPatternType;
    }


    public void setSpecificProdPatternType(String specificProdPatternType) {
        this.specificProdPatternType = specificProdPatternType;
    }

    /**
     * Reads the package-private field declared further down, which starts as true. The setter uses
     * the "setIs" prefix, so bean tools that expect setSpecificDayPrdInSelectedDt will not pair it
     * with this getter.
     */
    public boolean isSpecificDayPrdInSelectedDt() {
        return isSpecificDayPrdInSelectedDt;
    }

    public void setIsSpecificDayPrdInSelectedDt(boolean specificDayPrdInSelectedDt) {
        isSpecificDayPrdInSelectedDt = specificDayPrdInSelectedDt;
    }


    public String getSpecificDayCurrentDayQuanity() {
        return specificDayCurrentDayQuanity;
    }

    public void setSpecificDayCurrentDayQuanity(String specificDayCurrentDayQuanity) {
        this.specificDayCurrentDayQuanity = specificDayCurrentDayQuanity;
    }

    /**
     * Has no annotations and is not parceled; only code calling the setter fills it.
     */
    private String specificDayCurrentDayQuanity;


    public double getSpecifDayPrdCategoryPriceByDays() {
        return specifDayPrdCategoryPriceByDays;
    }

    public void setSpecifDayPrdCategoryPriceByDays(double specifDayPrdCategoryPriceByDays) {
        this.specifDayPrdCategoryPriceByDays = specifDayPrdCategoryPriceByDays;
    }

    /**
     * A client-side double with no JSON key. It stays 0.0 until the setter runs and is lost in a
     * parcel round trip.
     */
    private double specifDayPrdCategoryPriceByDays;

    public int getSequenceNum() {
        return sequenceNum;
    }

    public void setSequenceNum(int sequenceNum) {
        this.sequenceNum = sequenceNum;
    }

    /**
     * Filled from the abbreviated key "subscptnQtyChngd" and kept as a String, not a boolean.
     */
    @SerializedName("subscptnQtyChngd")
    @Expose
    private String subscriptionChanged;

    public String getSubscriptionChanged() {
        return subscriptionChanged;
    }

    public void setSubscriptionChanged(String subscriptionChanged) {
        this.subscriptionChanged = subscriptionChanged;
    }


    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    /**
     * Comes from the JSON key "unitPrice". It is separate from the Integer price field and is not
     * parceled.
     */
    @SerializedName("unitPrice")
    @Expose
    private double unitPrice;


    /**
     * Package-private and unannotated. A default Gson still maps it under "isPromoAvailable", an
     * Expose-only Gson skips it, and the parcel does not carry it.
     */
    String isPromoAvailable;


    /**
     * Stored as a String, like isPromoAvailable. It is not parceled.
     */
    private String isPromoProduct;


    /**
     * Starts null and stays null when the "promoList" key is missing, so callers of
     * getProductPromoList must check for null before iterating.
     */
    @SerializedName("promoList")
    @Expose
    private List<PromoDetails> productPromoList = null;

    public String getProductUom() {
        return productUom;
    }

    public void setProductUom(String productUom) {
        this.productUom = productUom;
    }

    @SerializedName("productUom")
    @Expose
    private String productUom;

    public boolean isEligible() {
        return isEligible;
    }

    public void setEligible(boolean eligible) {
        isEligible = eligible;
    }

    /**
     * Defaults to false. It has no JSON mapping under an Expose-only Gson and is not parceled.
     */
    private boolean isEligible;

    public String getPromoName() {
        return promoName;
    }

    public void setPromoName(String promoName) {
        this.promoName = promoName;
    }

    @Expose
    private String promoName;

    public int getiDays() {
        return iDays;
    }

    public void setiDays(int iDays) {
        this.iDays = iDays;
    }

    /**
     * Starts at 1 rather than 0, and every constructor keeps that start value because none sets
     * it. A parcel round trip also resets it to 1.
     */
    private int iDays = 1;

    /**
     * Package-private and initialised to true. It is read and written through the accessors above,
     * and a parceled copy comes back as true.
     */
    boolean isSpecificDayPrdInSelectedDt = true;


    public boolean getIsEditedQty() {
        return isEditedQty;
    }

    public void setIsEditedQty(boolean editedQty) {
        isEditedQty = editedQty;
    }

    /**
     * Defaults to false and changes only through setIsEditedQty. It is not parceled.
     */
    private boolean isEditedQty = false;

    public String getIsNonBullProduct() {
        return isNonBullProduct;
    }

    public void setIsNonBullProduct(String isNonBullProduct) {
        this.isNonBullProduct = isNonBullProduct;
    }

    public List<BullDetails> getBullDetails() {
        return bullDetails;
    }

    public void setBullDetails(List<BullDetails> bullDetails) {
        this.bullDetails = bullDetails;
    }

    public List<BullDetails> getBullDetailsList() {
        return bullDetailsList;
    }

    public void setBullDetailsList(List<BullDetails> bullDetailsList) {
        this.bullDetailsList = bullDetailsList;
    }


    public double getQtyInLtrs() {
        return qtyInLtrs;
    }

    public void setQtyInLtrs(double qtyInLtrs) {
        this.qtyInLtrs = qtyInLtrs;
    }


    public double getLtrQuantity() {
        return ltrQuantity;
    }

    public void setLtrQuantity(double ltrQuantity) {
        this.ltrQuantity = ltrQuantity;
    }

    public double getLtrConvFactor() {
        return ltrConvFactor;
    }

    public void setLtrConvFactor(double ltrConvFactor) {
        this.ltrConvFactor = ltrConvFactor;
    }

    public String getLastWeekQuantity() {
        return lastWeekQuantity;
    }

    public void setLastWeekQuantity(String lastWeekQuantity) {
        this.lastWeekQuantity = lastWeekQuantity;
    }

    public String getLastDayQuantity() {
        return lastDayQuantity;
    }

    public void setLastDayQuantity(String lastDayQuantity) {
        this.lastDayQuantity = lastDayQuantity;
    }


    public String getDelvryCratesQuantity() {
        return delvryCratesQuantity;
    }

    public void setDelvryCratesQuantity(String delvryCratesQuantity) {
        this.delvryCratesQuantity = delvryCratesQuantity;
    }

    /**
     * A null field is turned into the empty string, so callers can call equals or isEmpty on the
     * result without a null check.
     */
    public String getAllowDecimals() {
        return (allowDecimals == null) ? "" : allowDecimals;
    }

    public void setAllowDecimals(String allowDecimals) {
        this.allowDecimals = allowDecimals;
    }

    /**
     * Not annotated or parceled, so after JSON parsing with an Expose-only Gson, or after
     * unparceling, it is null and the getter above returns "".
     */
    private String allowDecimals;


    public String getLtrKgQuantityUom() {
        return ltrKgQuantityUom;
    }

    public void setLtrKgQuantityUom(String ltrKgQuantityUom) {
        this.ltrKgQuantityUom = ltrKgQuantityUom;
    }

    public double getLtrKgQuantity() {
        return ltrKgQuantity;
    }

    public void setLtrKgQuantity(double ltrKgQuantity) {
        this.ltrKgQuantity = ltrKgQuantity;
    }

    public String getGstId() {
        return gstId;
    }

    public void setGstId(String gstId) {
        this.gstId = gstId;
    }

    public String getUomDescription() {
        return uomDescription;
    }

    public void setUomDescription(String uomDescription) {
        this.uomDescription = uomDescription;
    }

    public double getQuantityIncluded() {
        return quantityIncluded;
    }

    public void setQuantityIncluded(double quantityIncluded) {
        this.quantityIncluded = quantityIncluded;
    }

    public double getQuantityAsDouble() {
        return quantityAsDouble;
    }

    public void setQuantityAsDouble(double quantityAsDouble) {
        this.quantityAsDouble = quantityAsDouble;
    }

    public double getMinimumQty() {
        return minimumQty;
    }

    public void setMinimumQty(double minimumQty) {
        this.minimumQty = minimumQty;
    }

    public double getMultiplesOfQty() {
        return multiplesOfQty;
    }

    public void setMultiplesOfQty(double multiplesOfQty) {
        this.multiplesOfQty = multiplesOfQty;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }


    public double getMrp() {
        return mrp;
    }

    public void setMrp(double mrp) {
        this.mrp = mrp;
    }

    public String getCategoryImageUrl() {
        return categoryImageUrl;
    }

    public void setCategoryImageUrl(String categoryImageUrl) {
        this.categoryImageUrl = categoryImageUrl;
    }


    public String getCategoryDesc() {
        return categoryDesc;
    }

    public void setCategoryDesc(String categoryDesc) {
        this.categoryDesc = categoryDesc;
    }


    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public String getPatternType() {
        return patternType;
    }


    public void setPatternType(String patternType) {
        this.patternType = patternType;
    }


    public String getDaysOfweek() {
        return daysOfweek;
    }


    public void setDaysOfweek(String daysOfweek) {
        this.daysOfweek = daysOfweek;
    }


    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductId() {
        return productId;
    }


    public void setProductId(String productId) {
        this.productId = productId;
    }


    public double getQuantity() {
        return quantity;
    }


    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }


    /**
     * Uses Java's double formatting. For example, 2 becomes "2.0", 0.5 becomes "0.5", and very
     * small or very large values switch to exponent form such as "1.0E-4".
     */
    public String getQuantityAsString() {
        return String.valueOf(this.quantity);
    }


    public boolean isPermanentSubscription() {
        return isPermanentSubscription;
    }


    public void setPermanentSubscription(boolean permanentSubscription) {
        isPermanentSubscription = permanentSubscription;
    }


    public Integer getPrice() {
        return price;
    }


    public void setPrice(Integer price) {
        this.price = price;
    }


    public String getProducturl() {
        return producturl;
    }


    public void setProducturl(String producturl) {
        this.producturl = producturl;
    }


    public String getDescription() {
        return description;
    }


    public void setDescription(String description) {
        this.description = description;
    }


    public String getProducturlS3() {
        return producturlS3;
    }


    public void setProducturlS3(String producturlS3) {
        this.producturlS3 = producturlS3;
    }

    /**
     * Same formatting as getQuantityAsString. An amount of 45 gives "45.0", not "45" or "45.00".
     */
    public String getAmountAsString() {
        return String.valueOf(this.amount);
    }

    public String getMrpAsString() {
        return String.valueOf(this.mrp);
    }

    public String getLtrQuantityAsString() {
        return String.valueOf(this.ltrQuantity);
    }

    public boolean isNewProduct() {
        return isNewProduct;
    }

    public void setNewProduct(boolean newProduct) {
        isNewProduct = newProduct;
    }


    /**
     * Defaults to false. Among the client-side flags it is the one written to the parcel, as the
     * second byte flag after isPermanentSubscription.
     */
    private boolean isNewProduct = false;


    /**
     * Sets the shared line fields plus ltrQuantity from the last parameter. It differs from the
     * 14-argument constructor further down only in that last argument.
     */
    public ProductDetail(String productId, String productName, double quantity, Integer price, boolean isPermanentSubscription, String type, String paymentType, String categoryDesc, String categoryImageUrl, String uomDescription, double deliveredQty, double excessQty, double leakageQty, double totalAmount, double ltrQty) {
        this.productName = productName;
        this.productId = productId;
        this.quantity = quantity;
        this.isPermanentSubscription = isPermanentSubscription;
        this.price = price;
        this.categoryDesc = categoryDesc;
        this.categoryImageUrl = categoryImageUrl;
        this.type = type;
        this.paymentType = paymentType;
        this.uomDescription = uomDescription;
        this.deliveredQty = deliveredQty;
        this.excessQty = excessQty;
        this.leakageQty = leakageQty;
        this.totalAmount = totalAmount;
        this.ltrQuantity = ltrQty;
    }

    /**
     * Like the 15-argument constructor, except the last two parameters go to ltrKgQuantity and
     * ltrKgQuantityUom, and ltrQuantity stays 0.0.
     */
    public ProductDetail(String productId, String productName, double quantity, Integer price, boolean isPermanentSubscription, String type, String paymentType, String categoryDesc, String categoryImageUrl, String uomDescription, double deliveredQty, double excessQty, double leakageQty, double totalAmount, double ltrConversion, String ltrConversionUomDescription) {
        this.productName = productName;
        this.productId = productId;
        this.quantity = quantity;
        this.isPermanentSubscription = isPermanentSubscription;
        this.price = price;
        this.categoryDesc = categoryDesc;
        this.categoryImageUrl = categoryImageUrl;
        this.type = type;
        this.paymentType = paymentType;
        this.uomDescription = uomDescription;
        this.deliveredQty = deliveredQty;
        this.excessQty = excessQty;
        this.leakageQty = leakageQty;
        this.totalAmount = totalAmount;
        this.ltrKgQuantity = ltrConversion;
        this.ltrKgQuantityUom = ltrConversionUomDescription;
    }


    /**
     * A minimal constructor. Every other field keeps its default: 0.0 for doubles, null for most
     * Strings, and the declared initial values such as "" for the delivery fields and 1 for iDays.
     */
    public ProductDetail(String productId, String productName, double quantity, String type) {
        this.productName = productName;
        this.productId = productId;
        this.quantity = quantity;
        this.type = type;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel values carry no names,
     * so any reordering, or any field added on one side only, shifts every later read onto the
     * wrong bytes.
     */
    protected ProductDetail(Parcel in) {
        productName = in.readString();
        productId = in.readString();
        quantity = in.readDouble();
        // Booleans travel as one byte. Any non-zero byte reads as true, matching the 0x01 written
        // for true.
        isPermanentSubscription = in.readByte() != 0;
        // readValue with the Integer class loader restores either an Integer or null, matching
        // writeValue, so a null price survives the round trip.
        price = (Integer) in.readValue(Integer.class.getClassLoader());
        isNewProduct = in.readByte() != 0;
        patternType = in.readString();
        daysOfweek = in.readString();
        type = in.readString();
        categoryDesc = in.readString();
        categoryImageUrl = in.readString();
        paymentType = in.readString();
        uomDescription = in.readString();
        quantityIncluded = in.readDouble();
        quantityAsDouble = in.readDouble();
        minimumQty = in.readDouble();
        multiplesOfQty = in.readDouble();
        mrp = in.readDouble();
        amount = in.readDouble();
        producturl = in.readString();
        description = in.readString();
        producturlS3 = in.readString();
        gstId = in.readString();
        deliveredQty = in.readDouble();
        remarks = in.readString();
        crateQuantity = in.readString();
        deliveredQuantity = in.readDouble();
        excessQty = in.readDouble();
        leakageQty = in.readDouble();
        totalAmount = in.readDouble();
        editableFlag = in.readString();
        division = in.readString();
        deliveredQtyStr = in.readString();
        ltrKgQuantity = in.readDouble();
        ltrKgQuantityUom = in.readString();
        delvryCratesQuantity = in.readString();
        ltrQuantity = in.readDouble();
        ltrConvFactor = in.readDouble();
        qtyInLtrs = in.readDouble();
        ltrConvFactorUomDescription = in.readString();
        // Rebuilds each list with BullDetails.CREATOR. A list written as null comes back null
        // rather than empty.
        bullDetails = in.createTypedArrayList(BullDetails.CREATOR);
        bullDetailsList = in.createTypedArrayList(BullDetails.CREATOR);
        isNonBullProduct = in.readString();
        // productUom is the last value read, so new parceled fields must be appended after it in
        // both methods.
        productUom = in.readString();
    }

    /**
     * Writes the parceled subset in the order the Parcel constructor reads it. Fields not listed
     * here, such as sequenceNum, unitPrice, productPromoList, products and the delivery-receipt
     * Strings, are not carried, and the receiving side sees their declared initial values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productName);
        dest.writeString(productId);
        dest.writeDouble(quantity);
        // Writes 1 for true and 0 for false. The reader treats any non-zero byte as true.
        dest.writeByte((byte) (isPermanentSubscription ? 0x01 : 0x00));
        // writeValue tags the value with its type, so null is recorded and readValue can return
        // null.
        dest.writeValue(price);
        dest.writeByte((byte) (isNewProduct ? 0x01 : 0x00));
        dest.writeString(patternType);
        dest.writeString(daysOfweek);
        dest.writeString(type);
        dest.writeString(categoryDesc);
        dest.writeString(categoryImageUrl);
        dest.writeString(paymentType);
        dest.writeString(uomDescription);
        dest.writeDouble(quantityIncluded);
        dest.writeDouble(quantityAsDouble);
        dest.writeDouble(minimumQty);
        dest.writeDouble(multiplesOfQty);
        dest.writeDouble(mrp);
        dest.writeDouble(amount);
        dest.writeString(producturl);
        dest.writeString(description);
        dest.writeString(producturlS3);
        dest.writeString(gstId);
        dest.writeDouble(deliveredQty);
        dest.writeString(remarks);
        dest.writeString(crateQuantity);
        dest.writeDouble(deliveredQuantity);
        dest.writeDouble(excessQty);
        dest.writeDouble(leakageQty);
        dest.writeDouble(totalAmount);
        dest.writeString(editableFlag);
        dest.writeString(division);
        dest.writeString(deliveredQtyStr);
        dest.writeDouble(ltrKgQuantity);
        dest.writeString(ltrKgQuantityUom);
        dest.writeString(delvryCratesQuantity);
        dest.writeDouble(ltrQuantity);
        dest.writeDouble(ltrConvFactor);
        dest.writeDouble(qtyInLtrs);
        dest.writeString(ltrConvFactorUomDescription);
        // writeTypedList calls each BullDetails element's own writeToParcel, and a null list is
        // written as a marker that reads back as null.
        dest.writeTypedList(bullDetails);
        dest.writeTypedList(bullDetailsList);
        dest.writeString(isNonBullProduct);
        dest.writeString(productUom);
    }

    /**
     * Returns 0 because none of the parceled fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by the exact name CREATOR to rebuild instances.
     * Renaming it or making it non-public breaks unparceling of ProductDetail, including any
     * nested lists.
     */
    public static final Parcelable.Creator<ProductDetail> CREATOR = new Parcelable.Creator<ProductDetail>() {
        @Override
        public ProductDetail createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which holds the read order.
            return new ProductDetail(in);
        }

        @Override
        public ProductDetail[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable contract expects.
            return new ProductDetail[size];
        }
    };

    /**
     * Sets the same line fields as the 15-argument constructor but leaves both ltrQuantity and
     * ltrKgQuantity at 0.0.
     */
    public ProductDetail(String productId, String productName, double quantity, Integer price, boolean isPermanentSubscription, String type, String paymentType, String categoryDesc, String categoryImageUrl, String uomDescription, double deliveredQty, double excessQty, double leakageQty, double totalAmount) {
        this.productName = productName;
        this.productId = productId;
        this.quantity = quantity;
        this.isPermanentSubscription = isPermanentSubscription;
        this.price = price;
        this.categoryDesc = categoryDesc;
        this.categoryImageUrl = categoryImageUrl;
        this.type = type;
        this.paymentType = paymentType;
        this.uomDescription = uomDescription;
        this.deliveredQty = deliveredQty;
        this.excessQty = excessQty;
        this.leakageQty = leakageQty;
        this.totalAmount = totalAmount;
    }

    public String getEditableFlag() {
        return editableFlag;
    }

    public void setEditableFlag(String editableFlag) {
        this.editableFlag = editableFlag;
    }


    /**
     * Builds a line for a product not yet subscribed. Both quantity fields start at 0.0 and the
     * subscription is not permanent, while quantityIncluded and amount come from the arguments.
     * price stays null because it is not set here.
     */
    public ProductDetail(String productId, String productName, boolean isNewProduct, String type, String uomDescription, double quantityIncluded, double amount, String paymentType) {
        this.productName = productName;
        this.productId = productId;
        // An explicit 0.0 is the same as the field default; it keeps every quantity of a new line
        // at zero.
        this.quantity = 0.0;
        this.quantityAsDouble = 0.0;
        this.isPermanentSubscription = false;
        this.isNewProduct = isNewProduct;
        this.type = type;
        this.paymentType = paymentType;
        this.uomDescription = uomDescription;
        this.quantityIncluded = quantityIncluded;
        this.amount = amount;
    }

    public double getDeliveredQty() {
        return deliveredQty;
    }

    public void setDeliveredQty(double deliveredQty) {
        this.deliveredQty = deliveredQty;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getCrateQuantity() {
        return crateQuantity;
    }

    public void setCrateQuantity(String crateQuantity) {
        this.crateQuantity = crateQuantity;
    }

    public double getDeliveredQuantity() {
        return deliveredQuantity;
    }

    public void setDeliveredQuantity(double deliveredQuantity) {
        this.deliveredQuantity = deliveredQuantity;
    }

    public double getExcessQty() {
        return excessQty;
    }

    public void setExcessQty(double excessQty) {
        this.excessQty = excessQty;
    }

    public double getLeakageQty() {
        return leakageQty;
    }

    public void setLeakageQty(double leakageQty) {
        this.leakageQty = leakageQty;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public String getDeliveredQtyStr() {
        return deliveredQtyStr;
    }

    public void setDeliveredQtyStr(String deliveredQtyStr) {
        this.deliveredQtyStr = deliveredQtyStr;
    }

    /**
     * The delivery-related Strings start as "" rather than null, so constructors that do not set
     * them, such as the 4-argument one, return empty strings from their getters.
     */
    private String subscriptionId = "";

    private String deliveryId = "";

    private String notesToSend = "";

    public String getNotesToSend() {
        return notesToSend;
    }

    public void setNotesToSend(String notesToSend) {
        this.notesToSend = notesToSend;
    }

    public String getShipmentId() {
        return shipmentId;
    }

    public void setShipmentId(String shipmentId) {
        this.shipmentId = shipmentId;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public String getSubCategoryType() {
        return subCategoryType;
    }

    public void setSubCategoryType(String subCategoryType) {
        this.subCategoryType = subCategoryType;
    }

    public double getSubCategoryQty() {
        return subCategoryQty;
    }

    public void setSubCategoryQty(double subCategoryQty) {
        this.subCategoryQty = subCategoryQty;
    }

    public String getLtrConvFactorUomDescription() {
        return ltrConvFactorUomDescription;
    }

    public void setLtrConvFactorUomDescription(String ltrConvFactorUomDescription) {
        this.ltrConvFactorUomDescription = ltrConvFactorUomDescription;
    }

    /**
     * These receipt Strings also start as "". Only the two delivery-record constructors and the
     * setters give them other values.
     */
    private String signatureImageS3Url = "";
    private String receiptAmount = "";
    private String deliveryStatus = "";

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    private String feedbackImageUrl = "";
    private String customerId = "";
    private String routeId = "";
    private String latitude = "";
    private String longitude = "";
    private String receiptComment = "";
    private String paymentmodeId = "";
    private String bank_Name = "";
    private String chequeNumber = "";
    private String cheque_Date = "";
    /**
     * A nested list of ProductDetail lets one instance act as a delivery record that holds its own
     * product lines. It stays null unless the 23-argument constructor or setProducts supplies it.
     */
    private ArrayList<ProductDetail> products = null;
    /**
     * The two return lists default to null. Their String forms are held separately in the two
     * "AsString" fields below.
     */
    private ArrayList<ReturnsDetails> cratesReturnsList = null;
    private ArrayList<ReturnsDetails> productsReturnsList = null;
    private String tripNum = "";
    private String supplydate = "";

    /**
     * These String forms are not derived from cratesReturnsList or productsReturnsList inside this
     * class. Each is set only from its own constructor argument or setter.
     */
    private String returnCratesListAsString = "";
    private String returnProductsListAsString = "";

    /**
     * Stores every argument reference as given, with no copying, so later changes to the passed
     * lists show up here. productId, productName and the quantity fields stay at their defaults.
     */
    public ProductDetail(ArrayList<ProductDetail> products, String subscriptionId, String deliveryId, String notesToSend, String signatureImageS3Url, String receiptAmount, String deliveryStatus, String feedbackImageUrl, String customerId, String routeId, String latitude, String longitude, String receiptComment, String paymentmodeId, String bank_Name, String chequeNumber, String cheque_Date, ArrayList<ReturnsDetails> cratesReturnsList, ArrayList<ReturnsDetails> productsReturnsList, String tripNum, String supplydate, String returnCratesListAsString, String returnProductsListAsString) {
        this.products = products;
        this.subscriptionId = subscriptionId;
        this.deliveryId = deliveryId;
        this.notesToSend = notesToSend;
        this.signatureImageS3Url = signatureImageS3Url;
        this.receiptAmount = receiptAmount;
        this.deliveryStatus = deliveryStatus;
        this.feedbackImageUrl = feedbackImageUrl;
        this.customerId = customerId;
        this.routeId = routeId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.receiptComment = receiptComment;
        this.paymentmodeId = paymentmodeId;
        this.bank_Name = bank_Name;
        this.chequeNumber = chequeNumber;
        this.cheque_Date = cheque_Date;
        this.cratesReturnsList = cratesReturnsList;
        this.productsReturnsList = productsReturnsList;
        this.tripNum = tripNum;
        this.supplydate = supplydate;
        this.returnCratesListAsString = returnCratesListAsString;
        this.returnProductsListAsString = returnProductsListAsString;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    // Only some of the arguments are kept; the others are ignored and their fields stay empty.
    public ProductDetail(String productId, String subscriptionId, String deliveryId, String customerId, String routeId, String productName, String deliveryStatus, String notesToSend, String feedbackImageUrl, String supplydate, String latitude, String longitude, String receiptAmount, String receiptComment, String paymentmodeId, String bank_Name, String chequeNumber, String cheque_Date, String returnCratesListAsString, String returnProductsListAsString) {
        // The nested products and both return lists are always null after this constructor, even
        // though the String forms of the returns are kept.
        this.products = null;
        this.productId = productId;
        this.productName = productName;
        this.subscriptionId = subscriptionId;
        this.deliveryId = deliveryId;
        this.notesToSend = notesToSend;
        // signatureImageS3Url, deliveryStatus, feedbackImageUrl and tripNum are fixed to "" here.
        // The deliveryStatus and feedbackImageUrl parameters are not stored.
        this.signatureImageS3Url = "";
        this.receiptAmount = receiptAmount;
        this.deliveryStatus = "";
        this.feedbackImageUrl = "";
        this.customerId = customerId;
        this.routeId = routeId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.receiptComment = receiptComment;
        this.paymentmodeId = paymentmodeId;
        this.bank_Name = bank_Name;
        this.chequeNumber = chequeNumber;
        this.cheque_Date = cheque_Date;
        this.cratesReturnsList = null;
        this.productsReturnsList = null;
        this.tripNum = "";
        // supplydate and the two return Strings are the last arguments copied, so getSupplydate
        // and the two "AsString" getters reflect what the caller passed.
        this.supplydate = supplydate;
        this.returnCratesListAsString = returnCratesListAsString;
        this.returnProductsListAsString = returnProductsListAsString;
    }

    public String getReturnCratesListAsString() {
        return returnCratesListAsString;
    }

    public void setReturnCratesListAsString(String returnCratesListAsString) {
        this.returnCratesListAsString = returnCratesListAsString;
    }

    public String getReturnProductsListAsString() {
        return returnProductsListAsString;
    }

    public void setReturnProductsListAsString(String returnProductsListAsString) {
        this.returnProductsListAsString = returnProductsListAsString;
    }

    public String getSupplydate() {
        return supplydate;
    }

    public void setSupplydate(String supplydate) {
        this.supplydate = supplydate;
    }

    public String getTripNum() {
        return tripNum;
    }

    public void setTripNum(String tripNum) {
        this.tripNum = tripNum;
    }


    public ArrayList<ReturnsDetails> getCratesReturnsList() {
        return cratesReturnsList;
    }

    public void setCratesReturnsList(ArrayList<ReturnsDetails> cratesReturnsList) {
        this.cratesReturnsList = cratesReturnsList;
    }

    public ArrayList<ReturnsDetails> getProductsReturnsList() {
        return productsReturnsList;
    }

    public void setProductsReturnsList(ArrayList<ReturnsDetails> productsReturnsList) {
        this.productsReturnsList = productsReturnsList;
    }


    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getFeedbackImageUrl() {
        return feedbackImageUrl;
    }

    public void setFeedbackImageUrl(String feedbackImageUrl) {
        this.feedbackImageUrl = feedbackImageUrl;
    }


    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getReceiptComment() {
        return receiptComment;
    }

    public void setReceiptComment(String receiptComment) {
        this.receiptComment = receiptComment;
    }

    public String getPaymentmodeId() {
        return paymentmodeId;
    }

    public void setPaymentmodeId(String paymentmodeId) {
        this.paymentmodeId = paymentmodeId;
    }

    public String getBank_Name() {
        return bank_Name;
    }

    public void setBank_Name(String bank_Name) {
        this.bank_Name = bank_Name;
    }

    public String getChequeNumber() {
        return chequeNumber;
    }

    public void setChequeNumber(String chequeNumber) {
        this.chequeNumber = chequeNumber;
    }

    public String getCheque_Date() {
        return cheque_Date;
    }

    public void setCheque_Date(String cheque_Date) {
        this.cheque_Date = cheque_Date;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this
     * record. The result is null unless a list was supplied.
     */
    public ArrayList<ProductDetail> getProducts() {
        return products;
    }

    /**
     * Keeps the caller's list by reference. Passing null clears the nested products.
     */
    public void setProducts(ArrayList<ProductDetail> productsDetailArray) {
        products = productsDetailArray;
    }

    public String getSignatureImageS3Url() {
        return signatureImageS3Url;
    }

    public void setSignatureImageS3Url(String signatureImageS3Url) {
        this.signatureImageS3Url = signatureImageS3Url;
    }

    public String getReceiptAmount() {
        return receiptAmount;
    }

    public void setReceiptAmount(String receiptAmount) {
        this.receiptAmount = receiptAmount;
    }

    /**
     * The field is package-private, so classes in this package can also read or write it directly
     * without this accessor.
     */
    public String getIsPromoAvailable() {
        return isPromoAvailable;
    }

    public void setIsPromoAvailable(String isPromoAvailable) {
        this.isPromoAvailable = isPromoAvailable;
    }

    /**
     * Can return null when JSON had no "promoList" key and no list was set.
     */
    public List<PromoDetails> getProductPromoList() {
        return productPromoList;
    }

    public void setProductPromoList(List<PromoDetails> productPromoList) {
        this.productPromoList = productPromoList;
    }

    public String getIsPromoProduct() {
        return isPromoProduct;
    }

    public void setIsPromoProduct(String isPromoProduct) {
        this.isPromoProduct = isPromoProduct;
    }

    /**
     * Two instances are equal when their productIds match, whatever their quantities, prices or
     * delivery data. For example, two lines for productId "P1" with quantities 1.0 and 3.0 are
     * equal, and a HashSet keeps only the first one added.
     */
    @Override
    public boolean equals(Object obj) {
        // The instanceof check already returns false for null, so the null test only makes that
        // case explicit. Subclass instances pass the check and compare by productId as well.
        if (obj == null || !(obj instanceof ProductDetail)) {
            return false;
        }
        String otherId = ((ProductDetail) obj).getProductId();
        // Handles a null productId on either side: two null ids are equal, and null never equals a
        // non-null id, so equals never throws.
        return otherId == null ? this.productId == null : otherId.equals(this.productId);
    }

    /**
     * Built from productId alone, matching equals, with 0 for a null id. Changing productId while
     * an instance sits in a HashSet or is a HashMap key leaves it stored under the old hash.
     */
    @Override
    public int hashCode() {
        return productId == null ? 0 : productId.hashCode();
    }


    /**
     * Object.clone copies each field value directly. The copy shares the same List and ArrayList
     * objects, such as bullDetails, products and productPromoList, so changes to those lists show
     * through both copies.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
