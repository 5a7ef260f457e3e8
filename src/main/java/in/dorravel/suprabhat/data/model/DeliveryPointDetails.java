/*
 * Holds one delivery stop's data, read from JSON by Gson and passed between Android components as
 * a Parcelable. Gson fills the @SerializedName fields from JSON keys that often differ from the
 * field names: for example "facilityName" goes into shopName, "signature" into signatureUrl and
 * "supplyType" into shipmentTypeId. The unannotated fields (shipmentId, the two truck totals,
 * routeName, indentSort, indentQty, totalPrice, deliveredQty, dcsmContact) get their values
 * through setters. writeToParcel and the Parcel constructor must handle the same fields in the
 * same order, and CREATOR links that constructor to the Parcelable framework.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;
import java.util.List;

public class DeliveryPointDetails implements Parcelable {

    /**
     * Found by the Parcelable framework through its static name; createFromParcel hands the Parcel
     * to the protected constructor, and newArray lets typed arrays of this class be rebuilt.
     */
    public static final Creator<DeliveryPointDetails> CREATOR = new Creator<DeliveryPointDetails>() {
        @Override
        public DeliveryPointDetails createFromParcel(Parcel in) {
            return new DeliveryPointDetails(in);
        }

        @Override
        public DeliveryPointDetails[] newArray(int size) {
            return new DeliveryPointDetails[size];
        }
    };

    @Expose
    @SerializedName("deliveryId")
    private String deliveryId;

    @Expose
    @SerializedName("facilityId")
    private String facilityId;

    @Expose
    @SerializedName("customerId")
    private String customerId;

    /**
     * The JSON key is "seqNum", not the field name, so a Gson lookup by field name would miss it.
     */
    @Expose
    @SerializedName("seqNum")
    private String seqNumber;

    @Expose
    @SerializedName("totalQty")
    private String totalQty;

    @Expose
    @SerializedName("routeId")
    private String routeId;

    @Expose
    @SerializedName("deliveryTypeId")
    private String deliveryTypeId;

    @Expose
    @SerializedName("statusId")
    private String statusId;

    @Expose
    @SerializedName("latitude")
    private String latitude;

    @Expose
    @SerializedName("longitude")
    private String longitude;

    @Expose
    @SerializedName("signature")
    private String signatureUrl;

    /**
     * Stays null when the JSON has no "imgList" key; writeStringList and createStringArrayList
     * carry a null list through the parcel as null.
     */
    @Expose
    @SerializedName("imgList")
    private List<String> imageUrls;

    @Expose
    @SerializedName("facilityCode")
    private String facilityCode;

    @Expose
    @SerializedName("facilityName")
    private String shopName;

    private String shipmentId;
    /**
     * Holds the raw value passed to the setter; getTruckTotalQty rounds it on each read.
     */
    private double truckTotalQty;
    private double truckTotalDeliveredQty;
    private String routeName;
    /**
     * Public and also reachable through its accessors, but neither writeToParcel nor the Parcel
     * constructor handles it, so a copy rebuilt from a Parcel has it null.
     */
    public String indentSort;

    /**
     * Rebuilt from a parcel through BvmIndentsModel.CREATOR, so each element is written and read
     * by that class's own Parcelable code.
     */
    @Expose
    @SerializedName("deliveryDetails")
    private List<BvmIndentsModel> productDetailsList;

    private String indentQty;

    @Expose
    @SerializedName("notes")
    private String bvmNotes;

    private String totalPrice;

    @Expose
    @SerializedName("deliveryTime")
    private String deliveredTime;

    @Expose
    @SerializedName("receiptId")
    private String receiptId;

    @Expose
    @SerializedName("receiptAmt")
    private String receiptAmount;

    @Expose
    @SerializedName("receiptCmnts")
    private String receiptComments;

    private String deliveredQty;

    @Expose
    @SerializedName("paymentDescription")
    private String paymentTypeDescription;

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

    @Expose
    @SerializedName("supplyType")
    private String shipmentTypeId;

    @Expose
    @SerializedName("contactNumber")
    private String contactNumber;
    private String dcsmContact;

    /**
     * Reads every value in exactly the order writeToParcel writes it, and uses the matching call
     * for each type (readString, createStringArrayList, readDouble, createTypedArrayList); if one
     * field is added, removed or moved on only one side, every later read is shifted and takes
     * another field's bytes.
     */
    protected DeliveryPointDetails(Parcel in) {
        deliveryId = in.readString();
        facilityId = in.readString();
        customerId = in.readString();
        seqNumber = in.readString();
        totalQty = in.readString();
        routeId = in.readString();
        deliveryTypeId = in.readString();
        statusId = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        signatureUrl = in.readString();
        imageUrls = in.createStringArrayList();
        facilityCode = in.readString();
        shopName = in.readString();
        shipmentId = in.readString();
        // The two truck totals are the only primitive doubles in the parcel, and they sit between
        // shipmentId and routeName on both the read and the write side.
        truckTotalQty = in.readDouble();
        truckTotalDeliveredQty = in.readDouble();
        routeName = in.readString();
        productDetailsList = in.createTypedArrayList(BvmIndentsModel.CREATOR);
        indentQty = in.readString();
        bvmNotes = in.readString();
        totalPrice = in.readString();
        deliveredTime = in.readString();
        receiptId = in.readString();
        receiptAmount = in.readString();
        receiptComments = in.readString();
        deliveredQty = in.readString();
        paymentTypeDescription = in.readString();
        level1 = in.readString();
        level2 = in.readString();
        level3 = in.readString();
        level4 = in.readString();
        level5 = in.readString();
        shipmentTypeId = in.readString();
        contactNumber = in.readString();
        dcsmContact = in.readString();
    }

    public String getBvmNotes() {
        return bvmNotes;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDcsmContact() {
        return dcsmContact;
    }

    public String getDeliveredQty() {
        return deliveredQty;
    }

    public String getDeliveredTime() {
        return deliveredTime;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public String getDeliveryTypeId() {
        return deliveryTypeId;
    }

    public String getFacilityCode() {
        return facilityCode;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public String getIndentQty() {
        return indentQty;
    }

    public String getIndentSort() {
        return indentSort;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLevel1() {
        return level1;
    }

    public String getLevel2() {
        return level2;
    }

    public String getLevel3() {
        return level3;
    }

    public String getLevel4() {
        return level4;
    }

    public String getLevel5() {
        return level5;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPaymentTypeDescription() {
        return paymentTypeDescription;
    }

    public List<BvmIndentsModel> getProductDetailsList() {
        return productDetailsList;
    }

    public String getReceiptAmount() {
        return receiptAmount;
    }

    public String getReceiptComments() {
        return receiptComments;
    }

    public String getReceiptId() {
        return receiptId;
    }

    public String getRouteId() {
        return routeId;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getSeqNumber() {
        return seqNumber;
    }

    public String getShipmentId() {
        return shipmentId;
    }

    public String getShipmentTypeId() {
        return shipmentTypeId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getSignatureUrl() {
        return signatureUrl;
    }

    public String getStatusId() {
        return statusId;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getTotalQty() {
        return totalQty;
    }

    /**
     * Rounds the stored total to a whole number by formatting it with the pattern "#" (no fraction
     * digits, no grouping, HALF_EVEN rounding) and parsing the text back: 12.6 gives "13" and
     * 13.0, 12.5 gives "12" and 12.0, and 13.5 gives "14" and 14.0. If Double.parseDouble cannot
     * read the formatted text, the catch returns 0.0.
     */
    public double getTruckTotalDeliveredQty() {
        double val = 0.0;
        try {
            DecimalFormat format = new DecimalFormat("#");
            val = Double.parseDouble(format.format(truckTotalDeliveredQty));
        } catch (Exception e) {
            val = 0.0;
        }
        return val;
    }

    /**
     * Uses the same format-and-parse rounding as getTruckTotalDeliveredQty, so 99.49 is returned
     * as 99.0 and 7.5 as 8.0, while the field keeps the unrounded value.
     */
    public double getTruckTotalQty() {
        double val = 0.0;
        try {
            DecimalFormat format = new DecimalFormat("#");
            val = Double.parseDouble(format.format(truckTotalQty));
        } catch (Exception e) {
            val = 0.0;
        }
        return val;
    }

    public void setBvmNotes(String bvmNotes) {
        this.bvmNotes = bvmNotes;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDcsmContact(String dcsmContact) {
        this.dcsmContact = dcsmContact;
    }

    public void setDeliveredQty(String deliveredQty) {
        this.deliveredQty = deliveredQty;
    }

    public void setDeliveredTime(String deliveredTime) {
        this.deliveredTime = deliveredTime;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public void setDeliveryTypeId(String deliveryTypeId) {
        this.deliveryTypeId = deliveryTypeId;
    }

    public void setFacilityCode(String facilityCode) {
        this.facilityCode = facilityCode;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setIndentQty(String indentQty) {
        this.indentQty = indentQty;
    }

    public void setIndentSort(String indentSort) {
        this.indentSort = indentSort;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLevel1(String level1) {
        this.level1 = level1;
    }

    public void setLevel2(String level2) {
        this.level2 = level2;
    }

    public void setLevel3(String level3) {
        this.level3 = level3;
    }

    public void setLevel4(String level4) {
        this.level4 = level4;
    }

    public void setLevel5(String level5) {
        this.level5 = level5;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPaymentTypeDescription(String paymentTypeDescription) {
        this.paymentTypeDescription = paymentTypeDescription;
    }

    public void setProductDetailsList(List<BvmIndentsModel> productDetailsList) {
        this.productDetailsList = productDetailsList;
    }

    public void setReceiptAmount(String receiptAmount) {
        this.receiptAmount = receiptAmount;
    }

    public void setReceiptComments(String receiptComments) {
        this.receiptComments = receiptComments;
    }

    public void setReceiptId(String receiptId) {
        this.receiptId = receiptId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setSeqNumber(String seqNumber) {
        this.seqNumber = seqNumber;
    }

    public void setShipmentId(String shipmentId) {
        this.shipmentId = shipmentId;
    }

    public void setShipmentTypeId(String shipmentTypeId) {
        this.shipmentTypeId = shipmentTypeId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSignatureUrl(String signatureUrl) {
        this.signatureUrl = signatureUrl;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotalQty(String totalQty) {
        this.totalQty = totalQty;
    }

    /**
     * Stores the exact value; rounding happens only in the getter, so after setting 2.5 the getter
     * returns 2.0.
     */
    public void setTruckTotalDeliveredQty(double truckTotalDeliveredQty) {
        this.truckTotalDeliveredQty = truckTotalDeliveredQty;
    }

    public void setTruckTotalQty(double truckTotalQty) {
        this.truckTotalQty = truckTotalQty;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them, and ignores flags;
     * indentSort is not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deliveryId);
        dest.writeString(facilityId);
        dest.writeString(customerId);
        dest.writeString(seqNumber);
        dest.writeString(totalQty);
        dest.writeString(routeId);
        dest.writeString(deliveryTypeId);
        dest.writeString(statusId);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(signatureUrl);
        // writeStringList writes a count followed by the strings, and a null list is written as
        // null so that createStringArrayList returns null.
        dest.writeStringList(imageUrls);
        dest.writeString(facilityCode);
        dest.writeString(shopName);
        dest.writeString(shipmentId);
        dest.writeDouble(truckTotalQty);
        dest.writeDouble(truckTotalDeliveredQty);
        dest.writeString(routeName);
        // writeTypedList calls each BvmIndentsModel's own writeToParcel; the constructor reads the
        // list back with createTypedArrayList at this same position.
        dest.writeTypedList(productDetailsList);
        dest.writeString(indentQty);
        dest.writeString(bvmNotes);
        dest.writeString(totalPrice);
        dest.writeString(deliveredTime);
        dest.writeString(receiptId);
        dest.writeString(receiptAmount);
        dest.writeString(receiptComments);
        dest.writeString(deliveredQty);
        dest.writeString(paymentTypeDescription);
        dest.writeString(level1);
        dest.writeString(level2);
        dest.writeString(level3);
        dest.writeString(level4);
        dest.writeString(level5);
        dest.writeString(shipmentTypeId);
        dest.writeString(contactNumber);
        dest.writeString(dcsmContact);
    }

    /**
     * Returns 0 because no value written by writeToParcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
