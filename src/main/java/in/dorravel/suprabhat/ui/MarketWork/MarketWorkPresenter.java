/*
 * Presenter for the market-work screen. Each network method shows a loading message on the view,
 * enqueues a Retrofit call from DataManager, and routes the asynchronous result to a view
 * callback. A successful response with a body goes to that call's success method. Otherwise the
 * error body is read and parsed into a message, and any read or parse failure falls back to
 * onError or the call's own failure callback. The remaining methods read or write preferences and
 * local storage synchronously through DataManager. The callbacks fetch the view with getMvpView()
 * when the response arrives, not when the call was made.
 */
package in.dorravel.suprabhat.ui.MarketWork;

import android.content.Context;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.FFADetailsDtaModel;
import in.dorravel.suprabhat.data.model.FieldStaffCustomerDetails;
import in.dorravel.suprabhat.data.model.FieldStaffImagesUrlsListModel;
import in.dorravel.suprabhat.data.model.MarketDistributorData;
import in.dorravel.suprabhat.data.model.ProductGroupWiseSummary;
import in.dorravel.suprabhat.data.model.SendEmailResponse;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscription;

public class MarketWorkPresenter extends BasePresenter<MarketWorkMvpView> {


    /**
     * Every remote call, local lookup and preference read in this class goes through this
     * DataManager.
     */
    private final DataManager mDataManager;
    private Subscription mLocalFieldStaffSubscription, mLocalFieldStaffNotes, mLocalFieldStaffImagesSubscription;
    /**
     * This is the only subscription that detachView releases.
     */
    private Subscription mFieldStaffDataSubscription;

    /**
     * Dagger builds the presenter through this constructor, via MarketWorkPresenter_Factory.
     */
    @Inject
    public MarketWorkPresenter(DataManager dataManager){
        mDataManager = dataManager;
    }

    @Override
    public void attachView(MarketWorkMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        // Only mFieldStaffDataSubscription is unsubscribed here. The Retrofit calls enqueued by
        // this class are not cancelled, so their callbacks can still fire after detach.
        super.detachView();
        // The null check covers a presenter whose subscription was never assigned.
        if (mFieldStaffDataSubscription!=null)
            mFieldStaffDataSubscription.unsubscribe();
    }

    /**
     * A non-static inner class, so creating an instance needs an enclosing MarketWorkPresenter. It
     * holds the data of a start or stop event as strings, including timestamps and coordinates.
     */
    public class FieldNotesStartOrStopResultsCarrier {

        String eventTypeId,startTimeStamp,stopTimeStamp,startLattitude,
                startLongitude,stopLattitude,stopLongitude,stopLiveTracking,deviceId,ffaFromApp;

        /**
         * With this constructor, deviceId and ffaFromApp stay null.
         */
        public FieldNotesStartOrStopResultsCarrier(String eventTypeId, String startTimeStamp, String stopTimeStamp,
                                                   String startLattitude, String startLongitude, String stopLattitude,
                                                   String stopLongitude, String stopLiveTracking) {
            this.eventTypeId = eventTypeId;
            this.startTimeStamp = startTimeStamp;
            this.stopTimeStamp = stopTimeStamp;
            this.startLattitude = startLattitude;
            this.startLongitude = startLongitude;
            this.stopLattitude = stopLattitude;
            this.stopLongitude = stopLongitude;
            this.stopLiveTracking = stopLiveTracking;
        }

