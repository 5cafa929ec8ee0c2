package com.melnovio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.melnovio.galleryloader.LocalThumbnailLoader;
import com.melnovio.utils.net.Downloader;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * README example of the com.melnovio library, run under Robolectric (the library needs Android):
 * mvn -B -q test -Dtest=LibraryExample -Dsurefire.failIfNoSpecifiedTests=false
 * It makes a photo and an HTTP server on 127.0.0.1, shows the photo's thumbnail through
 * GalleryThumbnailLoader and downloads a file through Downloader. Not picked up by a plain test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LibraryExample {

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // A 1600x1200 photo on local storage.
        File photo = new File(activity.getFilesDir(), "DSC0001.JPG");
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(1600, 1200, Bitmap.Config.RGB_565).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        // Its thumbnail in an ImageView (tagged with its list position, as an adapter does).
        ImageView view = new ImageView(activity);
        view.setTag(0);
        activity.setContentView(view);
        new LocalThumbnailLoader(activity).DisplayImage(photo.getPath(), view, false);
        waitFor(() -> view.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() != 96); // 96: placeholder
        Bitmap thumb = ((BitmapDrawable) view.getDrawable()).getBitmap();
        System.out.println("thumbnail of " + photo.getName() + ": " + thumb.getWidth() + "x" + thumb.getHeight());

        // A file on a local HTTP server, fetched by Downloader.
        byte[] text = "Hello from the AirPix library\n".getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/hello.txt", ex -> {
            ex.sendResponseHeaders(200, text.length);
            ex.getResponseBody().write(text);
            ex.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/hello.txt";
        File target = new File(activity.getFilesDir(), "hello.txt");
        Downloader.DownloadResult[] result = new Downloader.DownloadResult[1];
        new Downloader(new Downloader.DefaultDownloadListener() {
            @Override
            public void onFinished(Downloader.DownloadResult r) {
                result[0] = r;
            }
        }).download(Collections.singletonList(url), Collections.singletonList(target), null);
        waitFor(() -> result[0] != null);
        server.stop(0);
        byte[] got = Files.readAllBytes(target.toPath());
        System.out.println("downloaded " + url + ": " + result[0] + ", " + got.length + " bytes: "
                + new String(got, StandardCharsets.UTF_8).trim());
    }

    /** Runs the main looper (where results are delivered) until done, for at most 60 s. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 6000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }
}
