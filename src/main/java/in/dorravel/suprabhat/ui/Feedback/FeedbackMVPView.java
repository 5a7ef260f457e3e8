/*
 * Callbacks that a feedback screen implements so that other code can report on its requests: start
 * of a call with or without progress, errors, and the result of each operation such as fetching
 * lists and details, adding feedback or replies, closing an issue and loading local customers.
 * Most failure callbacks carry an int request code next to the message, so the receiver can tell
 * which request failed. onAddFeedbackSuccessful is overloaded: one form takes no arguments, the
 * other passes thirteen strings describing the submitted feedback.
 */
package in.dorravel.suprabhat.ui.Feedback;

import in.dorravel.suprabhat.data.model.CatelogBrandDetails;
import in.dorravel.suprabhat.data.model.CustomerWiseBalancesList;
import in.dorravel.suprabhat.data.model.FeedBackCategoriesList;
import in.dorravel.suprabhat.data.model.FeedbackNewResponseDetails;
import in.dorravel.suprabhat.data.model.IssuesDetailedReponse;
import in.dorravel.suprabhat.data.model.getIssuesResponse;
import in.dorravel.suprabhat.ui.base.MvpView;

import java.util.List;

public interface FeedbackMVPView extends MvpView {

    /**
     * The request code identifies which call has begun, so the receiver can react per request.
     */
    void onAPICallStarted(int reqCode);

    void onAPICallStartedwithProgress(int reqCode);

    void onError(String errMsg);

    void onErrorwithProgress(String errMsg);

    void onFailure(int reqCode, String errMsg);

    void onFetchListSuccess(getIssuesResponse response);

    void onFetchListFailed(int abstractReqCode, String errMsg);

    void onFetchDetailsListSuccess(IssuesDetailedReponse response);

    void onFetchDetailsListFailed(int reqCode, String message);

    void onFetchListSuccessList(List<CatelogBrandDetails> productsList);

    void onAddFeedbackSuccessful();

    void onAddFeedbackFailure(int reqCode, String message);

    void getCategoriesSuccess(FeedBackCategoriesList catelogBrandDetails);

    /**
     * All thirteen values arrive as strings, including the date and image fields, so any parsing
     * falls to the receiver.
     */
    void onAddFeedbackSuccessful(String issueID, String text_subject, String et_description, String from_party_id, String from_parttName, String routesspinner,String selectedcat, String mySqlDate, String route, String text_issue, String editTextProductDescription, String spinner_payments, String image);

    void onCloseIssueSuccessful();

    void onCloseIssueFailure(int reqCode, String message);

    void onGetFeedbackDetailsSuccess(FeedbackNewResponseDetails feedbackNewResponseDetails);

    void onGetFeedbackDetailsFailed(String message);

    /**
     * Delivers customer balances as a list rather than a response wrapper, unlike the fetch
     * callbacks above.
     */
    void onGetLocalCustomerListSuccess(List<CustomerWiseBalancesList> list);

    void onAddReplySuccessful();

    void onAddReplyFailure(int reqQCode, String message);
}
