/*
 * Callback contract for the result of sending a customer's coordinates: a success response, a
 * failure code or a thrown error.
 */
package in.dorravel.suprabhat.ui.AgentCustomerDashboard;

public interface LanLngForCustomerSuccess {

    public void onLatLngSendingSuccess(ModelForLatLngResponse modelForLatLngResponse);

    public void onLatLngSendingFailure(String failureCode);

    public void onErrorOfLatLng(Throwable t);
}
