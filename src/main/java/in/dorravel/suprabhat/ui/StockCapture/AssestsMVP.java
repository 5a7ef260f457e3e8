/*
 * Callbacks the assets presenter uses to report to its view that a call started, and to deliver
 * loaded data, save results and errors.
 */
package in.dorravel.suprabhat.ui.StockCapture;

import in.dorravel.suprabhat.ui.base.MvpView;

public interface AssestsMVP extends MvpView {
    void onAPICallStarted(int message);
    void onError(String error);
    void getProductSuccess(AssestsModel assestsModel);
    void getProductFailed();
    void setProductSuccess(Object object);
    void setProductFailed();
}
