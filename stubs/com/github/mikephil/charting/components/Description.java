/*
 * Stand-in for MPAndroidChart's Description (com.github.mikephil.charting): only the members this
 * app calls; not the library. A text the chart draws in its bottom-right corner.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private String mText = "";

    public void setText(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }
}
