/*
 * Carries one customer's delivery record as received in JSON: identifiers, route and trip data,
 * delivery and receipt status, coordinates stored as strings, and nested lists of products,
 * receipts and returns. Gson fills the fields through the no-arg constructor using the keys in the
 * annotations, several of which differ from the field names. The same object can pass through an
 * Android Parcel: writeToParcel writes a fixed sequence of strings and two typed lists, and the
 * Parcel constructor reads them back in that exact order. Sorting uses compareTo, which orders by
 * the numeric customerSeqCode.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CustomerWithProducts implements Parcelable, Comparable<CustomerWithProducts> {

    /**
     * Gson matches keys case-sensitively, so this field needs the capitalized CustomerId in the
     * JSON, as do the other capitalized keys below.
     */
    @Expose
    @SerializedName("CustomerId")
    private String customerId;

    /**
     * Filled from customerFacilityCode, not from a key named externalId.
     */
    @Expose
    @SerializedName("customerFacilityCode")
    private String externalId;

    @Expose
    @SerializedName("CustomerImageUrl")
    private String customerImageUrl;

    @Expose
    @SerializedName("CustomerName")
    private String customerName;

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("count")
    private String count;

    /**
     * A separate key from delvryQty further down. Both are written to the Parcel, and this one is
     * written last.
     */
    @Expose
    @SerializedName("delvryQtyStr")
    private String delvryQtyStr;

    /**
     * Fields given "" here keep that value when their key is missing, because Gson builds the
     * object through the no-arg constructor, which runs these initializers. Fields without an
     * initializer stay null instead.
     */
    @Expose
    @SerializedName("deliveryStatus")
    private String deliveryStatus = "";

    @Expose
    @SerializedName("routeId")
    private String routeId;

    @Expose
    @SerializedName("routeName")
    private String routeName;

    @Expose
    @SerializedName("subscriptionId")
    private String subscriptionId = "";

    @Expose
    @SerializedName("deliveryStatusMsg")
    private String deliveryStatusMsg = "";

    @Expose
    @SerializedName("actualArrivalDateStr")
    private String actualArrivalDate = "";

    /**
     * Read from dateFlag.
     */
    @Expose
    @SerializedName("dateFlag")
    private String dayIndicator = "";

    /**
     * Read from deliveryUserLogin.
     */
    @Expose
    @SerializedName("deliveryUserLogin")
    private String user_name = "";

    /**
     * Coordinates are kept as strings: customerLat fills lattitude and customerLang fills
     * longitude, while facilityLat and facilityLang fill the facility pair.
     */
    @Expose
    @SerializedName("customerLat")
    private String lattitude = "";

    @Expose
    @SerializedName("facilityLat")
    private String facility_lattitude = "";

    @Expose
    @SerializedName("custRecAckValue")
    private String custRecAckValue;

    @Expose
    @SerializedName("customerLang")
    private String longitude = "";

    @Expose
    @SerializedName("facilityLang")
    private String facility_longitude = "";

    /**
     * Read from subscriptionTypeId. The field name starts with a capital letter, and its accessors
     * are getPaymentType and setPaymentType.
     */
    @Expose
    @SerializedName("subscriptionTypeId")
    private String PaymentType = "";

    public String getCustReceivedDateStr() {
        return custReceivedDateStr;
    }

    public void setCustReceivedDateStr(String custReceivedDateStr) {
        this.custReceivedDateStr = custReceivedDateStr;
    }

    /**
     * Declared after its accessors. Field order has no effect on Gson, and the Parcel order is set
     * only by the sequence in writeToParcel.
     */
    @Expose
    @SerializedName("custReceivedDateStr")
    private String custReceivedDateStr = "";

    @Expose
    @SerializedName("comments")
    private String comments;

    @Expose
    @SerializedName("pauseSupply")
    private String pauseSupply = "";

    /**
     * Null until Gson fills it, unlike the empty-string defaults above. It is written with
     * writeTypedList, which records a null list so that the Parcel constructor gets null back.
     */
    @Expose
    @SerializedName("productDetails")
    private List<ProductDetail> productList = null;

    /**
     * Filled only by Gson. writeToParcel does not write it, so an object rebuilt from a Parcel has
     * null here; returnsList below behaves the same way.
     */
    @Expose
    @SerializedName("receiptsList")
    private List<ReceiptModel> receiptsList = null;

    @Expose
    @SerializedName("returnsList")
    private List<ReturnsDetails> returnsList = null;

    /**
     * The five level fields come only from JSON and are not written to the Parcel, so they are
     * null after a round trip.
     */
    @Expose
    @SerializedName("level1")
    private String level1;

    @Expose
    @SerializedName("level2")
    private String level2;

    @Expose
    @SerializedName("level3")
    private String level3;

    @Expose
    @SerializedName("level4")
    private String level4;

    @Expose
    @SerializedName("level5")
    private String level5;

    /**
     * Declared as ArrayList, so its setter takes an ArrayList while the getter hands it out as a
     * List. It is not written to the Parcel.
     */
    @Expose
    @SerializedName("prodReturnsList")
    private ArrayList<ProductReturnDetails> productsReturnList = null;

    /**
     * Numeric text that compareTo parses as an int.
     */
    @Expose
    @SerializedName("customerSeqCode")
    private String customerSeqCode;

    @Expose
    @SerializedName("orderId")
    private String orderId;

    /**
     * Read from shipmentId. The JSON key tripNum fills tripNumber further down instead; the two
     * are separate fields with separate getters.
     */
    @Expose
    @SerializedName("shipmentId")
    private String tripNum;

    @Expose
    @SerializedName("deliveryId")
    private String deliveryId;

    @Expose
    @SerializedName("facilityId")
    private String facilityId;

    @Expose
    @SerializedName("primaryRouteId")
    private String primaryRouteId;

    @Expose
    @SerializedName("primaryRouteName")
    private String primaryRouteName;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("delvryQty")
    private String delvryQty;

    /**
     * Read from deliveryType.
     */
    @Expose
    @SerializedName("deliveryType")
    private String mDeliveryType;

    @Expose
    @SerializedName("custDeliveryValue")
    private String custDeliveryValue;

    @Expose
    @SerializedName("custIndentValue")
    private String custIndentValue;

    @Expose
    @SerializedName("indentAmount")
    private String indentAmount;

    /**
     * Written as a typed list and rebuilt with CatReceiptList.CREATOR, so its elements have to be
     * Parcelable.
     */
    @Expose
    @SerializedName("catReceiptList")
    private List<CatReceiptList> catReceiptList  = null ;

    /**
     * Kept as text, not a boolean, as are isDMS and isDistPlant.
     */
    @Expose
    @SerializedName("isReceiptCreated")
    private String isReceiptCreated;

    @Expose
    @SerializedName("returnQty")
    private String returnQty;

    /**
     * Holds the value under the JSON key tripNum, which is not the tripNum field above.
     */
    @Expose
    @SerializedName("tripNum")
    private String tripNumber;

    @Expose
    @SerializedName("tripName")
    private String tripName;

    @Expose
    @SerializedName("isDMS")
    private String isDMS;

    @Expose
    @SerializedName("supplierId")
    private String supplierId;

    @Expose
    @SerializedName("isDistPlant")
    private String isDistPlant;

    @Expose
    @SerializedName("signUrl")
    private String signUrl;

    @Expose
    @SerializedName("supplyType")
    private String supplyType;

    @Expose
    @SerializedName("notes")
    private String notes;


    @Expose
    @SerializedName("lastModifiedByUserLogin")
    private String lastModifiedByUserLogin;


    @Expose
    @SerializedName("userRole")
    private String userRole;

    @Expose
    @SerializedName("colorCode")
    private String colorCode;

    @Expose
    @SerializedName("customerFacilityId")
    private String customerFacilityId;


    @Expose
    @SerializedName("ltrCount")
    private String ltrCount;

    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;

    public String getLevel1() {
        return level1;
    }

    public void setLevel1(String level1) {
        this.level1 = level1;
    }

    public String getLevel2() {
        return level2;
    }

    public void setLevel2(String level2) {
        this.level2 = level2;
    }

    public String getLevel3() {
        return level3;
    }

    public void setLevel3(String level3) {
        this.level3 = level3;
    }

    public String getLevel4() {
        return level4;
    }

    public void setLevel4(String level4) {
        this.level4 = level4;
    }

    public String getLevel5() {
        return level5;
    }

    public void setLevel5(String level5) {
        this.level5 = level5;
    }

    /**
     * Has no annotation and is not written to the Parcel. It starts at 0 and changes only through
     * its setter.
     */
    private int expand_or_collapse_temp_indicator = 0;

    public int getExpand_or_collapse_temp_indicator() {
        return expand_or_collapse_temp_indicator;
    }

    public void setExpand_or_collapse_temp_indicator(int expand_or_collapse_temp_indicator) {
        this.expand_or_collapse_temp_indicator = expand_or_collapse_temp_indicator;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    /**
     * Gson uses this constructor, so the field initializers above apply to objects built from
     * JSON.
     */
    public CustomerWithProducts(){}


    public String getDayIndicator() {
        return dayIndicator;
    }

    public void setDayIndicator(String dayIndicator) {
        this.dayIndicator = dayIndicator;
    }

    public String getActualArrivalDate() {
        return actualArrivalDate;
    }

    public void setActualArrivalDate(String actualArrivalDate) {
        this.actualArrivalDate = actualArrivalDate;
    }

    public String getCustomerSeqCode() {
        return customerSeqCode;
    }

    public void setCustomerSeqCode(String customerSeqCode) {
        this.customerSeqCode = customerSeqCode;
    }

    public String getPrimaryRouteId() {
        return primaryRouteId;
    }

    public void setPrimaryRouteId(String primaryRouteId) {
        this.primaryRouteId = primaryRouteId;
    }

    public String getPrimaryRouteName() {
        return primaryRouteName;
    }

    public void setPrimaryRouteName(String primaryRouteName) {
        this.primaryRouteName = primaryRouteName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public String getDeliveryStatusMsg() {
        return deliveryStatusMsg;
    }

    public void setDeliveryStatusMsg(String deliveryStatusMsg) {
        this.deliveryStatusMsg = deliveryStatusMsg;
    }

    /**
     * Returns the held list itself, not a copy, so changes by the caller show here and are written
     * if the object is later parceled.
     */
    public List<ProductDetail> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductDetail> productList) {
        this.productList = productList;
    }

    public String getCustomerImageUrl() {
        return customerImageUrl;
    }

    public void setCustomerImageUrl(String customerImageUrl) {
    }


    public List<ReceiptModel> getReceiptsList() {
        return receiptsList;
    }

    public List<CatReceiptList> getCatReceiptList() {
        return catReceiptList;
    }

    /**
     * Takes an ArrayList even though the field and getter use List.
     */
    public void setCatReceiptList(ArrayList<CatReceiptList> catReceiptList) {
        this.catReceiptList = catReceiptList;
    }

    public List<ReturnsDetails> getReturnsList() {
        return returnsList;
    }

    public List<ProductReturnDetails> getProductsReturnList() {
        return productsReturnList;
    }

    public void setProductsReturnList(ArrayList<ProductReturnDetails> productsReturnList) {
        this.productsReturnList = productsReturnList;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getLattitude() {
        return lattitude;
    }

    public void setLattitude(String lattitude) {
        this.lattitude = lattitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getPaymentType() {
        return PaymentType;
    }

    public void setPaymentType(String paymentType) {
        this.PaymentType = paymentType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPauseSupply() {
        return pauseSupply;
    }

    public void setPauseSupply(String pauseSupply) {
        this.pauseSupply = pauseSupply;
    }

    /**
     * Value from shipmentId. This class has no setter for it, so it is set only by Gson or by the
     * Parcel constructor.
     */
    public String getTripNum() {
        return tripNum;
    }


    public String getDeliveryId() {
        return deliveryId;
    }

    public String getFacility_lattitude() {
        return facility_lattitude;
    }

    public void setFacility_lattitude(String facility_lattitude) {
        this.facility_lattitude = facility_lattitude;
    }

    public String getFacility_longitude() {
        return facility_longitude;
    }

    public void setFacility_longitude(String facility_longitude) {
        this.facility_longitude = facility_longitude;
    }

    public String getCustRecAckValue() {
        return custRecAckValue;
    }

    public void setCustRecAckValue(String custRecAckValue) {
        this.custRecAckValue = custRecAckValue;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDelvryQty() {
        return delvryQty;
    }

    public void setDelvryQty(String delvryQty) {
        this.delvryQty = delvryQty;
    }

    public String getmDeliveryType() {
        return mDeliveryType;
    }

    public void setmDeliveryType(String mDeliveryType) {
        this.mDeliveryType = mDeliveryType;
    }

    public String getCustDeliveryValue() {
        return custDeliveryValue;
    }

    public void setCustDeliveryValue(String custDeliveryValue) {
        this.custDeliveryValue = custDeliveryValue;
    }

    public String getCustIndentValue() {
        return custIndentValue;
    }

    public void setCustIndentValue(String custIndentValue) {
        this.custIndentValue = custIndentValue;
    }

    public String getIndentAmount() {
        return indentAmount;
    }

    public void setIndentAmount(String indentAmount) {
        this.indentAmount = indentAmount;
    }

    public String getIsReceiptCreated() {
        return isReceiptCreated;
    }

    public void setIsReceiptCreated(String isReceiptCreated) {
        this.isReceiptCreated = isReceiptCreated;
    }

    public String getReturnQty() {
        return returnQty;
    }

    public void setReturnQty(String returnQty) {
        this.returnQty = returnQty;
    }

    public String getTripNumber() {
        return tripNumber;
    }

    public void setTripNumber(String tripNumber) {
        this.tripNumber = tripNumber;
    }

    public String getTripName() {
        return tripName;
    }

    public void setTripName(String tripName) {
        this.tripName = tripName;
    }

    public String getIsDMS() {
        return isDMS;
    }

    public void setIsDMS(String isDMS) {
        this.isDMS = isDMS;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    /**
     * Only a getter exists; the value comes from JSON and is carried through the Parcel.
     */
    public String getIsDistPlant() {
        return isDistPlant;
    }





    /**
     * createFromParcel hands the Parcel to the Parcel constructor, which reads the values in the
     * order writeToParcel wrote them.
     */
    public static final Creator<CustomerWithProducts> CREATOR = new Creator<CustomerWithProducts>() {
        @Override
        public CustomerWithProducts createFromParcel(Parcel in) {
            return new CustomerWithProducts(in);
        }

        @Override
        public CustomerWithProducts[] newArray(int size) {
            return new CustomerWithProducts[size];
        }
    };

    @Override
    public int describeContents() {
        // None of the written values are file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each value is read back at the same position by the Parcel constructor. Inserting,
        // removing or moving one write without the matching read shifts every later read onto the
        // wrong field.
        dest.writeString(this.customerId);
        dest.writeString(this.externalId);
        dest.writeString(this.customerName);
        dest.writeString(this.date);
        dest.writeString(this.count);
        dest.writeString(this.deliveryStatus);
        dest.writeString(this.deliveryStatusMsg);
        dest.writeString(this.routeId);
        dest.writeString(this.routeName);
        dest.writeString(this.actualArrivalDate);
        dest.writeString(this.dayIndicator);
        dest.writeString(this.user_name);
        dest.writeString(this.PaymentType);
        dest.writeString(this.lattitude);
        dest.writeString(this.longitude);
        dest.writeString(this.subscriptionId);
        dest.writeString(this.custRecAckValue);
        dest.writeString(this.facility_lattitude);
        dest.writeString(this.facility_longitude);
        dest.writeString(this.customerSeqCode);
        // Writes a count followed by each ProductDetail. A null list is written as a marker that
        // createTypedArrayList turns back into null.
        dest.writeTypedList(this.productList);
        dest.writeString(this.orderId);
        dest.writeString(this.custReceivedDateStr);
        dest.writeString(this.tripNum);
        dest.writeString(this.deliveryId);
        dest.writeString(this.facilityId);
        dest.writeString(this.primaryRouteId);
        dest.writeString(this.primaryRouteName);
        dest.writeString(this.description);
        dest.writeString(this.delvryQty);
        dest.writeString(this.mDeliveryType);
        dest.writeString(this.custDeliveryValue);
        dest.writeString(this.custIndentValue);
        dest.writeString(this.indentAmount);
        dest.writeTypedList(this.catReceiptList);
        dest.writeString(this.isReceiptCreated);
        dest.writeString(this.returnQty);
        dest.writeString(this.tripNumber);
        dest.writeString(this.tripName);
        dest.writeString(this.isDMS);
        dest.writeString(this.supplierId);
        dest.writeString(this.isDistPlant);
        dest.writeString(this.lastModifiedByUserLogin);
        dest.writeString(this.userRole);
        dest.writeString(this.colorCode);
        dest.writeString(this.customerFacilityId);
        dest.writeString(this.ltrCount);
        // Fields not written here come back at their declared defaults after unparceling: null for
        // the level fields, comments, the receipts and returns lists, the image, sign, notes and
        // supply-type fields, "" for pauseSupply, and 0 for the expand flag.
        dest.writeString(this.delvryQtyStr);
    }

    // Reads the fields back in the same order writeToParcel wrote them.
    public CustomerWithProducts(Parcel in) {

        this.customerId= in.readString();
        this.externalId = in.readString();
        this.customerName = in.readString();
        this.date = in.readString();
        this.count = in.readString();
        this.deliveryStatus = in.readString();
        this.deliveryStatusMsg = in.readString();
        this.routeId = in.readString();
        this.routeName = in.readString();
        this.actualArrivalDate = in.readString();
        this.dayIndicator = in.readString();
        this.user_name = in.readString();
        this.PaymentType = in.readString();
        this.lattitude = in.readString();
        this.longitude = in.readString();
        this.subscriptionId = in.readString();
        this.custRecAckValue = in.readString();
        this.facility_lattitude = in.readString();
        this.facility_longitude = in.readString();
        this.customerSeqCode = in.readString();
        // Rebuilt with ProductDetail.CREATOR right after customerSeqCode, matching where it was
        // written.
        this.productList = in.createTypedArrayList(ProductDetail.CREATOR);
        this.orderId = in.readString();
        this.custReceivedDateStr = in.readString();
        this.tripNum = in.readString();
        this.deliveryId = in.readString();
        this.facilityId = in.readString();
        this.primaryRouteId = in.readString();
        this.primaryRouteName = in.readString();
        this.description = in.readString();
        this.delvryQty = in.readString();
        this.mDeliveryType = in.readString();
        this.custDeliveryValue = in.readString();
        this.custIndentValue = in.readString();
        this.indentAmount = in.readString();
        this.catReceiptList = in.createTypedArrayList(CatReceiptList.CREATOR);
        this.isReceiptCreated = in.readString();
        this.returnQty = in.readString();
        this.tripNumber = in.readString();
        this.tripName = in.readString();
        this.isDMS = in.readString();
        this.supplierId = in.readString();
        this.isDistPlant = in.readString();
        this.lastModifiedByUserLogin = in.readString();
        this.userRole = in.readString();
        this.colorCode = in.readString();
        this.customerFacilityId = in.readString();
        this.ltrCount = in.readString();
        // Last read, matching the last write. readString gives null wherever null was written.
        this.delvryQtyStr = in.readString();
    }

    /**
     * Filled only by Gson and not parceled, so this is null after a round trip; notes and imageUrl
     * behave the same way.
     */
    public String getSignUrl() {
        return signUrl;
    }

    public String getSupplyType() {
        return supplyType;
    }

    public void setSupplyType(String supplyType) {
        this.supplyType = supplyType;
    }

    public String getNotes() {
        return notes;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLastModifiedByUserLogin() {
        return lastModifiedByUserLogin;
    }

    public void setLastModifiedByUserLogin(String lastModifiedByUserLogin) {
        this.lastModifiedByUserLogin = lastModifiedByUserLogin;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public String getCustomerFacilityId() {
        return customerFacilityId;
    }

    public void setCustomerFacilityId(String customerFacilityId) {
        this.customerFacilityId = customerFacilityId;
    }

    public String getLtrCount() {
        return ltrCount;
    }

    public void setLtrCount(String ltrCount) {
        this.ltrCount = ltrCount;
    }

    public String getDelvryQtyStr() {
        return delvryQtyStr;
    }

    public void setDelvryQtyStr(String delvryQtyStr) {
        this.delvryQtyStr = delvryQtyStr;
    }

    /**
     * Orders customers by numeric customerSeqCode, ascending. A null or empty code on either
     * object counts as 0, so for example "5" compared with "" gives 5 − 0 = 5. A code that is not
     * numeric on either object makes Integer.parseInt throw NumberFormatException.
     */
    @Override
    public int compareTo(@NonNull CustomerWithProducts o) {
        // The other object's code, with null or empty replaced by "0" before parsing.
        String localDB = o.getCustomerSeqCode() != null && !o.getCustomerSeqCode().isEmpty() ? o.getCustomerSeqCode() : "0";
        int localDbSeq = Integer.parseInt(localDB);
        int apiDbSeq = Integer.parseInt(customerSeqCode != null && !customerSeqCode.isEmpty() ? customerSeqCode : "0");
        // Positive when this object's number is larger, so it sorts after the other. For "12"
        // against "3", the result is 12 − 3 = 9.
        return apiDbSeq-localDbSeq;
    }
}
