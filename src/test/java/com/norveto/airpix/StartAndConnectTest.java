/*
 * Boots the real AirPixApplication under Robolectric and checks the start path: the application
 * starts UDBService in the foreground, the launcher opens MainActivity with the bound service and
 * the select page, and select_Airpix swaps in the connect page. The connect-page tests script the
 * camera's HTTP replies on a TestDrone, then check the requests the page makes (clock set, video
 * standard read and switch) and what it shows once system frames arrive. The last test checks that
 * the connect button leads to Wi-Fi settings without a link and to CheckSensorsActivity with one.
 * Each test builds and frees its own drone and service.
 */
package com.norveto.airpix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norveto.airpix.ui.home.HomeFragment;
import com.norveto.airpix.ui.home.connectPix.ConnectFragment;
import com.norveto.airpix.ui.home.selectPix.SelectFragment;
import com.norveto.airpix.utils.PixAlerDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

/** The start with the real AirPixApplication, the home pages and the connect page against TestDrone. */
@RunWith(RobolectricTestRunner.class)
public class StartAndConnectTest {
    private static final String DEVICE_ATTR = "var devicetype=\"Airpix\";\r\nvar softversion=\"2.3.4.5\";\r\n";
    private TestDrone drone;
    private ServiceController<UDBService> service;

    @Before
    public void setUp() throws Exception {
        drone = new TestDrone();
        service = TestDrone.startService();
    }

    @After
    public void tearDown() throws Exception {
        try {
            TestDrone.stopService(service);
        } finally {
            drone.close();
        }
    }

