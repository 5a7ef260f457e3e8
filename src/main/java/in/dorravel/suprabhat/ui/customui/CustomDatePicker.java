package in.dorravel.suprabhat.ui.customui;

import android.app.Activity;
import android.app.DatePickerDialog;

/**
 * The date picker dialog behind DialogFactory.createMonthYearPickerDialog: a DatePickerDialog
 * whose getPicker() hands back the dialog itself, so the factory can hide its day column.
 */
public class CustomDatePicker extends DatePickerDialog {

    public CustomDatePicker(Activity activity, OnDateSetListener listener, int year, int month, int dayOfMonth) {
        super(activity, listener, year, month, dayOfMonth);
    }

    public DatePickerDialog getPicker() {
        return this;
    }
}
