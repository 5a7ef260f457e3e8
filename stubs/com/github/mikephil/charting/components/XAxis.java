/*
 * Stand-in for MPAndroidChart's XAxis (com.github.mikephil.charting): only the members this app
 * calls; not the library. The chart's horizontal axis.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
