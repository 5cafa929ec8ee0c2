/*
 * Drives FileUtils.getDownRequest against a local TestDrone server through three downloads: one
 * the drone serves whole, one for a path it does not serve, and one whose reply is held halfway
 * and then cancelled. A Recorder listener stores every progress report and failure and releases a
 * one-shot latch on the final callback. Each case waits on that latch before it checks the reports
 * and the file on disk.
 */
package com.norveto.airpix.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norveto.airpix.TestDrone;
import com.norveto.airpix.ui.gallery.HttpDownListener;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Response;

import org.junit.Test;

/** FileUtils.getDownRequest's contract: progress, one completion with the file whole, or a failure and no file. */
public class FileUtilsTest {

    /** Records what the listener heard: {total, current, file length then} per onResponse. */
    static class Recorder extends HttpDownListener {
        final List<long[]> progress = new CopyOnWriteArrayList<>();
        final List<IOException> failures = new CopyOnWriteArrayList<>();
        final CountDownLatch end = new CountDownLatch(1);
        final File save;

        Recorder(File save) {
            this.save = save;
        }

        @Override
        public void onResponse(Call call, Response response, long total, long current) {
            // The file length is sampled at every report so the test can show the file had reached
            // full size by the final progress call, not only after the download returned.
            progress.add(new long[]{total, current, save.length()});
            // Only the report where current reaches total ends a successful run; earlier progress
            // reports leave the latch held.
            if (current == total) end.countDown();
        }

        @Override
        public void onFailure(Call call, IOException e) {
            failures.add(e);
            end.countDown();
        }
    }

    @Test
    public void downloadReportsProgressThenOneCompletionWithTheFileWholeOrFailsOrIsCancelledLeavingNoFile() throws Exception {
        File root = Files.createTempDirectory("download").toFile();
        byte[] body = new byte[100_000];
        // A fixed seed gives the same 100,000 bytes on every run, so a content mismatch can be
        // reproduced.
        new Random(5).nextBytes(body);
        try (TestDrone drone = new TestDrone()) {
            drone.reply("/sd/photo/A.JPG", body);
            Recorder ok = new Recorder(new File(root, "pix/photo/A.JPG"));
            new FileUtils().getDownRequest(BaseConfig.BASE + "sd/photo/A.JPG", ok.save, ok);
            assertTrue(ok.end.await(10, TimeUnit.SECONDS));
            assertTrue(ok.failures.isEmpty());
            long last = 0;
            for (int i = 0; i < ok.progress.size(); i++) {
                long[] p = ok.progress.get(i);
                assertEquals(body.length, p[0]);
                assertTrue(p[1] > last);
                // Comparing two booleans asserts that current equals total on the last report and
                // on no earlier one, so completion is reported exactly once.
                assertEquals(i == ok.progress.size() - 1, p[1] == p[0]);
                last = p[1];
            }
            assertTrue(ok.progress.size() > 1);
            assertEquals(body.length, ok.progress.get(ok.progress.size() - 1)[2]);
            assertArrayEquals(body, Files.readAllBytes(ok.save.toPath()));

            Recorder missing = new Recorder(new File(root, "pix/photo/B.JPG"));
            new FileUtils().getDownRequest(BaseConfig.BASE + "sd/photo/B.JPG", missing.save, missing);
            assertTrue(missing.end.await(10, TimeUnit.SECONDS));
            assertEquals(1, missing.failures.size());
            assertTrue(missing.progress.isEmpty());
            // An unserved path must give exactly one failure, no progress, and no file left
            // behind.
            assertFalse(missing.save.exists());

            CountDownLatch gate = new CountDownLatch(1);
            drone.reply("/sd/photo/C.JPG", body).holdHalfway("/sd/photo/C.JPG", gate);
            Recorder cancelled = new Recorder(new File(root, "pix/photo/C.JPG"));
            FileUtils download = new FileUtils();
            download.getDownRequest(BaseConfig.BASE + "sd/photo/C.JPG", cancelled.save, cancelled);
            // Polls up to 200 times at 50 ms (about 10 s) for the first progress report, so the
            // cancel lands while the transfer is mid-flight and the partial file exists.
            for (int i = 0; i < 200 && cancelled.progress.isEmpty(); i++) Thread.sleep(50);
            assertTrue(cancelled.save.exists());
            download.cancleDownload();
            assertTrue(cancelled.end.await(10, TimeUnit.SECONDS));
            // The gate opens only after the cancelled callback, so the held server thread can
            // finish and the drone can close.
            gate.countDown();
            assertEquals(1, cancelled.failures.size());
            assertFalse(cancelled.save.exists());
        }
    }
}
