/*
 * Callbacks a prepaid invoice list screen receives from its presenter: a start signal, a general
 * error, and the list fetch's success or failure with a status.
 */
package in.dorravel.suprabhat.ui.PrepaidWallet;

import in.dorravel.suprabhat.data.model.PrepaidListResponse;
import in.dorravel.suprabhat.ui.base.MvpView;

public interface PrepaidInvoiceMVPView extends MvpView {
    void onAPICallStarted();

    void onError(String message);

    void onFetchListSuccess(PrepaidListResponse response);

    void onFetchListFailed(int status, String message);
}
