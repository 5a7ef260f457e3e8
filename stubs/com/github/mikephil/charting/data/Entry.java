/*
 * Stand-in for MPAndroidChart's Entry (com.github.mikephil.charting): only the members this app
 * calls; not the library. One point of a chart: x, y and an optional data object.
 */
package com.github.mikephil.charting.data;

public class Entry {

    private final float x;
    private final float y;
    private Object data;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
