/*
 * Turns raw touch events into swipe callbacks. onTouch passes each event to a GestureDetector,
 * whose listener treats a fling as horizontal or vertical by whichever displacement is larger and
 * checks distance and speed thresholds. It then calls one of four overridable onSwipe methods,
 * which return false unless a subclass overrides them.
 */
package in.dorravel.suprabhat.ui.AgentCustomerDashboard;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class OnSwipeTouchListener implements View.OnTouchListener{

    private final GestureDetector gestureDetector;

    public OnSwipeTouchListener( ) {
        gestureDetector = new GestureDetector(new GestureListener());
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The detector's result is returned, so the view only keeps the gesture when it
        // reports the event handled; a clickable view takes the down event itself, so its taps
        // still click.
        return gestureDetector.onTouchEvent(motionEvent) && !(view.isClickable() && motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN);
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * The distance limit is in pixels and the velocity limit is in pixels per second, as
         * reported by MotionEvent and GestureDetector.
         */
        private static final int SWIPE_THRESHOLD = 10;
        private static final int SWIPE_VELOCITY_THRESHOLD = 50;

        @Override
        public boolean onDown(MotionEvent e) {
            // Reporting the down event as handled makes onTouch return true for it on
            // non-clickable views, so the view keeps receiving the later events and onFling can
            // fire.
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result = false;
            try {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                // Example: a move of diffX = 120, diffY = -30 is horizontal, and with velocityX =
                // 800 both limits pass, so onSwipeRight runs; when the two distances are equal the
                // vertical branch is taken.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        result = diffX > 0 ? onSwipeRight() : onSwipeLeft();
                    }
                } else {
                    if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        result = diffY > 0 ? onSwipeBottom() : onSwipeTop();
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return result;
        }
    }


    /**
     * Returning false reports the swipe as unhandled; a subclass overrides the direction it needs
     * and returns true to consume it.
     */
    public boolean onSwipeRight() {
        return false;
    }

    public boolean onSwipeLeft() {
        return false;
    }

    public boolean onSwipeTop() {
        return false;
    }

    public boolean onSwipeBottom() {
        return false;
    }
}
