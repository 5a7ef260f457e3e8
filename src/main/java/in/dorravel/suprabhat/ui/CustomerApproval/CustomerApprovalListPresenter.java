/*
 * Runs the two network calls of the approval screens through DataManager and reports each outcome
 * to the attached view. Each request first calls onAPICallStarted and then enqueues a Retrofit
 * call. The callback sends a successful response with a body to the success method, any other
 * response to the failure method with its HTTP message, and a transport failure to onError. The
 * theme colour is read from preferences on demand.
 */
package in.dorravel.suprabhat.ui.CustomerApproval;

import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.CustomerApprovalListResponse;
import in.dorravel.suprabhat.data.model.CustomerApprovalOrRejectResponse;
import in.dorravel.suprabhat.ui.base.BasePresenter;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter to interact with {@link CustomerApprovalListActivity}.
 */

public class CustomerApprovalListPresenter extends BasePresenter<CustomerApprovalListMVPView> {

    private final DataManager mDataManager;

    @Inject
    public CustomerApprovalListPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(CustomerApprovalListMVPView mvpView) {
        super.attachView(mvpView);
    }


    /**
     * load customerApprovalList into view
     */
    public void loadCustomerApprovalsList() {

        // Called before the request is enqueued, so attachView must already have run, as the
        // activity's onCreate ensures.
        getMvpView().onAPICallStarted();

        // enqueue returns at once; Retrofit on Android delivers these callbacks on the main
        // thread, so they may update views.
        mDataManager.getCustomerApprovalList().enqueue(new Callback<CustomerApprovalListResponse>() {
            @Override
            public void onResponse(Call<CustomerApprovalListResponse> call, Response<CustomerApprovalListResponse> response) {
                // A 2xx status with a null body also counts as failure; response.message() is the
                // HTTP reason phrase and may be empty.
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onGetCustomerApprovalListSuccess(response.body());
                } else {
                    getMvpView().onGetCustomerApprovalListFailed(response.message());
                }
            }

            @Override
            public void onFailure(Call<CustomerApprovalListResponse> call, Throwable t) {
                getMvpView().onError(t);
            }
        });
    }


    /**
     * Post Customer Approval or Rejection to API
     */

    public void approvalsOrRejectCustomer(String customerId,String status,String remarks) {

        // Same ordering as the list load: the view is told about the request before it is
        // enqueued.
        getMvpView().onAPICallStarted();

        mDataManager.approvalOrRejectCustomer(customerId,status,remarks).enqueue(new Callback<CustomerApprovalOrRejectResponse>() {
            @Override
            public void onResponse(Call<CustomerApprovalOrRejectResponse> call, Response<CustomerApprovalOrRejectResponse> response) {
                // The detail screen detaches when it is destroyed; a late answer then has no view.
                if (getMvpView() == null) return;
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onGetApprovalOrRejectCustomerSuccess(response.body());
                } else {
                    getMvpView().onGetApprovalOrRejectCustomerFailed(response.message());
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
     * Read from preferences on every call rather than cached, so a changed theme colour shows up
     * on the next call.
     */
    public String getAppThemeColorCode(){
        return mDataManager.getPreferencesHelper().getAppThemeColorCode();
    }
}
