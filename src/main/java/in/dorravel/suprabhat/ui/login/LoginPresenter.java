/*
 * Drives the login screen: it sends login, password-reset, token-update and
 * registration-validation requests through DataManager, and loads product catalogs from the server
 * or from local storage, reporting results to the attached LoginMvpView. Retrofit calls are
 * enqueued with callbacks, while catalog and profile loads are RxJava subscriptions run on the io
 * scheduler and delivered on the Android main thread. A login without OTP saves the API token and
 * user name, then chains into getMobilePermissions, which copies feature flags into static
 * AppConstants fields, clears the database when a different party logs in, stores the profile and
 * calls onLoginSuccess. Each Rx load first cancels the earlier subscription held in its field, so
 * a new request replaces a pending one that shares the handle.
 */
package in.dorravel.suprabhat.ui.login;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.AuthenticationResponse;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.CustomerProductSubscriptionsResponse;
import in.dorravel.suprabhat.data.model.DisableFeatureDetails;
import in.dorravel.suprabhat.data.model.ProfileDetails;
import in.dorravel.suprabhat.data.model.ValidateCustomerIdForRegistrationResponse;
import in.dorravel.suprabhat.injection.ConfigPersistent;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.AppConstants;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.RxUtil;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Holds the DataManager plus three subscription handles; each handle is shared by a pair of loads,
 * so starting either member of a pair cancels the other's pending request.
 */
@ConfigPersistent
public class LoginPresenter extends BasePresenter<LoginMvpView> {

    private  final DataManager mDataManager;
    /**
     * Shared by getMobilePermissions and getSupplierDetails, and released by detachView.
     */
    private  Subscription mSubscription;

    private  String mCreateCustomerPerm;
    private  String mEditPerm;
    private  String mCreateReceiptPerm;
    private  String mIndentScreenPerm;
    /**
     * Shared by getLocalCatelogList and getLocalSupplierCatelogList.
     */
    private Subscription mLocalCatelogSubscription;
    /**
     * Shared by syncproductCatelogList and getSupplierProductCatalogList, so a supplier fetch
     * cancels a pending product fetch and the other way round.
     */
    private Subscription mproductCatelogSubscription;

