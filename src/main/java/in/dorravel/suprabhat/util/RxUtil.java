package in.dorravel.suprabhat.util;

import rx.Subscription;

/**
 * Rx helpers.
 */
public class RxUtil {

    /**
     * Unsubscribes the subscription if it is set and still subscribed.
     */
    public static void unsubscribe(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
