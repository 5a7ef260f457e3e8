/*
 * Stand-in for MPAndroidChart's BarEntry (com.github.mikephil.charting): only the members this app
 * calls; not the library. One bar: its x position and its height y.
 */
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
