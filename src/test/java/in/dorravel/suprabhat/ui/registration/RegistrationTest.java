/*
 * Covers the two ways a customer registers from the sign-in screen. A customer with an id goes
 * through askToRegister, which checks that an empty id is refused before validateCustomer is
 * asked, then gives a mobile number, an OTP and a password on RegisterCustomerActivity, with the
 * OTP service's success and failure callbacks called straight on the activity. A new customer
 * fills CustomerRegistrationActivity through openNewCustomerFormFilledIn, and newUserRegistration
 * goes out only when the supplier code typed is the one getSupplierDetails validated.
 */
package in.dorravel.suprabhat.ui.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.testing.StandIn;
import in.dorravel.suprabhat.testing.Ui;
import in.dorravel.suprabhat.ui.login.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

/** A customer registers from the sign-in screen, with an OTP or by sending their details. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    @Rule
    public StandIn server = new StandIn("customers");

    /**
     * The validateCustomer answer; its customerName and partyName are what the register screen
     * shows as customer and agent name.
     */
    private static final String VALID = "{\"customerAgentDetailMap\": {\"partyName\": \"Agent One\", \"customerName\": \"Ravi Teja\","
            + " \"plantPartyId\": \"SUP1\", \"supplierLogoUrl\": \"/logo.png\", \"partyId\": \"P100\"}}";

    private LoginActivity askToRegister(String customerId) {
        LoginActivity login = StandIn.openLogin();
        Ui.click(login, R.id.tv_register);
        ValidateCustomerIdDialogFragment dialog = (ValidateCustomerIdDialogFragment) login.getSupportFragmentManager().findFragmentByTag("validateCustomerId");
        View form = dialog.getView();
        Ui.click(form.findViewById(R.id.vp_button_submit));
        // The first submit with an empty id must put an error on the field; only the second, with
        // the id typed, sends validateCustomer.
        assertNotNull(((EditText) form.findViewById(R.id.vp_customer_id)).getError());
        ((EditText) form.findViewById(R.id.vp_customer_id)).setText(customerId);
        Ui.click(form.findViewById(R.id.vp_button_submit));
        server.awaitRequests("validateCustomer", 1);
        assertEquals(customerId, server.last("validateCustomer").get("customerId"));
        return login;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** A new customer opens the form from the sign-in screen and types their details, all but the supplier code. */
    private static CustomerRegistrationActivity openNewCustomerFormFilledIn() {
        LoginActivity login = StandIn.openLogin();
        Ui.click(login, R.id.tv_new_customer);
        CustomerRegistrationActivity form = Ui.next(CustomerRegistrationActivity.class);
        type(form, R.id.name, "Sunil");
        type(form, R.id.mobile, "9123456780");
        type(form, R.id.email, "sunil@example.com");
        type(form, R.id.address, "3 Canal Rd");
        return form;
    }

    @Test
    public void aCustomerWithAnIdRegistersWithTheirNumberAnOtpAndAPassword() {
        server.answer("validateCustomer", VALID);
        server.answer("customerRegistration", "{\"responseMessage\": \"registered\"}");
        LoginActivity login = askToRegister("CUST9");
        RegisterCustomerActivity register = Ui.next(RegisterCustomerActivity.class);
        assertEquals("CUST9", Ui.text(register, R.id.rc_customer_id));
        assertEquals("Ravi Teja", Ui.text(register, R.id.rc_customer_name));
        assertEquals("Agent One", Ui.text(register, R.id.rc_agent_name));

        // The number is typed with a space, and the request later carries "9876543210", so the
        // space is removed before sending.
        type(register, R.id.rc_mobile_number, "98765 43210");
        Ui.click(register, R.id.rc_button_submit_general);
        // The OTP section shows right after the number is submitted, before the OTP service has
        // answered.
        assertEquals(View.VISIBLE, register.findViewById(R.id.container_register_otp).getVisibility());
        // The OTP service is not reachable here: it says so, and the form waits for the code.
        Ui.waitUntil("the OTP service's answer", () -> "OTP service not available".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(register.getString(R.string.error_message_otp), Ui.text(register, R.id.rc_otp_labeltext));

        // The service confirms the code (its callback); the password form follows.
        register.onVerified("verified");
        assertEquals(View.VISIBLE, register.findViewById(R.id.container_register_password).getVisibility());
        type(register, R.id.rc_password, "secret1");
        type(register, R.id.rc_verify_password, "secret2");
        // "secret1" and "secret2" differ, so submitting puts an error on the confirmation field
        // and no customerRegistration request is made.
        Ui.click(register, R.id.rc_button_submit_password);
        assertNotNull(((EditText) register.findViewById(R.id.rc_verify_password)).getError());
        assertEquals(0, server.requests("customerRegistration").size());

        type(register, R.id.rc_verify_password, "secret1");
        Ui.click(register, R.id.rc_button_submit_password);
        server.awaitRequests("customerRegistration", 1);
        Map<String, String> sent = server.last("customerRegistration");
        assertEquals("9876543210", sent.get("userName"));
        assertEquals("CUST9", sent.get("customerId"));
        assertEquals("secret1", sent.get("currentPassword"));
        // A successful registration finishes the screen with RESULT_OK and the success toast.
        Ui.waitUntil("registered", register::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        assertEquals(register.getString(R.string.success_message_registration_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongOtpAfterTheCountdownLeavesTheResendLinkUsable() {
        server.answer("validateCustomer", VALID);
        askToRegister("CUST9");
        RegisterCustomerActivity register = Ui.next(RegisterCustomerActivity.class);
        type(register, R.id.rc_mobile_number, "98765 43210");
        Ui.click(register, R.id.rc_button_submit_general);
        // Advancing the main looper 31 seconds runs out the resend countdown, after which the
        // resend link is clickable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(register.findViewById(R.id.rc_otp_resend_timer).isClickable());

        // The service reports a wrong code (its callback); the link must stay usable.
        register.onVerificationFailed(new Exception("wrong code"));
        assertTrue(register.findViewById(R.id.rc_otp_resend_timer).isClickable());
    }

    @Test
    public void anUnknownCustomerIdIsRefusedOnTheSignInScreen() {
        // A 404 with an errorMessage makes the sign-in screen show that message in a dialog and
        // start no activity, so the register screen never opens.
        server.answer("validateCustomer", "{\"errorMessage\": \"Customer not found\"}").status("validateCustomer", 404);
        LoginActivity login = askToRegister("NOPE");
        Ui.waitUntil("the refusal", () -> Ui.dialogTexts().contains("Customer not found"));
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aNewCustomerSendsTheirDetailsOnceTheSupplierCodeIsValidated() {
        server.answer("newUserRegistration", "{\"responseMessage\": \"sent\"}");
        CustomerRegistrationActivity form = openNewCustomerFormFilledIn();

        // A wrong code leaves no supplier name, so nothing can be sent.
        server.answer("getSupplierDetails", "{\"errorMessage\": \"no such supplier\"}").status("getSupplierDetails", 404);
        type(form, R.id.supplierCode, "BAD");
        Ui.click(form, R.id.button_validate);
        Ui.waitUntil("the refusal", () -> "Invalid supplier code".equals(ShadowToast.getTextOfLatestToast()));
        Ui.click(form, R.id.button_submit);
        assertNotNull(((android.widget.TextView) form.findViewById(R.id.supplierName)).getError());
        assertEquals(0, server.requests("newUserRegistration").size());

        // The status is set back to 200 together with the new body, since the 404 above was set
        // separately.
        server.answer("getSupplierDetails", "{\"supplierName\": \"Dairy One\"}").status("getSupplierDetails", 200);
        type(form, R.id.supplierCode, "SUP1");
        Ui.click(form, R.id.button_validate);
        Ui.waitUntil("the supplier", () -> "Dairy One".equals(Ui.text(form, R.id.supplierName)));
        assertEquals("SUP1", server.last("getSupplierDetails").get("supplierId"));
        // A good code fills the supplier name, is sent as supplierId and changes the validate
        // button's label to "Validated".
        assertEquals("Validated", Ui.text(form, R.id.button_validate));

        Ui.click(form, R.id.button_submit);
        server.awaitRequests("newUserRegistration", 1);
        Map<String, String> sent = server.last("newUserRegistration");
        // Each typed field goes under its own name beside the validated supplier id; the form then
        // finishes with the sent toast.
        assertEquals("Sunil", sent.get("customerName"));
        assertEquals("9123456780", sent.get("mobileNumber"));
        assertEquals("sunil@example.com", sent.get("emailId"));
        assertEquals("3 Canal Rd", sent.get("address"));
        assertEquals("SUP1", sent.get("supplierId"));
        Ui.waitUntil("sent", form::isFinishing);
        assertEquals("Your details has been sent.Supplier will contact you soon.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSupplierCodeChangedAfterValidationIsNotSent() {
        CustomerRegistrationActivity form = openNewCustomerFormFilledIn();
        server.answer("getSupplierDetails", "{\"supplierName\": \"Dairy One\"}");
        type(form, R.id.supplierCode, "SUP1");
        Ui.click(form, R.id.button_validate);
        Ui.waitUntil("the supplier", () -> "Dairy One".equals(Ui.text(form, R.id.supplierName)));

        // Typing another code after "SUP1" was validated brings the error back on the supplier
        // name at submit, so a validation holds only for the code it checked.
        type(form, R.id.supplierCode, "SUP2");
        Ui.click(form, R.id.button_submit);
        assertNotNull(((android.widget.TextView) form.findViewById(R.id.supplierName)).getError());
    }
}
