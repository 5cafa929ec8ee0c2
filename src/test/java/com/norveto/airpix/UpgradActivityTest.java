/*
 * Opens UpgradActivity the way MainActivity does, with a running UDBService and a TestDrone
 * serving both the camera's HTTP answers and the flight controller's UDP frames. The camera path
 * asks checkupgradepktinfo, uploads the bundled image to /sd and waits. The flight path sends a
 * 0x34 start frame, answers each 0x50 chunk request and finishes with an end frame. setUp clears
 * the static system frame and starts a scheduled status-frame sender so the link stays up.
 * endTimers interrupts the activity's own nested-class threads so that their long waits end at
 * once.
 */
package com.norveto.airpix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norveto.airpix.utils.PixAlerDialog;
import com.norveto.crc.CRCUtis;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Camera and flight-controller firmware upgrade against TestDrone, on the screen MainActivity opens. */
@RunWith(RobolectricTestRunner.class)
public class UpgradActivityTest {
    private static final String ATTR_OLD = "var devicetype=\"Airpix\";\r\nvar softversion=\"0.6.6.0.20201105\";\r\n";
    private TestDrone drone;
    private ServiceController<UDBService> service;
    private ActivityController<UpgradActivity> controller;
    private UpgradActivity activity;
    private final ScheduledExecutorService keepAlive = Executors.newSingleThreadScheduledExecutor();

