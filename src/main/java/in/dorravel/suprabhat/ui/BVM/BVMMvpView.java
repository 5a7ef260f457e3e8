/*
 * Callbacks the BVM presenter uses to report to its screen: a start signal carrying a string
 * resource id, then one success or failure call per operation, with HTTP failures carrying a
 * status code.
 */
package in.dorravel.suprabhat.ui.BVM;

import in.dorravel.suprabhat.data.model.FFAIndentModel;
import in.dorravel.suprabhat.data.model.FFATotalModel;
import in.dorravel.suprabhat.ui.base.MvpView;

public interface BVMMvpView extends MvpView {
    void onUpdatingIndentSuccess();

    void onAPICallStarted(int loadingMessage);

    /**
     * The presenter passes type 0 when a fetch's error body cannot be read, and 1 for save and
     * update.
     */
    void onError(String errorMessage, int type);

    void onFetchingCustomerDetailsSuccessfully(FFATotalModel vanIndentsTotalModel);

    void onFetchingCustomerDetailsFailedWithCode(int code, String msg);

    void onFetchingCustomerDetailsFailed(String msg);

    void onSettingCustomerDetailsSuccessfully(FFATotalModel vanIndentsTotalModel);

    void onSettingCustomerDetailsFailedWithCode(int code, String msg);

    void onSettingCustomerDetailsFailed(String msg);

    void onSettingCustomerDetailsLocallySuccessfully();

    void onSettingCustomerDetailsLocallyFailed(String msg);

    void productClick(FFAIndentModel customerVORSwithProductsArrayList, int type);
}
