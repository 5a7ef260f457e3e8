/*
 * Loads the product-wise and the region-wise sales reports for a supply date and area through
 * DataManager's Retrofit calls, and reports each outcome to the attached
 * ProductWiseSalesReportMvpView. Each request first asks the view to show a loading message, then
 * enqueues the call. A reply with a body goes to the matching success callback. An unsuccessful or
 * bodiless reply goes through onAPICallFailure, and a transport failure goes to onError with the
 * throwable's message. Both report methods call getMvpView() before enqueueing and again in the
 * callbacks, so they rely on a view being attached at both moments.
 */
package in.dorravel.suprabhat.ui.BVM;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.SalesRegionWiseReportResponse;
import in.dorravel.suprabhat.data.model.SalesReportResponse;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Loads the sales reports for a date and area: product-wise (ProductWiseSalesReport) and the
 * region-wise sale or indent hierarchy (BVMSalesHierarchyRegionWise).
 */
public class ProductWiseSalesReportPresenter extends BasePresenter<ProductWiseSalesReportMvpView> {

    /**
     * Source of the report calls and of the preferences; set once by injection and never replaced.
     */
    private final DataManager mDataManager;

    @Inject
    public ProductWiseSalesReportPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(ProductWiseSalesReportMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Reads the stored theme colour from preferences; no network call is made.
     */
    public String getAppThemeColorCode() {
        return mDataManager.getPreferencesHelper().getAppThemeColorCode();
    }

    /**
     * Product-wise sales of the current day, the last day and the last week, split by shift.
     */
    public void getSalesReport(String supplyDate, String areaId) {
        // Passes a string resource id, not text, so the view resolves the loading message itself.
        getMvpView().onAPICallStarted(R.string.dialog_message_loading_data);
        mDataManager.getSalesReportResponse(supplyDate, areaId).enqueue(new Callback<SalesReportResponse>() {
            @Override
            public void onResponse(Call<SalesReportResponse> call, Response<SalesReportResponse> response) {
                // A successful status with a null body is treated as a failure. Retrofit gives no
                // errorBody for a successful status, so that case ends in onError with the reply's
                // status message.
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onGetSalesReportSuccess(response.body());
                } else {
                    onAPICallFailure(response);
                }
            }

            @Override
            public void onFailure(Call<SalesReportResponse> call, Throwable t) {
                // Reached when no HTTP reply was obtained, for example when there is no network,
                // so there is no status code to report.
                Timber.i("onFailure :  getLocalizedMessage:" + t.getLocalizedMessage());
                getMvpView().onError(t.getLocalizedMessage());
            }
        });
    }

    /**
     * The region-wise report: the sale hierarchy, or the indent hierarchy when indentReport is
     * true.
     */
    public void getRegionWiseReport(String supplyDate, String areaId, boolean indentReport) {
        getMvpView().onAPICallStarted(R.string.dialog_message_loading_data);
        // Both endpoints return the same response type, so indentReport only picks the call and
        // one callback serves both.
        Call<SalesRegionWiseReportResponse> call = indentReport
                ? mDataManager.getIndentsHierarchyReport(supplyDate, areaId)
                : mDataManager.getSalesReportRegionWise(supplyDate, areaId);
        call.enqueue(new Callback<SalesRegionWiseReportResponse>() {
            @Override
            public void onResponse(Call<SalesRegionWiseReportResponse> call, Response<SalesRegionWiseReportResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onGetRegionWiseSalesReportSuccess(response.body());
                } else {
                    // Failures of the region-wise report also reach the view through
                    // onGetSalesReportFailed, not through a separate callback.
                    onAPICallFailure(response);
                }
            }

            @Override
            public void onFailure(Call<SalesRegionWiseReportResponse> call, Throwable t) {
                Timber.i("onFailure :  getLocalizedMessage:" + t.getLocalizedMessage());
                getMvpView().onError(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Turns an unsuccessful reply into a status code plus parsed message, or an onError message
     * when the body cannot be read or parsed.
     */
    void onAPICallFailure(Response<?> response) {
        // Without an error body there is nothing to parse, so the HTTP status message is passed
        // on.
        if (response.errorBody() == null) {
            getMvpView().onError(response.message());
            return;
        }
        try {
            // For example, a 401 reply with a JSON error body becomes onGetSalesReportFailed(401,
            // parsed message). string() consumes the error body, so it can be read only this once.
            getMvpView().onGetSalesReportFailed(response.code(), CommonUtils.parseAPIErrorResponse(response.errorBody().string()));
        } catch (JSONException e) {
            e.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
        } catch (IOException e) {
            e.printStackTrace();
            getMvpView().onError(CommonUtils.parseAPIExceptionMessage(e));
        }
    }
}
