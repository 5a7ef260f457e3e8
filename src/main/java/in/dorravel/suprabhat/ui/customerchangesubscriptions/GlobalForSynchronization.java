/*
 * Process-wide static counters and flags, all starting at zero or false, that any code can read or
 * change without locking.
 */
package in.dorravel.suprabhat.ui.customerchangesubscriptions;

public class GlobalForSynchronization {
    public static int sync_indicator = 0;
    public static int sync_indicator_dmsOrders = 0;
    public static int sync_indicator_dmsOrder_refreshFFA = 0;

    public static boolean isCartUpdate = false;

    public static boolean isCashFreePaymentMade = false;

    public static boolean isEditedRetailerDetailes = false;
}
