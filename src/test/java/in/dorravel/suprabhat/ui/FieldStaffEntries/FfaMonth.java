/*
 * Builds a getFFAdetails JSON body for one month and party, with a dayWiseTotalsList entry for
 * every calendar day and a fixed monthTotalsMap, for the dashboard tests to serve.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import java.time.LocalDate;
import java.time.YearMonth;

/** A getFFAdetails answer for one month: each day's figures, today's stand out, and the month's totals. */
public final class FfaMonth {

    private FfaMonth() {
    }

    public static String json(YearMonth month, String partyId, String partyName) {
        StringBuilder days = new StringBuilder();
        // Today is read from the clock once, and only the day equal to it gets the larger figures.
        // For any other month, such as the previous one, every day carries distance "3", two
        // customers and "01:00".
        LocalDate today = LocalDate.now();
        for (int d = 1; d <= month.lengthOfMonth(); d++) {
            LocalDate date = month.atDay(d);
            boolean isToday = date.equals(today);
            // A comma goes before each entry except the first, so a 30-day month yields 30
            // comma-separated objects and a valid array.
            if (d > 1) {
                days.append(',');
            }
            days.append("{\"date\": \"").append(date).append("\", \"distance\": ").append(isToday ? "12.5" : "3")
                    .append(", \"totalCustomers\": ").append(isToday ? 7 : 2)
                    .append(", \"totalSalesQty\": ").append(isToday ? 40 : 5)
                    .append(", \"totalAmount\": \"").append(isToday ? "2450.5" : "100").append('"')
                    .append(", \"totalHrs\": \"").append(isToday ? "05:30" : "01:00").append('"')
                    .append(", \"totalMin\": \"").append(isToday ? "330" : "60").append('"')
                    .append(", \"distanceUom\": \"Km\", \"quantityUom\": \"Ltr\"}");
        }
        // The party id and name are inserted as given, and userLogin is derived from the id, so
        // "P100" gives "login-P100". The month totals do not depend on the days above.
        return "{\"ffaPartyId\": \"" + partyId + "\", \"ffaPartyName\": \"" + partyName + "\", \"userLogin\": \"login-" + partyId + "\","
                + " \"monthTotalsMap\": {\"mTotalDistance\": \"250.456\", \"distanceUom\": \"Km\", \"mTotalCustomers\": 90,"
                + " \"mTotalSalesQty\": 720.6, \"quantityUom\": \"Ltr\", \"mTotalHrs\": \"120:00\", \"mTotalTarget\": 1500.9},"
                + " \"dayWiseTotalsList\": [" + days + "]}";
    }
}
