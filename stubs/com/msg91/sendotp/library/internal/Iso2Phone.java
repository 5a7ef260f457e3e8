/*
 * Stand-in for the msg91 OTP library's Iso2Phone (com.msg91.sendotp.library.internal): only the
 * members this app calls; not the library. The calling code of a country, for the few countries
 * this app serves and its neighbours; null for others.
 */
package com.msg91.sendotp.library.internal;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class Iso2Phone {

    private static final Map<String, String> CODES = new HashMap<>();

    static {
        CODES.put("IN", "91");
        CODES.put("BD", "880");
        CODES.put("NP", "977");
        CODES.put("LK", "94");
        CODES.put("AE", "971");
        CODES.put("GB", "44");
        CODES.put("US", "1");
    }

    private Iso2Phone() {
    }

    public static String getPhone(String countryIso) {
        return countryIso == null ? null : CODES.get(countryIso.toUpperCase(Locale.US));
    }
}
