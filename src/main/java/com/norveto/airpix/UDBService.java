/*
 * Runs the UDP link to the device and reports its state to registered listeners. onCreate starts a
 * looper-based send thread and a receive thread. The receive thread, bound to port 59999, checks
 * each frame's start byte, length and CRC, then posts it to mHandler on the main thread. mHandler
 * switches on the message id, builds the matching message object and calls each
 * DataChangeInterFace. The send thread repeats a request every 500 ms and sends queued packets
 * through the same socket. mPixairConnect is set from request frames, HTTP probes, receive
 * failures and Wi-Fi broadcasts, and mDestroy stops both threads.
 */
package com.norveto.airpix;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.norveto.airpix.utils.BaseConfig;
import com.norveto.airpix.utils.CMD_MSG_HAND_RECOGNITION;
import com.norveto.airpix.utils.CMD_MSG_ID_2GD_CALIB_SW;
import com.norveto.airpix.utils.CMD_MSG_ID_APP2GD_REQ;
import com.norveto.airpix.utils.CMD_MSG_ID_GD_STATUS;
import com.norveto.airpix.utils.CMD_MSG_ID_GD_SYSTEM;
import com.norveto.airpix.utils.CMD_MSG_SIGLE;
import com.norveto.airpix.utils.CMD_MSG_UPGRADE;
import com.norveto.crc.CRCUtis;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UDBService extends Service {
    /**
     * Latest parsed system and status messages, replaced on each matching frame; being static they
     * can be read without a service reference, and they stay null until the first frame of that
     * kind arrives.
     */
    public static CMD_MSG_ID_GD_SYSTEM mCmd_msg_id_gd_system;
    public static CMD_MSG_ID_GD_STATUS mCmd_msg_id_gd_status;
    /**
     * Latest single and hand-recognition messages, written only by mHandler on the main thread.
     */
    public CMD_MSG_SIGLE mCmd_msg_sigle;
    public CMD_MSG_HAND_RECOGNITION cmd_msg_hand_recognition;

    public IntentFilter mFilter;
    public NetworkConnectChangedReceiver mNetworkConnectChangedReceiver;
    /**
     * True while the device is treated as reachable; written by mHandler and by the Wi-Fi
     * receiver, both of which run on the main thread.
     */
    public boolean mPixairConnect;

    public OkHttpClient mOkHttpClient;

    public byte headForward = 0;

    private final static String TAG = "UDBService";
    public SendThread mSendThread;
    public DataRecieThread mDataRecieThread;

    /**
     * Duplicates are allowed, so an interface added twice is notified twice; the list is not
     * synchronized and mHandler iterates it on the main thread.
     */
    public void addDataChangeInterFace(DataChangeInterFace inter) {
        mDataChangeInterFaces.add(inter);
    }

    /**
     * Removes one occurrence only; removing an interface that was never added does nothing.
     */
    public void removeDataChangeInterFace(DataChangeInterFace inter) {
        if (mDataChangeInterFaces.contains(inter)) {
            mDataChangeInterFaces.remove(inter);
        }
    }

    List<DataChangeInterFace> mDataChangeInterFaces = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();

        // The threads start before anything else so sendData has a SendThread to forward to,
        // though data sent before that thread creates its handler is dropped.
        startSendThread();
        startReceiveThread();
        mFilter = new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        mNetworkConnectChangedReceiver = new NetworkConnectChangedReceiver();
        registerReceiver(mNetworkConnectChangedReceiver, mFilter);

        // Only API 26 and later create the channel and run the service in the foreground with
        // notification id 1; older versions skip both steps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ONE_ID = "AirPix";
            String CHANNEL_ONE_NAME = "AirPix";
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                    CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_HIGH);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(notificationChannel);
            Notification notification = new Notification.Builder(this, CHANNEL_ONE_ID).setSmallIcon(R.drawable.logo).build();
            startForeground(1, notification);
        }

    }


    private void startReceiveThread() {
        // Each service instance starts its own receive thread, which ends once that instance is
        // destroyed.
        if (mDataRecieThread == null) {
            mDataRecieThread = new DataRecieThread();
            mDataRecieThread.start();
        }
    }

    public boolean getWifiConnetState() {
        return mPixairConnect;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting mDestroy makes mHandler drop later messages and stops the request loop. It also
        // ends the receive thread once its current receive returns or times out, at most about 2 s
        // later.
        mDestroy = true;
        if (mSendThread.mSendHandler != null) {
            // Quitting the looper ends SendThread.run and discards pending sends and the 500 ms
            // request loop.
            mSendThread.mSendHandler.getLooper().quit();
        }
        unregisterReceiver(mNetworkConnectChangedReceiver);
        Log.e(TAG, "DatagramSocket run onDestroy: ");
        // Passing false leaves the notification shown after the service leaves the foreground
        // state.
        stopForeground(false);

    }


    @Override
    public IBinder onBind(Intent intent) {
        return mLocalBinder;
    }

    /**
     * Lets bound clients in this package reach the running service directly; getService is
     * package-private.
     */
    public class LocalBinder extends android.os.Binder {
        UDBService getService() {
            return UDBService.this;
        }
    }

    private LocalBinder mLocalBinder = new LocalBinder();

    /**
     * Queues the array on the send thread, which writes the CRC into its last two bytes in place
     * before sending, so the caller's array is changed.
     */
    public void sendData(byte[] data) {
        mSendThread.send(data);
    }


    /**
     * Passes the whole array to CRCUtis and stores the low 16 bits of the result big-endian in the
     * last two bytes, overwriting them. Example: a CRC of 0x1A2B puts 0x1A at length-2 and 0x2B at
     * length-1. The array needs at least two bytes.
     */
    private byte[] getcheckData(byte[] data) {
        int crcR = CRCUtis.newInstan().CRC(data);
        data[data.length - 1] = (byte) crcR;
        data[data.length - 2] = (byte) (crcR >> 8);
        return data;
    }

    /**
     * Reads the stored CRC back in the same order that getcheckData writes it: 0x1A at length-2
     * and 0x2B at length-1 give crcData 0x1A2B. Because crcData never exceeds 0xFFFF, a match
     * needs the CRCUtis result to fit in 16 bits.
     */
    private boolean isCRCData(byte[] data) {
        int crc = CRCUtis.newInstan().CRC(data);
        int crcData = 0;
        crcData = crcData | (data[data.length - 1] & 0xff);
        int highByte = data[data.length - 2] & 0xff;
        crcData = crcData | (highByte << 8);

        if (crc == crcData)
            return true;
        else
            return false;
    }

    /**
     * Drops the data without notice if the send thread has not been created.
     */
    private void sendata(byte[] sendData) {
        //UDP发送数据方法
        if (mSendThread != null) {
            mSendThread.send(sendData);
        }
    }

    private void startSendThread() {
        if (mSendThread == null) {
            mSendThread = new SendThread();
            mSendThread.start();
        }
    }

    /**
     * This handler is created during field initialization on the main thread and names no Looper,
     * so it runs on the main looper. The receive thread and the OkHttp callbacks post here, so
     * listeners are called on the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Frames still queued when the service is destroyed are dropped.
            if (mDestroy) {
                return;
            }
            switch (msg.what) {
                // what 1 carries a CRC-checked frame copied by DataRecieThread.
                case 1:
                    byte[] rec = (byte[]) msg.obj;
                    // byte 3 carries the message id
                    switch (rec[3]) {
                        case 48:
                            // answer the request and mark the device as connected
                            rec[1] = 0x74;
                            rec[2] = 0x70;
                            rec = getcheckData(rec);
                            sendata(rec);
                            // Listeners hear only the change to connected, not every request
                            // frame.
                            if (!mPixairConnect) {
                                mPixairConnect = true;
                                for (DataChangeInterFace inter : mDataChangeInterFaces) {
                                    if (inter != null)
                                        inter.onConnectStateChange(true);
                                }
                            }
                            break;
                        case 60:
                            // Message id 60 is only checked for length and produces no listener
                            // call.
                            if (rec.length< 50) {
                                return;
                            }
                            break;
                        case 54:
                            // Each frame replaces the stored object, and listeners receive the new
                            // instance.
                            mCmd_msg_id_gd_system = new CMD_MSG_ID_GD_SYSTEM(rec);
                            for (DataChangeInterFace inter : mDataChangeInterFaces) {
                                if (inter != null) {
                                    inter.onDataChangeSystem(mCmd_msg_id_gd_system);
                                }
                            }
                            break;
                        case 53:
                            mCmd_msg_id_gd_status = new CMD_MSG_ID_GD_STATUS(rec);
                            for (DataChangeInterFace inter : mDataChangeInterFaces) {
                                if (inter != null) {
                                    inter.onDataChangeStatu(mCmd_msg_id_gd_status);
                                }
                            }
                            break;
                        case 80:
                            // Upgrade and calibration messages go to listeners without being
                            // stored in a field.
                            CMD_MSG_UPGRADE cmd_msg_upgrade = new CMD_MSG_UPGRADE(rec);
                            for (DataChangeInterFace inter : mDataChangeInterFaces) {
                                if (inter != null) {
                                    inter.onDataChange_upgrad(cmd_msg_upgrade);
                                }
                            }
                            break;
                        case 97:
                            mCmd_msg_sigle = new CMD_MSG_SIGLE(rec);
                            for (DataChangeInterFace inter : mDataChangeInterFaces) {
                                if (inter != null) {
                                    inter.onDataChangeSigle(mCmd_msg_sigle);
                                }
                            }
                            break;
                            case 96:
                                cmd_msg_hand_recognition = new CMD_MSG_HAND_RECOGNITION(rec);
                                for (DataChangeInterFace inter : mDataChangeInterFaces) {
                                    if (inter != null) {
                                        inter.onDataChangeRecogniton(cmd_msg_hand_recognition);
                                    }
                                }
                                break;
                            case 52:
                                CMD_MSG_ID_2GD_CALIB_SW cmd_msg_id_2gd_calib_sw = new CMD_MSG_ID_2GD_CALIB_SW(rec);

                                for (DataChangeInterFace inter : mDataChangeInterFaces) {
                                    if (inter != null) {
                                        inter.onDataChange_calib_sw(cmd_msg_id_2gd_calib_sw);
                                    }
                                }
                                break;
                    }
                    break;
                // what 10 carries a Boolean from the receive thread or an HTTP probe. Unlike id
                // 48, it notifies listeners on every message, even when the state is unchanged.
                case 10:
                    mPixairConnect = (Boolean) msg.obj;
                    for (DataChangeInterFace inter : mDataChangeInterFaces) {
                        if (inter != null) {
                            inter.onConnectStateChange((Boolean) msg.obj);
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Set once in onDestroy and checked by mHandler, the request loop and the receive loop to stop
     * their work.
     */
    private boolean mDestroy = false;

    /**
     * Owns a Looper, so send requests are handled one at a time in order. mSendHandler stays null
     * until run() creates it, and send calls made before then are dropped.
     */
    private class SendThread extends Thread {
        private Handler mSendHandler;
        /**
         * Set by the first request message and never cleared; once it is true, sendRequesData and
         * getConnectState do nothing.
         */
        private boolean mSendRequesting;

        @Override
        public void run() {
            super.run();
            Looper.prepare();
            mSendHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 0:
                            try {
                                byte[] sendData = (byte[]) msg.obj;
                                // Each outgoing packet gets its CRC rewritten here, whatever the
                                // caller put in the last two bytes.
                                sendData = getcheckData(sendData);
                                // Packets go out through the receive thread's socket bound to
                                // 59999, so replies come back to that port. While that socket is
                                // null, between a timeout and its reopening, the packet is
                                // dropped.
                                InetSocketAddress socketAdd = new InetSocketAddress(BaseConfig.HOST, BaseConfig.UDP_PORT);
//                          创建数据报并封装数据
                                DatagramPacket packet = new DatagramPacket(sendData,  sendData.length, socketAdd);
//                          发送处理器传送的数据
                                if (datagramSocket != null)
                                    datagramSocket.send(packet);


                            } catch (SocketException e) {
                                e.printStackTrace();
                                Log.v("test", "20201107----------SocketException=" + e.getMessage());

                            } catch (IOException e) {
                                e.printStackTrace();

                            } catch (Exception e) {
                                e.printStackTrace();

                            }
                            break;
                        case 1:
                            // Stops rescheduling once the service is destroyed.
                            if (mDestroy) {
                                return;
                            }
                            mSendRequesting = true;
                            byte[] senddatas = null;
                            // Asks for system and status data and leaves Req_pro_test at 0.
                            CMD_MSG_ID_APP2GD_REQ cmd_msg_id_app2gd_req = new CMD_MSG_ID_APP2GD_REQ();
                            cmd_msg_id_app2gd_req.type = 1;//请求信息
                            cmd_msg_id_app2gd_req.Req_system = 1;
                            cmd_msg_id_app2gd_req.Req_status = 1;
                            cmd_msg_id_app2gd_req.Req_pro_test = 0;
                            senddatas = cmd_msg_id_app2gd_req.pack();
                            send(senddatas);

                            // Reposting itself every 500 ms keeps the request going until mDestroy
                            // is set or the looper quits.
                            if (mSendHandler != null) {
                                Message message = mSendHandler.obtainMessage();
                                message.what = 1;
                                mSendHandler.sendMessageDelayed(message, 500);
                            }


                            break;
                        case 2:
                            getConnectState();
                            break;
                    }
                }
            };
            // Order matters here. The first request is queued with a 100 ms delay, so
            // mSendRequesting is still false when getConnectState runs, probes HTTP once and
            // schedules a recheck in 3000 ms. By then the request loop has set mSendRequesting, so
            // the recheck does nothing.
            sendRequesData();
            getConnectState();
            // Blocks here handling messages until onDestroy quits this looper.
            Looper.loop();
        }

        /**
         * Probes the HTTP endpoint and schedules another call in 3 s, but only while no request
         * loop has started.
         */
        private void getConnectState() {
            if (!mSendRequesting) {
                if (mSendHandler != null) {
                    Message message = mSendHandler.obtainMessage();
                    message.what = 2;
                    mSendHandler.sendMessageDelayed(message, 3000);
                }
                getcardState();
            }
        }

        /**
         * what 0 messages are handled in arrival order on this thread; the array itself is queued,
         * not copied here.
         */
        public void send(byte[] data) {
            if (mSendHandler != null) {
                Message message = mSendHandler.obtainMessage();
                message.what = 0;
                message.obj = data;
                mSendHandler.sendMessage(message);
            }
        }

        /**
         * Starts the 500 ms request loop after 100 ms, unless it is already running.
         */
        public void sendRequesData() {
            if (!mSendRequesting) {
                if (mSendHandler != null) {
                    Message msg = mSendHandler.obtainMessage();
                    msg.what = 1;
                    mSendHandler.sendMessageDelayed(msg, 100);
                }
            }
        }
    }

    /**
     * Created and closed only by DataRecieThread but also used by SendThread for sending, so it
     * can be null between receive passes.
     */
    DatagramSocket datagramSocket = null;

    /**
     * Each outer pass opens the socket and reads frames until an error or a 2 s timeout. It then
     * reports disconnected, closes the socket and starts over until mDestroy is set.
     */
    private class DataRecieThread extends Thread {
        @Override
        public void run() {
            Log.e(TAG, "DatagramSocket run 0  " + mDestroy);
            while (!mDestroy) {
                Log.e(TAG, "DatagramSocket run 1 ");
                try {
                    while (datagramSocket == null) {
                        if (mDestroy) {
                            break;
                        }
                        Log.e(TAG, "DatagramSocket run 2 ");

                        // Port 59999 is fixed. If binding fails, the SocketException skips the
                        // read loop, so the outer pass reports disconnected and retries at once.
                        datagramSocket = new DatagramSocket(59999);
                        // The 2 s timeout makes receive throw SocketTimeoutException, an
                        // IOException, so a silent device ends the pass and is reported as
                        // disconnected.
                        datagramSocket.setSoTimeout(2000);
                        try {
                            // Waits 1 s after opening before the first read.
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (SocketException e) {
                    e.printStackTrace();
                }
                try {
                    while (!mDestroy && datagramSocket != null) {

                        // Frames longer than 64 bytes are cut to the buffer size by the packet.
                        byte[] msg = new byte[64];
                        DatagramPacket packet = new DatagramPacket(msg, msg.length);
                        datagramSocket.receive(packet);

                        byte[] data = packet.getData();
                        // Only frames starting with 0xfe are handled; others are ignored without
                        // ending the loop.
                        if ((data[0] & 0xff) == 0xfe) {
                            int len = 0;
                            // The frame length is byte 5 plus 8; for example, a length byte of 20
                            // gives a 28-byte frame. A negative byte (above 127 unsigned) or a
                            // total over 64 skips the frame, so the largest accepted length byte
                            // is 56.
                            byte length = msg[5];
                            len = length;
                            len = len + 8;
                            if (length < 0 || len > data.length) {
                                continue;
                            }

                            // Copies just the frame so that isCRCData finds the CRC in the last
                            // two bytes of buf.
                            byte[] buf = new byte[len];
                            for (int i = 0; i < len; i++) {
                                buf[i] = data[i];
                            }
                            // Frames that fail the CRC are dropped.
                            if (isCRCData(buf)) {
                                Message message = mHandler.obtainMessage();
                                message.what = 1;
                                message.obj = buf;
                                mHandler.sendMessage(message);
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Log.e(TAG, "DatagramSocket run 5 ");


                // Reached after any receive error, timeout or failed bind, so each pass ends by
                // reporting disconnected.
                Message message = mHandler.obtainMessage();
                message.obj = false;
                message.what = 10;
                mHandler.sendMessage(message);

                // Nulling the field makes the next outer pass open a new socket.
                if (datagramSocket != null) {
                    datagramSocket.close();
                    datagramSocket = null;
                }

            }
            Log.e(TAG, "DatagramSocket run 0  " + mDestroy);

        }
    }

    /**
     * Treats any successful response from the SD status CGI under BaseConfig.BASE as proof of
     * connection, while a non-2xx status or a network failure reports disconnected. Callbacks run
     * on an OkHttp thread, so results reach mHandler as what 10. A new OkHttpClient is built on
     * each call.
     */
    private void getcardState() {

        Request request = new Request.Builder().url(BaseConfig.BASE + "cgi-bin/hisnet/getsdstatus.cgi").build();
        mOkHttpClient = new OkHttpClient();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = mHandler.obtainMessage();
                message.obj = false;
                message.what = 10;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The body is read only to consume the response, and its contents are ignored.
                    response.body().string();
                    Message message = mHandler.obtainMessage();
                    message.obj = true;
                    message.what = 10;
                    mHandler.sendMessage(message);
                } else {
                    response.close();
                    Message message = mHandler.obtainMessage();
                    message.obj = false;
                    message.what = 10;
                    mHandler.sendMessage(message);
                }
            }
        });

    }


    /**
     * Registered in onCreate and unregistered in onDestroy; it runs on the main thread.
     */
    class NetworkConnectChangedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();

            if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
                String currentSSID = getCurrentSSID(intent);
                // An SSID containing Airpix triggers an HTTP check unless the device is already
                // connected. Any other or missing SSID marks it disconnected and notifies
                // listeners, even if it already was.
                if (currentSSID != null && currentSSID.contains("Airpix")) {
                    if (!mPixairConnect) {
                        getcardState();
                    }
                } else {
                    mPixairConnect = false;
                    for (DataChangeInterFace inter : mDataChangeInterFaces) {
                        if (inter != null)
                            inter.onConnectStateChange(false);
                    }
                }
            }
        }

    }

    /**
     * Prefers the WifiInfo carried by the broadcast and falls back to WifiManager's current
     * connection; returns null if neither gives an SSID.
     */
    private String getCurrentSSID(Intent intent) {
        String currentSSID = null;

        WifiInfo info = intent.getParcelableExtra(WifiManager.EXTRA_WIFI_INFO);

        if (info != null) {
            currentSSID = info.getSSID();
            if (currentSSID != null) {
                return currentSSID;
            }
        }

        WifiManager wm = (WifiManager) this.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wm != null) {
            WifiInfo wifiInfo = wm.getConnectionInfo();
            if ((wifiInfo != null)) {
                currentSSID = wifiInfo.getSSID();
                if (currentSSID != null) {
                    return currentSSID;
                }
            }
        }

        return null;
    }
}
