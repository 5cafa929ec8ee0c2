/*
 * Drives WiFiDaemon with Robolectric broadcasts and checks which callbacks it makes and in what
 * order, through a callback that records each call as a string in calls. setUp plants a Wi-Fi
 * connection info with a fixed SSID in the shadow WifiManager, builds the daemon with the
 * recording callback and starts it on the application. Each test then sends broadcasts through
 * send and compares the recorded list. The valid flag decides what isValidWiFi answers, so a test
 * can flip it between two broadcasts.
 */
package com.norveto.rc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WiFiDaemonTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> calls = new ArrayList<>();
    private WiFiDaemon daemon;
    /**
     * Answer given by the recording isValidWiFi; a test sets it to false so the next check reports
     * the network as not valid.
     */
    private boolean valid = true;

    @Before
    public void setUp() {
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The SSID is set here without quotes, yet the tests expect isValidWiFi to receive it
        // wrapped in double quotes.
        shadowOf(info).setSSID("Airpix-5G0001");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        daemon = new WiFiDaemon(new WiFiDaemon.WiFiDaemonCallback() {
            @Override
            public void onConnectionEstablished() {
                calls.add("established");
            }

            @Override
            public boolean isValidWiFi(String ssid) {
                calls.add("check " + ssid);
                return valid;
            }

            @Override
            public void onConnectionInvalid() {
                calls.add("invalid");
            }

            @Override
            public void onConnectionLost() {
                calls.add("lost");
            }
        });
        // Started before each test, so every broadcast a test sends reaches the daemon until the
        // test calls stop.
        daemon.start(app);
    }

    private void send(Intent intent) {
        app.sendBroadcast(intent);
        // Robolectric queues the broadcast on the main looper; idling it delivers the broadcast
        // now, so calls is complete when the assertions read it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent wifiState(int state) {
        return new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, state);
    }

    private static Intent network(NetworkInfo.DetailedState detailed, NetworkInfo.State state) {
        // A Wi-Fi NetworkInfo with subtype 0 and available set to true; only the detailed state
        // and the state differ between tests.
        NetworkInfo network = ShadowNetworkInfo.newInstance(detailed, ConnectivityManager.TYPE_WIFI, 0, true, state);
        return new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, network);
    }

    @Test
    public void aNetworkBroadcastReportsTheConnection() {
        send(network(NetworkInfo.DetailedState.CONNECTED, NetworkInfo.State.CONNECTED));
        // A CONNECTED broadcast first checks the quoted SSID, then reports established because
        // valid is still true.
        assertEquals(List.of("check \"Airpix-5G0001\"", "established"), calls);
    }

    @Test
    public void aNetworkBroadcastReportsADisconnectionOrAnInvalidNetwork() {
        // A DISCONNECTED state gives lost with no SSID check; once valid turns false, a CONNECTED
        // broadcast is checked and reported as invalid instead of established.
        send(network(NetworkInfo.DetailedState.DISCONNECTED, NetworkInfo.State.DISCONNECTED));
        assertEquals(List.of("lost"), calls);
        valid = false;
        send(network(NetworkInfo.DetailedState.CONNECTED, NetworkInfo.State.CONNECTED));
        assertEquals(List.of("lost", "check \"Airpix-5G0001\"", "invalid"), calls);
    }

    @Test
    public void wifiOffIsALostConnectionAndStopEndsTheReports() {
        send(wifiState(WifiManager.WIFI_STATE_ENABLED)); // joined a named network: nothing to say
        send(wifiState(WifiManager.WIFI_STATE_DISABLED));
        assertEquals(List.of("lost"), calls);
        // After stop the same DISABLED broadcast adds nothing, so calls still holds only the first
        // lost.
        daemon.stop(app);
        send(wifiState(WifiManager.WIFI_STATE_DISABLED));
        assertEquals(List.of("lost"), calls);
    }
}
