package in.dorravel.suprabhat.ui.FieldStaffEntries;

import in.dorravel.suprabhat.util.CommonUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * CommonUtils.isOnline pings www.google.com; the test host has neither the internet nor ping, and the
 * stand-in server takes the internet's place. Use with
 * {@code @Config(shadows = ShadowReachableInternet.class, instrumentedPackages = "in.dorravel.suprabhat.util")}.
 */
@Implements(CommonUtils.class)
public class ShadowReachableInternet {

    @Implementation
    public static boolean isOnline() {
        return true;
    }
}
