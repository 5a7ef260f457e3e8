/*
 * Loads and changes a facility's cart for an attached view, and hands the view settings read
 * through the DataManager. Most network methods first tell the view a call has started, then
 * enqueue an asynchronous Retrofit call on the DataManager and send the result to a matching
 * success or failure method on the view. A non-successful response, or one with a null body, has
 * its error body turned into a message. If that parsing throws, the exception's text is sent
 * instead. Because getMvpView() is called both before enqueueing and inside the callbacks, a view
 * must be attached when a call starts and when its response arrives.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.CartUserData;
import in.dorravel.suprabhat.data.model.ModelForCartIndividualProduct;
import in.dorravel.suprabhat.data.model.ModelForCartProducts;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartProductsCatalogPresenter extends BasePresenter<CartProductsCatalogMvpView> {

    /**
     * The only dependency. It serves the remote cart calls and the preferences helper, and is set
     * once in the constructor.
     */
    private final DataManager mDataManager;

    @Inject
    public CartProductsCatalogPresenter(DataManager dataManager) {
        mDataManager = dataManager;

    }

    /**
     * Both lifecycle overrides only delegate to BasePresenter, which supplies the view that
     * getMvpView() returns.
     */
    @Override
    public void attachView(CartProductsCatalogMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Uses the no-argument onAPICallStarted rather than a message variant. A successful body goes
     * to onLoadingOfCartProducts unchanged.
     */
    public void getCartProductsCatalog(String facilityId) {
        getMvpView().onAPICallStarted();
        mDataManager.getCartProductsCatalog(facilityId).enqueue(new Callback<ModelForCartProducts>() {
            @Override
            public void onResponse(Call<ModelForCartProducts> call, retrofit2.Response<ModelForCartProducts> response) {
                // A 2xx response whose body is null is also treated as a failure and goes through
                // the same error-body parsing as an HTTP error.
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onLoadingOfCartProducts(response.body());
                } else {
                    try {
                        // JSONException covers an error body that doesn't parse as the expected
                        // JSON. IOException covers an error body that can't be read. In both cases
                        // the view receives the exception's toString(), which starts with the
                        // exception class name.
                        getMvpView().onFailOfCartProducts(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                        getMvpView().onFailOfCartProducts(e1.toString());
                    } catch (IOException e1) {
                        e1.printStackTrace();
                        getMvpView().onFailOfCartProducts(e1.toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<ModelForCartProducts> call, Throwable t) {
                // Reached when no HTTP response arrived at all, such as a connection failure.
                // getLocalizedMessage() may be null, and that null is passed on to the view.
                getMvpView().onFailOfCartProducts(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Clears the cart for a user and facility without calling onAPICallStarted. Success reports
     * through onClearingOfProductsInCart, the same view method used by
     * clearCartProductsTemporarilyInRemote.
     */
    public void clearTheCart(String userId, String facilityId) {
        mDataManager.clearTheCart(userId, facilityId).enqueue(new Callback<CartUserData>() {
            @Override
            public void onResponse(Call<CartUserData> call, retrofit2.Response<CartUserData> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onClearingOfProductsInCart();
                } else {
                    try {
                        getMvpView().onFailOfClearingOfProductsInCart(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                        getMvpView().onFailOfClearingOfProductsInCart(e1.toString());
                    } catch (IOException e1) {
                        e1.printStackTrace();
                        getMvpView().onFailOfClearingOfProductsInCart(e1.toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<CartUserData> call, Throwable t) {
                getMvpView().onFailOfClearingOfProductsInCart(t.getLocalizedMessage());
            }

        });
    }

    /**
     * Re-fetches the cart listing with an "Updating cart..." message. Results go to the "updated"
     * view methods, which are separate from the initial catalog load, so the view can tell the two
     * loads apart.
     */
    public void getCartProductsListing(String facilityId) {

        getMvpView().onAPICallStarted("Updating cart...");

        mDataManager.getCartProductsListing(facilityId).enqueue(new Callback<ModelForCartProducts>() {

            @Override
            public void onResponse(Call<ModelForCartProducts> call, retrofit2.Response<ModelForCartProducts> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onLoadingOfUpdatedCartProducts(response.body());
                } else {
                    try {
                        getMvpView().onFailOfLoadingUpdatedCartProducts(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                        getMvpView().onFailOfLoadingUpdatedCartProducts(e1.toString());
                    } catch (IOException e1) {
                        e1.printStackTrace();
                        getMvpView().onFailOfLoadingUpdatedCartProducts(e1.toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<ModelForCartProducts> call, Throwable t) {
                getMvpView().onFailOfLoadingUpdatedCartProducts(t.getLocalizedMessage());
            }
        });
    }

    /**
     * showProgress decides whether the view is told a call started. Every outcome callback also
     * passes it back unchanged, so the view can tell a silent store from one that showed progress.
     */
    public void storeCartProductsTemporarilyInRemote(String userId, ArrayList<ModelForCartIndividualProduct> modelForCartIndividualProductsList, String facilityId, boolean showProgress) {
        if (showProgress)
            getMvpView().onAPICallStarted("Adding to cart...");
        mDataManager.storeCartProductsTemporarilyInRemote(userId, modelForCartIndividualProductsList, facilityId).enqueue(new Callback<CartUserData>() {

            @Override
            public void onResponse(Call<CartUserData> call, Response<CartUserData> response) {
                if (response.isSuccessful() && response.body() != null) {

                    getMvpView().onSendingOfProductsToCart(response.body(), showProgress);
                } else {
                    try {
                        getMvpView().onFailOfSendingProductsToCart(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)), showProgress);
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                        getMvpView().onFailOfSendingProductsToCart(e1.toString(), showProgress);
                    } catch (IOException e1) {
                        e1.printStackTrace();
                        getMvpView().onFailOfSendingProductsToCart(e1.toString(), showProgress);
                    }
                }
            }

            @Override
            public void onFailure(Call<CartUserData> call, Throwable t) {
                getMvpView().onFailOfSendingProductsToCart(t.getLocalizedMessage(), showProgress);
            }
        });
    }

    /**
     * Sends the caller's list through the same store endpoint as
     * storeCartProductsTemporarilyInRemote, always with a "Clearing cart..." message. Results go
     * to the clearing view methods instead of the sending ones.
     */
    public void clearCartProductsTemporarilyInRemote(String userId, ArrayList<ModelForCartIndividualProduct> modelForCartIndividualProductsList, String facilityId) {

        getMvpView().onAPICallStarted("Clearing cart...");
        mDataManager.storeCartProductsTemporarilyInRemote(userId, modelForCartIndividualProductsList, facilityId).enqueue(new Callback<CartUserData>() {

            @Override
            public void onResponse(Call<CartUserData> call, Response<CartUserData> response) {
                if (response.isSuccessful() && response.body() != null) {

                    getMvpView().onClearingOfProductsInCart();
                } else {
                    try {
                        getMvpView().onFailOfClearingOfProductsInCart(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                        getMvpView().onFailOfClearingOfProductsInCart(e1.toString());
                    } catch (IOException e1) {
                        e1.printStackTrace();
                        getMvpView().onFailOfClearingOfProductsInCart(e1.toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<CartUserData> call, Throwable t) {
                getMvpView().onFailOfClearingOfProductsInCart(t.getLocalizedMessage());
            }
        });
    }

    /**
     * The response body is typed Object, and only its presence is checked, so its content is
     * ignored. successMsg comes from the caller and is passed back on success.
     */
    public void editTheCart(String userLoginId, List<ModelForCartIndividualProduct> products, final String successMsg) {
        getMvpView().onAPICallStarted("Modifying the cart...");
        mDataManager.editTheCart(userLoginId, products, "").enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onEditCartSuccess(successMsg);
                } else {
                    try {
                        getMvpView().onEditCartFailure(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                        getMvpView().onEditCartFailure(e1.toString());
                    } catch (IOException e1) {
                        e1.printStackTrace();
                        getMvpView().onEditCartFailure(e1.toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                getMvpView().onEditCartFailure(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Updates the payment mode locally through the DataManager. No network callback or view method
     * is involved.
     */
    public void setPaymentMode(String paymentMode) {
        mDataManager.updatePaymentMode(paymentMode);
    }

    /**
     * This getter and the ones below read straight from the preferences helper on each call, with
     * no caching in the presenter.
     */
    public String getPricewithGSTforCart() {
        return mDataManager.getPreferencesHelper().getPricewithGSTforCart();
    }

    public String getEnableITCDashboardDetails() {
        return mDataManager.getPreferencesHelper().getEnableITCDashboardDetails();
    }

    public String getCurrenySymbolCode() {
        return mDataManager.getPreferencesHelper().getCurrenySymbolCode();
    }

    public String getDefaultUrlForImages(){
        return mDataManager.getPreferencesHelper().getEndPointUrlForImages();
    }

    public String getMultiSupplierFacilityId() {
        return mDataManager.getPreferencesHelper().getMultiSupplierFacilityId();
    }

}
