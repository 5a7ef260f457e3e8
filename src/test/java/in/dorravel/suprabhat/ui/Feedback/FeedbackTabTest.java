/*
 * Robolectric tests for the tabbed feedback screen, reached from the dashboard when the profile
 * has no new-screen flag. openFeedback signs in, opens the screen and waits until both tab titles
 * carry counts, so each test starts with the open and closed lists bound. Tests step back a month,
 * open an issue and reply with a gallery photo uploaded to S3, close it, raise a new issue, and
 * search empty lists, checking the StandIn rule's recorded requests and the files it keeps in its
 * folder.
 */
package in.dorravel.suprabhat.ui.Feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.ui.payments.PaymentScreens;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;
import in.dorravel.suprabhat.util.CommonUtils;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The tabbed screen: the agent's open and closed feedback issues of a month, one issue with its
 * replies, a reply with a photo, and closing the issue.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTabTest {

    @Rule
    public StandIn server = new StandIn("paymentsfeedback/feedback");

    private FeedbackTabActivity openFeedback() {
        // The profile has no EnabledNewFeedbackscreen flag, so the dashboard button opens
        // FeedbackTabActivity.
        server.answer("getMobilePermissions", PaymentScreens.profile(server, 100, PaymentScreens.S3_KEYS));
        AgentDashboardActivity dashboard = server.signIn(100, AgentDashboardActivity.class);
        Ui.click(dashboard, R.id.dashboard_button_feedback);
        FeedbackTabActivity feedback = Ui.next(FeedbackTabActivity.class);
        TabLayout tabs = feedback.findViewById(R.id.workflow_tabs);
        // The closed tab ending in ": 1" shows both tab counts were applied; the default answer
        // has two open issues and one closed.
        Ui.waitUntil("both tabs counted", () -> tabs.getTabAt(1).getText().toString().endsWith(": 1"));
        return feedback;
    }

    @Test
    public void agentSeesOpenAndClosedIssuesOfTheMonthAndStepsToThePreviousMonth() {
        FeedbackTabActivity feedback = openFeedback();
        TabLayout tabs = feedback.findViewById(R.id.workflow_tabs);
        assertEquals(feedback.getString(R.string.listheader_open) + ": 2", tabs.getTabAt(0).getText().toString());
        assertEquals(feedback.getString(R.string.listheader_closed) + ": 1", tabs.getTabAt(1).getText().toString());
        // openIssuesFragment is read straight off the activity; its view holds the open issues
        // list.
        RecyclerView open = feedback.openIssuesFragment.getView().findViewById(R.id.openissues_list);
        assertEquals(2, open.getAdapter().getItemCount());
        // On opening, the list call's filterDate is today's date as CommonUtils.getCurrentDate
        // formats it.
        assertEquals(CommonUtils.getCurrentDate(), server.last("getPartyFeedbackIssuesList").get("filterDate"));

        // The left arrow steps back one month; both tabs ask for the first of that month.
        String[] shown = Ui.text(feedback, R.id.text_datepicker).split(", ");
        Ui.click(feedback, R.id.leftarrow_layout);
        // The count includes the list calls made while opening, so four means the month change has
        // been requested.
        server.awaitRequests("getPartyFeedbackIssuesList", 4);
        String[] months = {"January", "February", "March", "April", "May", "June", "July", "August",
                "September", "October", "November", "December"};
        // Expected month traced from the label: with m = 0 (January) it wraps to December and the
        // year drops by one; with m = 5 (June) it becomes May of the same year.
        int m = java.util.Arrays.asList(months).indexOf(shown[0]);
        int year = Integer.parseInt(shown[1].trim());
        String previous = m == 0 ? "December" : months[m - 1];
        int previousYear = m == 0 ? year - 1 : year;
        assertEquals(previous + ", " + previousYear, Ui.text(feedback, R.id.text_datepicker));
        // The filterDate for the new month is day 01, the month's English name and the year,
        // joined by dashes.
        assertEquals("01-" + previous + "-" + previousYear, server.last("getPartyFeedbackIssuesList").get("filterDate"));
    }

    @Test
    public void anOpenIssueShowsItsRepliesTakesAReplyWithAPhotoAndIsClosed() throws Exception {
        FeedbackTabActivity feedback = openFeedback();
        RecyclerView open = feedback.openIssuesFragment.getView().findViewById(R.id.openissues_list);
        PaymentScreens.clickRow(PaymentScreens.laidOut(open, R.id.openissues_list), 0);
        OpenIssuesDetailsActivity issue = Ui.next(OpenIssuesDetailsActivity.class);
        RecyclerView replies = issue.findViewById(R.id.details_list);
        Ui.waitUntil("the replies", () -> replies.getAdapter() != null);
        assertEquals(2, replies.getAdapter().getItemCount());
        // The first open row is issue CR1, sent as custRequestId in the details call.
        assertEquals("CR1", server.last("getPartyFeedbackIssueDetails").get("custRequestId"));

        // A photo from the gallery goes to S3 first; the reply then carries its address.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Ui.click(issue, R.id.image_attachment);
        // The attachment button shows an appcompat dialog of choices; item 1 starts the chooser
        // checked below.
        androidx.appcompat.app.AlertDialog choose = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        choose.getListView().performItemClick(null, 1, 1);
        // The intent started for a result is kept so the picked photo can be returned to it.
        Intent pick = PaymentScreens.lastStartedForResult(issue).intent;
        assertEquals(Intent.ACTION_CHOOSER, pick.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        // Registers a few bytes as the content behind the photo URI, so the activity can read it
        // through the content resolver.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(jpeg));
        // Returns the picked URI to the activity as the chooser's RESULT_OK result.
        shadowOf(issue).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        ((EditText) issue.findViewById(R.id.messageEditText)).setText("Replaced today");
        Ui.click(issue, R.id.sendMessageButton);
        server.awaitRequests("createPartyCustRequestReply", 1);
        Map<String, String> reply = server.last("createPartyCustRequestReply");
        assertEquals("CE2", reply.get("communicationEventId"));
        assertEquals("Replaced today", reply.get("content"));
        // The image URL lies under the feedback S3 path for SUP1 and P100; the message argument
        // prints the URL if it does not.
        assertTrue(reply.get("imageUrl"), reply.get("imageUrl").startsWith("https://s3.amazonaws.com/app-assets/feedback/SUP1/P100/"));
        // The uploaded file name is the part after the last slash.
        String name = reply.get("imageUrl").substring(reply.get("imageUrl").lastIndexOf('/') + 1);
        // StandIn keeps uploads under the bucket named by R.string.feedback_aws_s3, so the photo
        // must exist at the same SUP1/P100 path there.
        assertTrue(Files.exists(server.folder().resolve("uploads/" + issue.getString(R.string.feedback_aws_s3) + "/SUP1/P100/" + name)));

        // Closing: the menu item, then Yes.
        shadowOf(issue).clickMenuItem(R.id.action_close);
        PaymentScreens.confirmDialog();
        server.awaitRequests("closeCustomerFeedback", 1);
        assertEquals("CR1", server.last("closeCustomerFeedback").get("custRequestId"));
        // Closing reopens the tabbed list and finishes the details screen.
        Ui.next(FeedbackTabActivity.class);
        assertTrue(issue.isFinishing());
    }

    @Test
    public void theAddButtonRaisesANewIssueAndReopensTheList() {
        FeedbackTabActivity feedback = openFeedback();
        Ui.click(feedback, R.id.workflow_fab_feebback);
        // The add button finishes the list screen as it opens the create screen.
        assertTrue(feedback.isFinishing());
        CreateNewFeedbackActivity create = Ui.next(CreateNewFeedbackActivity.class);
        Spinner category = create.findViewById(R.id.route_description_spinner);
        // The category spinner is filled from a call; the default answer gives three categories.
        Ui.waitUntil("the categories", () -> category.getAdapter() != null && category.getAdapter().getCount() == 3);
        category.setSelection(2);
        ((EditText) create.findViewById(R.id.subject)).setText("Crates not collected");
        ((EditText) create.findViewById(R.id.content)).setText("Three crates are still at the shop");
        // Waits until the spinner reports position 2 before submitting, so the submission reads
        // the chosen category.
        Ui.waitUntil("the category chosen", () -> category.getSelectedItemPosition() == 2);
        Ui.click(create, R.id.submit);
        server.awaitRequests("createCustomerFeedback", 1);
        Map<String, String> sent = server.last("createCustomerFeedback");
        // Position 2 is sent as DELIVERY; the request goes from the signed-in agent P100 to SUP1.
        assertEquals("DELIVERY", sent.get("custRequestTypeId"));
        assertEquals("Crates not collected", sent.get("subject"));
        assertEquals("Three crates are still at the shop", sent.get("content"));
        assertEquals("P100", sent.get("partyIdFrom"));
        assertEquals("SUP1", sent.get("partyIdTo"));
        // After submitting, the tabbed list opens again and the create screen finishes.
        Ui.next(FeedbackTabActivity.class);
        assertTrue(create.isFinishing());
    }

    @Test
    public void aMonthWithoutIssuesKeepsBothTabsAtZeroWhenSearched() {
        FeedbackTabActivity feedback = openFeedback();
        TabLayout tabs = feedback.findViewById(R.id.workflow_tabs);
        // Every later list call returns both lists empty.
        server.answer("getPartyFeedbackIssuesList", "{\"custRequestIssuesList\": [], \"custRequestClosedIssuesList\": []}");
        Ui.click(feedback, R.id.leftarrow_layout);
        server.awaitRequests("getPartyFeedbackIssuesList", 4);
        Ui.waitUntil("both tabs at zero", () -> tabs.getTabAt(0).getText().toString().endsWith(": 0")
                && tabs.getTabAt(1).getText().toString().endsWith(": 0"));

        // The search box of each tab, typed into with a name from the earlier month.
        feedback.openIssuesFragment.onQueryTextChange("Ravi");
        feedback.closedIssuesFragment.onQueryTextChange("Ravi");
        // Half a second lets any filtering run; both tab titles must still read 0.
        long settled = System.currentTimeMillis() + 500;
        Ui.waitUntil("the search to run", () -> System.currentTimeMillis() > settled);
        assertEquals(feedback.getString(R.string.listheader_open) + ": 0", tabs.getTabAt(0).getText().toString());
        assertEquals(feedback.getString(R.string.listheader_closed) + ": 0", tabs.getTabAt(1).getText().toString());
    }

    @Test
    public void anOpenIssueWithoutRepliesCanBeSearched() {
        FeedbackTabActivity feedback = openFeedback();
        // Replaces the details answer with an empty reply list before the row is tapped.
        server.answer("getPartyFeedbackIssueDetails", "{\"custRequestIssueDetailsList\": []}");
        RecyclerView open = feedback.openIssuesFragment.getView().findViewById(R.id.openissues_list);
        PaymentScreens.clickRow(PaymentScreens.laidOut(open, R.id.openissues_list), 0);
        OpenIssuesDetailsActivity issue = Ui.next(OpenIssuesDetailsActivity.class);
        server.awaitRequests("getPartyFeedbackIssueDetails", 1);
        PaymentScreens.searchView(issue, R.id.action_search_customer).setQuery("Ravi", false);
        // The search on an empty reply list must leave the details screen running.
        assertFalse(issue.isFinishing());
    }
}
