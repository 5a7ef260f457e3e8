/*
 * Wraps a DatePickerDialog whose earliest allowed day is tomorrow, or today when the four-argument
 * constructor gets the flag "Y". It keeps the chosen day as two strings built by CommonUtils, a
 * display form and an API form. Both strings hold the start day's values until the user picks, so
 * the getters work before the dialog is shown or without it. Each pick updates both strings and
 * then calls the listener's four-argument onDateSet with the stored extraData.
 */
package in.dorravel.suprabhat.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

public class DatePickerHelper implements DatePickerDialog.OnDateSetListener {

    String selectedDate;

    String formattedDate;

    DatePickerDialog dialog;

    DateSetListener listener;

    /**
     * Returned unchanged to the listener on every pick.
     */
    String extraData;

    public DatePickerHelper(Activity activity, String extraData, DateSetListener listener) {
        this.listener = listener;
        this.extraData = extraData;

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        dialog = new DatePickerDialog(activity, this, year, month, day);
        // The minimum is the current time of day on the start date, so every earlier day is
        // disabled.
        dialog.getDatePicker().setMinDate(calendar.getTimeInMillis());

        setTomorrowDefaults();
    }

    void setTomorrowDefaults() {
        formattedDate = CommonUtils.getTomorrowInAPIFormat();
        selectedDate = CommonUtils.getTomorrowDate();
    }

    public void show() {
        dialog.show();
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    public String getFormattedDate() {
        return formattedDate;
    }
    public String getmFormattedDate() {
        return formattedDate;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // the picker's month is zero-based; the formatting helpers expect 1-12
        int displayMonth = month + 1;
        selectedDate = CommonUtils.getFormattedDate(dayOfMonth, displayMonth, year);
        formattedDate = CommonUtils.getDateInAPIFormat(dayOfMonth, displayMonth, year);
        if (listener != null) {
            // The listener receives the picker's zero-based month, not displayMonth, so a March
            // pick arrives as 2.
            listener.onDateSet(year, month, dayOfMonth, extraData);
        }
    }

    /**
     * Replaces both strings without moving the dialog's shown date or its minimum date.
     */
    public void setFromSelectedDates(String selectedDate,String formattedDate) {
        this.selectedDate = selectedDate;
        this.formattedDate = formattedDate;
    }

    public interface DateSetListener {
        void onDateSet(int year, int month, int dayOfMonth);

        void onDateSet(int year, int month, int dayOfMonth, String extraData);
    }

    public DatePickerHelper(Activity activity, String todayFlag, String extraData, DateSetListener listener) {
        this.listener = listener;
        this.extraData = extraData;

        Calendar calendar = Calendar.getInstance();
        // The flag is compared ignoring case; null or any other value falls back to tomorrow.
        if(todayFlag != null && todayFlag.equalsIgnoreCase("Y")) {
            calendar.add(Calendar.DATE, 0);
        } else {
            calendar.add(Calendar.DATE, 1);
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        dialog = new DatePickerDialog(activity, this, year, month, day);
        dialog.getDatePicker().setMinDate(calendar.getTimeInMillis());

        // The defaults follow the same flag, so the getters match the day the dialog opens on.
        if(todayFlag != null && todayFlag.equalsIgnoreCase("Y")) {
            setTodayDefaults();
        } else {
            setTomorrowDefaults();
        }

    }

    void setTodayDefaults() {
        formattedDate = CommonUtils.getCurrentDateInAPIFormat();
        selectedDate = CommonUtils.getTodayDate();
    }
}
