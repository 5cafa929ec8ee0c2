/*
 * Runs a UDBService under Robolectric against a TestDrone that answers UDP frames and camera HTTP
 * requests on loopback. The test class registers itself as the service's listener, so its
 * callbacks store connect notices and the latest system and status frames in fields, and the tests
 * poll those fields with TestDrone.await. Each test gets a new drone and service in setUp, and
 * tearDown stops the service before it closes the drone.
 */
package com.norveto.airpix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.norveto.airpix.utils.CMD_MSG_HAND_RECOGNITION;
import com.norveto.airpix.utils.CMD_MSG_ID_2GD_CALIB_SW;
import com.norveto.airpix.utils.CMD_MSG_ID_GD_STATUS;
import com.norveto.airpix.utils.CMD_MSG_ID_GD_SYSTEM;
import com.norveto.airpix.utils.CMD_MSG_SIGLE;
import com.norveto.airpix.utils.CMD_MSG_UPGRADE;
import com.norveto.crc.CRCUtis;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowWifiInfo;

/** The UDP link and the Wi-Fi receiver against a TestDrone on loopback. */
@RunWith(RobolectricTestRunner.class)
public class UDBServiceTest implements DataChangeInterFace {
    private TestDrone drone;
    private ServiceController<UDBService> controller;
    private UDBService service;
    /**
     * Each onConnectStateChange call appends here. Tests count the true entries, or clear the list
     * and wait for a false one, so earlier notices do not count.
     */
    private final List<Boolean> connectStates = new ArrayList<>();
    /**
     * Last frames delivered to the listener; each stays null until a frame of its kind passes the
     * CRC check.
     */
    private CMD_MSG_ID_GD_SYSTEM system;
    private CMD_MSG_ID_GD_STATUS status;

    @Before
    public void setUp() throws Exception {
        drone = new TestDrone(); // getsdstatus unanswered (404): the probe reports disconnected
        controller = TestDrone.startService();
        service = controller.get();
        // Without this registration none of the callbacks below fire, and the fields stay empty.
        service.addDataChangeInterFace(this);
    }

    @After
    public void tearDown() throws Exception {
        TestDrone.stopService(controller);
        drone.close();
    }

    /**
     * Reads the last two bytes as a big-endian value; for example, trailing bytes 0x12 0x34 give
     * 0x1234. The & 0xff masks keep a negative byte from sign-extending into the upper bits.
     */
    private static int crcOf(byte[] frame) {
        return ((frame[frame.length - 2] & 0xff) << 8) | (frame[frame.length - 1] & 0xff);
    }

    @Test
    public void pollsEchoesTheDeviceFrameAndTellsConnectedOnce() throws Exception {
        // The service sends this 0x42 poll on its own. It is 14 bytes long, and the CRC that
        // CRCUtis computes for it must equal its last two bytes.
        byte[] poll = drone.awaitFrame(0x42);
        assertEquals(14, poll.length);
        assertEquals(CRCUtis.newInstan().CRC(poll), crcOf(poll));

        // The reply to a 0x30 frame carries 0x74 then 0x70 in bytes 1 and 2, the reverse of the
        // 0x70, 0x74 in the hand-built frame the drone sends below.
        drone.send(0x30, 1, 2, 3);
        byte[] echo = drone.awaitFrame(0x30);
        assertEquals(0x74, echo[1]);
        assertEquals(0x70, echo[2]);
        assertEquals(CRCUtis.newInstan().CRC(echo), crcOf(echo));
        // A second 0x30 frame is echoed too, but the connected notice must not repeat: exactly one
        // true entry.
        drone.send(0x30, 1, 2, 3);
        drone.awaitFrame(0x30);
        assertEquals(1, connectStates.stream().filter(b -> b).count());
        assertTrue(service.getWifiConnetState());
    }

