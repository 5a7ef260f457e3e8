/*
 * Holds one product row of indent, delivery, stock and returns data, which is filled either by
 * Gson from JSON or by one of three constructors, and is passed between Android components as a
 * Parcelable. Every quantity, id and date is kept as a String, so callers parse numbers
 * themselves. Parcelling goes through writeToParcel, and rebuilding goes through CREATOR and the
 * Parcel constructor; the write and the read must visit the fields in the same order. Returns are
 * held both as a list of BvmReturnsTypesModel and as a separate string, and nothing in this class
 * keeps the two in step.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BvmIndentsModel implements Parcelable {

    /**
     * Android finds this static CREATOR by name when unparceling. createFromParcel delegates to
     * the Parcel constructor, and newArray only allocates an empty array of the requested size.
     */
    public static final Creator<BvmIndentsModel> CREATOR = new Creator<BvmIndentsModel>() {
        @Override
        public BvmIndentsModel createFromParcel(Parcel in) {
            return new BvmIndentsModel(in);
        }

        @Override
        public BvmIndentsModel[] newArray(int size) {
            return new BvmIndentsModel[size];
        }
    };
    /**
     * Several field names differ from their JSON keys, so match server payloads by the
     * SerializedName value. For example, the key receivedQty fills todaysDelivery and stockQty
     * fills availableStock.
     */
    @SerializedName("productName") public String productName;
    @SerializedName("productId") public String productId;
    @SerializedName("todaysIndent") public String todaysIndent;
    @SerializedName("receivedQty") public String todaysDelivery;
    @SerializedName("nextIndentQty") public String nextIndentQty;
    @SerializedName("uomDescription") public String uomDescription;
    @SerializedName("avgStock") public String averageStock;
    @SerializedName("stockQty") public String availableStock;
    /**
     * The model has two delivery fields: todaysDelivery comes from receivedQty and delivery comes
     * from todayDeliveredQty. Likewise, todaysIndent and indent come from different keys, so the
     * similar names do not mean the same value.
     */
    @SerializedName("todayDeliveredQty") public String delivery;
    @SerializedName("todayIndentQty") public String indent;
    @SerializedName("url") public String s3Url;
    @SerializedName("deliveryItemSeqId") public String deliveryItemSeqId;
    @SerializedName("batchNo") public String batchNo;
    @SerializedName("manufactureDate") public String manufactureDate;
    @SerializedName("expireDate") public String expireDate;
    @SerializedName("deliveryId") public String deliveryId;
    @SerializedName("detailsTypeId") public String detailsTypeId;
    @SerializedName("itemSeqId") public String itemSeqId;
    @SerializedName("uom") public String uom;
    @SerializedName("returnsQty") public String returnsQty;
    @SerializedName("deliveryDetailsTypeId") public String deliveryDetailsTypeId;
    @SerializedName("unitPrice") public String unitPrice;
    /**
     * Each element is parcelled through BvmReturnsTypesModel's own writeToParcel and CREATOR, so a
     * change to that class's parcel layout also changes this one.
     */
    @SerializedName("returnsList") public ArrayList<BvmReturnsTypesModel> returnsList;
    @SerializedName("selectedDateTime") public String timeStamp;
    /**
     * Stored independently of returnsList; setting either one leaves the other unchanged.
     */
    @SerializedName("returnsListAsString") public String returnsListAsString;

    /**
     * Fills only the stock, batch and date fields. Every field not listed here, such as itemSeqId,
     * nextIndentQty and returnsList, stays null.
     */
    public BvmIndentsModel(String productName, String productId, String averageStock, String availableStock, String delivery,
                        String indent, String uomDescription, String deliveryItemSeqId, String batchNo, String manufactureDate,
                        String expireDate) {
        this.productName = productName;
        this.productId = productId;
        this.averageStock = averageStock;
        this.availableStock = availableStock;
        this.delivery = delivery;
        this.indent = indent;
        this.uomDescription = uomDescription;
        this.deliveryItemSeqId = deliveryItemSeqId;
        this.batchNo = batchNo;
        this.manufactureDate = manufactureDate;
        this.expireDate = expireDate;
    }

    // The last argument is accepted but not used.
    public BvmIndentsModel(String productName, String productId, String itemSeqId, String availableStock, String
            delivery, String nextIndentQty,
                           String returnsQty, String deliveryDetailsTypeId, String indent, String extra) {
        this.productName = productName;
        this.productId = productId;
        this.itemSeqId = itemSeqId;
        this.availableStock = availableStock;
        this.delivery = delivery;
        this.nextIndentQty = nextIndentQty;
        this.returnsQty = returnsQty;
        this.deliveryDetailsTypeId = deliveryDetailsTypeId;
        this.indent = indent;
    }

    /**
     * Sets the same nine values as the ten-argument constructor, plus the returns list, its string
     * form and the timestamp. The batch, date and UOM fields stay null.
     */
    public BvmIndentsModel(String productName, String productId, String itemSeqId, String availableStock, String
            delivery, String nextIndentQty, String returnsQty,
                           String deliveryDetailsTypeId, String indent, ArrayList<BvmReturnsTypesModel> returnsList,
                           String returnsListAsString, String timeStamp) {
        this.productName = productName;
        this.productId = productId;
        this.itemSeqId = itemSeqId;
        this.availableStock = availableStock;
        this.delivery = delivery;
        this.nextIndentQty = nextIndentQty;
        this.returnsQty = returnsQty;
        this.deliveryDetailsTypeId = deliveryDetailsTypeId;
        this.indent = indent;
        this.returnsList = returnsList;
        this.returnsListAsString = returnsListAsString;
        this.timeStamp = timeStamp;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them: 22 strings, the typed list,
     * then 2 more strings. Adding, removing or reordering a field on only one side shifts every
     * later value into the wrong field. It would also make the list read start on string data.
     */
    public BvmIndentsModel(Parcel in) {
        productName = in.readString();
        productId = in.readString();
        todaysIndent = in.readString();
        todaysDelivery = in.readString();
        nextIndentQty = in.readString();
        uomDescription = in.readString();
        averageStock = in.readString();
        availableStock = in.readString();
        delivery = in.readString();
        indent = in.readString();
        s3Url = in.readString();
        deliveryItemSeqId = in.readString();
        batchNo = in.readString();
        manufactureDate = in.readString();
        expireDate = in.readString();
        deliveryId = in.readString();
        detailsTypeId = in.readString();
        itemSeqId = in.readString();
        uom = in.readString();
        returnsQty = in.readString();
        deliveryDetailsTypeId = in.readString();
        unitPrice = in.readString();
        // When writeTypedList was given a null list, this call returns null rather than an empty
        // list, so callers of getReturnsList still need a null check.
        returnsList = in.createTypedArrayList(BvmReturnsTypesModel.CREATOR);
        timeStamp = in.readString();
        returnsListAsString = in.readString();
    }

    public String getAvailableStock() {
        return availableStock;
    }

    public String getAverageStock() {
        return averageStock;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public String getDelivery() {
        return delivery;
    }

    public String getDeliveryDetailsTypeId() {
        return deliveryDetailsTypeId;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public String getDeliveryItemSeqId() {
        return deliveryItemSeqId;
    }

    public String getDetailsTypeId() {
        return detailsTypeId;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getIndent() {
        return indent;
    }

    public String getItemSeqId() {
        return itemSeqId;
    }

    public String getManufactureDate() {
        return manufactureDate;
    }

    /**
     * Returns nextIndentQty, the same field as getNextIndentQty; the two getters are
     * interchangeable.
     */
    public String getNextDelivery() {
        return nextIndentQty;
    }

    public String getNextIndentQty() {
        return nextIndentQty;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public ArrayList<BvmReturnsTypesModel> getReturnsList() {
        return returnsList;
    }

    /**
     * No setter exists for this field or for returnsList. Both change only through the
     * twelve-argument constructor, Gson, the Parcel constructor, or direct access to the public
     * field.
     */
    public String getReturnsListAsString() {
        return returnsListAsString;
    }

    public String getReturnsQty() {
        return returnsQty;
    }

    public String getS3Url() {
        return s3Url;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getTodaysDelivery() {
        return todaysDelivery;
    }

    public String getTodaysIndent() {
        return todaysIndent;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getUom() {
        return uom;
    }

    public String getUomDescription() {
        return uomDescription;
    }

    public void setAvailableStock(String availableStock) {
        this.availableStock = availableStock;
    }

    public void setAverageStock(String averageStock) {
        this.averageStock = averageStock;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public void setDeliveryDetailsTypeId(String deliveryDetailsTypeId) {
        this.deliveryDetailsTypeId = deliveryDetailsTypeId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public void setDeliveryItemSeqId(String deliveryItemSeqId) {
        this.deliveryItemSeqId = deliveryItemSeqId;
    }

    public void setDetailsTypeId(String detailsTypeId) {
        this.detailsTypeId = detailsTypeId;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setIndent(String indent) {
        this.indent = indent;
    }

    public void setItemSeqId(String itemSeqId) {
        this.itemSeqId = itemSeqId;
    }

    public void setManufactureDate(String manufactureDate) {
        this.manufactureDate = manufactureDate;
    }

    /**
     * Writes nextIndentQty, the same field that setNextIndentQty writes.
     */
    public void setNextDelivery(String nextIndentQty) {
        this.nextIndentQty = nextIndentQty;
    }

    public void setNextIndentQty(String nextIndentQty) {
        this.nextIndentQty = nextIndentQty;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setReturnsQty(String returnsQty) {
        this.returnsQty = returnsQty;
    }

    public void setS3Url(String s3Url) {
        this.s3Url = s3Url;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTodaysDelivery(String todaysDelivery) {
        this.todaysDelivery = todaysDelivery;
    }

    public void setTodaysIndent(String todaysIndent) {
        this.todaysIndent = todaysIndent;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    public void setUomDescription(String uomDescription) {
        this.uomDescription = uomDescription;
    }

    @Override
    public int describeContents() {
        // Zero tells Android that the parcel carries no file descriptors.
        return 0;
    }

    /**
     * The flags argument is not read. Null strings survive the round trip, because readString
     * returns null for a value written as null, so unset fields stay unset.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(productName);
        parcel.writeString(productId);
        parcel.writeString(todaysIndent);
        parcel.writeString(todaysDelivery);
        parcel.writeString(nextIndentQty);
        parcel.writeString(uomDescription);
        parcel.writeString(averageStock);
        parcel.writeString(availableStock);
        parcel.writeString(delivery);
        parcel.writeString(indent);
        parcel.writeString(s3Url);
        parcel.writeString(deliveryItemSeqId);
        parcel.writeString(batchNo);
        parcel.writeString(manufactureDate);
        parcel.writeString(expireDate);
        parcel.writeString(deliveryId);
        parcel.writeString(detailsTypeId);
        parcel.writeString(itemSeqId);
        parcel.writeString(uom);
        parcel.writeString(returnsQty);
        parcel.writeString(deliveryDetailsTypeId);
        parcel.writeString(unitPrice);
        // Written between unitPrice and timeStamp; the Parcel constructor reads it back at the
        // same position with createTypedArrayList.
        parcel.writeTypedList(returnsList);
        parcel.writeString(timeStamp);
        parcel.writeString(returnsListAsString);
    }
}
