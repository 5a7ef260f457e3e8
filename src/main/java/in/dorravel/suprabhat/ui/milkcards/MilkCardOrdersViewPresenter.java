/*
 * Drives the milk card orders screen's network work. Each action method first tells the view that
 * a request has started, then enqueues a Retrofit call from the data manager and, when it
 * completes, routes the body or an error message to a view callback. Listing, subscribing,
 * cancelling and placing orders all resolve to TotalPlacedMilkCardOrdersResponse and report
 * failures as text through onFailOfMilkCardsOrderedList. The two payment calls report HTTP
 * failures with the status code and other errors through onError. The getters at the end read
 * stored settings through the data manager without any call to the view.
 */
package in.dorravel.suprabhat.ui.milkcards;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.MilkCardsIndividualDataModel;
import in.dorravel.suprabhat.data.model.PayToCorpResp;
import in.dorravel.suprabhat.data.model.TotalPlacedMilkCardOrdersResponse;
import in.dorravel.suprabhat.data.model.UpiTransResponse;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MilkCardOrdersViewPresenter extends BasePresenter<MilkCardOrdersMVPView> {
    /**
     * Single source for both the remote calls and the stored preference values.
     */
    private final DataManager mDataManager;

    @Inject
    public MilkCardOrdersViewPresenter(DataManager mDataManager)
    {
        this.mDataManager = mDataManager;

    }
    @Override
    public void attachView(MilkCardOrdersMVPView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    void loadPlacedMilkCardOrders(String partyID,String supplierID) {
        // The view is told to show progress before the call is enqueued; the matching success or
        // failure callback is the only signal that the request ended.
        getMvpView().onAPICallStarted(R.string.dialog_message_loading_data);
    // enqueue returns at once. On Android, Retrofit runs its callbacks on the main thread by
    // default, so the view methods below may update the UI.
    mDataManager.getPlacedMilkCardOrders(partyID,supplierID)
        .enqueue(new Callback<TotalPlacedMilkCardOrdersResponse>() {
            @Override
            public void onResponse(Call<TotalPlacedMilkCardOrdersResponse> call, Response<TotalPlacedMilkCardOrdersResponse> response) {
                // A 2xx status with a null body is handled as a failure, so it goes into the error
                // path below.
                if(response.isSuccessful() && response.body()!=null) {
                    getMvpView().onSuccessOfMilkCardsOrderedList(response.body());
                }else {
                    try {
                        // errorBodyString reads the raw error body and parseAPIErrorResponse
                        // extracts a message from it. If reading or parsing throws, the
                        // exception's text is sent instead, so a bad error body still ends in a
                        // single failure call.
                        getMvpView().onFailOfMilkCardsOrderedList(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onFailOfMilkCardsOrderedList(e.toString());
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onFailOfMilkCardsOrderedList(e.toString());
                    }
                }
            }
            @Override
            public void onFailure(Call<TotalPlacedMilkCardOrdersResponse> call, Throwable t) {
                // Reached when no HTTP response arrives (for example no connection or a timeout);
                // getLocalizedMessage can be null for an exception built without a message.
                getMvpView().onFailOfMilkCardsOrderedList(t.getLocalizedMessage());
            }
        });
    }
    /**
     * Subscribes to milk cards for a date range. fromDate and toDate are passed on unchecked, and
     * a success goes to the same list callback as loading, so the view renders the returned list
     * in the same way.
     */
    void subscribeMilkCard(String partyID, String supplierID, String fromDate, String toDate) {
        getMvpView().onAPICallStarted(R.string.dialog_message_loading_data);
        mDataManager.getMakeMilkCardSubscription(partyID,supplierID,fromDate,toDate)
                .enqueue(new Callback<TotalPlacedMilkCardOrdersResponse>() {
                    @Override
                    public void onResponse(Call<TotalPlacedMilkCardOrdersResponse> call, Response<TotalPlacedMilkCardOrdersResponse> response) {
                        if(response.isSuccessful() && response.body()!=null) {
                            getMvpView().onSuccessOfMilkCardsOrderedList(response.body());
                        }else {
                            try {
                                getMvpView().onFailOfMilkCardsOrderedList(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                getMvpView().onFailOfMilkCardsOrderedList(e.toString());
                            } catch (IOException e) {
                                e.printStackTrace();
                                getMvpView().onFailOfMilkCardsOrderedList(e.toString());
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<TotalPlacedMilkCardOrdersResponse> call, Throwable t) {
                        getMvpView().onFailOfMilkCardsOrderedList(t.getLocalizedMessage());
                    }
                });
    }

    /**
     * Cancels a single order line identified by orderItemSeqID. Success goes to
     * onClearingOrderInCart instead of the list callback, but failures share the list failure
     * callback.
     */
    void cancelMilkCardOrder(String partyID,String orderItemSeqID) {
        // Uses the cancel-specific progress message rather than the loading one.
        getMvpView().onAPICallStarted(R.string.dialog_message_cancel_order);
        mDataManager.getCancelMilkCardOrder(partyID,orderItemSeqID)
                .enqueue(new Callback<TotalPlacedMilkCardOrdersResponse>() {
                    @Override
                    public void onResponse(Call<TotalPlacedMilkCardOrdersResponse> call, Response<TotalPlacedMilkCardOrdersResponse> response) {
                        if(response.isSuccessful() && response.body()!=null) {
                            getMvpView().onClearingOrderInCart(response.body());
                        }else {
                            try {
                                getMvpView().onFailOfMilkCardsOrderedList(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                getMvpView().onFailOfMilkCardsOrderedList(e.toString());
                            } catch (IOException e) {
                                e.printStackTrace();
                                getMvpView().onFailOfMilkCardsOrderedList(e.toString());
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<TotalPlacedMilkCardOrdersResponse> call, Throwable t) {
                        getMvpView().onFailOfMilkCardsOrderedList(t.getLocalizedMessage());
                    }
                });
    }
    /**
     * Requests a payment URL; all six arguments go to the data manager exactly as given, and the
     * progress text is the payment message.
     */
    public void getPayToCorpUrl(String partyId, String amount, final int amountType, String transType, String source ,String mRetailedId) {
        getMvpView().onAPICallStarted(R.string.dialog_message_make_payment);
        mDataManager.getPayToCorpUrl(partyId,amount,amountType,transType,source,mRetailedId).enqueue(new Callback<PayToCorpResp>() {
            @Override
            public void onResponse(Call<PayToCorpResp> call, Response<PayToCorpResp> response) {
               if(response.isSuccessful() && response.body()!=null) {
                    getMvpView().onGetPayToCorpUrlSuccessful(response.body());
                }else {
                   try {
                       // The status code goes along with the parsed message, so the view can
                       // treat, for example, a 401 differently from a 500.
                       getMvpView().onGetPayToCorpUrlFailed(response.code(), CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response))
                       );
                   } catch (JSONException e) {
                       e.printStackTrace();
                       // Unlike the order calls, a read or parse failure here is sent to onError
                       // as a message built by parseAPIExceptionMessage, not as the raw exception
                       // text.
                       getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
                   } catch (IOException e) {
                       e.printStackTrace();
                       getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
                   }

               }
            }

            @Override
            public void onFailure(Call<PayToCorpResp> call, Throwable t) {
                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
            }
        });
    }
   /**
    * Reports a payment gateway outcome for the given orderIds to the backend, showing the same
    * payment progress message as the URL request.
    */
   public void UpdatePaymentToBackened(String orderIds,String responseStatus){
       getMvpView().onAPICallStarted(R.string.dialog_message_make_payment);
       mDataManager.updatePaymentToBackened(orderIds,responseStatus).enqueue(new Callback<UpiTransResponse>() {
           @Override
           public void onResponse(Call<UpiTransResponse> call, Response<UpiTransResponse> response) {
               if(response.isSuccessful() && response.body()!=null) {
                   getMvpView().onUpdateGatewayResponseToBackendSuccessful(response.body());
               }else {
                   try {
                       // HTTP failures carry the status code to the view; read or parse failures
                       // fall through to onError below.
                       getMvpView().onUpdateGatewayResponseToBackendFailure(response.code(), CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                   } catch (JSONException e) {
                       e.printStackTrace();
                       getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
                   } catch (IOException e) {
                       e.printStackTrace();
                       getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
                   }

               }
           }

           @Override
           public void onFailure(Call<UpiTransResponse> call, Throwable t) {
               getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
           }
       });

   }
    /**
     * Sends the selected milk cards as one order request. The list is passed through unchanged,
     * success has its own callback, and failures share the list failure callback.
     */
    public void placeOrderPermanentlyInRemote(String mUserName, String mRetailedIdNumber, ArrayList<MilkCardsIndividualDataModel> milkCardsIndividualDataModelArrayList) {
        getMvpView().onAPICallStarted(R.string.dialog_message_loading_data);
        mDataManager.PlaceMilkOrders(mUserName,mRetailedIdNumber,milkCardsIndividualDataModelArrayList).enqueue(new Callback<TotalPlacedMilkCardOrdersResponse>() {
            @Override
            public void onResponse(Call<TotalPlacedMilkCardOrdersResponse> call, Response<TotalPlacedMilkCardOrdersResponse> response) {
                if(response.isSuccessful() && response.body()!=null) {
                    getMvpView().onSuccessOfPlacingOfOrder(response.body());
                }else {
                    try {
                        getMvpView().onFailOfMilkCardsOrderedList(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onFailOfMilkCardsOrderedList(e.toString());
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onFailOfMilkCardsOrderedList(e.toString());
                    }
                }
            }
            @Override
            public void onFailure(Call<TotalPlacedMilkCardOrdersResponse> call, Throwable t) {
                getMvpView().onFailOfMilkCardsOrderedList(t.getLocalizedMessage());
            }
        });
    }
    /**
     * This and the following getters return stored values synchronously; getUserContactNo and
     * getPaymentMode ask DataManager directly, and the rest go through its PreferencesHelper.
     */
    public String getEnableITCDashboardDetails() {
        return mDataManager.getPreferencesHelper().getEnableITCDashboardDetails();
    }

    public String getUserContactNo() {
        return mDataManager.getUserContactNumber();
    }
    /**
     * The party id is the stored facility id, not a separately stored value.
     */
    public String getPartyId() {
        return mDataManager.getPreferencesHelper().getFacilityId();
    }
    /**
     * The supplier id is the stored value from getRetailedIdOfCustomer.
     */
    public String getSupplierId() {
        return mDataManager.getPreferencesHelper().getRetailedIdOfCustomer();
    }

    public String getPaymentMode() {
        return mDataManager.getPaymentMode();
    }
    public String getPaymentOption() {
        return mDataManager.getPreferencesHelper().getChoosePaymentOption();
    }
    public String getAtomProductId() {
        return mDataManager.getPreferencesHelper().getAtomProductId();
    }
    public String getCurrenySymbolCode() {
        return mDataManager.getPreferencesHelper().getCurrenySymbolCode();
    }
    public String getDefaultUrlForImages() {
        return mDataManager.getPreferencesHelper().getEndPointUrlForImages();
    }
}
