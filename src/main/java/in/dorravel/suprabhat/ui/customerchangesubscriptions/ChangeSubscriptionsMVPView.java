/*
 * Callbacks that a change-subscription screen implements: a progress start given a string resource
 * id, success, failure with an HTTP code, and a general error.
 */
package in.dorravel.suprabhat.ui.customerchangesubscriptions;

import in.dorravel.suprabhat.data.model.ProductDetail;
import in.dorravel.suprabhat.ui.base.MvpView;

import java.util.List;

public interface ChangeSubscriptionsMVPView extends MvpView {

    void onError(String message);
    void onAPICallStarted(int messageId);
    void onChangeCustomerSubscriptionSuccess(List<ProductDetail> products);
    void onChangeCustomerSubscriptionFailed(int code, String message);
}
