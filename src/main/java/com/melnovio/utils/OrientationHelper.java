/*
 * Turns sensor readings into a compass heading in degrees and reports it to a listener. start
 * registers the implementation's sensor listeners, and every event passes through mSensorListener.
 * That listener asks mImpl for a heading, shifts it by 90 degrees in landscape, and calls the
 * listener only when the heading moved by more than minChanges since the last report. The default
 * implementation computes azimuth from accelerometer and magnetometer readings. While flip
 * handling is on, it holds the last heading when the device is tilted steeply. stop unregisters
 * the sensors and drops the listener, so start must be called again before further reports.
 */
package com.melnovio.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

public class OrientationHelper {

    private OrientationImpl mImpl = new MatrixImpl();
    private OrientationChangedListener mListener;
    private float minChanges;
    private boolean isLandscape;
    private boolean noFlip = true;
    private FlipModel mFlipModel = new FlipModel();
    /**
     * -1 means no accuracy has been sent yet. The first magnetic event's accuracy goes to the
     * listener, and later changes come only through onAccuracyChanged; stop does not reset this
     * value.
     */
    private int mAccuracy = -1;

    public interface OrientationChangedListener {
        public void onOrientationChanged(float degree);
        public void onAccuracyChanged(int accuracy);
    }

    private interface OrientationImpl {
        public void init(SensorManager sensorManager);
        public void deinit(SensorManager sensorManager);
        public float onSensorChanged(SensorEvent event);
    }

    /**
     * Keeps the steep-tilt latch between sensor events; stop clears it so a new start begins
     * unfrozen.
     */
    private static class FlipModel {
        boolean max_pitch_reached = false;
        void clear() {
            max_pitch_reached = false;
        }
    }

    private class LegacyImpl implements OrientationImpl {

        @Override
        public void init(SensorManager sensorManager) {
            Sensor sensor = sensorManager.getDefaultSensor(
                    Sensor.TYPE_ORIENTATION);
            sensorManager.registerListener(mSensorListener, sensor,
                    SensorManager.SENSOR_DELAY_NORMAL);
        }

        @Override
        public void deinit(SensorManager sensorManager) {
            sensorManager.unregisterListener(mSensorListener);
        }

        @Override
        public float onSensorChanged(SensorEvent event) {
            return event.values[0]; // Simple, just take the first value
        }

    }

    private class MatrixImpl implements OrientationImpl {
        private Sensor mAccelSensor, mMagSensor;
        float[] accelerometerValues = new float[3];
        float[] magneticFieldValues = new float[3];
        float last_deg;

        public void init(SensorManager sensorManager) {
            mAccelSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            mMagSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            // Listeners are registered only when both sensors exist; otherwise no events arrive
            // and no heading is reported.
            if (mAccelSensor != null && mMagSensor != null) {
                sensorManager.registerListener(mSensorListener, mAccelSensor, SensorManager.SENSOR_DELAY_NORMAL);
                sensorManager.registerListener(mSensorListener, mMagSensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }

        public void deinit(SensorManager sensorManager) {
            if (mAccelSensor != null && mMagSensor != null) {
                sensorManager.unregisterListener(mSensorListener, mAccelSensor);
                sensorManager.unregisterListener(mSensorListener, mMagSensor);
            }
        }

        @Override
        public float onSensorChanged(SensorEvent event) {
            if(event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                accelerometerValues = event.values;
            }
            if(event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD){
                magneticFieldValues = event.values;
            }
            float[] R = new float[9];
            float[] values = new float[3];
            // getRotationMatrix fails while the accelerometer array is still zero or the device is
            // in free fall. last_deg, initially 0, is then returned.
            if (SensorManager.getRotationMatrix(R, null, accelerometerValues, magneticFieldValues)) {
                SensorManager.getOrientation(R, values);
                if(noFlip) {
                    float pitch = (float)Math.toDegrees(values[1]);
                    float roll = (float)Math.toDegrees(values[2]);
                    // The latch sets above 80 degrees of pitch and releases only below 60 with
                    // roll under 120. For example, pitch 85 sets it, and pitch 70 keeps the
                    // heading frozen. Pitch 50 with roll 10 releases it, and the live azimuth
                    // returns.
                    if (Math.abs(pitch) > 80) {
                        mFlipModel.max_pitch_reached = true;
                    } else if (mFlipModel.max_pitch_reached && Math.abs(roll) < 120 && Math.abs(pitch) < 60) {
                        mFlipModel.max_pitch_reached = false;
                    }
                    if (mFlipModel.max_pitch_reached) {
                        return last_deg;
                    }
                }
                // getOrientation gives azimuth in radians from -π to π, so the heading lies
                // between -180 and 180 degrees.
                last_deg = (float)Math.toDegrees(values[0]);
                return last_deg;
            } else {
                Log.d("Accuracy", "matrix fails");
            }
            return last_deg;
        }
    }

    private SensorEventListener mSensorListener = new SensorEventListener() {
        // Last reported heading, starting at 0, so a first heading within minChanges of 0 is not
        // reported.
        float last_deg;
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD && mAccuracy == -1) {
                mListener.onAccuracyChanged(event.accuracy);
                mAccuracy = event.accuracy;
            }
            float deg = mImpl.onSensorChanged(event);
            if(isLandscape){
                // Adds 90 degrees, wrapping headings above 90 back by 270. For example, 120
                // becomes -150 and -100 becomes -10, which keeps the -180 to 180 range.
                if(deg > 90 && deg <= 180){
                    deg -= 270;
                } else {
                    deg+=90;
                }
            }
            // The difference is plain subtraction, so going from 179 to -179 counts as 358 degrees
            // and is reported.
            if (Math.abs(deg - last_deg) > minChanges) {
                last_deg = deg;
                mListener.onOrientationChanged(last_deg);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
            Log.d("Ori", "Acc:" + sensor.getType() + " acc" + accuracy );
            if(Sensor.TYPE_MAGNETIC_FIELD == sensor.getType()) {
                mListener.onAccuracyChanged(accuracy);
            }
        }
    };

    /**
     * @param context
     * @param l
     * @param minChanges 角度变化差值
     * @param isLandscape
     */
    public void start(Context context, OrientationChangedListener l, float minChanges, boolean isLandscape) {
        if (l == null) {
            throw new NullPointerException("OrientationChangedListener can't be null");
        }

        SensorManager sm = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
        mImpl.init(sm);
        mListener = l;

        this.minChanges = minChanges;
        this.isLandscape = isLandscape;
    }

    public void start(Context context, OrientationChangedListener l, float minChanges, boolean isLandscape, boolean noFlip) {
        // noFlip is set before delegating so it applies from the first event; false disables the
        // tilt freeze.
        this.noFlip = noFlip;
        start(context, l, minChanges, isLandscape);
    }

    public void stop(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(
                Context.SENSOR_SERVICE);
        mImpl.deinit(sensorManager);
        mListener = null;
        mFlipModel.clear();
    }

}