        /**
         * With this constructor, stopLiveTracking stays null until setStopLiveTracking is called.
         */
        public FieldNotesStartOrStopResultsCarrier(String eventTypeId, String startTimeStamp, String stopTimeStamp,
                                                   String startLattitude, String startLongitude, String stopLattitude,
                                                   String stopLongitude,
                                                   ArrayList<FieldStaffImagesUrlsListModel> images, String deviceId, String ffaFromApp) {
            this.eventTypeId = eventTypeId;
            this.startTimeStamp = startTimeStamp;
            this.stopTimeStamp = stopTimeStamp;
            this.startLattitude = startLattitude;
            this.startLongitude = startLongitude;
            this.stopLattitude = stopLattitude;
            this.stopLongitude = stopLongitude;
            this.deviceId = deviceId;
            this.ffaFromApp = ffaFromApp;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getEventTypeId() {
            return eventTypeId;
        }

        /**
         * There is no setter for ffaFromApp, so only the second constructor can give it a value.
         */
        public String getFfaFromApp() {
            return ffaFromApp;
        }

        public String getStartLattitude() {
            return startLattitude;
        }

        public String getStartLongitude() {
            return startLongitude;
        }

        public String getStartTimeStamp() {
            return startTimeStamp;
        }

        public String getStopLattitude() {
            return stopLattitude;
        }

        public String getStopLiveTracking() {
            return stopLiveTracking;
        }

        public String getStopLongitude() {
            return stopLongitude;
        }

        public String getStopTimeStamp() {
            return stopTimeStamp;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setEventTypeId(String eventTypeId) {
            this.eventTypeId = eventTypeId;
        }

        public void setStartLattitude(String startLattitude) {
            this.startLattitude = startLattitude;
        }

        public void setStartLongitude(String startLongitude) {
            this.startLongitude = startLongitude;
        }

        public void setStartTimeStamp(String startTimeStamp) {
            this.startTimeStamp = startTimeStamp;
        }

        public void setStopLattitude(String stopLattitude) {
            this.stopLattitude = stopLattitude;
        }

        public void setStopLiveTracking(String stopLiveTracking) {
            this.stopLiveTracking = stopLiveTracking;
        }

        public void setStopLongitude(String stopLongitude) {
            this.stopLongitude = stopLongitude;
        }

        public void setStopTimeStamp(String stopTimeStamp) {
            this.stopTimeStamp = stopTimeStamp;
        }

    }

    /**
     * This is a synchronous local count of the images stored for the given visit id. It does not
     * call the network.
     */
    public int getFieldStaffImagesLocalCount(String visitId){
        return mDataManager.getFieldStaffImagesLocalCount(visitId);
    }

    /**
     * On success the distributor data goes to onFetchingDistributorListSuccess. An HTTP error
     * sends the parsed error message to onSettingDistributorFailure. A network failure, or a
     * failure to read or parse the error body, goes to onError.
     */
    public void getDistListForEmail(Context context, String userId, String distID) {
        getMvpView().onAPICallStarted(R.string.loading);
        Call<MarketDistributorData> mSubscription = mDataManager.getDistListForEmail(userId,
                distID);
        mSubscription.enqueue(new Callback<MarketDistributorData>() {
            @Override
            public void onFailure(Call<MarketDistributorData> call, Throwable t) {
                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
            }

            @Override
            public void onResponse(Call<MarketDistributorData> call, Response<MarketDistributorData> response) {

                // Both checks are needed. A successful status with an empty body, such as 204,
                // falls into the error branch and is parsed like a failed response.
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onFetchingDistributorListSuccess(response.body());
                } else {
                    try {
                        // errorBodyString reads the raw error body and can throw IOException.
                        // parseAPIErrorResponse turns that text into a message and can throw
                        // JSONException. Each failure is reported through onError instead.
                        getMvpView().onSettingDistributorFailure(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
                    }
                }

            }
        });

    }



    /**
     * Works the same way as getDistListForEmail, with selectedDate added to the request. Results
     * go to onFetchingOrdersListSuccess, or to onSettingOrdersFailure on an HTTP error.
     */
    public void getOrdersListingInMarketSummary(Context context, String userId, String distID,
                                                String selectedDate) {
        getMvpView().onAPICallStarted(R.string.loading);
        Call<MarketDistributorData> mSubscription = mDataManager.getOrdersListingInMarketSummary(userId,
                distID, selectedDate);
        mSubscription.enqueue(new Callback<MarketDistributorData>() {
            @Override
            public void onFailure(Call<MarketDistributorData> call, Throwable t) {
                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
            }

            @Override
            public void onResponse(Call<MarketDistributorData> call, Response<MarketDistributorData> response) {

                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onFetchingOrdersListSuccess(response.body());
                } else {
                    try {
                        getMvpView().onSettingOrdersFailure(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
                    }
                }

            }
        });

    }


    /**
     * jsonData and subject are handed to DataManager unchanged. A successful body is passed to
     * emailSentSucessfully.
     */
    public void sendEmail(Context context, String jsonData, String subject) {
        getMvpView().onAPICallStarted(R.string.loading);
        Call<SendEmailResponse> mSubscription = mDataManager.sendEmail(jsonData,
                subject);
        mSubscription.enqueue(new Callback<SendEmailResponse>() {
            @Override
            public void onFailure(Call<SendEmailResponse> call, Throwable t) {
                // This passes the throwable's localized message unparsed, which Throwable allows
                // to be null.
                getMvpView().onError(t.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call<SendEmailResponse> call, Response<SendEmailResponse> response) {

                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().emailSentSucessfully(response.body());
                } else {
                    try {
                        // A missing error body throws IOException, which onError reports below.
                        // Email errors reuse the distributor failure callback. The view cannot
                        // tell the two sources apart.
                        getMvpView().onSettingDistributorFailure(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
                    }
                }

            }
        });
    }

    /**
     * Every outcome except success goes to onSettingFFADetailsFailure: network failure, HTTP
     * error, and error-body read or parse failure. So the view never receives onError from this
     * call. It shows its own loading message instead of the generic one.
     */
    public void getFieldStaffDetails(String partyid, String selectedDate) {
        getMvpView().onAPICallStarted(R.string.bvm_dialog_message_loading_details);
        Call<FFADetailsDtaModel> mSubscription = mDataManager.getFieldStaffDetails(partyid, selectedDate);

        mSubscription.enqueue(new Callback<FFADetailsDtaModel>() {
            @Override
            public void onFailure(Call<FFADetailsDtaModel> call, Throwable t) {
                getMvpView().onSettingFFADetailsFailure(CommonUtils.parseAPIExceptionMessage(t));
            }

            @Override
            public void onResponse(Call<FFADetailsDtaModel> call, Response<FFADetailsDtaModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onSettingFFADetailsSuccess(response.body());
                } else {
                    try {
                        getMvpView().onSettingFFADetailsFailure(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onSettingFFADetailsFailure(CommonUtils.parseAPIExceptionMessage(e));
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onSettingFFADetailsFailure(CommonUtils.parseAPIExceptionMessage(e));
                    }
                }
            }
        });


    }

    /**
     * This is a synchronous read from local storage for the party and date. It does not call the
     * network.
     */
    public FieldStaffCustomerDetails getFieldStaffVistedInfoLocally(String partyid, String selectedDate) {
        return mDataManager.getFieldStaffVisitedInfoLocally(partyid, selectedDate);
    }

    /**
     * These accessors read or write single preference values through the preferences helper, with
     * no caching in the presenter.
     */
    public String getDisableNoOfVisitsDetails() {
        return mDataManager.getPreferencesHelper().getDisableNoOfVisitsDetails();
    }

    public String getDisableSaleQty() {
        return mDataManager.getPreferencesHelper().getDisableSaleQty();
    }

    public String getDisableTargetSale() {
        return mDataManager.getPreferencesHelper().getDisableTargetSale();
    }

    public String getPartyId() {
        return mDataManager.getPreferencesHelper().getPartyId();
    }

    public String getSubjectList() {
        return mDataManager.getPreferencesHelper().getFfaSubjectList();
    }

    public void setSubjectList(String subjectList) {
        mDataManager.getPreferencesHelper().setFfaSubjectList(subjectList);
    }

    public String getLoginUsername() {
        return mDataManager.getPreferencesHelper().getLoginUsername();
    }

    public String getSupplierId(){
        return mDataManager.getPreferencesHelper().getRetailedIdOfCustomer();
    }

    /**
     * Success here is decided only by whether a body is present. The response status is not
     * checked as it is in the other calls.
     */
    public void getProductGroupWiseDetails(String date, String userId) {
        getMvpView().onAPICallStarted(R.string.loading);
        Call<ProductGroupWiseSummary> mSubscription = mDataManager.getProductGroupWiseDetails(date, userId);
        mSubscription.enqueue(new Callback<ProductGroupWiseSummary>() {
            @Override
            public void onFailure(Call<ProductGroupWiseSummary> call, Throwable t) {
                // Like sendEmail, a network failure here passes the raw localized message to
                // onError.
                getMvpView().onError(t.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call<ProductGroupWiseSummary> call, Response<ProductGroupWiseSummary> response) {
                if (response.body() != null) {
                    getMvpView().onGetProductGroupWiseList(response.body());
                } else {
                    try {
                        // Both the parsed error message and the exception fallbacks go to
                        // onProductGroupWiseListDetailsFailure. onError is used only for network
                        // failure.
                        getMvpView().onProductGroupWiseListDetailsFailure(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onProductGroupWiseListDetailsFailure(CommonUtils.parseAPIExceptionMessage(e));
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onProductGroupWiseListDetailsFailure(CommonUtils.parseAPIExceptionMessage(e));
                    }
                }
            }
        });
    }
}
