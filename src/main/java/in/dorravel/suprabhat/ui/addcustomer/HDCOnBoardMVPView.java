/*
 * Calls the onboarding presenter makes on its view: request started, error, rejected request and
 * success.
 */
package in.dorravel.suprabhat.ui.addcustomer;

import in.dorravel.suprabhat.ui.base.MvpView;

public interface HDCOnBoardMVPView extends MvpView {
    void onAPICallStarted(int msg);

    void onError(String error);

    void onAddCustomerFailure(int statusCode, String errorMsg);

    void onCustomerHdcOnBoardSucess(String msg);

}
