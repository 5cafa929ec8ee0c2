/*
 * Checks SlideView, a slide-to-confirm control. Its listener must fire only when the slider is
 * dragged farther than the view's effective length. Its redraw scheduling on the main looper must
 * stop once the view leaves its window. Drags are simulated with raw touch events. Robolectric's
 * paused main looper is then advanced by hand so that whatever the release posted runs before the
 * count is checked.
 */
package com.melnovio.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SlideViewTest {
    /**
     * Counts onDone calls over the test's drags. The first drag must leave it at 0 and the second
     * must raise it to 1.
     */
    private int done;

    /** A slow drag from the slider by dx px (density 1: effectiveLength is 150 px). */
    private void drag(SlideView view, float dx) {
        // All three events share this down time. The MOVE and UP times spread the gesture over 1.5
        // s, which makes it the slow drag the Javadoc names.
        long t = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 30, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 10 + dx, 30, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_UP, 10 + dx, 30, 0));
        // The looper is paused, so this runs whatever the release posted, such as a spring back or
        // a completion. It does so before the caller reads done.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void onDoneComesAfterADragPastTheEffectiveLengthOnly() {
        SlideView view = new SlideView(RuntimeEnvironment.getApplication(), null);
        view.setSlideListener(() -> done++);
        // The view needs a real size before a drag means anything. The exact specs give it 600 x
        // 60 px.
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 600, 60);

        // 140 px is short of the 150 px effective length.
        drag(view, 140);
        assertEquals(0, done); // springs back
        // 160 px passes the 150 px effective length, and done becomes 1.
        drag(view, 160);
        assertEquals(1, done);
    }

    @Test
    public void detachingEndsTheRedrawLoop() {
        // A set-up Activity gives the view a window to attach to. Attach and detach are what start
        // and end the redraw loop.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SlideView view = new SlideView(activity, null);
        activity.setContentView(view);
        // Lets the loop run for a while so it has work queued when the view is removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((ViewGroup) view.getParent()).removeView(view);
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric reports Duration.ZERO when nothing is scheduled on the looper. A redraw
        // still posting itself would show up here as a later time.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
