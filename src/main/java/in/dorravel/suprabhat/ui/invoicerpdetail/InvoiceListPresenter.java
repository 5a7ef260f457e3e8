/*
 * Sends invoice-cancel requests through the DataManager and reports each stage to the attached
 * view: start, success, server failure or error. It also reads the stored currency code and sets
 * the refresh flag for callers.
 */
package in.dorravel.suprabhat.ui.invoicerpdetail;

import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.injection.ConfigPersistent;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscription;

@ConfigPersistent
public class InvoiceListPresenter extends BasePresenter<InvoiceListMVPView> {

  private final DataManager mDataManager;
  private Subscription mSubscription;

  @Inject
  public InvoiceListPresenter(DataManager mDataManager) {
    this.mDataManager = mDataManager;
  }

  @Override
  public void attachView(InvoiceListMVPView mvpView) {
    super.attachView(mvpView);

  }

  /**
   * Tells the view the call has started before queuing it, so the progress indicator shows first.
   * A 2xx reply with a null body goes to the failure path, not to success, and network errors go
   * to onError.
   */
  public void cancelInvoiceOfCustomer(String invoiceId) {
    getMvpView().onAPICallStarted();
    mDataManager.cancelInvoiceOfCustomer(invoiceId).enqueue(new Callback<Object>() {
      @Override
      public void onFailure(Call<Object> call, Throwable t) {
        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
      }

      @Override
      public void onResponse(Call<Object> call, Response<Object> response) {
        if (response.isSuccessful() && response.body() != null) {
          getMvpView().onCancelInvoiceSuccess();
        } else {
          onAPICallFailure(response);
        }
      }
    });
  }

  @Override
  public void detachView() {
    super.detachView();
    if (mSubscription != null) mSubscription.unsubscribe();
  }

  /**
   * Reads the code from stored preferences on every call. The fragment compares it with
   * "Bangladesh" to pick a currency symbol.
   */
  public String getCurrenySymbolCode() {
    return mDataManager.getPreferencesHelper().getCurrenySymbolCode();
  }

  /**
   * Parses the error body into a message for onCancelInvoiceFailed. If reading the body or parsing
   * its JSON fails, the view gets onError with that exception's message instead.
   */
  void onAPICallFailure(Response<Object> response) {
    try {
      getMvpView().onCancelInvoiceFailed(response.code(),CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
    } catch (JSONException e) {
      e.printStackTrace();
      getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
    } catch (IOException e) {
      e.printStackTrace();
      getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
    }
  }

  public void updateRefreshFlag(boolean refresh) {
    mDataManager.updateRefreshFlag(refresh);
  }
}
