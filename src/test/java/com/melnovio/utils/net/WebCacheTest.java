/*
 * Tests the WebCache singleton against a Loopback server, with its root under the Robolectric
 * application's files directory. setUp and tearDown clear the private static mInstance by
 * reflection, so each test builds a fresh instance rather than reusing state from another test in
 * the same JVM. One test caches a JSON config and a missing one. The other holds a video reply
 * halfway to inspect the in-progress state.
 */
package com.melnovio.utils.net;

import static com.melnovio.Loopback.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.melnovio.Loopback;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebCacheTest {
    private WebCache cache;

    @Before
    public void setUp() {
        // Without this reset, getInstance would hand back the instance left by an earlier test,
        // along with its root path and entries.
        ReflectionHelpers.setStaticField(WebCache.class, "mInstance", null);
        Context context = RuntimeEnvironment.getApplication();
        cache = WebCache.getInstance(context);
        cache.setRootPath(context.getFilesDir().getPath() + "/");
    }

    @After
    public void tearDown() {
        ReflectionHelpers.setStaticField(WebCache.class, "mInstance", null);
    }

    @Test
    public void cacheConfigStoresTheBodyAndReportsAnHttpFailure() throws Exception {
        byte[] config = "{\"fw\":\"1.43\"}".getBytes("UTF-8");
        try (Loopback server = new Loopback().serve("/config.json", "application/json", config, false)) {
            String url = server.url("/config.json");
            File[] saved = new File[1];
            // Slot 0 receives the failed URL and slot 1 the code passed to onFail.
            String[] failure = new String[2];
            WebCache.onConfigCacheCompleteListener listener = new WebCache.onConfigCacheCompleteListener() {
                @Override
                public void onSuccess(File file) {
                    saved[0] = file;
                }

                @Override
                public void onFail(String failedUrl, String code) {
                    failure[0] = failedUrl;
                    failure[1] = code;
                }
            };
            cache.cacheConfig(url, listener);
            // Both requests start before waiting, and the await below needs both callbacks, in
            // either order.
            cache.cacheConfig(server.url("/none.json"), listener);
            await(() -> saved[0] != null && failure[1] != null);
            assertArrayEquals(config, Files.readAllBytes(saved[0].toPath()));
            // getCache maps the URL to the same file that onSuccess reported.
            assertEquals(saved[0], cache.getCache(url));
            assertEquals(server.url("/none.json"), failure[0]);
            // The unserved path is reported as the string "404".
            assertEquals("404", failure[1]);
        }
    }

    @Test
    public void cacheFileIsHiddenWhileDownloadingAndARepeatTakesOverTheListener() throws Exception {
        // cacheFile takes a DownloaderListener, so DownloaderTest's body and Listener fit here.
        byte[] video = DownloaderTest.body(64_000);
        try (Loopback server = new Loopback().serve("/v.mp4", "video/mp4", video, true)) {
            String url = server.url("/v.mp4");
            DownloaderTest.Listener first = new DownloaderTest.Listener();
            DownloaderTest.Listener second = new DownloaderTest.Listener();
            cache.cacheFile(url, first);
            assertTrue(server.halfSent.await(60, TimeUnit.SECONDS));
            // While only half the body has arrived, the URL has no cache entry yet.
            assertNull(cache.getCache(url));
            // Asking again for the same URL while its download is running.
            cache.cacheFile(url, second);
            server.gate.countDown();
            await(() -> second.finished != null);
            assertNull(first.finished);
            // One server hit, and no callback to the first listener, show that the repeat attached
            // the second listener to the running download instead of starting another.
            assertEquals(1, server.hits("/v.mp4"));
            assertArrayEquals(video, Files.readAllBytes(cache.getCache(url).toPath()));
            // The size equals the video's 64000 bytes.
            assertEquals(video.length, cache.size());

            cache.clearCache();
            assertNull(cache.getCache(url));
        }
    }
}
