package com.melnovio.utils;

import static com.melnovio.Loopback.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FlightRecordTest {
    private static File recordDir() {
        FlightRecord.init("airpix");
        return new File(Environment.getExternalStorageDirectory(), "airpix/flightRecord");
    }

    @Test
    public void recordsAreZippedAndTheFlightFolderRemovedWhenRecordingFinishes() throws Exception {
        File dir = recordDir();
        FlightRecord record = new FlightRecord(RuntimeEnvironment.getApplication());
        record.startRecording();
        record.record(FlightRecord.GPS_FILE, "22.54N 114.05E");
        assertTrue(record.record(FlightRecord.GPS_FILE, "22.55N 114.06E"));
        record.finishRecording();
        assertFalse(record.record(FlightRecord.GPS_FILE, "after the end"));

        await(() -> dir.list().length == 1 && dir.listFiles()[0].isFile());
        File zip = dir.listFiles()[0];
        assertTrue(zip.getName().startsWith("FlightRecord_"));
        try (ZipFile z = new ZipFile(zip)) {
            String gps = new String(z.getInputStream(z.getEntry("gps")).readAllBytes(), "UTF-8");
            assertTrue(gps.contains("22.54N") && gps.contains("22.55N") && !gps.contains("after"));
            String manifest = new String(z.getInputStream(z.getEntry("manifest")).readAllBytes(), "UTF-8");
            assertTrue(manifest.contains("Start") && manifest.contains("Duration") && manifest.contains("End"));
        }

        // A second recording on the same instance writes new files and packages them again
        zip.delete();
        record.startRecording();
        record.record(FlightRecord.GPS_FILE, "second flight");
        record.finishRecording();
        await(() -> dir.list().length == 1 && dir.listFiles()[0].isFile());
        try (ZipFile z = new ZipFile(dir.listFiles()[0])) {
            assertTrue(new String(z.getInputStream(z.getEntry("gps")).readAllBytes(), "UTF-8").contains("second flight"));
        }
    }

    @Test
    public void clearOldLogDeletesOnlyRecordsOlderThanSevenDays() throws Exception {
        File dir = recordDir();
        dir.mkdirs();
        SimpleDateFormat stamp = new SimpleDateFormat("yyyy-MM-dd_HH_mm_ss");
        long day = TimeUnit.DAYS.toMillis(1);
        File old = touch(new File(dir, "FlightRecord_" + stamp.format(new Date(System.currentTimeMillis() - 8 * day)) + ".zip"));
        File recent = touch(new File(dir, "FlightRecord_" + stamp.format(new Date(System.currentTimeMillis() - 6 * day))));
        File other = touch(new File(dir, "notes.txt"));
        File folder = new File(dir, stamp.format(new Date(System.currentTimeMillis() - 9 * day)));
        folder.mkdirs();

        FlightRecord.clearOldLog();

        assertFalse(old.exists());
        assertTrue(recent.exists() && other.exists() && folder.exists());
        assertEquals(3, dir.list().length);
    }

    private static File touch(File f) throws IOException {
        f.createNewFile();
        return f;
    }
}
