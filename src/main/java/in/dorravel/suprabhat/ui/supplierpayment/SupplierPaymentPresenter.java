/*
 * Loads the retailer's locally stored supplier list and submits a payment to one supplier,
 * reporting each outcome to an attached SupplierPaymentMVPView. The list is read through an RxJava
 * subscription that is held in a field, so a new load or a view detach can cancel it. The payment
 * goes through a Retrofit call whose callback picks the view method from the response. The
 * remaining methods return stored preference values for the screen.
 */
package in.dorravel.suprabhat.ui.supplierpayment;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.SupplierDetail;
import in.dorravel.suprabhat.injection.ConfigPersistent;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.RxUtil;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@ConfigPersistent
public class SupplierPaymentPresenter extends BasePresenter<SupplierPaymentMVPView> {

    private final DataManager mDataManager;
    /**
     * The only live subscription for the supplier list; it is replaced on each load and cancelled
     * on detach.
     */
    private Subscription mSupplierDataSubscription;

    @Inject
    public SupplierPaymentPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * Runs the base-class view check first, because the results are delivered straight to
     * getMvpView().
     */
    void loadLocalSupplierList() {
        checkViewAttached();
        // Cancels any earlier load, so a repeated call cannot deliver two lists to the view.
        RxUtil.unsubscribe(mSupplierDataSubscription);
        mSupplierDataSubscription = mDataManager.getLocalSupplierList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<SupplierDetail>>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("getLocalSupplierListOfRetailer - onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.i("getLocalSupplierListOfRetailer - error");
                        getMvpView().onError(e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(List<SupplierDetail> supplierDetails) {
                        Timber.i("getLocalSupplierListOfRetailer - onNext");
                        // A null or empty list is reported as a failure with the no-suppliers
                        // message, so the success path always receives at least one supplier.
                        if (supplierDetails == null || supplierDetails.size() == 0)
                            getMvpView().onGetSupplierListFailed(R.string.error_message_no_suppliers);
                        else
                            getMvpView().onGetLocalSupplierListSuccess(supplierDetails);
                    }
                });
    }

    @Override
    public void attachView(SupplierPaymentMVPView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Stops a pending load from calling back into a view that is no longer attached.
        if (mSupplierDataSubscription != null) mSupplierDataSubscription.unsubscribe();
    }

    public String getAtomProductId() {
        return mDataManager.getPreferencesHelper().getAtomProductId();
    }

    public String getNeftAccNum() {
        return mDataManager.getPreferencesHelper().getNEFT_AXIS_RTGS_NUM();
    }

    public String getNeftIfscCode() {
        return mDataManager.getPreferencesHelper().getNEFT_IFSC_CODE();
    }

    public String getRetailedIdOfCustomer(){
        return mDataManager.getPreferencesHelper().getRetailedIdOfCustomer();
    }

    public void makePaymentToSupplier(String userName, String supplierId,
                                      String supplierName, String amount, String paymentPurpose) {
        // The view is told the call started before it is queued, so a progress message can show
        // while the request is pending.
        getMvpView().onAPICallStarted(R.string.dialog_message_make_payment);
        mDataManager.makePaymentToSupplier(userName, supplierId, supplierName, amount, paymentPurpose)
                .enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        // Success needs both a 2xx status and a non-null body; a 2xx with an empty
                        // body counts as a failure.
                        if (response.isSuccessful() && response.body() != null)
                            getMvpView().onPaymentSuccessful();
                        else
                            getMvpView().onPaymentFailure();
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        // Reached when the call could not complete, such as on a network error,
                        // rather than on an HTTP error status.
                        getMvpView().onError(t.getLocalizedMessage());
                    }
                });
    }
}
