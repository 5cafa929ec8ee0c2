/*
 * Runs Downloader against a local Loopback HTTP server and temporary target files, recording its
 * callbacks in Listener and waiting on them with Loopback.await. One test mixes a served file, an
 * unserved path, a large file and a cache hit. The other holds a body halfway so that it can
 * cancel in the middle of a file. WebCacheTest reuses body and Listener.
 */
package com.melnovio.utils.net;

import static com.melnovio.Loopback.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melnovio.Loopback;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DownloaderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Seeding with the size makes the content repeatable for a given size and different across the
     * sizes used here.
     */
    static byte[] body(int size) {
        byte[] b = new byte[size];
        new Random(size).nextBytes(b);
        return b;
    }

    /** Records the callbacks, which come on the main thread. */
    static class Listener implements Downloader.DownloaderListener {
        boolean ready;
        int updates;
        /** The progress object is shared and keeps changing, so only its last state is certain. */
        String last;
        Downloader.DownloadResult finished, cancelled;

        @Override
        public void onReadyToStart() {
            ready = true;
        }

        @Override
        public void onUpdate(Downloader.DownloadProgress p) {
            updates++;
            // Records counts as current/total and amounts as read/length KB, followed by the
            // current file path.
            last = p.current_num_of_file + "/" + p.total_number + " " + p.already_read + "/" + p.total_length + "KB " + p.current_file;
        }

        @Override
        public void onFinished(Downloader.DownloadResult result) {
            finished = result;
        }

        @Override
        public void onCancelled(Downloader.DownloadResult result) {
            cancelled = result;
        }
    }

    @Test
    public void severalFilesWithProgressAFailureCountedAndACacheCopy() throws Exception {
        byte[] a = body(3000), b = body(200_000), cached = body(70_000);
        File cacheFile = tmp.newFile();
        Files.write(cacheFile.toPath(), cached);
        try (Loopback server = new Loopback().serve("/a", "video/mp4", a, false).serve("/b", "video/mp4", b, false)) {
            List<String> urls = Arrays.asList(server.url("/a"), server.url("/missing"), server.url("/b"), server.url("/cached"));
            List<File> files = new ArrayList<>();
            for (String name : new String[]{"a", "missing", "b", "cached"}) files.add(new File(tmp.getRoot(), name));
            Listener listener = new Listener();
            new Downloader(listener).download(urls, files,
                    url -> url.endsWith("/cached") ? cacheFile : null);
            // The check runs before any looper turn, so onReadyToStart must come before download
            // returns.
            assertTrue(listener.ready);
            await(() -> listener.finished != null);

            Downloader.DownloadResult result = listener.finished;
            // Four URLs give three successes (a, b and the cached copy) and one failure for the
            // unserved path.
            assertEquals(4, result.total);
            assertEquals(3, result.success);
            assertEquals(1, result.failed);
            // The result's filenames holds the URLs, not the target paths.
            assertEquals(urls, result.filenames);
            assertArrayEquals(a, Files.readAllBytes(files.get(0).toPath()));
            assertFalse(files.get(1).exists());
            assertArrayEquals(b, Files.readAllBytes(files.get(2).toPath()));
            assertArrayEquals(cached, Files.readAllBytes(files.get(3).toPath()));
            assertTrue(listener.updates > 0);
            // The last update is for the cached file: 70000 bytes divided by 1024 is 68.36, which
            // is reported as 68 for both the read and total amounts.
            assertEquals("4/4 68/68KB " + files.get(3).getPath(), listener.last);
        }
    }

    @Test
    public void cancelStopsTheRunningFileAndDeletesIt() throws Exception {
        try (Loopback server = new Loopback().serve("/slow", "video/mp4", body(64_000), true)) {
            File file = new File(tmp.getRoot(), "slow");
            Listener listener = new Listener();
            Downloader downloader = new Downloader(listener);
            downloader.download(Arrays.asList(server.url("/slow")), Arrays.asList(file), null);
            // Waits until half the body has been sent, so the cancel lands in the middle of the
            // file.
            assertTrue(server.halfSent.await(60, TimeUnit.SECONDS));
            // Cancelling before the gate opens means the download is still reading when it stops;
            // opening the gate afterwards lets the server finish its reply.
            downloader.cancel();
            server.gate.countDown();
            await(() -> listener.cancelled != null);
            assertNull(listener.finished);
            assertEquals(0, listener.cancelled.success);
            // The cancel reports zero successes, never calls onFinished and removes the partial
            // target file.
            assertFalse(file.exists());
        }
    }
}
