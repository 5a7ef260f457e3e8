/*
 * Callbacks for reporting a cancel request's start, success, failure or error back to the view.
 */
package in.dorravel.suprabhat.ui.invoicerpdetail;

import in.dorravel.suprabhat.ui.base.MvpView;

public interface RPDetailListMVPView extends MvpView {
    void onAPICallStarted();

    void onCancelSuccess();

    void onCancelFailed();

    void onError(String error);
}
