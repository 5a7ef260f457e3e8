/*
 * Stand-in for MPAndroidChart's BarDataSet (com.github.mikephil.charting): only the members this
 * app calls; not the library. The bars of one series, their label and colours; getColor(i) gives
 * the colour of bar i (the colours repeat when there are fewer colours than bars).
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet {

    /** Bar colours, read by subclasses that choose their own colour per bar. */
    protected List<Integer> mColors = new ArrayList<>();

    private final List<BarEntry> mEntries;
    private final String mLabel;
    private boolean mHighlightEnabled = true;
    private int mHighLightColor = 0xFF000000;

    public BarDataSet(List<BarEntry> entries, String label) {
        mEntries = entries != null ? entries : new ArrayList<BarEntry>();
        mLabel = label;
        mColors.add(0xFF8CEAFF);
    }

    public int getEntryCount() {
        return mEntries.size();
    }

    public BarEntry getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    public String getLabel() {
        return mLabel;
    }

    public void setColors(int... colors) {
        mColors = new ArrayList<>();
        for (int color : colors) {
            mColors.add(color);
        }
    }

    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }

    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    public int getHighLightColor() {
        return mHighLightColor;
    }
}
