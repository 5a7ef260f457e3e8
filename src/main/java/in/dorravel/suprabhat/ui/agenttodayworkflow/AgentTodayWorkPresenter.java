/*
 * Presenter for the agent's daily delivery screen. It reads feature switches and session values
 * from stored preferences, and sends delivery, route start and stop, indent, temperature, digital
 * payment and retailer indent requests as asynchronous Retrofit calls, all through the one
 * DataManager. Each request first tells the view that a call has started, passing a string
 * resource for the loading message. Its callback then reports either the response body or a
 * readable error message back through getMvpView(). Every request method uses getMvpView()
 * straight away and again inside its callbacks, so a view has to be attached through attachView
 * before any request is made.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.SuprabhatApplication;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.CatReceiptList;
import in.dorravel.suprabhat.data.model.DeliveryIndentsModel;
import in.dorravel.suprabhat.data.model.DeliveryPointWisePrdList;
import in.dorravel.suprabhat.data.model.DigitalPaymentsModel;
import in.dorravel.suprabhat.data.model.LatLngHolder;
import in.dorravel.suprabhat.data.model.ModelForDeliveryResponse;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.data.model.ProductReturnDetails;
import in.dorravel.suprabhat.data.model.RecordTemperatureModel;
import in.dorravel.suprabhat.data.model.RetailerConsumersIndentsResponse;
import in.dorravel.suprabhat.data.model.ReturnsDetails;
import in.dorravel.suprabhat.injection.ConfigPersistent;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscription;

import timber.log.Timber;

/**
 * The ConfigPersistent scope annotation makes the injector reuse one instance within that scope
 * instead of building a new presenter for each injection.
 */
@ConfigPersistent
public class AgentTodayWorkPresenter extends BasePresenter<AgentTodayWorkMVPView> {

    /**
     * Every preference getter and setter and every network call in this presenter goes through
     * this one DataManager, which is supplied by the constructor.
     */
    private final DataManager mDataManager;
    /**
     * Only read in detachView, where it is unsubscribed if it holds a value.
     */
    private Subscription mSubscription;

    /**
     * Injected constructor; the injector supplies the DataManager.
     */
    @Inject
    public AgentTodayWorkPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    public String getIndentScreenType() {
        return mDataManager.getPreferencesHelper().getIndentScreenType();
    }

    /**
     * Only delegates to the base class and adds no setup of its own.
     */
    @Override
    public void attachView(AgentTodayWorkMVPView mvpView) {
        super.attachView(mvpView);


    }


    /**
     * Returns the same stored value as getIndentScreenType, because both methods read
     * getIndentScreenType from the preferences.
     */
    public String IndentScreenPerm() {
        return mDataManager.getPreferencesHelper().getIndentScreenType();
    }

    /**
     * Returns true only when the stored indicator equals "Y" ignoring case, so "y" also counts.
     * Any other text, including an empty string, gives false. The stored value must not be null,
     * because equalsIgnoreCase is called on it.
     */
    public boolean getDeliveryOptionPermission() {
        if (mDataManager.getPreferencesHelper().getDELIVERY_OPTION_DISABLE_INDICATOR().equalsIgnoreCase("Y"))
            return true;
        else
            return false;
    }

    public String getDisableDeliveryCashPayment() {
        return mDataManager.getPreferencesHelper().getDisableDeliveryCashPayment();
    }

    public String getDeliveryScreenShiftFilter() {
        return mDataManager.getPreferencesHelper().getDeliveryScreenShiftFilter();
    }

    public String getShiftNameMorningEvening() {
        return mDataManager.getPreferencesHelper().getShiftTypeMorningEvening();
    }


    public int getDeliveryLastTrackCount() {
        return mDataManager.getPreferencesHelper().getDeliveryLastTrackCount();
    }



    /**
     * Puts every piece of live-tracking state back to its starting point. The travelled distance
     * and the track count go to zero, the calculated distance text becomes "0", the last
     * coordinates sent to the server are cleared, and all stored track records are deleted. A new
     * trip therefore starts with no distance and no points. If a step were skipped, values from
     * the previous trip would carry over.
     */
    void resetDeliveryTracking() {
        mDataManager.getPreferencesHelper().setDeliveryLiveTrackingDistTravelled(0);
        mDataManager.getPreferencesHelper().setDeliveryLiveTrackingDistCalculated("0");
        mDataManager.getPreferencesHelper().setDeliveryCurrentTrackCount(0);
        mDataManager.getPreferencesHelper().setDeliveryServerSentLattitude(null);
        mDataManager.getPreferencesHelper().setDeliveryServerSentLongitude(null);
        mDataManager.deleteAllStoredDeliveryTrackRecords();
    }


