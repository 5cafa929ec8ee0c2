package com.norveto.airpix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.norveto.airpix.utils.BaseConfig;
import com.norveto.airpix.utils.CMD_MSG_HAND_RECOGNITION;
import com.norveto.airpix.utils.CMD_MSG_ID_2GD_CALIB_SW;
import com.norveto.airpix.utils.CMD_MSG_ID_GD_STATUS;
import com.norveto.airpix.utils.CMD_MSG_ID_GD_SYSTEM;
import com.norveto.airpix.utils.CMD_MSG_SIGLE;
import com.norveto.airpix.utils.CMD_MSG_UPGRADE;
import com.norveto.crc.CRCUtis;
import com.sun.net.httpserver.HttpServer;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWifiInfo;

/** The UDP link against a peer on loopback that plays the drone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UDBServiceTest implements DataChangeInterFace {
    private DatagramSocket drone;
    private ServiceController<UDBService> controller;
    private UDBService service;
    private final List<Boolean> connectStates = new ArrayList<>();
    private CMD_MSG_ID_GD_SYSTEM system;
    private CMD_MSG_ID_GD_STATUS status;

    @Before
    public void setUp() throws Exception {
        drone = new DatagramSocket(BaseConfig.UDP_PORT, InetAddress.getLoopbackAddress());
        drone.setSoTimeout(50);
        UDBService.mDataRecieThread = null;
        controller = Robolectric.buildService(UDBService.class).create();
        service = controller.get();
        service.addDataChangeInterFace(this);
    }

    @After
    public void tearDown() throws Exception {
        controller.destroy();
        Thread receiver = UDBService.mDataRecieThread;
        receiver.join(5000);
        drone.close();
    }

    static byte[] frame(int cmd, int... payload) {
        byte[] f = new byte[payload.length + 8];
        f[0] = (byte) 0xFE; f[1] = 0x70; f[2] = 0x74; f[3] = (byte) cmd;
        f[5] = (byte) payload.length;
        for (int i = 0; i < payload.length; i++) f[6 + i] = (byte) payload[i];
        int crc = CRCUtis.newInstan().CRC(f);
        f[f.length - 2] = (byte) (crc >> 8);
        f[f.length - 1] = (byte) crc;
        return f;
    }

    private void sendToApp(byte[] frame) throws Exception {
        drone.send(new DatagramPacket(frame, frame.length, InetAddress.getLoopbackAddress(), 59999));
    }

    /** Runs the app's loopers (clock included) until the peer receives a frame with this command. */
    private byte[] awaitFromApp(int cmd) throws Exception {
        byte[] buf = new byte[64];
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                drone.receive(p);
                if (buf[3] == (byte) cmd) {
                    return java.util.Arrays.copyOf(buf, p.getLength());
                }
            } catch (SocketTimeoutException ignored) {
            }
        }
        throw new AssertionError("no frame 0x" + Integer.toHexString(cmd));
    }

    private void await(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void pollsEchoesTheDeviceFrameAndTellsConnectedOnce() throws Exception {
        byte[] poll = awaitFromApp(0x42);
        assertEquals(14, poll.length);
        assertEquals(CRCUtis.newInstan().CRC(poll), ((poll[12] & 0xff) << 8) | (poll[13] & 0xff));

        sendToApp(frame(0x30, 1, 2, 3));
        byte[] echo = awaitFromApp(0x30);
        assertEquals(0x74, echo[1]);
        assertEquals(0x70, echo[2]);
        assertEquals(CRCUtis.newInstan().CRC(echo), ((echo[9] & 0xff) << 8) | (echo[10] & 0xff));
        sendToApp(frame(0x30, 1, 2, 3));
        awaitFromApp(0x30);
        assertEquals(1, connectStates.stream().filter(b -> b).count());
        assertTrue(service.getWifiConnetState());
    }

    @Test
    public void statusAndSystemFramesReachListenersAndBadCrcIsDropped() throws Exception {
        awaitFromApp(0x42);
        byte[] bad = frame(0x35, 1, 10, 50, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0);
        bad[bad.length - 1] ^= 1;
        sendToApp(bad);
        sendToApp(frame(0x36, 1, 15, 3, 1, 0, 0, 0, 0, 0, 40, 0, 0, 0));
        await(() -> system != null);
        assertEquals("1.15.3", system.mVer);
        assertEquals(40, system.acc_calib_progress);
        assertEquals(null, status);

        sendToApp(frame(0x35, 1, 10, 50, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0));
        await(() -> status != null);
        assertEquals(50, status.Bat_cap);
        assertEquals(1, UDBService.mCmd_msg_id_gd_status.Armed);
    }

    @Test
    public void silenceIsReportedAsDisconnected() throws Exception {
        sendToApp(frame(0x30, 1, 2, 3));
        await(() -> service.getWifiConnetState());
        connectStates.clear();
        // No frame for 2 s: the receive times out and the link is reported down.
        await(() -> connectStates.contains(false));
        assertFalse(service.getWifiConnetState());
    }

    @Test
    public void wifiReceiverProbesTheCameraOnlyForAnAirpixNetwork() throws Exception {
        HttpServer camera = HttpServer.create(new InetSocketAddress("127.0.0.1", BaseConfig.HTTP_PORT), 0);
        AtomicInteger probes = new AtomicInteger();
        camera.createContext("/cgi-bin/hisnet/getsdstatus.cgi", exchange -> {
            probes.incrementAndGet();
            byte[] body = "var sdstatus=\"1\";".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        camera.start();
        try {
            await(() -> probes.get() == 1); // the probe at start
            connectStates.clear();
            Context context = service.getApplicationContext();
            WifiInfo info = ShadowWifiInfo.newInstance();
            shadowOf(info).setSSID("Airpix_5G");
            context.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                    .putExtra(WifiManager.EXTRA_WIFI_INFO, info));
            await(() -> probes.get() == 2);

            shadowOf(info).setSSID("HomeNet");
            context.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                    .putExtra(WifiManager.EXTRA_WIFI_INFO, info));
            await(() -> connectStates.contains(false));
            assertEquals(2, probes.get());
        } finally {
            camera.stop(0);
        }
    }

    @Override public void onConnectStateChange(boolean z) { connectStates.add(z); }
    @Override public void onDataChangeSystem(CMD_MSG_ID_GD_SYSTEM s) { system = s; }
    @Override public void onDataChangeStatu(CMD_MSG_ID_GD_STATUS s) { status = s; }
    @Override public void onDataChangeRecogniton(CMD_MSG_HAND_RECOGNITION r) { }
    @Override public void onDataChangeSigle(CMD_MSG_SIGLE s) { }
    @Override public void onDataChange_calib_sw(CMD_MSG_ID_2GD_CALIB_SW s) { }
    @Override public void onDataChange_upgrad(CMD_MSG_UPGRADE u) { }
}
