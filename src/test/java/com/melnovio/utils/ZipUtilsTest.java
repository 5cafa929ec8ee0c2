/*
 * Writes three files into a temporary folder, zips them together with a path that does not exist,
 * and reads the archive back with ZipFile to check the entry names, their order and the bytes of
 * one entry.
 */
package com.melnovio.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ZipUtilsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void zipsExistingFilesByNameAndSkipsMissingAndRepeatedNames() throws Exception {
        byte[] gps = new byte[2500];
        // The casts cycle through all 256 byte values, so any lost, shifted or reordered byte
        // changes the array.
        for (int i = 0; i < gps.length; i++) gps[i] = (byte) i;
        File a = tmp.newFile("gps");
        Files.write(a.toPath(), gps);
        File b = tmp.newFile("events");
        Files.write(b.toPath(), "takeoff".getBytes("UTF-8"));
        // This file is also named gps but sits in another folder, so it repeats an entry name.
        File sameName = new File(tmp.newFolder("other"), "gps");
        Files.write(sameName.toPath(), new byte[]{1});
        File zip = new File(tmp.getRoot(), "record.zip");

        // The inputs come in the order a, missing, b, sameName, and the expected entries gps then
        // events show that the missing path and the repeated name are skipped without an
        // exception.
        ZipUtils.zipFiles(new String[]{a.getPath(), tmp.getRoot() + "/missing", b.getPath(), sameName.getPath()}, zip.getPath());

        try (ZipFile z = new ZipFile(zip)) {
            List<String> names = new ArrayList<>();
            for (ZipEntry e : java.util.Collections.list(z.entries())) names.add(e.getName());
            assertEquals(List.of("gps", "events"), names);
            // The gps entry holds a's 2500 bytes rather than sameName's single byte, so the first
            // file with a name wins.
            assertArrayEquals(gps, z.getInputStream(z.getEntry("gps")).readAllBytes());
        }
    }
}
