package in.dorravel.suprabhat.ui.customui;

import android.content.Context;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The month a monthly list shows, starting with the current one: the arrows step it back and
 * forth, the label opens a MonthYearPickerDialog (years 2014 to the current one). Each time the
 * month is set, or shown again, the label reads like "March, 2021" and the listener is told the
 * month's first day.
 */
public class MonthNavigator {

    /** Receives the first day of the month to show. */
    public interface OnMonthChanged {
        void onMonthChanged(Date firstDay);
    }

    private final Calendar selectedMonth = Calendar.getInstance();
    private final SimpleDateFormat labelFormat = new SimpleDateFormat("MMMM, yyyy", Locale.US);
    private final Context context;
    private final TextView label;
    private final OnMonthChanged listener;

    /**
     * The picker dialog opens on context.
     */
    public MonthNavigator(Context context, TextView label, OnMonthChanged listener) {
        this.context = context;
        this.label = label;
        this.listener = listener;
        selectedMonth.set(Calendar.DAY_OF_MONTH, 1);
    }

    /**
     * Writes the month to the label and tells the listener, without changing the month.
     */
    public void showMonth() {
        label.setText(labelFormat.format(selectedMonth.getTime()));
        listener.onMonthChanged(selectedMonth.getTime());
    }

    public void previousMonth() {
        selectedMonth.add(Calendar.MONTH, -1);
        showMonth();
    }

    public void nextMonth() {
        selectedMonth.add(Calendar.MONTH, 1);
        showMonth();
    }

    /**
     * The picker opens on the month in the label; its month is zero-based, like Calendar.MONTH.
     */
    public void pickMonth() {
        MonthYearPickerDialog dialog = new MonthYearPickerDialog(context, "Select Month and Year", label.getText().toString());
        dialog.setMinYear(2014);
        dialog.setMaxYear(Calendar.getInstance().get(Calendar.YEAR));
        dialog.setOnSetListener(new MonthYearPickerDialog.OnSet() {
            @Override
            public void onSet(int month, int year) {
                selectedMonth.set(year, month, 1);
                showMonth();
            }
        });
        dialog.show();
    }
}
