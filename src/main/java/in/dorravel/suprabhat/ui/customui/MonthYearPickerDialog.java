/*
 * Builds an AlertDialog around two NumberPickers placed side by side. The constructor reads the
 * starting month and year from free text, gives the year wheel a wide range, and ties OK to a
 * listener that is set later. setMinYear and setMaxYear then narrow the year range and move the
 * shown year inside it. The listener is read only when OK is clicked, so it may be set at any time
 * before that.
 */
package in.dorravel.suprabhat.ui.customui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A dialog with a month and a year wheel. It opens on the month and year named in current (the
 * screens pass their label, e.g. "March, 2024"; the current month when it names none). OK reports
 * the choice to the OnSet listener, with the month zero-based (0 = January).
 */
public class MonthYearPickerDialog extends AlertDialog {

    /** Receives the chosen month (0 = January … 11 = December) and year. */
    public interface OnSet {
        void onSet(int month, int year);
    }

    /**
     * English month names, with index 0 for January. Only indexes 0 to 11 are used here, which is
     * why the month wheel gets an explicit twelve-entry array.
     */
    private static final String[] MONTHS = new DateFormatSymbols(Locale.ENGLISH).getMonths();

    private final NumberPicker monthPicker;
    private final NumberPicker yearPicker;
    private OnSet onSetListener;

    public MonthYearPickerDialog(Context context, String title, String current) {
        super(context);
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        if (current != null) {
            String lower = current.toLowerCase(Locale.ENGLISH);
            // The first full month name found anywhere in the text wins, checked from January on.
            // For example, "March, 2024" gives 2.
            for (int i = 0; i < 12; i++) {
                if (lower.contains(MONTHS[i].toLowerCase(Locale.ENGLISH))) {
                    month = i;
                    break;
                }
            }
            // The first run of four digits is taken as the year, so "March, 2024" gives 2024. When
            // there is none, the current year stays.
            Matcher matcher = Pattern.compile("\\d{4}").matcher(current);
            if (matcher.find()) {
                year = Integer.parseInt(matcher.group());
            }
        }

        monthPicker = new NumberPicker(context);
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setDisplayedValues(new String[]{MONTHS[0], MONTHS[1], MONTHS[2], MONTHS[3], MONTHS[4],
                MONTHS[5], MONTHS[6], MONTHS[7], MONTHS[8], MONTHS[9], MONTHS[10], MONTHS[11]});
        monthPicker.setValue(month);

        yearPicker = new NumberPicker(context);
        // The wheel spans 50 years beyond both the start year and this year. A start of 2024 in
        // 2025 gives 1974 to 2075, so setValue always fits before the min and max setters narrow
        // the range.
        yearPicker.setMinValue(Math.min(year, calendar.get(Calendar.YEAR)) - 50);
        yearPicker.setMaxValue(Math.max(year, calendar.get(Calendar.YEAR)) + 50);
        // Without wrapping, scrolling stops at either end instead of jumping from the last year to
        // the first.
        yearPicker.setWrapSelectorWheel(false);
        yearPicker.setValue(year);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(monthPicker);
        layout.addView(yearPicker);

        setTitle(title);
        setView(layout);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (onSetListener != null) {
                    // The month reported is the wheel's zero-based index, not the shown name.
                    onSetListener.onSet(monthPicker.getValue(), yearPicker.getValue());
                }
            }
        });
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    public void setMinYear(int minYear) {
        // The value is read before the bound changes and then raised if needed. A wheel on 2010
        // followed by setMinYear(2014) shows 2014.
        int value = yearPicker.getValue();
        yearPicker.setMinValue(minYear);
        yearPicker.setValue(Math.max(value, minYear));
    }

    public void setMaxYear(int maxYear) {
        // In the same way, a wheel on 2030 followed by setMaxYear(2025) moves to 2025; values
        // already below the bound are kept.
        int value = yearPicker.getValue();
        yearPicker.setMaxValue(maxYear);
        yearPicker.setValue(Math.min(value, maxYear));
    }

    public void setOnSetListener(OnSet onSetListener) {
        this.onSetListener = onSetListener;
    }
}