    /** MainActivity from the launcher intent, with the service's binder handed over. */
    private static MainActivity startMain() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // Idling runs the posted fragment transactions and service binding, so the pages exist
        // before a test looks them up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Fragment homePage(MainActivity activity) {
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // The visible home page is a child fragment of HomeFragment, so it is found through
        // HomeFragment's child manager, not the activity's.
        return home.getChildFragmentManager().findFragmentById(R.id.home_container);
    }

    /** The connect page as the user reaches it: select page, then select_Airpix. */
    private static ConnectFragment openConnectPage(MainActivity activity) {
        TestDrone.click(activity.findViewById(R.id.select_Airpix));
        return (ConnectFragment) homePage(activity);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private long count(String part) {
        // Counts every matching request line, repeats included, so a test can tell one request
        // from two.
        return drone.requests.stream().filter(r -> r.contains(part)).count();
    }

    @Test
    public void applicationStartsTheServiceAndTheLauncherShowsTheSelectPage() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AirPixApplication);
        assertSame(app, AirPixApplication.getInstance());
        // Only the start request is checked here; the service object the activity gets is the one
        // setUp built by hand.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(UDBService.class.getName(), started.getComponent().getClassName());
        assertEquals(R.drawable.logo,
                shadowOf(service.get()).getLastForegroundNotification().getSmallIcon().getResId());

        MainActivity activity = startMain();
        assertSame(service.get(), activity.mUDBService);
        // The first activity MainActivity starts is the runtime permission request.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(homePage(activity) instanceof SelectFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bt_home).getVisibility());
    }

    @Test
    public void theSelectPageOpensTheConnectPage() {
        MainActivity activity = startMain();
        TestDrone.click(activity.findViewById(R.id.select_Airpix));
        assertTrue(homePage(activity) instanceof ConnectFragment);
        assertEquals(activity.getString(R.string.connect), text(activity.getWindow().getDecorView(), R.id.bt_connect));
    }

    @Test
    public void connectPageShowsVersionsAndStandardAndSetsTheCameraClock() throws Exception {
        drone.reply("getdeviceattr", DEVICE_ATTR)
                .reply("getworkmode", "var workmode=\"NORM_REC\";\r\n")
                .reply("getcamparam", "var value=\"NTSC\";\r\n");
        MainActivity activity = startMain();
        openConnectPage(activity);
        TestDrone.await(() -> drone.got("setsystime"));
        // The standard is read under the work mode the camera reported.
        assertTrue(drone.got("getcamparam.cgi?-workmode=NORM_REC&-type=VIDEOMODE"));
        String clock = drone.requests.stream().filter(r -> r.contains("setsystime")).findFirst().get();
        // The clock request carries a 14-digit time, timeformat 0 and an empty timezone.
        assertTrue(clock, clock.matches("/cgi-bin/hisnet/setsystime\\.cgi\\?&-time=\\d{14}&-timeformat=0&-timezone="));

        View root = activity.getWindow().getDecorView();
        TextView camera = root.findViewById(R.id.tv_camera_version);
        // Repeats a system frame until the page shows the camera version; the drone version label
        // then reads 1.15.3 from the frame's first three payload bytes.
        drone.sendUntil(() -> camera.getVisibility() == View.VISIBLE, 0x36, 1, 15, 3, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        assertEquals(activity.getString(R.string.droneversion) + "1.15.3", text(root, R.id.tv_uav_version));
        assertEquals("相机版本：2.3.4", camera.getText().toString());
        assertEquals("NTSC", text(root, R.id.connect_np));
        // Once linked, the connect button turns into the calibrate button and the calibration hint
        // appears.
        assertEquals(activity.getString(R.string.calibrate), text(root, R.id.bt_connect));
        assertEquals(View.VISIBLE, root.findViewById(R.id.tvcalib).getVisibility());
    }

    @Test
    public void anAttributeReplyWithoutAVersionHidesTheCameraVersion() throws Exception {
        drone.reply("getdeviceattr", DEVICE_ATTR);
        MainActivity activity = startMain();
        openConnectPage(activity);
        TextView camera = activity.findViewById(R.id.tv_camera_version);
        drone.sendUntil(() -> camera.getVisibility() == View.VISIBLE, 0x36, 1, 15, 3, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Every 8th system frame asks again; now the camera answers with an empty body.
        drone.reply("getdeviceattr", "");
        // Waits until the text differs from the earlier version, then expects the empty reply to
        // hide the field entirely.
        drone.sendUntil(() -> !camera.getText().toString().equals("相机版本：2.3.4"), 0x36, 1, 15, 3, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        assertEquals(View.GONE, camera.getVisibility());
    }

    @Test
    public void videoStandardSwitchAsksFirstAndRequestsTheOtherValue() throws Exception {
        drone.reply("getdeviceattr", DEVICE_ATTR)
                .reply("getworkmode", "var workmode=\"PHOTO\";\r\n")
                .reply("getcamparam", "var value=\"PAL\";\r\n")
                .reply("setcamparam", "Success\r\n");
        MainActivity activity = startMain();
        openConnectPage(activity);
        TestDrone.await(() -> drone.got("setsystime"));

        // The camera reports PAL, so the switch offers the other standard, NTSC; cancelling this
        // first dialog must send nothing.
        TestDrone.click(activity.findViewById(R.id.connect_np));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof PixAlerDialog && ask.isShowing());
        assertEquals(activity.getString(R.string.changealer) + "NTSC", text(ask.getWindow().getDecorView(), R.id.pix_aler_message));
        TestDrone.click(ask.findViewById(R.id.pix_aler_cancel));
        assertFalse(ask.isShowing());

        TestDrone.click(activity.findViewById(R.id.connect_np));
        Dialog confirm = ShadowDialog.getLatestDialog();
        TestDrone.click(confirm.findViewById(R.id.pix_aler_confirm));
        assertFalse(confirm.isShowing());
        // After the switch the standard is read again.
        TestDrone.await(() -> count("getcamparam") == 2);
        // Exactly one write proves the cancelled dialog sent none, and the write names PHOTO, the
        // work mode the camera reported.
        assertEquals(1, count("setcamparam"));
        assertTrue(drone.got("setcamparam.cgi?-workmode=PHOTO&-type=VIDEOMODE&-value=NTSC"));
    }

    @Test
    public void connectButtonOffersWifiSettingsWithoutLinkAndCalibrationWithIt() throws Exception {
        MainActivity activity = startMain();
        ConnectFragment page = openConnectPage(activity);
        TestDrone.await(() -> page.mUdbService != null);
        // Drops the permission request started at launch, so the next started activity is the one
        // the button opens.
        shadowOf(activity).clearNextStartedActivities();

        TestDrone.click(activity.findViewById(R.id.bt_connect));
        Dialog wifi = ShadowDialog.getLatestDialog();
        assertTrue(wifi.isShowing());
        TestDrone.click(wifi.findViewById(R.id.dialog_connect_setting));
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(wifi.isShowing());

        // A 0x30 frame is repeated until the service reports the link.
        drone.sendUntil(() -> page.mUdbService.mPixairConnect, 0x30, 1, 2, 3);
        TestDrone.click(activity.findViewById(R.id.bt_connect));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CheckSensorsActivity.class.getName(), next.getComponent().getClassName());
        // The dialog from the first press is still the latest, so the linked press opened no new
        // dialog.
        assertSame(wifi, ShadowDialog.getLatestDialog());
    }
}
