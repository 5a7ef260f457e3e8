package in.dorravel.suprabhat.ui.BVM;

import in.dorravel.suprabhat.data.model.SalesRegionWiseReportResponse;
import in.dorravel.suprabhat.data.model.SalesReportResponse;
import in.dorravel.suprabhat.ui.base.MvpView;

/**
 * Callbacks the sales report presenter uses for the product-wise and the region-wise (hierarchy)
 * sales reports.
 */
public interface ProductWiseSalesReportMvpView extends MvpView {

    /**
     * Takes a string resource id, not text, for the loading message.
     */
    void onAPICallStarted(int message);

    void onGetSalesReportSuccess(SalesReportResponse response);

    void onGetRegionWiseSalesReportSuccess(SalesRegionWiseReportResponse response);

    /**
     * failureCode is the HTTP status of the failed response.
     */
    void onGetSalesReportFailed(int failureCode, String failureMessage);

    void onError(String errorMessage);
}