    @Inject
    public LoginPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }


    @Override
    public void attachView(LoginMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Stays null until a permissions or supplier-details load has started, hence the check.
        if (mSubscription != null) mSubscription.unsubscribe();
    }

    /**
     * Shows the authenticating dialog, then waits for the Retrofit callback, which ends in an OTP
     * prompt, in the permissions load, or in an error message.
     */
    public void authenticateUser( String userName, String password, String source ) {

        getMvpView().onAPICallStarted(R.string.dialog_message_authenticating_user);
        mDataManager.authenticateUser(userName, password, source).enqueue(new Callback<AuthenticationResponse>() {
            @Override
            public void onResponse(Call<AuthenticationResponse> call, Response<AuthenticationResponse> response) {
                AuthenticationResponse authenticationResponse = response.body();
                Timber.e("authenticateUser response" + authenticationResponse);
                // Success needs either an API token or an OTP flag; a body with neither falls
                // through to the error-body branch, and if that is also null, reading it throws
                // IOException, which is reported through onError.
                if (response.isSuccessful() && ( authenticationResponse != null ) && ( ( authenticationResponse.getAPIToken() != null ) || ( authenticationResponse.getIsOtpApplicable() != null ) )) {
                    // OTP applies only when the flag equals Y in any letter case; a flag such as N
                    // or an empty string takes the else branch, which saves whatever token the
                    // body holds.
                    if( (authenticationResponse.getIsOtpApplicable() != null) && (!authenticationResponse.getIsOtpApplicable().isEmpty()) && authenticationResponse.getIsOtpApplicable().equalsIgnoreCase("Y") ) {
                        getMvpView().verifyOtp(authenticationResponse.getMessage());
                    } else {
                        Timber.e("authenticateUser response" + authenticationResponse.getAPIToken() );
                        // Token and user name are stored first; getMobilePermissions then carries
                        // the login on through its own subscription.
                        mDataManager.getPreferencesHelper().setAPIToken(authenticationResponse.getAPIToken() );
                        mDataManager.getPreferencesHelper().setLoginUsername(userName);
                        getMobilePermissions();
                    }
                } else {
                    try {
                        // errorBodyString reads the raw error body and parseAPIErrorResponse turns
                        // it into a message; a body that is not valid JSON raises the
                        // JSONException caught below.
                        String responseString  =  CommonUtils.parseAPIErrorResponse( CommonUtils.errorBodyString(response) );
                        Timber.e( "authenticateUser failed" + responseString );
                        getMvpView().onError( responseString );

                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onError( CommonUtils.parseAPIExceptionMessage( e ) );
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onError( CommonUtils.parseAPIExceptionMessage( e ) );
                    }
                }
            }

            @Override
            public void onFailure(Call<AuthenticationResponse> call, Throwable t) {
                // Transport failures never reach onResponse; the throwable is turned into a
                // readable message by parseAPIExceptionMessage.
                String stringMessage = CommonUtils.parseAPIExceptionMessage( t );
                Timber.i("onFailure :  getLocalizedMessage:" + stringMessage);
                getMvpView().onError(stringMessage);
            }
        });
    }

    /**
     * Requests a password reset for userName while the customer-validation dialog text is shown.
     */
    public void forgotPassword(String userName ) {
        getMvpView().onAPICallStarted(R.string.dialog_message_validating_customer);
        mDataManager.forgotPassword(userName ).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The body is typed as Object and cast to Map, so a deserialized JSON object
                    // is expected; wrapping it lets getString read successMessage, which throws
                    // JSONException when that key is absent.
                    JSONObject jsonObject = new JSONObject((Map) response.body());
                    try {
                        getMvpView().onForgotPasswordSuccess( jsonObject.getString("successMessage"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onError( CommonUtils.parseAPIExceptionMessage( e ) );
                    }
                } else {
                    try {
                        // Reached also for a successful response with an empty body, in which case
                        // errorBody() is null and the IOException below reports it through onError.
                        getMvpView().onForgotPasswordFailed( response.code(), CommonUtils.parseAPIErrorResponse(  CommonUtils.errorBodyString(response) ));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onError( CommonUtils.parseAPIExceptionMessage( e ) );
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onError( CommonUtils.parseAPIExceptionMessage( e ) );
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                t.printStackTrace();
                Timber.i("onFailure :  getLocalizedMessage:" + t.getLocalizedMessage());
                // Unlike authenticateUser, the raw localized message is shown here without
                // parsing.
                getMvpView().onError(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Fetches the customer catalog for partyId: the view is told the load started, then receives
     * the brand list from each emitted response, while completion is only logged.
     */
    public void syncproductCatelogList( String partyId) {
        checkViewAttached();
        RxUtil.unsubscribe(mproductCatelogSubscription);
        getMvpView().onCatalogAPICallStarted();
        // subscribeOn runs the DataManager work on the io scheduler and observeOn delivers every
        // callback on the main thread, where the view can be updated; the position of subscribeOn
        // in the chain does not change this.
        mproductCatelogSubscription = mDataManager.getProductCatelogList(partyId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CustomerProductSubscriptionsResponse>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("syncCatelogList - completed");
                                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.i("syncCatelogList - error");
                        getMvpView().onCatalogError(e);
                    }

                    @Override
                    public void onNext(CustomerProductSubscriptionsResponse customerProductSubscriptionsResponse) {
                        Timber.i("syncCatelogList - on next");
                        List<CatelogBrandDetails> catelogBrandDetailsList = customerProductSubscriptionsResponse.getCatalogBrandDetailList();
                        getMvpView().onCatalogFetchListSuccess(catelogBrandDetailsList);
                    }
                });
    }


    /**
     * Same flow as syncproductCatelogList for the supplier catalog, with isWriteToDB handed
     * through to DataManager; both share one handle, so each cancels the other.
     */
    public void getSupplierProductCatalogList( String partyId, boolean isWriteToDB) {
        checkViewAttached();
        RxUtil.unsubscribe(mproductCatelogSubscription);
        getMvpView().onCatalogAPICallStarted();
        mproductCatelogSubscription = mDataManager.getSupplierProductCatalogList(partyId, isWriteToDB)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CustomerProductSubscriptionsResponse>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("syncSupplierCatelogList - completed");
                        // Rx delivers completion after the last onNext, so the view gets the brand
                        // list first and this signal second.
                        getMvpView().onSupplierAPISucess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.i("syncCatelogList - error");
                        getMvpView().onCatalogError(e);
                    }

                    @Override
                    public void onNext(CustomerProductSubscriptionsResponse customerProductSubscriptionsResponse) {
                        Timber.i("syncCatelogList - on next");
                        List<CatelogBrandDetails> catelogBrandDetailsList = customerProductSubscriptionsResponse.getCatalogBrandDetailList();
                        getMvpView().onSupplierCatalogFetchListSuccess(catelogBrandDetailsList);
                    }
                });
    }

    /**
     * Reads the stored catalog with no progress callback; a later local load of either kind
     * cancels this one through the shared handle.
     */
    public void getLocalCatelogList() {
        checkViewAttached();
        RxUtil.unsubscribe(mLocalCatelogSubscription);
        mLocalCatelogSubscription = mDataManager.getLocalCatelogList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn( Schedulers.io())
                .subscribe(new Subscriber<List<CatelogBrandDetails>>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("getLocalSupplierListOfRetailer - onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.i("getLocalSupplierListOfRetailer - error");
                        getMvpView().onCatalogError(e);
                    }

                    @Override
                    public void onNext(List<CatelogBrandDetails> catelogBrandDetailsList) {
                        Timber.i("getLocalSupplierListOfRetailer - completed");
                        getMvpView().onGetLocalCatelogDetailSuccess(catelogBrandDetailsList);
                    }
                });
    }

    /**
     * Supplier counterpart of getLocalCatelogList; its list goes to
     * onGetLocalSupplierCatelogDetailSuccess, and errors go to the same onCatalogError.
     */
    public void getLocalSupplierCatelogList() {
        checkViewAttached();
        RxUtil.unsubscribe(mLocalCatelogSubscription);
        mLocalCatelogSubscription = mDataManager.getSupplierLocalCatelogList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn( Schedulers.io())
                .subscribe(new Subscriber<List<CatelogBrandDetails>>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("getLocalSupplierListOfRetailer - onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.i("getLocalSupplierListOfRetailer - error");
                        getMvpView().onCatalogError(e);
                    }

                    @Override
                    public void onNext(List<CatelogBrandDetails> catelogBrandDetailsList) {
                        Timber.i("getLocalSupplierListOfRetailer - completed");
                        getMvpView().onGetLocalSupplierCatelogDetailSuccess(catelogBrandDetailsList);
                    }
                });
    }

    /**
     * The accessors below keep no presenter state; each reads straight through to DataManager or
     * its preferences helper at call time.
     */
    public String getPartyId() {
        return mDataManager.getPartyId();
    }

    public int getRoleOfUser() {
        return mDataManager.getPreferencesHelper().getUserRole();
    }

    public String getReqirePassword() {
        return mDataManager.getPreferencesHelper().getRequirePassword();
    }

    public String getFacilityId() {
        return mDataManager.getPreferencesHelper().getFacilityId();
    }

    public String getIsCartCustomer() {
        return mDataManager.getPreferencesHelper().getCartCustomer();
    }

    public String getIsMilkCardCustomer() {
        return mDataManager.getPreferencesHelper().getIsMilkCardCustomer();
    }

    public String getSupplierId() {
        return mDataManager.getRetailedIdOfCustomer();
    }


    public String getLoginFacilityId() {
        return mDataManager.getPreferencesHelper().getLoginFacilityId();
    }

    public String getPartyName() {
        return mDataManager.getUserName();
    }
    /**
     * Sends the messaging token for partyId with no dialog; a successful reply is only logged.
     */
    public void updateFCMTokenToServer(String token, String partyId) {
        mDataManager.updateFCMTokenToServer(token, partyId).enqueue(new Callback<Object>() {

            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful() && response.body() != null) {
                    Timber.i("updateFCMTokenToServer : success " + response.body());
                } else if( response.errorBody() != null ) {
                    Timber.i("updateFCMTokenToServer : failure " + response.errorBody());
                    if( getMvpView() != null )
                    getMvpView().onError(response.message());
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // Network failures are printed only; the view is not told.
                t.printStackTrace();
            }
        });
    }

    /**
     * Checks whether partyId may register; success needs both a body and its customer agent map,
     * and anything else goes to onAPICallFailure.
     */
    public void validateCustomerForRegistration( String partyId ) {
        getMvpView().onAPICallStarted(R.string.dialog_message_validating_customer);
        mDataManager.validateCustomerForRegistration(partyId ).enqueue(new Callback<ValidateCustomerIdForRegistrationResponse>() {
            @Override
            public void onResponse(Call<ValidateCustomerIdForRegistrationResponse> call, Response<ValidateCustomerIdForRegistrationResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ValidateCustomerIdForRegistrationResponse validateCustomerIdForRegistrationResponse = response.body();
                    // A successful response without the agent map is treated as a failure; its
                    // errorBody() is null, so onAPICallFailure reports it through onError.
                    if (validateCustomerIdForRegistrationResponse.getCustomerAgentDetailsMap() != null) {
                        getMvpView().onValidateCustomerSuccess(validateCustomerIdForRegistrationResponse);
                    } else {
                        onAPICallFailure(response);
                    }
                } else {
                    onAPICallFailure(response);
                }
            }

            @Override
            public void onFailure(Call<ValidateCustomerIdForRegistrationResponse> call, Throwable t) {
                t.printStackTrace();
                Timber.i("onFailure :  getLocalizedMessage:" + t.getLocalizedMessage());
                getMvpView().onError(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Common failure path for registration validation: the HTTP code and parsed error message go
     * to onValidateCustomerFailed, while errors reading or parsing the body go to onError instead.
     */
    void onAPICallFailure(Response<ValidateCustomerIdForRegistrationResponse> response ) {
        try {
            String responseBodyString = CommonUtils.errorBodyString(response);
            getMvpView().onValidateCustomerFailed( response.code(), CommonUtils.parseAPIErrorResponse(responseBodyString));
        } catch (JSONException e) {
            e.printStackTrace();
            getMvpView().onError( CommonUtils.parseAPIExceptionMessage( e ) );
        } catch (IOException e) {
            e.printStackTrace();
            getMvpView().onError( CommonUtils.parseAPIExceptionMessage( e ) );
        }
    }

    /**
     * Requests the same profile data as getMobilePermissions on the same handle, so calling it
     * cancels a pending permissions load; each emitted profile is only logged, and errors are
     * shown through parseAPIExceptionMessage.
     */
    public void getSupplierDetails() {
        checkViewAttached();
        RxUtil.unsubscribe(mSubscription);
        mSubscription = mDataManager.getMobilePermissions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn( Schedulers.io())
                .subscribe(new Subscriber<ProfileDetails>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("syncConsumerWiseBalancesList - completed");

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.i("syncConsumerWiseBalancesList - error");
                        e.printStackTrace();
                        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
                    }

                    @Override
                    public void onNext(ProfileDetails profileDetails) {
                        Timber.i("syncConsumerWiseBalancesList - on next");
                    }
                });
    }

    /**
     * Second step of login: loads the profile, applies its feature flags, resets local data when
     * the user changes and finishes with onLoginSuccess.
     */
    public void getMobilePermissions() {
        checkViewAttached();
        RxUtil.unsubscribe(mSubscription);
        mSubscription = mDataManager.getMobilePermissions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn( Schedulers.io())
                .subscribe(new Subscriber<ProfileDetails>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("syncConsumerWiseBalancesList - completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.i("syncConsumerWiseBalancesList - error");
                        e.printStackTrace();
                        // HTTP-specific parsing is used here, while getSupplierDetails reports the
                        // same request's errors through parseAPIExceptionMessage.
                        getMvpView().onError(CommonUtils.parseAPIHttpExceptionMessage(e));
                    }

                    @Override
                    public void onNext(ProfileDetails profileDetails) {
                        Timber.i("syncConsumerWiseBalancesList - on next");
                        if (profileDetails != null) {
                            {

                                Timber.i("getMobilePermissions response");
                                // Read before updateProfileDetails runs, so the comparison below
                                // sees the value stored before this profile is saved.
                                String presentUserPartyId = mDataManager.getPreferencesHelper().getPresentUserPartyId();
                                String partyId = profileDetails.getPartyId();
                                List<DisableFeatureDetails> disableFeatureDetailsList = profileDetails.getDisableFeaturesList();

                                // Every entry overwrites the same static flags, so the last entry
                                // wins: with two entries, the second entry's values are the ones
                                // left in AppConstants; an empty list leaves the flags as they
                                // were.
                                for (int i = 0; i < disableFeatureDetailsList.size(); i++) {
                                    AppConstants.disableCreateCustomer = disableFeatureDetailsList.get(i).getDisableCreateCustomer();
                                    AppConstants.disableEditCustomer = disableFeatureDetailsList.get(i).getDisableEditCustomer();
                                    AppConstants.disableCreateInvoice = disableFeatureDetailsList.get(i).getDisableCreateInvoice();
                                    AppConstants.indentScreenType = disableFeatureDetailsList.get(i).getIndentScreenType();

                                    AppConstants.disablePaymentScreen = disableFeatureDetailsList.get(i).getDisablePaymentFeature();
                                    AppConstants.disableReceiptsScreen = disableFeatureDetailsList.get(i).getDisableReceiptstFeature();
                                    AppConstants.disableSupplierScreen = disableFeatureDetailsList.get(i).getDisableSuppliersFeature();
                                    AppConstants.disableTransactionScreen = disableFeatureDetailsList.get(i).getDisableTransactionsFeature();
                                    AppConstants.enableFsrFeature = disableFeatureDetailsList.get(i).getEnableFsr();

                                }
                                // Party ids are compared ignoring case, and a missing stored id
                                // counts as a different user.
                                if (( presentUserPartyId == null) || (!presentUserPartyId.equalsIgnoreCase(partyId))) {
                                    // For a new user, clear database and populate with the user data.
                                    mDataManager.clearDatabase();
                                }
                                mDataManager.getPreferencesHelper().updateProfileDetails(profileDetails);
                                // Reached only after the flags are set, the database check is done
                                // and the profile is saved.
                                getMvpView().onLoginSuccess(profileDetails.getSupplierPermissionResponseList(),
                                        profileDetails.getRetailerId(), profileDetails.getSupplierPasswordPatternList());
                            }



                        }


                    }


                });
    }

    public String getDefaultUrlForImages() {
        // Returns the image endpoint URL held in preferences.
        return mDataManager.getPreferencesHelper().getEndPointUrlForImages();
    }



    /**
     * Stores the pattern in preferences as given; this method does no checking of its own.
     */
    public void setPasswordPattern(String passwordPattern) {
        mDataManager.getPreferencesHelper().setPasswordPattern(passwordPattern);
    }

    public void setPasswordComment(String passwordComment) {
        // Stores the comment in preferences as given.
        mDataManager.getPreferencesHelper().setPasswordComment(passwordComment);
    }
}
