package com.melnovio.galleryloader.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melnovio.Loopback;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.mockftpserver.fake.FakeFtpServer;
import org.mockftpserver.fake.UserAccount;
import org.mockftpserver.fake.filesystem.DirectoryEntry;
import org.mockftpserver.fake.filesystem.FileEntry;
import org.mockftpserver.fake.filesystem.UnixFakeFileSystem;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ImageDownloaderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static byte[] body(int size) {
        byte[] b = new byte[size];
        new Random(size).nextBytes(b);
        return b;
    }

    private static void assertProgressEndsAt100(List<Integer> progress) {
        assertFalse(progress.isEmpty());
        for (int p : progress) assertEquals(0, p % 5);
        assertEquals(100, (int) progress.get(progress.size() - 1));
    }

    @Test
    public void httpDownloadWritesTheFileWithProgress() throws Exception {
        byte[] image = body(100_000);
        try (Loopback server = new Loopback().serve("/sd/photo/1.JPG", "image/jpeg", image, false)) {
            ImageDownloader downloader = ImageDownloader.getImageDownloader(server.url("/sd/photo/1.JPG"));
            assertTrue(downloader instanceof HttpImageDownloader);
            File file = tmp.newFile();
            List<Integer> progress = new ArrayList<>();
            downloader.downloadImage(file, progress::add);
            assertArrayEquals(image, Files.readAllBytes(file.toPath()));
            assertProgressEndsAt100(progress);
        }
    }

    @Test
    public void httpDownloadTimesOutWhenUnansweredThenTakesAnImageOfUnknownLength() throws Exception {
        byte[] image = body(1000);
        AtomicInteger hits = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/3.JPG", ex -> {
            if (hits.incrementAndGet() == 1) return; // the first request is never answered
            ex.getResponseHeaders().add("Content-Type", "image/jpeg");
            ex.sendResponseHeaders(200, 0); // chunked: no length
            ex.getResponseBody().write(image);
            ex.close();
        });
        server.start();
        try {
            File file = tmp.newFile();
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/3.JPG";
            List<Integer> progress = new ArrayList<>();
            Thread download = new Thread(() -> new HttpImageDownloader(url).downloadImage(file, progress::add));
            download.setDaemon(true);
            download.start();
            download.join(90_000); // the read timeout is 30 s
            assertArrayEquals(image, Files.readAllBytes(file.toPath()));
            for (int p : progress) assertTrue(p >= 0 && p <= 100);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void ftpDownloadLogsInWithTheUrlsUserPasswordHostAndPort() throws Exception {
        byte[] image = body(50_000);
        FakeFtpServer ftp = new FakeFtpServer();
        ftp.setServerControlPort(0);
        ftp.setSystemName("UNIX");
        ftp.addUserAccount(new UserAccount("pix", "secret", "/"));
        UnixFakeFileSystem fs = new UnixFakeFileSystem();
        fs.add(new DirectoryEntry("/SD"));
        FileEntry entry = new FileEntry("/SD/0.jpg");
        entry.setContents(image);
        fs.add(entry);
        ftp.setFileSystem(fs);
        ftp.start();
        try {
            for (int i = 0; i < 6000 && !ftp.isStarted(); i++) Thread.sleep(10);
            String base = "ftp://pix:secret@127.0.0.1:" + ftp.getServerControlPort() + "/SD/";
            ImageDownloader downloader = ImageDownloader.getImageDownloader(base + "0.jpg");
            assertTrue(downloader instanceof FtpImageDownloader);
            File file = new File(tmp.getRoot(), "0.jpg");
            Files.write(file.toPath(), body(10)); // left over from an interrupted download
            List<Integer> progress = new ArrayList<>();
            downloader.downloadImage(file, progress::add);
            assertArrayEquals(image, Files.readAllBytes(file.toPath()));
            assertProgressEndsAt100(progress);

            // A name the folder does not list downloads nothing.
            File missing = new File(tmp.getRoot(), "9.jpg");
            ImageDownloader.getImageDownloader(base + "9.jpg").downloadImage(missing, progress::add);
            assertFalse(missing.exists());

            // A url without user info logs in again with the credentials already given.
            FtpImageDownloader.release(true);
            File again = new File(tmp.getRoot(), "again.jpg");
            ImageDownloader.getImageDownloader("ftp://127.0.0.1:" + ftp.getServerControlPort() + "/SD/0.jpg")
                    .downloadImage(again, null);
            assertArrayEquals(image, Files.readAllBytes(again.toPath()));
        } finally {
            FtpImageDownloader.release(true);
            ftp.stop();
        }
    }
}
