/*
 * Callbacks the catalogue screen implements for its presenter. Catalogue loads report through
 * onAPICallStarted, the remote, supplier or local list success methods, and onError. Indent loads
 * use onSubscriptionsAPICallStarted, the customer or retailer success and failed methods, and
 * onSubscriptionsError. The int message parameters get string resource ids such as
 * R.string.dialog_message_loading_catalog, not text.
 */
package in.dorravel.suprabhat.ui.customerproductcatelog;

import android.widget.ImageView;

import in.dorravel.suprabhat.data.model.CatalogBrandAndProdutsModel;
import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.CustomerIndentDetailsResponse;
import in.dorravel.suprabhat.data.model.RetailerIndentDetailsResponse;
import in.dorravel.suprabhat.ui.base.MvpView;

import java.util.List;

public interface CustomerProductSubscriptionMVPView extends MvpView {

    void onError(Throwable e);

    void onFetchListSuccess(List<CatelogBrandDetails> productCatelogList);

    void onFetchSupplierCatalogListSuccess(List<CatelogBrandDetails> catalogDetailsList);

    void onFetchListFailed(int code, String message);

    void onAPICallStarted(int message);

    /**
     * Called by the presenter only when the supplier catalogue stream completes.
     */
    void onAPISucess();

    void onGetLocalCatelogDetailSuccess(List<CatelogBrandDetails> catelogProdList);

    void onGetLocalSupplierCatelogDetailSuccess(List<CatelogBrandDetails> SupplierCatelogProdList);

    void onSubscriptionsError(String message);

    void onSubscriptionsAPICallStarted(int message);

    void onGetCustomerIndentDetailsSuccess(CustomerIndentDetailsResponse customerIndentDetailsResponse);

    /**
     * code is the HTTP status and message the text parsed from the response's error body.
     */
    void onGetCustomerIndentDetailsFailed(int code, String message);

    void onGetRetailerIndentDetailsSuccess(RetailerIndentDetailsResponse retailerIndentDetailsResponse);

    void onGetRetailerIndentDetailsFailed(int code, String message);

    /**
     * Called by LocalCatalogByProductSubscriber with the list it receives.
     */
    void onGetLocalCatelogByProductDetailSuccess(List<CatelogBrandDetails> catelogProdList);

    void onImageAdapterHeaderClickedNew(int catalogProID, CatalogBrandAndProdutsModel mCatalogCategoryListsModel, ImageView visionListTextIconView, String type);

    void onImageAdapterClickedNew(int catalogProID, CatelogBrandDetails mCatalogProList, ImageView visionListTextIconView, String type);

    void onImageOfAdapterClicked(String IMageData);

}
