/*
 * Holds one field-staff customer record: customer identity, a note (subject, message and its own
 * coordinates), image links, route, supplier and primary/secondary customer links, and creation
 * times. Gson fills it through the @SerializedName keys, several of which differ from the Java
 * names. Code can also build it through five constructors, and each one sets a different subset of
 * fields and leaves the rest null. As a Parcelable, writeToParcel and the Parcel constructor share
 * one fixed order of 34 entries. createDate, createDateTime, distanceCovered, the secondary list,
 * the dummy-card flag and position are not in that order, so they come back null, false or -1
 * after unparcelling.
 */
package in.dorravel.suprabhat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Suppresses every compiler warning for the class, including the unchecked conversions that come
 * from the raw ArrayList accessors for imageUrls.
 */
@SuppressWarnings("ALL")
public class FieldStaffCustomerDetails implements Parcelable {

    @SerializedName("customerId")
      String customerId;
    @SerializedName("customerName")
      String customerName;
    @SerializedName("customerType")
      String customerType;
    @SerializedName("facilityCode")
    String facilityCode;
    /**
     * The JSON key "noteName" is stored here as subject and read through getSubject and
     * setSubject.
     */
    @SerializedName("noteName")
    String subject;
    /**
     * The JSON key "noteInfo" lands in message.
     */
    @SerializedName("noteInfo")
    String message;
    @SerializedName("previousDate")
    String previousDate;
    /**
     * latitude/longitude and noteLatitude/noteLongitude are separate pairs with separate JSON
     * keys, and the constructors fill them differently, as noted at each one.
     */
    @SerializedName("latitude")
    String latitude;
    @SerializedName("noteLatitude")
    String noteLatitude;
    @SerializedName("longitude")
    String longitude;
    @SerializedName("noteLongitude")
    String noteLongitude;
    /**
     * Filled from the "fsrEntryId" key, and setSequenceNo can overwrite it after parsing.
     */
    @SerializedName("fsrEntryId")
    String sequenceNo;
    @SerializedName("createTime")
    String createTime;
    @SerializedName("pinnedLocation")
    String pinnedLocation;
    private String isPjpCustomer;
    @SerializedName("facilityId")
    String facilityId;
    @SerializedName("isDistributor")
    String isDistributor;
    @SerializedName("isSecondaryDistributor")
    String isSecondaryDistributor;
    @SerializedName("isTemporary")
    String isTemporary;
    /**
     * Filled from the "supplierId" key.
     */
    @SerializedName("supplierId")
    String staffSupplierId;
    @SerializedName("partyId")
    String partyId;
    @SerializedName("primaryCustName")
    String primaryCustName;
    @SerializedName("primaryCustomerId")
    String primaryCustomerId;
    @SerializedName("isTeritary")
    String isTeritary;
    @SerializedName("secondaryCustomerId")
    String secondaryCustomerId;
    @SerializedName("secondaryCustName")
    String secondaryCustName;
    @SerializedName("supplierName")
    String supplierName;
    @SerializedName("routeName")
    String routeName;
    @SerializedName("routeId")
    String routeId;
    @SerializedName("profileImageUrl")
    String profileImageUrl;
    @SerializedName("mobileNumber")
    String mobileNumber;
    @SerializedName("name")
    String name;
    @SerializedName("address")
    String address;
    @SerializedName("createDateTime")
    String createDateTime;

