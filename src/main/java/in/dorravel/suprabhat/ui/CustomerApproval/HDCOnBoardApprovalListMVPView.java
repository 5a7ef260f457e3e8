/*
 * Callbacks a screen implements to follow the approval list request and the approve or reject
 * request: a start signal, then a success or a failure message for each request, plus onError for
 * transport errors.
 */
package in.dorravel.suprabhat.ui.CustomerApproval;

import in.dorravel.suprabhat.data.model.CustomerApprovalOrRejectResponse;
import in.dorravel.suprabhat.data.model.HDCOnBoardApprovalListResponse;
import in.dorravel.suprabhat.ui.base.MvpView;

public interface HDCOnBoardApprovalListMVPView extends MvpView {

    void onAPICallStarted();

    void onError(Throwable e);

    void onGetHDCOnBoardApprovalListSuccess(HDCOnBoardApprovalListResponse approvalListResponse);

    void onGetHDCOnBoardApprovalListFailed(String message);

    void onGetHDCOnBoardApprovalOrRejectCustomerSuccess(CustomerApprovalOrRejectResponse approvalResponse);

    void onGetHDCOnBoardApprovalOrRejectCustomerFailed(String message);

}
