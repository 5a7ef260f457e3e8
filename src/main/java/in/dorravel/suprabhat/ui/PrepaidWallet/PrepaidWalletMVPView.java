/*
 * Callbacks a prepaid presenter drives: onAPICallStarted before a request, then
 * onFetchListSuccess, onFetchListFailed with an HTTP status, or onError.
 */
package in.dorravel.suprabhat.ui.PrepaidWallet;

import in.dorravel.suprabhat.data.model.PrepaidListResponse;
import in.dorravel.suprabhat.ui.base.MvpView;

public interface PrepaidWalletMVPView extends MvpView {
    void onError(String message);

    void onFetchListSuccess(PrepaidListResponse feedResponse);

    void onFetchListFailed(int errorcode, String message);

    void onAPICallStarted();
}
