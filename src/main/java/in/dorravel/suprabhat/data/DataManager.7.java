package in.dorravel.suprabhat.data;

import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;

import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.local.DatabaseHelper;
import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.data.model.AssetVerificationResponse;
import in.dorravel.suprabhat.data.model.BvmTotalModel;
import in.dorravel.suprabhat.data.model.CustomerWithProducts;
import in.dorravel.suprabhat.data.model.FieldStaffCustomerDetails;
import in.dorravel.suprabhat.data.model.LatLngHolder;
import in.dorravel.suprabhat.data.model.SendEmailResponse;
import in.dorravel.suprabhat.data.remote.RestService;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.ModelForLatLngResponse;
import in.dorravel.suprabhat.ui.FieldStaffEntries.CustomersInListFragment;
import in.dorravel.suprabhat.ui.FieldStaffEntries.CustomersOnMapFragment;
import in.dorravel.suprabhat.ui.RouteRestart.RouteRestartResponse;
import in.dorravel.suprabhat.ui.StockCapture.CategoryWiseMap;
import in.dorravel.suprabhat.ui.StockCapture.ProductWiseMap;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.NetworkUtil;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.inject.Singleton;

import retrofit2.Call;

import rx.Observable;

/**
 * Single entry point for the app's remote calls, local database writes and stored preferences.
 * Every request takes the API token and tenant from preferences at call time, so values changed
 * after login apply to the next call.
 */
@Singleton
public class DataManager {
    private final RestService mRestService;
    private final PreferencesHelper mPreferencesHelper;

    private final DatabaseHelper mDatabaseHelper;