    @Test
    public void statusAndSystemFramesReachListenersAndBadCrcIsDropped() throws Exception {
        drone.awaitFrame(0x42);
        // sendUntil repeats the frame until the listener sees it. Payload bytes 1, 15, 3 become
        // the version "1.15.3", and the tenth payload byte, 40, becomes acc_calib_progress.
        drone.sendUntil(() -> system != null, 0x36, 1, 15, 3, 1, 0, 0, 0, 0, 0, 40, 0, 0, 0);
        assertEquals("1.15.3", system.mVer);
        assertEquals(40, system.acc_calib_progress);

        // A 0x35 status frame with a 13-byte payload, built by hand: 6 header bytes, 13 payload
        // bytes and a 2-byte CRC at indexes 19 and 20, 21 bytes in all.
        byte[] bad = {(byte) 0xFE, 0x70, 0x74, 0x35, 0, 13, 1, 10, 50, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0};
        // XOR with 1 flips the lowest CRC bit, so the check must fail. The value is stored
        // big-endian.
        int crc = CRCUtis.newInstan().CRC(bad) ^ 1;
        bad[19] = (byte) (crc >> 8);
        bad[20] = (byte) crc;
        drone.sendFrame(bad);
        // The good system frame goes out after the bad one. Once its version 1.15.4 has arrived, a
        // still-null status shows that the bad frame was dropped.
        drone.send(0x36, 1, 15, 4, 1, 0, 0, 0, 0, 0, 40, 0, 0, 0);
        TestDrone.await(() -> "1.15.4".equals(system.mVer));
        assertNull(status);

        // Payload byte 3 (50) becomes Bat_cap and byte 8 (1) becomes Armed. The frame also lands
        // in the static UDBService.mCmd_msg_id_gd_status.
        drone.send(0x35, 1, 10, 50, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0);
        TestDrone.await(() -> status != null);
        assertEquals(50, status.Bat_cap);
        assertEquals(1, UDBService.mCmd_msg_id_gd_status.Armed);
    }

    @Test
    public void silenceIsReportedAsDisconnected() throws Exception {
        // Brings the link up first, then clears the list so that only the later loss counts.
        drone.sendUntil(() -> service.getWifiConnetState(), 0x30, 1, 2, 3);
        connectStates.clear();
        // No frame for 2 s: the receive times out and the link is reported down.
        TestDrone.await(() -> connectStates.contains(false));
        assertFalse(service.getWifiConnetState());
    }

    @Test
    public void aServiceCreatedAgainListensAgain() throws Exception {
        // The service is stopped and a new one is created. Its getWifiConnetState turning true
        // shows that it receives frames again. No listener is registered on it.
        TestDrone.stopService(controller);
        controller = TestDrone.startService();
        service = controller.get();
        drone.sendUntil(() -> service.getWifiConnetState(), 0x30, 1, 2, 3);
    }

    @Test
    public void wifiReceiverProbesTheCameraOnlyForAnAirpixNetwork() throws Exception {
        // setUp leaves getsdstatus unanswered, so the start probe makes one request and reports
        // false.
        TestDrone.await(() -> drone.requests.size() == 1 && connectStates.contains(false)); // the probe at start
        connectStates.clear();
        Context context = service.getApplicationContext();
        // The WifiInfo goes into the broadcast as EXTRA_WIFI_INFO. The receiver reads the SSID
        // from it.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Airpix_5G");
        context.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_INFO, info));
        // An SSID beginning with "Airpix" causes a second probe, a request for getsdstatus.cgi.
        TestDrone.await(() -> drone.requests.size() == 2);
        assertTrue(drone.got("getsdstatus.cgi"));

        // Any other SSID is reported as disconnected straight away, and the request count stays at
        // 2.
        shadowOf(info).setSSID("HomeNet");
        context.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_INFO, info));
        TestDrone.await(() -> connectStates.contains(false));
        assertEquals(2, drone.requests.size());
    }

    @Override public void onConnectStateChange(boolean z) { connectStates.add(z); }
    @Override public void onDataChangeSystem(CMD_MSG_ID_GD_SYSTEM s) { system = s; }
    @Override public void onDataChangeStatu(CMD_MSG_ID_GD_STATUS s) { status = s; }
    @Override public void onDataChangeRecogniton(CMD_MSG_HAND_RECOGNITION r) { }
    @Override public void onDataChangeSigle(CMD_MSG_SIGLE s) { }
    @Override public void onDataChange_calib_sw(CMD_MSG_ID_2GD_CALIB_SW s) { }
    @Override public void onDataChange_upgrad(CMD_MSG_UPGRADE u) { }
}
