/*
 * Checked exception whose message is always "Authorization Failure".
 */
package in.dorravel.suprabhat.ui.base;

public class UnAuthorizedException extends Exception {
    public UnAuthorizedException() {
        super("Authorization Failure");
    }
}
