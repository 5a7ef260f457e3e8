/*
 * Models a customer approval list reply that Gson fills from JSON: a response message, a list of
 * status entries and a list of customer records. Both nested types implement Parcelable by writing
 * every field in a fixed order and reading them back in that same order in their Parcel
 * constructors. That lets a record or a list cross an Android Parcel, for example inside an Intent
 * or Bundle. The outer response itself is not Parcelable. Each customer record carries its own
 * status and statusId strings next to the separate status list, and nothing here links or checks
 * the two.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerApprovalListResponse {

    @Expose
    @SerializedName("responseMessage")
    private String responseMessage;
    @Expose
    @SerializedName("statusList")
    private List<Status> statusList = null;

    public List<Status> getStatusList() {
        return statusList;
    }

    /**
     * Stores the given list reference directly, so later changes made through that reference show
     * up in this response.
     */
    public void setStatusList(List<Status> statusList) {
        this.statusList = statusList;
    }

    /**
     * Declared after the statusList accessors. Gson maps by annotation name, not declaration
     * order, so its position has no effect on parsing.
     */
    @Expose
    @SerializedName("customersList")
    private List<Customers> customersList = null;

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * Returns the stored list itself, which may be null, so changes made by the caller alter this
     * response.
     */
    public List<Customers> getCustomersList() {
        return customersList;
    }

    public void setCustomersList(List<Customers> customersList) {
        this.customersList = customersList;
    }

    /**
     * A status entry pairs an id with its label. As a static nested class it needs no enclosing
     * response, so CREATOR can build it on its own. Its only constructor takes a Parcel, so Gson
     * cannot call a no-argument constructor and falls back to allocating instances without running
     * any constructor.
     */
    public static class Status implements Parcelable {
        @Expose
        @SerializedName("statusId")
        private String statusId;
        @Expose
        @SerializedName("status")
        private String status;

        /**
         * Reads statusId and then status, the same order writeToParcel uses. Swapping only one
         * side would silently put each value in the other field.
         */
        protected Status(Parcel in) {
            statusId = in.readString();
            status = in.readString();
        }

        /**
         * Android looks up this public static CREATOR field by name to rebuild Status objects from
         * a Parcel, including typed lists of them.
         */
        public static final Creator<Status> CREATOR = new Creator<Status>() {
            @Override
            public Status createFromParcel(Parcel in) {
                return new Status(in);
            }

            @Override
            public Status[] newArray(int size) {
                // Returns an array of nulls of the requested size, for the Parcel to fill.
                return new Status[size];
            }
        };

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusId() {
            return statusId;
        }

        public void setStatusId(String statusId) {
            this.statusId = statusId;
        }

        @Override
        public int describeContents() {
            // 0 tells Android the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Must stay in step with the Parcel constructor: statusId first, then status.
            dest.writeString(statusId);
            dest.writeString(status);
        }
    }

    /**
     * One customer record awaiting approval, with routing, contact, document link, approval date
     * and business fields. Every field is a String except createdDate, a nullable Long. The parcel
     * layout is 18 strings, a presence byte with an optional long for createdDate, and then 19
     * more strings, 38 fields in all.
     */
    public static class Customers implements Parcelable {
        @Expose
        @SerializedName("deliveryPoint")
        private String deliveryPoint;
        @Expose
        @SerializedName("routeId")
        private String routeId;
        @Expose
        @SerializedName("routeName")
        private String routeName;
        @Expose
        @SerializedName("soName")
        private String soName;
        @Expose
        @SerializedName("recordId")
        private String recordId;
        @Expose
        @SerializedName("city")
        private String city;
        @Expose
        @SerializedName("status")
        private String status;
        @Expose
        @SerializedName("statusId")
        private String statusId;
        @Expose
        @SerializedName("customerName")
        private String customerName;
        /**
         * The field name and the JSON key are both refernceFacilityId. The key must match what the
         * server sends exactly, or Gson leaves the field null.
         */
        @Expose
        @SerializedName("refernceFacilityId")
        private String refernceFacilityId;
        @Expose
        @SerializedName("customerCode")
        private String customerCode;
        @Expose
        @SerializedName("postalCode")
        private String postalCode;
        @Expose
        @SerializedName("address")
        private String address;
        @Expose
        @SerializedName("contactNumber")
        private String contactNumber;
        @Expose
        @SerializedName("emailAddress")
        private String emailAddress;
        @Expose
        @SerializedName("region")
        private String region;
        @Expose
        @SerializedName("others")
        private String others;
        @Expose
        @SerializedName("createdUserLogin")
        private String createdUserLogin;
        /**
         * Boxed Long so a missing or null JSON value stays null. For the same reason the parcel
         * code writes a presence byte before the value.
         */
        @Expose
        @SerializedName("createdDate")
        private Long createdDate;
        /**
         * The document link fields in this group are plain strings with no URL checks, and each is
         * null when its key is absent.
         */
        @Expose
        @SerializedName("customerFormUrl")
        private String customerFormUrl;
        @Expose
        @SerializedName("panCardUrl")
        private String panCardUrl;
        @Expose
        @SerializedName("gstUrl")
        private String gstUrl;
        @Expose
        @SerializedName("agreementUrl")
        private String agreementUrl;
        @Expose
        @SerializedName("otherDocumentUrl")
        private String otherDocumentUrl;

        /**
         * The date fields in this group are text taken as-is from JSON and never parsed here. They
         * are separate from the numeric createdDate, and setting one does not update the other.
         */
        @Expose
        @SerializedName("createdDateStr")
        private String createdDateStr;

        @Expose
        @SerializedName("approvedDateStr")
        private String approvedDateStr;

        @Expose
        @SerializedName("shApprovedDateStr")
        private String shApprovedDateStr;

        @Expose
        @SerializedName("asmApprovedDateStr")
        private String asmApprovedDateStr;

        @Expose
        @SerializedName("shRejectedDateStr")
        private String shRejectedDateStr;

        @Expose
        @SerializedName("asmRejectedDateStr")
        private String asmRejectedDateStr;

        @Expose
        @SerializedName("cooRejectedDateStr")
        private String cooRejectedDateStr;

        @Expose
        @SerializedName("cooApprovedDateStr")
        private String cooApprovedDateStr;

        @Expose
        @SerializedName("currentBusiness")
        private String currentBusiness;

        @Expose
        @SerializedName("volumeOfCurrentBusiness")
        private String volumeOfCurrentBusiness;

        @Expose
        @SerializedName("brandName")
        private String brandName;

        @Expose
        @SerializedName("interestedInOurDistribution")
        private String interestedInOurDistribution;

        @Expose
        @SerializedName("closure")
        private String closure;

        /**
         * A String rather than a boolean, so callers must compare its text to decide whether
         * approve and reject actions apply.
         */
        @Expose
        @SerializedName("enableApproveAndReject")
        private String enableApproveAndReject;


        /**
         * The read order must mirror writeToParcel field for field. A mismatch shifts every later
         * string into the wrong field, and mis-sizing the createdDate block misaligns the rest of
         * the stream.
         */
        protected Customers(Parcel in) {
            deliveryPoint = in.readString();
            routeId = in.readString();
            routeName = in.readString();
            soName = in.readString();
            recordId = in.readString();
            city = in.readString();
            status = in.readString();
            statusId = in.readString();
            customerName = in.readString();
            refernceFacilityId = in.readString();
            customerCode = in.readString();
            postalCode = in.readString();
            address = in.readString();
            contactNumber = in.readString();
            emailAddress = in.readString();
            region = in.readString();
            others = in.readString();
            createdUserLogin = in.readString();
            // A 0 byte means writeToParcel found createdDate null and wrote no long; any other
            // byte means a long follows. For example, createdDate 1700 is written as byte 1 then
            // long 1700, and null is written as the single byte 0.
            if (in.readByte() == 0) {
                createdDate = null;
            } else {
                createdDate = in.readLong();
            }
            // The remaining 19 strings follow the optional long in the same order they are
            // written.
            customerFormUrl = in.readString();
            panCardUrl = in.readString();
            gstUrl = in.readString();
            agreementUrl = in.readString();
            otherDocumentUrl = in.readString();
            createdDateStr = in.readString();
            approvedDateStr = in.readString();
            shApprovedDateStr = in.readString();
            asmApprovedDateStr = in.readString();
            shRejectedDateStr = in.readString();
            asmRejectedDateStr = in.readString();
            cooRejectedDateStr = in.readString();
            cooApprovedDateStr = in.readString();
            currentBusiness = in.readString();
            volumeOfCurrentBusiness = in.readString();
            brandName = in.readString();
            interestedInOurDistribution = in.readString();
            closure = in.readString();
            enableApproveAndReject = in.readString();
        }

        /**
         * Android finds this CREATOR by name to rebuild Customers objects, or arrays of them, from
         * a Parcel.
         */
        public static final Creator<Customers> CREATOR = new Creator<Customers>() {
            @Override
            public Customers createFromParcel(Parcel in) {
                return new Customers(in);
            }

            @Override
            public Customers[] newArray(int size) {
                // Returns an array of nulls for the Parcel to fill.
                return new Customers[size];
            }
        };

        /**
         * The accessors below are plain get/set pairs with no validation or copying. A null that
         * is set is stored as-is and survives a parcel round trip as null, because writeString and
         * readString both carry null.
         */
        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Exposes the field under the same refernceFacilityId spelling used for the JSON key.
         */
        public String getRefernceFacilityId() {
            return refernceFacilityId;
        }

        public void setRefernceFacilityId(String refernceFacilityId) {
            this.refernceFacilityId = refernceFacilityId;
        }

        public String getStatusId() {
            return statusId;
        }

        public void setStatusId(String statusId) {
            this.statusId = statusId;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        /**
         * This status belongs to this record alone and is independent of the outer statusList
         * entries.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getDeliveryPoint() {
            return deliveryPoint;
        }

        public void setDeliveryPoint(String deliveryPoint) {
            this.deliveryPoint = deliveryPoint;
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

        public String getSoName() {
            return soName;
        }

        public void setSoName(String soName) {
            this.soName = soName;
        }

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getCustomerCode() {
            return customerCode;
        }

        public void setCustomerCode(String customerCode) {
            this.customerCode = customerCode;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public void setContactNumber(String contactNumber) {
            this.contactNumber = contactNumber;
        }

        public String getEmailAddress() {
            return emailAddress;
        }

        public void setEmailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getPostalCode() {
            return postalCode;
        }

        public void setPostalCode(String postalCode) {
            this.postalCode = postalCode;
        }

        public String getOthers() {
            return others;
        }

        public void setOthers(String others) {
            this.others = others;
        }

        public String getCreatedUserLogin() {
            return createdUserLogin;
        }

        public void setCreatedUserLogin(String createdUserLogin) {
            this.createdUserLogin = createdUserLogin;
        }

        /**
         * Returns the boxed value. Assigning it to a primitive long throws NullPointerException
         * when no creation date was sent.
         */
        public Long getCreatedDate() {
            return createdDate;
        }

        /**
         * Accepts null, which writeToParcel then encodes as the single 0 byte.
         */
        public void setCreatedDate(Long createdDate) {
            this.createdDate = createdDate;
        }

        public String getCustomerFormUrl() {
            return customerFormUrl;
        }

        public void setCustomerFormUrl(String customerFormUrl) {
            this.customerFormUrl = customerFormUrl;
        }

        public String getPanCardUrl() {
            return panCardUrl;
        }

        public void setPanCardUrl(String panCardUrl) {
            this.panCardUrl = panCardUrl;
        }

        public String getGstUrl() {
            return gstUrl;
        }

        public void setGstUrl(String gstUrl) {
            this.gstUrl = gstUrl;
        }

        public String getAgreementUrl() {
            return agreementUrl;
        }

        public void setAgreementUrl(String agreementUrl) {
            this.agreementUrl = agreementUrl;
        }

        public String getOtherDocumentUrl() {
            return otherDocumentUrl;
        }

        public void setOtherDocumentUrl(String otherDocumentUrl) {
            this.otherDocumentUrl = otherDocumentUrl;
        }

        /**
         * Returns the date text as received and does not derive it from createdDate.
         */
        public String getCreatedDateStr() {
            return createdDateStr;
        }

        public void setCreatedDateStr(String createdDateStr) {
            this.createdDateStr = createdDateStr;
        }

        public String getApprovedDateStr() {
            return approvedDateStr;
        }

        public void setApprovedDateStr(String approvedDateStr) {
            this.approvedDateStr = approvedDateStr;
        }

        public String getShApprovedDateStr() {
            return shApprovedDateStr;
        }

        public void setShApprovedDateStr(String shApprovedDateStr) {
            this.shApprovedDateStr = shApprovedDateStr;
        }

        public String getAsmApprovedDateStr() {
            return asmApprovedDateStr;
        }

        public void setAsmApprovedDateStr(String asmApprovedDateStr) {
            this.asmApprovedDateStr = asmApprovedDateStr;
        }

        public String getShRejectedDateStr() {
            return shRejectedDateStr;
        }

        public void setShRejectedDateStr(String shRejectedDateStr) {
            this.shRejectedDateStr = shRejectedDateStr;
        }

        public String getAsmRejectedDateStr() {
            return asmRejectedDateStr;
        }

        public void setAsmRejectedDateStr(String asmRejectedDateStr) {
            this.asmRejectedDateStr = asmRejectedDateStr;
        }

        public String getCooRejectedDateStr() {
            return cooRejectedDateStr;
        }

        public void setCooRejectedDateStr(String cooRejectedDateStr) {
            this.cooRejectedDateStr = cooRejectedDateStr;
        }

        public String getCooApprovedDateStr() {
            return cooApprovedDateStr;
        }

        public void setCooApprovedDateStr(String cooApprovedDateStr) {
            this.cooApprovedDateStr = cooApprovedDateStr;
        }

        public String getCurrentBusiness() {
            return currentBusiness;
        }

        public void setCurrentBusiness(String currentBusiness) {
            this.currentBusiness = currentBusiness;
        }

        public String getVolumeOfCurrentBusiness() {
            return volumeOfCurrentBusiness;
        }

        public void setVolumeOfCurrentBusiness(String volumeOfCurrentBusiness) {
            this.volumeOfCurrentBusiness = volumeOfCurrentBusiness;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getInterestedInOurDistribution() {
            return interestedInOurDistribution;
        }

        public void setInterestedInOurDistribution(String interestedInOurDistribution) {
            this.interestedInOurDistribution = interestedInOurDistribution;
        }

        public String getClosure() {
            return closure;
        }

        public void setClosure(String closure) {
            this.closure = closure;
        }

        /**
         * Returns the raw string; interpreting it is up to the caller.
         */
        public String getEnableApproveAndReject() {
            return enableApproveAndReject;
        }

        public void setEnableApproveAndReject(String enableApproveAndReject) {
            this.enableApproveAndReject = enableApproveAndReject;
        }

        @Override
        public int describeContents() {
            // 0 means the parcel contents include no file descriptors.
            return 0;
        }

        /**
         * Writes the 38 fields in the exact order the Parcel constructor reads them. A new field
         * must be added at the same position in both methods.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(deliveryPoint);
            dest.writeString(routeId);
            dest.writeString(routeName);
            dest.writeString(soName);
            dest.writeString(recordId);
            dest.writeString(city);
            dest.writeString(status);
            dest.writeString(statusId);
            dest.writeString(customerName);
            dest.writeString(refernceFacilityId);
            dest.writeString(customerCode);
            dest.writeString(postalCode);
            dest.writeString(address);
            dest.writeString(contactNumber);
            dest.writeString(emailAddress);
            dest.writeString(region);
            dest.writeString(others);
            dest.writeString(createdUserLogin);
            // The presence byte lets a null Long survive the round trip, since writeLong cannot
            // take null; unboxing a null value here would throw.
            if (createdDate == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(createdDate);
            }
            // Everything after createdDate is written as strings, matching the reads that follow
            // the optional long.
            dest.writeString(customerFormUrl);
            dest.writeString(panCardUrl);
            dest.writeString(gstUrl);
            dest.writeString(agreementUrl);
            dest.writeString(otherDocumentUrl);
            dest.writeString(createdDateStr);
            dest.writeString(approvedDateStr);
            dest.writeString(shApprovedDateStr);
            dest.writeString(asmApprovedDateStr);
            dest.writeString(shRejectedDateStr);
            dest.writeString(asmRejectedDateStr);
            dest.writeString(cooRejectedDateStr);
            dest.writeString(cooApprovedDateStr);
            dest.writeString(currentBusiness);
            dest.writeString(volumeOfCurrentBusiness);
            dest.writeString(brandName);
            dest.writeString(interestedInOurDistribution);
            dest.writeString(closure);
            // This is the last field, so the reader stops here; anything written after it would be
            // left unread.
            dest.writeString(enableApproveAndReject);
        }
    }
}
