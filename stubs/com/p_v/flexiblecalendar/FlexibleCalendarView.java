/*
 * Stand-in for flexiblecalendar's FlexibleCalendarView (com.p_v.flexiblecalendar): only the members
 * this app calls; not the library. A plain month grid: a header with "<", the month and ">", the
 * weekday names and the month's days (weeks start on Sunday; months are 0-based as in Calendar).
 * A tap on a day selects it and calls the OnDateClickListener; the arrows move one month, select
 * its day 1 and call the OnMonthChangeListener. Days for which the EventDataProvider returns an
 * Event get a dot in the colour given with the provider, which also colours the selected day.
 */
package com.p_v.flexiblecalendar;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p_v.flexiblecalendar.entity.Event;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The shown month (shownYear, shownMonth) and the selected date are kept apart, and every state
 * change (constructor, selectDate, setEventDataProvider, arrows, day taps) ends in refresh(),
 * which rewrites all 42 cells from them. Six rows cover any month: a 31-day month starting on a
 * Saturday has offset 6 and fills cells 6 to 36. Cells outside the month get a null tag and are
 * not clickable, so the tap handler's Integer check ignores them.
 */
public class FlexibleCalendarView extends LinearLayout {

    public interface OnMonthChangeListener {
        /** The month now shown and the day selected in it (always 1). */
        void onMonthChange(int year, int month, int day);
    }

    public interface OnDateClickListener {
        void onDateClick(int year, int month, int day);
    }

    public interface EventDataProvider {
        Integer getCountForTheDay(int year, int month, int day);

        Event getEventsForTheDay(int year, int month, int day);
    }

    private static final int DEFAULT_COLOR = 0xFF3F51B5;

    private OnMonthChangeListener monthChangeListener;
    private OnDateClickListener dateClickListener;
    private EventDataProvider eventDataProvider;
    private int color = DEFAULT_COLOR;

    private int shownYear, shownMonth;
    private int selectedYear, selectedMonth, selectedDay;

    private final TextView monthTitle;
    private final TextView[] dayCells = new TextView[42];

    public FlexibleCalendarView(Context context) {
        this(context, null);
    }

    public FlexibleCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        LinearLayout header = new LinearLayout(context);
        header.addView(arrow("<", false), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        monthTitle = cell();
        header.addView(monthTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5f));
        header.addView(arrow(">", true), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout names = row();
        String[] weekdays = new DateFormatSymbols().getShortWeekdays();
        for (int d = Calendar.SUNDAY; d <= Calendar.SATURDAY; d++) {
            TextView name = cell();
            name.setText(weekdays[d]);
            names.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        for (int w = 0; w < 6; w++) {
            LinearLayout week = row();
            for (int d = 0; d < 7; d++) {
                TextView day = cell();
                day.setLines(2);
                day.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Object tag = v.getTag();
                        if (tag instanceof Integer) {
                            selectedYear = shownYear;
                            selectedMonth = shownMonth;
                            selectedDay = (Integer) tag;
                            refresh();
                            if (dateClickListener != null) {
                                dateClickListener.onDateClick(selectedYear, selectedMonth, selectedDay);
                            }
                        }
                    }
                });
                dayCells[w * 7 + d] = day;
                week.addView(day, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
        }

        Calendar today = Calendar.getInstance();
        shownYear = selectedYear = today.get(Calendar.YEAR);
        shownMonth = selectedMonth = today.get(Calendar.MONTH);
        selectedDay = today.get(Calendar.DAY_OF_MONTH);
        refresh();
    }

    private TextView cell() {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 12, 0, 12);
        return view;
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView arrow(String text, final boolean next) {
        TextView view = cell();
        view.setText(text);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (next) {
                    moveToNextMonth();
                } else {
                    moveToPreviousMonth();
                }
            }
        });
        return view;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        dateClickListener = listener;
    }

    /** colorCode is a colour such as "#1E88E5"; an empty or bad one keeps the default colour. */
    public void setEventDataProvider(EventDataProvider provider, String colorCode) {
        eventDataProvider = provider;
        color = DEFAULT_COLOR;
        if (colorCode != null && !colorCode.trim().isEmpty()) {
            try {
                color = Color.parseColor(colorCode.trim());
            } catch (IllegalArgumentException e) {
                color = DEFAULT_COLOR;
            }
        }
        refresh();
    }

    /** Shows the date's month with the date selected; no listener is called. */
    public void selectDate(Calendar date) {
        shownYear = selectedYear = date.get(Calendar.YEAR);
        shownMonth = selectedMonth = date.get(Calendar.MONTH);
        selectedDay = date.get(Calendar.DAY_OF_MONTH);
        refresh();
    }

    public void moveToNextMonth() {
        moveMonths(1);
    }

    public void moveToPreviousMonth() {
        moveMonths(-1);
    }

    private void moveMonths(int delta) {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(shownYear, shownMonth, 1);
        month.add(Calendar.MONTH, delta);
        shownYear = selectedYear = month.get(Calendar.YEAR);
        shownMonth = selectedMonth = month.get(Calendar.MONTH);
        selectedDay = 1;
        refresh();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(shownYear, shownMonth, selectedDay);
        }
    }

    private void refresh() {
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(shownYear, shownMonth, 1);
        monthTitle.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(first.getTime()));
        int offset = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < dayCells.length; i++) {
            TextView cell = dayCells[i];
            int day = i - offset + 1;
            if (day < 1 || day > days) {
                cell.setTag(null);
                cell.setText("");
                cell.setClickable(false);
                cell.setBackgroundColor(Color.TRANSPARENT);
                continue;
            }
            boolean selected = shownYear == selectedYear && shownMonth == selectedMonth && day == selectedDay;
            Event event = eventDataProvider != null ? eventDataProvider.getEventsForTheDay(shownYear, shownMonth, day) : null;
            String text = event != null ? day + "\n\u2022" : String.valueOf(day);
            SpannableString span = new SpannableString(text);
            if (event != null && !selected) {
                span.setSpan(new ForegroundColorSpan(color), text.length() - 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            cell.setTag(day);
            cell.setText(span);
            cell.setClickable(true);
            cell.setTextColor(selected ? Color.WHITE : Color.BLACK);
            cell.setBackgroundColor(selected ? color : Color.TRANSPARENT);
        }
    }
}
