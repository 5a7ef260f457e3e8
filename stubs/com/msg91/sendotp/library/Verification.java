/*
 * Stand-in for the msg91 OTP library's Verification (com.msg91.sendotp.library): only the members
 * this app calls; not the library. One OTP check of one phone number.
 */
package com.msg91.sendotp.library;

public interface Verification {

    /** Asks for an OTP to be sent; the outcome goes to the listener. */
    void initiate();

    /** Checks the code the user typed; the outcome goes to the listener. */
    void verify(String code);
}
