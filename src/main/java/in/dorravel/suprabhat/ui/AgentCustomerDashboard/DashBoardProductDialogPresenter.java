/*
 * Connects a dialog view to DataManager for indent, subscription and order requests, and reads and
 * writes settings through the preferences helper. Each request method first shows a progress
 * message on the view, then enqueues an asynchronous Retrofit call. Its callback sends either the
 * body to a success method or an error to a failure method. The three shared failure handlers
 * report the HTTP status message when there is no error body; otherwise they parse the body with
 * CommonUtils and pass it, with the status code, to a request-specific failed callback. Callbacks
 * call getMvpView() when the reply arrives, not when the request was made.
 */
package in.dorravel.suprabhat.ui.AgentCustomerDashboard;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.ConsolidatedCustomerIndentsReponse;
import in.dorravel.suprabhat.data.model.MarketDistributorData;
import in.dorravel.suprabhat.data.model.OrdersListingDataModel;
import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.data.model.RetailerIndentDetailsResponse;
import in.dorravel.suprabhat.injection.ConfigPersistent;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscription;

@ConfigPersistent
public class DashBoardProductDialogPresenter extends BasePresenter<DashBaordProductDialogMVP> {
  private final DataManager mDataManager;
  private Subscription mDataSubscription;

  @Inject
  public DashBoardProductDialogPresenter(DataManager dataManager) {
    mDataManager = dataManager;
  }

  /**
   * Persists the message through the preferences helper; nothing in this presenter reads it back.
   */
  public void SetIndentSuccessMsg(String msg){
    mDataManager.getPreferencesHelper().setIndentSuccessMsg(msg);
  }

  @Override
  public void attachView(DashBaordProductDialogMVP mvpView) {
    super.attachView(mvpView);
  }

  /**
   * Reports a failed consolidated-indents call. This also runs for a 2xx reply whose body or map
   * is null; when errorBody() is null the HTTP status message goes to onSubscriptionsError.
   */
  void handleConsolidatedIndentsFailure(Response<ConsolidatedCustomerIndentsReponse> response) {
    if (response.errorBody() == null) {
      getMvpView().onSubscriptionsError(response.message());
      return;
    }
    try {
      // errorBody().string() reads the body stream, so it is read only once here. A JSON parse
      // error or a read error goes to onError with a parsed exception message instead.
      getMvpView().onGetConsoludatedIndentsOfRetailersFailed(response.code(), CommonUtils.parseAPIErrorResponse(response.errorBody().string()));
    } catch (JSONException e) {
      e.printStackTrace();
      getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
    } catch (IOException e) {
      e.printStackTrace();
      getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
    }
  }

  /**
   * Follows the same steps as handleConsolidatedIndentsFailure. It handles a
   * getPreviousDayRetailerIndentDetails reply whose body or day-wise details are null, and reports
   * the parsed error to onGetPreviousDayRetailerIndentDetailsFailed.
   */
  void handlePreviousDayIndentFailure(Response<RetailerIndentDetailsResponse> response) {
    if (response.errorBody() == null) {
      getMvpView().onSubscriptionsError(response.message());
      return;
    }
    try {
      getMvpView().onGetPreviousDayRetailerIndentDetailsFailed(response.code(),
          CommonUtils.parseAPIErrorResponse(response.errorBody().string()));
    } catch (JSONException e) {
      e.printStackTrace();
      getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
    } catch (IOException e) {
      e.printStackTrace();
      getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
    }
  }

  public void changeSupplierProductSubscription(
          String subscriptionId,
          List<ProductDetail> productDetailsList,
          String routeId,
          String shiftId,
          String startDate,
          String endDate,
          String productId,
          String productName,
          String quantity,
          String price,
          String comments,
          String fromDate
  ) {
    getMvpView().onSubscriptionsAPICallStarted(R.string.dialog_message_changing_subscriptions);
    Gson gson = new Gson();
    // Gson turns the list into a JSON array string. A null list becomes the text null, and an
    // empty list becomes [].
    String productDetail = gson.toJson(productDetailsList);
    Log.v("productdetailsdata",productDetail);


    // The arguments are passed in a different order from this method's parameters. endDate comes
    // before productId, startDate comes after productName, and two empty strings follow fromDate.
    // Any change to the DataManager signature must keep this mapping.
    Call<Object> changeSupplierProductSubsciptionApiCall = mDataManager.changeProductSubscription(subscriptionId,productDetail,routeId,shiftId,endDate,productId,productName,startDate,quantity,price,comments,fromDate,"","");
    changeSupplierProductSubsciptionApiCall.enqueue(new Callback<Object>() {
      @Override
      public void onFailure(Call<Object> call, Throwable t) {
        t.printStackTrace();
        getMvpView().onSubscriptionsError(t.getLocalizedMessage());
      }

      @Override
      public void onResponse(Call<Object> call, Response<Object> response) {
        // Success needs both a 2xx status and a non-null body. A 2xx reply with an empty body
        // therefore reaches onAPICallFailure, which finds no error body and reports the status
        // message.
        if (response.isSuccessful() && response.body() != null){
          getMvpView().onChangeSupplierSubscriptionSuccess();
        } else {
          onAPICallFailure(response);
        }
      }
    });
  }

