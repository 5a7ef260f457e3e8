/*
 * Drives the add-address screen. It reads and writes each address field through the preferences
 * helper held by the data manager, and it posts a new postal address for a customer to the server.
 * The view must be attached before addAnotherAddressToUser runs. That method calls the view at
 * once with a progress message, and later, from the Retrofit callback, with either the saved
 * address or an error text. The getters and setters keep no state of their own, so a getter
 * returns whatever the preferences helper holds, including a value stored by the matching setter.
 */
package in.dorravel.suprabhat.ui.QuickCart;

import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.CartUserPostalAddress;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressAdditionPresenter extends BasePresenter<AddressAdditionMvpView> {

    /**
     * This is the presenter's only dependency. Every field accessor and the network call go
     * through it, so the presenter holds no address data itself.
     */
    private final DataManager mDataManager;

    @Inject
    public AddressAdditionPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(AddressAdditionMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }



    public String getAddress1() {
        return mDataManager.getPreferencesHelper().getAddress1();
    }

    public String getAddress2() {
        return mDataManager.getPreferencesHelper().getAddress2();
    }

    public String getAddressType() {
        return mDataManager.getPreferencesHelper().getAddressType();
    }

    public String getCity() {
        return mDataManager.getPreferencesHelper().getCity();
    }

    public String getContactNum() {
        return mDataManager.getPreferencesHelper().getContactNum();
    }

    public String getCountry() {
        return mDataManager.getPreferencesHelper().getCountry();
    }

    public String getCustomerName() {
        return mDataManager.getPreferencesHelper().getCustomerName();
    }

    public String getDistrict() {
        return mDataManager.getPreferencesHelper().getDistrict();
    }

    public String getHouseNo() {
        return mDataManager.getPreferencesHelper().getHouseNo();
    }

    public String getLandMark() {
        return mDataManager.getPreferencesHelper().getLandMark();
    }

    public String getPinCode() {
        return mDataManager.getPreferencesHelper().getPinCode();
    }

    public String getState() {
        return mDataManager.getPreferencesHelper().getState();
    }

    public void setAddress1(String address1) {
        mDataManager.getPreferencesHelper().setAddress1(address1);
    }

    public void setAddress2(String address2) {
        mDataManager.getPreferencesHelper().setAddress2(address2);
    }

    public void setAddressType(String addressType) {
        mDataManager.getPreferencesHelper().setAddressType(addressType);;
    }

    public void setCity(String city) {
        mDataManager.getPreferencesHelper().setCity(city);
    }

    public void setContactNum(String contactNum) {
        mDataManager.getPreferencesHelper().setContactNum(contactNum);
    }

    public void setCountry(String country) {
        mDataManager.getPreferencesHelper().setCountry(country);
    }

    public void setCustomerName(String customerName) {
        mDataManager.getPreferencesHelper().setCustomerName(customerName);
    }

    public void setDistrict(String district) {
        mDataManager.getPreferencesHelper().setDistrict(district);
    }

    /**
     * The name setHouse differs from the getter, but it stores the same value that getHouseNo
     * reads back.
     */
    public void setHouse(String houseNo) {
        mDataManager.getPreferencesHelper().setHouseNo(houseNo);
    }

    public void setLandMark(String landMark) {
        mDataManager.getPreferencesHelper().setLandMark(landMark);
    }

    public void setPinCode(String pinCode) {
        mDataManager.getPreferencesHelper().setPinCode(pinCode);
    }

    /**
     * Stores the selected address; this presenter has no getter for it.
     */
    public void setSelectedAddress(String selectedAddress) {
        mDataManager.getPreferencesHelper().setSelectedAddress(selectedAddress);
    }

    public void setState(String state) {
        mDataManager.getPreferencesHelper().setState(state);
    }

    /**
     * Shows a progress message, then sends the address asynchronously; one of
     * onAddingOfAddressToCart or onFailOfAddingAddress follows later on the view.
     */
    public void addAnotherAddressToUser(CartUserPostalAddress cartUserPostalAddresses, String customerId, String userLoginToken) {
        getMvpView().onAPICallStarted("Adding address...");
        mDataManager.addAddressToCartUser(cartUserPostalAddresses, customerId, userLoginToken).enqueue(new Callback<CartUserPostalAddress>() {
            @Override
            public void onResponse(Call<CartUserPostalAddress> call, Response<CartUserPostalAddress> response) {
                // A response counts as saved only when its status is successful and its body is
                // non-null; every other response takes the error branch.
                if(response.isSuccessful() && response.body() != null) {
                    getMvpView().onAddingOfAddressToCart(response.body());
                } else {
                    try {
                        // The raw error body is read as a string and passed to
                        // CommonUtils.parseAPIErrorResponse, and that result becomes the failure
                        // text shown on the view.
                        getMvpView().onFailOfAddingAddress(CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getMvpView().onFailOfAddingAddress(e.toString());
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMvpView().onFailOfAddingAddress(e.toString());
                    }

                }
            }

            @Override
            public void onFailure(Call<CartUserPostalAddress> call, Throwable t) {
                getMvpView().onFailOfAddingAddress(t.getLocalizedMessage());
            }
        });
    }
}
