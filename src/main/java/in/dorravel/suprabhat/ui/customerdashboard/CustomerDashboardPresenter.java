/*
 * Drives the customer dashboard screen. Each public action does one of three things: reads or
 * writes a setting through DataManager's preferences helper, enqueues a Retrofit call, or
 * subscribes to an Rx stream. Outcomes go back to CustomerDashboardMVPView callbacks. For
 * Retrofit, only a 2xx status with a non-null body counts as success; other responses go to
 * helpers that turn the error body into a message, or into onError when the body cannot be read or
 * parsed. Rx loaders do their work on the io scheduler, deliver on the Android main thread, and
 * keep their Subscription in a field so a repeated call first drops the earlier one.
 */
package in.dorravel.suprabhat.ui.customerdashboard;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.CustomerProductSubscriptionsResponse;
import in.dorravel.suprabhat.data.model.CustomerProfileDetailsResponse;
import in.dorravel.suprabhat.data.model.DebitPaymentTypes;
import in.dorravel.suprabhat.data.model.EligibleProdList;
import in.dorravel.suprabhat.data.model.PaymentMethodTypes;
import in.dorravel.suprabhat.data.model.PromotionsResponse;
import in.dorravel.suprabhat.injection.ConfigPersistent;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.LanLngForCustomerSuccess;
import in.dorravel.suprabhat.ui.AgentCustomerDashboard.ModelForLatLngResponse;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.RxUtil;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Extends BasePresenter, which supplies the attachView, detachView, getMvpView and
 * checkViewAttached calls used throughout; every result here reaches the screen only through
 * getMvpView().
 */
@ConfigPersistent
public class CustomerDashboardPresenter extends BasePresenter<CustomerDashboardMVPView> {
    /**
     * Every read, write and request goes through this one DataManager. The presenter caches no
     * preference values, so each getter asks the preferences helper again at the moment it is
     * called.
     */
    private final DataManager mDataManager;
    /**
     * Each Subscription field holds the latest Rx run of one loader. The loader unsubscribes it
     * before starting again, so only the newest run can call back into the view.
     */
    private Subscription mLocalDataSubscription;
    private Subscription mSyncDataSubscription;
    private Subscription mCustomerDataSubscription;
    /**
     * Held by getLocalCatelogList and cancelled in detachView.
     */
    private Subscription mLocalCatelogSubscription;
    private Subscription mSupplierSubscription;
    private Subscription mproductCatelogSubscription;
    /**
     * Shared by getDynamicTableDetails and getDynamicTableDetailsForSnackBar, so starting either
     * one unsubscribes an unfinished run of the other, and the cancelled run's callbacks never
     * fire.
     */
    private Subscription mEligibleProdList;

    /**
     * Built by the javax.inject graph, which supplies the DataManager; the presenter never creates
     * its own.
     */
    @Inject
    public CustomerDashboardPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * Only forwards to the base class; any setup tied to the view being attached belongs after the
     * super call.
     */
    @Override
    public void attachView(CustomerDashboardMVPView mvpView) {
        super.attachView(mvpView);
    }



