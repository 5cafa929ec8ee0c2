/*
 * Drives CameraActivity the way a user reaches it: MainActivity's camera button starts it for a
 * result, and the test builds it from that intent. A TestDrone plays the drone's side. It answers
 * the screen's CGI requests, pushes status frames through the started UDBService, and records the
 * control frames the screen sends back. Helpers read the 0x33 control frame (signed big-endian
 * shorts plus mode bytes) and the state of views, dialogs and toasts. They also let assertions
 * wait for work done on other threads. UDBService keeps its last parsed frames in static fields,
 * so setUp clears them. tearDown closes everything in order, even when a test fails.
 */
package com.norveto.airpix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.FaceDetector;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norveto.airpix.ui.gallery.GalleryFragment;
import com.norveto.airpix.ui.home.HomeFragment;
import com.norveto.airpix.utils.easyplayer.PlayFragment_Ijk;
import com.norveto.rc.ControlBaseFragment;
import com.norveto.rc.JoyStickControlFragment;
import com.norveto.rc.SingleHandMotionRCFragment;
import com.norveto.settings.AppSettings;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The camera screen (take-off and landing, sticks, speed, photo and video, face follow, gestures,
 * leaving and its results), opened from MainActivity's camera button against TestDrone, on a
 * phone-sized screen (Robolectric's default 470dp height leaves the portrait stick no room).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CameraActivityTest {
    /**
     * The fake drone. It scripts replies to requests, sends frames and collects the frames and
     * requests the screen sends.
     */
    private TestDrone drone;
    private ServiceController<UDBService> service;
    private ActivityController<MainActivity> main;
    /**
     * Null until open() runs. tearDown destroys it only when a test has not already done so.
     */
    private ActivityController<CameraActivity> camera;
    private CameraActivity activity;
    /**
     * The start-for-result MainActivity made. finishWithResult hands the camera's result back
     * against this same intent.
     */
    private ShadowActivity.IntentForResult started;

    @Before
    public void setUp() throws Exception {
        // The service keeps the last parsed system and status frames in statics that outlive a
        // test. Clearing them keeps the waits in system() and status() from passing on a frame
        // left over from an earlier test.
        UDBService.mCmd_msg_id_gd_system = null;
        UDBService.mCmd_msg_id_gd_status = null;
        // The speed setting is persisted, so each test starts from mode 0, which the speed test
        // relies on.
        AppSettings.getInstance(RuntimeEnvironment.getApplication()).SetSpeed(0);
        drone = new TestDrone();
        // Scripted answers for the requests the screen makes on entry: card status, work mode,
        // work-mode commands and card commands. Tests add or replace replies before open() where
        // they need other ones.
        drone.reply("getsdstatus", "var sdstatus=\"1\";\r\n").reply("getworkmode", "var workmode=\"PHOTO\";\r\n")
                .reply("workmodecmd", "Success\r\n").reply("sdcommand", "Success\r\n");
        service = TestDrone.startService();
    }

    @After
    public void tearDown() throws Exception {
        // Runs the main looper dry first so queued callbacks do not fire on destroyed screens. The
        // finally stops the service and closes the drone even if a destroy throws.
        try {
            shadowOf(Looper.getMainLooper()).idle();
            if (activity != null && !activity.isDestroyed()) {
                camera.pause().stop().destroy();
            }
            if (main != null) main.destroy();
        } finally {
            if (service != null) TestDrone.stopService(service);
            if (drone != null) drone.close();
        }
    }

    /** MainActivity's camera button, then the screen it asked for, until bound and playing. */
    private void open() throws Exception {
        // MainActivity is built once per test. A second open() reuses it, as when the test returns
        // to it after a result.
        if (main == null) main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.main_camera).performClick();
        started = shadowOf(main.get()).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), started.intent.getComponent().getClassName());
        // Main is paused and stopped as Android would do when the camera screen covers it.
        // finishWithResult restarts it.
        main.pause().stop();
        camera = Robolectric.buildActivity(CameraActivity.class, started.intent).setup();
        activity = camera.get();
        // Binding the service and creating the player fragment happen after setup returns, so the
        // test waits for both before any click.
        TestDrone.await(() -> activity.mUDBService != null && player() != null);
    }

    private PlayFragment_Ijk player() {
        // Yields null until the fragment is a PlayFragment_Ijk that has built its view. Waits on
        // player() therefore also cover a player being rebuilt.
        Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.video_view);
        return f instanceof PlayFragment_Ijk && f.getView() != null ? (PlayFragment_Ijk) f : null;
    }

    private void click(int id) {
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's debounce re-arm
        activity.findViewById(id).performClick();
    }

    /** The drone's hello and system frame: connected, with this low-battery flag and error id. */
    private void system(int batLow, int errorId) throws Exception {
        // First the hello frame, until the service marks the link up. Then a system frame carrying
        // batLow and errorId, until the service has stored those exact values. Take-off checks
        // read them.
        drone.sendUntil(() -> activity.mUDBService.mPixairConnect, 0x30, 0, 0, 0, 1);
        drone.sendUntil(() -> UDBService.mCmd_msg_id_gd_system != null && UDBService.mCmd_msg_id_gd_system.bat_low == batLow
                && UDBService.mCmd_msg_id_gd_system.error_id == errorId, 0x36, 1, 0, 0, 1, 0, 0, batLow, 0, errorId, 0, 0, 0, 0);
    }

    /** A status frame with these values; the screen has handled it when this returns. */
    private void status(int flightMode, int battery, int armed, int headForward, int faceSw) throws Exception {
        // The wait compares all five fields, so a status frame with other values from earlier
        // cannot end it.
        drone.sendUntil(() -> UDBService.mCmd_msg_id_gd_status != null
                && UDBService.mCmd_msg_id_gd_status.Flight_Mode == flightMode && UDBService.mCmd_msg_id_gd_status.Bat_cap == battery
                && UDBService.mCmd_msg_id_gd_status.Armed == armed && UDBService.mCmd_msg_id_gd_status.Head_forward == headForward
                && UDBService.mCmd_msg_id_gd_status.APP_chase_face_sw == faceSw,
                0x35, 1, flightMode, battery, 0, 0, 0, 0, armed, 0, headForward, 0, faceSw, 0);
    }

    /**
     * Reads a big-endian signed 16-bit value at i. The low byte is masked so its sign does not
     * spread, and the cast restores the sign of the high byte. Bytes 0x03 0xE8 give 1000, and 0xFF
     * 0x38 give -256 | 56 = -200.
     */
    private static int s(byte[] f, int i) {
        return (short) ((f[i] << 8) | (f[i + 1] & 0xff));
    }

    /** roll, pitch, yaw, thr, mode, Flight_mode of a 0x33 frame. */
    private static String control(byte[] f) {
        // Centred sticks read 1000 for each axis. The stick tests expect each axis as value * 1000
        // + 1000, so an axis at 0.5 reads 1500.
        return s(f, 6) + "," + s(f, 8) + "," + s(f, 10) + "," + s(f, 12) + "," + f[14] + "," + f[15];
    }

    private boolean shows(int id, int drawable) {
        ImageView v = activity.findViewById(id);
        return same(v.getDrawable(), drawable);
    }

    private boolean same(Drawable d, int drawable) {
        // Compares by constant state, because each getDrawable call returns a new object for the
        // same resource. A view with no drawable never matches.
        return d != null && d.getConstantState() == activity.getDrawable(drawable).getConstantState();
    }

    private int level(int id) {
        // The level of an indicator's drawable. The tests see 0 when disconnected and up to 4.
        return ((ImageView) activity.findViewById(id)).getDrawable().getLevel();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The message of the latest dialog, or null when none is showing. assertEquals(null,
        // dialogMessage()) therefore means no dialog was raised.
        return dialog != null && dialog.isShowing() ? ((TextView) dialog.findViewById(R.id.pix_aler_message)).getText().toString() : null;
    }

    private String toast() {
        // Expects the latest toast's view itself to be the TextView.
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    private long count(String part) {
        // How many requests the drone has recorded that contain part, repeats included.
        return drone.requests.stream().filter(r -> r.contains(part)).count();
    }

    private static boolean isThumbnail(ImageView v) {
        // A 640-px-wide bitmap marks a frame grabbed from the player's 640x480 video, as opposed
        // to a resource drawable.
        return v.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) v.getDrawable()).getBitmap().getWidth() == 640;
    }

    /** Android sizes a SurfaceView's surface once it is laid out; Robolectric does not, so the test does. */
    private static void surface(View stick) {
        // Sizing needs layout to have run. A zero size would give the stick a zero-sized base.
        assertTrue(stick.getWidth() > 0 && stick.getHeight() > 0);
        shadowOf((SurfaceView) stick).getFakeSurfaceHolder().emitSurfaceChanged(PixelFormat.TRANSLUCENT, stick.getWidth(), stick.getHeight());
    }

    private static void touch(View stick, int action, float x, float y) {
        // Goes through dispatchTouchEvent with view-local coordinates, so the stick sees the event
        // as it would from the window.
        stick.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /**
     * Asserts that no stick frame comes between two land frames a few control periods apart (what
     * came before the first, such as a read while a surface was being sized, is skipped).
     */
    private void assertNoStickFrames() throws Exception {
        // The first sleep lets frames already in flight reach the drone before the marker is sent.
        Thread.sleep(200);
        click(R.id.camera_ver_land);
        // Drops frames until the first land frame (Flight_mode 4), so whatever came before this
        // marker is skipped.
        while (drone.awaitFrame(0x33)[15] != 4) { }
        // A few control periods with sticks expected idle. Any stick frame in this window would be
        // read next.
        Thread.sleep(400);
        click(R.id.camera_ver_land);
        // The next frame must be the second landing. A stick frame (Flight_mode 0) arriving in
        // between would make this read 0.
        assertEquals(4, drone.awaitFrame(0x33)[15]);
    }

    private byte[] stickFrame() throws Exception {
        byte[] f;
        // Skips take-off, land and other command frames until a plain stick frame, which has
        // Flight_mode 0.
        while ((f = drone.awaitFrame(0x33))[15] != 0) { }
        return f;
    }

    @Test
    public void entryChecksTheCardFormatsOnStatus4ShowsThePlayerAndTheDroneState() throws Exception {
        // Card status "4" replaces the default "1" from setUp and must lead to the format command.
        drone.reply("getsdstatus", "var sdstatus=\"4\";\r\n");
        open();
        TestDrone.await(() -> drone.got("sdcommand.cgi?&-format&-partition=1"));
        assertTrue(drone.got("getworkmode.cgi"));
        // Exactly one player fragment, so entry must not add a second one.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PlayFragment_Ijk).count());
        TestDrone.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.format_complete), toast());

        system(0, 0);
        // Once connected with no error, the flight-state label shows the take-off title.
        assertEquals(activity.getString(R.string.rc_confirm_tko_title), text(R.id.camera_ver_flystate));
        assertEquals(View.GONE, activity.findViewById(R.id.tvShow).getVisibility());
        status(0, 60, 0, 0, 0);
        // A battery of 60 shows as level 3.
        assertEquals(3, level(R.id.camera_ver_electric));
        // Signal frames are resent until the portrait indicator reaches 4. The landscape one must
        // agree without further frames.
        drone.sendUntil(() -> level(R.id.camera_ver_signal) == 4, 0x61, 45);
        assertEquals(4, level(R.id.camera_hor_signal));

        // 2 s of silence: disconnected, both indicators at 0 and the reconnect prompt shown
        TestDrone.await(() -> !activity.mUDBService.mPixairConnect);
        assertEquals(0, level(R.id.camera_ver_electric));
        assertEquals(0, level(R.id.camera_ver_signal));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.camera_ver_select).getVisibility());
    }

    @Test
    public void takeOffSendsFlightMode3WithCentredSticksWhenTheDroneAllowsIt() throws Exception {
        open();
        system(0, 0);
        click(R.id.camera_ver_takeoff);
        assertEquals("1000,1000,1000,1000,0,3", control(drone.awaitFrame(0x33)));
        assertEquals(null, dialogMessage());

        // The second take-off uses the landscape button, so both buttons share one path.
        system(0, 8); // error 8 only warns
        click(R.id.camera_hor_takeoff);
        assertEquals("1000,1000,1000,1000,0,3", control(drone.awaitFrame(0x33)));
        assertEquals(null, dialogMessage());
    }

    @Test
    public void takeOffIsRefusedWithADialogOnLowBatteryAnErrorOrNoLink() throws Exception {
        open();
        system(1, 0);
        click(R.id.camera_ver_takeoff);
        assertEquals(activity.getString(R.string.lowbattcontent), dialogMessage());
        // Dismissed so the next check reads the dialog raised by the next refusal, not this one.
        ShadowDialog.getLatestDialog().dismiss();

        system(0, 3);
        click(R.id.camera_ver_takeoff);
        assertEquals(activity.getString(R.string.fly_error_id_3), dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();

        // The link drops after the drone's silence. The third refusal is for no connection, not
        // for the last error.
        TestDrone.await(() -> !activity.mUDBService.mPixairConnect);
        click(R.id.camera_ver_takeoff);
        assertEquals(activity.getString(R.string.not_connected), dialogMessage());

        // none of the three sent a take-off: the first control frame is this landing
        click(R.id.camera_ver_land);
        assertEquals("1000,1000,1000,1000,0,4", control(drone.awaitFrame(0x33)));
    }

    @Test
    public void landAndSuspendSend4AndResumeSends13WhileSuspended() throws Exception {
        open();
        system(0, 0);
        click(R.id.camera_ver_land);
        assertEquals("1000,1000,1000,1000,0,4", control(drone.awaitFrame(0x33)));

        // Flight mode 10 while armed makes the suspend button show the resume icon. Its click
        // sends 13.
        status(10, 80, 1, 0, 0);
        assertTrue(shows(R.id.camera_ver_suspend, R.drawable.open_icon));
        click(R.id.camera_ver_suspend);
        assertEquals("1000,1000,1000,1000,0,13", control(drone.awaitFrame(0x33)));

        // Flight mode 3 while armed switches it back to the suspend icon, and the click sends a
        // landing (4).
        status(3, 80, 1, 0, 0);
        assertTrue(shows(R.id.camera_hor_suspend, R.drawable.suspend_icon));
        click(R.id.camera_hor_suspend);
        assertEquals(4, drone.awaitFrame(0x33)[15]);
    }

    @Test
    public void portraitStickSendsValuesWhileDeflectedAndNothingWhenCentred() throws Exception {
        open();
        system(0, 0);
        ControlBaseFragment rc = (ControlBaseFragment) activity.getSupportFragmentManager().findFragmentById(R.id.control_fragment);
        // Portrait carries the single-hand fragment in control_fragment.
        assertTrue(rc instanceof SingleHandMotionRCFragment);
        View stick = activity.findViewById(R.id.joyStickView);
        surface(stick);
        // A centred stick sends nothing, even with the surface just sized.
        assertNoStickFrames();

        float x = stick.getWidth() / 2f, y = stick.getHeight() / 2f;
        touch(stick, MotionEvent.ACTION_DOWN, x, y);
        touch(stick, MotionEvent.ACTION_MOVE, x + 60, y - 60); // up and right
        byte[] f = stickFrame();
        // Moving up and right must give positive throttle and some yaw. The frame must then carry
        // the fragment's own values scaled by 1000 and offset by 1000.
        assertTrue(rc.getThr() > 0 && rc.getYaw() != 0);
        assertEquals((short) (rc.getAli() * 1000 + 1000) + "," + (short) (rc.getEle() * 1000 + 1000) + ","
                + (short) (rc.getYaw() * 1000 + 1000) + "," + (short) (rc.getThr() * 1000 + 1000) + ",0,0", control(f));

        touch(stick, MotionEvent.ACTION_UP, x + 60, y - 60);
        // After release the stick is centred again, and the frames stop.
        assertNoStickFrames();
    }

    @Test
    public void rotationSwapsPanelsAndControlFragmentsAndTheLandscapeSticksSend() throws Exception {
        open();
        system(0, 0);
        // Kept to check that returning to portrait restores the video height.
        int portraitHeight = activity.findViewById(R.id.camera_view_show).getLayoutParams().height;
        click(R.id.camera_ver_transverse);
        // The button only requests landscape. Robolectric does not rotate, so the test switches
        // qualifiers and sends the configuration change itself.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+land");
        camera.configurationChange();
        shadowOf(Looper.getMainLooper()).idle();
        // The same instance survives, so the screen handles the change itself instead of being
        // recreated.
        assertSame(activity, camera.get());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.camera_view_hor).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.camera_view_ver).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.camera_bar).getVisibility());
        // -1 is MATCH_PARENT: in landscape the video fills the screen.
        assertEquals(-1, activity.findViewById(R.id.camera_view_show).getLayoutParams().height);

        ControlBaseFragment rc = (ControlBaseFragment) activity.getSupportFragmentManager().findFragmentById(R.id.control_fragment_hor);
        // Landscape uses the two-stick fragment in its own container.
        assertTrue(rc instanceof JoyStickControlFragment);
        View right = activity.findViewById(R.id.joyStickView2);
        surface(right);
        assertNoStickFrames();
        float x = right.getWidth() / 2f, y = right.getHeight() / 2f;
        touch(right, MotionEvent.ACTION_DOWN, x, y);
        // Pushing the right stick sideways must move roll (ali). The frame must match the
        // fragment's values as in portrait.
        touch(right, MotionEvent.ACTION_MOVE, x + 50, y); // right stick to the right
        byte[] f = stickFrame();
        assertTrue(rc.getAli() != 0);
        assertEquals((short) (rc.getAli() * 1000 + 1000) + "," + (short) (rc.getEle() * 1000 + 1000) + ","
                + (short) (rc.getYaw() * 1000 + 1000) + "," + (short) (rc.getThr() * 1000 + 1000) + ",0,0", control(f));
        touch(right, MotionEvent.ACTION_UP, x + 50, y);

        click(R.id.camera_hor_transverse);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+port");
        camera.configurationChange();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.camera_view_hor).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.camera_view_ver).getVisibility());
        assertEquals(portraitHeight, activity.findViewById(R.id.camera_view_show).getLayoutParams().height);
        // Back in portrait the single-hand fragment returns and the landscape fragment is removed.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.control_fragment) instanceof SingleHandMotionRCFragment);
        assertEquals(null, activity.getSupportFragmentManager().findFragmentById(R.id.control_fragment_hor));
    }

    @Test
    public void speedSwitchSetsTheModeByteOfEveryControlFrame() throws Exception {
        open();
        click(R.id.speedswitch);
        // One click selects the outdoor speed. Its value lands in byte 14 of the next control
        // frame and in the saved settings.
        assertTrue(shows(R.id.speedswitch, R.drawable.bg_ver_outdoor));
        click(R.id.camera_ver_land);
        assertEquals(1, drone.awaitFrame(0x33)[14]);
        assertEquals(1, AppSettings.getInstance(activity).GetSpeed());

        // The landscape outdoor button toggles it back, so the next frame carries 0.
        click(R.id.camera_hor_outdoor);
        click(R.id.camera_ver_land);
        assertEquals(0, drone.awaitFrame(0x33)[14]);
    }

    @Test
    public void headDirectionAndAutoFlyPictureCountGoIn0x34() throws Exception {
        drone.reply("setworkmode", "Success\r\n");
        open();
        click(R.id.camera_ver_front);
        // Byte 8 of 0x34 carries the head direction the button asks for.
        assertEquals(2, drone.awaitFrame(0x34)[8]); // sw_change_forward
        status(0, 80, 0, 1, 0);
        // The icon follows the drone's reported Head_forward, not the click.
        assertTrue(shows(R.id.camera_ver_front, R.drawable.camera_after));
        click(R.id.camera_hor_front);
        assertEquals(1, drone.awaitFrame(0x34)[8]);

        click(R.id.camera_ver_autofly);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.camera_ver_view_outofly).getVisibility());
        // Entering auto-fly sends the shown picture count (3) in byte 11.
        assertEquals(3, drone.awaitFrame(0x34)[11]); // Tak_pic_or_record: the shown count
        click(R.id.camera_ver_changePitureCount);
        assertEquals("5", text(R.id.camera_ver_pitureCount));
        assertEquals(5, drone.awaitFrame(0x34)[11]);
        // Switching to video sends 12 in the same byte.
        click(R.id.recordswitch); // video: 12
        assertEquals(12, drone.awaitFrame(0x34)[11]);

        click(R.id.camera_ver_manual);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.camera_ver_view_manual).getVisibility());
        // Manual and auto-fly panels replace each other.
        assertEquals(View.GONE, activity.findViewById(R.id.camera_ver_view_outofly).getVisibility());
    }

    @Test
    public void photoIsTriggeredAndItsThumbnailShownAndACardErrorRechecksTheCard() throws Exception {
        open();
        click(R.id.camera_ver_camerabutton);
        TestDrone.await(() -> isThumbnail(activity.findViewById(R.id.camera_ver_piture)));
        assertTrue(drone.got("workmodecmd.cgi?-cmd=trigger"));

        // From here the trigger command gets an error reply. It must lead to a new card-status
        // request, counted against the requests made so far.
        drone.reply("workmodecmd", "var ret=\"-2222\";\r\n");
        long checks = count("getsdstatus");
        click(R.id.camera_hor_photograph);
        TestDrone.await(() -> count("getsdstatus") > checks);
        // Both clicks sent a trigger. The error did not stop the second one from being sent.
        assertEquals(2, count("-cmd=trigger"));
    }

    @Test
    public void switchingToVideoRebuildsThePlayerAndRecordingRunsTheClock() throws Exception {
        drone.reply("setworkmode", "Success\r\n");
        open();
        PlayFragment_Ijk first = player();
        click(R.id.recordswitch);
        // Switching mode replaces the player fragment. The wait covers both the new instance and
        // the video icon.
        TestDrone.await(() -> player() != first && shows(R.id.camera_ver_camera_icon, R.drawable.video_s));
        assertTrue(drone.got("setworkmode.cgi?&-workmode=NORM_REC"));
        assertTrue(shows(R.id.camera_ver_camerabutton, R.drawable.video_button));
        // The mode is saved: 1 stands for video.
        assertEquals(1, AppSettings.getInstance(activity).GetCameraMode());

        click(R.id.camera_ver_camerabutton);
        TestDrone.await(() -> shows(R.id.camera_ver_camerabutton, R.drawable.video_button_sel));
        assertTrue(drone.got("workmodecmd.cgi?-cmd=start"));
        // A system frame drives the recording clock, which shows mm:ss.
        system(0, 0);
        assertTrue(text(R.id.camera_ver_time).matches("\\d\\d:\\d\\d"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.camera_ver_time).getVisibility());

        click(R.id.recordswitch); // refused while recording
        assertEquals(activity.getString(R.string.camera_stop_msg), toast());
        // The refusal makes no new setworkmode request: the count stays at the one from the switch
        // above.
        assertEquals(1, count("setworkmode"));

        click(R.id.camera_ver_camerabutton);
        TestDrone.await(() -> shows(R.id.camera_ver_camerabutton, R.drawable.video_button));
        assertTrue(drone.got("workmodecmd.cgi?-cmd=stop"));
        assertEquals(View.GONE, activity.findViewById(R.id.camera_ver_time).getVisibility());
        // Stopping a recording also shows a thumbnail taken from the video.
        assertTrue(isThumbnail(activity.findViewById(R.id.camera_ver_piture)));
    }

    @Test
    public void aFailedSwitchKeepsTheModeAndEnablesTheControlsAgain() throws Exception {
        open(); // setworkmode gets a 404
        click(R.id.camera_hor_camera_switch);
        // The mode controls stay disabled while the switch request is out. They are enabled again
        // once it fails.
        assertFalse(activity.findViewById(R.id.recordswitch).isEnabled());
        TestDrone.await(() -> activity.findViewById(R.id.recordswitch).isEnabled());
        assertEquals(activity.getString(R.string.switch_failure), toast());
        assertTrue(shows(R.id.camera_ver_camera_icon, R.drawable.camera_icon));
    }

    @Test
    public void faceToggleSendsFaceEnabledAndTheDetectionLoopDecidesOnPlayerFrames() throws Exception {
        open();
        ShadowLog.clear();
        View rect = activity.findViewById(R.id.image_objectrect);
        // Set visible by hand so the test can see the loop hide it.
        rect.setVisibility(View.VISIBLE); // a frame left from an earlier face
        click(R.id.camera_ver_face);
        // Byte 12 of 0x34 carries face follow on or off.
        assertEquals(1, drone.awaitFrame(0x34)[12]); // Face_enabled
        // the loop runs on the player's 640x480 frames; the solid frame has no face: frame hidden
        TestDrone.await(() -> ShadowLog.getLogsForTag("FaceUtil").stream()
                .anyMatch(l -> l.msg.startsWith("getFace: 0 mFaceWidth= 640 mFaceHeight=480")));
        // A frame with no face hides the face rectangle.
        TestDrone.await(() -> rect.getVisibility() == View.GONE);

        status(0, 80, 0, 0, 1);
        // The face icon follows the drone's reported APP_chase_face_sw.
        assertTrue(shows(R.id.camera_ver_face, R.drawable.face_icon_sel));
        click(R.id.camera_hor_face);
        assertEquals(0, drone.awaitFrame(0x34)[12]);
        status(0, 80, 0, 0, 0);
        assertTrue(shows(R.id.camera_ver_face, R.drawable.face_icon));

        // Taken before destroy so the test can wait on the worker thread itself.
        Thread worker = activity.mFaceThread;
        camera.pause().stop().destroy();
        worker.join(2000);
        assertFalse(worker.isAlive()); // the detection worker ends with the screen
    }

    /** A detector that finds one face at (320, 240), eyes 40 apart, with the set confidence. */
    @Implements(FaceDetector.class)
    public static class ShadowFaceFinder {
        /**
         * Volatile because the test thread changes it while the detection worker reads it.
         */
        static volatile float confidence;
        @RealObject private FaceDetector detector;

        @Implementation
        protected int findFaces(Bitmap bitmap, FaceDetector.Face[] faces) throws Exception {
            Thread.sleep(20); // about what a pass takes on a phone
            // Face has no public constructor, so one is built by reflection and its fields are
            // filled in.
            Constructor<FaceDetector.Face> c = FaceDetector.Face.class.getDeclaredConstructor(FaceDetector.class);
            c.setAccessible(true);
            // Each pass reports the same face at (320, 240), and only the confidence varies.
            FaceDetector.Face face = c.newInstance(detector);
            set(face, "mConfidence", confidence);
            set(face, "mMidPointX", 320);
            set(face, "mMidPointY", 240);
            set(face, "mEyesDist", 40);
            // Fills the first slot and reports one face.
            faces[0] = face;
            return 1;
        }

        private static void set(Object o, String name, float value) throws Exception {
            Field f = FaceDetector.Face.class.getDeclaredField(name);
            f.setAccessible(true);
            // Every field set here is a float. The int values passed in widen to float.
            f.setFloat(o, value);
        }
    }

    @Test
    @Config(shadows = ShadowFaceFinder.class)
    public void aFoundFaceIsSentAs0x3EAndFramedAndAWeakOneIsNot() throws Exception {
        ShadowFaceFinder.confidence = 0.6f;
        open();
        View rect = activity.findViewById(R.id.image_objectrect);
        click(R.id.camera_ver_face);
        byte[] f = drone.awaitFrame(0x3E);
        // Byte 6 is 1 for a face found. Then come centre 320,240, a size of 80 by 80 (twice the 40
        // px eye distance) and the 640x480 frame.
        assertEquals("1,320,240,80,80,640,480", f[6] + "," + s(f, 8) + "," + s(f, 10) + "," + s(f, 12) + ","
                + s(f, 14) + "," + s(f, 16) + "," + s(f, 18));
        TestDrone.await(() -> rect.getVisibility() == View.VISIBLE);

        // At 0.5 the face is no longer framed, so the rectangle hides.
        ShadowFaceFinder.confidence = 0.5f;
        TestDrone.await(() -> rect.getVisibility() == View.GONE);
        click(R.id.camera_ver_face); // off again: the worker outlives the screen
        assertEquals(0, drone.awaitFrame(0x34)[12]);
    }

    @Test
    public void gestureFramesTakeAThumbnailAndStartAndStopTheRecordingUi() throws Exception {
        open();
        PlayFragment_Ijk first = player();
        // Gesture 1 takes a photo, shown as a thumbnail.
        drone.send(0x60, 1);
        TestDrone.await(() -> isThumbnail(activity.findViewById(R.id.camera_ver_piture)));
        // The same gesture also asks for the mode again, and the player is rebuilt.
        TestDrone.await(() -> player() != first); // the mode asked again and the player rebuilt

        // Gesture 3 starts the recording display.
        drone.send(0x60, 3);
        TestDrone.await(() -> shows(R.id.camera_ver_camerabutton, R.drawable.video_button_sel));
        system(0, 0);
        assertTrue(text(R.id.camera_ver_time).matches("\\d\\d:\\d\\d"));

        drone.send(0x60, 4);
        TestDrone.await(() -> shows(R.id.camera_ver_camerabutton, R.drawable.video_button));
        // Gesture 4 stops it: the clock is cleared and the landscape title is back.
        assertEquals("", text(R.id.camera_ver_time));
        assertEquals("AirPix", text(R.id.camera_hor_airpix));
    }

    @Test
    public void leavingIsRefusedWhileArmed() throws Exception {
        open();
        // Flight mode 3 while armed blocks the back button. The toast text is a literal, not a
        // string resource.
        status(3, 80, 1, 0, 0);
        click(R.id.btnback);
        assertFalse(activity.isFinishing());
        assertEquals("请先降落飞机", toast());

        // Once disarmed, the landscape back button closes the screen.
        status(0, 80, 0, 0, 0);
        click(R.id.camera_hor_back);
        assertTrue(activity.isFinishing());
    }

    /** Closes the screen as Android would and hands its result to MainActivity. */
    private Fragment finishWithResult(int expected) {
        assertTrue(activity.isFinishing());
        assertEquals(expected, shadowOf(activity).getResultCode());
        camera.pause().stop().destroy();
        // The result goes back against the same intent that started the screen, as Android would
        // deliver it.
        shadowOf(main.get()).receiveResult(started.intent, shadowOf(activity).getResultCode(), null);
        // Main comes back as it would after the screen on top finished. Idling lets it act on the
        // result before its page is read.
        main.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        return main.get().getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    @Test
    public void thumbnailAndReconnectReturnTheirResultsToMain() throws Exception {
        open();
        Fragment home = main.get().getSupportFragmentManager().findFragmentById(R.id.main_container);
        // The thumbnail closes the screen with 10001, which makes main show the gallery.
        click(R.id.camera_ver_piture);
        Fragment page = finishWithResult(10001);
        assertTrue(page instanceof GalleryFragment);

        open();
        // The reconnect prompt closes it with 10002. Main then shows a new HomeFragment, not the
        // one it had before.
        click(R.id.camera_ver_select);
        page = finishWithResult(10002);
        assertTrue(page instanceof HomeFragment);
        assertNotSame(home, page);
    }

    @Test
    public void helpOpensFromTheTitleBar() throws Exception {
        open();
        click(R.id.action_bar_3);
        // Help is started as a plain start, not for a result, so it is read from the plain
        // started-activity list.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), next.getComponent().getClassName());
    }
}
