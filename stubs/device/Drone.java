// STAND-IN for the AirPix drone (camera + flight controller). This is NOT the real device and holds
// none of its code: a standalone JDK 17 program that speaks the app's UDP frames and answers the
// camera's HTTP CGI calls from its own state, so the app can run and be tested without hardware.
// Start: java stubs/device/Drone.java [--udp-port N] [--http-port N] [--media DIR]
// Defaults: UDP 59998, HTTP 8080, media ./target/device-media (seeded with a few files if empty).
//
// UDP frame (as CMD_MSG_BASE/UDBService): 0xFE FROM DEST CMD LEN_HI LEN_LO payload CRC_HI CRC_LO,
// CRC-16/MODBUS over all bytes but the last two; app->device 0x74,0x70, device->app 0x70,0x74.
// Replies go to the address/port of the last datagram received (no fixed address).

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Simulates the drone's flight controller and camera from shared static state, which the UDP
 * receiver thread, the HTTP worker pool, the stdin console and a scheduler update while holding
 * the lock L in their handlers. Datagrams are CRC-checked, then routed by command byte to the
 * flight, calibration, face and firmware-pull handlers. Each second the scheduler sends a
 * heartbeat and the signal level, but only if the app has sent something in the last 10 s. Every
 * 250 ms it ends landings, moves calibration on and retries firmware chunk requests. CGI calls
 * drive the camera and the media folder; POST /sd stores uploads and GET /sd/ serves files.
 */
public class Drone {
    static final int HEAD = 0xFE, FROM_DEV = 0x70, TO_APP = 0x74, CHUNK = 128;
    static int udpPort = 59998, httpPort = 8080;
    static Path media;
    static final long T0 = System.currentTimeMillis();
    static final Object L = new Object();          // guards all device state below

    // ---- flight controller ----
    static int verHi = 1, verMid = 15, verLow = 17;  // pilot firmware version reported in 0x36
    static int battery = 85, errorId = 0, signal = 60, speedMode = 0;
    static int flightMode = 0;                       // 0 landed, 3 flying, 4 landing, 10 suspended
    static boolean armed;
    static long landingUntil;
    static int headForward, headFree, tofEnable, faceSw, takPic;
    static int calibSensors, accCalib, magCalib;
    static long calibStart, calibDoneAt;
    // flight firmware pull (0x34 Update_now -> 0x50 requests)
    static boolean upActive;
    static int upExpect, upTries;
    static long upLastReq;
    static final ByteArrayOutputStream upData = new ByteArrayOutputStream();

    // ---- camera ----
    static String workMode = "PHOTO";                // PHOTO or NORM_REC
    static int sdStatus = 1;                         // 1 ready; 0/2/3 no usable card; 4 needs format
    static boolean recording;
    static long recStart, clockOffset;
    static final Map<String, String> camParams = new HashMap<>();
    static String camVersion = "0.6.6.0.20201105";
    static String pendingVersion;
    static long pendingLen = -1;