    /**
     * Offline track points are stamped with the party id read from preferences at call time, so
     * they belong to whoever is logged in when the point is saved.
     */
    public String setFieldStaffTrackRecordOffline(String latitude, String longitude, String address, String networkType, String eventType, String gpsStatus,String time) {
        String partyId = mPreferencesHelper.getPartyId();
        return mDatabaseHelper.setFieldStaffTrackRecordOffline(partyId, latitude, longitude, address, networkType,eventType, gpsStatus,time);
    }
    public String setDeliveryLiveTrackRecordsOffline(String latitude, String longitude, String address, String networkType, String eventType, String gpsStatus,String time) {
        String partyId = mPreferencesHelper.getPartyId();
        return mDatabaseHelper.setDeliveryTrackRecordOffline(partyId, latitude, longitude, address, networkType,eventType, gpsStatus,time);
    }
    /**
     * Stores a rejected location together with its length value and message, tagged with the
     * current party id.
     */
    public String setFieldStaffNagativeLattLongInDB(String latitude, String longitude, String address, String networkType, String eventType, String gpsStatus,String time,long length,String message) {
        String partyId = mPreferencesHelper.getPartyId();
        return mDatabaseHelper.setFieldStaffNagativeLattLongInDB(partyId, latitude, longitude, address, networkType,eventType, gpsStatus,time,length,message);
    }
    public Call<Object> sendtrackedFieldStaffPoints(ArrayList<LatLngHolder> lat_long,String fromClass,String source) {
        Map<String, String> body = new LinkedHashMap<>();
        // Party and tenant fall back to "" when the preferences hold null, so the form body never
        // carries a null value for these two keys. The supplier id below has no such fallback.
        String party = "";
        if(mPreferencesHelper.getPartyId()!=null){
            party = mPreferencesHelper.getPartyId();
        }
        String tenant = "";
        if(mPreferencesHelper.getTenantId()!=null){
            tenant = mPreferencesHelper.getTenantId();
        }
        body.put("tenantId", tenant);
        body.put("fieldStaffId", party);
        body.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        // The whole point list is sent as one JSON string field; an empty list becomes "[]".
        body.put("listOfLatLong", new Gson().toJson(lat_long).toString());
        body.put("eventTypeId", "");
        body.put("fromClass", fromClass);
        body.put("locationTypeEnumId","FIELDSTAFF_LIVE");
        // The source string decides both the endpoint and the location type: only the exact,
        // case-sensitive "from bvm" takes the delivery branch, and every other value, including a
        // typo, is treated as field staff tracking. A null source throws.
        if(source.equals("from bvm")){
            body.put("partyId", party);
            // This overwrites the "FIELDSTAFF_LIVE" value put just above, because the map keeps
            // one value per key; the key keeps its earlier place in the LinkedHashMap order.
            body.put("locationTypeEnumId", "BVM_DELIVERY");
            // The stored BVM endpoint is used only when the flag is "y" in any case; a null or any
            // other flag value falls back to the fixed delivery path. The null check comes first
            // so that equalsIgnoreCase is never called on null.
            if(mPreferencesHelper.getIsawsUrlBVM()!=null && mPreferencesHelper.getIsawsUrlBVM().equalsIgnoreCase("y")){
                String url =makeEndPointUrl(mPreferencesHelper.getawsUrlBVM()) ;
                return mRestService.sendFieldStaffTrackedPoints(url, mPreferencesHelper.getAPIToken(), body);
            }else{
                String url =makeEndPointUrl("deliveries/storeDeliveryTrackingDetails") ;
                return mRestService.sendFieldStaffTrackedPoints(url, mPreferencesHelper.getAPIToken(), body);
            }
        }else{
            // The network class helper is called only on API 19 and above; older devices send a
            // fixed label instead, so the server always gets a networkType on this branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                body.put("networkType", NetworkUtil.getNetworkClass(SuprabhatApplication.getInstance()));
            }else{
                body.put("networkType","AndroidAPI Less then 19");
            }
            // Same switch as the BVM branch but with the field staff flag and endpoint, and with
            // the GPS base URL builder as the fallback instead of the general one.
            if(mPreferencesHelper.getIsawsUrlFieldstaff()!=null && mPreferencesHelper.getIsawsUrlFieldstaff().equalsIgnoreCase("y")){
                String url = makeEndPointUrl(mPreferencesHelper.getawsUrlFieldstaff());
                return mRestService.sendFieldStaffTrackedPoints(url, mPreferencesHelper.getAPIToken(), body);
            }else{
                String url = makeGPSEndPointUrl("storeFieldStaffTrackingDetails");
                return mRestService.sendFieldStaffTrackedPoints(url, mPreferencesHelper.getAPIToken(), body);
            }
        }

    }
    
    public void removeOfflineReceiptFromDatabase(String receiptId) {
        mDatabaseHelper.removeLocalReceipt(receiptId);
    }
    
    /**
     * Tenant and supplier are read from preferences without null fallbacks.
     */
    public Call<Object> sendRouteStatusDetails(String shipmentId, String routeId, String latitude, String longitude, String eventType) {
        Map<String, String> body = new LinkedHashMap<>();
        body.put("tenantId",mPreferencesHelper.getTenantId());
        body.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());
        body.put("routeId", routeId);
        body.put("shipmentId",shipmentId);
        body.put("latitude", latitude);
        body.put("longitude", longitude);
        body.put("eventTypeId", eventType);

        String url = makeEndPointUrl("storeShipmentLocDetails");
        return mRestService.sendRouteStatusDetails(url, mPreferencesHelper.getAPIToken(), body);
    }

    /**
     * Uploads queued field staff notes in one call; the list is logged in full before sending.
     */
    public Call<Object> sendAllFieldStaffDataToRemoteLocation(ArrayList<FieldStaffCustomerDetails> requestedBvmDataToUpload) {
        String fieldStaffValues = new Gson().toJson(requestedBvmDataToUpload);
        Log.v("FieldStaffdetailsdata",fieldStaffValues);
        Map<String, String> body = new LinkedHashMap<>();
        // Fixed coordinates are sent with every bulk notes upload; the real locations travel
        // inside each note in listOfNotes.
        body.put("latitude","89.3333333");
        body.put("longitude","67.444444");
        body.put("eventTypeId","FIELD_NOTES");
        body.put("tenantId", mPreferencesHelper.getTenantId());
        body.put("listOfNotes",fieldStaffValues);
        body.put("partyId", mPreferencesHelper.getPartyId());
        body.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        Log.v("api date", CommonUtils.getCurrentDateInAPIFormat());
        // The indent date is the device's current date in API format at send time, not the date
        // the entries were recorded, so a queued upload sent after midnight carries the next day.
        body.put("indentDate", CommonUtils.getCurrentDateInAPIFormat());
        String url = makeEndPointUrl("storeFieldStaffStoreLocationDetailsOffline");
        return mRestService.sendBulkFieldStaffDataToRemoteLocation(url, mPreferencesHelper.getAPIToken(), body);
    }
    
    /**
     * All offline BVM entries go in one request as a single JSON string; an empty list sends "[]".
     */
    public Call<Object> sendAllBvmIndentsToRemoteLocation(ArrayList<BvmTotalModel> requestedBvmDataToUpload) {
        String bvmIndentValues = new Gson().toJson(requestedBvmDataToUpload);
        Log.v("bvmdetailsdata",bvmIndentValues);
        Map<String, String> body = new LinkedHashMap<>();
        body.put("tenantId", mPreferencesHelper.getTenantId());
        body.put("multiCustomerProdDetails",bvmIndentValues);
        body.put("partyId", mPreferencesHelper.getPartyId());
        body.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        Log.v("api date", CommonUtils.getCurrentDateInAPIFormat());
        // As with field staff notes, the indent date is taken when the upload is made, not when
        // the BVM data was saved offline.
        body.put("indentDate", CommonUtils.getCurrentDateInAPIFormat());
        String url = makeEndPointUrl("deliveries/makeMultiSupplierCustomerDelivery");
        return mRestService.sendBulkBvmDataToRemoteLocation(url, mPreferencesHelper.getAPIToken(), body);
    }
    public Call<Object> sendDeliveryTrackedPoints(ArrayList<LatLngHolder> lat_long,String source) {
        Map<String, String> body = new LinkedHashMap<>();
        String party = "";
        if(mPreferencesHelper.getPartyId()!=null){
            party = mPreferencesHelper.getPartyId();
        }
        // partyId and fieldStaffId carry the same value, "" when no party is stored.
        body.put("partyId", party);
        String tenant = "";
        if(mPreferencesHelper.getTenantId()!=null){
            tenant = mPreferencesHelper.getTenantId();
        }
        body.put("tenantId", tenant);
        body.put("fieldStaffId", party);
        body.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        body.put("listOfLatLong", new Gson().toJson(lat_long).toString());
        body.put("eventTypeId", "");
        body.put("fromClass", source);
        body.put("locationTypeEnumId","DELIVERY_LIVE");
        // Delivery points always go to the GPS base URL; there is no stored-endpoint switch here
        // as there is for field staff tracking.
        String url =makeGPSEndPointUrl("deliveries/storeCustomerDeliveryTrackingDetails") ;
        return mRestService.sendFieldStaffTrackedPoints(url, mPreferencesHelper.getAPIToken(), body);

    }

    public Call<Object> sendGPSOnOffDetailsTrack(ArrayList<LatLngHolder> lat_long, String eventType ,String source) {
        Map<String, String> body = new LinkedHashMap<>();
        String party = "";
        if(mPreferencesHelper.getPartyId()!=null){
            party = mPreferencesHelper.getPartyId();
        }
        String tenant = "";
        if(mPreferencesHelper.getTenantId()!=null){
            tenant = mPreferencesHelper.getTenantId();
        }
        body.put("tenantId", tenant);
        body.put("fieldStaffId", party);
        body.put("supplierId", mPreferencesHelper.getRetailedIdOfCustomer());
        body.put("listOfLatLong", new Gson().toJson(lat_long).toString());
        body.put("eventTypeId", "");
        // The eventType argument is sent under "fromClass", and "eventTypeId" is always empty.
        body.put("fromClass", eventType);
        body.put("locationTypeEnumId","FIELDSTAFF_GPS_STATUS");
        String url = "";
        // Only non-BVM callers get a network type and an endpoint. For "from bvm" the url stays ""
        // and the request is still built with it.
        if(!source.equals("from bvm")){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                body.put("networkType", NetworkUtil.getNetworkClass(SuprabhatApplication.getInstance()));
            }else{
                body.put("networkType","AndroidAPI Less then 19");
            }
            url =makeEndPointUrl("FO/storeGPSOnOffDetailsTrack");
        }
            return mRestService.storeGPSOnOffDetailsTrack(url, mPreferencesHelper.getAPIToken(), body);
    }

    /**
     * The message argument is sent as "entryDate" and the security code as "verifyAsset".
     */
    public Call<AssetVerificationResponse> sendLocation(String assetId, String latitude, String longitude, String distanceInKilometers , String message, String locality,String securityCode) {
        Map<String, String> body = new LinkedHashMap<>();
        body.put("tenantId",mPreferencesHelper.getTenantId());
        body.put("fixedAssetId",assetId);
        body.put("latitude",latitude);
        body.put("longitude",longitude);
        body.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());
        body.put("entryDate",message);
        body.put("address",locality);
        body.put("partyId",mPreferencesHelper.getPartyId());
        body.put("verifyAsset",securityCode);
        String url =makeEndPointUrl("updateFixedAssetLatLong") ;
        return mRestService.sendAssetLocation(url, mPreferencesHelper.getAPIToken(), body);
    }

    public Call<SendEmailResponse> sendEmail(String date, String distributorId) {
        Map<String, String> body = new LinkedHashMap<>();

        // The distributor id string is passed through unchanged as the distributor list.
        body.put("distributorsList",distributorId);
        body.put("SelectedDate",date);
        body.put("tenantId",mPreferencesHelper.getTenantId());
        String url = makeEndPointUrl("FO/sendOrderEmailToDistributor");
        return mRestService.sendEmail(url, mPreferencesHelper.getAPIToken(), body);
    }

    /**
     * Restarts the current party's route for the given date.
     */
    public Call<RouteRestartResponse> routeRestart(String todayDate) {
        Map<String, String> body = new LinkedHashMap<>();
        body.put("tenantId",mPreferencesHelper.getTenantId());
        body.put("partyId",mPreferencesHelper.getPartyId());
        body.put("date", todayDate);
        String url = makeEndPointUrl("routeRestartDsms");
        return mRestService.routeRestart(url, mPreferencesHelper.getAPIToken(), body);
    }

    public Call<FieldStaffCustomerDetails> setFieldStaffSourcesDetails(CustomersOnMapFragment.DataStorageModel dataStorage,String distanceCovered,String speed) {
        Map<String, String> body = new LinkedHashMap<>();
        // Images are serialised to a JSON string before the body is built; the other fields are
        // replaced by "" when null so every key is always present.
        String listOfImages = new Gson().toJson(dataStorage.getListOfImages()).toString();
        body.put("tenantId",mPreferencesHelper.getTenantId()!=null?mPreferencesHelper.getTenantId():"");
        body.put("partyId",mPreferencesHelper.getPartyId()!=null?mPreferencesHelper.getPartyId(): "");
        body.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer()!=null?mPreferencesHelper.getRetailedIdOfCustomer(): "");
        body.put("customerId",dataStorage.getCustomerId()!=null?dataStorage.getCustomerId(): "");
        body.put("latitude",dataStorage.getLatitude()!=null?dataStorage.getLatitude():"");
        body.put("longitude",dataStorage.getLongitude()!=null?dataStorage.getLongitude():"");
        body.put("noteName",dataStorage.getNoteName()!=null?dataStorage.getNoteName():"");
        body.put("noteInfo",dataStorage.getNoteInfo()!=null?dataStorage.getNoteInfo():"");
        body.put("imageUrlList",listOfImages);
        body.put("pinnedLocation", dataStorage.getPinnedLocation()!=null?dataStorage.getPinnedLocation():"");
        // A null or empty distance is sent as "0" so the server always receives a numeric-looking
        // value.
        body.put("distanceCovered",distanceCovered==null || distanceCovered.isEmpty()?"0":distanceCovered);
        // Speed can arrive as the text of a failed double division, so "NaN" and "Infinity" (any
        // case) are sent as "0.00"; any other value, including an empty string, passes through
        // unchanged, and a null speed throws here before any request is built.
        body.put("speed",speed.equalsIgnoreCase("NaN") || speed.equalsIgnoreCase("Infinity")?"0.00":speed);
        body.put("fsrEntryId",dataStorage.getSeqId()!=null?dataStorage.getSeqId():"");
        // The map screen always sends a GPS sequence of "1", while the list screen sends the
        // stored sequence number.
        body.put("gpsSeqId","1");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            body.put("networkType", NetworkUtil.getNetworkClass(SuprabhatApplication.getInstance()));
        }else{
            body.put("networkType","AndroidAPI Less then 19");
        }

        String url = makeEndPointUrl("getFieldStaffStoreLocationDetails");
        return mRestService.getFieldStaffStoreLocationDetails(url, mPreferencesHelper.getAPIToken(), body);
    }

    public Call<FieldStaffCustomerDetails> setFieldStaffSourcesDetailsForFragment(CustomersInListFragment.DataStorageModel dataStorage, String distanceCovered, String speed) {
        Map<String, String> body = new LinkedHashMap<>();
        String listOfImages = new Gson().toJson(dataStorage.getListOfImages()).toString();
        body.put("tenantId",mPreferencesHelper.getTenantId()!=null?mPreferencesHelper.getTenantId():"");
        body.put("partyId",mPreferencesHelper.getPartyId()!=null?mPreferencesHelper.getPartyId(): "");
        body.put("customerId",dataStorage.getCustomerId()!=null ?dataStorage.getCustomerId(): "");
        // Unlike the map variant, supplierId here has no null fallback.
        body.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());
        body.put("latitude",dataStorage.getLatitude()!=null?dataStorage.getLatitude():"");
        body.put("longitude",dataStorage.getLongitude()!=null?dataStorage.getLongitude():"");
        body.put("noteName",dataStorage.getNoteName()!=null?dataStorage.getNoteName():"");
        body.put("noteInfo",dataStorage.getNoteInfo()!=null?dataStorage.getNoteInfo():"");
        body.put("imageUrlList",listOfImages);
        body.put("pinnedLocation", dataStorage.getPinnedLocation()!=null?dataStorage.getPinnedLocation():"");
        body.put("distanceCovered",distanceCovered!=null && !distanceCovered.isEmpty() ?distanceCovered:"0");
        body.put("speed",speed.equalsIgnoreCase("NaN") || speed.equalsIgnoreCase("Infinity")?"0.00":speed);
        body.put("fsrEntryId",dataStorage.getSeqId()!=null? dataStorage.getSeqId():"");
        // The GPS sequence number is taken as stored and can be null.
        body.put("gpsSeqId",dataStorage.getGpsSeqNo());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            body.put("networkType", NetworkUtil.getNetworkClass(SuprabhatApplication.getInstance()));
        }else{
            body.put("networkType","AndroidAPI Less then 19");
        }

        body.put("mobileNumber",dataStorage.getMobileNumber()!=null?dataStorage.getMobileNumber():"");
        body.put("name",dataStorage.getCustomerName()!=null?dataStorage.getCustomerName():"");
        body.put("address",dataStorage.getCustomerAddress()!=null?dataStorage.getCustomerAddress():"");

        // These locals are read but not used in the request.
        String customerId =dataStorage.getCustomerId();
        String latitude = dataStorage.getLatitude();
        String longitude = dataStorage.getLongitude();
        String gpsSeqNo = dataStorage.getGpsSeqNo();

        String url = makeEndPointUrl("getFieldStaffStoreLocationDetails");
        return mRestService.getFieldStaffStoreLocationDetails(url, mPreferencesHelper.getAPIToken(), body);
    }

    /**
     * Saves a GPS on/off event locally under the current party id for later upload.
     */
    public String sendGPSOnOffDetailsOffline(String status, String time,String address,String networkType,String fromClass,String status1,String speed,String source,String seqId) {
        String partyId = mPreferencesHelper.getPartyId();
        return mDatabaseHelper.sendGPSOnOffDetailsOffline(partyId, status, time, address, networkType,fromClass, status1,speed,source,seqId);
    }

    public Call<Object> setAssestandOutletsInfo(String distributorrId, String notBilledCount,String selectedDate,List<ProductWiseMap> prodMapLis) {
        String prodMapListTotal = new Gson().toJson(prodMapLis).toString();
        Map<String, String> body = new LinkedHashMap<>();
        body.put("tenantId",mPreferencesHelper.getTenantId());
        body.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());
        // Product-wise rows are sent as one JSON string under "prodMap", the same key the category
        // variant uses, and both post to createAssetWiseDetails.
        body.put("prodMap",prodMapListTotal);
        // The value sent as distributorId is the notBilledCount argument; distributorrId is not
        // read.
        body.put("distributorId",notBilledCount);
        body.put("selectedDate",selectedDate);
        // Repeating the supplierId put only replaces the value with the same one; the key keeps
        // its first position in the body.
        body.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());
        String url = makeEndPointUrl("createAssetWiseDetails");
        return mRestService.setAssestandOutletsInfo(url, mPreferencesHelper.getAPIToken(), body);
    }

    public Call<Object> setAssestandOutletsInfoCategory(String distributorrId, String notBilledCount, String selectedDate, List<CategoryWiseMap> prodMapLisCategory) {
        String prodMapListTotal = new Gson().toJson(prodMapLisCategory).toString();
        Map<String, String> body = new LinkedHashMap<>();
        body.put("tenantId",mPreferencesHelper.getTenantId());
        body.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());
        // Category rows share the "prodMap" key and endpoint with the product-wise variant, so the
        // server sees the same field name for either list type.
        body.put("prodMap",prodMapListTotal);
        body.put("distributorId",notBilledCount);
        body.put("selectedDate",selectedDate);
        body.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());
        String url = makeEndPointUrl("createAssetWiseDetails");
        return mRestService.setAssestandOutletsInfo(url, mPreferencesHelper.getAPIToken(), body);
    }

     public Call<Object> sendDeliveryInstructions(String customerId, String date,String instructions,String instructionType) {
        Map<String, String> body = new LinkedHashMap<>();
        body.put("tenantId",mPreferencesHelper.getTenantId());
        body.put("facilityId",mPreferencesHelper.getFacilityId());
        body.put("supplierId",customerId);
        // The date argument is sent under the key "partyId" and the customer id under
        // "supplierId"; callers must pass values in this order for the server to receive them
        // under these keys.
        body.put("partyId",date);
        body.put("description",instructions);
        body.put("deliverytype",instructionType);
        String url =makeEndPointUrl("makeDeliveryInstructions");
        return mRestService.sendDeliveryInstructions(url, mPreferencesHelper.getAPIToken(), body);
    }

    public Call<Object> sendInviteSMS(String customerId, String mobileNumber) {
        Map<String, String> body = new LinkedHashMap<>();
        body.put("tenantId",mPreferencesHelper.getTenantId());
        body.put("customerId", customerId);
        // An empty retailer id means the logged-in party acts as supplier. The check compares with
        // "" only, so a null retailer id throws here rather than falling back.
        if(!mPreferencesHelper.getRetailedIdOfCustomer().equals("")){
            body.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());
        }else{
            body.put("supplierId",mPreferencesHelper.getPartyId());
        }
        body.put("mobileNumber",mobileNumber);
        String url = makeEndPointUrl("sendInviteSMS");
        return mRestService.sendInviteSMS(url, mPreferencesHelper.getAPIToken(), body);
    }

    public Call<Object> sendPaymentReminder(String customerId, String mobileNumber,String amount) {
        Map<String, String> body = new LinkedHashMap<>();
        body.put("tenantId",mPreferencesHelper.getTenantId());
        body.put("customerId", customerId);
        // Same supplier fallback as sendInviteSMS: an empty retailer id sends the party id
        // instead, and a null one throws.
        if(!mPreferencesHelper.getRetailedIdOfCustomer().equals("")){
            body.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());
        }else{
            body.put("supplierId",mPreferencesHelper.getPartyId());
        }
        body.put("mobileNumber",mobileNumber);
        body.put("amount", amount);
        String url = makeEndPointUrl("sendPaymentReminder");
        return mRestService.sendPaymentReminder(url, mPreferencesHelper.getAPIToken(), body);
    }


    public Call<ModelForLatLngResponse> sendLatLngDataForCustomerToServer(String customerId, String routeId,String date,String latitude,String longitude) {
        Map<String, String> body = new LinkedHashMap<>();
        body.put("customerId",customerId);
        body.put("tenantId",mPreferencesHelper.getTenantId());
        // Same supplier fallback as the SMS methods, while deliveryPersonId is always the party
        // id.
        if(!mPreferencesHelper.getRetailedIdOfCustomer().equals("")){
            body.put("supplierId",mPreferencesHelper.getRetailedIdOfCustomer());
        }else{
            body.put("supplierId",mPreferencesHelper.getPartyId());
        }
        body.put("routeId", routeId);
        body.put("deliveryPersonId", mPreferencesHelper.getPartyId());
        body.put("date",date);
        body.put("latitude",latitude);
        body.put("longitude",longitude);
        String url = makeEndPointUrl("updateFacilityLatitudeAndLongitude");
        return mRestService.sendLatLngToServer(url, mPreferencesHelper.getAPIToken(), body);
    }

    public void setFirstTimeLaunch(boolean firstTime) {
        mPreferencesHelper.setFirstTimeLaunch(firstTime);
    }


    public void setIsDistributor(String isDistributor) {
        mPreferencesHelper.setIsDistributor(isDistributor);
    }

    public void setFacilityId(String facId) {
        mPreferencesHelper.setFacilityId(facId);
    }

    public void setCustomersCount(int customersCountInteger) {
        mPreferencesHelper.setCustomersCount(customersCountInteger);
    }

    public void setDisplayCode(String distributorCode) {
        mPreferencesHelper.setDisplayCode(distributorCode);
    }


    public void setIsSeondaryDistributor(String isSeondaryDistributor) {
        mPreferencesHelper.setIsSeondaryDistributor(isSeondaryDistributor);
    }

    public void setFFAInitatedFrom(String ffaInitatedFrom) {
        mPreferencesHelper.setFFAInitatedFrom(ffaInitatedFrom);
    }

    public void setHierarchyOption(String hierarchyOption) {
        mPreferencesHelper.setHierarchyOption(hierarchyOption);
    }

    public void setAddAddressProductsWise(String addAddress) {
        mPreferencesHelper.setAddAddressProductWise(addAddress);
    }

    public void setFSRStartStop(String fsrStart) {
        mPreferencesHelper.setFSRStartStop(fsrStart);
    }

    public void setEnableBilledOutlets(String enableBilledOutlet) {
        mPreferencesHelper.setEnableBilledOutlet(enableBilledOutlet);
    }

    public void setAddSecondaryCustomer(String addSecondaryCustomer) {
        mPreferencesHelper.setAddSecondaryCustomer(addSecondaryCustomer);
    }

    public void setAwsForBVM(String awsBVM) {
        mPreferencesHelper.setawsUrlBVM(awsBVM);
    }

    public void setIsDcsmLogin(String isDcsm) {
        mPreferencesHelper.setIsDCSMLogin(isDcsm);
    }

    /**
     * Only the BVM model and date reach the database; the customer with products argument is not
     * used.
     */
    public Observable<BvmTotalModel> setBVMIndentOffline(CustomerWithProducts customersWithProducts, BvmTotalModel bvmFetchCustomer, String todayDate) {
        return mDatabaseHelper.setBVMDataOffline(bvmFetchCustomer,todayDate);
    }

    public void setIsAwsForBVM(String isAwsFieldStaffUrlBVM) {
        mPreferencesHelper.setIsawsUrlBVM(isAwsFieldStaffUrlBVM);
    }
}
