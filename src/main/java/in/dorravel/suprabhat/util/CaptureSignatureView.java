package in.dorravel.suprabhat.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * A signature pad: the finger draws black strokes on a white sheet. ClearCanvas wipes it with the
 * given colour resource; getBitmap returns what was drawn.
 */
public class CaptureSignatureView extends View {

    private static final float STROKE_WIDTH = 5f;

    private Bitmap mBitmap;
    private Canvas mCanvas;
    private final Path mPath = new Path();
    private final Paint mPaint = new Paint();
    private final Paint mBitmapPaint = new Paint(Paint.DITHER_FLAG);
    private float mX, mY;
    private int mBackgroundColor = Color.WHITE;

    public CaptureSignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(STROKE_WIDTH);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap old = mBitmap;
        mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(mBitmap);
        mCanvas.drawColor(mBackgroundColor);
        if (old != null) {
            mCanvas.drawBitmap(old, 0, 0, mBitmapPaint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap != null) {
            canvas.drawBitmap(mBitmap, 0, 0, mBitmapPaint);
        }
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPath.reset();
                mPath.moveTo(x, y);
                mX = x;
                mY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
                mX = x;
                mY = y;
                break;
            case MotionEvent.ACTION_UP:
                mPath.lineTo(mX, mY);
                if (mCanvas != null) {
                    mCanvas.drawPath(mPath, mPaint);
                }
                mPath.reset();
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    /**
     * Wipes the drawing and fills the sheet with the colour resource colorResId.
     */
    public void ClearCanvas(int colorResId) {
        mBackgroundColor = ContextCompat.getColor(getContext(), colorResId);
        mPath.reset();
        if (mCanvas != null) {
            mCanvas.drawColor(mBackgroundColor, android.graphics.PorterDuff.Mode.SRC);
        }
        invalidate();
    }

    /**
     * The signature as drawn so far (a copy, at the view's size).
     */
    public Bitmap getBitmap() {
        if (mBitmap == null) {
            int w = Math.max(getWidth(), 1);
            int h = Math.max(getHeight(), 1);
            Bitmap empty = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            empty.eraseColor(mBackgroundColor);
            return empty;
        }
        return mBitmap.copy(Bitmap.Config.ARGB_8888, false);
    }
}
