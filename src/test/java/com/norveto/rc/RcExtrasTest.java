/*
 * Hosts SensorControlFragment and GyroCalibrationFragment in a Robolectric FragmentActivity. The
 * tilt test feeds accelerometer events through the shadow sensor manager, presses and releases the
 * motion hint with raw touch events, and reads the fragment's elevator and aileron outputs after
 * each step.
 */
package com.norveto.rc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norveto.airpix.R;
import com.norveto.settings.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** The tilt-mode control fragment and the gyro calibration page, each in a host activity. */
@RunWith(RobolectricTestRunner.class)
public class RcExtrasTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets its own freshly set-up
     * host.
     */
    private final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    private void show(Fragment fragment) {
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @Test
    public void tiltSteersOnlyWhileTheHintIsHeldAndAfterTenSamplesAndADeviation() {
        ShadowSensorManager shadow = shadowOf((SensorManager) host.getSystemService(Context.SENSOR_SERVICE));
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadow.addSensor(accelerometer);
        SensorControlFragment rc = new SensorControlFragment();
        show(rc);
        TextView hint = host.findViewById(R.id.motion_hint);
        AppSettings settings = AppSettings.getInstance(host);
        // The expected outputs are scaled by the stored sensitivity and flipped in sign when the
        // drone face is not 0, so the test holds for any saved settings.
        float k = settings.getSensitivityRate() * (settings.getDroneFace() == 0 ? 1 : -1);

        tilt(shadow, accelerometer, 12, 1f, 1f);
        tilt(shadow, accelerometer, 1, 5f, -4f);
        // Twelve samples and a deviation arrive before the hint is pressed, yet both outputs stay
        // zero.
        assertEquals(0f, rc.getEle(), 0f); // not held
        assertEquals(0f, rc.getAli(), 0f);

        hint.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals("", hint.getText().toString());
        tilt(shadow, accelerometer, 10, 1f, 1f); // a steady hold: ten samples, no deviation
        assertEquals(0f, rc.getEle(), 0f);
        assertEquals(0f, rc.getAli(), 0f);
        tilt(shadow, accelerometer, 1, 5f, -4f); // strays from the average: pitch -500, roll -400
        // Each expected output negates the deviation in the comment above, divides it by 840, and
        // scales it by k; for example 500 / 840 ≈ 0.595 times k.
        assertEquals(500 / 840f * k, rc.getEle(), 1e-5f);
        assertEquals(400 / 840f * k, rc.getAli(), 1e-5f);

        hint.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(host.getString(R.string.rc_press_to_control), hint.getText().toString());
        assertEquals(0f, rc.getEle(), 0f);
        // Pressing again after this leaves a single sample of history, below the ten needed, so
        // the next deviation moves nothing.
        tilt(shadow, accelerometer, 1, 1f, 1f); // a sample while released clears the history
        hint.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        tilt(shadow, accelerometer, 1, 5f, -4f);
        assertEquals(0f, rc.getEle(), 0f);
        assertEquals(0f, rc.getAli(), 0f);

        hint.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 1, 1, 0)); // a parent took the touch
        assertEquals(host.getString(R.string.rc_press_to_control), hint.getText().toString());
        // A cancelled touch acts like a release: ten steady samples and a deviation still leave
        // both outputs at zero.
        tilt(shadow, accelerometer, 10, 1f, 1f);
        tilt(shadow, accelerometer, 1, 5f, -4f);
        assertEquals(0f, rc.getEle(), 0f);
        assertEquals(0f, rc.getAli(), 0f);
    }

    private static void tilt(ShadowSensorManager shadow, Sensor sensor, int times, float x, float y) {
        for (int i = 0; i < times; i++) {
            // Each event carries the given x and y with z fixed at 9.8.
            shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[] {x, y, 9.8f}).build());
        }
    }

    @Test
    public void gyroCalibrationPageKeepsCalibrateDisabledAndBackClosesTheHost() {
        show(new GyroCalibrationFragment());
        assertFalse(host.findViewById(R.id.calib_button).isEnabled());
        host.findViewById(R.id.btnback).performClick();
        // Clicking back finishes the hosting activity itself.
        assertTrue(host.isFinishing());
    }
}
