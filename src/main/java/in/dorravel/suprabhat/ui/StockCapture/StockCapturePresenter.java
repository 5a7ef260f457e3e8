/*
 * Fetches and submits stock capture data in two groupings, category-wise and SKU-wise, through
 * DataManager and reports the outcome to the attached StockcaptureMVPView. Each request method
 * first tells the view a call started and then enqueues an asynchronous Retrofit call. A
 * successful response with a body goes to a success callback, any other response goes to the
 * matching failure callback, and a transport error goes to onError with a parsed message. The
 * overloads that take a product list report through the "Store" callbacks, and the ones without it
 * report through the plain fetch callbacks. A view must be attached before any request method is
 * called, because the start notice is sent without a null check.
 */
package in.dorravel.suprabhat.ui.StockCapture;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.injection.ConfigPersistent;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the presenter across configuration changes; callbacks report through whatever view is
 * attached when the response arrives, and are dropped when none is.
 */
@ConfigPersistent
public class StockCapturePresenter extends BasePresenter<StockcaptureMVPView> {

    /**
     * Single source for both the network calls and the preference reads below.
     */
    private final DataManager mDataManager;


    /**
     * Injected by Dagger; see StockCapturePresenter_Factory.
     */
    @Inject
    public StockCapturePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(StockcaptureMVPView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Category-wise fetch for the given date and from/to values; the result reaches
     * getStockCategoryProductSuccess or getStockCategoryProductFailed.
     */
    public void getStockCaptureCategiryWise(String date,String from,String to)
    {
        getMvpView().onAPICallStarted(R.string.dialog_message_adding_customer);
        mDataManager.getStockCaptureCategoryWise(date,from,to).enqueue(new Callback<StockproductDetailsList>() {
            @Override
            public void onResponse(Call<StockproductDetailsList> call, Response<StockproductDetailsList> response) {
                // The view can detach while the call is in flight, so the callback rechecks it
                // before use.
                if (getMvpView() == null) return;
                // isSuccessful is true only for HTTP 200–299, so a 500 goes to the failure
                // callback, and so does a 2xx with a null body, such as a 204.
                if (response.isSuccessful()&&response.body()!=null){
                    getMvpView().getStockCategoryProductSuccess(response.body());
                }else {
                    getMvpView().getStockCategoryProductFailed();
                }
            }

            @Override
            public void onFailure(Call<StockproductDetailsList> call, Throwable t) {
                if (getMvpView() == null) return;
                // Only transport or conversion errors reach this point; HTTP error codes are
                // handled in onResponse.
                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
            }
        });

    }
    /**
     * SKU-wise counterpart of the category fetch, reporting through getStockSKUProductSuccess or
     * getStockSKUProductFailed.
     */
    public void getStockCaptureSKUWise( String date,String from,String to)
    {
        getMvpView().onAPICallStarted(R.string.dialog_message_adding_customer);
        this.mDataManager.getStockCaptureSKUWise(date,from,to).enqueue(new Callback<SkuWiseProductDetails>() {
            @Override
            public void onResponse(Call<SkuWiseProductDetails> call, Response<SkuWiseProductDetails> response) {
                if (getMvpView() == null) return;
                if (response.isSuccessful()&&response.body()!=null){
                    getMvpView().getStockSKUProductSuccess(response.body());
                }else {
                    getMvpView().getStockSKUProductFailed();
                }
            }

            @Override
            public void onFailure(Call<SkuWiseProductDetails> call, Throwable t) {
                if (getMvpView() == null) return;
                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
            }
        });

    }
    /**
     * Sends the captured category list along with date, from and to, and reports through the Store
     * callbacks so the view can tell a submit from a fetch.
     */
    public void getStockCaptureCategiryWise(String date,String from,String to,List<ProductDetailsList> productDetailsListList)
    {
        getMvpView().onAPICallStarted(R.string.dialog_message_adding_customer);
        mDataManager.getStockCaptureCategoryWise(date,from,to,productDetailsListList).enqueue(new Callback<StockproductDetailsList>() {
            @Override
            public void onResponse(Call<StockproductDetailsList> call, Response<StockproductDetailsList> response) {
                if (getMvpView() == null) return;
                if (response.isSuccessful()&&response.body()!=null){
                    getMvpView().getStockCategoryProductStoreSuccess(response.body());
                }else {
                    getMvpView().getStockCategoryProductStoreFailed();
                }
            }

            @Override
            public void onFailure(Call<StockproductDetailsList> call, Throwable t) {
                if (getMvpView() == null) return;
                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
            }
        });

    }
    /**
     * SKU-wise submit; same flow as the category submit, reporting through
     * getStockSKUProductStoreSuccess or getStockSKUProductStoreFailed.
     */
    public void getStockCaptureSKUWise( String date,String from,String to,List<ProductDetailsListSku> productDetailsList)
    {
        getMvpView().onAPICallStarted(R.string.dialog_message_adding_customer);
        this.mDataManager.getStockCaptureSKUWise(date,from,to,productDetailsList).enqueue(new Callback<SkuWiseProductDetails>() {
            @Override
            public void onResponse(Call<SkuWiseProductDetails> call, Response<SkuWiseProductDetails> response) {
                if (getMvpView() == null) return;
                if (response.isSuccessful()&&response.body()!=null){
                    getMvpView().getStockSKUProductStoreSuccess(response.body());
                }else {
                    getMvpView().getStockSKUProductStoreFailed();
                }
            }

            @Override
            public void onFailure(Call<SkuWiseProductDetails> call, Throwable t) {
                if (getMvpView() == null) return;
                getMvpView().onError(CommonUtils.parseAPIExceptionMessage(t));
            }
        });

    }
    /**
     * Reads the stored value synchronously from preferences and passes it through unchanged; the
     * three getters below do the same for their flags.
     */
    public String getAppThemeColorCode() {
        return mDataManager.getPreferencesHelper().getAppThemeColorCode();
    }

    public String getEnableStockCapture() {
        return mDataManager.getPreferencesHelper().getEnableStockCapture();
    }
    public String getEnableBilledOutlets() {
        return mDataManager.getPreferencesHelper().getEnabledBilledOutlets();
    }

    public String getIsFreshDairyUser() {
        return mDataManager.getPreferencesHelper().getIsFreshDairyUser();
    }
}
