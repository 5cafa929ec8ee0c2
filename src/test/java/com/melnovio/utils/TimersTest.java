/*
 * Checks three timer helpers and a vibrator wrapper under Robolectric by moving the main looper's
 * clock in exact milliseconds and comparing the callbacks recorded in events. The delay timer's
 * listener writes each countdown number and then "up", and the handler timers append "up" from
 * lambdas. The vibrator test checks only the shadow vibrator's final state.
 */
package com.melnovio.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TimersTest {
    /**
     * JUnit makes a new instance for each test, so this list starts empty in each one; the first
     * test clears it itself between its two runs.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Timer callbacks posted to the main looper run only when advance or idle moves this shadow's
     * clock, so each assertion sees one exact moment.
     */
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

    private final DelayTimer.DelayListener delayListener = new DelayTimer.DelayListener() {
        @Override
        public void onIntervalReached(int countDown) {
            events.add(String.valueOf(countDown));
        }

        @Override
        public void onTimeUp() {
            events.add("up");
        }
    };

    /**
     * Runs every task that falls due within the next ms milliseconds of looper time, not
     * wall-clock time.
     */
    private void advance(long ms) {
        looper.idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void delayTimerCountsDownEachIntervalThenTimesUp() {
        DelayTimer timer = new DelayTimer(delayListener);
        // Interval 1000 and delay 3000 give a count of 3: "3" at time 0, "2" at 1000, "1" at 2000
        // and "up" at 3000.
        timer.start(1000, 3000);
        // Runs only the tasks already due, which delivers the first tick at time zero.
        looper.idle();
        assertEquals(List.of("3"), events);
        // At 999 ms the second tick is still pending, and one more millisecond reaches it exactly.
        advance(999);
        assertEquals(List.of("3"), events);
        advance(1);
        assertEquals(List.of("3", "2"), events);
        advance(2000);
        assertEquals(List.of("3", "2", "1", "up"), events);

        events.clear();
        timer.start(1000, 2000);
        looper.idle();
        // Cancelling after the first tick means that 5000 further milliseconds deliver nothing.
        timer.cancel();
        advance(5000);
        assertEquals(List.of("2"), events);
    }

    @Test
    public void delayTimerRejectsAnIntervalThatDoesNotDivideTheDelay() {
        DelayTimer timer = new DelayTimer(delayListener);
        // Both calls throw: 2500 is not a whole number of 1000 ms intervals, and a 2000 ms
        // interval is longer than a 1000 ms delay.
        assertThrows(IllegalArgumentException.class, () -> timer.start(1000, 2500));
        assertThrows(IllegalArgumentException.class, () -> timer.start(2000, 1000));
    }

    @Test
    public void handlerTimerFiresOnceAfterItsDelayAndRestartsOrStops() {
        HandlerTimer timer = new HandlerTimer(() -> events.add("up"));
        timer.start(500);
        // The assertions at 499 and 500 ms show that the first 500 ms delay stands.
        timer.start(100); // already started: ignored
        advance(499);
        assertTrue(events.isEmpty());
        advance(1);
        assertEquals(List.of("up"), events);
        // The timer counts as stopped once it has fired, which lets the start below be accepted.
        assertEquals(false, timer.isStarted());

        timer.start(500);
        advance(400);
        // The restart at 400 ms counts 500 ms afresh, so the timer fires at 900 and not at 500:
        // there is nothing at 800 and the second event comes at 900.
        timer.restart(500);
        advance(400);
        assertEquals(1, events.size());
        advance(100);
        assertEquals(2, events.size());

        timer.start(500);
        timer.stop();
        advance(1000);
        assertEquals(2, events.size());
    }

    @Test
    public void handlerTimerCanBeStartedAgainFromItsCallback() {
        // A one-element array lets the lambda refer to the timer it is being passed to.
        HandlerTimer[] timer = new HandlerTimer[1];
        timer[0] = new HandlerTimer(() -> {
            events.add("up");
            // Starting again from inside the callback fires at 500, 1000 and 1500 ms; the size
            // check stops it after the third, well within 2000.
            if (events.size() < 3) timer[0].start(500);
        });
        timer[0].start(500);
        advance(2000);
        assertEquals(List.of("up", "up", "up"), events);
        assertFalse(timer[0].isStarted());
    }

    @Test
    public void vibratorManagerCancelsAnInterruptedPatternGivenAsAnEqualArray() {
        VibratorManager manager = new VibratorManager(RuntimeEnvironment.getApplication());
        manager.vibrate(new long[] {0, 100});
        // The manager must keep the interrupted first pattern, because the test cancels it
        // afterwards.
        manager.vibrate(new long[] {0, 300}); // interrupts the first, which is kept
        // Each cancel gets a new array equal in content to the one given to vibrate, so the test
        // passes only if patterns are matched by value.
        manager.cancel(new long[] {0, 100});
        manager.cancel(new long[] {0, 300});
        assertFalse(shadowOf((Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }
}
