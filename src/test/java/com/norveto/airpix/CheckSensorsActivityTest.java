/*
 * Runs CheckSensorsActivity against a TestDrone over loopback, with UDBService built by
 * TestDrone.startService and bound to the activity. One test links the drone, presses calibrate,
 * checks the 0x34 frame the app sends, then feeds system frames with rising progress until the
 * screen shows completion. The other presses calibrate with no link and expects the not-connected
 * dialog.
 */
package com.norveto.airpix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norveto.airpix.utils.PixAlerDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

/** Sensor calibration against TestDrone: the 0x34 command, progress from system frames, completion. */
@RunWith(RobolectricTestRunner.class)
public class CheckSensorsActivityTest {
    private TestDrone drone;
    private ServiceController<UDBService> service;
    private CheckSensorsActivity activity;

    @Before
    public void setUp() throws Exception {
        drone = new TestDrone();
        service = TestDrone.startService();
        activity = Robolectric.buildActivity(CheckSensorsActivity.class).setup().get();
        // The activity binds asynchronously, and the clicks below need the service, so wait until
        // the binder handed over by startService arrives.
        TestDrone.await(() -> activity.mUDBService != null);
    }

    @After
    public void tearDown() throws Exception {
        // The finally closes the drone's sockets even when stopping the service throws; otherwise
        // the next test could not open BaseConfig's fixed ports.
        try {
            TestDrone.stopService(service);
        } finally {
            drone.close();
        }
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A system frame (version 1.2.3) carrying this acc_calib_progress. */
    private void sendProgress(int progress) throws Exception {
        drone.send(0x36, 1, 2, 3, 1, 0, 0, 0, 0, 0, progress, 0, 0, 0);
    }

    @Test
    public void calibrationSendsTheCommandAndFollowsProgressToCompletion() throws Exception {
        // Repeats the 0x30 frame until the service reports the link, because frames sent before
        // the app's socket opens are lost.
        drone.sendUntil(() -> service.get().mPixairConnect, 0x30, 1, 2, 3);
        View button = activity.findViewById(R.id.calib_button);
        TestDrone.click(button);
        // In the layout TestDrone.send builds, 16 bytes is the 6-byte header and 2-byte CRC around
        // an 8-byte payload, whose first byte at index 6 must be 3.
        byte[] calib = drone.awaitFrame(0x34);
        assertEquals(16, calib.length);
        assertEquals(3, calib[6]);
        assertEquals(View.INVISIBLE, button.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.calibration_correct).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.calibration_checking).getVisibility());

        ProgressBar bar = activity.findViewById(R.id.calibration_pb);
        sendProgress(40);
        TestDrone.await(() -> text(R.id.calibration_checkprogress).equals("40%"));
        assertEquals(40, bar.getProgress());

        sendProgress(100);
        // At 100 the activity sets mChecked; waiting on that flag, not on the text, keeps the
        // checks below from racing the frame.
        TestDrone.await(() -> activity.mChecked);
        assertEquals(100, bar.getProgress());
        assertEquals(activity.getString(R.string.calibration_completion), text(R.id.calibration_checkprogress));
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(activity.getString(R.string.acc_correct_complete), text(R.id.calib_button));
        // Once complete, later frames change nothing and the button closes the screen.
        sendProgress(0);
        // Waiting until the service's static state reads 0 proves this frame was handled, so the
        // unchanged text below means it was ignored rather than not yet seen.
        TestDrone.await(() -> UDBService.mCmd_msg_id_gd_system.acc_calib_progress == 0);
        assertEquals(activity.getString(R.string.calibration_completion), text(R.id.calibration_checkprogress));
        TestDrone.click(button);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutLinkCalibrationShowsTheNotConnectedDialog() throws Exception {
        // No 0x30 frame is sent in this test, so the service has no link when calibrate is
        // pressed.
        TestDrone.click(activity.findViewById(R.id.calib_button));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PixAlerDialog && dialog.isShowing());
        assertEquals(activity.getString(R.string.drone_unconnect),
                ((TextView) dialog.findViewById(R.id.pix_aler_message)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.pix_aler_cancel).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.calibration_checking).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.calib_button).getVisibility());
        TestDrone.click(dialog.findViewById(R.id.pix_aler_confirm));
        assertFalse(dialog.isShowing());

        TestDrone.click(activity.findViewById(R.id.btnback));
        assertTrue(activity.isFinishing());
    }
}
