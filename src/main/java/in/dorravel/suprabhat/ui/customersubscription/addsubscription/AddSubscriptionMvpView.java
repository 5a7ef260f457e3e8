/*
 * Callbacks the presenter uses to report catalog loads, subscription results and errors back to
 * the dialog; local and server catalog results arrive through separate methods so the view can
 * decide whether to sync.
 */
package in.dorravel.suprabhat.ui.customersubscription.addsubscription;

import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.ui.base.MvpView;

import java.util.List;

public interface AddSubscriptionMvpView extends MvpView {

    void onAPICallStarted(int messageId);
    void onAddProductSubscriptionFailed(int code, String message);
    void onAddProductSubscriptionSuccess();
    void onError(Throwable e);
	void onFetchListFailed(String message);
	void onFetchListSuccess(List<CatelogBrandDetails> catelogBrandDetails);
	void onLocalFetchListSuccess(List<CatelogBrandDetails> brandDetails);

}
