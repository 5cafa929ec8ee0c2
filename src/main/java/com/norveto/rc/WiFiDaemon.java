/*
 * Watches Wi-Fi broadcasts and turns them into four callbacks. start registers one receiver on the
 * given Context for Wi-Fi state changes and network state changes, and stop unregisters it from
 * that Context. Each broadcast is classified inside the receiver and routed to the
 * WiFiDaemonCallback supplied at construction. Through isValidWiFi, that callback also decides
 * whether a joined network counts as established or invalid.
 */
package com.norveto.rc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;

public class WiFiDaemon {
    public static final String CONNECTION_LOST = "com.norveto.broadcast.connection_lost";
    public static final String CONNECTION_CHANEGD = "com.norveto.broadcast.connection_changed";
    public static final String CONNECTION_ESTABLISHED = "com.norveto.broadcast.connectioned";
    public static final String CONNECTION_INLVALID = "com.norveto.broadcast.connection_invalid";

    private static final boolean DEBUG = true;
    private static final String TAG = "CameraDaemon";

    private WiFiDaemonCallback mCallback;

    /**
     * The callback is required up front because the receiver calls it without any null check.
     */
    public WiFiDaemon(WiFiDaemonCallback callback) {
        if(null == callback){
            throw new NullPointerException("callback must be set");
        }
        this.mCallback = callback;
    }

    public void start(Context mcontext) {
        IntentFilter filter = new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        mcontext.registerReceiver(mWifiReceiver, filter);
    }

    /**
     * Android's unregisterReceiver throws IllegalArgumentException if the receiver is not
     * registered, so this must follow a start on the same Context.
     */
    public void stop(Context mcontext) {
        mcontext.unregisterReceiver(mWifiReceiver);
    }

    private BroadcastReceiver mWifiReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            String action = intent.getAction();
            if (DEBUG) {Log.d(TAG, "wifi :" + action);}

            WifiManager mWifiManager = (WifiManager)context.getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            if (action.equals(WifiManager.WIFI_STATE_CHANGED_ACTION))
            {
                int extra = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
                if (DEBUG) {Log.d(TAG, "wifi state:" + extra);}
                // Disabled, disabling, enabling and unknown states all count as lost. An enabled
                // radio with a real SSID produces no callback here, leaving the
                // NETWORK_STATE_CHANGED branch to report the connection.
                if (extra != WifiManager.WIFI_STATE_ENABLED) {
                    mCallback.onConnectionLost();
                } else if (mWifiManager.getConnectionInfo() != null) {
                    // An empty or placeholder SSID means no network is actually joined
                    if (TextUtils.isEmpty(mWifiManager.getConnectionInfo().getSSID())||
                            mWifiManager.getConnectionInfo().getSSID().equalsIgnoreCase("0X"))
                    {
                        mCallback.onConnectionLost();
                    }
                } else {
                    mCallback.onConnectionLost();
                }
            }
            else if(action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION))
            {
                NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (DEBUG) {Log.d(TAG, "NETWORK_STATE_CHANGED_ACTION:" + networkInfo.getDetailedState().name());}
                // Only a fully connected state is classified. The SSID comes from WifiInfo, which
                // on Android wraps UTF-8 names in double quotes, so isValidWiFi sees the name with
                // its surrounding quote marks.
                if (networkInfo.isConnected()) {
                    String SSID = mWifiManager.getConnectionInfo().getSSID();
                    boolean valid = mCallback.isValidWiFi(SSID);
                    Log.v("test", "20191101------valid ssid =" + valid);
                    if (valid) {
                        mCallback.onConnectionEstablished();
                    } else {
                        mCallback.onConnectionInvalid();
                    }
                } else if (networkInfo.getState() == NetworkInfo.State.DISCONNECTED) {
                    mCallback.onConnectionLost();
                }
            }
        }
    };

    /**
     * Every method is invoked from onReceive, which for a receiver registered this way runs on the
     * main thread.
     */
    public interface WiFiDaemonCallback {
        void onConnectionEstablished();
        boolean isValidWiFi(String ssid);
        void onConnectionInvalid();
        void onConnectionLost();
    }
}
