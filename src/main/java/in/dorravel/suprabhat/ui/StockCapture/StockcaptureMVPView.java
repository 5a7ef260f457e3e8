/*
 * Callbacks StockCapturePresenter uses to report stock capture fetches and submits: one success
 * and one failure callback for each of the four requests, plus a progress notice and an error
 * message.
 */
package in.dorravel.suprabhat.ui.StockCapture;

import in.dorravel.suprabhat.ui.base.MvpView;

public interface StockcaptureMVPView extends MvpView {

    void getStockCategoryProductSuccess(StockproductDetailsList stockproductDetailsList);
    void getStockCategoryProductFailed();

    void getStockSKUProductSuccess(SkuWiseProductDetails skuWiseProductDetails);
    void getStockSKUProductFailed();

    void getStockCategoryProductStoreSuccess(StockproductDetailsList stockproductDetailsList);
    void getStockCategoryProductStoreFailed();
    void getStockSKUProductStoreSuccess(SkuWiseProductDetails skuWiseProductDetails);
    void getStockSKUProductStoreFailed();
    /**
     * Takes a string resource id for the progress message, not the text itself.
     */
    void onAPICallStarted(int resId);
    void onError(String message);


}
