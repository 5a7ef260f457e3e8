/*
 * Presenter for the customer subscription screen. It loads customer, retailer, route-wise and
 * consolidated indent details, submits subscription changes through DataManager, and reports each
 * outcome to the attached CustomerSubscriptionMVPView. Each request method first tells the view a
 * call has started, then enqueues a Retrofit call. The callback sends a non-null body that carries
 * its detail data to a success hook; anything else goes to a failure handler that turns the error
 * body into a code and message for the view. Most remaining members read or write flags held by
 * DataManager's preferences helper. Request methods call getMvpView() before enqueuing, so they
 * expect attachView to have run.
 */
package in.dorravel.suprabhat.ui.customersubscription;

import android.util.Log;

import com.google.gson.Gson;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.ConsolidatedCustomerIndentsReponse;
import in.dorravel.suprabhat.data.model.CustomerIndentDetailsResponse;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.data.model.RetailerIndentDetailsResponse;
import in.dorravel.suprabhat.injection.ConfigPersistent;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscription;

@ConfigPersistent
public class CustomerSubscriptionPresenter extends BasePresenter<CustomerSubscriptionMVPView> {

    /**
     * Backs every request and preference method here; it is injected once through the constructor
     * and never replaced.
     */
    private final DataManager mDataManager;
    private Subscription mDataSubscription;

    @Inject
    public CustomerSubscriptionPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(CustomerSubscriptionMVPView mvpView) {
        super.attachView(mvpView);
    }

    /**
     * Calls the base detach first, then cancels the held subscription; when the field is null the
     * cancel step is skipped.
     */
    @Override
    public void detachView() {
        super.detachView();
        if (mDataSubscription != null) {
            mDataSubscription.unsubscribe();
        }
    }

    /**
     * Loads one day's customer indent details, passing intentTime and screenType through
     * unchanged. It uses the subscriptions-specific progress and error hooks, whereas
     * getCustomerIndentDetails uses the generic onAPICallStarted and onError.
     */
    public void getTomorrowCustomerIndentDetails(String accessToken, String customerId, String intentTime, String screenType) {
        getMvpView().onSubscriptionsAPICallStarted(R.string.dialog_message_loading_customer_indents);
        mDataManager.getDaywiseCustomerIndentDetails(accessToken, customerId, intentTime, screenType).enqueue(new Callback<CustomerIndentDetailsResponse>() {
            // Retrofit calls onFailure when no HTTP response was obtained, such as a network
            // error, so only the throwable's localized message reaches the view and no status
            // code.
            @Override
            public void onFailure(Call<CustomerIndentDetailsResponse> call, Throwable e) {
                getMvpView().onSubscriptionsError(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call<CustomerIndentDetailsResponse> call, Response<CustomerIndentDetailsResponse> response) {
                // Retrofit leaves body() null for non-2xx responses, so this test sends both HTTP
                // errors and 2xx replies without day-wise details to onAPICallFailure.
                if (response.body() != null && response.body().getCustomerDayWiseIntentDetails() != null) {
                    getMvpView().onGetTodayCustomerIndentDetailsSuccess(response.body());
                } else {
                    onAPICallFailure(response);
                }
            }
        });
    }


    /**
     * Shared failure path for both customer-indent loaders. It reads the raw error body, parses it
     * with CommonUtils and hands it to the view with the HTTP status; for example, a 401 reply
     * becomes onGetCustomerIndentDetailsFailed(401, parsed message). If reading or parsing throws,
     * the view gets onError with a message derived from the exception instead.
     */
    void onAPICallFailure(Response<CustomerIndentDetailsResponse> response) {
        try {
            getMvpView().onGetCustomerIndentDetailsFailed(response.code(), CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
        } catch (JSONException exp) {
            exp.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(exp));
        } catch (IOException exp) {
            exp.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(exp));
        }
    }

