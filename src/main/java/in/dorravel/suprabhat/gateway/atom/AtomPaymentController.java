/*
 * Reads the Atom gateway's result Intent, which carries matching arrays of response keys and
 * values. It logs every pair and pulls fields out by key name. The payment entry point takes an
 * amount, email and mobile number.
 */
package in.dorravel.suprabhat.gateway.atom;

import android.app.Activity;
import android.content.Intent;

import java.util.Arrays;
import java.util.HashMap;

import timber.log.Timber;

public class AtomPaymentController {

    public static void makePaymentUsingAtom(Activity activity, String amount, String emailId , String mobiNumer){
    }

    /**
     * A null Intent, or either array missing, skips all work.
     */
    public static void printPaymentResponse(Activity activity, Intent data) {
        if (data != null) {
            String status = data.getStringExtra("status");
            String[] responseKeyArray = data
                    .getStringArrayExtra("responseKeyArray");
            String[] responseValueArray = data
                    .getStringArrayExtra("responseValueArray");
            if ((responseKeyArray != null) && (responseValueArray != null)) {
                // The loop bound is the key array's length and it runs outside the try, so a
                // shorter value array throws out of this method.
                for (int i = 0; i < responseKeyArray.length; i++) {
                    Timber.i(
                            "  " + i + " resKey : " + responseKeyArray[i]
                                    + " resValue : " + responseValueArray[i]);
                }

                try {

                    // The value is found by the key's position in the key array. For keys
                    // ["amt","f_code"] and values ["10","success_00"], indexOf gives 1, so the
                    // result is "success_00". A missing key gives -1, and the resulting exception
                    // is caught below.
                    String responseCode = responseValueArray[Arrays.asList(responseKeyArray).indexOf("f_code")];

                    // The match ignores case, so "SUCCESS_00" also counts as success.
                    if (responseCode.equalsIgnoreCase("success_00")) {

                        String bankTransID = responseValueArray[Arrays.asList(responseKeyArray).indexOf("bank_txn")];
                        String paymentTransAmount = responseValueArray[Arrays.asList(responseKeyArray).indexOf("amt")];

                        // The bank_txn, amt and date values are stored under the keys txnid,
                        // amount and addedon.
                        HashMap<String, String> params = new HashMap<>();
                        params.put("txnid", bankTransID);
                        params.put("amount", paymentTransAmount);
                        params.put("addedon", responseValueArray[Arrays.asList(responseKeyArray).indexOf("date")]);


                    } else
                        Timber.i(" list is empty");


                } catch (Exception e) {
                    // Failures are only printed. Nothing is rethrown and nothing is reported back
                    // to the activity.
                    e.printStackTrace();
                }
            }
        }
    }
}
