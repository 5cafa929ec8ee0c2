package com.melnovio.galleryloader.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melnovio.Loopback;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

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
            List<Integer> progress = new ArrayList<>();
            downloader.downloadImage(file, progress::add);
            assertArrayEquals(image, Files.readAllBytes(file.toPath()));
            assertProgressEndsAt100(progress);

            // A name the folder does not list downloads nothing.
            File missing = new File(tmp.getRoot(), "9.jpg");
            ImageDownloader.getImageDownloader(base + "9.jpg").downloadImage(missing, progress::add);
            assertFalse(missing.exists());
        } finally {
            FtpImageDownloader.release(true);
            ftp.stop();
        }
    }
}
