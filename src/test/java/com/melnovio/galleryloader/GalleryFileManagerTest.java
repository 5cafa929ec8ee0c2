package com.melnovio.galleryloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GalleryFileManagerTest {
    @After
    public void restoreName() {
        GalleryFileManager.init("airpix");
    }

    @Test
    public void pathsFollowTheAppNameAndTheCacheIsMeasuredAndCleared() throws Exception {
        String root = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
        assertEquals(root + "airpix/caches/", GalleryFileManager.getCacheFilePath());
        GalleryFileManager.init("pixdemo");
        String cache = GalleryFileManager.getCacheFilePath();
        assertEquals(root + "pixdemo/caches/", cache);
        assertTrue(GalleryFileManager.getSaveImagePath().endsWith("/DCIM/pixdemo/"));
        assertEquals(GalleryFileManager.getSaveImagePath(), GalleryFileManager.getSaveVideoPath());

        assertEquals(0, GalleryFileManager.size());
        new File(cache, "sub").mkdirs();
        Files.write(new File(cache, "a").toPath(), new byte[100]);
        Files.write(new File(cache, "sub/b").toPath(), new byte[250]);
        assertEquals(350, GalleryFileManager.size());

        GalleryFileManager.clearCache();
        assertEquals(0, GalleryFileManager.size());
        assertFalse(new File(cache, "a").exists());
    }
}
