/*
 * Loads sales hierarchy details and productivity for a hierarchy id through the data manager and
 * hands the results to the listing view. It also exposes several values read from stored
 * preferences. Each request first puts the view into a loading state, then Retrofit calls back
 * asynchronously. A non-null body goes to a success method. A null body is turned into a message
 * parsed from the error body and sent to onGetSaleHierarchyDetailsFailure. Transport failures go
 * to onError with the throwable's localized message. The preference getters read on every call and
 * hold no state in the presenter.
 */
package in.dorravel.suprabhat.ui.StaffListing;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.ProductivityReports;
import in.dorravel.suprabhat.data.model.StaffListingModel;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscription;

public class SEListingPresenter extends BasePresenter<SEListingMvpView> {

    private final DataManager mDataManager;
    private Subscription mSEListingActivity;
    @Inject
    public SEListingPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }
    @Override
    public void attachView(SEListingMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The base class detaches first, and the subscription is cancelled only when one has been
        // stored.
        if (mSEListingActivity!= null) mSEListingActivity.unsubscribe();
    }

    /*
    ======================================================================================================
                                        SHARED PREFERENCE RELATED API CALLS
    ======================================================================================================
    */

    public String getAppThemeColorCode() {
        return mDataManager.getPreferencesHelper().getAppThemeColorCode();
    }

    /**
     * Returns the same DSM flag that the notes presenter exposes as getEnableDSM, under a
     * different name.
     */
    public String getEnableMarketSummary() {
        return mDataManager.getPreferencesHelper().getEnableDSM();
    }

    public String getAddScoutingDetails(){
        return mDataManager.getPreferencesHelper().getAddScoutingDetails();
    }

    public String getPartyId(){
        return mDataManager.getPreferencesHelper().getPartyId();
    }

    public String getLoginFacilityId() {
        return mDataManager.getPreferencesHelper().getLoginFacilityId();
    }

    public String getSupplierId(){
        // Returns the stored retailer id of the customer, even though the method is named for a
        // supplier.
        return mDataManager.getPreferencesHelper().getRetailedIdOfCustomer();
    }


    /*
        ======================================================================================================
                                                 API CALLS
        ======================================================================================================
       */

    public void getSalesHierarchyDetails(String hierarchyId){
        getMvpView().onAPICallStarted(R.string.loading);
        mDataManager.getSalesHierarchyDetails(hierarchyId).enqueue(new Callback<StaffListingModel>() {
            @Override
            public void onResponse(Call<StaffListingModel> call, Response<StaffListingModel> response) {
                // Success is decided by a non-null body alone. Unlike the notes fetch, no status
                // code is passed to the failure method.
                if (response.body()!= null){
                    getMvpView().onGetSaleHierarchyDetails(response.body());
                }else {
                    try {
                        // If reading or parsing the error body throws, the exception's message
                        // goes to this same failure method rather than to onError.
                        getMvpView().onGetSaleHierarchyDetailsFailure(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onGetSaleHierarchyDetailsFailure(CommonUtils.parseAPIExceptionMessage(e));
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onGetSaleHierarchyDetailsFailure(CommonUtils.parseAPIExceptionMessage(e));
                    }
                }
            }

            @Override
            public void onFailure(Call<StaffListingModel> call, Throwable t) {
                // Uses the throwable's own localized message rather than the CommonUtils parser
                // that the other error paths use.
                getMvpView().onError(t.getLocalizedMessage());
            }
        });
    }


    /**
     * Follows the same flow as getSalesHierarchyDetails, but the body goes to
     * onGetSaleHierarchyProductivity. Every error path still reports through
     * onGetSaleHierarchyDetailsFailure, so the view cannot tell from the callback which request
     * failed.
     */
    public void getSalesHierarchyProductivity(String hierarchyId){
        getMvpView().onAPICallStarted(R.string.loading);
        mDataManager.getSalesHierarchyProductivity(hierarchyId).enqueue(new Callback<ProductivityReports>() {
            @Override
            public void onResponse(Call<ProductivityReports> call, Response<ProductivityReports> response) {
                // The report detaches at destroy, so an answer arriving after it has no view.
                if (getMvpView() == null) return;
                if (response.body()!= null){
                    getMvpView().onGetSaleHierarchyProductivity(response.body());
                }else {
                    try {
                        getMvpView().onGetSaleHierarchyDetailsFailure(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onGetSaleHierarchyDetailsFailure(CommonUtils.parseAPIExceptionMessage(e));
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onGetSaleHierarchyDetailsFailure(CommonUtils.parseAPIExceptionMessage(e));
                    }
                }
            }

            @Override
            public void onFailure(Call<ProductivityReports> call, Throwable t) {
                // Same guard as in onResponse: with no view attached, the failure is dropped
                // without a message.
                if (getMvpView() == null) return;
                getMvpView().onError(t.getLocalizedMessage());
            }
        });
    }
}
