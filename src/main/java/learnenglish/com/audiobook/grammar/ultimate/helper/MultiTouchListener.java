/*
 * Lets the user drag a view with one finger while keeping it inside the screen, and treats a touch
 * that does not move far enough as a click. Every event is consumed, so clicks reach the view only
 * through callOnClick on ACTION_UP.
 */
package learnenglish.com.audiobook.grammar.ultimate.helper;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class MultiTouchListener implements View.OnTouchListener
{
    /**
     * Cleared on ACTION_DOWN and set during ACTION_MOVE once the finger has travelled past the
     * threshold; ACTION_UP reads it to choose between a click and a drag.
     */
    protected boolean isMoved = false;

    protected float x;
    protected float y;

    private float initialTouchX;

    private float initialTouchY;

    /**
     * The view's position at ACTION_DOWN; each move adds the finger's offset to it instead of
     * adding step by step.
     */
    private float mPrevX1;
    private float mPrevY1;
    public AppCompatActivity mainActivity;

    public MultiTouchListener(AppCompatActivity activity) {
        mainActivity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                isMoved = false;
                initialTouchX = event.getRawX();
                initialTouchY = event.getRawY();
                mPrevX1 = view.getX();
                mPrevY1 = view.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (!isMoved) {
                    view.callOnClick();
                }
                initialTouchX = 0;
                initialTouchY = 0;
                mPrevX1 = 0;
                mPrevY1 = 0;
                isMoved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float movedx = event.getRawX();
                float movedy = event.getRawY();
                // Example: the view starts at x=100 and the finger goes down at rawX 300; at rawX
                // 350 this gives x=150. Results below 0 are clamped to 0.
                this.x = Math.max((movedx - initialTouchX) + mPrevX1, 0);
                this.y = Math.max((movedy - initialTouchY) + mPrevY1, 0);

                // Bounds come from the whole display, not the parent; with a 1080 px wide screen
                // and a 200 px view, x stops at 880.
                int rightBound = Resources.getSystem().getDisplayMetrics().widthPixels - view.getWidth();
                int bottomBound = Resources.getSystem().getDisplayMetrics().heightPixels - view.getHeight();

                x = Math.min(rightBound, x);
                y = Math.min(bottomBound, y);

                if (y <= 0) {
                    y = 0;
                }

                view.setX(x);
                view.setY(y);

                // The threshold grows with position: at x=500, y=500 the finger must travel over
                // 10 px in total, while near the top-left corner almost any movement counts as a
                // drag.
                if (Math.abs(movedx - initialTouchX) + Math.abs(movedy - initialTouchY) > (x + y) / 100) {
                    isMoved = true;
                }
                break;
        }

        return true;
    }
}
