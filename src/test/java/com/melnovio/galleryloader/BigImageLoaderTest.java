/*
 * Checks the big-image loaders under Robolectric. A local file decodes at full size and is its own
 * cache entry. A remote image reports progress, then comes from memory at once and, after onExit,
 * from its cached file with no new request and no descriptor left open. A second request for an
 * image still downloading is merged into the running load. Loopback serves the images and counts
 * requests, and its await runs the main looper, where the results arrive.
 */
package com.melnovio.galleryloader;

import static com.melnovio.Loopback.await;
import static com.melnovio.Loopback.jpeg;
import static com.melnovio.Loopback.openFds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.HandlerThread;
import android.os.Looper;

import com.melnovio.Loopback;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BigImageLoaderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Records what a caller of the loaders is told. */
    static class Callback implements AsyncBigImageLoader.ImageCallback {
        /**
         * Every progress value in the order received; the remote test expects 100 last.
         */
        final List<Integer> progress = new ArrayList<>();
        String loaded;
        Bitmap bitmap;
        /**
         * Number of onImageLoaded calls, used both to wait for a result and to check that it came
         * once.
         */
        int calls;

        @Override
        public void onImageLoaded(Bitmap b, String url) {
            bitmap = b;
            loaded = url;
            calls++;
        }

        @Override
        public void onProgressUpdate(int p) {
            progress.add(p);
        }
    }

    @Test
    public void localBigImageIsDecodedAtFullSize() throws Exception {
        File photo = new File(context.getFilesDir(), "big.jpg");
        Files.write(photo.toPath(), jpeg(400, 300));
        LocalBigImageLoader loader = new LocalBigImageLoader(context);
        Callback found = new Callback();
        loader.downloadImage(photo.getPath(), false, found);
        await(() -> found.calls == 1);
        assertEquals(400, found.bitmap.getWidth());
        assertEquals(300, found.bitmap.getHeight());
        // For a local path the cache entry is the source file itself.
        assertEquals(photo, loader.getCache(photo.getPath()));
    }

    @Test
    public void remoteBigImageReportsProgressThenComesFromMemoryAndFile() throws Exception {
        try (Loopback server = new Loopback().serve("/big.jpg", "image/jpeg", jpeg(400, 300), false)) {
            String url = server.url("/big.jpg");
            RemoteBigImageLoader loader = new RemoteBigImageLoader(context);
            assertNull(loader.getCache(url));
            Callback download = new Callback();
            loader.downloadImage(url, true, download);
            await(() -> download.calls == 1);
            assertEquals(400, download.bitmap.getWidth());
            assertEquals(Integer.valueOf(100), download.progress.get(download.progress.size() - 1));
            assertNotNull(loader.getCache(url));

            Callback memory = new Callback();
            loader.downloadImage(url, true, memory);
            assertEquals(1, memory.calls); // a memory hit answers at once

            loader.onExit("gallery"); // drops the memory copies
            // Descriptors open on the cached file before the read, compared after it to show the
            // read leaves none open.
            long open = openFds(loader.getCache(url));
            Callback file = new Callback();
            loader.downloadImage(url, false, file);
            await(() -> file.calls == 1);
            assertEquals(300, file.bitmap.getHeight());
            assertEquals(open, openFds(loader.getCache(url))); // reading the cached file closes it
            // No progress for a file read, and one server hit in all: neither later request went
            // to the network.
            assertTrue(file.progress.isEmpty());
            assertEquals(1, server.hits("/big.jpg"));
        }
    }

    @Test
    public void aRepeatedRequestMergesIntoTheRunningLoad() throws Exception {
        // Gated, so the server holds back the second half of the body and the first load is still
        // running when the repeat arrives.
        try (Loopback server = new Loopback().serve("/merge.jpg", "image/jpeg", jpeg(400, 300), true)) {
            String url = server.url("/merge.jpg");
            RemoteBigImageLoader loader = new RemoteBigImageLoader(context);
            Callback first = new Callback();
            Callback second = new Callback();
            loader.downloadImage(url, false, first);
            // Waiting for halfSent makes sure the first download has begun before the repeat is
            // made.
            assertTrue(server.halfSent.await(60, TimeUnit.SECONDS));
            loader.downloadImage(url, false, second);
            server.gate.countDown();
            await(() -> second.calls == 1);
            // Let the loader's worker run whatever is still queued, then deliver its results.
            HandlerThread worker = ReflectionHelpers.getField(StackedExecutor.getInstance(), "mWorker");
            // Drains whatever the worker still has queued, then lets the main looper deliver what
            // the worker posted, so any extra or late delivery shows in the counts below.
            shadowOf(worker.getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(400, second.bitmap.getWidth());
            assertEquals(1, second.calls); // delivered once
            assertEquals(0, first.calls); // the later caller takes over delivery
            // One request at the server shows the repeat did not start a second download.
            assertEquals(1, server.hits("/merge.jpg"));
        }
    }
}