  public String getAppThemeColorCode() {
    return mDataManager.getPreferencesHelper().getAppThemeColorCode();
  }

  public void getConsoludatedIndentsOfRetailers(String routeId, String shiftId, String indentDate,String facilityId,String partyId) {
    getMvpView().onSubscriptionsAPICallStarted(R.string.dialog_message_loading_retailer_indents);
    mDataManager.getConsoludatedIndentsOfRetailers(routeId, shiftId, indentDate,facilityId,partyId).enqueue(new Callback<ConsolidatedCustomerIndentsReponse>() {
      @Override
      public void onFailure(Call<ConsolidatedCustomerIndentsReponse> call, Throwable t) {
        getMvpView().onSubscriptionsError(t.getLocalizedMessage());
      }

      @Override
      public void onResponse(Call<ConsolidatedCustomerIndentsReponse> call, Response<ConsolidatedCustomerIndentsReponse> response) {
        // Success depends only on the body and its retailer map, not on isSuccessful(). A 2xx
        // reply whose map is null still goes to the failure handler.
        if (response.body() != null && response.body().getRetailerProductsIndentMap() != null) {
          getMvpView().onGetConsoludatedIndentsOfRetailersSucess(response.body());
          Log.i("getResponse", "response");
        } else {
          handleConsolidatedIndentsFailure(response);
        }
      }
    });
  }

  public String getCurrenySymbolCode() {
    return mDataManager.getPreferencesHelper().getCurrenySymbolCode();
  }



