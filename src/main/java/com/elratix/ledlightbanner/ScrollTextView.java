/*
 * Scrolls one line of text by posting a step every 16 ms that moves a Scroller with a linear
 * interpolator and copies its current x into the view's scroll offset. startScroll() turns on
 * single-line mode and posts the first step. Each step re-posts itself and starts a new pass
 * whenever the last one has finished, so scrolling never stops. A speed passed to setSpeed applies
 * from the next pass.
 */
package com.elratix.ledlightbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;
import android.widget.TextView;

/**
 * TextView that, once startScroll() is called, moves its one line of text from the right edge to
 * the left until it has left the view, then brings it in again from the right, without end.
 */
public class ScrollTextView extends TextView {

    private static final int FRAME_MILLIS = 16;

    /** Pixels moved per frame, so that every pass runs at the same pace. */
    private int speed = 4;

    private final Scroller scroller;

    /** Runs each frame; a new pass waits until the view has a width. */
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            // Before layout the width is 0, which would give a pass with no distance, so the step
            // keeps re-posting until a width exists.
            if (scroller.isFinished() && getWidth() > 0) {
                int distance = getWidth() + (int) getPaint().measureText(getText().toString());
                // Starting at minus the width puts the text just off the right edge, and it ends
                // at the text width, once fully off the left. For example, width 1080 and text 300
                // give distance 1380 and duration 1380*16/4 = 5520 ms, which is 345 frames of 4
                // px.
                scroller.startScroll(-getWidth(), 0, distance, 0, distance * FRAME_MILLIS / speed);
            }
            if (scroller.computeScrollOffset()) {
                scrollTo(scroller.getCurrX(), 0);
            }
            postDelayed(this, FRAME_MILLIS);
        }
    };

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context, new LinearInterpolator());
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void startScroll() {
        setSingleLine();
        post(step);
    }
}
