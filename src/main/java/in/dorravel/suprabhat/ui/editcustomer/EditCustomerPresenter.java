/*
 * Presenter for the customer edit screen. It sends customer edits and route lookups to the
 * DataManager and passes the results to the attached EditCustomerMVPView. updateCustomer tells the
 * view a call has started, then queues an asynchronous editCustomer request. Its callback sends a
 * successful response with a body to onUpdateCustomerSuccessful, and anything else to
 * onUpdateCustomerFailure or onError. getCustomerRoutes uses the same callback pattern for the
 * route list. UpdateCustomerData passes its fields straight to updateCustomers and never reports
 * back to the view.
 */
package in.dorravel.suprabhat.ui.editcustomer;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.model.CustomerRouteList;
import in.dorravel.suprabhat.injection.ConfigPersistent;
import in.dorravel.suprabhat.ui.base.BasePresenter;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@ConfigPersistent
public class EditCustomerPresenter extends BasePresenter<EditCustomerMVPView> {

    /**
     * Every network and preference access goes through this field, which the injected constructor
     * sets once.
     */
    private final DataManager mDataManager;

    @Inject
    public EditCustomerPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(EditCustomerMVPView mvpView) {
        super.attachView(mvpView);
    }

    public void UpdateCustomerData(String customer_id, String bmc_id, String route_id, String customer_code,
                                   String customer_first_name, String customer_last_name, String phone_1,
                                   String phone_2, String customer_type, String customer_address, String shed_name,
                                   String booth_name, String location_name, String aadhar_number, String milk_chart_number,
                                   String designation, String data_verified, String isactive) {

        // No callback is attached on this path, so the view gets no progress, success or failure
        // signal, unlike in updateCustomer.
        mDataManager.updateCustomers(customer_id, bmc_id, route_id, customer_code, customer_first_name, customer_last_name,
                phone_1, phone_2, customer_type, customer_address, shed_name, booth_name, location_name, aadhar_number,
                milk_chart_number, designation, data_verified, isactive);
    }

    public String getAppThemeColorCode() {
        // This value comes from stored preferences rather than the network, so it is returned
        // synchronously.
        return mDataManager.getPreferencesHelper().getAppThemeColorCode();
    }

    public void getCustomerRoutes() {
        // Both arguments are empty strings. The request is queued, so this method returns before
        // any view callback runs.
        mDataManager.getRoutes("", "").enqueue(new Callback<CustomerRouteList>() {
            @Override
            public void onFailure(Call<CustomerRouteList> call, Throwable t) {
                getMvpView().onError(t);
            }

            @Override
            public void onResponse(Call<CustomerRouteList> call, Response<CustomerRouteList> response) {
                // A 2xx response with a null body falls into the failure branch, not the success
                // branch.
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().getRoutesSuccess(response.body());
                } else {
                    try {
                        // The error body is read and parsed into a message and sent with the HTTP
                        // status. For example, a 404 with an error body produces
                        // onUpdateCustomerFailure(404, parsed message).
                        getMvpView().onUpdateCustomerFailure(response.code(), CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                    } catch (JSONException jsone) {
                        jsone.printStackTrace();
                        getMvpView().onError(jsone);
                    } catch (IOException ioe) {
                        ioe.printStackTrace();
                        getMvpView().onError(ioe);
                    }
                }
            }
        });
    }

    public void updateCustomer(String push_customer_id, String active_status, String customer_address, String customer_code,
                               String customer_first_name, String customer_last_name, String customer_type, String phone_1,
                               String phone_2, String routes_id, String aadhar_number, String designation_id,
                               String web_version, String version_code) {
        // The view is told the request has started before it is queued, so the updating message
        // can show while the request is in flight.
        getMvpView().onAPICallStarted(R.string.dialog_message_updating_customer);

        // Every argument is a String, so the order must match editCustomer's parameters exactly; a
        // swapped pair would still compile.
        mDataManager.editCustomer(push_customer_id, active_status, customer_address, customer_code, customer_first_name,
                customer_last_name, customer_type, phone_1, phone_2, routes_id, aadhar_number, designation_id, web_version,
                version_code).enqueue(new Callback<Object>() {

            @Override
            public void onFailure(Call<Object> call, Throwable t) {

                // Transport failures such as no connection never produce a response, so they skip
                // onUpdateCustomerFailure and go straight to onError.
                getMvpView().onError(t);
            }

            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // The success callback needs both a 2xx status and a non-null body.
                if (response.isSuccessful() && response.body() != null) {
                    getMvpView().onUpdateCustomerSuccessful();
                } else {
                    try {
                        getMvpView().onUpdateCustomerFailure(response.code(), CommonUtils.parseAPIErrorResponse(CommonUtils.errorBodyString(response)));
                    } catch (JSONException jsone) {
                        jsone.printStackTrace();
                        getMvpView().onError(jsone);
                    } catch (IOException ioe) {
                        ioe.printStackTrace();
                        getMvpView().onError(ioe);
                    }
                }
            }
        });
    }
}
