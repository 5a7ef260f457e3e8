/*
 * Callbacks the ledger presenter makes on its view: a request has started, a parsed response
 * arrived, an HTTP failure with its code and message, or any other error.
 */
package in.dorravel.suprabhat.ui.ledgers;

import in.dorravel.suprabhat.data.model.GetRetailerLedgerResponse;
import in.dorravel.suprabhat.ui.base.MvpView;

public interface LedgerListMVPView extends MvpView {
    void onFetchListSuccess(GetRetailerLedgerResponse response);
    void onFetchListFailed(int errorCode, String error);
    void onError(String error);

    void onAPICallStarted();
}
