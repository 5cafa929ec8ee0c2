/*
 * Gives tests a local HTTP server whose paths return fixed bodies and count their requests, and
 * can pause halfway through a body until the test releases it. Static helpers run the Robolectric
 * main looper until a condition holds, count this process's open descriptors on a file, and make
 * JPEG bytes. close releases any paused response and stops the server.
 */
package com.melnovio;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

/**
 * Test helper: an HTTP server on 127.0.0.1, a bounded wait that runs the main looper, a JPEG, the
 * descriptors open on a file.
 */
public class Loopback implements AutoCloseable {
    private final HttpServer server;
    /**
     * Requests per path, reset to zero each time serve registers that path. Handlers run on the
     * server's threads, hence the concurrent map and the atomic counters.
     */
    private final Map<String, AtomicInteger> hits = new ConcurrentHashMap<>();
    /** A gated path sends its first half, then waits for the gate before the rest. */
    public final CountDownLatch gate = new CountDownLatch(1);
    /**
     * Counted down once, when a gated response has written its first half; all gated paths share
     * this one latch.
     */
    public final CountDownLatch halfSent = new CountDownLatch(1);

    public Loopback() throws IOException {
        // Port 0 lets the system pick a free port, and url reads the real port back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public Loopback serve(String path, String type, byte[] body, boolean gated) {
        hits.put(path, new AtomicInteger());
        server.createContext(path, ex -> {
            hits.get(path).incrementAndGet();
            ex.getResponseHeaders().add("Content-Type", type);
            // The fixed length tells the client the full size up front, even when the body is
            // gated.
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                // A gated 1000-byte body writes 500 bytes, flushes them so the client really gets
                // them, then waits at the gate. Ungated, half is the whole body and the second
                // write sends nothing.
                int half = gated ? body.length / 2 : body.length;
                out.write(body, 0, half);
                out.flush();
                if (gated) {
                    halfSent.countDown();
                    gate.await(60, TimeUnit.SECONDS);
                }
                out.write(body, half, body.length - half);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        return this;
    }

    public int hits(String path) {
        return hits.get(path).get();
    }

    @Override
    public void close() {
        // Releases any handler still waiting at the gate before the server stops.
        gate.countDown();
        server.stop(0);
    }

    /** Runs the main looper until the condition holds; fails after 60 s (a loaded machine is slow). */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** How many descriptors of this process are open on the file (Linux /proc). */
    public static long openFds(File file) throws IOException {
        Path target = file.getCanonicalFile().toPath();
        try (Stream<Path> fds = Files.list(Paths.get("/proc/self/fd"))) {
            return fds.filter(fd -> {
                try {
                    return Files.readSymbolicLink(fd).equals(target);
                } catch (IOException e) {
                    return false; // closed meanwhile
                }
            }).count();
        }
    }

    public static byte[] jpeg(int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
