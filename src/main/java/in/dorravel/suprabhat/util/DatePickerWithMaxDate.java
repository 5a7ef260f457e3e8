/*
 * Shows a date picker limited to today and earlier, starting on today, and stores the picked day
 * in the display and API formats produced by CommonUtils. A pick overwrites both strings before
 * the optional listener is told.
 */
package in.dorravel.suprabhat.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

public class DatePickerWithMaxDate implements DatePickerDialog.OnDateSetListener {

    String selectedDate;

    String formattedDate;

    DatePickerDialog dialog;

    DateSetListener listener;

    /**
     * A null listener is allowed; picks then just update the strings.
     */
    public DatePickerWithMaxDate(Activity activity, DateSetListener listener) {
   this.listener = listener;

        Calendar calendar = Calendar.getInstance();
        // A zero-day shift leaves the calendar at the current instant, which is used for both the
        // start day and the maximum.
        calendar.add(Calendar.DATE, 0);

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        dialog = new DatePickerDialog(activity, this, year, month, day);
        // Days after today can't be chosen, while today itself stays selectable.
        dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());

        // Until a date is chosen the getters return today, the initial value.
        setTodayDefaults();
    }

    void setTodayDefaults() {
        formattedDate = CommonUtils.getCurrentDateInAPIFormat();
        selectedDate = CommonUtils.getTodayDate();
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

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // the picker's month is zero-based; the formatting helpers expect 1-12
        int displayMonth = month + 1;
        selectedDate = CommonUtils.getFormattedDate(dayOfMonth, displayMonth, year);
        formattedDate = CommonUtils.getDateInAPIFormat(dayOfMonth, displayMonth, year);
        if (listener != null) {
            // Receives the year, the zero-based month and the day, so January arrives as 0.
            listener.onDateSet(year, month, dayOfMonth);
        }
    }



    public interface DateSetListener {
        void onDateSet(int year, int month, int dayOfMonth);
    }
}
