/*
 * Connects the order-prerequisites code to DataManager. Most methods read or write one stored
 * string value through the preferences helper. Two methods start asynchronous Retrofit calls and
 * send the results back to the attached PrerequisitesMvpView: placeOrderPermanentlyInRemote and
 * getDiscountBasedOnAmount. Both follow the same path. They show progress, enqueue the call, and
 * pass the body to the view when the response is 2xx and has a body. Otherwise they turn the error
 * body, a parsing exception or the network failure into a message for the view's failure method.
 * The view is fetched with getMvpView() when the callback runs, not when the call starts.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.CartsDiscountsResponse;
import in.dorravel.suprabhat.data.model.PlaceOrderSubInputsModel;
import in.dorravel.suprabhat.data.model.PlaceOrderTotalInputsModel;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrerequisitesPresenter extends BasePresenter<PrerequisitesMvpView> {

    /**
     * The only dependency, supplied by the constructor. Every method here reads or writes through
     * it, most of them through its preferences helper.
     */
    private final DataManager mDataManager;

    @Inject
    public PrerequisitesPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void detachView() {
        super.detachView();
    }


    /**
     * The getters and setters from here on pass one string straight to or from the preferences
     * helper, with no checks or conversion of their own. The two that use DataManager directly are
     * the exceptions noted below.
     */
    public String getAddAddressProductWise(){
        return mDataManager.getPreferencesHelper().getAddAddressProductWise();
    }

    public String getSelectedAddress(){
        return mDataManager.getPreferencesHelper().getSelectedAddress();
    }

    public String getAtomProductId(){
        return mDataManager.getPreferencesHelper().getAtomProductId();
    }

    public String getIsCartCustomer(){
        return mDataManager.getPreferencesHelper().getCartCustomer();
    }

    public String getUserContactNumber(){
        return mDataManager.getPreferencesHelper().getUserContactNumber();
    }

    public String getCustomerName(){
        return mDataManager.getPreferencesHelper().getCustomerName();
    }

    public String getReceiptPaymentId(){
        return mDataManager.getPreferencesHelper().getReceiptsPaymentId();
    }

    /**
     * Reads from DataManager's own getPaymentMode, whereas setPaymentMode below writes through the
     * preferences helper.
     */
    public String getPaymentMode(){
        return mDataManager.getPaymentMode();
    }

    public String getCurrenySymbolCode(){
        return mDataManager.getPreferencesHelper().getCurrenySymbolCode();
    }

    public String getAddress1(){
        return mDataManager.getPreferencesHelper().getAddress1();
    }

    public void setAddress1(String value){
        mDataManager.getPreferencesHelper().setAddress1(value);
    }

    public String getAddress2(){
        return mDataManager.getPreferencesHelper().getAddress2();
    }

    public void setAddress2(String value){
        mDataManager.getPreferencesHelper().setAddress2(value);
    }

    public void setPaymentMode(String mode){
        mDataManager.getPreferencesHelper().setPaymentMode(mode);
    }

    public void setSelectedAddress(String address){
        mDataManager.getPreferencesHelper().setSelectedAddress(address);
    }


    public String getAddressType(){
        return mDataManager.getPreferencesHelper().getAddressType();
    }

    public void setAddressType(String value){
        mDataManager.getPreferencesHelper().setAddressType(value);
    }

    /**
     * Returns the stored party id under the customer-id name.
     */
    public String getCustomerId(){
        return mDataManager.getPreferencesHelper().getPartyId();
    }

    /**
     * Reads the preferences helper's getRetailedIdOfCustomer. The getRetailedIdOfCustomer method
     * further down gets a value of the same name from DataManager directly.
     */
    public String getSupplierId(){
        return mDataManager.getPreferencesHelper().getRetailedIdOfCustomer();
    }

    public String getMultiSupplierFacilityId(){
        return mDataManager.getPreferencesHelper().getMultiSupplierFacilityId();
    }

    public void setCity(String value){
        mDataManager.getPreferencesHelper().setCity(value);
    }

    public String getCity(){
        return mDataManager.getPreferencesHelper().getCity();
    }

    public void setCustomerName(String name){
        mDataManager.getPreferencesHelper().setCustomerName(name);
    }

    public void setState(String value){
        mDataManager.getPreferencesHelper().setState(value);
    }

    public String getState(){
        return mDataManager.getPreferencesHelper().getState();
    }

    public void setCountry(String value){
        mDataManager.getPreferencesHelper().setCountry(value);
    }

    public String getCountry(){
        return mDataManager.getPreferencesHelper().getCountry();
    }

    public void setPinCode(String value){
        mDataManager.getPreferencesHelper().setPinCode(value);
    }

    public String getPinCode(){
        return mDataManager.getPreferencesHelper().getPinCode();
    }

    /**
     * Returns the value read by getEnableTransportInCart as a string, not a boolean.
     */
    public String getEnableTransporterInCart(){
        return mDataManager.getPreferencesHelper().getEnableTransportInCart();
    }


    public void setDistrict(String value){
        mDataManager.getPreferencesHelper().setDistrict(value);
    }

    public String getDistrict(){
        return mDataManager.getPreferencesHelper().getDistrict();
    }
    public void setLandMark(String value){
        mDataManager.getPreferencesHelper().setLandMark(value);
    }

    public String getLandMark(){
        return mDataManager.getPreferencesHelper().getLandMark();
    }

    public String getHouseNo(){
        return mDataManager.getPreferencesHelper().getHouseNo();
    }

    public void setHouseNo(String value){
        mDataManager.getPreferencesHelper().setHouseNo(value);
    }

    public void setContactNum(String value){
        mDataManager.getPreferencesHelper().setContactNum(value);
    }

    public String getContactNum(){
        return mDataManager.getPreferencesHelper().getContactNum();
    }

    public String getPricewithGSTforCart(){
        return mDataManager.getPreferencesHelper().getPricewithGSTforCart();
    }

    public String getCartOrderValueFromAPI(){
        return mDataManager.getPreferencesHelper().getCartOrderValueFromAPI();
    }

    public String getIsDueAmountCheck(){
        return mDataManager.getPreferencesHelper().getIsDueAmountCheck();
    }
    public String getRetailedIdOfCustomer(){
        return mDataManager.getRetailedIdOfCustomer();
    }

    /**
     * Forwards every argument except isRestaurant to DataManager in the same order; isRestaurant
     * only decides whether a progress message is shown. Exactly one of onPlacingOfOrder or
     * onFailOfPlacingOrder runs for each call.
     */
    public void placeOrderPermanentlyInRemote(String orderId, PlaceOrderTotalInputsModel placeOrderTotalInputsModel, boolean isRestaurant, String facilityId, String partyId, PlaceOrderSubInputsModel transporterModel, String whereToShip, String currencyCode, String placeOrder, String latLongs, String extraInput) {
        // When isRestaurant is false, no onAPICallStarted is sent, so the view gets only the final
        // success or failure call.
        if (isRestaurant)
            getMvpView().onAPICallStarted("Placing order...");
        mDataManager.placeOrderPermanentlyInRemote(orderId, placeOrderTotalInputsModel, facilityId, partyId, transporterModel, whereToShip, currencyCode, placeOrder, latLongs, extraInput)
                .enqueue(new Callback<PlaceOrderTotalInputsModel>() {
                    @Override
                    public void onResponse(Call<PlaceOrderTotalInputsModel> call, Response<PlaceOrderTotalInputsModel> response) {
                        // Success needs both a 2xx status and a parsed body. A 2xx reply with no
                        // body takes the error branch below.
                        if (response.isSuccessful() && response.body() != null) {
                            getMvpView().onPlacingOfOrder(response.body());
                        } else {
                            try {
                                // The raw error body is read into a string and then parsed into a
                                // message. Both steps can throw, and the catches below handle
                                // that.
                                getMvpView().onFailOfPlacingOrder(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                            } catch (JSONException e) {
                                // On a parse error the exception text is sent instead, so the view
                                // still learns that the order failed.
                                e.printStackTrace();
                                getMvpView().onFailOfPlacingOrder(e.toString());
                            } catch (IOException e) {
                                // Reading the error body failed; as above, the exception text is
                                // passed on as the failure message.
                                e.printStackTrace();
                                getMvpView().onFailOfPlacingOrder(e.toString());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PlaceOrderTotalInputsModel> call, Throwable t) {
                        // Runs when no usable HTTP response was received. getLocalizedMessage can
                        // be null, and a null reaches the view as is.
                        getMvpView().onFailOfPlacingOrder(t.getLocalizedMessage());
                    }
                });
    }

    /**
     * Same request pattern as order placement. The five arguments go to getDiscountForCustomer
     * unchanged, and results go to onGettingDiscountAmount or onGettingDiscountAmountFailed.
     * Unlike order placement, progress is always shown, using the no-argument onAPICallStarted.
     */
    public void getDiscountBasedOnAmount(String customerId,String isConsumer, String totalAmount, String itemsCount, String orderId) {
        getMvpView().onAPICallStarted();
        mDataManager.getDiscountForCustomer(customerId,isConsumer, totalAmount, itemsCount, orderId)
                .enqueue(new Callback<CartsDiscountsResponse>() {
                    @Override
                    public void onResponse(Call<CartsDiscountsResponse> call, Response<CartsDiscountsResponse> response) {
                        // As above, a 2xx reply without a body is treated as a failure.
                        if (response.isSuccessful() && response.body() != null) {
                            getMvpView().onGettingDiscountAmount(response.body());
                        } else {
                            try {
                                getMvpView().onGettingDiscountAmountFailed(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                getMvpView().onGettingDiscountAmountFailed(e.toString());
                            } catch (IOException e) {
                                e.printStackTrace();
                                getMvpView().onGettingDiscountAmountFailed(e.toString());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CartsDiscountsResponse> call, Throwable t) {
                        getMvpView().onGettingDiscountAmountFailed(t.getLocalizedMessage());
                    }
                });
    }
}