    /**
     * Shows the logging-out dialog, then asks the server to expire the current token. Unlike most
     * network methods here, it does not call checkViewAttached first.
     */
    public void expireAuthenticationToken() {
        getMvpView().onAPICallStarted(R.string.dialog_message_loggingout_user);
        mDataManager.expireAuthenticationToken().enqueue(new Callback<Object>() {
            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                t.printStackTrace();
                Timber.i("onFailure :  getLocalizedMessage:" + t.getLocalizedMessage());
                getMvpView().onError(t);
            }

            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Success needs both a 2xx status and a body. For example, a 204 reply has
                // isSuccessful true but a null body, so it falls to onAPICallFailure like a 4xx or
                // 5xx would.
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onExpireAuthenticationSuccessful();
                } else {
                    // Non-2xx replies are passed to onExpireAuthenticationFailed with the HTTP
                    // code and the parsed server message.
                    onAPICallFailure(response);
                }
            }
        });
    }

    /**
     * Sends an invite text with the given extra wording to one number. It shows no loading dialog;
     * transport errors go to onError, and any non-success reply goes to onSendInviteSMSFailed.
     */
    public void sendInviteSMS(String addendum, String mobileNo) {
        checkViewAttached();
        mDataManager.sendInviteSMS(addendum, mobileNo).enqueue(new Callback<Object>() {
            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                getMvpView().onError(t);
            }

            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onSendInviteSMSSuccessful();
                } else {
                    // The failure callback carries no code or message, so the view cannot tell a
                    // rejected number from a server error.
                    getMvpView().onSendInviteSMSFailed();
                }
            }
        });
    }

    /**
     * Follows the same pattern as sendInviteSMS: no loading dialog, transport errors to onError,
     * and any non-2xx or empty reply to onSendPaymentReminderFailed without details.
     */
    public void sendPaymentReminder(String customerId, String message, String mobileNo) {
        checkViewAttached();
        mDataManager.sendPaymentReminder(customerId, message, mobileNo).enqueue(new Callback<Object>() {
            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                getMvpView().onError(t);
            }

            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onSendPaymentReminderSuccessful();
                } else {
                    getMvpView().onSendPaymentReminderFailed();
                }
            }
        });
    }

    public String getCurrenySymbolCode() {
        return mDataManager.getPreferencesHelper().getCurrenySymbolCode();
    }

    public void updateSupplierLogo(String supplierId) {
        mDataManager.updateSupplierLogo(supplierId);
    }


    /**
     * Loads promotions of the given type for one customer, using the stored retailer id as the
     * second request argument alongside the caller's customerId.
     */
    public void getOffers(String type, String customerId) {
        checkViewAttached();
        getMvpView().onAPICallStarted(R.string.loading_customer_offers);
        mDataManager.getPromotions(type, getRetailedIdOfCustomer(), customerId).enqueue(new Callback<PromotionsResponse>() {
            @Override
            public void onFailure(Call<PromotionsResponse> call, Throwable t) {
                t.printStackTrace();
                Timber.i("onFailure :  getLocalizedMessage:" + t.getLocalizedMessage());
                getMvpView().onError(t);
            }

            @Override
            public void onResponse(Call<PromotionsResponse> call, Response<PromotionsResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onGetOffers(response.body().getpromotionDetailsList());
                } else {
                    // The view receives null both for a rejected request and for an empty body, so
                    // a null list there marks failure, while an empty list from the server arrives
                    // unchanged.
                    getMvpView().onGetOffers(null);
                }
            }
        });
    }

    /**
     * Passes the table name straight to the data layer with no checks; what gets cleared is
     * decided there.
     */
    public void clearDynamicTable(String tableNname) {
        mDataManager.clearDynamicTable(tableNname);
    }


    /**
     * Fetches the dashboard profile from the network for one entity, facility and supplier.
     * Non-2xx replies go to handleCustomerProfileFailure, which reports the HTTP code with the
     * parsed message.
     */
    public void getCustomerProfileForDashBoard(String entityId, String facilityId, String supplierPartyId) {
        checkViewAttached();
        getMvpView().onAPICallStarted();
        mDataManager.getCustomerProfileForDashBoard(entityId, facilityId, supplierPartyId).enqueue(new Callback<CustomerProfileDetailsResponse>() {
            @Override
            public void onFailure(Call<CustomerProfileDetailsResponse> call, Throwable t) {
                t.printStackTrace();
                Timber.i("onFailure :  getLocalizedMessage:" + t.getLocalizedMessage());
                getMvpView().onError(t);
            }

            @Override
            public void onResponse(Call<CustomerProfileDetailsResponse> call, Response<CustomerProfileDetailsResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onGetCustomerProfileForDashBoardSuccess(response.body());
                } else {
                    handleCustomerProfileFailure(response);
                }
            }
        });
    }

    /**
     * Writes the facility id straight into the preferences helper, while setFacilityId below goes
     * through DataManager.setFacilityId; getFacilityId reads the helper's value back.
     */
    public void updateFacilityId(String facilityId) {
        mDataManager.getPreferencesHelper().setFacilityId(facilityId);
    }

    public void setFacilityId(String facilityId) {
        mDataManager.setFacilityId(facilityId);
    }

    /**
     * msgString is final so the anonymous callback can capture it; on success it is handed back
     * unchanged to onAssetPopupSuccess, letting the caller choose the text shown.
     */
    public void assetPopup(String agentId, String customerId, final String msgString) {
        getMvpView().onAPICallStarted(R.string.dialog_message_loading);
        mDataManager.assetPopup(agentId, customerId).enqueue(new Callback<Object>() {

            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {

                if (response.isSuccessful() && response.body() != null) {

                    getMvpView().onAssetPopupSuccess(msgString);

                } else {

                    try {

                        // On a non-2xx reply the error body is read and parsed into a message for
                        // onAssetPopupField.
                        getMvpView().onAssetPopupField(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));

                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Used when the body cannot be read (IOException) or is not the expected
                        // JSON (JSONException), so the view always gets some message rather than
                        // onError.
                        getMvpView().onAssetPopupField("Error, Please try again..");
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onAssetPopupField("Error, Please try again..");
                    }
                }

            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                getMvpView().onError(t);
            }
        });

    }

    /**
     * Posts an invoice for the date, quantity and facility. The progress bar is stopped on every
     * path of this call: success, rejected reply and transport failure.
     */
    public void makeCustomerInvoice(String invoicedate, String quantity, String facilityId, String localDate, String last_ppm) {
        checkViewAttached();
        getMvpView().onAPICallStarted(R.string.dialog_message_loading_payments);
        mDataManager.makeCustomerInvoice(invoicedate, quantity, facilityId, localDate).enqueue(new Callback<Object>() {
            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                t.printStackTrace();
                Timber.i("onFailure :  getLocalizedMessage:" + t.getLocalizedMessage());
                getMvpView().onError(t);
                getMvpView().stopProgressBar();

            }

            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The "debit" tag lets the view reuse one success callback for both invoices
                    // and receipts; makeReceiptForCustomer passes "credit".
                    getMvpView().OnMakeCreditOrDebitSuccessful("debit");
                    getMvpView().stopProgressBar();
                } else {
                    // Rejected replies are routed through onAPICallFailure, so the view sees them
                    // as onExpireAuthenticationFailed with the status code.
                    onAPICallFailure(response);
                    getMvpView().stopProgressBar();
                }
            }
        });
    }

    /**
     * Records a payment receipt; all nine strings are forwarded in the same order to the data
     * layer, so swapping two of them compiles but sends the wrong values.
     */
    public void makeReceiptForCustomer(String partyId, String createDate, String notes, String instrumentDate, String comments, String appType,
                                       String platfromId, String fileName, String receiptModetype) {
        getMvpView().onAPICallStarted(R.string.dialog_message_loading_payments);
        mDataManager.makeReceiptForCustomer(partyId, createDate, notes, instrumentDate, comments, appType, platfromId,
                fileName, receiptModetype).enqueue(new Callback<Object>() {
            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                getMvpView().onError(t);
                getMvpView().stopProgressBar();
            }

            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Reported as "credit", the counterpart of the "debit" tag sent after an
                    // invoice.
                    getMvpView().OnMakeCreditOrDebitSuccessful("credit");
                    getMvpView().stopProgressBar();
                } else {
                    onAPICallFailure(response);
                }
            }
        });
    }

    /**
     * Both screen settings are updated from the same facility id, the screen type first and then
     * the screen permissions.
     */
    public void setIndentScreenType(String facilityId) {
        mDataManager.updateScreenType(facilityId);
        mDataManager.updateScreenPerm(facilityId);
    }

    public String getIsFreshDairyUser() {
        return mDataManager.getPreferencesHelper().getIsFreshDairyUser();
    }

    public void setIsFreshDairyUser(String flag) {
        mDataManager.updateIsFreshDairyUser(flag);

    }

    public void setIsWalkInCustomer(String flag) {
        mDataManager.updateIsWalkIntCustomer(flag);
    }

    public void setIsWalletCustomer(String flag) {
        mDataManager.updateIsWalletCustomer(flag);
    }

    public String getAddSecondaryCustomer() {
        return mDataManager.getPreferencesHelper().getAddSecondaryCustomer();
    }

    /**
     * Reads the same preference as getPREF_DISABLE_PAUSE_SUPPLY and disablePauseSupply, so all
     * three return the same string.
     */
    public String getPauseSupply() {
        return mDataManager.getPreferencesHelper().getPREF_DISABLE_PAUSE_SUPPLY();
    }

    public void setWalletMinBalance(String minBalance) {
        mDataManager.updateWalletMinBalance(minBalance);
    }

    public void setWalletDatesWiseCustomer(String flag) {
        mDataManager.updateWalletDatesWiseCustomer(flag);
    }

    public void setWalletBalance(String minBalance) {
        mDataManager.updateWalletBalance(minBalance);
    }

    public String getRetainCustomerListFilter() {
        return mDataManager.getPreferencesHelper().getRetainCustomerListFilter();
    }

    public String getPREF_DISABLE_PAUSE_SUPPLY() {
        return mDataManager.getPreferencesHelper().getPREF_DISABLE_PAUSE_SUPPLY();
    }

    public String getAppThemeColorCode() {
        return mDataManager.getPreferencesHelper().getAppThemeColorCode();
    }

    public String getEnableDodlaProdDivision() {
        return mDataManager.getPreferencesHelper().getEnableDodlaProdDivision();
    }

    public void setSupplierType(String supplierType) {
        mDataManager.updateSupplierType(supplierType);
    }

    public void setSupplierLoginType(String supplierLoginType) {
        mDataManager.updateSupplierLoginType(supplierLoginType);
    }

    public String enablePreviousDue() {
        return mDataManager.getPreferencesHelper().getEnablePreviousDue();
    }

    /**
     * Stores a date through setLastRefreshDate, the same setter a successful
     * syncCustomerProfileForDashBoard uses; getLastRefreshDate is the matching read.
     */
    public void updateLastRefreshDate(String date) {
        mDataManager.setLastRefreshDate(date);
    }

    /**
     * Package-private loader that reads the stored catalog without filtering. It shows no loading
     * dialog and passes the whole list to onGetLocalCatelogDetailSuccess.
     */
    void getLocalCatelogList() {
        checkViewAttached();
        RxUtil.unsubscribe(mLocalCatelogSubscription);
        // subscribeOn moves the query onto the io scheduler wherever it sits in the chain, while
        // observeOn delivers onNext and onError on the main thread, where view calls belong.
        mLocalCatelogSubscription = mDataManager.getLocalCatelogListwithOutFilter()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<CatelogBrandDetails>>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("getLocalSupplierListOfRetailer - onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.i("getLocalSupplierListOfRetailer - error");
                        getMvpView().onError(e);
                    }

                    @Override
                    public void onNext(List<CatelogBrandDetails> catelogBrandDetails) {
                        Timber.i("getLocalSupplierListOfRetailer - completed");
                        getMvpView().onGetLocalCatelogDetailSuccess(catelogBrandDetails);
                    }
                });
    }

    /**
     * Sends a delivery instruction of a given type for an entity and party. Errors use dedicated
     * view callbacks instead of onError, so the screen can handle them apart from other failures.
     */
    public void sendDeliveryInstructions(String entityId, String partyId, String instructions, String instructionType) {
        getMvpView().onAPICallStarted(R.string.loading_delivery_inst);
        mDataManager.sendDeliveryInstructions(entityId, partyId, instructions, instructionType).enqueue(new Callback<Object>() {
            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                getMvpView().onErrorOfDelInstruction(t);
            }

            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onDelInstructionSendingSuccess(response.body());
                } else {
                    // Passes the HTTP reason phrase from response.message(), not the parsed error
                    // body the other failure paths use, so the text can be generic.
                    getMvpView().onDelInstructionSendingFailure(response.message());

                }
            }
        });
    }

    /**
     * Reports to the supplied listener instead of the MVP view, and never calls getMvpView or
     * checkViewAttached, so it can be driven by any caller that implements
     * LanLngForCustomerSuccess.
     */
    public void sendLatLngDataForCustomerToServer(String entityId, String latitude, String logitude,
                                                  String tag, LanLngForCustomerSuccess listener) {
        // The data layer takes (customer, route, date, latitude, longitude); the tag is the date.
        mDataManager.sendLatLngDataForCustomerToServer(entityId, "", tag, latitude, logitude).
                enqueue(new Callback<ModelForLatLngResponse>() {
                    @Override
                    public void onFailure(Call<ModelForLatLngResponse> call, Throwable t) {
                        listener.onErrorOfLatLng(t);
                    }

                    @Override
                    public void onResponse(Call<ModelForLatLngResponse> call, Response<ModelForLatLngResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            listener.onLatLngSendingSuccess(response.body());
                        } else {
                            // As in sendDeliveryInstructions, only the HTTP reason phrase reaches
                            // the listener.
                            listener.onLatLngSendingFailure(response.message());
                        }
                    }
                });
    }

    /**
     * Refreshes the dashboard profile through DataManager's sync stream. Calling it again
     * unsubscribes the previous sync first, so only the latest request's result reaches the view.
     */
    public void syncCustomerProfileForDashBoard(String entityId) {
        checkViewAttached();

        RxUtil.unsubscribe(mSyncDataSubscription);
        getMvpView().onAPICallStarted();
        mSyncDataSubscription = mDataManager.syncCustomerProfileForDashBoard(entityId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CustomerProfileDetailsResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().onError(e);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(CustomerProfileDetailsResponse extraChargesList_items_item) {
                        // A response counts only if it carries a customer profile. A null
                        // response, or one whose profile is null, goes to the argument-less
                        // onGetCustomerProfileForDashBoardFailed.
                        if (extraChargesList_items_item != null && extraChargesList_items_item.getCustomerProfile() != null) {
                            // The refresh date is saved before the view is told, and only when a
                            // profile arrived, so a failed sync leaves the previous date in place.
                            mDataManager.setLastRefreshDate(CommonUtils.getCurrentDateInAPIFormat());
                            getMvpView().onGetCustomerProfileForDashBoardSuccess(extraChargesList_items_item);
                        } else {
                            getMvpView().onGetCustomerProfileForDashBoardFailed();
                        }
                    }
                });
    }

    /**
     * Pulls the product catalog for a facility. The loading state shown at the start is ended by
     * stopProgressBar only in onCompleted.
     */
    public void syncproductCatelogList(String facilityId) {
        checkViewAttached();

        RxUtil.unsubscribe(mproductCatelogSubscription);
        getMvpView().onAPICallStarted();
        mproductCatelogSubscription = mDataManager.getProductCatelogList(facilityId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CustomerProductSubscriptionsResponse>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("syncCatelogList - completed");
                        getMvpView().stopProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.i("syncCatelogList - error");
                        getMvpView().onError(e);
                    }

                    @Override
                    public void onNext(CustomerProductSubscriptionsResponse catelogResponse) {

                        Timber.i("syncCatelogList - on next");
                        // The brand list is passed on as returned, without the null or size checks
                        // that getSupplierProductCatalogList applies.
                        List<CatelogBrandDetails> listBrandDetails = catelogResponse.getCatalogBrandDetailList();

                        getMvpView().onFetchListSuccess(listBrandDetails);
                    }
                });
    }

    /**
     * Reads the stored dashboard profile with no network call and no loading dialog, applying the
     * same profile-present check as the sync version.
     */
    public void getLocalCustomerProfileForDashBoard() {
        checkViewAttached();
        RxUtil.unsubscribe(mLocalDataSubscription);

        mLocalDataSubscription = mDataManager.getLocalCustomerProfileForDashBoard()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CustomerProfileDetailsResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().onError(e);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(CustomerProfileDetailsResponse extraChargesList_items_item) {
                        // Unlike the sync path, a local hit does not update the last refresh date.
                        if (extraChargesList_items_item != null && extraChargesList_items_item.getCustomerProfile() != null) {
                            getMvpView().onGetCustomerProfileForDashBoardSuccess(extraChargesList_items_item);
                        } else {
                            getMvpView().onGetCustomerProfileForDashBoardFailed();
                        }
                    }
                });
    }

    public void updateMinOderForDelivery(String minOrderForDelivery) {
        mDataManager.updateMinOderForDelivery(minOrderForDelivery);
    }

    public void updateDeliveryCharge(String deliveryCharge) {
        mDataManager.updateDeliveryCharge(deliveryCharge);
    }

    public String getShowCreditBalancePopup() {
        return mDataManager.getPreferencesHelper().getShowCreditBalancePopup();
    }

    public String getShowCreditBalancePopupForSupplier() {
        return mDataManager.getPreferencesHelper().getShowCreditBalancePopupForSupplier();
    }

    /**
     * Shared failure handler for replies typed Response<Object>. It sends the status code and
     * parsed message to onExpireAuthenticationFailed, whichever call produced it, and is used by
     * the token, invoice and receipt requests.
     */
    void onAPICallFailure(Response<Object> response) {
        try {
            // errorBodyString reads the body (may throw IOException) and parseAPIErrorResponse
            // reads it as JSON (may throw JSONException); either exception goes to onError in
            // place of the code and message.
            getMvpView().onExpireAuthenticationFailed(response.code(), CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));

        } catch (JSONException e) {
            e.printStackTrace();
            getMvpView().onError(e);

        } catch (IOException e) {
            e.printStackTrace();
            getMvpView().onError(e);

        }
    }

    /**
     * Same pattern as onAPICallFailure, but typed for the profile response and reporting through
     * the two-argument onGetCustomerProfileForDashBoardFailed.
     */
    void handleCustomerProfileFailure(Response<CustomerProfileDetailsResponse> response) {
        try {
            getMvpView().onGetCustomerProfileForDashBoardFailed(response.code(), CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));

        } catch (JSONException e) {
            e.printStackTrace();
            getMvpView().onError(e);

        } catch (IOException e) {
            e.printStackTrace();
            getMvpView().onError(e);

        }
    }

    /**
     * Loads debit payment types from the data layer. It shares mCustomerDataSubscription with
     * getLocalPaymentTypeList, so calling the two back to back can cancel the first before it
     * delivers.
     */
    public void getLocalPaymentDeductTypeList() {
        checkViewAttached();
        RxUtil.unsubscribe(mCustomerDataSubscription);
        mCustomerDataSubscription = mDataManager.getDebitPaymentTypeList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<DebitPaymentTypes>>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("getExtraChargesList - onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.i("getExtraChargesList - error");
                        getMvpView().onError(e);
                    }

                    @Override
                    public void onNext(List<DebitPaymentTypes> localConsumerList) {
                        Timber.i("getExtraChargesList - completed");
                        getMvpView().onGetLocalDebitPaymenttypeListSuccess(localConsumerList);
                    }
                });
    }

    /**
     * Loads payment method types into onGetLocalPaymenttypeListSuccess. Because it shares a
     * subscription field with getLocalPaymentDeductTypeList, the later of the two calls wins.
     */
    public void getLocalPaymentTypeList() {
        checkViewAttached();
        RxUtil.unsubscribe(mCustomerDataSubscription);
        mCustomerDataSubscription = mDataManager.getPaymentTypeList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<PaymentMethodTypes>>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("getExtraChargesList - onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.i("getExtraChargesList - error");
                        getMvpView().onError(e);
                    }

                    @Override
                    public void onNext(List<PaymentMethodTypes> localConsumerList) {
                        Timber.i("getExtraChargesList - completed");
                        getMvpView().onGetLocalPaymenttypeListSuccess(localConsumerList);
                    }
                });
    }

    /**
     * Sends a customer invite for a phone number and facility without touching the view, so
     * nothing on screen reflects success or failure; transport errors are only logged.
     */
    public void customerInvite(String phone, String facilityId) {
        mDataManager.insertCustomerInvite(phone, facilityId).enqueue(new Callback<Object>() {

            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {

                if (response.isSuccessful() && response.body() != null) {

                    String msg = response.message();

                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {

                t.printStackTrace();
                Timber.i("onFailure :  getLocalizedMessage:" + t.getLocalizedMessage());

            }

        });

    }


    /**
     * The base detach runs first, then any stored subscription is unsubscribed so its pending Rx
     * callbacks stop; already-enqueued Retrofit calls are not cancelled here.
     */
    @Override
    public void detachView() {
        super.detachView();
        if (mLocalDataSubscription != null) mLocalDataSubscription.unsubscribe();
        if (mSyncDataSubscription != null) mSyncDataSubscription.unsubscribe();
        if (mLocalCatelogSubscription != null) mLocalCatelogSubscription.unsubscribe();
        if (mproductCatelogSubscription != null) mproductCatelogSubscription.unsubscribe();

    }

    public String getName() {
        return mDataManager.getName();
    }

    public String getIsOfflineSubEnable() {
        return mDataManager.getPreferencesHelper().getIsOfflineSubEnable();
    }

    public String getGeoFenceRadius() {
        return mDataManager.getPreferencesHelper().getGeoFenceRadius();
    }

    public String getIfscCode() {
        return mDataManager.getPreferencesHelper().getNEFT_IFSC_CODE();
    }

    public String getAxisRtgsNum() {
        return mDataManager.getPreferencesHelper().getNEFT_AXIS_RTGS_NUM();
    }

    public String getAtomProductId() {
        return mDataManager.getPreferencesHelper().getAtomProductId();
    }

    public String getAppInviteMsg() {
        return mDataManager.getPreferencesHelper().getAppInvite();
    }

    /**
     * The supplier id comes from DataManager.getParentRetailedId, not from the preferences helper
     * like most getters here.
     */
    public String getSupplierId() {
        return mDataManager.getParentRetailedId();
    }

    public String getSupplierName() {
        return mDataManager.getSupplierName();
    }

    public String getFacilityId() {
        return mDataManager.getPreferencesHelper().getFacilityId();
    }

    public String getNotificationCount() {
        return mDataManager.getPreferencesHelper().getNotificationCount();
    }

    public String getLoginUsername() {
        return mDataManager.getPreferencesHelper().getLoginUsername();
    }

    public String getUserContactNumber() {
        return mDataManager.getPreferencesHelper().getUserContactNumber();
    }


    /**
     * Loads the supplier's product catalog; forceRefresh is passed through so the data layer
     * decides whether to refetch.
     */
    public void getSupplierProductCatalogList(String facilityId, boolean forceRefresh) {
        checkViewAttached();
        RxUtil.unsubscribe(mSupplierSubscription);
        getMvpView().onAPICallStarted(R.string.dialog_message_loading);

        // onBackpressureBuffer queues emissions that arrive faster than the main thread takes
        // them, instead of failing with a backpressure error.
        mSupplierSubscription = mDataManager.getSupplierProductCatalogList(facilityId, forceRefresh)
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CustomerProductSubscriptionsResponse>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("syncSupplierCatelogList - completed");

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.i("syncCatelogList - error");
                        getMvpView().onError(e);
                    }

                    @Override
                    public void onNext(CustomerProductSubscriptionsResponse listBrandDetails) {

                        Timber.i("syncCatelogList - on next");
                        // Emissions that are null, lack a brand list, or have an empty list are
                        // skipped without telling the view. For example, if the stream emits an
                        // empty list and then three brands, only the second reaches
                        // onFetchSupplierCatalogListSuccess.
                        if (listBrandDetails != null &&
                                listBrandDetails.getCatalogBrandDetailList() != null &&
                                listBrandDetails.getCatalogBrandDetailList().size() > 0) {
                            List<CatelogBrandDetails> catalogBrandDetailsList = listBrandDetails.getCatalogBrandDetailList();

                            getMvpView().onFetchSupplierCatalogListSuccess(catalogBrandDetailsList);

                            // After the first non-empty list is delivered, the subscription ends
                            // itself, so later emissions from the same stream are ignored and
                            // onCompleted does not run.
                            if (mSupplierSubscription != null)
                                mSupplierSubscription.unsubscribe();


                        }
                    }
                });

    }

    /**
     * Also used by getOffers as the retailer argument of the promotions request.
     */
    public String getRetailedIdOfCustomer() {
        return mDataManager.getRetailedIdOfCustomer();
    }

    /**
     * The customer name is whatever DataManager.getUserName returns; no separate customer field is
     * read.
     */
    public String getCustomerName() {
        return mDataManager.getUserName();
    }

    public String getPartyId() {
        return mDataManager.getPartyId();
    }

    public void setFirstTimeInstalled(String value) {
        mDataManager.getPreferencesHelper().setIsFirstTimeLaunch(value);
    }



    public void setCustomerFacilityCode(String autoCompleteFaciltyCode) {
        mDataManager.getPreferencesHelper().setCustomerFacilityCode(autoCompleteFaciltyCode);
    }

    public String getIndentLabelName() {
        return mDataManager.getPreferencesHelper().getIndentLabelName();
    }

    public String getAwsSecretkey() {
        return mDataManager.getPreferencesHelper().getAwsSecretKey();
    }

    public void setRouteName(String routeName) {
        mDataManager.getPreferencesHelper().setRouteName(routeName);
    }

    public void setRouteId(String routeId) {
        mDataManager.updateRouteId(routeId);
    }

    public String getEnableBottomWalletIcon() {
        return mDataManager.getPreferencesHelper().getEnableBottomWalletIcon();
    }

    public String getEnableDayWiseDeliveries() {
        return mDataManager.getPreferencesHelper().getEnableDayWiseDeliveries();
    }

    public String getEnableWhatsappIcon() {
        return mDataManager.getPreferencesHelper().getEnableWhatsappIcon();
    }

    public String getEnableAssetInSeCustomers() {
        return mDataManager.getPreferencesHelper().getEnableAssetInSeCustomers();
    }

    public String getEnableStockCapture() {
        return mDataManager.getPreferencesHelper().getEnableStockCapture();
    }

    public void setEnableStockCapture(String value) {
        mDataManager.updateEnableStockCapture(value);
    }

    public void setIsDistributor(String isDistributor) {
        mDataManager.setIsDistributor(isDistributor);
    }

    public String getKautikiDashboardItems() {
        return mDataManager.getPreferencesHelper().getKautikiDashboardItems();
    }

    public void setIsSecondaryDistributor(String isSecondary) {
        mDataManager.setIsSeondaryDistributor(isSecondary);
    }

    public String getIsSecondaryDistributor() {
        return mDataManager.getPreferencesHelper().getIsSeondaryDistributor();
    }

    public String getIsDistributor() {
        return mDataManager.getPreferencesHelper().getIsDistributor();
    }

    public String getIsCartCustomer() {
        return mDataManager.getPreferencesHelper().getCartCustomer();
    }

    public void updateSelectedCustomer(String selectedConsumer) {
        mDataManager.updateSelectedCustomer(selectedConsumer);
    }

    public void setDisplayCode(String displayCode) {
        mDataManager.setDisplayCode(displayCode);

    }

    public String getDisplayCode() {
        return mDataManager.getPreferencesHelper().getDisplayCode();
    }

    public String getDisablePPMPrice() {
        return mDataManager.getPreferencesHelper().getDisablePPMPrice();
    }

    public String getPaymentCutOffTime() {
        return mDataManager.getPaymentCutOffTime();
    }

    /**
     * Reads the wallet-customer preference; setIsWalletCustomer writes through
     * DataManager.updateIsWalletCustomer rather than the helper directly.
     */
    public String getIsValidWalletCustomer() {
        return mDataManager.getPreferencesHelper().getIsWalletCustomer();
    }

    public String getIsDeliveryInstructionEnable() {
        return mDataManager.getPreferencesHelper().getIsDeliveryInstructionEnable();
    }

    public String getDisableTrackDelivery() {
        return mDataManager.getPreferencesHelper().getDisableTrackDelivery();
    }

    public String getEnableAutoUpdate() {
        return mDataManager.getPreferencesHelper().getEnableAutoUpdate();
    }


    public String isEnableSchemaScreen() {
        return mDataManager.getPreferencesHelper().getEnableSchemesScreen();
    }
    public String isEnableAverageScreen() {
        return mDataManager.getPreferencesHelper().getEnableAverageScreen();
    }

    public String disableEditCustomer() {
        return mDataManager.getPreferencesHelper().getEditCustomerPerm();
    }

    public String disablePayNow() {
        return mDataManager.getPreferencesHelper().getPREF_DISABLE_PAY_NOW_OPTION();
    }

    public String isEnableInvoice() {
        return mDataManager.getPreferencesHelper().getIsEnableInvoice();
    }

    public String isEnableTransactionView() {
        return mDataManager.getPreferencesHelper().getIsEnableTransactionView();
    }


    public String getIsValidWalletSupplier() {
        return mDataManager.getPreferencesHelper().getisWalletSupplier();
    }

    public String isEnableCUstomerStatements() {
        return mDataManager.getPreferencesHelper().getIsEnableCustomerStatements();
    }

    public String isEnableCratesStatements() {
        return mDataManager.getPreferencesHelper().getIsEnableCratesStatements();
    }

    public void updateSupplierLogoS3Url(String awsS3UrlForSupplier) {
        mDataManager.updateSupplierLogoS3Url(awsS3UrlForSupplier);
    }

    public String disableReceipts() {
        return mDataManager.getPreferencesHelper().getPREF_DISABLE_RECEIPT_OPTION();
    }

    public String disableCatalog() {
        return mDataManager.getPreferencesHelper().getDisableCatalogPermission();
    }


    public String disableTransactions() {
        return mDataManager.getPreferencesHelper().getPREF_DISABLE_TRANSACTIONS_OPTION();
    }

    public String disableCreateInvoice() {
        return mDataManager.getPreferencesHelper().getPREF_DISABLE_INVOICE_OPTION();
    }

    public String disablePauseSupply() {
        return mDataManager.getPreferencesHelper().getPREF_DISABLE_PAUSE_SUPPLY();
    }

    public String getLastWeekIndentCount() {
        return mDataManager.getPreferencesHelper().getLastWeekIndentCount();
    }

    public String getAwsKey() {
        return mDataManager.getPreferencesHelper().getAwsKey();
    }

    /**
     * Read side of the date written by updateLastRefreshDate and by a successful profile sync.
     */
    public String getLastRefreshDate() {
        return mDataManager.getLastRefreshDate();
    }

    public String getEnabledNewTransactionscreen() {
        return mDataManager.getPreferencesHelper().getEnabledNewTransactionscreen();
    }

    public String getEnabledNewFeedbackscreen() {
        return mDataManager.getPreferencesHelper().getEnabledNewFeedbackscreen();
    }

    public String enablePayInRetailerScreen() {
        return mDataManager.getPreferencesHelper().getEnablePayInRetailerScreen();
    }



    public void setPaymentMode(String value) {
        mDataManager.updatePaymentMode(value);
    }

    public void setRetailername(String value) {
        mDataManager.updateRetailerName(value);
    }

    public void setNeftIfscCode(String value) {
        mDataManager.updateNeftIfscCode(value);
    }

    public void setNeftAcctNumber(String value) {
        mDataManager.updateNeftAcctNo(value);
    }

    public void setpayBeforeIndent(String value) {
        mDataManager.updateFlagBeforeIndent(value);
    }

    public void setEnableLtrsDisplay(String value) {
        mDataManager.getPreferencesHelper().setEnableLtrsDisplay(value);
    }

    public String getEnableLtrsDisplay() {
        return mDataManager.getPreferencesHelper().getEnableLtrsDisplay();
    }

    public void setPaymentCutoff(String value) {
        mDataManager.getPreferencesHelper().setPaymentCutoff(value);
    }

    public String getPaymentCutoff() {
        return mDataManager.getPreferencesHelper().getPaymentCutoff();
    }

    public String getMultiSupplierFacilityId() {
        return mDataManager.getPreferencesHelper().getMultiSupplierFacilityId();
    }

    public void setMultiSupplierFacilityId(String RefreshMultiSupplierData) {
        mDataManager.getPreferencesHelper().setMultiSupplierFacilityId(RefreshMultiSupplierData);
    }

    public String getDisableSubscriptionIcon() {
        return mDataManager.getPreferencesHelper().getDisableSubscriptionIcon();
    }

    public void setEnabledBilledOutlet(String getBilledOutletRes) {
        mDataManager.setEnableBilledOutlets(getBilledOutletRes);
    }

    public String getEnableBilledOutlet() {
        return mDataManager.getPreferencesHelper().getEnabledBilledOutlets();
    }

    public String getDisableInviteTabInMyAccount() {
        return mDataManager.getPreferencesHelper().getDisableInviteTabInMyAccount();
    }

    public String getDisableSubscriptionInMyAccount() {
        return mDataManager.getPreferencesHelper().getDisableSubscriptionInMyAccount();

    }

    public String getDisableFeebackInMyAccount() {
        return mDataManager.getPreferencesHelper().getDisableFeebackInMyAccount();

    }

    public String getDisableNoMilkOnlyDistPPM() {
        return mDataManager.getPreferencesHelper().getDisableNoMilkOnlyDistPPM();
    }

    public String getDisableCallOption() {
        return mDataManager.getPreferencesHelper().getDisableCallOption();
    }

    public String getDisableAssetIconsInDms() {
        return mDataManager.getPreferencesHelper().getDisableAssetIconsInDms();

    }

    public String getDisableProfileImage() {
        return mDataManager.getPreferencesHelper().getEnableProfileImage();
    }

    public String getDefaultUrlForImages() {
        return mDataManager.getPreferencesHelper().getEndPointUrlForImages();
    }

    public String getHeritageClapp()

    {
        return mDataManager.getPreferencesHelper().getHeritageClapp();
    }

    public String getIsFirstTimeInstalled() {
        return mDataManager.getPreferencesHelper().getIsFirstTimeLaunch();
    }

    public String getEnableDSM() {
        return mDataManager.getPreferencesHelper().getEnableDSM();
    }

    public String getEnableTargetfeature() {
        return mDataManager.getPreferencesHelper().getEnableTargetfeature();
    }
    public String getManualLink() {
        return mDataManager.getPreferencesHelper().getManualLink();
    }
    public String getVideoLink() {
        return mDataManager.getPreferencesHelper().getVideoLink();
    }
    public void setSecurityDepositAmount(String value)
    {
        mDataManager.getPreferencesHelper().setSecurityDepositAmount(value);
    }

    public String getDisableSecurityDeposit()
    {
        return mDataManager.getPreferencesHelper().getDisableSecurityDeposit();
    }

    public String getDisableRechargeinWallet()
    {
        return mDataManager.getPreferencesHelper().getDisableRechargeinWallet();
    }

    /**
     * Runs the dynamic table query for one product id and reports through the regular
     * dynamic-table callbacks.
     */
    public void getDynamicTableDetails(String ProdId)
    {
        checkViewAttached();
        // Cancels any run still going from this method or from the snack-bar variant, since both
        // hold their subscription in mEligibleProdList.
        RxUtil.unsubscribe(mEligibleProdList);
        mEligibleProdList = mDataManager.getDynamictableDetails(ProdId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<EligibleProdList>>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("loadLocalConsumerWiseBalancesList - onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.i("loadLocalConsumerWiseBalancesList - error");
                        getMvpView().onDynamicTableDetailsError(e);
                    }

                    @Override
                    public void onNext(List<EligibleProdList> eligibleProdList) {
                        Timber.i("loadLocalConsumerWiseBalancesList - completed");
                        getMvpView().onDynamicTableDetailsSucess(eligibleProdList);
                    }
                });
    }
    /**
     * Runs the same query as getDynamicTableDetails but reports through the snack-bar callbacks,
     * so the screen can show the result differently.
     */
    public void getDynamicTableDetailsForSnackBar(String ProdId)
    {
        checkViewAttached();
        RxUtil.unsubscribe(mEligibleProdList);
        mEligibleProdList = mDataManager.getDynamictableDetails(ProdId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<EligibleProdList>>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("loadLocalConsumerWiseBalancesList - onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.i("loadLocalConsumerWiseBalancesList - error");
                        getMvpView().onDynamicTableDetailsErrorForSnackBar(e);
                    }

                    @Override
                    public void onNext(List<EligibleProdList> eligibleProdList) {
                        Timber.i("loadLocalConsumerWiseBalancesList - completed");
                        getMvpView().onDynamicTableDetailsSucessForSnackBar(eligibleProdList);
                    }
                });

    }

    public String getEnableGeoFenceInDms() {
        return mDataManager.getPreferencesHelper().getEnableGeoFenceInDms();
    }
    public void SetIndentSuccessMsg(String msg) {
        mDataManager.getPreferencesHelper().setIndentSuccessMsg(msg);
    }
    public String getIndentSuccessMsg() {
        return mDataManager.getPreferencesHelper().getIndentSuccessMsg();
    }
    public String getEnableProductsCustomerWise()
    {
        return mDataManager.getPreferencesHelper().getEnableProductsCustomerWise();
    }
    public String getIsDebitAndCreditFromWallet()
    {
        return mDataManager.getPreferencesHelper().getIsDebitAndCreditFromWallet();

    }
    public String getEnableAppPayments()
    {
        return mDataManager.getPreferencesHelper().getEnableAppPayments();
    }
    public String getEnableRouteFilterInToday()
    {
        return mDataManager.getPreferencesHelper().getEnableRouteFilterInToday();
    }

    public String getHideTotalBalance()
    {
        return mDataManager.getPreferencesHelper().getHideTotalBalance();
    }

    /**
     * Passes eighteen customer fields to the data layer. Last name comes before first name, and
     * every value is a positional String, so the order must match updateCustomers exactly.
     */
    public void UpdateCustomerData(String customerLastName, String customerFirstName, String cityaddress, String propertyaddress,
                                   String fylatnumber, String assetImage1, String emailId, String customerPhnNum, String address,
                                   String cartlatitude, String cartLongitude, String routeName, String custId, String billerId, String prepaidItem
            , String postPaidItem, String currencyCode, String customerPONumber)
    {
        // Runs synchronously on the caller's thread with no Rx scheduling or view callback; any
        // threading depends on DataManager.updateCustomers.
        mDataManager.updateCustomers(customerLastName, customerFirstName, cityaddress, propertyaddress,
                fylatnumber, assetImage1, emailId, customerPhnNum, address,
                cartlatitude, cartLongitude, routeName, custId, billerId, prepaidItem
                , postPaidItem, currencyCode, customerPONumber);
    }

    public String getEnableITCDashboardDetails()
    {
        return mDataManager.getPreferencesHelper().getEnableITCDashboardDetails();
    }

    /**
     * Uploads a profile picture reference for a party, using the onApiCall-prefixed view callbacks
     * instead of the onAPICallStarted/onError pair used elsewhere.
     */
    public void updateProfilePic(String partyId, String fileName, String imageUrl) {
        getMvpView().onApiCallStarted();
        mDataManager.uploadProfilePicture(partyId, fileName, imageUrl).enqueue(new Callback<Object>() {
            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // Only the exception's localized message reaches the view, not the Throwable
                // itself.
                getMvpView().onApiCallFailure(t.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onProfilePictureUpdated();
                } else {
                    try {
                        // A readable error body becomes the failure message. When the body cannot
                        // be read or parsed, the view gets onProfilePictureCancelled instead of a
                        // failure message.
                        getMvpView().onApiCallFailure(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onProfilePictureCancelled();
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onProfilePictureCancelled();
                    }
                }
            }
        });
    }


}
