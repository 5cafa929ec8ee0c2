package com.norveto.airpix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norveto.airpix.utils.BaseConfig;
import com.norveto.crc.CRCUtis;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** The drone's side for tests: the camera's HTTP on loopback and the UDP link, at BaseConfig's ports. */
public class TestDrone implements AutoCloseable {
    /** Request lines (path and query) in the order they came; POST bodies by path. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    public final Map<String, byte[]> posted = new ConcurrentHashMap<>();
    private final Map<String, byte[]> replies = new ConcurrentHashMap<>();
    private final Map<String, java.util.concurrent.CountDownLatch> holds = new ConcurrentHashMap<>();
    private final HttpServer http;
    private final DatagramSocket udp;

    public TestDrone() throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", BaseConfig.HTTP_PORT), 0);
        http.createContext("/", exchange -> {
            String uri = exchange.getRequestURI().toString();
            requests.add(uri);
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                if (body.size() > 0) posted.put(exchange.getRequestURI().getPath(), body.toByteArray());
            }
            byte[] reply = replies.get(exchange.getRequestURI().getPath());
            if (reply == null) {
                String name = exchange.getRequestURI().getPath().replaceAll(".*/", "").replace(".cgi", "");
                reply = replies.get(name.replaceAll("&.*", ""));
            }
            exchange.sendResponseHeaders(reply == null ? 404 : 200, reply == null ? -1 : reply.length);
            java.util.concurrent.CountDownLatch gate = holds.get(exchange.getRequestURI().getPath());
            if (reply != null && gate != null) {
                exchange.getResponseBody().write(reply, 0, reply.length / 2);
                exchange.getResponseBody().flush();
                try {
                    gate.await(10, java.util.concurrent.TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                }
                reply = Arrays.copyOfRange(reply, reply.length / 2, reply.length);
            }
            if (reply != null) exchange.getResponseBody().write(reply);
            exchange.close();
        });
        http.start();
        udp = new DatagramSocket(BaseConfig.UDP_PORT, InetAddress.getLoopbackAddress());
        udp.setSoTimeout(50);
    }

    /** The body for a CGI by name ("getworkmode") or for a file path ("/sd/photo/A.JPG"). */
    public TestDrone reply(String cgiOrPath, String body) {
        return reply(cgiOrPath, body.getBytes());
    }

    public TestDrone reply(String cgiOrPath, byte[] body) {
        replies.put(cgiOrPath, body);
        return this;
    }

    /** The reply for this path sends its first half, then waits (at most 10 s, one request at a time) until the gate opens. */
    public TestDrone holdHalfway(String path, java.util.concurrent.CountDownLatch gate) {
        holds.put(path, gate);
        return this;
    }

    /** True when a request line containing this text came. */
    public boolean got(String part) {
        return requests.stream().anyMatch(r -> r.contains(part));
    }

    /** A device frame, CRC included, to the app's port. */
    public void send(int cmd, int... payload) throws Exception {
        byte[] f = new byte[payload.length + 8];
        f[0] = (byte) 0xFE; f[1] = 0x70; f[2] = 0x74; f[3] = (byte) cmd;
        f[5] = (byte) payload.length;
        for (int i = 0; i < payload.length; i++) f[6 + i] = (byte) payload[i];
        int crc = CRCUtis.newInstan().CRC(f);
        f[f.length - 2] = (byte) (crc >> 8);
        f[f.length - 1] = (byte) crc;
        sendFrame(f);
    }

    /** A frame as it is, to the app's port. */
    public void sendFrame(byte[] frame) throws Exception {
        udp.send(new DatagramPacket(frame, frame.length, InetAddress.getLoopbackAddress(), 59999));
    }

    /** Sends the frame again each loop turn until the condition holds (frames before the app's socket opens are lost). */
    public void sendUntil(BooleanSupplier condition, int cmd, int... payload) throws Exception {
        await(() -> {
            try {
                send(cmd, payload);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return condition.getAsBoolean();
        });
    }

    /** Runs the app's loopers until a frame with this command comes from the app; returns it. */
    public byte[] awaitFrame(int cmd) throws Exception {
        byte[] buf = new byte[512];
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                udp.receive(p);
                if (buf[3] == (byte) cmd) return Arrays.copyOf(buf, p.getLength());
            } catch (SocketTimeoutException ignored) {
            }
        }
        throw new AssertionError("no frame 0x" + Integer.toHexString(cmd) + " from the app");
    }

    /** Runs the main looper (and lets other threads work) until the condition holds, at most 10 s. */
    public static void await(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        if (!condition.getAsBoolean()) throw new AssertionError("condition not met in time");
    }

    /** Creates UDBService as the Application's startForegroundService would and hands its binder to bindService. */
    public static org.robolectric.android.controller.ServiceController<UDBService> startService() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        org.robolectric.android.controller.ServiceController<UDBService> controller =
                org.robolectric.Robolectric.buildService(UDBService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(app, UDBService.class), controller.get().onBind(null));
        return controller;
    }

    /**
     * Re-arms ButterKnife's click debounce: a static flag that a main-looper post turns back on, so
     * a test that ended right after a click leaves every bound view deaf for later tests in the JVM.
     */
    public static void rearmBoundClicks() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** A click as a user gives it: ButterKnife ignores a second click before the looper runs. */
    public static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Destroys the service and waits for its receive thread to free the app's port. */
    public static void stopService(org.robolectric.android.controller.ServiceController<UDBService> controller) throws Exception {
        controller.destroy();
        Thread receiver = controller.get().mDataRecieThread;
        if (receiver != null) receiver.join(5000);
    }

    @Override
    public void close() {
        http.stop(0);
        udp.close();
    }
}