  public void getDeliveryOrdersListing(String distributorId, String shiftId, String deliveryDate, String deliveryRouteId, String paymentStatusId) {
    getMvpView().onSubscriptionsAPICallStarted(R.string.dialog_message_loading);
    mDataManager.getDeliveryOrdersListing(distributorId, shiftId, deliveryDate, deliveryRouteId,paymentStatusId).enqueue(new Callback<OrdersListingDataModel>() {
      @Override
      public void onFailure(Call<OrdersListingDataModel> call, Throwable t) {
        getMvpView().onSubscriptionsError(t.getLocalizedMessage());
      }

      @Override
      public void onResponse(Call<OrdersListingDataModel> call, Response<OrdersListingDataModel> response) {
        // Any non-null body counts as success, and the HTTP status is not checked. A null body
        // sends the status code and the parsed error body to onGetDeliveryOrdersListFailed.
        if (response.body() != null) {
          getMvpView().onGetDeliveryOrdersListSuccess(response.body());
          Log.i("getResponse", "response");
        } else {
          try {
            getMvpView().onGetDeliveryOrdersListFailed(response.code(), CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
          } catch (JSONException e) {
            e.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
          } catch (IOException e) {
            e.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
          }
        }
      }
    });
  }

  /**
   * These getters pass settings straight from the preferences helper as strings, with no parsing
   * or default applied here.
   */
  public String getDisableEditSecConsolidatedIndent() {
    return mDataManager.getPreferencesHelper().getDisableEditSecConsolidatedIndent();
  }

  public String getDisablePPMPrice() {
    return mDataManager.getPreferencesHelper().getDisablePPMPrice();
  }

  public String getEnableCaptureIndentsLocation() {
    return mDataManager.getPreferencesHelper().getEnableCaptureIndentsLocation();
  }

  public String getEnableGeoFenceInDms() {
    return mDataManager.getPreferencesHelper().getEnableGeoFenceInDms();
  }

  public String getEnableITCDashboardDetails() {
    return mDataManager.getPreferencesHelper().getEnableITCDashboardDetails();
  }

  public String getEnableLtrsDisplay() {
    return mDataManager.getPreferencesHelper().getEnableLtrsDisplay();
  }

  public String getEnabledSecondaryConsolidatedIndet() {
    return mDataManager.getPreferencesHelper().getEnabledSecondaryConsolidateIndent();
  }

  public String getFacilityId() {
    return mDataManager.getPreferencesHelper().getFacilityId();
  }

  public String getGeoFenceRadius() {
    return mDataManager.getPreferencesHelper().getGeoFenceRadius();
  }

  public String getIsCartCustomer(){
    return mDataManager.getPreferencesHelper().getCartCustomer();
  }

  public String getLastWeekIndentCount() {
    return mDataManager.getPreferencesHelper().getLastWeekIndentCount();
  }

  public void getOrdersListingInMarketSummary(Context context, String fromDate, String toDate, String orderID) {
    // Uses onAPICallStarted with R.string.loading rather than the subscription start callback. Its
    // failures go to onError or onSettingOrdersFailure, not to onSubscriptionsError.
    getMvpView().onAPICallStarted(R.string.loading);

    Call<MarketDistributorData> marketOrdersInMarketSummary = mDataManager.getOrdersListingInMarketSummary(fromDate, toDate, orderID);
    marketOrdersInMarketSummary.enqueue(new Callback<MarketDistributorData>() {
      @Override
      public void onFailure(Call<MarketDistributorData> call, Throwable t) {
        // A network failure goes through CommonUtils.parseAPIExceptionMessage, where the other
        // requests pass getLocalizedMessage to onSubscriptionsError.
        getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
      }

      @Override
      public void onResponse(Call<MarketDistributorData> call, Response<MarketDistributorData> response) {

        if (response.isSuccessful() && response.body()!=null)
          getMvpView().onFetchingOrdersListSuccess(response.body());
        else {
          try {
            // onSettingOrdersFailure receives only the parsed message, without the status code.
            getMvpView().onSettingOrdersFailure(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
          } catch (JSONException e) {
            e.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
          } catch (IOException e) {
            e.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
          }
        }
      }
    });
  }

  public String getPPMDisableEditIndentButton() {
    return mDataManager.getPreferencesHelper().getPPMDisableIndentEditButton();
  }

  /**
   * Reads the party id from DataManager directly, not from the preferences helper.
   */
  public String getPartyId() {
    return mDataManager.getPartyId();
  }

  public void getPreviousDayRetailerIndentDetails(String routeId, String shiftId, String previousDayDate, String partyId) {
    getMvpView().onSubscriptionsAPICallStarted(R.string.dialog_message_loading_retailer_indents);

    // The fourth argument is fixed to an empty string. The same DataManager call serves
    // getTomorrowRetailerIndentDetails, which differs only in the date it passes.
    Call<RetailerIndentDetailsResponse> daywiseRetailerIndentDetailsApiCall= mDataManager.getDaywiseRetailerIndentDetails(routeId, shiftId, previousDayDate,"",partyId);
    daywiseRetailerIndentDetailsApiCall.enqueue(new Callback<RetailerIndentDetailsResponse>() {
      @Override
      public void onFailure(Call<RetailerIndentDetailsResponse> call, Throwable t) {
        getMvpView().onSubscriptionsError(t.getLocalizedMessage());
      }

      @Override
      public void onResponse(Call<RetailerIndentDetailsResponse> call, Response<RetailerIndentDetailsResponse> response) {
        if (response.body() != null && response.body().getRetailerDayWiseIntentDetails() != null) {
          getMvpView().onGetPreviousDayRetailerIndentDetailsSuccess(response.body());
        } else {
          handlePreviousDayIndentFailure(response);
        }
      }
    });
  }

  public String getShiftNameMorningEvening() {
    return mDataManager.getPreferencesHelper().getShiftTypeMorningEvening();
  }

  /**
   * The success result is delivered as "today" details. If the body or the details are null, or
   * the network call fails, the view is told through onSubscriptionsError.
   */
  public void getTomorrowRetailerIndentDetails(String routeId, String shiftId, String tomorowDate,String partyId) {
    getMvpView().onSubscriptionsAPICallStarted(R.string.dialog_message_loading_retailer_indents);

    Call<RetailerIndentDetailsResponse> daywiseRetailerIndentDetailsAPICall = mDataManager.getDaywiseRetailerIndentDetails(routeId, shiftId, tomorowDate,"",partyId);
    daywiseRetailerIndentDetailsAPICall.enqueue(new Callback<RetailerIndentDetailsResponse>() {
      @Override
      public void onFailure(Call<RetailerIndentDetailsResponse> call, Throwable t) {
        getMvpView().onSubscriptionsError(t.getLocalizedMessage());
      }

      @Override
      public void onResponse(Call<RetailerIndentDetailsResponse> call, Response<RetailerIndentDetailsResponse> response) {
        if (response.body() != null && response.body().getRetailerDayWiseIntentDetails() != null) {
          getMvpView().onGetTodayRetailerIndentDetailsSuccess(response.body());
        } else {
          // Unlike the previous-day request, no error body is parsed here; only the HTTP status
          // message is reported.
          getMvpView().onSubscriptionsError(response.message());
        }
      }
    });
  }

  public String getViewOrderRemarks() {
    return mDataManager.getPreferencesHelper().getViewOrderRemarks();
  }

  /**
   * Failure handler for changeSupplierProductSubscription. Its exception branches pass
   * e.toString() to onError, where the other handlers use CommonUtils.parseAPIExceptionMessage.
   */
  void onAPICallFailure(Response<Object> response) {
    if (response.errorBody() == null) {
      getMvpView().onSubscriptionsError(response.message());
      return;
    }
    try {
      getMvpView().onChangeSupplierProductSubscriptionFailed(response.code(), CommonUtils.parseAPIErrorResponse(response.errorBody().string()));
    } catch (JSONException e) {
      e.printStackTrace();
      getMvpView().onError(e.toString());
    } catch (IOException e) {
      e.printStackTrace();
      getMvpView().onError(e.toString());
    }
  }

  /**
   * Writes the value through the preferences helper exactly as given.
   */
  public void setEnableLtrConvrsInSubscrption(String enableLtrConvrsInSubscrption) {
    mDataManager.getPreferencesHelper().setEnableLtrConvrsInSubscrption(enableLtrConvrsInSubscrption);
  }
}
