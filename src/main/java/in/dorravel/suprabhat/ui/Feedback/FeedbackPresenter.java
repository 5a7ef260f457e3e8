/*
 * Drives the feedback screen. Each public action shows a progress message on the attached view,
 * starts a Retrofit call or Rx stream through DataManager, and reports the result back through
 * FeedbackMVPView callbacks. The Retrofit methods share one pattern: a 2xx response with a body
 * goes to a success callback. Any other response has its error body parsed into a message, and a
 * transport failure goes to an error callback. The two Rx loads, local customer balances and the
 * product catalog sync, keep their subscriptions in fields, so a new load cancels the previous one
 * and detachView cancels both. The remaining getters hand stored settings to the view.
 */
package in.dorravel.suprabhat.ui.Feedback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.CustomerProductSubscriptionsResponse;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.data.model.FeedBackCategoriesList;
import in.dorravel.suprabhat.data.model.FeedbackNewResponseDetails;
import in.dorravel.suprabhat.data.model.IssuesDetailedReponse;
import in.dorravel.suprabhat.data.model.getIssuesResponse;
import in.dorravel.suprabhat.injection.ConfigPersistent;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.RxUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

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
 * Every callback calls getMvpView() directly, so requests are meant to start while a view is
 * attached. Only the two Rx loaders call checkViewAttached before they start.
 */
@ConfigPersistent
public class FeedbackPresenter extends BasePresenter<FeedbackMVPView> {

    /**
     * Single entry point for remote calls, the local store and stored preferences. It is assigned
     * once, through the injected constructor.
     */
    private final DataManager mDataManager;
    /**
     * Holds the local customer-balance stream. It is replaced on each load and cancelled in
     * detachView.
     */
    private Subscription mLocalDataSubscription;
    /**
     * Holds the catalog sync stream. It is cancelled before a new sync starts, after a
     * "success" response, and when the view is detached.
     */
    private Subscription mCatalogSubscription;