    public void setEnableFixedProductSeq(String getEnableFixedProductSeq) {
        mDataManager.getPreferencesHelper().setEnableFixedProductSeq(getEnableFixedProductSeq);
    }

    public void setEnableLtrConvrsInSubscrption(String getEnableLtrConvrsInSubscrption) {
        mDataManager.getPreferencesHelper().setEnableLtrConvrsInSubscrption(getEnableLtrConvrsInSubscrption);
    }

    /**
     * Same flow as the customer loader, keyed by retailer, account and account type. A missing
     * body or missing day-wise retailer details goes to handleRetailerIndentFailure.
     */
    public void getTomorrowRetailerIndentDetails(String accessToken, String retailerId, String accountId, String accountType, String screenType) {
        getMvpView().onSubscriptionsAPICallStarted(R.string.dialog_message_loading_retailer_indents);
        mDataManager.getDaywiseRetailerIndentDetails(accessToken, retailerId, accountId, accountType, screenType).enqueue(new Callback<RetailerIndentDetailsResponse>() {
            @Override
            public void onFailure(Call<RetailerIndentDetailsResponse> call, Throwable e) {
                getMvpView().onSubscriptionsError(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call<RetailerIndentDetailsResponse> call, Response<RetailerIndentDetailsResponse> response) {
                if (response.body() != null && response.body().getRetailerDayWiseIntentDetails() != null) {
                    getMvpView().onGetTodayRetailerIndentDetailsSuccess(response.body());
                } else {
                    handleRetailerIndentFailure(response);
                }
            }
        });
    }


    /**
     * Reuses the retailer response type and loading message, but reports through the route-wise
     * success hook and handleRouteWiseIndentFailure, so the view can keep route results apart from
     * retailer ones.
     */
    public void getRouteWiseIndentDetails(String accessToken, String supplierId, String routeId, String subscriptionId, String date, String screenType) {
        getMvpView().onSubscriptionsAPICallStarted(R.string.dialog_message_loading_retailer_indents);
        // date is not passed on to the request
        mDataManager.getRouteWiseIndentDetails(accessToken, supplierId, routeId, subscriptionId, screenType).enqueue(new Callback<RetailerIndentDetailsResponse>() {
            @Override
            public void onFailure(Call<RetailerIndentDetailsResponse> call, Throwable e) {
                getMvpView().onSubscriptionsError(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call<RetailerIndentDetailsResponse> call, Response<RetailerIndentDetailsResponse> response) {
                if (response.body() != null && response.body().getRetailerDayWiseIntentDetails() != null) {
                    getMvpView().onGetRouteWiseIndentDetailsSuccess(response.body());
                } else {
                    handleRouteWiseIndentFailure(response);
                }
            }
        });
    }


    /**
     * An empty or failed response is reported through onSubscriptionsError with the HTTP message.
     */
    public void getConsoludatedIndentsOfRetailers(String accessToken, String routeId, String date, String retailerId) {
        getMvpView().onSubscriptionsAPICallStarted(R.string.dialog_message_loading_retailer_indents);
        mDataManager.getConsoludatedIndentsOfRetailers(accessToken, routeId, date, retailerId, "").enqueue(new Callback<ConsolidatedCustomerIndentsReponse>() {
            @Override
            public void onFailure(Call<ConsolidatedCustomerIndentsReponse> call, Throwable e) {
                getMvpView().onSubscriptionsError(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call<ConsolidatedCustomerIndentsReponse> call, Response<ConsolidatedCustomerIndentsReponse> response) {
                // Success here depends on the retailer-to-products indent map rather than the
                // day-wise list that the other retailer calls check. This path skips error-body
                // parsing.
                if (response.body() != null && response.body().getRetailerProductsIndentMap() != null) {
                    getMvpView().onGetConsoludatedIndentsOfRetailersSucess(response.body());
                    Log.i("getResponse", "response");

                } else {
                    getMvpView().onSubscriptionsError(response.message());
                }
            }
        });
    }


    /**
     * Sends the same DataManager request with the same arguments as
     * getTomorrowRetailerIndentDetails; the two differ only in the success hook the view receives.
     */
    public void getPreviousDayRetailerIndentDetails(String accessToken, String retailerId, String accountId, String accountType, String screenType) {
        getMvpView().onSubscriptionsAPICallStarted(R.string.dialog_message_loading_retailer_indents);
        mDataManager.getDaywiseRetailerIndentDetails(accessToken, retailerId, accountId, accountType, screenType).enqueue(new Callback<RetailerIndentDetailsResponse>() {
            @Override
            public void onFailure(Call<RetailerIndentDetailsResponse> call, Throwable e) {
                getMvpView().onSubscriptionsError(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call<RetailerIndentDetailsResponse> call, Response<RetailerIndentDetailsResponse> response) {
                if (response.body() != null && response.body().getRetailerDayWiseIntentDetails() != null) {
                    getMvpView().onGetPreviousDayRetailerIndentDetailsSuccess(response.body());
                } else {
                    handleRetailerIndentFailure(response);
                }
            }
        });
    }


    /**
     * Uses the generic onAPICallStarted and onError hooks instead of the subscriptions-specific
     * ones, while HTTP failures still go through onAPICallFailure.
     */
    public void getCustomerIndentDetails(String accessToken, String customerId, String fromDate) {
        getMvpView().onAPICallStarted(R.string.dialog_message_loading_customer_indents);
        mDataManager.getCustomerIndentDetails(accessToken, customerId, fromDate).enqueue(new Callback<CustomerIndentDetailsResponse>() {
            @Override
            public void onFailure(Call<CustomerIndentDetailsResponse> call, Throwable e) {
                getMvpView().onError(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call<CustomerIndentDetailsResponse> call, Response<CustomerIndentDetailsResponse> response) {
                if (response.body() != null && response.body().getCustomerDayWiseIntentDetails() != null) {
                    getMvpView().onGetCustomerIndentDetailsSuccess(response.body());
                } else {
                    onAPICallFailure(response);
                }
            }
        });
    }


    /**
     * Retailer counterpart of getCustomerIndentDetails, with the same generic progress and error
     * hooks. Failures share handleRetailerIndentFailure with the two day-wise retailer loaders.
     */
    public void getRetailerIndentDetails(String accessToken, String retailerId, String accountId) {
        getMvpView().onAPICallStarted(R.string.dialog_message_loading_retailer_indents);
        mDataManager.getRetailerIndentDetails(accessToken, retailerId, accountId).enqueue(new Callback<RetailerIndentDetailsResponse>() {
            @Override
            public void onFailure(Call<RetailerIndentDetailsResponse> call, Throwable e) {
                getMvpView().onError(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call<RetailerIndentDetailsResponse> call, Response<RetailerIndentDetailsResponse> response) {
                if (response.body() != null && response.body().getRetailerDayWiseIntentDetails() != null) {
                    getMvpView().onGetRetailerIndentDetailsSuccess(response.body());
                } else {
                    handleRetailerIndentFailure(response);
                }
            }
        });
    }


    /**
     * Used by three retailer loaders. It parses the error body the same way as onAPICallFailure
     * and reports the result with the HTTP code via onGetRetailerIndentDetailsFailed. A read or
     * parse exception falls back to onError.
     */
    void handleRetailerIndentFailure(Response<RetailerIndentDetailsResponse> response) {
        try {
            getMvpView().onGetRetailerIndentDetailsFailed(response.code(), CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
        } catch (JSONException exp) {
            exp.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(exp));
        } catch (IOException exp) {
            exp.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(exp));
        }
    }

    /**
     * Same parse-or-fallback handling, but reported through onGetRouteWiseIndentDetailsFailed and
     * only for getRouteWiseIndentDetails.
     */
    void handleRouteWiseIndentFailure(Response<RetailerIndentDetailsResponse> response) {
        try {
            getMvpView().onGetRouteWiseIndentDetailsFailed(response.code(), CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
        } catch (JSONException exp) {
            exp.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(exp));
        } catch (IOException exp) {
            exp.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(exp));
        }
    }

    public String getRetailedIdOfCustomer() {
        return mDataManager.getRetailedIdOfCustomer();
    }


    public String getScreenType() {
        return mDataManager.getScreenrType();
    }

    public String getSupplierLoginType() {
        return mDataManager.getPreferencesHelper().getSupplierLoginType();
    }

    public String getAppThemeColorCode() {
        return mDataManager.getPreferencesHelper().getAppThemeColorCode();
    }

    public String getIndentLabelName() {
        return mDataManager.getPreferencesHelper().getIndentLabelName();
    }

    public String getLastWeekIndentCount() {
        return mDataManager.getPreferencesHelper().getLastWeekIndentCount();
    }

    /**
     * Returns the stored fresh-dairy flag only when it equals Y ignoring case, reading it a second
     * time for the return. Null or any other value yields an empty string; for example, "y"
     * returns "y" and "N" returns "".
     */
    public String getIsFreshDairyCustomer() {
        String isFreshDairyUser = mDataManager.getPreferencesHelper().getIsFreshDairyUser();
        if (isFreshDairyUser != null && isFreshDairyUser.equalsIgnoreCase("Y")) {
            return mDataManager.getPreferencesHelper().getIsFreshDairyUser();
        }
        return "";
    }

    public String getUomPerm() {
        return mDataManager.getUomPerm();
    }

    public String getCopyIndentPerm() {
        return mDataManager.getPreferencesHelper().getCopyIndent();
    }

    public String getDisablePPMPrice() {
        return mDataManager.getPreferencesHelper().getDisablePPMPrice();
    }

    public String getPPMDisableEditIndentButton() {
        return mDataManager.getPreferencesHelper().getPPMDisableIndentEditButton();
    }

    public String getEnabledSecondaryConsolidatedIndet() {
        return mDataManager.getPreferencesHelper().getEnabledSecondaryConsolidateIndent();
    }

    public void setEnabledSecondaryConsolidatedIndet(String numOfDays) {
        mDataManager.getPreferencesHelper().setEnabledSecondaryConsolidateIndent(numOfDays);
    }

    public String getEnableRepeatInEditSubcr() {
        return mDataManager.getPreferencesHelper().getEnableRepeatInEditSubcr();
    }

    public void setEnableRepeatInEditSubcr(String enabled) {
        mDataManager.getPreferencesHelper().setEnableRepeatInEditSubcr(enabled);
    }


    /**
     * The walk-in flag is gated on the wallet flag. The walk-in value is returned only when the
     * wallet flag is Y ignoring case; otherwise the result is an empty string, whatever the
     * walk-in flag holds.
     */
    public String getIsWalkInCustomer() {
        String isWalletCustomer = mDataManager.getPreferencesHelper().getIsWalletCustomer();
        if (isWalletCustomer != null && isWalletCustomer.equalsIgnoreCase("Y")) {
            return mDataManager.getPreferencesHelper().getIsWalkInCustomer();
        }
        return "";
    }

    /**
     * Returns the wallet flag as stored, with no Y check and no null-to-empty mapping, unlike
     * getIsWalkInCustomer.
     */
    public String getIsValidWalletCustomer() {
        return mDataManager.getPreferencesHelper().getIsWalletCustomer();
    }

    public String getEnableCurrentDay() {
        return mDataManager.getPreferencesHelper().getEnableCurrentDay();
    }

    public String getShiftNameMorningEvening() {
        return mDataManager.getPreferencesHelper().getShiftTypeMorningEvening();
    }

    public String getProductPrice(String productId) {
        return mDataManager.getProductPrice(productId);
    }

    public String getSupplierProductPrice(String productId) {
        return mDataManager.getSupplierProductPrice(productId);
    }

    public String getSupplierType() {
        return mDataManager.getSupplierType();
    }

    public String getEnableCaptureIndentsLocation() {
        return mDataManager.getPreferencesHelper().getEnableCaptureIndentsLocation();
    }

    public String getCurrenySymbolCode() {
        return mDataManager.getPreferencesHelper().getCurrenySymbolCode();
    }

    /**
     * Submits a change to a supplier product subscription. The product list travels as one JSON
     * string alongside the route, subscription, date range, suspension dates and primary and
     * secondary quantities. The outcome goes to the subscriptions error hook, the change-success
     * hook or handleChangeSubscriptionFailure.
     */
    public void changeSupplierProductSubscription(String localId,
                                                  List<ProductDetail> productDetailList, String routeId, String subscriptionId, String supplierId, String accessToken,
                                                  String startDate, String endDate, String device, String SusPenDateList, String primQty, String secQty) {
        getMvpView().onSubscriptionsAPICallStarted(R.string.dialog_message_changing_subscriptions);
        // Gson writes the list as a JSON array with one object per ProductDetail; for example, two
        // products become a two-element array string.
        String changeProductSubscriptionData = new Gson().toJson(productDetailList);
        Log.v("productdetailsdata", changeProductSubscriptionData);

        mDataManager.changeProductSubscription(localId, changeProductSubscriptionData, routeId,
                subscriptionId, accessToken, startDate, endDate, supplierId, device,
                SusPenDateList, primQty, secQty, "", "").enqueue(new Callback<Object>() {


            @Override
            public void onFailure(Call<Object> call, Throwable e) {
                e.printStackTrace();
                getMvpView().onSubscriptionsError(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Checks isSuccessful explicitly as well as the body. A 2xx reply with no body,
                // such as a 204, still counts as a failure.
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onChangeSupplierSubscriptionSuccess();
                } else {
                    handleChangeSubscriptionFailure(response);
                }
            }

        });
    }

    /**
     * Parses the error body the same way as the other failure handlers, but read or parse
     * exceptions reach the view as the exception's toString(), which includes the exception class
     * name, rather than through parseAPIExceptionMessage.
     */
    void handleChangeSubscriptionFailure(Response<Object> response) {
        try {
            getMvpView().onChangeSupplierProductSubscriptionFailed(response.code(), CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
        } catch (JSONException exp) {
            exp.printStackTrace();
            getMvpView().onError(exp.toString());
        } catch (IOException exp) {
            exp.printStackTrace();
            getMvpView().onError(exp.toString());
        }
    }

    public String getDisableEditSecConsolidatedIndent() {
        return mDataManager.getPreferencesHelper().getDisableEditSecConsolidatedIndent();
    }

    public String getEnableMultiRouteDateWiseIndents() {
        return mDataManager.getPreferencesHelper().getEnableMultiRouteDateWiseIndents();
    }

    public void setEnableMultiRouteDateWiseIndents(String enable) {
        mDataManager.getPreferencesHelper().setEnableMultiRouteDateWiseIndents(enable);
    }

    public String getEnableITCDashboardDetails() {
        return mDataManager.getPreferencesHelper().getEnableITCDashboardDetails();
    }

    public String getRouteName() {
        return mDataManager.getPreferencesHelper().getRouteName();
    }

    public void setEnablePoEntryInOrderSubmit(String enable) {
        mDataManager.getPreferencesHelper().setEnablePoEntryInOrderSubmit(enable);
    }

    /**
     * Reads the indent screen type from the preferences helper, whereas getIndentScreenType asks
     * DataManager directly.
     */
    public String IndentScreenPerm() {
        return mDataManager.getPreferencesHelper().getIndentScreenType();
    }

    public String getIndentScreenType() {
        return mDataManager.getIndentScreenrType();
    }
}
