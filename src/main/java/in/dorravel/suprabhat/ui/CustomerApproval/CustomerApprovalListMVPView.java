/*
 * Callbacks the presenter uses to report to the screen: onAPICallStarted before a request, then a
 * success with the parsed body, a failure with the HTTP message, or onError for a transport error,
 * separately for the list load and for approve-or-reject.
 */
package in.dorravel.suprabhat.ui.CustomerApproval;

import in.dorravel.suprabhat.data.model.CustomerApprovalListResponse;
import in.dorravel.suprabhat.data.model.CustomerApprovalOrRejectResponse;
import in.dorravel.suprabhat.ui.base.MvpView;

/**
 * Interface to provide services to {@link CustomerApprovalListActivity}.
 */

public interface CustomerApprovalListMVPView extends MvpView {

    void onAPICallStarted();

    /**
     * Receives the Throwable from a call that failed to complete, not from an unsuccessful HTTP
     * response.
     */
    void onError(Throwable e);

    void onGetCustomerApprovalListFailed(String message);

    void onGetCustomerApprovalListSuccess(CustomerApprovalListResponse response);

    void onGetApprovalOrRejectCustomerFailed(String message);

    void onGetApprovalOrRejectCustomerSuccess(CustomerApprovalOrRejectResponse response);
}
