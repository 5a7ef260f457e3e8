/*
 * Writes the date chosen in the picker back to the fragment and text field held by the
 * DatePickerClickListener it was built with.
 */
package in.dorravel.suprabhat.ui.AgentCustomerDashboard;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import in.dorravel.suprabhat.util.CommonUtils;

class DatePickerDateSetListener implements DatePickerDialog.OnDateSetListener {

    final DatePickerClickListener outer;

    DatePickerDateSetListener(DatePickerClickListener listener) {
        outer = listener;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // DatePicker months start at 0, so month + 1 is passed; January arrives as 0 and is
        // formatted as 1.
        outer.fragment.currentDate = CommonUtils.getFormattedDate(day, month + 1, year);
        outer.fragment.apiFormatDate = CommonUtils.getDateInAPIFormat(day, month + 1, year);
        // The field shows apiFormatDate, not the display-formatted currentDate.
        outer.editText.setText(outer.fragment.apiFormatDate);
    }
}