    @Before
    public void setUp() throws Exception {
        // A system frame left in this static field by an earlier test would let the first await
        // pass before this test's frame arrives.
        UDBService.mCmd_msg_id_gd_system = null;
        TestDrone.rearmBoundClicks();
        drone = new TestDrone();
        // getsdstatus is answered with sdstatus "1" here instead of being left at 404.
        drone.reply("getsdstatus", "var sdstatus=\"1\";");
        service = TestDrone.startService();
        // Status frames every 0.5 s once the app listens, as a drone sends: the link then never
        // times out, so no disconnect notice clears the camera version between reply and display.
        TestDrone.await(() -> service.get().datagramSocket != null);
        keepAlive.scheduleAtFixedRate(() -> {
            try {
                // A 0x35 status frame with 85 as its third payload byte. Exceptions are swallowed
                // because scheduleAtFixedRate stops all later runs once one run throws.
                drone.send(0x35, 1, 0, 85, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            } catch (Exception ignored) {
            }
        }, 0, 500, TimeUnit.MILLISECONDS);
    }

    @After
    public void tearDown() throws Exception {
        try {
            // The sender stops first so that nothing goes to a closed drone. The waiting threads
            // are then ended and the screen destroyed. The finally block closes the drone even if
            // an earlier step throws.
            keepAlive.shutdownNow();
            endTimers();
            if (controller != null) controller.pause().stop().destroy();
            TestDrone.stopService(service);
        } finally {
            drone.close();
        }
    }

    /** Opens the upgrade screen as MainActivity does and waits for its service link. */
    private void open() throws Exception {
        // The started-activity intent is read from the application's shadow and reused, so
        // UpgradActivity gets exactly the extras MainActivity put in. The service binding arrives
        // later, hence the await.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_upgrade).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UpgradActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(UpgradActivity.class, intent).setup();
        activity = controller.get();
        TestDrone.await(() -> activity.mUDBService != null);
    }

    /** Ends the screen's waiting threads (80 s camera, 8 s flight) as if their time had passed. */
    private static void endTimers() {
        // Matches threads whose class name starts with "UpgradActivity$", meaning nested and
        // anonymous classes of the activity, and interrupts each one.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getClass().getName().startsWith(UpgradActivity.class.getName() + "$")) t.interrupt();
        }
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static byte[] asset(String name) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    /**
     * Returns a dismissed latest dialog as null, so the awaits only match a dialog that is
     * actually on screen.
     */
    private static Dialog shownDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /**
     * Walks the tree depth-first and puts each TextView's text in brackets; a group holding labels
     * "A" and "B" gives "[A][B]".
     */
    private static String texts(View v) {
        if (v instanceof TextView) return "[" + ((TextView) v).getText() + "]";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    /**
     * A plain subarray search that copies a window at each offset. An empty needle matches at
     * offset 0.
     */
    private static boolean contains(byte[] hay, byte[] needle) {
        for (int i = 0; i + needle.length <= hay.length; i++) {
            if (Arrays.equals(Arrays.copyOfRange(hay, i, i + needle.length), needle)) return true;
        }
        return false;
    }

    @Test
    public void versionsAndButtonsFollowTheBundledVersions() throws Exception {
        drone.reply("getdeviceattr", ATTR_OLD);
        // A system frame with version 1.15.17. The screen is opened only after the service has
        // stored it, so the flight version is available from the start.
        drone.send(0x36, 1, 15, 17, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        TestDrone.await(() -> UDBService.mCmd_msg_id_gd_system != null);
        open();
        // The camera version is filled in from the getdeviceattr reply, which arrives after the
        // screen opens.
        TestDrone.await(() -> text(R.id.cameraversion).equals("0.6.6.0"));
        assertTrue(activity.findViewById(R.id.btnUpdateCam).isEnabled());
        assertEquals(activity.getString(R.string.there_is_a_new_version) + "0.6.7.0", text(R.id.currentversion));
        assertTrue(activity.findViewById(R.id.btnupgradeuav).isEnabled());
        assertEquals(activity.getString(R.string.there_is_a_new_version) + "V1.15.18", text(R.id.test_upgrade_dec));

        // Up to date on both: system frames show the version, and every 8th asks the camera again.
        drone.reply("getdeviceattr", "var softversion=\"0.6.7.0.20210319\";\r\n");
        // Version 1.15.18 equals the bundled flight version. After eight such frames there are
        // exactly two getdeviceattr requests: the one made at open and the one asked again.
        for (int i = 0; i < 8; i++) drone.send(0x36, 1, 15, 18, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        TestDrone.await(() -> text(R.id.cameraversion).equals("0.6.7.0"));
        assertEquals("1.15.18", text(R.id.uavversion));
        assertEquals(2, drone.requests.stream().filter(r -> r.contains("getdeviceattr")).count());
        assertFalse(activity.findViewById(R.id.btnUpdateCam).isEnabled());
        assertEquals(activity.getString(R.string.camera_newtest), text(R.id.currentversion));
        assertFalse(activity.findViewById(R.id.btnupgradeuav).isEnabled());
        assertEquals(activity.getString(R.string.the_current_version_does_not_need_to_be_updated), text(R.id.test_upgrade_dec));
    }

    @Test
    public void cameraUpgradeUploadsWaitsAndSucceedsAndCanRunAgain() throws Exception {
        // The asset's name carries the model and the full softversion that appear in the query.
        // pktlen is the file size in bytes.
        byte[] image = asset("SD_Airpix_0.6.7.0.20210319.sw");
        // reply returns the drone, so answers for several paths chain.
        drone.reply("checkupgradepktinfo", "var offset=\"0\";").reply("/sd", "Success");
        open();
        activity.findViewById(R.id.btnUpdateCam).performClick();
        TestDrone.await(() -> shownDialog() instanceof ProgressDialog);
        assertTrue(drone.got("checkupgradepktinfo.cgi?&-model=Airpix&-softversion=0.6.7.0.20210319&-pktlen=" + image.length));
        assertTrue(contains(drone.posted.get("/sd"), image));
        // ISO_8859_1 maps every byte to one char, so binary bytes in the multipart body cannot
        // break the search for the filename header.
        assertTrue(new String(drone.posted.get("/sd"), StandardCharsets.ISO_8859_1)
                .contains("filename=\"SD_Airpix_0.6.7.0.20210319.sw\""));
        assertTrue(text(R.id.currentversion).startsWith("文件上传完成"));
        assertTrue(texts(shownDialog().getWindow().getDecorView()).contains(activity.getString(R.string.updating)));

        // Ends the 80 s camera wait early. The result dialog follows.
        endTimers();
        TestDrone.await(() -> shownDialog() instanceof PixAlerDialog);
        Dialog done = shownDialog();
        assertEquals("升级成功", ((TextView) done.findViewById(R.id.pix_aler_message)).getText().toString());
        assertEquals("升级成功", text(R.id.test_upgrade_dec));
        // Confirming the result dialog must trigger a further version query, seen as a
        // getdeviceattr count above this snapshot.
        long queries = drone.requests.stream().filter(r -> r.contains("getdeviceattr")).count();
        done.findViewById(R.id.pix_aler_confirm).performClick();
        TestDrone.await(() -> drone.requests.stream().filter(r -> r.contains("getdeviceattr")).count() > queries);

        // A second upgrade on the same screen shows the wait dialog again.
        drone.posted.clear();
        activity.findViewById(R.id.btnUpdateCam).performClick();
        TestDrone.await(() -> shownDialog() instanceof ProgressDialog);
        assertTrue(contains(drone.posted.get("/sd"), image));
    }

    @Test
    public void leavingDuringTheCameraWaitLetsGoOfTheServiceAndShowsNoResult() throws Exception {
        drone.reply("checkupgradepktinfo", "var offset=\"0\";").reply("/sd", "Success");
        open();
        activity.findViewById(R.id.btnUpdateCam).performClick();
        TestDrone.await(() -> shownDialog() instanceof ProgressDialog);
        // Destroying the screen in the middle of the wait must remove it from the service's
        // listeners.
        controller.pause().stop().destroy();
        controller = null;
        assertFalse(service.get().mDataChangeInterFaces.contains(activity));

        endTimers();
        // Waits until every nested-class thread of the activity has ended, then runs the main
        // looper so that anything they posted executes. No result dialog may appear.
        TestDrone.await(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> t.getClass().getName().startsWith(UpgradActivity.class.getName() + "$")));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof PixAlerDialog);
    }

    @Test
    public void cameraRepliesThatEndOrContinueTheAttempt() throws Exception {
        open();
        View button = activity.findViewById(R.id.btnUpdateCam);
        // Not answered (404) first, then replies that end the attempt; none of these uploads.
        String[][] cases = {
                {null, "请求升级失败 "},
                {"var result=\"2222\";", "已经是最新版本"},
                {"Error: not enough mem", "没有内存卡"},
                {"Error: model does not match", "请求升级失败 "},
        };
        for (String[] c : cases) {
            if (c[0] != null) drone.reply("checkupgradepktinfo", c[0]);
            button.performClick();
            TestDrone.await(() -> text(R.id.currentversion).equals(c[1]));
        }
        assertNull(drone.posted.get("/sd"));
        // "4444" (an upgrade already waiting for its package) uploads.
        drone.reply("checkupgradepktinfo", "var result=\"4444\";").reply("/sd", "Success");
        button.performClick();
        TestDrone.await(() -> text(R.id.currentversion).startsWith("文件上传完成"));
        assertTrue(drone.posted.containsKey("/sd"));
    }

    @Test
    public void flightUpgradeSendsEveryChunkForItsIndexThenTheEndFrame() throws Exception {
        byte[] image = asset("V1.15.18.bin");
        // Rounds up; for example, 300 bytes give (300 + 127) / 128 = 3 chunks, the last one
        // holding 44 bytes.
        int chunks = (image.length + 127) / 128;
        // At least three chunks, with a short last one, so that the re-request at index 2 and the
        // short final frame are both exercised.
        assertTrue(chunks >= 3 && image.length % 128 != 0);
        open();
        activity.findViewById(R.id.btnupgradeuav).performClick();
        byte[] start = drone.awaitFrame(0x34);
        // Byte 13 of the 0x34 start frame must be 1.
        assertEquals(1, start[13]);

        // The drone's 0x34 answer with last byte 1 starts the transfer. Chunk 0 comes without
        // being asked for; each later chunk i is requested with payload 1, 0, i.
        drone.send(0x34, 0, 0, 0, 0, 0, 0, 0, 1);
        for (int i = 0; i < chunks; i++) {
            if (i > 0) drone.send(0x50, 1, 0, i);
            byte[] f = drone.awaitFrame(0x50);
            if (i == 1) {
                // While chunks are pulled, another tap only says to wait.
                activity.findViewById(R.id.btnupgradeuav).performClick();
                assertEquals(activity.getString(R.string.upd_fw_waiting),
                        ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
            }
            int len = Math.min(128, image.length - i * 128);
            // Bytes 4 and 5 hold the big-endian payload length: the data plus 2 for the index. The
            // data starts at byte 6, and the index follows it big-endian; a full chunk has length
            // 130 with its index at bytes 134 and 135.
            assertEquals(len + 2, ((f[4] & 0xFF) << 8) | (f[5] & 0xFF));
            assertArrayEquals(Arrays.copyOfRange(image, i * 128, i * 128 + len), Arrays.copyOfRange(f, 6, 6 + len));
            assertEquals(i, ((f[6 + len] & 0xFF) << 8) | (f[7 + len] & 0xFF));
            if (i == 2) {
                // A chunk asked for again (one lost on the way) is sent again, not the end frame.
                drone.send(0x50, 1, 0, 1);
                byte[] again = drone.awaitFrame(0x50);
                // A full chunk frame is 6 + 128 + 2 + 2 = 138 bytes, and byte 135 holds the
                // index's low byte, 1.
                assertEquals(138, again.length);
                assertEquals(1, again[135]);
            }
        }

        // Asking for index chunks, one past the last, gets the end frame: 18 bytes, with a payload
        // of six 0xFE bytes, the big-endian CRC_ALL of the whole image and two more 0xFE bytes.
        drone.send(0x50, 1, 0, chunks);
        byte[] end = drone.awaitFrame(0x50);
        assertEquals(18, end.length);
        int crc = CRCUtis.CRC_ALL(image);
        assertArrayEquals(new byte[]{-2, -2, -2, -2, -2, -2, (byte) (crc >> 8), (byte) crc, -2, -2},
                Arrays.copyOfRange(end, 6, 16));
        assertTrue(texts(shownDialog().getWindow().getDecorView()).contains(activity.getString(R.string.upgradeversiontip)));

        // Ends the 8 s flight wait. The tip dialog then closes and success is shown.
        endTimers();
        TestDrone.await(() -> shownDialog() == null);
        assertEquals("升级成功", text(R.id.test_upgrade_dec));
    }
}
