/*
 * Holds one product row and, on other instances, a whole delivery record. The product constructors
 * fill quantity, price, category, unit and the delivered, excess and leakage figures. The two long
 * constructors fill delivery, payment, location and returns data, and can carry a nested list of
 * these same objects as the delivered products. State is plain mutable fields behind getters and
 * setters; the only derived values are the String forms of amount, quantity and mrp. Identity in
 * collections rests on productId alone through equals and hashCode, and clone gives a shallow
 * copy, so copied rows share the nested lists.
 */
package in.dorravel.suprabhat.data.model;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailDummy implements Cloneable {

  /**
   * Starts as an empty string, as do most of the delivery-record strings below, so a product row
   * that never touches them returns "" instead of null; the delivery constructors overwrite it
   * with whatever they are passed, null included.
   */
  private String receiptAmount = "";

  /**
   * String.valueOf on a double keeps a decimal part: an amount of 12 gives "12.0", 12.5 gives
   * "12.5", and a row whose amount was never set gives "0.0".
   */
  public String getAmountAsString() {
    return String.valueOf(amount);
  }

  /**
   * Same conversion for quantity, so a quantity of 3 reads as "3.0"; a caller wanting "3" must
   * format it itself.
   */
  public String getQuantityAsString() {
    return String.valueOf(quantity);
  }

  public double getLeakageQty() {
    return leakageQty;
  }

  public void setLeakageQty(double leakageQty) {
    this.leakageQty = leakageQty;
  }

  public double getExcessQty() {
    return excessQty;
  }

  public void setExcessQty(double excessQty) {
    this.excessQty = excessQty;
  }

  public double getDeliveredQty() {
    return deliveredQty;
  }

  public void setDeliveredQty(double deliveredQty) {
    this.deliveredQty = deliveredQty;
  }

  public String getUomDescription() {
    return uomDescription;
  }

  public void setUomDescription(String uomDescription) {
    this.uomDescription = uomDescription;
  }

  public String getPaymentType() {
    return paymentType;
  }

  public void setPaymentType(String paymentType) {
    this.paymentType = paymentType;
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

  /**
   * price is a boxed Integer, unlike the double amounts; the short, new-product and
   * delivered-total constructors never set it, so on those rows this returns null and
   * auto-unboxing the result throws a NullPointerException.
   */
  public Integer getPrice() {
    return price;
  }

  public void setPrice(Integer price) {
    this.price = price;
  }

  /**
   * Fills every product-row field used for a subscription or delivery line: quantity, price,
   * category, unit, payment type, and the delivered, excess and leakage quantities with their
   * total. amount, unitPrice, mrp and quantityAsDouble are left at 0, and all delivery-record
   * fields keep their initializers.
   */
  public ProductDetailDummy(String productId, String productName, double quantity, Integer price, boolean isPermanentSubscription, String type, String paymentType, String categoryDesc, String categoryImageUrl, String uomDescription, double deliveredQty, double excessQty, double leakageQty, double totalAmount) {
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

  /**
   * Lightest product row: only id, name and quantity come from the caller; price stays null and
   * every numeric total stays 0.
   */
  public ProductDetailDummy( String productId, String productName,double quantity){
    this.productName = productName;
    this.productId = productId;
    this.quantity = quantity;
    this.type = productCategory;

  }

  /**
   * Row whose chosen quantity starts at zero: isNewProduct, type, unit, payment type,
   * quantityIncluded and amount come from the arguments, and isPermanentSubscription is forced to
   * false.
   */
  public ProductDetailDummy(String productId, String productName, boolean isNewProduct, String type, String uomDescription, double quantityIncluded, double amount, String paymentType) {
    this.productName = productName;
    this.productId = productId;
    // quantity and quantityAsDouble are separate fields with separate setters; both start at 0
    // here, and changing one later does not change the other.
    this.quantity = 0;
    this.quantityAsDouble = 0;
    this.isPermanentSubscription = false;
    this.isNewProduct = isNewProduct;
    this.type = type;
    this.paymentType = paymentType;
    this.uomDescription = uomDescription;
    this.quantityIncluded = quantityIncluded;
    this.amount = amount;
  }

  public double getTotalAmount() {
    return totalAmount;
  }

  public void setTotalAmount(double totalAmount) {
    this.totalAmount = totalAmount;
  }

  private String type;

  /**
   * Written only by the full product constructor, the constructor taking totalAmount and
   * deliveredQty, and setTotalAmount; on any other row it reads 0.
   */
  private double totalAmount;

  /**
   * Not tied to price or mrp; no constructor assigns it, so it stays 0 until setUnitPrice is
   * called.
   */
  private double unitPrice;

  private double excessQty;

  private double amount;

  /**
   * Row carrying delivery results: quantity, totalAmount and deliveredQty are set, and price stays
   * null. It writes deliveredQty, not the separate deliveredQuantity field further down.
   */
  public ProductDetailDummy(String productId, String productName, double quantity, double totalAmount, double deliveredQty) {
    this.productName = productName;
    this.productId = productId;
    this.quantity = quantity;
    this.totalAmount = totalAmount;
    this.deliveredQty = deliveredQty;
  }

  private double deliveredQty;

  private String uomDescription;

  private double leakageQty;

  private String paymentType,categoryImageUrl,categoryDesc;

  private  double quantityIncluded;

  /**
   * Only setIsEditedQty changes this flag; every constructor leaves it false. Its getter is named
   * getIsEditedQty rather than isEditedQty.
   */
  private boolean isEditedQty=false;

  public boolean isEligible() {
    return isEligible;
  }

  public void setEligible(boolean eligible) {
    isEligible = eligible;
  }

  private boolean isEligible;

  public String getGstId() {
    return gstId;
  }

  public void setGstId(String gstId) {
    this.gstId = gstId;
  }

  private String gstId;

  public String getRemarks() {
    return remarks;
  }

  public void setRemarks(String remarks) {
    this.remarks = remarks;
  }

  private String remarks;

  public double getQuantityAsDouble() {
    return quantityAsDouble;
  }

  public void setQuantityAsDouble(double quantityAsDouble) {
    this.quantityAsDouble = quantityAsDouble;
  }

  /**
   * Written only by the new-product constructor (as 0) and by setQuantityAsDouble;
   * getQuantityAsString reads quantity, not this field.
   */
  private double quantityAsDouble;

  private String patternType;

    public String getProducturl() {
        return producturl;
    }

    public void setProducturl(String producturl) {
        this.producturl = producturl;
    }

    public String getProducturlS3() {
        return producturlS3;
    }

    public void setProducturlS3(String producturlS3) {
        this.producturlS3 = producturlS3;
    }

    private String productName,producturl,producturlS3;

  private String productId;

  private double quantity;

  private boolean isPermanentSubscription;

  public String getDaysOfweek() {
    return daysOfweek;
  }

  public void setDaysOfweek(String daysOfweek) {
    this.daysOfweek = daysOfweek;
  }

  private String daysOfweek;

  public String getCrateQuantity() {
    return crateQuantity;
  }

  public void setCrateQuantity(String crateQuantity) {
    this.crateQuantity = crateQuantity;
  }

  private String crateQuantity;

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  private String description;

  private Integer price;
  public String getProductCategory() {
    return productCategory;
  }

  public void setProductCategory(String productCategory) {
    this.productCategory = productCategory;
  }

  private String productCategory;
  public String getSubCategoryId() {
    return subCategoryId;
  }

  private String subCategoryId;
  public double getSubCategoryQty() {
    return subCategoryQty;
  }

  public void setSubCategoryQty(double subCategoryQty) {
    this.subCategoryQty = subCategoryQty;
  }

  private double subCategoryQty;

  public String getSubCategoryType() {
    return subCategoryType;
  }

  public void setSubCategoryType(String subCategoryType) {
    this.subCategoryType = subCategoryType;
  }

  private String subCategoryType;

  /**
   * Held as text, like lastWeekQuantity and crateQuantity, so callers parse it before doing any
   * arithmetic with it.
   */
  private String lastDayQuantity;

  private String subscriptionChanged;

  public String getReceiptAmount() {
    return receiptAmount;
  }

  public void setReceiptAmount(String receiptAmount) {
    this.receiptAmount = receiptAmount;
  }

  public String getDeliveryStatus() {
    return deliveryStatus;
  }

  public void setDeliveryStatus(String deliveryStatus) {
    this.deliveryStatus = deliveryStatus;
  }

  public String getFeedbackImageUrl() {
    return feedbackImageUrl;
  }

  public void setFeedbackImageUrl(String feedbackImageUrl) {
    this.feedbackImageUrl = feedbackImageUrl;
  }

  private String deliveryStatus = "";

  private String feedbackImageUrl = "";

  private String lastWeekQuantity;

  public double getQuantity() {
    return quantity;
  }

  public void setQuantity(double quantity) {
    this.quantity=quantity;
  }
  public ArrayList<ProductDetailDummy> getProducts() {
    return products;
  }

  public void setProducts(ArrayList<ProductDetailDummy> products) {
    this.products = products;
  }

  /**
   * Present only on delivery records: the constructor taking a product list stores the caller's
   * list reference, and the other delivery constructor sets it to null. Product rows keep null, so
   * iterate only after a null check.
   */
  private ArrayList<ProductDetailDummy> products = null;

  public double getMinimumQty() {
    return minimumQty;
  }

  public void setMinimumQty(double minimumQty) {
    this.minimumQty = minimumQty;
  }

  /**
   * Stored for callers only; nothing in this class checks quantity against minimumQty or
   * multiplesOfQty, so any limit or step rule must be applied before setQuantity.
   */
  private double minimumQty;

  /**
   * Made public so callers can copy a row. super.clone() makes a shallow copy, so the copy shares
   * the products, promo and returns lists with the source. The class implements Cloneable, so the
   * call returns the copy.
   */
  @Override
  public Object clone () throws CloneNotSupportedException{
    // Fields are copied one by one, so giving the copy a new list leaves the source intact, while
    // adding to or removing from a shared list shows up in both objects.
    return super.clone();
  }

  public double getMultiplesOfQty() {
    return multiplesOfQty;
  }

  public void setMultiplesOfQty(double multiplesOfQty) {
    this.multiplesOfQty = multiplesOfQty;
  }

  private double multiplesOfQty;

  /**
   * Equality depends only on productId. Two rows for the same product count as equal even when
   * their quantities or subscriptions differ, so List.contains and indexOf match by product. If
   * the argument's productId is null, the rows are equal only when they are the same object.
   */
  @Override
  public boolean equals(Object o) {
    if(o==this )return true;
    if(o==null )return false;
    // Only the argument's productId is tested for null: with this row's id null and the other's id
    // "P1", the result is "P1".equals(null), which is false.
    return (o instanceof ProductDetailDummy)&&
        ((ProductDetailDummy)o).getProductId()!=null&&
        (((ProductDetailDummy)o).getProductId().equals(productId));
  }

  @Override
  public int hashCode() {
    // Hashes the same single field that equals compares, so equal rows share a hash code; rows
    // with no productId all hash to 0 and land in one HashMap or HashSet bucket.
    return productId == null ? 0 : productId.hashCode();
  }

  /**
   * No constructor fills it, so it is null until setProductPromoList is called.
   */
  private List<PromoDetails> productPromoList = null;

  public List<PromoDetails> getProductPromoList() {
    return productPromoList;
  }

  public void setProductPromoList(List<PromoDetails> productPromoList) {
    this.productPromoList = productPromoList;
  }

  public String getSubscriptionId() {
    return subscriptionId;
  }

  public void setSubscriptionId(String subscriptionId) {
    this.subscriptionId = subscriptionId;
  }

  private String subscriptionId = "";

  public String getNotesToSend() {
    return notesToSend;
  }

  public void setNotesToSend(String notesToSend) {
    this.notesToSend = notesToSend;
  }

  private String notesToSend = "";

  public String getSignatureImageS3Url() {
    return signatureImageS3Url;
  }

  public void setSignatureImageS3Url(String signatureImageS3Url) {
    this.signatureImageS3Url = signatureImageS3Url;
  }

  private String signatureImageS3Url = "";

  public String getDeliveryId() {
    return deliveryId;
  }

  public void setDeliveryId(String deliveryId) {
    this.deliveryId = deliveryId;
  }

  private String deliveryId = "";

  public String getCustomerId() {
    return customerId;
  }

  public void setCustomerId(String customerId) {
    this.customerId = customerId;
  }

  private String customerId = "";

  public String getRouteId() {
    return routeId;
  }

  public void setRouteId(String routeId) {
    this.routeId = routeId;
  }

  private String routeId = "";

  public String getLatitude() {
    return latitude;
  }

  public void setLatitude(String latitude) {
    this.latitude = latitude;
  }

  private String latitude = "";

  public String getLongitude() {
    return longitude;
  }

  public void setLongitude(String longitude) {
    this.longitude = longitude;
  }

  private String longitude = "";

  public String getReceiptComment() {
    return receiptComment;
  }

  public void setReceiptComment(String receiptComment) {
    this.receiptComment = receiptComment;
  }

  private String receiptComment = "";

  public String getPaymentmodeId() {
    return paymentmodeId;
  }

  public void setPaymentmodeId(String paymentmodeId) {
    this.paymentmodeId = paymentmodeId;
  }

  private String paymentmodeId = "";

  public String getBank_Name() {
    return bank_Name;
  }

  public void setBank_Name(String bank_Name) {
    this.bank_Name = bank_Name;
  }

  private String bank_Name = "";

  public String getChequeNumber() {
    return chequeNumber;
  }

  public void setChequeNumber(String chequeNumber) {
    this.chequeNumber = chequeNumber;
  }

  private String chequeNumber = "";

  public String getCheque_Date() {
    return cheque_Date;
  }

  public void setCheque_Date(String cheque_Date) {
    this.cheque_Date = cheque_Date;
  }

  private String cheque_Date = "";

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

  /**
   * Both returns lists are null on product rows; only the constructor taking a product list can
   * fill them, and setCratesReturnsList or setProductsReturnsList can replace them later.
   */
  private ArrayList<ReturnsDetails> cratesReturnsList = null;

  private ArrayList<ReturnsDetails> productsReturnsList = null;

  private String tripNum = "";

  public String getTripNum() {
    return tripNum;
  }

  public void setTripNum(String tripNum) {
    this.tripNum = tripNum;
  }

  /**
   * Builds a delivery record, not a product row: the delivered products, payment details,
   * location, signature, returns lists and their string forms are stored exactly as passed.
   * productId stays null, so this record equals only itself and its hashCode is 0.
   */
  public ProductDetailDummy(ArrayList<ProductDetailDummy> products, String subscriptionId, String deliveryId, String notesToSend, String signatureImageS3Url, String receiptAmount, String deliveryStatus, String feedbackImageUrl, String customerId, String routeId, String latitude, String longitude, String receiptComment, String paymentmodeId, String bank_Name, String chequeNumber, String cheque_Date, ArrayList<ReturnsDetails> cratesReturnsList, ArrayList<ReturnsDetails> productsReturnsList, String tripNum, String supplydate, String returnCratesListAsString, String returnProductsListAsString) {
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

  // The unused1..unused7 arguments are accepted but not stored; the matching fields are reset instead.
  public ProductDetailDummy(String unused1, String subscriptionId, String deliveryId, String customerId, String routeId, String unused2, String unused3, String notesToSend, String unused4, String unused5, String latitude, String longitude, String receiptAmount, String receiptComment, String paymentmodeId, String bank_Name, String chequeNumber, String cheque_Date, String unused6, String unused7) {
    // Fields this constructor never assigns, such as supplydate and the two returns strings, keep
    // their empty-string initializers, whereas products and both returns lists end up null, so
    // callers reading them must check first.
    this.products = null;
    this.subscriptionId = subscriptionId;
    this.deliveryId = deliveryId;
    this.notesToSend = notesToSend;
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
  }

  public String getEditableFlag() {
    return editableFlag;
  }

  public void setEditableFlag(String editableFlag) {
    this.editableFlag = editableFlag;
  }

  private String editableFlag;

  public String getLastDayQuantity() {
    return lastDayQuantity;
  }

  public void setLastDayQuantity(String lastDayQuantity) {
    this.lastDayQuantity = lastDayQuantity;
  }

  public String getSupplydate() {
    return supplydate;
  }

  public void setSupplydate(String supplydate) {
    this.supplydate = supplydate;
  }

  private String supplydate = "";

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

  private String returnCratesListAsString = "";

  private String returnProductsListAsString = "";

  public String getProductId() {
    return productId;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

  public String getProductName() {
    return productName;
  }

  public void setProductName(String productName) {
    this.productName = productName;
  }

  public boolean isPermanentSubscription() {
    return isPermanentSubscription;
  }

  public void setPermanentSubscription(boolean permanentSubscription) {
    isPermanentSubscription = permanentSubscription;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public double getQuantityIncluded() {
    return quantityIncluded;
  }

  public void setQuantityIncluded(double quantityIncluded) {
    this.quantityIncluded = quantityIncluded;
  }

  public boolean getIsEditedQty() {
    return isEditedQty;
  }

  public void setIsEditedQty(boolean editedQty) {
    isEditedQty = editedQty;
  }

  public String getPatternType() {
    return patternType;
  }

  public void setPatternType(String patternType) {
    this.patternType = patternType;
  }

  public boolean isNewProduct() {
    return isNewProduct;
  }

  public void setNewProduct(boolean newProduct) {
    isNewProduct = newProduct;
  }

  /**
   * False on every row except where the new-product constructor or setNewProduct passes true.
   */
  private boolean isNewProduct = false;

  public double getUnitPrice() {
    return unitPrice;
  }

  public void setUnitPrice(double unitPrice) {
    this.unitPrice = unitPrice;
  }

  /**
   * No constructor sets mrp, so until setMrp runs getMrp returns 0 and getMrpAsString returns
   * "0.0".
   */
  private double mrp;

  public double getMrp() {
    return mrp;
  }

  public String getMrpAsString() {
    return String.valueOf(mrp);
  }

  public void setMrp(double mrp) {
    this.mrp = mrp;
  }

  public double getAmount() {
    return amount;
  }

  public void setAmount(double amount) {
    this.amount = amount;
  }

  public String getSubscriptionChanged() {
    return subscriptionChanged;
  }

  public void setSubscriptionChanged(String subscriptionChanged) {
    this.subscriptionChanged = subscriptionChanged;
  }

  public String getShipmentId() {
    return shipmentId;
  }

  public void setShipmentId(String shipmentId) {
    this.shipmentId = shipmentId;
  }

  private String shipmentId;


  public double getDeliveredQuantity() {
    return deliveredQuantity;
  }

  public void setDeliveredQuantity(double deliveredQuantity) {
    this.deliveredQuantity = deliveredQuantity;
  }

  /**
   * Separate from deliveredQty above: no constructor writes this one, so it changes only through
   * setDeliveredQuantity and the two never mirror each other.
   */
  private double deliveredQuantity;

  public String getLastWeekQuantity() {
    return lastWeekQuantity;
  }

  public void setLastWeekQuantity(String lastWeekQuantity) {
    this.lastWeekQuantity = lastWeekQuantity;
  }


}
