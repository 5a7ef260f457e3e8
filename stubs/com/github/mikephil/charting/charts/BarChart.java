/*
 * Stand-in for MPAndroidChart's BarChart (com.github.mikephil.charting): only the members this app
 * calls; not the library. A plain bar chart View: onDraw draws one bar per BarEntry of each data
 * set, its height scaled to the largest value, in the colour the data set gives it, plus the left
 * axis' top value and the description; a tap on a bar calls the OnChartValueSelectedListener.
 * Zoom, animation and highlight drawing are not done: those setters only keep their value.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * MPAndroidChart's BarChart by default also draws a legend, x-axis labels and grid lines; this one
 * draws none of them, and its legend and x axis are only handed back to callers.
 */
public class BarChart extends View {

    private BarData mData;
    private Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private OnChartValueSelectedListener mListener;
    private Highlight[] mHighlights;
    private boolean mTouchEnabled = true;
    private boolean mFitBars;
    private boolean mHighlightFullBar;
    private boolean mPinchZoom;
    private boolean mDoubleTapToZoom = true;
    private boolean mDrawGridBackground;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(BarData data) {
        mData = data;
        mHighlights = null;
        invalidate();
    }

    public BarData getData() {
        return mData;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mListener = listener;
    }

    /** Keeps the selection (null clears it); this stand-in draws no highlight. */
    public void highlightValues(Highlight[] highs) {
        mHighlights = highs;
        invalidate();
    }

    /** Pads the x range by half a bar on both sides so that the outer bars are whole. */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
        invalidate();
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBar = enabled;
    }

    /** No animation here: the chart is drawn at once. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    /**
     * Only stored, like the double-tap flag: no gesture here reads them, whereas the library's
     * chart zooms on pinch and double tap.
     */
    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    private float px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    // Plot area and value range, worked out by layout() for both drawing and touch.
    private float left, top, right, bottom, minX, maxX, maxY, barWidth;

    /** Returns false when there is nothing to draw. */
    private boolean layoutBars() {
        if (mData == null) {
            return false;
        }
        boolean any = false;
        minX = Float.MAX_VALUE;
        maxX = -Float.MAX_VALUE;
        maxY = 0f;
        for (BarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                maxY = Math.max(maxY, e.getY());
                any = true;
            }
        }
        if (!any) {
            return false;
        }
        if (maxY <= 0f) {
            maxY = 1f;
        }
        barWidth = mData.getBarWidth();
        float pad = mFitBars ? barWidth / 2f : 0.5f;
        minX -= pad;
        maxX += pad;
        left = getPaddingLeft() + (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled() ? px(32) : px(4));
        right = getWidth() - getPaddingRight() - px(4);
        top = getPaddingTop() + px(8);
        bottom = getHeight() - getPaddingBottom() - px(20);
        return right > left && bottom > top;
    }

    private float xToPixel(float x) {
        return left + (x - minX) / (maxX - minX) * (right - left);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!layoutBars()) {
            return;
        }
        if (mDrawGridBackground) {
            mPaint.setColor(0xFFF0F0F0);
            canvas.drawRect(left, top, right, bottom, mPaint);
        }
        float halfBar = (xToPixel(minX + barWidth) - xToPixel(minX)) / 2f;
        for (BarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float cx = xToPixel(e.getX());
                // A negative value gets a zero-height bar, where the library draws it below the
                // zero line.
                float h = Math.max(0f, e.getY()) / maxY * (bottom - top);
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(cx - halfBar, bottom - h, cx + halfBar, bottom, mPaint);
            }
        }
        mPaint.setColor(0xFF000000);
        canvas.drawLine(left, bottom, right, bottom, mPaint);
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            mPaint.setTextSize(px(10));
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(String.valueOf(Math.round(maxY)), left - px(4), top + px(10), mPaint);
            canvas.drawText("0", left - px(4), bottom, mPaint);
        }
        if (mDescription != null && mDescription.isEnabled() && mDescription.getText() != null) {
            mPaint.setColor(mDescription.getTextColor());
            mPaint.setTextSize(px(mDescription.getTextSize()));
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), right, getHeight() - getPaddingBottom() - px(4), mPaint);
        }
    }

    /** The entry whose bar spans the x pixel (bars are full plot height for touch), or null. */
    private BarEntry entryAt(float xPixel) {
        if (!layoutBars()) {
            return null;
        }
        float halfBar = Math.max((xToPixel(minX + barWidth) - xToPixel(minX)) / 2f, px(12));
        for (BarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (Math.abs(xToPixel(e.getX()) - xPixel) <= halfBar) {
                    return e;
                }
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
            BarEntry e = entryAt(event.getX());
            if (mListener != null) {
                if (e != null) {
                    // The data set index is always 0 here, where the library passes the tapped
                    // bar's data set. The library also highlights the tapped bar and deselects it
                    // on a second tap; this tap leaves mHighlights as it is.
                    mListener.onValueSelected(e, new Highlight(e.getX(), e.getY(), 0));
                } else {
                    mListener.onNothingSelected();
                }
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
