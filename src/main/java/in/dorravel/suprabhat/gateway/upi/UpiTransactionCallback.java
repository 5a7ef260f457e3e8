/*
 * An empty interface, with no methods, used as the callback type for UPI transactions.
 */
package in.dorravel.suprabhat.gateway.upi;

public interface UpiTransactionCallback {

}
