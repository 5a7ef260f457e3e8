/*
 * Stand-in for the msg91 OTP library's VerificationListener (com.msg91.sendotp.library): only the
 * members this app calls; not the library. Told how starting and checking an OTP went.
 */
package com.msg91.sendotp.library;

public interface VerificationListener {

    void onInitiated(String response);

    void onInitiationFailed(Exception paramException);

    void onVerified(String response);

    void onVerificationFailed(Exception paramException);
}
