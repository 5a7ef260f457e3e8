/*
 * Runs the two network calls of the approval screen through DataManager and reports each outcome
 * to the attached view. Each call first tells the view it has started and then enqueues a Retrofit
 * request. A 2xx reply with a body goes to the success callback, any other reply goes to the
 * failure callback with the HTTP message, and a transport error goes to onError. The theme colour
 * and the onboarding creation flag are read straight from preferences. A view must be attached
 * before either request is started.
 */
package in.dorravel.suprabhat.ui.CustomerApproval;

import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.CustomerApprovalOrRejectResponse;
import in.dorravel.suprabhat.data.model.HDCOnBoardApprovalListResponse;
import in.dorravel.suprabhat.ui.base.BasePresenter;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HDCOnBoardApprovalListPresenter extends BasePresenter<HDCOnBoardApprovalListMVPView> {

    private final DataManager mDataManager;

    @Inject
    public HDCOnBoardApprovalListPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    public String getAppThemeColorCode() {
        return mDataManager.getPreferencesHelper().getAppThemeColorCode();
    }

    public String getEnableHDCOnBoardCreation() {
        return mDataManager.getPreferencesHelper().getEnableHDCOnBoardCreation();
    }

    public void loadHDCOnBoardApprovalsList(String approvalUserId) {
        getMvpView().onAPICallStarted();
        mDataManager.getHDCOnBoardApprovalList(approvalUserId).enqueue(new Callback<HDCOnBoardApprovalListResponse>() {
            @Override
            public void onResponse(Call<HDCOnBoardApprovalListResponse> call, Response<HDCOnBoardApprovalListResponse> response) {
                // A successful status with no body still counts as a failure and is reported with
                // the HTTP reason phrase, which can be empty.
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onGetHDCOnBoardApprovalListSuccess(response.body());
                } else {
                    getMvpView().onGetHDCOnBoardApprovalListFailed(response.message());
                }
            }

            @Override
            public void onFailure(Call<HDCOnBoardApprovalListResponse> call, Throwable t) {
                getMvpView().onError(t);
            }
        });
    }

    /**
     * status and rejectReason are passed unchanged to DataManager, which decides what values it
     * accepts.
     */
    public void approvalsOrRejectHDCOnBoardCustomer( String onBoardCustomerId, String status , String rejectReason,  String updatedBy) {
        getMvpView().onAPICallStarted();
        mDataManager.approvalOrRejectHDCOnBoardCustomer( onBoardCustomerId, status , rejectReason,  updatedBy).enqueue(new Callback<CustomerApprovalOrRejectResponse>() {
            @Override
            public void onResponse(Call<CustomerApprovalOrRejectResponse> call, Response<CustomerApprovalOrRejectResponse> response) {
                // The detail screen detaches when it is destroyed; a late answer then has no view.
                if (getMvpView() == null) return;
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onGetHDCOnBoardApprovalOrRejectCustomerSuccess (response.body());
                } else {
                    getMvpView().onGetHDCOnBoardApprovalOrRejectCustomerFailed(response.message());
                }
            }

            @Override
            public void onFailure(Call<CustomerApprovalOrRejectResponse> call, Throwable t) {
                if (getMvpView() == null) return;
                getMvpView().onError(t);
            }
        });
    }

    /**
     * Adds nothing to the attach in BasePresenter.
     */
    @Override
    public void attachView(HDCOnBoardApprovalListMVPView view) {
        super.attachView(view);
    }
}
