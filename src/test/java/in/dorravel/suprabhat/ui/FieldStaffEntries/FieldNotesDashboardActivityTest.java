/*
 * Tests the monthly field-activity dashboard, which is opened from the agent dashboard when
 * enableFFASummary is "Y". Most tests serve FfaMonth's JSON for the current month. They then check
 * how the month totals, today's figures and the seven-bar week chart are formatted, and how day,
 * week and month choices and "view details" behave. firstDayOfTodaysWeek repeats the week split
 * that the assertions depend on, so the expected marker, bar index and tapped day follow from
 * today's date.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.dashboard.AgentDashboardActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * The util package is also instrumented by Robolectric, which lets the ShadowReachableInternet
 * shadow apply to classes in it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowReachableInternet.class, instrumentedPackages = "in.dorravel.suprabhat.util")
public class FieldNotesDashboardActivityTest {

    @Rule
    public StandIn server = new StandIn("fieldstaff");

    /**
     * The flags string is appended inside the feature object after enableFFASummary, so it must
     * start with a comma. The method returns once the first getFFAdetails request has been sent.
     */
    private FieldNotesDashboardActivity openDashboard(String flags) {
        server.answer("getMobilePermissions", server.profile(100).replace("\"disableFeatureDetails\": [{}]",
                "\"disableFeatureDetails\": [{\"enableFFASummary\": \"Y\"" + flags + "}]"));
        AgentDashboardActivity dash = server.signIn(100, AgentDashboardActivity.class);
        assertEquals(View.VISIBLE, dash.findViewById(R.id.dashboard_button_profileAnalytics).getVisibility());
        Ui.click(dash, R.id.dashboard_button_profileAnalytics);
        FieldNotesDashboardActivity ffa = Ui.next(FieldNotesDashboardActivity.class);
        server.awaitRequests("getFFAdetails", 1);
        return ffa;
    }

    /** Weeks are days 1-7, 8-14, 15-21, 22-28, and the month's last seven days (which win where they overlap). */
    static int firstDayOfTodaysWeek() {
        int day = LocalDate.now().getDayOfMonth();
        int last = LocalDate.now().lengthOfMonth();
        // Examples for a 31-day month: day 29 passes both tests and gives 31 - 6 = 25; day 22
        // fails 22 >= 25 and gives (21 / 7) * 7 + 1 = 22; day 10 gives 8. For a 28-day month both
        // branches give 22 from day 22 on.
        return day >= 22 && day >= last - 6 ? last - 6 : ((day - 1) / 7) * 7 + 1;
    }

    @Test
    public void theMonthsDistanceVisitsSalesAndTimeWithTodaysWeek() {
        server.answer("getFFAdetails", FfaMonth.json(YearMonth.now(), "P100", "Agent One"));
        FieldNotesDashboardActivity ffa = openDashboard("");
        assertEquals("P100", server.last("getFFAdetails").get("ffaPartyId"));
        // selectedDate is today's date with a two-digit day and the full month name in the default
        // locale.
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MMMM-yyyy", Locale.getDefault())),
                server.last("getFFAdetails").get("selectedDate"));
        // The header joins partyName and userLogin with " - ". Its text shows that the answer has
        // been applied.
        Ui.waitUntil("the month shown", () -> "Agent One - login-P100".equals(ffa.se_details.getText().toString()));

        // 250.456 is shown with two decimals and two spaces before the unit, giving "250.46  Km".
        assertEquals("250.46  Km", ffa.tv_monthlydistance.getText().toString());
        assertEquals("90", ffa.tv_monthlypoints.getText().toString());
        assertEquals("120:00", ffa.tv_monthlytime.getText().toString());
        // Sales 720.6 and target 1500.9 are shown as 720 and 1500. The fraction is dropped, not
        // rounded, and the bar uses the same whole numbers.
        assertEquals("720/1500  Ltr", ffa.progressPercentage.getText().toString());
        assertEquals(1500, ffa.progressBar.getMax());
        assertEquals(720, ffa.progressBar.getProgress());
        // today's figures, and the week holding today on the chart
        assertEquals("12.50  Km", ffa.tv_daywisedistance.getText().toString());
        assertEquals("7", ffa.tv_daywisewisepoints.getText().toString());
        assertEquals("05:30", ffa.tv_daywisetime.getText().toString());
        int firstOfWeek = firstDayOfTodaysWeek();
        assertEquals(String.format("%02d", firstOfWeek), ffa.custom_marker_text1.getText().toString());
        com.github.mikephil.charting.data.BarDataSet bars = ffa.chart.getData().getDataSets().get(0);
        assertEquals(7, bars.getEntryCount());
        // For a 31-day month on day 29 the week starts at 25, so today's bar is at index 4.
        int todayIndex = LocalDate.now().getDayOfMonth() - firstOfWeek;
        assertEquals(12.5f, bars.getEntryForIndex(todayIndex).getY(), 0.001f);
    }

    @Test
    public void aDayAnotherWeekAndThePreviousMonthCanBeChosen() {
        server.answer("getFFAdetails", FfaMonth.json(YearMonth.now(), "P100", "Agent One"));
        FieldNotesDashboardActivity ffa = openDashboard("");
        Ui.waitUntil("the month shown", () -> ffa.daywiseTotals != null);

        // a day of today's week other than today
        Ui.click(ffa, LocalDate.now().getDayOfMonth() == firstDayOfTodaysWeek() ? R.id.fl_2 : R.id.fl_1);
        assertEquals("3.00  Km", ffa.tv_daywisedistance.getText().toString());
        assertEquals("2", ffa.tv_daywisewisepoints.getText().toString());

        String before = ffa.custom_marker_text1.getText().toString();
        // The right arrow moves to another week, so the marker's first-day text must change.
        Ui.click(ffa, R.id.img_weekarrowright);
        assertTrue(!before.equals(ffa.custom_marker_text1.getText().toString()));

        YearMonth previous = YearMonth.now().minusMonths(1);
        // Queued before the left arrow, so the previous-month request gets a month in which no day
        // is today.
        server.answer("getFFAdetails", FfaMonth.json(previous, "P100", "Agent One"));
        Ui.click(ffa, R.id.iv_leftarrow);
        server.awaitRequests("getFFAdetails", 2);
        // A request for another month asks for its first day, "01-" followed by the full month
        // name and year.
        assertEquals("01-" + previous.format(DateTimeFormatter.ofPattern("MMMM-yyyy", Locale.getDefault())),
                server.last("getFFAdetails").get("selectedDate"));
        // The new answer has one entry per day, so the list size shows that the previous month has
        // replaced the current one.
        Ui.waitUntil("previous month", () -> ffa.daywiseTotals.size() == previous.lengthOfMonth());
        assertEquals("01", ffa.custom_marker_text1.getText().toString());
    }

    @Test
    public void viewDetailsOpensTheFieldNotesOfTheChosenDay() {
        server.answer("getFFAdetails", FfaMonth.json(YearMonth.now(), "P100", "Agent One"));
        FieldNotesDashboardActivity ffa = openDashboard("");
        Ui.waitUntil("the month shown", () -> ffa.daywiseTotals != null);
        // No day has been chosen, so view details opens the field notes of today.
        Ui.click(ffa, R.id.tv_viewDetails);
        FieldNotesActivity notes = Ui.next(FieldNotesActivity.class);
        // The field-notes request writes its date with a US three-letter month, a two-digit day
        // and a four-digit year.
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.US));
        server.awaitRequests("getFieldStaffDetails", 1);
        assertEquals(today, server.last("getFieldStaffDetails").get("fsrDate"));
    }

    @Test
    public void aServerErrorHidesTheDayAndOffersARetry() {
        // An errorMessage answer makes the dashboard show "Failed to fetch data" and hide the day
        // panel and day selection.
        server.answer("getFFAdetails", "{\"errorMessage\": \"no data\"}");
        FieldNotesDashboardActivity ffa = openDashboard("");
        // As in the field-notes tests, an AssertionError from Ui.dialogTexts means no dialog text
        // yet.
        Ui.waitUntil("failure shown", () -> {
            try {
                return Ui.dialogTexts().contains("Failed to fetch data");
            } catch (AssertionError e) {
                return false;
            }
        });
        assertEquals(View.GONE, ffa.rl_daywisedata.getVisibility());
        assertEquals(View.GONE, ffa.ll_dayselection.getVisibility());
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's positive button sends getFFAdetails again, which makes the second request.
        server.awaitRequests("getFFAdetails", 2);
    }

    @Test
    public void theTargetAndTheSalesCanBeSwitchedOff() {
        server.answer("getFFAdetails", FfaMonth.json(YearMonth.now(), "P100", "Agent One"));
        // Both flags are pasted after enableFFASummary in the same feature object.
        FieldNotesDashboardActivity ffa = openDashboard(", \"disableTarget\": \"Y\", \"disableSalesQty\": \"Y\"");
        Ui.waitUntil("the month shown", () -> ffa.daywiseTotals != null);
        // With the target and sales switched off, the progress bar, the target and sales texts and
        // the sales tab are gone, while the distance tab stays visible.
        assertEquals(View.GONE, ffa.progressBar.getVisibility());
        assertEquals(View.GONE, ffa.tv_targetsale.getVisibility());
        assertEquals(View.GONE, ffa.tv_monthlysales.getVisibility());
        assertEquals(View.GONE, ffa.tv_salestab.getVisibility());
        assertEquals(View.VISIBLE, ffa.tv_distancetab.getVisibility());
    }

    @Test
    public void viewDetailsOpensTheFieldNotesOfTheTappedBar() {
        server.answer("getFFAdetails", FfaMonth.json(YearMonth.now(), "P100", "Agent One"));
        FieldNotesDashboardActivity ffa = openDashboard("");
        Ui.waitUntil("the month shown", () -> ffa.daywiseTotals != null);
        // the user taps the chart from its left edge until a bar of a day other than today is hit
        int x = 0;
        // Single ACTION_UP events are sent across the middle of the chart, one pixel at a time
        // from the left. Tapping stops at the first hit that shows another day's "3.00  Km", or at
        // the chart's width.
        while (!"3.00  Km".equals(ffa.tv_daywisedistance.getText().toString()) && x < ffa.chart.getWidth()) {
            ffa.chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x++, ffa.chart.getHeight() / 2f, 0));
        }
        int firstOfWeek = firstDayOfTodaysWeek();
        // The leftmost bar is the first day of the week, unless that day is today. In that case
        // the first day hit with "3.00  Km" is the next day.
        LocalDate tapped = LocalDate.now().withDayOfMonth(LocalDate.now().getDayOfMonth() == firstOfWeek ? firstOfWeek + 1 : firstOfWeek);
        assertEquals("3.00  Km", ffa.tv_daywisedistance.getText().toString());

        Ui.click(ffa, R.id.tv_viewDetails);
        Ui.next(FieldNotesActivity.class);
        server.awaitRequests("getFieldStaffDetails", 1);
        // View details must ask for the tapped day, not today.
        assertEquals(tapped.format(DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.US)), server.last("getFieldStaffDetails").get("fsrDate"));
    }
}
