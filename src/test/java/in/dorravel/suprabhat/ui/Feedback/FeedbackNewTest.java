/*
 * Robolectric tests that drive the paged feedback screen from the agent dashboard against the
 * StandIn rule, which answers named calls and records each request's query map in order.
 * openFeedback turns on the new-screen flag in the permissions answer, signs in, taps the
 * dashboard's feedback button and waits for the first page, so every test starts from a loaded
 * list. The tests then check the recorded requests (offset, limit, ids) and the screens that
 * follow: paging, an issue's replies, a reply, closing, an empty second page and a search on an
 * issue without replies.
 */
package in.dorravel.suprabhat.ui.Feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.ui.payments.PaymentScreens;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The paged screen (the "new feedback screen" flag): the issues ten at a time, one issue with
 * its replies, a reply, and closing it.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackNewTest {

    /**
     * Each test gets its own StandIn; a test replaces one call's answer with answer(...) before
     * the step it affects.
     */
    @Rule
    public StandIn server = new StandIn("paymentsfeedback/feedback");

    private FeedbackNewActivity openFeedback() {
        // The profile carries facilityId F1, which every list request later sends, and
        // EnabledNewFeedbackscreen set to Y; without this flag the same dashboard button leads to
        // FeedbackTabActivity instead.
        server.answer("getMobilePermissions", PaymentScreens.withFeatures(
                PaymentScreens.profile(server, 100, PaymentScreens.S3_KEYS, "\"facilityId\": \"F1\""), "\"EnabledNewFeedbackscreen\": \"Y\""));
        AgentDashboardActivity dashboard = server.signIn(100, AgentDashboardActivity.class);
        Ui.click(dashboard, R.id.dashboard_button_feedback);
        FeedbackNewActivity feedback = Ui.next(FeedbackNewActivity.class);
        // Waiting on the total label ensures the first page's response is bound before a test
        // reads requests or rows; the default answer reports three items.
        Ui.waitUntil("the first page", () -> Ui.text(feedback, R.id.tv_totitems).equals("Total items : 3"));
        return feedback;
    }

    @Test
    public void theListLoadsTenAtATimeFromTheFacility() {
        FeedbackNewActivity feedback = openFeedback();
        // Index 0 is the first list call, made as the screen opens.
        Map<String, String> first = server.requests("getFeedbackdetails").get(0).query;
        assertEquals("F1", first.get("facilityId"));
        assertEquals("0", first.get("offset"));
        assertEquals("10", first.get("limit"));

        // Showing the last row asks for the next page: from the third item on, ten more.
        PaymentScreens.laidOut(feedback, R.id.rv_feedbachDetails);
        server.awaitRequests("getFeedbackdetails", 2);
        // The second page starts at the number of items already shown (3), not at the page size:
        // offset 3, limit 10.
        Map<String, String> next = server.requests("getFeedbackdetails").get(1).query;
        assertEquals("3", next.get("offset"));
        assertEquals("10", next.get("limit"));
    }

    @Test
    public void anIssueShowsItsRepliesTakesAReplyAndIsClosedBackToTheList() {
        FeedbackNewActivity feedback = openFeedback();
        RecyclerView list = feedback.findViewById(R.id.rv_feedbachDetails);
        // Row 0 is the issue whose custRequestId CR1 the details call must send.
        PaymentScreens.clickRow(PaymentScreens.laidOut(list, R.id.rv_feedbachDetails), 0);
        IssueDetailsActivity issue = Ui.next(IssueDetailsActivity.class);
        RecyclerView replies = issue.findViewById(R.id.details_list);
        Ui.waitUntil("the replies", () -> replies.getAdapter() != null);
        // The default details answer holds two replies.
        assertEquals(2, replies.getAdapter().getItemCount());
        assertEquals("CR1", server.last("getPartyFeedbackIssueDetails").get("custRequestId"));

        ((EditText) issue.findViewById(R.id.messageEditText)).setText("Replaced today");
        Ui.click(issue, R.id.sendMessageButton);
        server.awaitRequests("createPartyCustRequestReply", 1);
        // The reply goes out with communicationEventId CE2 and the typed text as content.
        assertEquals("CE2", server.last("createPartyCustRequestReply").get("communicationEventId"));
        assertEquals("Replaced today", server.last("createPartyCustRequestReply").get("content"));

        // Counting list calls before closing lets the later wait pick out the one reload caused by
        // returning to the list, however many paging calls came earlier.
        int listRequests = server.requests("getFeedbackdetails").size();
        Ui.click(issue, R.id.ll_closeIssue);
        // confirmDialog accepts the confirmation dialog before the close request is awaited.
        PaymentScreens.confirmDialog();
        server.awaitRequests("closeCustomerFeedback", 1);
        assertEquals("CR1", server.last("closeCustomerFeedback").get("custRequestId"));
        // The list opens again for the same facility.
        Ui.next(FeedbackNewActivity.class);
        assertTrue(issue.isFinishing());
        server.awaitRequests("getFeedbackdetails", listRequests + 1);
        assertEquals("F1", server.last("getFeedbackdetails").get("facilityId"));
    }

    @Test
    public void anEmptyNextPageEndsTheLoading() {
        FeedbackNewActivity feedback = openFeedback();
        // From here on every list call gets an empty feedback array, so the second page comes back
        // empty.
        server.answer("getFeedbackdetails", "{\"openDate\": \"01-01-2025\", \"feedback\": []}");
        PaymentScreens.laidOut(feedback, R.id.rv_feedbachDetails);
        server.awaitRequests("getFeedbackdetails", 2);
        // The list is laid out again after the empty page, as a device does on its next frame.
        PaymentScreens.laidOut(feedback, R.id.rv_feedbachDetails);
        // A fixed half-second wait gives any further page request time to appear; the count must
        // stay at 2 and the total at 3.
        long settled = System.currentTimeMillis() + 500;
        Ui.waitUntil("the list to settle", () -> System.currentTimeMillis() > settled);
        assertEquals(2, server.requests("getFeedbackdetails").size());
        assertEquals("Total items : 3", Ui.text(feedback, R.id.tv_totitems));
    }

    @Test
    public void anIssueWithoutRepliesCanBeSearched() {
        FeedbackNewActivity feedback = openFeedback();
        // Replaces the details answer with an empty reply list before the row is tapped.
        server.answer("getPartyFeedbackIssueDetails", "{\"custRequestIssueDetailsList\": []}");
        PaymentScreens.clickRow(PaymentScreens.laidOut(feedback, R.id.rv_feedbachDetails), 0);
        IssueDetailsActivity issue = Ui.next(IssueDetailsActivity.class);
        server.awaitRequests("getPartyFeedbackIssueDetails", 1);
        PaymentScreens.searchView(issue, R.id.action_search_customer).setQuery("Ravi", false);
        // The search on an empty reply list must leave the details screen running.
        assertFalse(issue.isFinishing());
    }
}
