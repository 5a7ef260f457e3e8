/*
 * Drives the supplier list screen by loading the local supplier list and the remote supplier
 * permissions through DataManager and passing each result or error to the attached
 * SupplierListMVPView. Both loads run on the io scheduler and deliver on the main thread. Each
 * load keeps its Subscription in a field, so a repeat call cancels the previous load and
 * detachView cancels both. expireAuthenticationToken makes a Retrofit call and sends unsuccessful
 * or bodiless responses through onAPICallFailure. The other methods read or write session and
 * preference values.
 */
package in.dorravel.suprabhat.ui.supplierlist;

import android.content.SharedPreferences;

import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.data.model.DisableFeatureDetails;
import in.dorravel.suprabhat.data.model.ProfileDetails;
import in.dorravel.suprabhat.data.model.SupplierDetail;
import in.dorravel.suprabhat.injection.ConfigPersistent;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;
import in.dorravel.suprabhat.util.RxUtil;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@ConfigPersistent
public class SupplierListPresenter
        extends BasePresenter<SupplierListMVPView>
{

    /**
     * The source of all data, passed to the constructor. mPreferencesHelper is set by field
     * injection only after construction, so it is still null inside the constructor.
     */
    private final DataManager mDataManager;
    /**
     * Each of these two subscriptions is replaced on every load call and cancelled in detachView.
     */
    private Subscription mSyncDataSubscription;
    private Subscription mLocalDataSubscription;
    @Inject
    PreferencesHelper mPreferencesHelper;
    private final String PREF_CUSTOMER_RETAILER_ID = "pref_customer_retailer_id";
    private SharedPreferences mpref;

    @Inject
    public SupplierListPresenter(DataManager dataManager)
    {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(
            SupplierListMVPView mvpView
                          )
    {
        super.attachView(mvpView);

    }

    void fetchLocalSupplierList()
    {
        // A view must be attached before a load starts, because the result callbacks call
        // getMvpView().
        checkViewAttached();
        // Cancelling the earlier local load first means only the latest call can deliver a list to
        // the view.
        RxUtil.unsubscribe(mLocalDataSubscription);
        mLocalDataSubscription = mDataManager
                .getLocalSupplierList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<SupplierDetail>>()
                {
                    @Override
                    public void onCompleted()
                    {
                        Timber.i("getLocalSupplierListOfRetailer - onCompleted");
                    }

                    @Override
                    public void onError(
                            Throwable e
                                       )
                    {
                        Timber.i("getLocalSupplierListOfRetailer - error");
                        getMvpView().onError(e);
                    }

                    @Override
                    public void onNext(
                            List<SupplierDetail> supplierDetailList
                                      )
                    {
                        Timber.i("getLocalSupplierListOfRetailer - completed");
                        getMvpView().onGetLocalSupplierListOfRetailerSuccess(supplierDetailList);
                    }
                });

    }

    public void clearSupplierCatalog()
    {
        mDataManager.clearCatalogListFromDatabase();
    }

    @Override
    public void detachView()
    {
        super.detachView();
        // Unsubscribing after detach keeps a late result from reaching callbacks that call
        // getMvpView().
        if (mLocalDataSubscription != null)
        {
            mLocalDataSubscription.unsubscribe();
        }
        if (mSyncDataSubscription != null)
        {
            mSyncDataSubscription.unsubscribe();
        }
    }

    public void expireAuthenticationToken()
    {
        // The view is told that a request is starting before the call is queued. The outcome
        // arrives later through onError, onExpireAuthenticationFailed or
        // onExpireAuthenticationSuccessful.
        getMvpView().onAPICallStarted();
        mDataManager.expireAuthenticationToken().enqueue(new Callback<Object>()
        {
            @Override
            public void onFailure(
                    Call<Object> call, Throwable t
                                 )
            {
                t.printStackTrace();
                Timber.i("onFailure :  getLocalizedMessage:" + t.getLocalizedMessage());

                getMvpView()
                        .onError(t);
            }

            @Override
            public void onResponse(
                    Call<Object> call, Response<Object> response
                                  )
            {
                // Any non-2xx code counts as a failure, and so does a 2xx response with an empty
                // body.
                if (!response.isSuccessful() || response.body() == null)
                {
                    onAPICallFailure(response);
                }
                else
                {
                    getMvpView()
                            .onExpireAuthenticationSuccessful();
                }
            }
        });
    }

    public String getDefaultUrlForImages()
    {
        // The getters below read through DataManager on each call; this class caches none of the
        // values.
        return mDataManager.getPreferencesHelper().getEndPointUrlForImages();
    }

    public String getIsCartCustomer()
    {
        return mDataManager.getPreferencesHelper().getCartCustomer();
    }

    public String getLastWeekIndentCount()
    {
        return mDataManager.getPreferencesHelper().getLastWeekIndentCount();
    }

    public String getMultipleSuppliers()
    {
        return mDataManager.getPreferencesHelper()
                .getMultipleSuppliers();
    }

    public String getPartyId()
    {
        return mDataManager.getPartyId();
    }

    public String getPartyName()
    {
        return mDataManager.getUserName();
    }

    public void getSupplierDetails()
    {
        checkViewAttached();
        // This uses the same cancel-then-resubscribe pattern as the local load, so at most one
        // permission sync is active.
        RxUtil.unsubscribe(mSyncDataSubscription);
        mSyncDataSubscription = mDataManager.getMobilePermissions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ProfileDetails>()
                {
                    @Override
                    public void onCompleted()
                    {
                        Timber.i("syncConsumerWiseBalancesList - completed");

                    }

                    @Override
                    public void onError(
                            Throwable e
                                       )
                    {
                        Timber.i("syncConsumerWiseBalancesList - error");
                        e.printStackTrace();

                        getMvpView().onError(e);
                    }

                    @Override
                    public void onNext(
                            ProfileDetails profileDetails
                                      )
                    {
                        Timber.i("syncConsumerWiseBalancesList - on next");
                        // The permissions arrive wrapped in ProfileDetails, and only its supplier
                        // permission list reaches the view. A null ProfileDetails is dropped
                        // without any callback.
                        if (profileDetails != null)
                        {
                            getMvpView().onSyncSupplierListOfRetailerSuccess(profileDetails.getSupplierPermissionResponseList());
                        }
                    }
                });

    }

    public String getSupplierId()
    {
        return mDataManager.getSupplierId();
    }

    /**
     * Passes the HTTP status code and the message parsed from the error body. If reading or
     * parsing the body throws a JSON or IO exception, the view gets onError instead, so it still
     * learns that the call failed.
     */
    void onAPICallFailure(
            Response<Object> response
                         )
    {
        try
        {
            getMvpView().onExpireAuthenticationFailed(response.code(), CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            getMvpView()
                    .onError(e);
        }
        catch (IOException e)
        {
            e.printStackTrace();
            getMvpView()
                    .onError(e);
        }
    }

    public void setAgentRole(
            int role
                            )
    {
        mDataManager.setRole(role);
    }

    public void setCartCustomer(
            String customerName
                               )
    {
        mDataManager.getPreferencesHelper()
                .setCartCustomer(customerName);
    }

    public void setEnableStockCaptureForMuiltiSupplier(
            String flag_enable_stock_capture_for_multisupplier
                                                      )
    {
        // This writes through the field-injected helper, so it needs injection to have run.
        // setCartCustomer and the getters go through DataManager.getPreferencesHelper() instead.
        mPreferencesHelper.setENABLE_STOCK_CAPTURE_FOR_MULTISUPPLIER(flag_enable_stock_capture_for_multisupplier);
    }

    public void setLastWeekIndentCount(
            String lastWeekIndentCount
                                      )
    {
        mPreferencesHelper.setLastWeekIndentCount(lastWeekIndentCount);
    }

    public void setMultiSupplierPermissions(
            List<DisableFeatureDetails> disableFeatureDetailsList
                                           )
    {
        mPreferencesHelper.setMultiSupplierPermissions(disableFeatureDetailsList);
    }

    public void setPPMDisableIndentEditButton(
            String ppmDisableIndentEditButton
                                             )
    {
        mDataManager.getPreferencesHelper()
                .setPPMDisableIndentEditButton("");
    }

    public void setShowCreditBalancePopupForSupplier(
            String showCreditBalancePopupForSupplier
                                                    )
    {
        mDataManager.getPreferencesHelper()
                .setShowCreditBalancePopupForSupplier("");
    }

    public void updateScreenPermission(
            String screenPermission
                                      )
    {
        mDataManager.updateScreenPerm(screenPermission);
    }

    public void updateSupplierId(
            String value
                                )
    {
        // These update methods pass the chosen supplier's id, logo path, S3 logo URL and name
        // straight to DataManager without keeping them here.
        mDataManager.updateSupplierId(value);
    }

    public void updateSupplierLogo(
            String supplierLogo
                                  )
    {
        mDataManager.updateSupplierLogo(supplierLogo);
    }

    public void updateSupplierLogoS3Url(
            String value
                                       )
    {
        mDataManager.updateSupplierLogoS3Url(value);
    }

    public void updateSupplierName(
            String supplierName
                                  )
    {
        mDataManager.updateSupplierName(supplierName);
    }
}