    static DatagramSocket udp;
    static volatile InetSocketAddress peer;
    static volatile long lastRx;
    static final DateTimeFormatter NAME_FMT = DateTimeFormatter.ofPattern("yyyy_MM_dd_HHmmss");

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        String mediaArg = "target/device-media";
        for (int i = 0; i < args.length; i++) {
            String a = args[i];
            if (i + 1 >= args.length) usage();
            switch (a) {
                case "--udp-port" -> udpPort = Integer.parseInt(args[++i]);
                case "--http-port" -> httpPort = Integer.parseInt(args[++i]);
                case "--media" -> mediaArg = args[++i];
                default -> usage();
            }
        }
        media = Paths.get(mediaArg).toAbsolutePath().normalize();
        seedMedia();
        udp = new DatagramSocket(new InetSocketAddress(udpPort));
        HttpServer http = HttpServer.create(new InetSocketAddress(httpPort), 32);
        http.createContext("/", Drone::onHttp);
        http.setExecutor(Executors.newFixedThreadPool(8));
        http.start();
        new Thread(Drone::udpLoop, "udp-rx").start();
        ScheduledExecutorService tick = Executors.newSingleThreadScheduledExecutor();
        tick.scheduleAtFixedRate(() -> safe(Drone::everySecond), 1000, 1000, TimeUnit.MILLISECONDS);
        tick.scheduleAtFixedRate(() -> safe(Drone::every250ms), 250, 250, TimeUnit.MILLISECONDS);
        log("AirPix drone STAND-IN (not the real device): UDP " + udpPort + ", HTTP " + httpPort + ", media " + media);
        log("stdin commands: gesture N | battery N | error N | signal N | suspend | sd N | state | help");
        console();
    }

    static void usage() {
        System.err.println("usage: java stubs/device/Drone.java [--udp-port N] [--http-port N] [--media DIR]");
        System.exit(2);
    }

    static void safe(Runnable r) {
        try { r.run(); } catch (Exception e) { log("tick error: " + e); }
    }

    static void log(String s) {
        synchronized (System.out) {
            System.out.println(LocalTime.now().truncatedTo(java.time.temporal.ChronoUnit.MILLIS) + " " + s);
            System.out.flush();
        }
    }

    // ===================================================================== UDP: codec and I/O

    /** CRC-16/MODBUS: reflected polynomial 0xA001, initial value 0xFFFF, over b[0..len). */
    static int crc16(byte[] b, int len) {
        int crc = 0xFFFF;
        for (int i = 0; i < len; i++) {
            crc ^= b[i] & 0xFF;
            for (int k = 0; k < 8; k++) crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
        }
        return crc;
    }

    static byte[] frame(int cmd, byte[] payload) {
        int n = payload.length;
        byte[] f = new byte[n + 8];
        f[0] = (byte) HEAD; f[1] = (byte) FROM_DEV; f[2] = (byte) TO_APP; f[3] = (byte) cmd;
        f[4] = (byte) (n >> 8); f[5] = (byte) n;
        System.arraycopy(payload, 0, f, 6, n);
        int crc = crc16(f, f.length - 2);
        f[f.length - 2] = (byte) (crc >> 8); f[f.length - 1] = (byte) crc;
        return f;
    }

    static int b(byte[] p, int i) { return i < p.length ? p[i] & 0xFF : 0; }
    static int u16(byte[] p, int i) { return (b(p, i) << 8) | b(p, i + 1); }
    static int s16(byte[] p, int i) { return (short) u16(p, i); }
    static byte[] bytes(int... v) { byte[] r = new byte[v.length]; for (int i = 0; i < v.length; i++) r[i] = (byte) v[i]; return r; }

    static String hex(byte[] p, int off, int len) {
        StringBuilder sb = new StringBuilder();
        for (int i = off; i < off + len && i < p.length; i++) sb.append(String.format("%02X", p[i] & 0xFF));
        return sb.toString();
    }

    static void send(int cmd, byte[] payload, String what) {
        InetSocketAddress to = peer;
        if (to == null) { log("UDP> 0x" + String.format("%02X", cmd) + " " + what + " NOT SENT (no app address yet)"); return; }
        byte[] f = frame(cmd, payload);
        try {
            udp.send(new DatagramPacket(f, f.length, to));
            log(String.format("UDP> 0x%02X to %s len=%d %s", cmd, to, payload.length, what));
        } catch (IOException e) {
            log("UDP send failed: " + e);
        }
    }

    static void udpLoop() {
        byte[] buf = new byte[4096];
        while (true) {
            try {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                udp.receive(p);
                InetSocketAddress from = (InetSocketAddress) p.getSocketAddress();
                if (!from.equals(peer)) log("UDP app address is now " + from);
                peer = from;
                lastRx = System.currentTimeMillis();
                onFrame(Arrays.copyOf(p.getData(), p.getLength()));
            } catch (Exception e) {
                log("UDP error: " + e);
            }
        }
    }

    static void onFrame(byte[] f) {
        if (f.length < 8 || (f[0] & 0xFF) != HEAD) {
            log("UDP< junk " + f.length + " bytes: " + hex(f, 0, 16));
            return;
        }
        int cmd = f[3] & 0xFF, n = f.length - 8, declared = u16(f, 4);
        String hdr = String.format("UDP< 0x%02X from=%02X dest=%02X len=%d%s", cmd, f[1] & 0xFF, f[2] & 0xFF, n,
                declared != n ? " (declared " + declared + ")" : "");
        int want = crc16(f, f.length - 2), got = u16(f, f.length - 2);
        if (want != got) {
            log(hdr + String.format(" BAD CRC %04X (expected %04X), dropped", got, want));
            return;
        }
        byte[] p = Arrays.copyOfRange(f, 6, f.length - 2);
        synchronized (L) {
            switch (cmd) {
                case 0x42 -> {
                    log(hdr + " REQUEST type=" + b(p, 0) + " system=" + b(p, 1) + " status=" + b(p, 2) + " pro_test=" + b(p, 3));
                    if (b(p, 1) != 0) sendSystem();
                    if (b(p, 2) != 0) sendStatus();
                    if (b(p, 3) != 0) log("  pro_test telemetry is not simulated");
                }
                case 0x30 -> log(hdr + " HEARTBEAT echo time=" + ByteBuffer.wrap(Arrays.copyOf(p, 4)).getInt());
                case 0x33 -> {
                    int fm = b(p, 9);
                    log(hdr + String.format(" APP_CONTROL roll=%d pitch=%d yaw=%d thr=%d mode=%d Flight_mode=%d",
                            s16(p, 0), s16(p, 2), s16(p, 4), s16(p, 6), b(p, 8), fm));
                    speedMode = b(p, 8);
                    applyFlight(fm);
                }
                case 0x34 -> {
                    log(hdr + String.format(" CALIB_SW calib_sensors=%d sw_tof=%d sw_change_forward=%d sw_head_free=%d"
                                    + " sw_motor_test=%d Tak_pic_or_record=%d Face_enabled=%d Update_now=%d",
                            b(p, 0), b(p, 1), b(p, 2), b(p, 3), b(p, 4), b(p, 5), b(p, 6), b(p, 7)));
                    applyCalibSw(p);
                }
                case 0x3E -> log(hdr + String.format(" FACE Face_check=%d Gesture_check=%d box x=%d y=%d w=%d h=%d in %dx%d -> %s",
                        b(p, 0), b(p, 1), s16(p, 2), s16(p, 4), s16(p, 6), s16(p, 8), s16(p, 10), s16(p, 12),
                        faceSw == 1 ? (armed ? "following the face" : "face follow on, not flying") : "face follow is off"));
                case 0x50 -> onUpgradeFrame(hdr, p);
                default -> log(hdr + " (not handled) payload=" + hex(p, 0, p.length));
            }
        }
    }

    // ===================================================================== flight controller

    static boolean batLow() { return battery < 15; }

    static void note(String s) { log("  -> " + s); }

    static void applyFlight(int fm) {
        switch (fm) {
            case 0 -> { if (!armed) note("sticks ignored: not flying"); }
            case 3 -> {
                if (armed) note("take-off ignored: already armed (Flight_Mode " + flightMode + ")");
                else if (batLow()) note("take-off REFUSED: battery low (" + battery + "%)");
                else if (errorId >= 1 && errorId <= 7) note("take-off REFUSED: error_id " + errorId);
                else { armed = true; flightMode = 3; note("TAKE-OFF: armed, flying"); }
            }
            case 4 -> {
                if (!armed) note("land ignored: already on the ground");
                else if (flightMode != 4) { flightMode = 4; landingUntil = System.currentTimeMillis() + 2000; note("LANDING (2 s)"); }
            }
            case 13 -> {
                if (flightMode == 10) { flightMode = 3; note("RESUME: flying"); }
                else note("resume ignored: not suspended (Flight_Mode " + flightMode + ")");
            }
            default -> note("unknown Flight_mode " + fm + " ignored");
        }
    }

    static void applyCalibSw(byte[] p) {
        int cs = b(p, 0), tof = b(p, 1), fwd = b(p, 2), hf = b(p, 3), motor = b(p, 4), tak = b(p, 5), face = b(p, 6), upd = b(p, 7);
        if (cs != 0) {
            if (armed) note("calibration refused: flying");
            else if (calibSensors != 0 && calibDoneAt == 0) note("calibration already running (" + accCalib + "%)");
            else {
                calibSensors = cs; calibStart = System.currentTimeMillis(); calibDoneAt = 0; accCalib = magCalib = 0;
                note("CALIBRATION started (sensors " + cs + ")");
            }
        }
        if (tof == 1 || tof == 2) { tofEnable = tof == 1 ? 1 : 0; note("height sensor " + (tofEnable == 1 ? "on" : "off")); }
        if (fwd == 1 || fwd == 2) { headForward = fwd == 2 ? 1 : 0; note("head direction -> " + (headForward == 1 ? "after (1)" : "front (0)")); }
        if (hf == 1 || hf == 2) { headFree = hf == 1 ? 1 : 0; note("headless mode " + (headFree == 1 ? "on" : "off")); }
        if (motor != 0) note("motor test requested (not simulated)");
        if (tak != 0) { takPic = tak; note("auto-fly capture: " + (tak == 12 ? "record video" : tak + " photos")); }
        if (face == 0 || face == 1) { faceSw = face; note("face follow " + (face == 1 ? "ON" : "OFF")); }
        if (upd == 1) startUpgrade();
    }

    static void sendSystem() {
        send(0x36, bytes(verHi, verMid, verLow, 1, 0, 0, batLow() ? 1 : 0, armed ? 1 : 0, errorId, accCalib, magCalib, 0, 0),
                String.format("SYSTEM ver=%d.%d.%d bat_low=%d armed=%d error_id=%d acc_calib=%d mag_calib=%d",
                        verHi, verMid, verLow, batLow() ? 1 : 0, armed ? 1 : 0, errorId, accCalib, magCalib));
    }

    static void sendStatus() {
        int step = calibSensors != 0 && calibDoneAt == 0 ? calibSensors : 0;
        send(0x35, bytes(errorId == 0 ? 1 : 0, flightMode, battery, step >> 8, step, 0, headFree, armed ? 1 : 0, tofEnable,
                        headForward, 0, faceSw, 0),
                String.format("STATUS Flight_Mode=%d Bat_cap=%d Calib_step=%d Armed=%d Head_forward=%d Headfree=%d APP_chase_face_sw=%d",
                        flightMode, battery, step, armed ? 1 : 0, headForward, headFree, faceSw));
    }

    static void everySecond() {
        if (peer == null || System.currentTimeMillis() - lastRx > 10_000) return; // app silent: stop talking
        synchronized (L) {
            int t = (int) ((System.currentTimeMillis() - T0) / 1000);
            send(0x30, ByteBuffer.allocate(4).putInt(t).array(), "HEARTBEAT time=" + t);
            send(0x61, bytes(signal), "SIGNAL " + signal);
        }
    }

    static void every250ms() {
        long now = System.currentTimeMillis();
        synchronized (L) {
            if (flightMode == 4 && now >= landingUntil) { flightMode = 0; armed = false; log("LANDED: disarmed"); }
            if (calibSensors != 0) {
                int prog = (int) Math.min(100, (now - calibStart) * 100 / 5000);
                boolean mag = (calibSensors & 2) != 0, acc = (calibSensors & 1) != 0 || !mag;
                if (acc) accCalib = prog;
                if (mag) magCalib = prog;
                if (prog >= 100 && calibDoneAt == 0) { calibDoneAt = now; log("CALIBRATION complete (100%)"); }
                if (calibDoneAt != 0 && now - calibDoneAt > 3000) { calibSensors = accCalib = magCalib = 0; log("calibration result reported; progress back to 0"); }
            }
            if (upActive && now - upLastReq > 1000) {
                if (++upTries > 5) { upActive = false; log("FIRMWARE pull ABORTED: no answer for chunk " + upExpect); }
                else requestChunk("retry " + upTries);
            }
        }
    }

    // ---- flight firmware pull ----

    static void startUpgrade() {
        if (armed) { note("firmware update refused: flying"); return; }
        upActive = true; upExpect = 0; upTries = 0; upData.reset(); upLastReq = System.currentTimeMillis();
        note("FIRMWARE update: ready, asking the app for chunk 0");
        send(0x34, bytes(0, 0, 0, 0, 0, 0, faceSw, 1), "CALIB_SW Update_now=1 (ready for chunk 0)");
    }

    static void requestChunk(String why) {
        upLastReq = System.currentTimeMillis();
        send(0x50, bytes(1, upExpect >> 8, upExpect), "UPGRADE request chunk " + upExpect + (why.isEmpty() ? "" : " (" + why + ")"));
    }

    static void onUpgradeFrame(String hdr, byte[] p) {
        boolean end = p.length == 10;
        for (int i : new int[]{0, 1, 2, 3, 4, 5, 8, 9}) end &= b(p, i) == 0xFE;
        if (!upActive) { log(hdr + " UPGRADE frame ignored: no firmware update in progress"); return; }
        if (end) {
            byte[] img = upData.toByteArray();
            int want = u16(p, 6), have = crc16(img, img.length);
            upActive = false;
            log(hdr + String.format(" UPGRADE END CRC_ALL=%04X; received %d bytes in %d chunks, CRC %04X -> %s",
                    want, img.length, upExpect, have, want == have ? "OK" : "MISMATCH"));
            if (want == have) install(img);
            return;
        }
        if (p.length < 2) { log(hdr + " UPGRADE frame too short"); return; }
        int idx = u16(p, p.length - 2), len = p.length - 2;
        if (idx != upExpect) {
            log(hdr + " UPGRADE chunk " + idx + " (" + len + " bytes) ignored: waiting for chunk " + upExpect);
            return;
        }
        if (len > CHUNK) log(hdr + " warning: chunk longer than " + CHUNK);
        upData.write(p, 0, len);
        log(hdr + " UPGRADE chunk " + idx + " (" + len + " bytes, total " + upData.size() + ")");
        upExpect++; upTries = 0;
        requestChunk(""); // the app answers an index past its last chunk with the end frame
    }

    static void install(byte[] img) {
        try {
            Path f = media.resolve("upload/flight_fw.bin");
            Files.createDirectories(f.getParent());
            Files.write(f, img);
            Matcher m = Pattern.compile("V(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})").matcher(new String(img, StandardCharsets.ISO_8859_1));
            if (m.find() && Integer.parseInt(m.group(1)) < 256 && Integer.parseInt(m.group(2)) < 256 && Integer.parseInt(m.group(3)) < 256) {
                verHi = Integer.parseInt(m.group(1)); verMid = Integer.parseInt(m.group(2)); verLow = Integer.parseInt(m.group(3));
                note("FIRMWARE installed (" + f + "), version now " + verHi + "." + verMid + "." + verLow);
            } else {
                note("FIRMWARE installed (" + f + "); no version string in the image, version stays " + verHi + "." + verMid + "." + verLow);
            }
        } catch (IOException e) {
            note("FIRMWARE store failed: " + e);
        }
    }

    // ===================================================================== stdin console

    static void console() throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            String[] w = line.trim().split("\\s+");
            if (w[0].isEmpty()) continue;
            try {
                synchronized (L) { command(w); }
            } catch (RuntimeException e) {
                log("bad command '" + line.trim() + "': " + e.getMessage() + " (type help)");
            }
        }
        log("stdin closed; still running (UDP/HTTP)");
    }

    static int arg(String[] w, int lo, int hi) {
        if (w.length < 2) throw new IllegalArgumentException("needs a number");
        int v = Integer.parseInt(w[1]);
        if (v < lo || v > hi) throw new IllegalArgumentException("value out of " + lo + ".." + hi);
        return v;
    }

    static void command(String[] w) {
        switch (w[0].toLowerCase()) {
            case "gesture" -> gesture(arg(w, 0, 255));
            case "battery" -> { battery = arg(w, 0, 100); log("battery " + battery + "% (bat_low=" + (batLow() ? 1 : 0) + ")"); }
            case "error" -> { errorId = arg(w, 0, 255); log("error_id " + errorId); }
            case "signal" -> { signal = arg(w, 0, 255); log("signal " + signal); }
            case "sd" -> { sdStatus = arg(w, 0, 9); log("sdstatus " + sdStatus); }
            case "suspend" -> {
                if (flightMode == 3) { flightMode = 10; log("SUSPENDED (hover), Flight_Mode 10"); }
                else log("suspend ignored: not flying (Flight_Mode " + flightMode + ")");
            }
            case "state" -> log(String.format("state: ver %d.%d.%d battery %d error %d signal %d armed %b Flight_Mode %d head %d"
                            + " face %d calib %d/%d | camera %s sd %s recording %b version %s | app %s",
                    verHi, verMid, verLow, battery, errorId, signal, armed, flightMode, headForward, faceSw, accCalib, magCalib,
                    workMode, sdStatus, recording, camVersion, peer));
            case "help" -> log("commands: gesture N (0x60) | battery N | error N (error_id) | signal N | suspend (Flight_Mode 10)"
                    + " | sd N (sdstatus) | state");
            default -> throw new IllegalArgumentException("unknown command");
        }
    }

    /** A gesture the drone recognised: the camera acts on it, then the app is told with 0x60. */
    static void gesture(int g) {
        try {
            if (g == 1 && workMode.equals("PHOTO") && sdStatus == 1) takePhoto();
            if (g == 3 && workMode.equals("NORM_REC") && sdStatus == 1 && !recording) startRecording();
            if (g == 4 && recording) stopRecording();
        } catch (IOException e) {
            log("camera action failed: " + e);
        }
        send(0x60, bytes(g), "GESTURE recognition=" + g);
    }

    // ===================================================================== camera media

    static LocalDateTime deviceNow() {
        return LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(System.currentTimeMillis() + clockOffset), ZoneId.systemDefault());
    }

    static Path newName(String dir, LocalDateTime t, String ext) {
        String base = NAME_FMT.format(t);
        for (int n = 0; ; n++) {
            Path p = media.resolve(dir).resolve(String.format("%s_%02d%s", base, n, ext));
            if (!Files.exists(p)) return p;
        }
    }

    /** Thumbnail names as PitureBean builds them: photo/X.JPG -> photo/thumb/X_thm.JPG, video/X.MP4 -> video/thumb/Xthm.JPG. */
    static Path thumbOf(Path f) {
        String name = f.getFileName().toString(), dir = f.getParent().getFileName().toString();
        if (dir.equals("photo") && name.endsWith(".JPG")) return f.resolveSibling("thumb/" + name.replace(".JPG", "_thm.JPG"));
        if (dir.equals("video") && name.endsWith(".MP4")) return f.resolveSibling("thumb/" + name.replace(".MP4", "thm.JPG"));
        return null;
    }

    static void writeJpeg(Path p, int w, int h, long seed) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Random r = new Random(seed);
        g.setPaint(new GradientPaint(0, 0, Color.getHSBColor(0.52f + r.nextFloat() * 0.12f, 0.55f, 0.95f), 0, h * 0.6f, Color.WHITE));
        g.fillRect(0, 0, w, h);
        g.setColor(Color.getHSBColor(0.22f + r.nextFloat() * 0.12f, 0.6f, 0.45f + r.nextFloat() * 0.3f));
        g.fillRect(0, h * 6 / 10, w, h - h * 6 / 10);
        g.setColor(new Color(255, 215, 70));
        int s = h / 6;
        g.fillOval(r.nextInt(w - s), r.nextInt(h / 3), s, s);
        for (int i = 0; i < 5; i++) {
            int bw = w / 12 + r.nextInt(w / 10), bh = h / 10 + r.nextInt(h / 4);
            g.setColor(Color.getHSBColor(r.nextFloat(), 0.35f, 0.55f + r.nextFloat() * 0.3f));
            g.fillRect(r.nextInt(w - bw), h * 6 / 10 - bh, bw, bh);
        }
        g.dispose();
        Files.createDirectories(p.getParent());
        if (!ImageIO.write(img, "jpg", p.toFile())) throw new IOException("no JPEG writer");
    }

    /** Dummy MP4: a real 'ftyp' box followed by a 'free' box whose size grows with the duration. */
    static void writeMp4(Path p, long seconds, long seed) throws IOException {
        int pad = (int) Math.min(2_000_000, 4096 + seconds * 16384);
        ByteBuffer bb = ByteBuffer.allocate(24 + 8 + pad);
        bb.putInt(24).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(0x200).put("isommp41".getBytes(StandardCharsets.US_ASCII));
        bb.putInt(8 + pad).put("free".getBytes(StandardCharsets.US_ASCII));
        byte[] fill = new byte[pad];
        new Random(seed).nextBytes(fill);
        bb.put(fill);
        Files.createDirectories(p.getParent());
        Files.write(p, bb.array());
    }

    static Path takePhoto() throws IOException {
        Path f = newName("photo", deviceNow(), ".JPG");
        long seed = System.nanoTime();
        writeJpeg(f, 640, 480, seed);
        writeJpeg(thumbOf(f), 160, 120, seed);
        log("CAMERA photo taken: sd/photo/" + f.getFileName() + " (" + Files.size(f) + " bytes) + thumb");
        return f;
    }

    static void startRecording() {
        recording = true;
        recStart = System.currentTimeMillis();
        log("CAMERA recording started");
    }

    static Path stopRecording() throws IOException {
        recording = false;
        long secs = Math.max(1, (System.currentTimeMillis() - recStart) / 1000);
        Path f = newName("video", deviceNow().minusSeconds(secs), ".MP4");
        long seed = System.nanoTime();
        writeMp4(f, secs, seed);
        writeJpeg(thumbOf(f), 160, 120, seed);
        log("CAMERA recording stopped: sd/video/" + f.getFileName() + " (" + secs + " s, " + Files.size(f) + " bytes) + thumb");
        return f;
    }

    static void seedMedia() throws IOException {
        for (String d : new String[]{"photo/thumb", "video/thumb", "upload"}) Files.createDirectories(media.resolve(d));
        if (!list("photo").isEmpty() || !list("video").isEmpty()) return;
        LocalDateTime now = LocalDateTime.now().withNano(0);
        LocalDateTime[] shots = {now.minusDays(1).withHour(10).withMinute(15), now.minusDays(1).withHour(16).withMinute(2), now.withHour(9).withMinute(41)};
        for (int i = 0; i < shots.length; i++) {
            Path f = newName("photo", shots[i], ".JPG");
            writeJpeg(f, 640, 480, i + 1);
            writeJpeg(thumbOf(f), 160, 120, i + 1);
        }
        for (int i = 0; i < 2; i++) {
            Path f = newName("video", now.minusDays(1 - i).withHour(11 + i).withMinute(30), ".MP4");
            writeMp4(f, 3 + i * 4L, 100 + i);
            writeJpeg(thumbOf(f), 160, 120, 100 + i);
        }
        log("seeded " + media + " with 3 photos and 2 videos");
    }

    /** Files of a media folder, newest name first; nothing is readable without a ready card. */
    static List<String> list(String dir) {
        String ext = dir.equals("photo") ? ".JPG" : ".MP4";
        if (sdStatus != 1) return new ArrayList<>();
        try (Stream<Path> s = Files.list(media.resolve(dir))) {
            return s.filter(Files::isRegularFile).map(p -> p.getFileName().toString()).filter(n -> n.endsWith(ext))
                    .sorted((a, c) -> c.compareTo(a)).collect(java.util.stream.Collectors.toCollection(ArrayList::new));
        } catch (IOException e) {
            return new ArrayList<>();
        }
    }

    static void wipe() throws IOException {
        for (String d : new String[]{"photo", "photo/thumb", "video", "video/thumb"}) {
            try (Stream<Path> s = Files.list(media.resolve(d))) {
                for (Path p : (Iterable<Path>) s::iterator) if (Files.isRegularFile(p)) Files.delete(p);
            }
        }
    }

    // ===================================================================== HTTP

    record R(int code, String body) {}

    static R ok(String body) { return new R(200, body); }
    static R err(int code, String body) { return new R(code, body + "\r\n"); }
    static String var(String k, String v) { return "var " + k + "=\"" + v + "\";\r\n"; }

    static String dec(String s) {
        try { return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8); } catch (IllegalArgumentException e) { return s; }
    }

    /** "?&-a=1&-b", "&-a=1" and "?[&-a=1][&-b=]" all give {a=1, b=""}. */
    static Map<String, String> params(String q) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String part : q.replaceAll("(?i)%5B|%5D|\\[|\\]", "").split("[?&]")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = dec(eq < 0 ? part : part.substring(0, eq)), v = eq < 0 ? "" : dec(part.substring(eq + 1));
            if (k.startsWith("-")) k = k.substring(1);
            m.put(k.toLowerCase(), v);
        }
        return m;
    }

    static void onHttp(HttpExchange ex) {
        try {
            URI u = ex.getRequestURI();
            String raw = u.getRawPath() + (u.getRawQuery() != null ? "?" + u.getRawQuery() : "");
            String m = ex.getRequestMethod();
            log("HTTP " + m + " " + raw + " from " + ex.getRemoteAddress());
            R r;
            if (raw.startsWith("/cgi-bin/hisnet/")) {
                String rest = raw.substring("/cgi-bin/hisnet/".length());
                int dot = rest.indexOf(".cgi");
                if (dot < 0) r = err(404, "Error: not a cgi");
                else {
                    Map<String, String> a = params(rest.substring(dot + 4));
                    synchronized (L) { r = cgi(rest.substring(0, dot), a); }
                }
            } else if (m.equals("POST") && (u.getPath().equals("/sd") || u.getPath().startsWith("/sd/"))) {
                r = upload(ex);
            } else if (m.equals("GET") && u.getPath().startsWith("/sd/")) {
                serve(ex, u.getPath().substring(4));
                return;
            } else {
                r = err(404, "Error: not found");
            }
            byte[] body = r.body().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            ex.sendResponseHeaders(r.code(), body.length == 0 ? -1 : body.length);
            try (OutputStream o = ex.getResponseBody()) { o.write(body); }
            log("  HTTP " + r.code() + " " + r.body().trim().replace("\r\n", " | "));
        } catch (Exception e) {
            log("HTTP error: " + e);
            try { ex.sendResponseHeaders(500, -1); } catch (IOException | RuntimeException ignored) { } // headers may be out
        } finally {
            ex.close();
        }
    }

    static R cgi(String name, Map<String, String> a) throws IOException {
        switch (name) {
            case "getsdstatus": return ok(var("sdstatus", String.valueOf(sdStatus)));
            case "sdcommand":
                if (!a.containsKey("format")) return err(400, "Error: unknown sd command");
                if (recording) { recording = false; log("CAMERA recording dropped by format"); }
                wipe();
                sdStatus = 1;
                log("CAMERA SD card formatted (all photos and videos deleted)");
                return ok("Success\r\n");
            case "getworkmode": return ok(var("workmode", workMode));
            case "setworkmode": {
                String w = a.getOrDefault("workmode", "");
                if (!w.equals("PHOTO") && !w.equals("NORM_REC")) return err(400, "Error: bad workmode '" + w + "'");
                if (recording && !w.equals(workMode)) stopRecording();
                workMode = w;
                return ok("Success\r\n");
            }
            case "workmodecmd": {
                String c = a.getOrDefault("cmd", "");
                if (sdStatus != 1) return ok("sd is not ready\r\n");
                switch (c) {
                    case "trigger":
                        if (!workMode.equals("PHOTO")) return ok("Error: -2222 not in photo mode\r\n");
                        takePhoto();
                        return ok("Success\r\n");
                    case "start":
                        if (!workMode.equals("NORM_REC") || recording) return ok("Error: -2222 " + (recording ? "already recording" : "not in video mode") + "\r\n");
                        startRecording();
                        return ok("Success\r\n");
                    case "stop":
                        if (!recording) return ok("Error: -2222 not recording\r\n");
                        stopRecording();
                        return ok("Success\r\n");
                    default: return err(400, "Error: unknown cmd '" + c + "'");
                }
            }
            case "getdirfilecount": {
                String d = folder(a);
                return d == null ? err(400, "Error: bad dir") : ok(var("count", String.valueOf(list(d).size())));
            }
            case "getdirfilelist": {
                String d = folder(a);
                if (d == null) return err(400, "Error: bad dir");
                List<String> files = list(d);
                int start = Math.max(0, num(a.get("start"), 0)), end = Math.min(files.size() - 1, num(a.get("end"), files.size() - 1));
                StringBuilder sb = new StringBuilder();
                for (int i = start; i <= end; i++) sb.append("sd/").append(d).append('/').append(files.get(i)).append(';');
                return ok(sb.append("\r\n").toString());
            }
            case "deletefile": {
                String n = a.getOrDefault("name", "").replaceFirst("^/+", "");
                Path f = n.startsWith("sd/") ? media.resolve(n.substring(3)).normalize() : null;
                if (f == null || !f.startsWith(media) || !Files.isRegularFile(f) || sdStatus != 1) return err(404, "Error: no such file '" + n + "'");
                Files.delete(f);
                Path t = thumbOf(f);
                if (t != null) Files.deleteIfExists(t);
                log("CAMERA deleted " + n + (t != null ? " and its thumbnail" : ""));
                return ok("Success\r\n");
            }
            case "getdeviceattr":
                return ok(var("devicetype", "Airpix") + var("hardwareversion", "HW1.0") + var("softversion", camVersion));
            case "getcamparam": {
                String k = a.getOrDefault("workmode", "") + "/" + a.getOrDefault("type", "");
                String v = camParams.get(k);
                if (v == null && a.getOrDefault("type", "").equals("VIDEOMODE")) v = "PAL";
                return v == null ? err(400, "Error: no such param " + k) : ok(var("value", v));
            }
            case "setcamparam": {
                String wm = a.getOrDefault("workmode", ""), ty = a.getOrDefault("type", ""), v = a.get("value");
                if (wm.isEmpty() || ty.isEmpty() || v == null || v.isEmpty()) return err(400, "Error: needs -workmode, -type and -value");
                if (ty.equals("VIDEOMODE") && !v.equals("PAL") && !v.equals("NTSC")) return err(400, "Error: VIDEOMODE is PAL or NTSC");
                camParams.put(wm + "/" + ty, v);
                log("CAMERA " + wm + " " + ty + " = " + v);
                return ok("Success\r\n");
            }
            case "setsystime": {
                String t = a.getOrDefault("time", "");
                try {
                    LocalDateTime dt = LocalDateTime.parse(t, DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
                    clockOffset = dt.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() - System.currentTimeMillis();
                    log("CAMERA clock set to " + dt + " (offset " + clockOffset / 1000 + " s)");
                    return ok("Success\r\n");
                } catch (Exception e) {
                    return err(400, "Error: -time must be yyyyMMddHHmmss");
                }
            }
            case "checkupgradepktinfo": {
                String model = a.getOrDefault("model", ""), sv = a.getOrDefault("softversion", "");
                long len = num(a.get("pktlen"), -1);
                if (sdStatus != 1) return ok("Error: not enough mem (no SD card)\r\n");
                if (!model.equalsIgnoreCase("Airpix")) return ok("Error: model '" + model + "' does not match\r\n");
                if (sv.isEmpty() || len <= 0) return ok("Error: needs -softversion and -pktlen\r\n");
                if (sv.equals(camVersion)) return ok(var("result", "2222") + "already this version\r\n");
                if (sv.equals(pendingVersion) && len == pendingLen) return ok(var("result", "4444") + "upgrade already waiting for its package\r\n");
                pendingVersion = sv;
                pendingLen = len;
                log("CAMERA upgrade to " + sv + " accepted, waiting for " + len + " bytes on POST /sd");
                return ok(var("offset", "0"));
            }
            default: return err(404, "Error: unknown cgi '" + name + "'");
        }
    }

    static String folder(Map<String, String> a) {
        String d = a.getOrDefault("dir", "");
        return d.equals("photo") ? "photo" : d.equals("video") || d.equals("norm") ? "video" : null;
    }

    static int num(String s, int dflt) {
        try { return s == null ? dflt : Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return dflt; }
    }

    static R upload(HttpExchange ex) throws IOException {
        byte[] body;
        try (InputStream in = ex.getRequestBody()) { body = in.readAllBytes(); }
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        List<Map.Entry<String, byte[]>> files = new ArrayList<>();
        Matcher bm = Pattern.compile("boundary=(?:\"([^\"]+)\"|([^;\\s]+))").matcher(ct);
        if (ct.startsWith("multipart/") && bm.find()) {
            String boundary = bm.group(1) != null ? bm.group(1) : bm.group(2);
            byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            byte[] src = concat("\r\n".getBytes(StandardCharsets.ISO_8859_1), body);
            int pos = indexOf(src, delim, 0);
            while (pos >= 0) {
                int hs = pos + delim.length;
                if (hs + 2 <= src.length && src[hs] == '-' && src[hs + 1] == '-') break;
                int he = indexOf(src, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), hs);
                int next = he < 0 ? -1 : indexOf(src, delim, he + 4);
                if (next < 0) break;
                String headers = new String(src, hs, he - hs, StandardCharsets.ISO_8859_1);
                Matcher fm = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                Matcher nm = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                String fname = fm.find() ? fm.group(1) : nm.find() ? nm.group(1) + ".part" : "part.bin";
                files.add(Map.entry(fname, Arrays.copyOfRange(src, he + 4, next)));
                pos = next;
            }
        }
        log("  multipart upload: " + body.length + " bytes, " + files.size() + " part(s)");
        synchronized (L) {
            boolean matched = false;
            for (Map.Entry<String, byte[]> e : files) {
                String safeName = Paths.get(e.getKey()).getFileName().toString().replaceAll("[^A-Za-z0-9._-]", "_");
                Path f = media.resolve("upload").resolve(safeName.isEmpty() ? "upload.bin" : safeName);
                Files.createDirectories(f.getParent());
                Files.write(f, e.getValue());
                log("  stored " + e.getValue().length + " bytes as " + f);
                if (pendingVersion != null && e.getValue().length == pendingLen) matched = true;
            }
            if (pendingVersion != null) {
                if (matched) { camVersion = pendingVersion; log("CAMERA firmware upgraded, softversion now " + camVersion); }
                else log("CAMERA upgrade NOT applied: expected a " + pendingLen + "-byte package");
                pendingVersion = null;
                pendingLen = -1;
            }
        }
        return ok("Success\r\n");
    }

    static byte[] concat(byte[] a, byte[] c) {
        byte[] r = Arrays.copyOf(a, a.length + c.length);
        System.arraycopy(c, 0, r, a.length, c.length);
        return r;
    }

    static int indexOf(byte[] h, byte[] n, int from) {
        outer:
        for (int i = Math.max(0, from); i <= h.length - n.length; i++) {
            for (int j = 0; j < n.length; j++) if (h[i + j] != n[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Media files under sd/ with Content-Length. */
    static void serve(HttpExchange ex, String rel) throws IOException {
        Path f = media.resolve(rel).normalize();
        boolean ready;
        synchronized (L) { ready = sdStatus == 1; }
        if (!ready || !f.startsWith(media) || !Files.isRegularFile(f)) {
            ex.sendResponseHeaders(404, -1);
            log("  HTTP 404 (no file " + rel + ")");
            return;
        }
        long size = Files.size(f);
        String name = f.getFileName().toString().toUpperCase();
        ex.getResponseHeaders().set("Content-Type", name.endsWith(".JPG") ? "image/jpeg" : name.endsWith(".MP4") ? "video/mp4" : "application/octet-stream");
        ex.sendResponseHeaders(200, size);
        try (OutputStream o = ex.getResponseBody()) {
            Files.copy(f, o);
        }
        log("  HTTP 200 " + rel + " (" + size + " bytes)");
    }
}
