/*
 * Stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting): only the members this app
 * calls; not the library. The chart's left or right value axis.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
