package in.dorravel.suprabhat.ui.customersubscription;

import in.dorravel.suprabhat.testing.StandIn;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** Test data helpers of the indent and subscription tests. */
public final class IndentData {

    private IndentData() {
    }

    /**
     * Answers getMobilePermissions with the base profile of role, its disableFeatureDetails entry
     * holding the given flag pairs (JSON names, e.g. "lastIndentCount", "Y").
     */
    public static void profile(StandIn server, int role, String... flags) {
        StringBuilder entry = new StringBuilder("{");
        for (int i = 0; i < flags.length; i += 2) {
            entry.append(i == 0 ? "" : ", ").append('"').append(flags[i]).append("\": \"").append(flags[i + 1]).append('"');
        }
        entry.append('}');
        String profile = server.profile(role).replace("\"disableFeatureDetails\": [{}]", "\"disableFeatureDetails\": [" + entry + "]");
        if (!profile.contains(entry)) {
            throw new IllegalStateException("base profile changed: " + profile);
        }
        server.answer("getMobilePermissions", profile);
    }

    /** The date offset days from today in the pattern (e.g. "dd-MM-yyyy"). */
    public static String day(int offset, String pattern) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        return new SimpleDateFormat(pattern).format(c.getTime());
    }
}
