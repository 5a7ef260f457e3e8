/*
 * Declares the callbacks that drive the payment list screen. They cover an API call starting,
 * receipt creation, the route list, the fetched payment list, locally stored receipts and a
 * cancelled invoice, plus failures that carry an API error code and description.
 */
package in.dorravel.suprabhat.ui.payments;

import in.dorravel.suprabhat.data.model.CustomerRouteList;
import in.dorravel.suprabhat.data.model.OfflineReceiptDetails;
import in.dorravel.suprabhat.data.model.RetailerReceiptPaymentListResponse;
import in.dorravel.suprabhat.ui.base.MvpView;

import java.util.List;

public interface PaymentListMVPView extends MvpView {

  /**
   * Receives the id of the API call that is starting, so the screen can tell which call it
   * concerns.
   */
  void onAPICallStarted(int ApiID);

  void OnMakeReceiptSuccessful();

  void OnMakeReceiptFailure(int apiErrorCode, String apiErrorDesc);

  void onGetRoutes(CustomerRouteList customerRouteList);

  void onFetchListSuccess(
      RetailerReceiptPaymentListResponse retailerReceiptPaymentListResponse);

  void onFetchListFailed(int apiErrorCode, String apiErrorDesc);

  void onGetLocalReceiptListSuccess(List<OfflineReceiptDetails> offlineReceiptDetails);

  void onError(String errorDesc);

  void onCancelInvoiceSuccess();
}
