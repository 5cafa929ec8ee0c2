/*
 * Holds process-wide state for the app: a static handle to the one Application object, a
 * connection flag, sleep and first-install markers, the camera address, version strings and the
 * last RSSI value. On creation it starts UDBService and loads the ijkplayer native libraries, so
 * screens that bind to that service or play video depend on this having run first. The getters and
 * setters only store and return fields, and none of them is synchronized.
 */
package com.norveto.airpix;

import android.app.Application;
import android.content.Intent;
import android.os.Build;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class AirPixApplication extends Application {
    private static AirPixApplication pixapp;
    public boolean bConnected;
    private int iFirstInstall;
    private boolean bSleep = false;
    public final String strWifiName = "AirPix";
    private String strip = "192.168.0.22";
    public String strCameraVer = "1.0.0";
    public String strFlightVer = "1.0.0";
    private int rssivalue = 0;

    /**
     * Publishing the instance here, before onCreate runs, lets getInstance return non-null as soon
     * as the object exists.
     */
    public AirPixApplication() {
        this.bConnected = false;
        this.iFirstInstall = 0;
        this.bConnected = false;
        this.iFirstInstall = 0;
        pixapp = this;
    }

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        pixapp = this;
        // From API 26 a service started while the app may be in the background must go through
        // startForegroundService, and the service must then call startForeground within the
        // platform's time limit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(new Intent(this, UDBService.class));
        } else {
            startService(new Intent(this, UDBService.class));
        }
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");
    }

    public void SetSleep(boolean sleep) {
        this.bSleep = sleep;
    }

    public void SetFirstInstall(int install) {
        this.iFirstInstall = install;
    }

    public int GetFirstInstall() {
        return this.iFirstInstall;
    }

    public boolean GetSleep() {
        return this.bSleep;
    }

    public String GetCameraVer() {
        return this.strCameraVer;
    }

    public String GetFlightVer() {
        return this.strFlightVer;
    }

    /**
     * Never throws: when no instance exists it only prints a stack trace and returns null, so
     * callers must check the result.
     */
    public static AirPixApplication getInstance() {
        if (pixapp == null) {
            try {
                throw new Exception("Application is null!");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return pixapp;
    }

    public void SetIP(String ip) {
        this.strip = ip;
    }

    public String GetIP() {
        return this.strip;
    }

    /**
     * Case-sensitive substring test; null gives false, and any string containing the exact text
     * "Airpix" anywhere gives true.
     */
    public boolean isValidName(String str) {
        if (str == null) {
            return false;
        }
        if (str.contains("Airpix")) {
            return true;
        }
        return false;
    }

    public void SetRssi(int rssi) {
        this.rssivalue = rssi;
    }

    public int GetRssi() {
        return this.rssivalue;
    }

    /**
     * Maps a reading to a level from 0 to 5 using strict thresholds every 10. For example, 45 and
     * 50 both give 4, 51 gives 5, and 10 or below gives 0.
     */
    public int SetSignalLevel(int rssi) {
        if (rssi > 50) {
            return 5;
        }
        if (rssi > 40) {
            return 4;
        }
        if (rssi > 30) {
            return 3;
        }
        if (rssi > 20) {
            return 2;
        }
        return rssi > 10 ? 1 : 0;
    }

    public int FormatSd() {
        return 0;
    }
}
