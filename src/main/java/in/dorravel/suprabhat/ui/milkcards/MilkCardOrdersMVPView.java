/*
 * Defines the callbacks the presenter uses to report network progress and results to the milk card
 * orders screen: a start notice before each request, then a success or failure method for each
 * kind of request. Order-list failures arrive as text alone, while the payment link and payment
 * update failures also carry the HTTP status code.
 */
package in.dorravel.suprabhat.ui.milkcards;

import in.dorravel.suprabhat.data.model.PayToCorpResp;
import in.dorravel.suprabhat.data.model.TotalPlacedMilkCardOrdersResponse;
import in.dorravel.suprabhat.data.model.UpiTransResponse;
import in.dorravel.suprabhat.ui.base.MvpView;

public interface MilkCardOrdersMVPView extends MvpView {
    void onAPICallStarted();

    void onFailOfMilkCardsOrderedList(String s);

    void onSuccessOfMilkCardsOrderedList(TotalPlacedMilkCardOrdersResponse totalOrdersFromRemote);

    void onSuccessOfPlacingOfOrder(TotalPlacedMilkCardOrdersResponse totalResponse);

    void onClearingOrderInCart(TotalPlacedMilkCardOrdersResponse totalResponse);

    /**
     * Takes a string resource id for the progress message; every request in the presenter calls
     * this overload rather than the no-argument one.
     */
    void onAPICallStarted(int textid_messages);

    void onGetPayToCorpUrlSuccessful(PayToCorpResp body);

    void onGetPayToCorpUrlFailed(int code, String message);

    /**
     * Receives payment-related read or parse failures and transport errors, already turned into a
     * message.
     */
    void onError(String message);

    void onUpdateGatewayResponseToBackendSuccessful(UpiTransResponse body);

    void onUpdateGatewayResponseToBackendFailure(int code, String message);
}