    public void setSequenceNo(String sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    /**
     * Only the fifteen-argument constructor sets this field, no accessor reads it, and it is not
     * parcelled.
     */
    @SerializedName("createDate")
    String createDate;
    /**
     * Filled from the "distance" key and reached through getRecordedDistance and
     * setRecordedDistance. It is not written to the parcel, so it is null after unparcelling.
     */
    @SerializedName("distance")
    String distanceCovered;
    /**
     * Parcelled as a typed list of FieldStaffImagesUrlsListModel. A null list is written as a
     * marker and read back as null, while an empty list comes back empty.
     */
    @SerializedName("imageUrlList")
    ArrayList<FieldStaffImagesUrlsListModel> imageUrls;

    public String getAddress() {
        return address;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerType() {
        return customerType;
    }

    public String getFacilityCode() {
        return facilityCode;
    }

    public String getFacilityId() {
        return facilityId;
    }

    /**
     * Returns the raw list type, so callers get elements as Object and must cast them to
     * FieldStaffImagesUrlsListModel.
     */
    public ArrayList getImageUrls() {
        return imageUrls;
    }

    public String getIsDistributor() {
        return isDistributor;
    }

    public String getIsPjpCustomer() {
        return isPjpCustomer;
    }

    public String getIsSecondaryDistributor() {
        return isSecondaryDistributor;
    }

    public String getIsTemporary() {
        return isTemporary;
    }

    public String getIsTeritary() {
        return isTeritary;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMessage() {

        return message;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getName() {
        return name;
    }

    public String getNoteLatitude() {

        return noteLatitude;
    }

    public String getNoteLongitude() {
        return noteLongitude;
    }

    public String getPartyId() {
        return partyId;
    }

    public String getPinnedLocation() {
        return pinnedLocation;
    }

    public String getPreviousDate() {
        return previousDate;
    }

    public String getPrimaryCustName() {
        return primaryCustName;
    }

    public String getPrimaryCustomerId() {
        return primaryCustomerId;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public String getRecordedDistance() {
        return distanceCovered;
    }

    public String getRouteId() {
        return routeId;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getSecondaryCustName() {
        return secondaryCustName;
    }

    public String getSecondaryCustomerId() {
        return secondaryCustomerId;
    }

    /**
     * Filled only through setSecondaryFieldStaffCustomerDetails. It has no JSON key and is not
     * parcelled, so it is null after unparcelling.
     */
    public ArrayList<FieldStaffCustomerDetails> getSecondaryFieldStaffCustomerDetails() {
        return secondaryFieldStaffCustomerDetails;
    }

    public String getSequenceNo() {
        return sequenceNo;
    }

    public String getStaffSupplierId() {
        return staffSupplierId;
    }

    public String getSubject() {
        return subject;
    }

    public String getSupplierName() {
        return supplierName;
    }

    /**
     * Defaults to false and is not parcelled, so an unparcelled copy reports false whatever the
     * original held.
     */
    public boolean isDummyNotSubmittedSubmittedCard() {
        return dummyNotSubmittedSubmittedCard;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCreateDateTime(String createDateTime) {
        this.createDateTime = createDateTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public void setDummyNotSubmittedSubmittedCard(boolean dummyNotSubmittedSubmittedCard) {
        this.dummyNotSubmittedSubmittedCard = dummyNotSubmittedSubmittedCard;
    }

    public void setFacilityCode(String facilityCode) {
        this.facilityCode = facilityCode;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    /**
     * Takes a raw ArrayList, so a list of any element type compiles. writeToParcel later flattens
     * it with writeTypedList, and the Parcel constructor reads it with
     * FieldStaffImagesUrlsListModel.CREATOR. Every element must therefore be a
     * FieldStaffImagesUrlsListModel for a round trip to work.
     */
    public void setImageUrls(ArrayList imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setIsDistributor(String isDistributor) {
        this.isDistributor = isDistributor;
    }

    public void setIsPjpCustomer(String isPjpCustomer) {
        this.isPjpCustomer = isPjpCustomer;
    }

    public void setIsSecondaryDistributor(String isSecondaryDistributor) {
        this.isSecondaryDistributor = isSecondaryDistributor;
    }

    public void setIsTemporary(String isTemporary) {
        this.isTemporary = isTemporary;
    }

    public void setIsTeritary(String isTeritary) {
        this.isTeritary = isTeritary;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoteLatitude(String noteLatitude) {
        this.noteLatitude = noteLatitude;
    }

    public void setNoteLongitude(String noteLongitude) {
        this.noteLongitude = noteLongitude;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setPinnedLocation(String pinnedLocation) {
        this.pinnedLocation = pinnedLocation;
    }

    public void setPreviousDate(String previousDate) {
        this.previousDate = previousDate;
    }

    public void setPrimaryCustName(String primaryCustName) {
        this.primaryCustName = primaryCustName;
    }

    public void setPrimaryCustomerId(String primaryCustomerId) {
        this.primaryCustomerId = primaryCustomerId;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public void setRecordedDistance(String distanceCovered) {
        this.distanceCovered = distanceCovered;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setSecondaryCustName(String secondaryCustName) {
        this.secondaryCustName = secondaryCustName;
    }

    public void setSecondaryCustomerId(String secondaryCustomerId) {
        this.secondaryCustomerId = secondaryCustomerId;
    }

    public void setSecondaryFieldStaffCustomerDetails(ArrayList<FieldStaffCustomerDetails> secondaryFieldStaffCustomerDetails) {
        this.secondaryFieldStaffCustomerDetails = secondaryFieldStaffCustomerDetails;
    }

    public void setStaffSupplierId(String staffSupplierId) {
        this.staffSupplierId = staffSupplierId;
    }

    public void setSubject(String subject) {

        this.subject = subject;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    /**
     * Rebuilds instances through the protected Parcel constructor, and newArray supplies typed
     * arrays when an array of this class is unparcelled.
     */
    public static final Creator<FieldStaffCustomerDetails> CREATOR = new Creator<FieldStaffCustomerDetails>() {
        @Override
        public FieldStaffCustomerDetails createFromParcel(Parcel in) {
            return new FieldStaffCustomerDetails(in);
        }

        @Override
        public FieldStaffCustomerDetails[] newArray(int size) {
            return new FieldStaffCustomerDetails[size];
        }
    };

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 34 entries in a fixed order that the Parcel constructor reads back in the same order.
     * A Parcel keeps no field names, so inserting, removing or moving an entry on one side only
     * shifts every later value into the wrong field. Note that the coordinates are interleaved as
     * latitude, noteLatitude, longitude, noteLongitude, and that imageUrls sits fourteenth,
     * between createTime and pinnedLocation.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(customerId);
        dest.writeString(customerName);
        dest.writeString(customerType);
        dest.writeString(facilityCode);
        dest.writeString(subject);
        dest.writeString(message);
        dest.writeString(previousDate);
        dest.writeString(latitude);
        dest.writeString(noteLatitude);
        dest.writeString(longitude);
        dest.writeString(noteLongitude);
        dest.writeString(sequenceNo);
        dest.writeString(createTime);
        // This entry is a typed list, not a string: its length prefix and elements must be read
        // with createTypedArrayList at the same position.
        dest.writeTypedList(imageUrls);
        dest.writeString(pinnedLocation);
        dest.writeString(isPjpCustomer);
        dest.writeString(facilityId);
        dest.writeString(isDistributor);
        dest.writeString(isSecondaryDistributor);
        dest.writeString(isTemporary);
        dest.writeString(staffSupplierId);
        dest.writeString(partyId);
        dest.writeString(primaryCustName);
        dest.writeString(primaryCustomerId);
        dest.writeString(isTeritary);
        dest.writeString(secondaryCustomerId);
        dest.writeString(secondaryCustName);
        dest.writeString(supplierName);
        dest.writeString(routeName);
        dest.writeString(routeId);
        dest.writeString(profileImageUrl);
        dest.writeString(mobileNumber);
        dest.writeString(name);
        dest.writeString(address);
    }

    /**
     * Starts at -1 in every constructor, including the Parcel one, because the initializer runs
     * before each constructor body. It is not parcelled, so an unparcelled copy holds -1 until a
     * caller assigns a position.
     */
    public int position = -1;

    /**
     * Ten-argument form: the note name and text go to subject and message. The Note_Latitude and
     * Note_longitude arguments are stored in latitude and longitude, not in noteLatitude and
     * noteLongitude. Every field not among the arguments, partyId included, stays null.
     */
    public FieldStaffCustomerDetails(String customerId,
                                     String customerName,
                                     String customerType,
                                     String facilityCode,
                                     String Note_name,
                                     String Note_info,
                                     String Note_Latitude,
                                     String Note_longitude,
                                     String previousDate,
                                     String createTime) {
        this.customerId = customerId;
        this.customerName = customerName;
        this.customerType = customerType;
        this.facilityCode = facilityCode;
        this.subject = Note_name;
        this.message = Note_info;
        this.latitude = Note_Latitude;
        this.longitude = Note_longitude;
        this.previousDate = previousDate;
        this.createTime = createTime;
        this.partyId = partyId;
    }

    /**
     * Nineteen-argument form: sets the note fields, both coordinate pairs, sequenceNo, imageUrls,
     * isPjpCustomer, distanceCovered and the contact fields, while the flags, route, supplier,
     * facilityId and primary/secondary customer fields stay null. Arguments must follow the
     * declared order: latitude, noteLatitude, longitude, noteLongitude, then sequenceNo before
     * previousDate and previousDate before createTime. All of these are strings, so a swap still
     * compiles.
     */
    public FieldStaffCustomerDetails(String customerId,
                                     String customerName,
                                     String customerType,
                                     String facilityCode,
                                     String subject,
                                     String message,
                                     String latitude,
                                     String noteLatitude,
                                     String longitude,
                                     String noteLongitude,
                                     String sequenceNo,
                                     String previousDate,
                                     String createTime,
                                     ArrayList<FieldStaffImagesUrlsListModel> imageUrls,
                                     String isPjpCustomer,
                                     String distanceCovered,
                                     String mobileNumber,
                                     String name,
                                     String address) {

        this.customerId = customerId;
        this.customerName = customerName;
        this.customerType = customerType;
        this.facilityCode = facilityCode;
        this.subject = subject;
        this.message = message;
        this.latitude = latitude;
        this.noteLatitude = noteLatitude;
        this.longitude = longitude;
        this.noteLongitude = noteLongitude;
        this.sequenceNo = sequenceNo;
        this.previousDate = previousDate;
        this.imageUrls = imageUrls;
        this.createTime = createTime;
        this.isPjpCustomer = isPjpCustomer;
        this.partyId = partyId;
        this.distanceCovered = distanceCovered;
        this.mobileNumber = mobileNumber;
        this.name = name;
        this.address = address;
    }

    /**
     * Twenty-six-argument form: the first sixteen arguments match the nineteen-argument form. They
     * are followed by isDistributor, the primary and secondary customer pairs (id before name in
     * each), then routeName before routeId, and then the contact fields. facilityId,
     * staffSupplierId, pinnedLocation, supplierName, profileImageUrl and the remaining flags stay
     * null.
     */
    public FieldStaffCustomerDetails(String customerId,
                                     String customerName,
                                     String customerType,
                                     String facilityCode,
                                     String subject,
                                     String message,
                                     String latitude,
                                     String noteLatitude,
                                     String longitude,
                                     String noteLongitude,
                                     String sequenceNo,
                                     String previousDate,
                                     String createTime,
                                     ArrayList<FieldStaffImagesUrlsListModel> imageUrls,
                                     String isPjpCustomer,
                                     String distanceCovered,
                                     String isDistributor,
                                     String primaryCustomerId,
                                     String primaryCustName,
                                     String secondaryCustomerId,
                                     String secondaryCustName,
                                     String routeName,
                                     String routeId,
                                     String mobileNumber,
                                     String name,
                                     String address) {

        this.customerId = customerId;
        this.customerName = customerName;
        this.customerType = customerType;
        this.facilityCode = facilityCode;
        this.subject = subject;
        this.message = message;
        this.latitude = latitude;
        this.noteLatitude = noteLatitude;
        this.longitude = longitude;
        this.noteLongitude = noteLongitude;
        this.sequenceNo = sequenceNo;
        this.previousDate = previousDate;
        this.imageUrls = imageUrls;
        this.createTime = createTime;
        this.isPjpCustomer = isPjpCustomer;
        this.partyId = partyId;
        this.distanceCovered = distanceCovered;
        this.isDistributor = isDistributor;
        this.primaryCustomerId = primaryCustomerId;
        this.primaryCustName = primaryCustName;
        this.secondaryCustomerId = secondaryCustomerId;
        this.secondaryCustName = secondaryCustName;
        this.routeName = routeName;
        this.routeId = routeId;
        this.mobileNumber = mobileNumber;
        this.name = name;
        this.address = address;
    }

    /**
     * Twenty-eight-argument form: identical to the twenty-six-argument form, with facilityId and
     * staffSupplierId appended at the end. Both are positional strings, so swapping them would
     * compile and store each in the other's field.
     */
    public FieldStaffCustomerDetails(String customerId,
                                     String customerName,
                                     String customerType,
                                     String facilityCode,
                                     String subject,
                                     String message,
                                     String latitude,
                                     String noteLatitude,
                                     String longitude,
                                     String noteLongitude,
                                     String sequenceNo,
                                     String previousDate,
                                     String createTime,
                                     ArrayList<FieldStaffImagesUrlsListModel> imageUrls,
                                     String isPjpCustomer,
                                     String distanceCovered,
                                     String isDistributor,
                                     String primaryCustomerId,
                                     String primaryCustName,
                                     String secondaryCustomerId,
                                     String secondaryCustName,
                                     String routeName,
                                     String routeId,
                                     String mobileNumber,
                                     String name,
                                     String address,
                                     String facilityId,
                                     String staffSupplierId) {

        this.customerId = customerId;
        this.customerName = customerName;
        this.customerType = customerType;
        this.facilityCode = facilityCode;
        this.subject = subject;
        this.message = message;
        this.latitude = latitude;
        this.noteLatitude = noteLatitude;
        this.longitude = longitude;
        this.noteLongitude = noteLongitude;
        this.sequenceNo = sequenceNo;
        this.previousDate = previousDate;
        this.imageUrls = imageUrls;
        this.createTime = createTime;
        this.isPjpCustomer = isPjpCustomer;
        this.partyId = partyId;
        this.distanceCovered = distanceCovered;
        this.isDistributor = isDistributor;
        this.primaryCustomerId = primaryCustomerId;
        this.primaryCustName = primaryCustName;
        this.secondaryCustomerId = secondaryCustomerId;
        this.secondaryCustName = secondaryCustName;
        this.routeName = routeName;
        this.routeId = routeId;
        this.mobileNumber = mobileNumber;
        this.name = name;
        this.address = address;
        this.facilityId = facilityId;
        this.staffSupplierId = staffSupplierId;
    }

    /**
     * Fifteen-argument form with its own order: facilityCode comes before sequenceNo, and
     * customerType and the plain latitude/longitude pair are absent. It is the only constructor
     * that sets createDate and createDateTime, taking createDate first. It fills noteLatitude and
     * noteLongitude directly, unlike the ten-argument form.
     */
    public FieldStaffCustomerDetails(String customerId,
                                     String customerName,
                                     String facilityCode,
                                     String sequenceNo,
                                     String subject,
                                     String message,
                                     String mobileNumber,
                                     String noteLatitude,
                                     String noteLongitude,
                                     String createDate,
                                     String createDateTime,
                                     String createTime,
                                     String distanceCovered,
                                     String name,
                                     String address) {
        this.customerId = customerId;
        this.customerName = customerName;
        this.facilityCode = facilityCode;
        this.sequenceNo = sequenceNo;
        this.subject = subject;
        this.message = message;
        this.noteLatitude = noteLatitude;
        this.noteLongitude = noteLongitude;
        this.createDateTime = createDateTime;
        this.createTime = createTime;
        this.createDate = createDate;
        this.distanceCovered = distanceCovered;
        this.partyId = partyId;
        this.mobileNumber = mobileNumber;
        this.name = name;
        this.address = address;
    }

    /**
     * Carries no data: its Parcel constructor reads nothing and writeToParcel writes nothing, so a
     * round trip gives an empty instance. As a non-static inner class, each instance needs an
     * enclosing FieldStaffCustomerDetails.
     */
    public class FielsStaffSubjectsList implements Parcelable {

        protected FielsStaffSubjectsList(Parcel in) {
        }

        /**
         * This CREATOR is an instance field of the inner class rather than a static one, so it is
         * reached through an instance of FielsStaffSubjectsList.
         */
        public  final Parcelable.Creator<FielsStaffSubjectsList> CREATOR = new Parcelable.Creator<FielsStaffSubjectsList>() {
            @Override
            public FielsStaffSubjectsList createFromParcel(Parcel in) {
                return new FielsStaffSubjectsList(in);
            }

            @Override
            public FielsStaffSubjectsList[] newArray(int size) {
                return new FielsStaffSubjectsList[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }
    }

    /**
     * Neither field has a JSON key or an initializer, so the list starts null and the flag starts
     * false. Both change only through their setters.
     */
    private ArrayList<FieldStaffCustomerDetails> secondaryFieldStaffCustomerDetails;
    private boolean dummyNotSubmittedSubmittedCard;

    /**
     * Reads the same 34 entries in the order writeToParcel wrote them. Fields outside that list
     * keep their defaults: null for createDate, createDateTime, distanceCovered and the secondary
     * list, false for the dummy flag, and -1 for position from its initializer.
     */
    protected FieldStaffCustomerDetails(Parcel in) {
        customerId = in.readString();
        customerName = in.readString();
        customerType = in.readString();
        facilityCode = in.readString();
        subject = in.readString();
        message = in.readString();
        previousDate = in.readString();
        latitude = in.readString();
        noteLatitude = in.readString();
        longitude = in.readString();
        noteLongitude = in.readString();
        sequenceNo = in.readString();
        createTime = in.readString();
        imageUrls = in.createTypedArrayList(FieldStaffImagesUrlsListModel.CREATOR);
        pinnedLocation = in.readString();
        isPjpCustomer = in.readString();
        facilityId = in.readString();
        isDistributor = in.readString();
        isSecondaryDistributor = in.readString();
        isTemporary = in.readString();
        staffSupplierId = in.readString();
        partyId = in.readString();
        primaryCustName = in.readString();
        primaryCustomerId = in.readString();
        isTeritary = in.readString();
        secondaryCustomerId = in.readString();
        secondaryCustName = in.readString();
        supplierName = in.readString();
        routeName = in.readString();
        routeId = in.readString();
        profileImageUrl = in.readString();
        mobileNumber = in.readString();
        name = in.readString();
        address = in.readString();
    }
}
