/*
 * Callbacks the presenter uses to report invoice-cancel start, success, server failure and errors
 * back to the screen.
 */
package in.dorravel.suprabhat.ui.invoicerpdetail;

import in.dorravel.suprabhat.ui.base.MvpView;

public interface InvoiceListMVPView extends MvpView {

  void onError(String errorMessage);

  void onAPICallStarted();

  void onCancelInvoiceSuccess();

  void onCancelInvoiceFailed(int errorCode, String errorResponse);
}
