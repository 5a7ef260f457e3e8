/*
 * Presenter of the customer form: each request method passes the form's values to DataManager,
 * enqueues the Retrofit call and reports the outcome to the attached view. Route loading has its
 * own success and failure callbacks. For add, edit and scouting, a 2xx response maps to one
 * success callback per request. Other HTTP responses go through the shared onFailureResponse, and
 * transport failures go to onError with a parsed message. The remaining getters read stored
 * settings that shape the form.
 */
package in.dorravel.suprabhat.ui.addcustomer;

import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.CustomerRouteList;
import in.dorravel.suprabhat.injection.ConfigPersistent;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter of the add / edit customer and scouting form: loads the routes, sends a new customer,
 * a retailer edit or a scouting update, and reads the flags that shape the form.
 */
@ConfigPersistent
public class AddCustomerPresenter extends BasePresenter<AddCustomerMVPView> {

    private final DataManager mDataManager;

    @Inject
    public AddCustomerPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(AddCustomerMVPView mvpView) {
        super.attachView(mvpView);
    }

    /**
     * Routes of the logged-in supplier, or of the given distributor when distributorFlag is "Y".
     */
    public void getCustomerRoutes(String distributorFlag, String distributorId) {
        // Success needs both a 2xx code and a body; an empty body and a network failure both end
        // in getRoutesFailed, with no detail passed.
        mDataManager.getRoutes(distributorFlag, distributorId).enqueue(new Callback<CustomerRouteList>() {
            @Override
            public void onResponse(Call<CustomerRouteList> call, Response<CustomerRouteList> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().getRoutesSuccess(response.body());
                } else {
                    getMvpView().getRoutesFailed();
                }
            }

            @Override
            public void onFailure(Call<CustomerRouteList> call, Throwable t) {
                getMvpView().getRoutesFailed();
            }
        });
    }

    /**
     * The arguments come in the form's order; they are passed to the data manager in its own
     * order (route id second, sequence number tenth).
     */
    public void addCustomer(String facilityName, String sequenceNum, String routeId, String customerName,
                            String externalId, String phoneNumber, String address1, String address2,
                            String city, String dateOfJoining, String email, String pinCode, String charges,
                            String customerType, String distributorId, String distributorSource,
                            String isPrimaryDistributor, String isSecondaryDistributor, String latitude,
                            String longitude, String gst, String photoUrl, String outletType,
                            String outletClassification, String route, String state, String routeName,
                            String region, String others, String customerFormUrl, String panCardUrl,
                            String gstUrl, String agreementUrl, String otherDocumentUrl, String gisCode,
                            String currentBusiness, String brandName, String volumeOfCurrentBusiness,
                            String interestedInDistribution, String closure, String customerRegistration,
                            String comments, String currentDistance, String pinnedLocation,
                            String supplyOverrideFlag, String overrideSupplierId) {
        mDataManager.addCustomer(facilityName, routeId, customerName, externalId, phoneNumber, address1,
                address2, city, dateOfJoining, sequenceNum, email, pinCode, charges, customerType,
                distributorId, distributorSource, isPrimaryDistributor, isSecondaryDistributor, latitude,
                longitude, gst, photoUrl, outletType, outletClassification, route, state, routeName, region,
                others, customerFormUrl, panCardUrl, gstUrl, agreementUrl, otherDocumentUrl, gisCode,
                currentBusiness, brandName, volumeOfCurrentBusiness, interestedInDistribution, closure,
                customerRegistration, comments, currentDistance, pinnedLocation, supplyOverrideFlag,
                overrideSupplierId).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Any 2xx response counts as success; the body is not read.
                if (response.isSuccessful()) {
                    getMvpView().onAddCustomerSuccessful();
                } else {
                    // Non-2xx responses go to onFailureResponse, which reports through
                    // onAddCustomerFailure.
                    onFailureResponse(response);
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // Network and conversion errors reach onError with the message that
                // parseAPIExceptionMessage derives from the throwable.
                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
            }
        });
    }

    /**
     * Edits a retailer. The route picked from the server's routes is sent when there is one, else
     * the route picked from the form's route list, as addCustomer's request does; the form's date,
     * distributor and source arguments are not part of the edit request.
     */
    public void updateCustomer(String partyId, String facilityName, String sequenceNum, String routeId,
                               String customerName, String externalId, String phoneNumber, String address1,
                               String address2, String city, String dateOfJoining, String email,
                               String pinCode, String charges, String customerType, String distributorId,
                               String distributorSource, String isPrimaryDistributor,
                               String isSecondaryDistributor, String latitude, String longitude, String gst,
                               String photoUrl, String outletType, String outletClassification,
                               String retailerId, String route, String state, String routeName) {
        // The route argument is chosen by a trim check. Example: routeId "  " trims to empty, so
        // route is sent; routeId "R1" is sent as is; a null routeId also falls back to route.
        mDataManager.editCustomer(partyId, facilityName, "", customerName, externalId, phoneNumber,
                address1, address2, city, "", sequenceNum, email, pinCode, charges, customerType, "", "",
                "", "", latitude, longitude, gst, photoUrl, outletType, outletClassification, retailerId,
                routeId != null && !routeId.trim().equals("") ? routeId : route, state, routeName).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    // An edit that fails with an HTTP error is reported through the same
                    // onFailureResponse, so the view hears onAddCustomerFailure for it too.
                    getMvpView().onEditCustomerSuccessful();
                } else {
                    onFailureResponse(response);
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
            }
        });
    }

    /**
     * Updates a scouting record; arguments in the form's order, like addCustomer, plus the record
     * id.
     */
    public void updateScouting(String facilityName, String sequenceNum, String routeId, String customerName,
                               String externalId, String phoneNumber, String address1, String address2,
                               String city, String dateOfJoining, String email, String postalCode,
                               String charges, String customerType, String distributorId, String source,
                               String isPrimaryDistributor, String isSecondaryDistributor, String latitude,
                               String longitude, String gstNumber, String profileImageUrl, String outletType,
                               String outletClassification, String route, String state, String routeName,
                               String region, String others, String customerFormUrl, String panCardUrl,
                               String gstUrl, String agreementUrl, String otherDocumentUrl, String gisCode,
                               String currentBusiness, String brandName, String volumeOfCurrentBusiness,
                               String interestedInDistribution, String closure, String customerRegistration,
                               String recordId, String comments, String distance, String pinnedLocation) {
        // recordId is passed between customerRegistration and comments; every other value keeps
        // addCustomer's positions, including sequenceNum tenth.
        mDataManager.updateScouting(facilityName, routeId, customerName, externalId, phoneNumber, address1,
                address2, city, dateOfJoining, sequenceNum, email, postalCode, charges, customerType,
                distributorId, source, isPrimaryDistributor, isSecondaryDistributor, latitude, longitude,
                gstNumber, profileImageUrl, outletType, outletClassification, route, state, routeName, region,
                others, customerFormUrl, panCardUrl, gstUrl, agreementUrl, otherDocumentUrl, gisCode,
                currentBusiness, brandName, volumeOfCurrentBusiness, interestedInDistribution, closure,
                customerRegistration, recordId, comments, distance, pinnedLocation).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    getMvpView().onUpdateScoutingSuccessful();
                } else {
                    onFailureResponse(response);
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
            }
        });
    }

    /**
     * A rejected request shows the server's message; an error body that can't be read or parsed
     * is reported as restricted.
     */
    private void onFailureResponse(Response<Object> response) {
        try {
            // The error body is read as a string and parsed into a message, shown together with
            // the HTTP code.
            getMvpView().onAddCustomerFailure(response.code(), CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
        } catch (JSONException e) {
            // Either failure, parsing the JSON or reading the body, ends in onResponseRestricted
            // after the stack trace is printed.
            e.printStackTrace();
            getMvpView().onResponseRestricted();
        } catch (IOException e) {
            e.printStackTrace();
            getMvpView().onResponseRestricted();
        }
    }

    /**
     * The getters here read from preferences on each call; the presenter caches nothing.
     */
    public String getAddCustomerUploadForms() {
        return mDataManager.getPreferencesHelper().getAddCustomerUploadForms();
    }

    public String getAddCustomerwithCustCode() {
        return mDataManager.getPreferencesHelper().getAddCustomerwithCustCode();
    }

    public String getAppThemeColorCode() {
        return mDataManager.getPreferencesHelper().getAppThemeColorCode();
    }

    public String getAwsKey() {
        return mDataManager.getPreferencesHelper().getAwsKey();
    }

    public String getAwsSecretkey() {
        return mDataManager.getPreferencesHelper().getAwsSecretKey();
    }

    public String getEnableDSM() {
        return mDataManager.getPreferencesHelper().getEnableDSM();
    }

    public String getEnablePhotoLocationAddRetailer() {
        return mDataManager.getPreferencesHelper().getEnablePhotoLocationAddRetailer();
    }

    public String getItcAddCustomerDetails() {
        return mDataManager.getPreferencesHelper().getItcAddCustomerDetails();
    }

    public String getPartyId() {
        return mDataManager.getPreferencesHelper().getPartyId();
    }

    /**
     * Unlike the other getters, this comes from DataManager's parent retailer id, not from
     * preferences.
     */
    public String getSupplierId() {
        return mDataManager.getParentRetailedId();
    }

    /**
     * The distance the field staff has travelled today, sent with a new entry.
     */
    public String getTrackDistanceCalculated() {
        return mDataManager.getPreferencesHelper().getFsrDistCalculated();
    }
}
