/*
 * Stand-in for the msg91 OTP library's PhoneNumberUtils (com.msg91.sendotp.library): only the
 * members this app calls; not the library. The device's country and a plain length check.
 */
package com.msg91.sendotp.library;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

public final class PhoneNumberUtils {

    private PhoneNumberUtils() {
    }

    /** Two upper-case letters: the SIM's country, else the network's, else the locale's. */
    public static String getDefaultCountryIso(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String iso = null;
        if (tm != null) {
            iso = tm.getSimCountryIso();
            if (iso == null || iso.isEmpty()) {
                iso = tm.getNetworkCountryIso();
            }
        }
        if (iso == null || iso.isEmpty()) {
            iso = Locale.getDefault().getCountry();
        }
        return iso.toUpperCase(Locale.US);
    }

    /** True when the number, less spaces and signs, has 7 to 15 digits (the E.164 lengths). */
    public static boolean isPossibleNumber(String number, String countryIso) {
        if (number == null) {
            return false;
        }
        int digits = 0;
        for (int i = 0; i < number.length(); i++) {
            char c = number.charAt(i);
            if (Character.isDigit(c)) {
                digits++;
            } else if (" -()+.".indexOf(c) < 0) {
                return false;
            }
        }
        return digits >= 7 && digits <= 15;
    }
}
