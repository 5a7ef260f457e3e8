/*
 * Holds one product line of indent, delivery, stock and returns quantities. Gson fills the public
 * fields from the JSON keys named in @SerializedName, the three constructors fill different
 * subsets for lines built in code, and the Parcelable pair moves the whole object between Android
 * components. Every quantity, id and date is kept as a String, so callers must parse before doing
 * any arithmetic. writeToParcel and the Parcel constructor must list the same fields in the same
 * order, because a Parcel is read back by position and has no field names.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DeliveryIndentsModel implements Parcelable {
    @SerializedName("productName")
    public String productName;

    @SerializedName("productId")
    public String productId;

    @SerializedName("todaysIndent")
    public String todaysIndent;

    /**
     * The Java name differs from the JSON key: Gson fills todaysDelivery from "receivedQty", so
     * renaming the field must leave the annotation value unchanged.
     */
    @SerializedName("receivedQty")
    public String todaysDelivery;


    @SerializedName("nextIndentQty")
    public String nextIndentQty;

    @SerializedName("uomDescription")
    public String uomDescription;

    /**
     * averageStock and availableStock come from "avgStock" and "stockQty"; Gson matches on the
     * annotation value, not on the field name.
     */
    @SerializedName("avgStock")
    public String averageStock;

    @SerializedName("stockQty")
    public String availableStock;


    /**
     * delivery and indent hold "todayDeliveredQty" and "todayIndentQty". They are separate fields
     * from todaysDelivery and todaysIndent, which come from other keys, so the two pairs can hold
     * different values.
     */
    @SerializedName("todayDeliveredQty")
    public String delivery;

    @SerializedName("todayIndentQty")

    public String indent;

    @SerializedName("url")
    public String s3Url;

    @SerializedName("deliveryItemSeqId")
    public String deliveryItemSeqId;
    @SerializedName("batchNo")
    public String batchNo;
    @SerializedName("manufactureDate")
    public String manufactureDate;
    @SerializedName("expireDate")
    public String expireDate;
    @SerializedName("deliveryId")
    public String deliveryId;
    @SerializedName("detailsTypeId")
    public String detailsTypeId;
    @SerializedName("itemSeqId")
    public String itemSeqId;
    @SerializedName("uom")
    public String uom;
    @SerializedName("returnsQty")
    public String returnsQty;

    public String getReturnsQty() {
        return returnsQty;
    }

    public void setReturnsQty(String returnsQty) {
        this.returnsQty = returnsQty;
    }

    @SerializedName("deliveryDetailsTypeId")
    public String deliveryDetailsTypeId;

    public String getDeliveryDetailsTypeId() {
        return deliveryDetailsTypeId;
    }

    public void setDeliveryDetailsTypeId(String deliveryDetailsTypeId) {
        this.deliveryDetailsTypeId = deliveryDetailsTypeId;
    }

    public String getS3Url() {
        return s3Url;
    }

    public void setS3Url(String s3Url) {
        this.s3Url = s3Url;
    }

    public String getUom() {
        return uom;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getManufactureDate() {
        return manufactureDate;
    }

    public void setManufactureDate(String manufactureDate) {
        this.manufactureDate = manufactureDate;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public String getDetailsTypeId() {
        return detailsTypeId;
    }

    public void setDetailsTypeId(String detailsTypeId) {
        this.detailsTypeId = detailsTypeId;
    }

    public String getItemSeqId() {
        return itemSeqId;
    }

    public void setItemSeqId(String itemSeqId) {
        this.itemSeqId = itemSeqId;
    }

    public String getDeliveryItemSeqId() {
        return deliveryItemSeqId;
    }

    public void setDeliveryItemSeqId(String deliveryItemSeqId) {
        this.deliveryItemSeqId = deliveryItemSeqId;
    }

    public String getIndent() {
        return indent;
    }

    public void setIndent(String indent) {
        this.indent = indent;
    }

    /**
     * Gson builds this list element by element from the JSON array. It also travels through the
     * parcel via writeTypedList, so BvmReturnsTypesModel must stay Parcelable with a CREATOR.
     */
    @SerializedName("returnsList")
    public ArrayList<BvmReturnsTypesModel> returnsList;
    /**
     * Read from "selectedDateTime" and kept as raw text; no date parsing happens in this class.
     */
    @SerializedName("selectedDateTime")
    public String timeStamp;


    public ArrayList<BvmReturnsTypesModel> getReturnsList() {
        return returnsList;
    }


    /**
     * Set only by Gson or the twelve-argument constructor; it has a getter but no setter.
     */
    @SerializedName("returnsListAsString")
    public String returnsListAsString;

    public String getReturnsListAsString() {
        return returnsListAsString;
    }

    public String getAverageStock() {
        return averageStock;
    }

    public void setAverageStock(String averageStock) {
        this.averageStock = averageStock;
    }

    public String getAvailableStock() {
        return availableStock;
    }

    public void setAvailableStock(String availableStock) {
        this.availableStock = availableStock;
    }

    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }


    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    /**
     * Its position in the Parcel is decided only by writeToParcel, where it follows
     * deliveryDetailsTypeId, not by where it is declared here.
     */
    @SerializedName("unitPrice")
    public String unitPrice;

    public String getUomDescription() {
        return uomDescription;
    }

    public void setUomDescription(String uomDescription) {
        this.uomDescription = uomDescription;
    }

    /**
     * Constructor for lines with stock, batch and expiry data. Fields it does not take, such as
     * itemSeqId, nextIndentQty, returnsQty, returnsList and timeStamp, stay null.
     */
    public DeliveryIndentsModel(String productName, String productId, String averageStock, String availableStock, String delivery, String indent, String uomDescription, String deliveryItemSeqId, String batchNo, String manufactureDate, String expireDate) {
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

    /**
     * Constructor for lines that carry returns data, including the returns list both as objects
     * and as text, plus the selected time. The batch, expiry, uom and price fields stay null.
     */
    public DeliveryIndentsModel(String productName, String productId, String itemSeqId, String availableStock,
                                String delivery, String nextIndentQty, String returnsQty, String deliveryDetailsTypeId,
                                String indent, ArrayList<BvmReturnsTypesModel> returnsList,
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
     * Variant for returns lines without the list objects or the time stamp: returnsList and
     * timeStamp stay null, as do the batch, expiry and price fields.
     */
    public DeliveryIndentsModel(String productName, String productId, String itemSeqId, String availableStock,
                                String delivery, String nextIndentQty, String returnsQty, String deliveryDetailsTypeId,
                                String indent,  String returnsListAsString) {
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
     * Reads fields back in exactly the order writeToParcel wrote them: twenty-two strings, then
     * the typed list, then the time stamp. Adding a field means inserting its read and its write
     * at the same position in both methods, or every later field shifts into the wrong slot.
     */
    public DeliveryIndentsModel(Parcel in) {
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
        // createTypedArrayList returns null when a null list was written, so returnsList can come
        // back null rather than empty.
        returnsList = in.createTypedArrayList(BvmReturnsTypesModel.CREATOR);
        timeStamp = in.readString();
    }

    /**
     * Static factory that Android looks up to rebuild single instances and arrays from a Parcel,
     * for example when the object is placed in an Intent or a Bundle.
     */
    public static final Creator<DeliveryIndentsModel> CREATOR = new Creator<DeliveryIndentsModel>() {
        @Override
        public DeliveryIndentsModel createFromParcel(Parcel in) {
            return new DeliveryIndentsModel(in);
        }

        @Override
        public DeliveryIndentsModel[] newArray(int size) {
            return new DeliveryIndentsModel[size];
        }
    };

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

    public String getNextIndentQty() {
        return nextIndentQty;
    }

    public void setNextIndentQty(String nextIndentQty) {
        this.nextIndentQty = nextIndentQty;
    }

    public String getTodaysIndent() {
        return todaysIndent;
    }

    public void setTodaysIndent(String todaysIndent) {
        this.todaysIndent = todaysIndent;
    }

    public String getTodaysDelivery() {
        return todaysDelivery;
    }

    public void setTodaysDelivery(String todaysDelivery) {
        this.todaysDelivery = todaysDelivery;
    }


    /**
     * Alias of getNextIndentQty: both read the same nextIndentQty field, and setNextDelivery
     * overwrites whatever setNextIndentQty stored.
     */
    public String getNextDelivery() {
        return nextIndentQty;
    }

    public void setNextDelivery(String nextDelivery) {
        this.nextIndentQty = nextDelivery;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    @Override
    public int describeContents() {
        // Returns zero because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productName);
        dest.writeString(productId);
        dest.writeString(todaysIndent);
        dest.writeString(todaysDelivery);
        dest.writeString(nextIndentQty);
        dest.writeString(uomDescription);
        dest.writeString(averageStock);
        dest.writeString(availableStock);
        dest.writeString(delivery);
        dest.writeString(indent);
        dest.writeString(s3Url);
        dest.writeString(deliveryItemSeqId);
        dest.writeString(batchNo);
        dest.writeString(manufactureDate);
        dest.writeString(expireDate);
        dest.writeString(deliveryId);
        dest.writeString(detailsTypeId);
        dest.writeString(itemSeqId);
        dest.writeString(uom);
        dest.writeString(returnsQty);
        dest.writeString(deliveryDetailsTypeId);
        dest.writeString(unitPrice);
        dest.writeTypedList(returnsList);
        dest.writeString(timeStamp);
    }
}
