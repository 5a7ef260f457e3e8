/*
 * Stand-in for the msg91 OTP library's PhoneNumberFormattingTextWatcher
 * (com.msg91.sendotp.library): only the members this app calls; not the library. Hands on to
 * Android's own android.telephony.PhoneNumberFormattingTextWatcher for the country given.
 */
package com.msg91.sendotp.library;

public class PhoneNumberFormattingTextWatcher extends android.telephony.PhoneNumberFormattingTextWatcher {

    /** countryIso: two letters, such as "IN". */
    public PhoneNumberFormattingTextWatcher(String countryIso) {
        super(countryIso);
    }
}
