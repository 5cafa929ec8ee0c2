package com.melnovio.galleryloader;

import static com.melnovio.Loopback.await;
import static com.melnovio.Loopback.jpeg;
import static com.melnovio.Loopback.openFds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melnovio.Loopback;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GalleryThumbnailLoaderTest {
    private Activity activity;
    private LinearLayout screen;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        screen = new LinearLayout(activity);
        activity.setContentView(screen);
    }

    /** An attached view, tagged with its position as an adapter does. */
    private ImageView view() {
        ImageView v = new ImageView(activity);
        v.setTag(0);
        screen.addView(v);
        return v;
    }

    private static String size(ImageView v) {
        BitmapDrawable d = (BitmapDrawable) v.getDrawable();
        return d.getBitmap().getWidth() + "x" + d.getBitmap().getHeight();
    }

    private static void awaitThumb(ImageView v) {
        await(() -> v.getDrawable() instanceof BitmapDrawable && !"96x72".equals(size(v)));
    }

    @Test
    public void localThumbnailThenMemoryThenFileCacheThenClear() throws Exception {
        Context context = activity;
        File photo = new File(context.getFilesDir(), "local.jpg");
        Files.write(photo.toPath(), jpeg(400, 300));
        String url = photo.getPath();
        LocalThumbnailLoader loader = new LocalThumbnailLoader(context);

        ImageView first = view();
        loader.DisplayImage(url, first, false);
        assertEquals("96x72", size(first)); // the loading placeholder until the thumbnail comes
        awaitThumb(first);
        assertEquals("200x150", size(first)); // sampled by 2: both sides stay >= 100
        assertEquals(0, openFds(photo)); // the photo and the thumbnail written are closed
        assertEquals(0, openFds(loader.getFileCache(url)));

        ImageView fromMemory = view();
        loader.DisplayImage(url, fromMemory, true);
        assertEquals("200x150", size(fromMemory));

        loader.clearMemoryCache();
        photo.delete();
        ImageView fromFile = view();
        loader.DisplayImage(url, fromFile, false);
        awaitThumb(fromFile);
        assertEquals("200x150", size(fromFile));

        loader.clearCache();
        assertNull(loader.getFileCache(url));
        ImageView cleared = view();
        loader.DisplayImage(url, cleared, true);
        assertEquals("96x72", size(cleared));
    }

    @Test
    public void remoteThumbnailIsDownloadedOnceThenReadFromTheFileCache() throws Exception {
        try (Loopback server = new Loopback().serve("/thumb.jpg", "image/jpeg", jpeg(400, 300), false)) {
            String url = server.url("/thumb.jpg");
            ImageView v = view();
            new RemoteThumbnailLoader(activity).DisplayImage(url, v, false);
            awaitThumb(v);
            assertEquals("200x150", size(v));

            RemoteThumbnailLoader second = new RemoteThumbnailLoader(activity);
            second.clearMemoryCache();
            ImageView again = view();
            second.DisplayImage(url, again, false);
            awaitThumb(again);
            assertEquals("200x150", size(again));
            assertEquals(1, server.hits("/thumb.jpg"));

            // After a clear the cache folder is still written to.
            second.clearCache();
            ImageView afterClear = view();
            second.DisplayImage(url, afterClear, false);
            awaitThumb(afterClear);
            assertEquals(2, server.hits("/thumb.jpg"));
        }
    }
}
