/*
 * Callbacks a view implements to receive the results of subscription-change work. These cover
 * loading a customer's subscribed products, saving a customer or supplier subscription change,
 * fetching catalog brand lists, and loading retailer-wise indent details, each with success and
 * failure or error variants.
 */
package in.dorravel.suprabhat.ui.customerchangesubscriptions;

import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.data.model.RetailerWiseIndentResponse;
import in.dorravel.suprabhat.ui.base.MvpView;

import java.util.List;

public interface ChangeCustomerSubscriptionsMVPView extends MvpView {

  void onError(Throwable error);

  void onError(String error);

  void onGetCustomerSubscriptionsSuccess(List<ProductDetail> products);

  void onGetCustomerSubscriptionsFailed();

  void onChangeCustomerSubscriptionSuccess();

  /**
   * Carries a response code and message, separate from the onError overloads, which take only a
   * Throwable or a string.
   */
  void onChangeCustomerSubscriptionFailed(int responseCode, String errorMessage);

  void onChangeSupplierSubscriptionSuccess();

  void onFetchSupplierCatalogListSuccess(List<CatelogBrandDetails> catalogBrands);

  void onFetchListSuccess(List<CatelogBrandDetails> catalogBrands);

  void onLocalFetchListSuccess(List<CatelogBrandDetails> catalogBrands);

  void onRetailerWiseIndentDetailsFailed(int responseCode, String errorMessage);

  void onRetailerWiseIndentDetailsError(String error);

  void onRetailerWiseIndentDetailsSucess(RetailerWiseIndentResponse response);

  /**
   * Takes a visibility value rather than a boolean, so callers choose the exact visibility state
   * to apply.
   */
  void onAPICallStarted(int visibility);

}
