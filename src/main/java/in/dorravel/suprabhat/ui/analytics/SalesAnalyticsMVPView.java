/*
 * Lists the callbacks a sales analytics screen implements, such as a loading start given a string
 * resource id, the response on success, and failures carrying a code or message.
 */
package in.dorravel.suprabhat.ui.analytics;

import in.dorravel.suprabhat.data.model.AnalyticsResponse;
import in.dorravel.suprabhat.ui.base.MvpView;

public interface SalesAnalyticsMVPView extends MvpView {

    void onGetAnalyticsSuccess(AnalyticsResponse response);

    void onGetAnalyticsResponseFailed(int code,String errorMessage);

    void onError(String message);

    void onAPICallStarted(int message);

    void onStartOrStopFailure(String message);
}
