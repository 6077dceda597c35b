package com.evvoza.apps.karwachauth;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Watches the touches an activity passes it and reports flings as swipes: direction 1 up, 2 down,
 * 3 left (the finger moves right to left), 4 right. A double tap calls onDoubleTap. It consumes
 * nothing; the caller still dispatches every event.
 */
public class SimpleGestureFilter extends GestureDetector.SimpleOnGestureListener {

    public interface SimpleGestureListener {
	void onSwipe(int direction);
	void onDoubleTap();
    }

    /** A fling shorter than this (pixels) or slower than this (pixels a second) is no swipe. */
    private static final int SWIPE_MIN_DISTANCE = 100;
    private static final int SWIPE_MIN_VELOCITY = 100;

    private final GestureDetector detector;
    private final SimpleGestureListener listener;

    public SimpleGestureFilter(Activity context, SimpleGestureListener listener) {
	this.detector = new GestureDetector(context, this);
	this.listener = listener;
    }

    /**
     * Every touch must pass through here, the down event included, or the detector reports no
     * fling and no double tap.
     */
    public void onTouchEvent(MotionEvent event) {
	detector.onTouchEvent(event);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
	float dx = e2.getX() - e1.getX();
	float dy = e2.getY() - e1.getY();
	// A tie counts as vertical, so an exact diagonal is read as up or down.
	boolean horizontal = Math.abs(dx) > Math.abs(dy);
	float distance = horizontal ? dx : dy;
	float velocity = horizontal ? velocityX : velocityY;
	// Both limits apply to the main axis only. A 300-pixel drag left at 50 pixels a second is
	// still rejected.
	if (Math.abs(distance) < SWIPE_MIN_DISTANCE || Math.abs(velocity) < SWIPE_MIN_VELOCITY) {
	    return false;
	}
	// A negative dx means the finger moved left. A drag from x 300 to 20 gives dx -280, so swipe
	// 3.
	listener.onSwipe(horizontal ? (dx < 0 ? 3 : 4) : (dy < 0 ? 1 : 2));
	return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
	listener.onDoubleTap();
	return true;
    }
}
