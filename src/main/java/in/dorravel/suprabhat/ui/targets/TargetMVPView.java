/*
 * Callbacks through which the target presenter reports to its screen that a load has started, the
 * fetched target details, or a failure.
 */
package in.dorravel.suprabhat.ui.targets;

import in.dorravel.suprabhat.data.model.TargetDetailsResponse;
import in.dorravel.suprabhat.ui.base.MvpView;

public interface TargetMVPView extends MvpView {

    void onFetchListSuccess(TargetDetailsResponse targetDetailsResponse);

    void onFetchListFailed(String s);

    void onAPISucess();

    void onError(Throwable e);

    void onAPICallStarted(int message);

}