    /**
     * Writes the given count straight to preferences, with no range check.
     */
    public void setDeliveryCurrentTrackCount(int deliveryCurrentTrackCount) {
        mDataManager.getPreferencesHelper().setDeliveryCurrentTrackCount(deliveryCurrentTrackCount);
    }

    public String getDayMinusOneFromDelivery() {
        return mDataManager.getPreferencesHelper().getDayMinusOneFromDelivery();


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

    public String getCurrenySymbolCode() {
        return mDataManager.getPreferencesHelper().getCurrenySymbolCode();
    }

    public String getIsDistAsstLogin() {
        return mDataManager.getPreferencesHelper().getIsDistAsstLogin();
    }

    public String getDefaultUrlForImages() {
        return mDataManager.getPreferencesHelper().getEndPointUrlForImages();
    }

    public String getTrackDistanceCalculated() {
        return mDataManager.getPreferencesHelper().getDeliveryLiveTrackingDistCalculated();
    }

    public String getDeliveryLiveTrackStopConfirmation() {
        return mDataManager.getPreferencesHelper().getDeliveryLiveTrackStopConfirmation();
    }


    public String getDisableCustomerDuesInDelivery() {
        return mDataManager.getPreferencesHelper().getDisableCustomerDuesInDelivery();
    }

    public String getLoginUsername() {
        return mDataManager.getPreferencesHelper().getLoginUsername();
    }

    public String getPartyId() {
        return mDataManager.getPreferencesHelper().getPartyId();
    }

    public String getEnableBullBatchDeliveries() {
        return mDataManager.getPreferencesHelper().getEnableBullBatchDeliveries();
    }

    public String getEnableNewDeliveryScreen() {
        return mDataManager.getPreferencesHelper().getEnableNewDeliveryScreen();

    }


    public String getShipmentBasedNewDelvrScr() {
        return mDataManager.getPreferencesHelper().getShipmentBasedNewDelvrScr();

    }

    public String getEnableProductReturns() {
        return mDataManager.getPreferencesHelper().getEnableProductReturns();

    }

    public void setEnableProductReturns(String productReturns) {
        mDataManager.getPreferencesHelper().setEnableProductReturns(productReturns);


    }

    public String getEnableSecondProdtReturns() {
        return mDataManager.getPreferencesHelper().getEnableSecondProdtReturns();

    }

    public String getEnableCratesEntry() {
        return mDataManager.getPreferencesHelper().getEnableCratesEntry();

    }

    public void setEnableCratesEntry(String cratesEntry) {
        mDataManager.getPreferencesHelper().setEnableCratesEntry(cratesEntry);


    }

    public String getEnableLtrsDisplayDlvry() {
        return mDataManager.getPreferencesHelper().getEnableLtrsDisplayDlvry();

    }

    public void setEnableLtrsDisplayDlvry(String ltrsEntry) {
        mDataManager.getPreferencesHelper().setEnableLtrsDisplayDlvry(ltrsEntry);


    }


    public String getEnableLeakageQty() {
        return mDataManager.getPreferencesHelper().getEnableLeakageQtyEntry();

    }

    public String getEnableLoadedQty() {
        return mDataManager.getPreferencesHelper().getEnableLoadedQtyEntry();

    }

    public String getEnableITCDashboardDetails() {
        return mDataManager.getPreferencesHelper().getEnableITCDashboardDetails();
    }

    public String isEnableCratesStatements() {
        return mDataManager.getPreferencesHelper().getIsEnableCratesStatements();
    }


    public String getEnableMDKMFDeliveryScreen() {
        return mDataManager.getPreferencesHelper().getEnableMDKMFDeliveryScreen();
    }

    /**
     * Stores the given integer unchanged as the poll frequency for the delivery service.
     */
    public void setPollFrequencyDeliveryServ(int newTrip_savedMkLocation) {
        mDataManager.getPreferencesHelper().setPollFrequencyDeliveryServ(newTrip_savedMkLocation);
    }

    public String getGeoFenceInDeliveryStart() {
        return mDataManager.getPreferencesHelper().getGeoFenceInDeliveryStart();
    }


    public String getDisableRecordTemperature() {
        return mDataManager.getPreferencesHelper().getDisableRecordTemperature();

    }

    public String getEnableDeliveryCustomerImage() {
        return mDataManager.getPreferencesHelper().getEnableDeliveryCustomerImage();

    }


    public String getEnableEditOrDeliveredProducts() {
        return mDataManager.getPreferencesHelper().getEnableEditOrDeliveredProducts();

    }

    public String getEnableAppPayments() {
        return mDataManager.getPreferencesHelper().getEnableAppPayments();

    }
    /**
     * Loads digital payment data for the account and category. A successful response with a body
     * goes to onDigitalPaymentSuccess. Any other response has its error body read and parsed into
     * a message for onDigitalPaymentFailed. If that reading or parsing throws, the exception's
     * message is sent instead. A transport failure also reaches onDigitalPaymentFailed, with a
     * message parsed from the Throwable.
     */
    public void getDigitalPayments(String accountId, String categoryName) {
        getMvpView().onAPICallStarted(R.string.bvm_dialog_message_loading_details);
        mDataManager.getDigitalPayments(accountId, categoryName)
                .enqueue(new Callback<DigitalPaymentsModel>()

                {
                    @Override
                    public void onFailure(Call<DigitalPaymentsModel> call, Throwable t) {
                        getMvpView().onDigitalPaymentFailed(CommonUtils.parseAPIExceptionMessage(t));
                    }

                    @Override
                    public void onResponse(Call<DigitalPaymentsModel> call, Response<DigitalPaymentsModel> response) {
                        // A 2xx status with an empty body counts as a failure here and takes the
                        // error-body path.
                        if (response.isSuccessful() && response.body() != null) {
                            getMvpView().onDigitalPaymentSuccess(response.body());
                        } else {
                            try {
                                getMvpView().onDigitalPaymentFailed(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                getMvpView().onDigitalPaymentFailed(CommonUtils.parseAPIExceptionMessage(e));
                            } catch (IOException e) {
                                e.printStackTrace();
                                getMvpView().onDigitalPaymentFailed(CommonUtils.parseAPIExceptionMessage(e));
                            }
                        }
                    }
                });
    }





    /**
     * Returns the stored retailer id of the customer; no separate supplier value is read.
     */
    public String getSupplierId() {
        return mDataManager.getPreferencesHelper().getRetailedIdOfCustomer();
    }

    /**
     * Fetches retailer consumer indents for the given search text, date, shift, account and
     * category. An empty string is always sent as the second argument, right after the search
     * text. On success the body goes to onGetRetailerConsumersIndentSuccess. On an HTTP error or a
     * transport failure the application-wide isRefresh flag is set to false before the view is
     * told.
     */
    public void getRetailerConsumersIndent(String SearchText, String date, String shiftName, String accountId, String categoryType) {
        getMvpView().onAPICallStarted(R.string.dialog_message_loading_deliveries);
        mDataManager.getRetailerConsumersIndent(SearchText, ""
                , date, shiftName, accountId, categoryType)
                .enqueue(new Callback<RetailerConsumersIndentsResponse>() {
                    @Override
                    public void onResponse(Call<RetailerConsumersIndentsResponse> call, Response<RetailerConsumersIndentsResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            getMvpView().onGetRetailerConsumersIndentSuccess(response.body());
                        } else {
                            // isRefresh is cleared on both failure paths, but the success path
                            // leaves it unchanged.
                            SuprabhatApplication.isRefresh = false;
                            onAPICallFailure(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<RetailerConsumersIndentsResponse> call, Throwable t) {
                        t.printStackTrace();
                        Timber.i("onFailure :  getLocalizedMessage:" + t.getLocalizedMessage());
                        SuprabhatApplication.isRefresh = false;
                        // A transport failure reaches the general onError with the Throwable's
                        // localized message, not the indent-specific failure callback.
                        getMvpView().onError(t.getLocalizedMessage());
                    }
                });
    }

    /**
     * Passes the HTTP status code together with the message parsed from the error body, so the
     * view can react to particular codes. If the body cannot be read or parsed, the code is
     * dropped and only the exception message goes to the general onError.
     */
    void onAPICallFailure(Response<RetailerConsumersIndentsResponse> errorResponse) {
        try {
            getMvpView().onGetRetailerConsumersIndentFailed(errorResponse.code(), CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(errorResponse)));
        } catch (JSONException e) {
            e.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
        } catch (IOException e) {
            e.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
        }
    }

    /**
     * Sends a temperature record for a delivery point, together with its product details, date,
     * shift, week day and price fields. All arguments are passed on in the same order they are
     * declared. A successful body goes to onGetRecordedTemperaturesSuccess, and an HTTP error goes
     * to onGetRecordedTemperaturesFailure with the parsed message.
     */
    public void createOrEditTemperature(String dpDesc, String Date, String quantity, String shift, String unitVolumeL, String procurementSatus
            , List<DeliveryPointWisePrdList.DelievryProductDetails> PostDeliveryPoinProdDetails, String weekDay, String MRP) {
        getMvpView().onAPICallStarted(R.string.bvm_dialog_message_loading_details);
        mDataManager.createOrEditTemperature(dpDesc, Date, quantity, shift, unitVolumeL, procurementSatus
                , PostDeliveryPoinProdDetails, weekDay, MRP)
                .enqueue(new Callback<RecordTemperatureModel>()

                {
                    @Override
                    public void onFailure(Call<RecordTemperatureModel> call, Throwable t) {
                        getMvpView().onDigitalPaymentFailed(CommonUtils.parseAPIExceptionMessage(t));
                    }

                    @Override
                    public void onResponse(Call<RecordTemperatureModel> call, Response<RecordTemperatureModel> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            getMvpView().onGetRecordedTemperaturesSuccess(response.body());
                        } else {
                            try {
                                getMvpView().onGetRecordedTemperaturesFailure(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                getMvpView().onGetRecordedTemperaturesFailure(CommonUtils.parseAPIExceptionMessage(e));
                            } catch (IOException e) {
                                e.printStackTrace();
                                getMvpView().onGetRecordedTemperaturesFailure(CommonUtils.parseAPIExceptionMessage(e));
                            }
                        }
                    }
                });
    }


    /**
     * Lists recorded temperatures for a delivery point, week day and date. Results go to the same
     * success and failure callbacks used when creating or editing a record, so the view handles
     * both through one path.
     */
    public void getTemperatureListing(String dpDesc, String weekDay, String date) {
        getMvpView().onAPICallStarted(R.string.bvm_dialog_message_loading_details);
        mDataManager.getTemperatureListing(dpDesc, weekDay, date)
                .enqueue(new Callback<RecordTemperatureModel>()

                {
                    @Override
                    public void onFailure(Call<RecordTemperatureModel> call, Throwable t) {
                        getMvpView().onDigitalPaymentFailed(CommonUtils.parseAPIExceptionMessage(t));
                    }

                    @Override
                    public void onResponse(Call<RecordTemperatureModel> call, Response<RecordTemperatureModel> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            getMvpView().onGetRecordedTemperaturesSuccess(response.body());
                        } else {
                            try {
                                getMvpView().onGetRecordedTemperaturesFailure(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                getMvpView().onGetRecordedTemperaturesFailure(CommonUtils.parseAPIExceptionMessage(e));
                            } catch (IOException e) {
                                e.printStackTrace();
                                getMvpView().onGetRecordedTemperaturesFailure(CommonUtils.parseAPIExceptionMessage(e));
                            }
                        }
                    }
                });
    }

    /**
     * Deletes the temperature entry for a week day. A successful body goes to
     * onDeleteRecordSuccess, while HTTP errors share onGetRecordedTemperaturesFailure with the
     * listing and saving calls.
     */
    public void deleteTemperatureEntry(String weekDay) {
        getMvpView().onAPICallStarted(R.string.bvm_dialog_message_loading_details);
        mDataManager.deleteTemperatureEntry(weekDay)
                .enqueue(new Callback<RecordTemperatureModel>()

                {
                    @Override
                    public void onFailure(Call<RecordTemperatureModel> call, Throwable t) {
                        getMvpView().onDigitalPaymentFailed(CommonUtils.parseAPIExceptionMessage(t));
                    }

                    @Override
                    public void onResponse(Call<RecordTemperatureModel> call, Response<RecordTemperatureModel> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            getMvpView().onDeleteRecordSuccess(response.body());
                        } else {
                            try {
                                getMvpView().onGetRecordedTemperaturesFailure(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                getMvpView().onGetRecordedTemperaturesFailure(CommonUtils.parseAPIExceptionMessage(e));
                            } catch (IOException e) {
                                e.printStackTrace();
                                getMvpView().onGetRecordedTemperaturesFailure(CommonUtils.parseAPIExceptionMessage(e));
                            }
                        }
                    }
                });
    }


    /**
     * The base detach runs first, and only then is any held subscription released.
     */
    @Override
    public void detachView() {
        super.detachView();
        if (mSubscription != null) mSubscription.unsubscribe();
    }


    /**
     * Marks indents as delivered or not delivered, sending payment, return, outstanding-amount,
     * reason, location and date details. Two empty strings are always passed as the last two
     * arguments of the shared DataManager call. hitServerForStartOrStopDeliveryForTheRoute fills
     * those two positions itself.
     */
    public void hitServerForDeliveryOrUndelivery(String deliveryTransIds, String deliveredStatus, String deliveredProdIndValues,
                                                 String cashReceived, String pendingAmp, String returnedQuantity, String delivertPoint,
                                                 String custOutStanding, String reasonForNonDelivery, LatLngHolder latLngHolder,
                                                 String deliveredDate) {

        getMvpView().onAPICallStarted(R.string.dialog_message_changing_status_deliveries);
        mDataManager.hitServerForDeliveryOrUndelivery(deliveryTransIds, deliveredStatus, deliveredProdIndValues, cashReceived, pendingAmp,
                returnedQuantity, delivertPoint, custOutStanding, reasonForNonDelivery, latLngHolder, deliveredDate, "", "")
                .enqueue(new Callback<ModelForDeliveryResponse>() {
                    @Override
                    public void onResponse(Call<ModelForDeliveryResponse> call, Response<ModelForDeliveryResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            ModelForDeliveryResponse deliveryResponse = response.body();
                            String responseMessage = deliveryResponse.getResponseMessage();
                            ModelForDeliveryResponse.DeliveryMap deliveryMap = deliveryResponse.getDeliverymap();

                            // A 2xx response is still treated as a failure unless the server's
                            // message equals "success" ignoring case. For example, "SUCCESS"
                            // reaches ondeliverySuccess with the delivery map, while a message
                            // such as "Already delivered" reaches ondeliveryFailure with that
                            // text. The message must not be null, because equalsIgnoreCase is
                            // called on it.
                            if (responseMessage.equalsIgnoreCase("success")) {
                                getMvpView().ondeliverySuccess(responseMessage, deliveryMap);
                            } else {
                                getMvpView().ondeliveryFailure(responseMessage);
                            }
                        } else {
                            try {
                                getMvpView().ondeliveryFailure(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                            } catch (JSONException | IOException e) {
                                // If the error body cannot be read or parsed, the view gets the
                                // exception's message.
                                e.printStackTrace();
                                getMvpView().ondeliveryFailure(CommonUtils.parseAPIExceptionMessage(e));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ModelForDeliveryResponse> call, Throwable t) {
                        t.printStackTrace();
                        Timber.i("onFailure :  getLocalizedMessage:" + t.getLocalizedMessage());
                        // Transport failures pass only the localized message, which can be null
                        // for some Throwables.
                        getMvpView().ondeliveryFailure(t.getLocalizedMessage());
                    }
                });
    }



    /**
     * Saves a delivery indent with products, signature, customer image, receipt and payment
     * details, returns, location, distance and receipt category data. DataManager takes these
     * arguments in a different order from the one declared here; for example, shipmentId and
     * deliveryStatus come first there. Any parameter that is added or moved has to be placed
     * carefully in both lists. On success the view is only told that the update worked, and the
     * body is not passed on.
     */
    public void updateDeliveryIndent(List<ProductDetail> productDetails, String shipmentId, String deliveryId,
                                     String notes, String signature, String receiptAmount, String deliveryStatus,
                                     String customerImageString, String ownerPartyId, String routeId, String latitude,
                                     String longitude, String receiptComments, String paymentModeId, String bankName, String chequeNumber,
                                     String chequeDate, ArrayList<ReturnsDetails> specialReturnsList, ArrayList<ProductReturnDetails> productReturnsList,
                                     String externalId, String distanceCovered, int gpsSeqId, String pinnedLocation,
                                     String facilityId, List<CatReceiptList> catReceiptList, String isReceiptCreated,
                                     String previousDayDeliveryDate) {

        getMvpView().onAPICallStarted(R.string.updating_bvm_indent);
        mDataManager.updateDeliveryIndent(shipmentId, deliveryStatus, ownerPartyId, notes, signature, deliveryId, customerImageString,
                productDetails, routeId, latitude, longitude, receiptAmount, receiptComments,
                paymentModeId, bankName, chequeNumber, chequeDate, specialReturnsList, productReturnsList,
                externalId, distanceCovered, gpsSeqId, pinnedLocation, facilityId,
                catReceiptList, isReceiptCreated, previousDayDeliveryDate)
                .enqueue(new Callback<DeliveryIndentsModel>() {
                    @Override
                    public void onResponse(Call<DeliveryIndentsModel> call, Response<DeliveryIndentsModel> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            getMvpView().onUpdatingDeliveryIndentSuccess();
                        } else {
                            try {
                                // The status code is always given as 0 here, not as the HTTP code
                                // of the response.
                                getMvpView().onSettingCustomerDetailsFailedWithCode(0, CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e).toString());
                            } catch (IOException e) {
                                e.printStackTrace();
                                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<DeliveryIndentsModel> call, Throwable t) {
                        // If the Throwable is null, an empty message is sent so the view still
                        // gets a failure callback.
                        if (t != null) {
                            getMvpView().onSettingCustomerDetailsFailed(t.getLocalizedMessage());
                        } else {
                            getMvpView().onSettingCustomerDetailsFailed("");
                        }
                    }
                });


    }


    /**
     * Starts or stops deliveries for a route, sending trip code, vehicle id and edit flag. The
     * loading message depends on routeStatus. The request goes through the same DataManager call
     * used by hitServerForDeliveryOrUndelivery.
     */
    public void hitServerForStartOrStopDeliveryForTheRoute(String indentTransIds, String deliveredStatus, String deliveredProdIndValues,
                                                           String cashReceived, String currency, String imgPathChequeOrSlip, String remarks,
                                                           String routeStatus, LatLngHolder latLngHolder, String tripcode, String vehicleId,
                                                           String isEditOrder) {

        // Only "ROUTE_START", in any letter case, shows the starting message. Every other value,
        // including a stop status, shows the stopping message. routeStatus must not be null.
        if (routeStatus.equalsIgnoreCase("ROUTE_START")) {
            getMvpView().onAPICallStarted(R.string.dialog_message_starting_route_deliveries);
        } else {
            getMvpView().onAPICallStarted(R.string.dialog_message_stopping_route_deliveries);
        }

        // The arguments line up with the delivery call above in this way. Currency sits where that
        // call passes pendingAmp, the image path where it passes returnedQuantity, remarks where
        // it passes delivertPoint, and routeStatus where it passes custOutStanding. An empty
        // string fills the reason slot. tripcode, vehicleId and isEditOrder take the last three
        // positions, which the delivery call fills with deliveredDate and two empty strings.
        mDataManager.hitServerForDeliveryOrUndelivery(indentTransIds, deliveredStatus, deliveredProdIndValues, cashReceived, currency,
                imgPathChequeOrSlip, remarks, routeStatus, "", latLngHolder, tripcode, vehicleId, isEditOrder)
                .enqueue(new Callback<ModelForDeliveryResponse>() {
                    @Override
                    public void onResponse(Call<ModelForDeliveryResponse> call, Response<ModelForDeliveryResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            ModelForDeliveryResponse deliveryResponse = response.body();
                            String responseMessage = deliveryResponse.getResponseMessage();
                            ModelForDeliveryResponse.DeliveryMap deliveryMap = deliveryResponse.getDeliverymap();

                            // The outcome is decided the same way as for delivery updates: only a
                            // "success" message, ignoring case, counts as started or stopped.
                            if (responseMessage.equalsIgnoreCase("success")) {
                                getMvpView().onStartOrStopSuccess(responseMessage, deliveryMap);
                            } else {
                                getMvpView().onStartOrStopFailure(responseMessage);
                            }
                        } else {
                            try {
                                getMvpView().onStartOrStopFailure(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                            } catch (JSONException | IOException e) {
                                // As with delivery updates, a read or parse failure here gives the
                                // view the exception's message.
                                e.printStackTrace();
                                getMvpView().onStartOrStopFailure(CommonUtils.parseAPIExceptionMessage(e));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ModelForDeliveryResponse> call, Throwable t) {
                        t.printStackTrace();
                        Timber.i("onFailure :  getLocalizedMessage:" + t.getLocalizedMessage());
                        getMvpView().onStartOrStopFailure(t.getLocalizedMessage());
                    }
                });
    }

    /**
     * Checks whether the list holds an element equal to name, using case-sensitive equals. It
     * keeps scanning after a match and returns true if any element matched. For example, ["A","B"]
     * with "B" gives true, but with "b" it gives false. An empty list gives false. A null list, or
     * a null element that is reached, throws.
     */
    public boolean isItemInArrayList(ArrayList<String> typeList, String name) {
        boolean status = false;
        for (int i = 0; i < typeList.size(); i++) {
            if (typeList.get(i).equals(name)) {
                status = true;
            }
        }
        return status;
    }
}
