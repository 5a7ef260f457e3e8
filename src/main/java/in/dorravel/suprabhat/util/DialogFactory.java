/*
 * Builds dialogs without showing them: date pickers, a month-and-year picker, simple error dialogs
 * with one OK button, and progress dialogs in three themes. Overloads that take a string resource
 * ID resolve it through the context and delegate to the string overload, so they share its
 * settings. The month-and-year picker reaches into the platform picker's internals by reflection
 * and carries on silently when that fails.
 */
package in.dorravel.suprabhat.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import in.dorravel.suprabhat.R;
import in.dorravel.suprabhat.ui.customui.CustomDatePicker;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Date;

public final class DialogFactory {

    /**
     * Opens on today's date with no minimum or maximum.
     */
    public static DatePickerDialog createDatePickerDialog(Activity activity, DatePickerDialog.OnDateSetListener listener) {

        Calendar calendar = Calendar.getInstance();

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(activity, listener, year, month, day);

        return dialog;
    }

    /**
     * Builds the picker through CustomDatePicker, then tries to hide the picker's mode views by
     * reflection before returning it.
     */
    public static DatePickerDialog createMonthYearPickerDialog(Activity activity, DatePickerDialog.OnDateSetListener listener) {


        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);


        // setup date picker
        CustomDatePicker dpd = new CustomDatePicker(activity, listener, year, month, day);

        Date date = new Date();
        calendar.set(year, month, day - 1, 0, 0);
        date.setTime(calendar.getTimeInMillis());



        // hide the picker's calendar/spinner mode views via reflection

        DatePickerDialog builtDpd = dpd.getPicker();
        // Any reflection or cast failure is swallowed, so the dialog is still returned with
        // whatever had been hidden before the failure.
        try {

            // getDeclaredFields lists only fields declared on the dialog's runtime class itself,
            // not inherited ones, so the field is found only if that class declares it.
            for (Field f : builtDpd.getClass().getDeclaredFields()) {
                if (f.getName().equals("mDatePicker")) {
                    f.setAccessible(true);
                    DatePicker datePicker = (DatePicker) f.get(builtDpd);
                    // The fields are read from the declared type of mDatePicker, and their values
                    // from the DatePicker instance that field holds.
                    Field[] datePickerFields = f.getType().getDeclaredFields();
                    for (Field datePickerField : datePickerFields) {
                        Log.i("createMonthYear: ", datePickerField.getName());
                        // Each field named MODE_CALENDAR or MODE_SPINNER has its value cast to
                        // View and set to GONE.
                        if ("MODE_CALENDAR".equals(datePickerField.getName()) || "MODE_SPINNER".equals(datePickerField.getName())) {
                            datePickerField.setAccessible(true);
                            Object viewModeVal = datePickerField.get(datePicker);
                            Log.i("createMonthYear: inside", datePickerField.getName());
                            ((View) viewModeVal).setVisibility(View.GONE);
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }

        // The returned dialog is the one obtained from getPicker, not the CustomDatePicker object
        // itself.
        return builtDpd;
    }

    /**
     * Uses the default theme and cancelable setting; only the message is set.
     */
    public static ProgressDialog createProgressDialog(Context context, String message) {
        ProgressDialog pd = new ProgressDialog(context);
        pd.setMessage(message);
        return pd;
    }

    public static ProgressDialog createProgressDialog(Context context, @StringRes int messageId) {
        ProgressDialog pd = new ProgressDialog(context);
        pd.setMessage(context.getString(messageId));
        return pd;
    }

    /**
     * The OK button has no listener, so pressing it only dismisses the dialog.
     */
    public static Dialog createSimpleOkErrorDialog(Context context, String title, String message) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setNeutralButton(R.string.dialog_action_ok, null);

        return builder.create();
    }

    public static Dialog createSimpleOkErrorDialog(Context context, @StringRes int titleId, @StringRes int messageId) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(context.getString(titleId))
                .setMessage(context.getString(messageId))
                .setNeutralButton(R.string.dialog_action_ok, null);

        return builder.create();
    }


    /**
     * The title is always the shared error title; the message ID is resolved and passed to the
     * string overload.
     */
    public static Dialog createGenericErrorDialog(Context context, @StringRes int messageId) {
        return createGenericErrorDialog(context, context.getString(messageId));
    }

    public static Dialog createGenericErrorDialog(Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(context.getString(R.string.dialog_error_title)).setMessage(message)
                .setNeutralButton(R.string.dialog_action_ok, null);
        return builder.create();
    }

    public static ProgressDialog generateGreenProgressDialog(Context context, boolean isCancelable, @StringRes int resID) {
        return generateGreenProgressDialog(context, isCancelable, context.getString(resID));
    }

    /**
     * Without a message argument the text is the shared loading string and no progress style is
     * set.
     */
    public static ProgressDialog generateGreenProgressDialog(Context context, boolean isCancelable) {
        ProgressDialog progressDialog = new ProgressDialog(context, R.style.HeritageProgressTheme);
        progressDialog.setMessage(context.getString(R.string.loading));
        progressDialog.setCancelable(isCancelable);
        return progressDialog;
    }

    public static ProgressDialog generateGreenProgressDialog(Context context, boolean isCancelable, String msg) {
        ProgressDialog progressDialog = new ProgressDialog(context, R.style.HeritageProgressTheme);
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(isCancelable);
        // The spinner progress style is set only in the overloads that take a message string,
        // including those reached through a resource ID.
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        return progressDialog;
    }

    /**
     * Follows the same pattern as the green dialogs but with ProgressTheme.
     */
    public static ProgressDialog generateProgressDialog(Context context, boolean isCancelable, @StringRes int resID) {
        return generateProgressDialog(context, isCancelable, context.getString(resID));
    }

    /**
     * Shows the loading text and sets no explicit style, as in the green overload without a
     * message.
     */
    public static ProgressDialog generateProgressDialog(Context context, boolean isCancelable) {
        ProgressDialog progressDialog = new ProgressDialog(context, R.style.ProgressTheme);
        progressDialog.setMessage(context.getString(R.string.loading));
        progressDialog.setCancelable(isCancelable);
        return progressDialog;
    }

    public static ProgressDialog generateProgressDialog(Context context, boolean isCancelable, String msg) {
        ProgressDialog progressDialog = new ProgressDialog(context, R.style.ProgressTheme);
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(isCancelable);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        return progressDialog;
    }

    /**
     * The message ID is resolved the same way as in the annotated overloads, then passed on.
     */
    public static ProgressDialog generateRedProgressDialog(Context context, boolean isCancelable, int messageID) {
        return generateRedProgressDialog(context, isCancelable, context.getString(messageID));
    }

    /**
     * This variant uses its own progress theme; its message and style follow the same rules as the
     * other two families.
     */
    public static ProgressDialog generateRedProgressDialog(Context context, boolean isCancelable) {
        ProgressDialog progressDialog = new ProgressDialog(context, R.style.ITCProgressTheme);
        progressDialog.setMessage(context.getString(R.string.loading));
        progressDialog.setCancelable(isCancelable);
        return progressDialog;
    }

    /**
     * Sets the spinner style, which callers of the message-ID overload also get.
     */
    public static ProgressDialog generateRedProgressDialog(Context context, boolean isCancelable, String message) {
        ProgressDialog progressDialog = new ProgressDialog(context, R.style.ITCProgressTheme);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(isCancelable);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        return progressDialog;
    }
}