    /**
     * The only dependency is supplied by injection. The view is not known until attachView.
     */
    @Inject
    public FeedbackPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * Submits a new feedback request with its category and image list. The response body is typed
     * as Object, so on success it is read key by key and each missing key becomes an empty string.
     * Example: a body with custRequestId "101" but no subject yields subject "" and the detailed
     * onAddFeedbackSuccessful overload.
     */
    public void addFeedback(String requestType, String Subject, String contactNo, String fromPartyId, String toPartyId, String categoryId, ArrayList<String> customerFeedbackImagesList) {
        getMvpView().onAPICallStarted(R.string.dialog_message_adding_customer);
        mDataManager.addFeedback(requestType, Subject, contactNo, fromPartyId, toPartyId, categoryId,customerFeedbackImagesList).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // A 2xx response with an empty body goes to the error branch. There, errorBody()
                // may be null; CommonUtils.errorBodyString then throws an IOException, which is
                // reported through onError.
                if (response.isSuccessful() && response.body() != null) {
                    Gson gson = new Gson();
                    try {
                        // Gson turns the untyped body back into JSON text so that org.json can
                        // read each field by name.
                        JSONObject jsonObject = new JSONObject(gson.toJson(response.body()));

                        String customerRequestId=jsonObject.has("custRequestId") ? jsonObject.getString("custRequestId") : "";
                        String fromPartyId=jsonObject.has("fromPartyId") ? jsonObject.getString("fromPartyId") : "";
                        String toPartyId=jsonObject.has("toPartyId") ? jsonObject.getString("toPartyId") : "";
                        String fromPartyName=jsonObject.has("fromPartyName") ? jsonObject.getString("fromPartyName") : "";
                        String toPartyName=jsonObject.has("toPartyName") ? jsonObject.getString("toPartyName") : "";
                        String facilityName=jsonObject.has("routeFacilityName") ? jsonObject.getString("routeFacilityName") : "";
                        String soFacilityName=jsonObject.has("soFacilityName") ? jsonObject.getString("soFacilityName") : "";
                        // The server's supplierId value is passed to the view in the business-unit
                        // position.
                        String BusinessUnitParty=jsonObject.has("supplierId") ? jsonObject.getString("supplierId") : "";
                        String custRequestType=jsonObject.has("custRequestType") ? jsonObject.getString("custRequestType") : "";
                        String subject=jsonObject.has("subject") ? jsonObject.getString("subject") : "";
                        String custRequestDate=jsonObject.has("custRequestDate") ? jsonObject.getString("custRequestDate") : "";
                        String custContactNo=jsonObject.has("custContactNo") ? jsonObject.getString("custContactNo") : "";
                        String customerId=jsonObject.has("customerId") ? jsonObject.getString("customerId") : "";

                        // Only a non-empty request id chooses the detailed callback. Otherwise the
                        // no-argument overload runs and none of the parsed fields reach the view.
                        if (customerRequestId != null && !customerRequestId.equals("")) {
                            getMvpView().onAddFeedbackSuccessful(customerRequestId,fromPartyId,toPartyId,fromPartyName,toPartyName,facilityName,soFacilityName,BusinessUnitParty,custRequestType,subject,custRequestDate,custContactNo,customerId);
                        } else getMvpView().onAddFeedbackSuccessful();
                    } catch (JSONException e) {
                        // A parse failure here is logged and reported to the view as an error.
                        e.printStackTrace();
                        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
                    }

                } else {
                    try {
                        // For a non-2xx response, or a 2xx response with no body, the HTTP code
                        // and the server's parsed message go to the failure callback.
                        getMvpView().onAddFeedbackFailure(response.code(),CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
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
            public void onFailure(Call<Object> call, Throwable t) {
                // Reached when no HTTP response exists, for example on a network or conversion
                // failure.
                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
            }
        });
    }


    /**
     * Fetches one page of feedback requests for a party, filtered by date range, request-type ids
     * and search text; start and length select the page. Unlike the other calls, every failure
     * path, including error-body parsing failures and transport errors, reports through
     * onGetFeedbackDetailsFailed instead of onError, so the view handles all list errors in one
     * place.
     */
    public void  getFeedbackdetails(String partyId,String from,String to,String custRequestTypeIds,int start ,int length,String searchText){
        getMvpView().onAPICallStarted(R.string.dialog_message_loading);
        mDataManager.getFeedbackdetails(partyId, from,to,custRequestTypeIds,start,length,searchText).enqueue(new Callback<FeedbackNewResponseDetails>() {
            @Override
            public void onResponse(Call<FeedbackNewResponseDetails> call, Response<FeedbackNewResponseDetails> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onGetFeedbackDetailsSuccess(response.body());

                } else {
                    try {
                        getMvpView().onGetFeedbackDetailsFailed(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onGetFeedbackDetailsFailed(CommonUtils.parseAPIExceptionMessage(e));

                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onGetFeedbackDetailsFailed(CommonUtils.parseAPIExceptionMessage(e));

                    }
                }
            }

            @Override
            public void onFailure(Call<FeedbackNewResponseDetails> call, Throwable t) {
                getMvpView().onGetFeedbackDetailsFailed(CommonUtils.parseAPIExceptionMessage(t));

            }
        });

    }


    /**
     * Posts a reply message on an existing request. Success needs a 2xx response with a non-null
     * body. A rejected reply passes its HTTP code to onAddReplyFailure, while parse and transport
     * problems go to onError.
     */
    public void sendReply(String customerrequestId, String message, String replyBy) {
        getMvpView().onAPICallStarted(R.string.dialog_message_adding_customer);
        mDataManager.addReply(customerrequestId, message, replyBy).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onAddReplySuccessful();
                } else {
                    try {
                        getMvpView().onAddReplyFailure( response.code(),CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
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
            public void onFailure(Call<Object> call, Throwable t) {
                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
            }
        });
    }

    /**
     * Asks the server to close the given request. It follows the same success, failure and error
     * split as sendReply, using the close-specific callbacks.
     */
    public void closeIssue(String customerrequestId) {
        getMvpView().onAPICallStarted(R.string.dialog_message_adding_customer);
        mDataManager.closeIssue(customerrequestId).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onCloseIssueSuccessful();
                } else {
                    try {
                        getMvpView().onCloseIssueFailure( response.code(),CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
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
            public void onFailure(Call<Object> call, Throwable t) {
                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
            }
        });
    }

    /**
     * Loads open issues for a party. The given RecyclerView is hidden on every non-2xx path, after
     * the view callback runs. It is left as it is on success and on transport failure, where only
     * onError is called.
     */
    public void getOpenIssuesList(String partyId, RecyclerView recyclerView) {
        getMvpView().onAPICallStarted(R.string.dialog_message_loading_feedback_issues);
        mDataManager.getOpenIssues(partyId).enqueue(new Callback<getIssuesResponse>() {
            @Override
            public void onResponse(Call<getIssuesResponse> call, Response<getIssuesResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onFetchListSuccess(response.body());
                } else {
                    try {
                        getMvpView().onFetchListFailed(response.code(), CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                        recyclerView.setVisibility(View.GONE);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
                        recyclerView.setVisibility(View.GONE);
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
                        recyclerView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<getIssuesResponse> call, Throwable t) {
                t.printStackTrace();
                // The cause is logged before the view is told, so it is recorded even if the view
                // ignores the error.
                Timber.i("onFailure :  getLocalizedMessage:" + t.getLocalizedMessage());
                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
            }
        });
    }

    /**
     * Fetches the full detail of one request by its id and hands the parsed body to
     * onFetchDetailsListSuccess. A rejected request reports its HTTP code through
     * onFetchDetailsListFailed.
     */
    public void getOpenIssuesDetailedList(String customerRequestId ) {
        getMvpView().onAPICallStarted(R.string.dialog_message_adding_customer);
        mDataManager.getOpenIssuesDetails(customerRequestId).enqueue(new Callback<IssuesDetailedReponse>() {
            @Override
            public void onResponse(Call<IssuesDetailedReponse> call, Response<IssuesDetailedReponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onFetchDetailsListSuccess(response.body());
                } else {
                    try {
                        getMvpView().onFetchDetailsListFailed(response.code(), CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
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
            public void onFailure(Call<IssuesDetailedReponse> call, Throwable t) {
                t.printStackTrace();
                Timber.i("onFailure :  getLocalizedMessage:" + t.getLocalizedMessage());
                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
            }
        });
    }

    /**
     * Loads the list of feedback categories. A non-2xx response goes to the view's general
     * onFailure(code, message) rather than a category-specific callback.
     */
    public void getCategories() {
        getMvpView().onAPICallStarted(R.string.dialog_message_adding_customer);
        mDataManager.getFeedBackCategories().enqueue(new Callback<FeedBackCategoriesList>() {
            @Override
            public void onResponse(Call<FeedBackCategoriesList> call, Response<FeedBackCategoriesList> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().getCategoriesSuccess(response.body());

                } else {
                    try {
                        getMvpView().onFailure( response.code(),CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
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
            public void onFailure(Call<FeedBackCategoriesList> call, Throwable t) {
                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
            }
        });
    }

    /**
     * Adds nothing to the base class; the override only delegates.
     */
    @Override
    public void attachView(FeedbackMVPView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        // The base detach runs first; the streams are cancelled after it.
        super.detachView();
        // Both the local-data stream and any running catalog sync are cancelled here.
        if (mLocalDataSubscription != null) mLocalDataSubscription.unsubscribe();
        RxUtil.unsubscribe(mCatalogSubscription);
    }


    /**
     * Reads the stored customer balances for a party from local data. checkViewAttached guards the
     * start, and any earlier load is cancelled first, so only the latest request's list reaches
     * the view.
     */
    public void loadLocalConsumerWiseBalancesList(String partyId) {
        checkViewAttached();
        RxUtil.unsubscribe(mLocalDataSubscription);
        // subscribeOn(io) runs the query off the main thread. observeOn(mainThread) delivers
        // onNext and onError on the UI thread, where the view can be updated.
        mLocalDataSubscription = mDataManager.getLocalCustomerDetails(partyId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<CustomerWiseBalancesList>>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("loadLocalConsumerWiseBalancesList - onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.i("loadLocalConsumerWiseBalancesList - error");
                        // The raw Throwable text is shown, not a parsed API message, because this
                        // path involves no HTTP response.
                        getMvpView().onError(e.toString());
                    }

                    @Override
                    public void onNext(List<CustomerWiseBalancesList> customersList) {
                        // Each emitted list is forwarded as it arrives; completion is logged
                        // separately in onCompleted.
                        Timber.i("loadLocalConsumerWiseBalancesList - completed");
                        getMvpView().onGetLocalCustomerListSuccess(customersList);
                    }
                });
    }

    /**
     * Streams the product catalog for a supplier and passes each emitted brand list to the view.
     * The preference only changes which progress message is shown. The stream itself is the same
     * either way.
     */
    public void syncProductCatalogListForFeedBack(String supplierId) {
        checkViewAttached();
        RxUtil.unsubscribe(mCatalogSubscription);
        String feedBackEnable = "";
        // The check is null-safe and ignores case. For example, "y" gives "Y" and the catalogue
        // message, while null, "N" or any other value gives "N" and the catalogs message.
        if ((mDataManager.getPreferencesHelper().getEnableITCDashboardDetails() != null) && (mDataManager.getPreferencesHelper().getEnableITCDashboardDetails().equalsIgnoreCase("Y"))) {
            feedBackEnable = "Y";
        }
        else {
            feedBackEnable = "N";
        }
        if(feedBackEnable.equalsIgnoreCase("Y")){
            getMvpView().onAPICallStartedwithProgress(R.string.dialog_message_loading_catalogue);
        } else {
            getMvpView().onAPICallStartedwithProgress(R.string.dialog_message_loading_catalogs);
        }
        // The new subscription replaces the one cancelled above, so at most one catalog sync is
        // active per presenter.
        mCatalogSubscription = mDataManager.getProductCatelogList(supplierId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CustomerProductSubscriptionsResponse>() {
                    // Nothing to do on completion, because the view is updated on each emission.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Uses the progress-aware error callback that matches the
                        // onAPICallStartedwithProgress call that started the sync.
                        getMvpView().onErrorwithProgress(e.toString());
                    }

                    @Override
                    public void onNext(CustomerProductSubscriptionsResponse customerProductSubscriptionsList) {

                        // Every emission is forwarded, including ones before the last. The
                        // subscription ends after the first emission whose responseMessage equals
                        // "success" exactly (case-sensitive), so nothing after it reaches the
                        // view.
                        List<CatelogBrandDetails> catelogBrandDetails = customerProductSubscriptionsList.getCatalogBrandDetailList();
                        getMvpView().onFetchListSuccessList(catelogBrandDetails);

                        if (customerProductSubscriptionsList.getResponseMessage().equals("success"))
                            mCatalogSubscription.unsubscribe();

                    }
                });
    }

    /**
     * From here to the end, the getters return stored user and app settings for the view. Only
     * getSupplierId reads from DataManager directly; the others go through the preferences helper.
     */
    public String  getPartyId() {
        return mDataManager.getPreferencesHelper().getPartyId();
    }

    public String getPartyName(){
        return mDataManager.getPreferencesHelper().getUserName();
    }

    public String getContactNumber(){
        return mDataManager.getPreferencesHelper().getUserContactNumber();
    }

    /**
     * Returns the parent retailer id held by DataManager; the feedback screen uses it as the
     * supplier id.
     */
    public String getSupplierId(){
        return mDataManager.getParentRetailedId();
    }

    public String  getAwsKey() {
        return mDataManager.getPreferencesHelper().getAwsKey();
    }

    public String  getAwsSecretkey() {
        return mDataManager.getPreferencesHelper().getAwsSecretKey();
    }

    public String  getDefaultUrlForImages() {
        return mDataManager.getPreferencesHelper().getEndPointUrlForImages();
    }

    public String getCurrenySymbolCode(){
        return mDataManager.getPreferencesHelper().getCurrenySymbolCode();
    }

    /**
     * Flag values come back as raw strings, so callers do their own comparison, as
     * syncProductCatalogListForFeedBack does with "Y".
     */
    public String getDisablePriceInCatalog(){
        return mDataManager.getPreferencesHelper().getDisablePriceInCatalog();
    }
    public String getDisableUomInCatalog(){
        return mDataManager.getPreferencesHelper().getDisableUomInCatalog();
    }

    public String getShowfeedBackSubjectWithCategory(){
        return mDataManager.getPreferencesHelper().getShowfeedBackSubjectWithCategory();
    }

    public String getEnableITCFeedback(){
        return mDataManager.getPreferencesHelper().getEnableITCFeedback();
    }

    public String getHideCatelogProdDescription(){
        return mDataManager.getPreferencesHelper().getHideCatelogProdDescription();
    }

    public String getAppThemeColorCode(){
        return mDataManager.getPreferencesHelper().getAppThemeColorCode();
    }
}
