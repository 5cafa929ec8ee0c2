/*
 * Checks how JoyStickView turns touches into stick values and listener calls. setUp builds the
 * view, records each listener callback by name and gives it a surface, because the view only knows
 * its base after surfaceChanged. Each test then feeds touch events through touch(), which also
 * reads the stick back. Values are the finger's offset from the base centre divided by the radius:
 * x grows to the right and y grows upward. A finger past the rim reads 1, and release or cancel
 * returns the stick to 0,0.
 */
package com.melnovio.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JoyStickViewTest {
    /**
     * Listener callbacks in the order they came. The tests compare the whole list, so a missing,
     * extra or repeated callback fails them.
     */
    private final List<String> calls = new ArrayList<>();
    private JoyStickView stick;

    @Before
    public void setUp() {
        // Built with a null attribute set, as for a view made in code, so it runs on its defaults
        // until the test changes them.
        stick = new JoyStickView(RuntimeEnvironment.getApplication(), null);
        stick.setJoyStickListener(new JoyStickView.JoyStickListener() {
            @Override
            public void onJoyStickTouchDown(JoyStickView v) {
                calls.add("down");
            }

            @Override
            public void onJoyStickTouchUp(JoyStickView v) {
                calls.add("up");
            }

            @Override
            public void onDoubleTap(JoyStickView v) {
                calls.add("double");
            }
        });
        // 400x400 surface: base centred at (200, 200), radius 400 * 0.8 / 2 = 160
        stick.surfaceChanged(stick.getHolder(), PixelFormat.TRANSLUCENT, 400, 400);
    }

    /**
     * Sends one event and returns the stick as "x,y", rounded to two decimals. Rounding goes
     * through an int, so -0.0 prints as "0.0", and 0.5 prints as "0.5", not "0.50".
     */
    private String touch(int action, float x, float y) {
        stick.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        PointF p = new PointF();
        stick.getXY(p);
        return Math.round(p.x * 100) / 100f + "," + Math.round(p.y * 100) / 100f;
    }

    @Test
    public void touchesGiveStickValuesClampedToTheRimAndRecentreOnRelease() {
        assertEquals("0.0,0.0", touch(MotionEvent.ACTION_DOWN, 200, 200));
        // 280 - 200 = 80 px right of centre, and 80 / 160 = 0.5.
        assertEquals("0.5,0.0", touch(MotionEvent.ACTION_MOVE, 280, 200));
        // 160 - 200 = -40, giving -40 / 160 = -0.25. The finger is 200 - 120 = 80 px above centre,
        // which gives +0.5 because screen y is flipped.
        assertEquals("-0.25,0.5", touch(MotionEvent.ACTION_MOVE, 160, 120)); // up is positive
        // The finger is 200 px above centre, past the 160 px radius, so y stops at 1.
        assertEquals("0.0,1.0", touch(MotionEvent.ACTION_MOVE, 200, 0));     // clamped to the rim
        assertEquals("0.0,0.0", touch(MotionEvent.ACTION_UP, 200, 0));
        assertEquals(List.of("down", "up"), calls);
    }

    @Test
    public void aCancelledTouchRecentresAndEndsLikeARelease() {
        touch(MotionEvent.ACTION_DOWN, 200, 200);
        assertEquals("0.5,0.0", touch(MotionEvent.ACTION_MOVE, 280, 200));
        // A cancel takes the same path as a release: the stick reads 0,0, the down state clears
        // and "up" is reported once.
        assertEquals("0.0,0.0", touch(MotionEvent.ACTION_CANCEL, 280, 200));
        assertEquals(false, stick.isActionDown());
        assertEquals(List.of("down", "up"), calls);
    }

    @Test
    public void aMovableStickLockedToXKeepsYAtTheBaseMovedUnderTheFinger() {
        stick.setMovable(true);
        stick.onlyActiveX(true);
        // With setMovable, the base centre jumps to the press point (250, 260), so the press
        // itself reads 0,0 instead of an offset from (200, 200).
        assertEquals("0.0,0.0", touch(MotionEvent.ACTION_DOWN, 250, 260));
        // 330 - 250 = 80 gives x = 0.5. The 40 px drop in y is dropped because only x is active.
        assertEquals("0.5,0.0", touch(MotionEvent.ACTION_MOVE, 330, 300));
        // 450 - 250 = 200 px, past the 160 px radius, so x stops at 1.
        assertEquals("1.0,0.0", touch(MotionEvent.ACTION_MOVE, 450, 260)); // clamped to the rim
    }

    @Test
    public void aTouchStartingOutsideTheBaseMovesNothing() {
        // (390, 390) is about 269 px from (200, 200), outside the 160 px base, so this press never
        // grabs the stick.
        touch(MotionEvent.ACTION_DOWN, 390, 390);
        assertEquals("0.0,0.0", touch(MotionEvent.ACTION_MOVE, 250, 200));
        // The press still counts as a touch-down, and the up that follows ends it, so both
        // callbacks come even though the stick never moved.
        assertEquals(true, stick.isActionDown());
        touch(MotionEvent.ACTION_UP, 250, 200);
        assertEquals(List.of("down", "up"), calls);
    }
}
