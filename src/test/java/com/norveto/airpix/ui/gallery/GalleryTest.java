/*
 * Runs MainActivity's gallery page and the PhotoActivity viewer under Robolectric with native
 * graphics, so that real bitmaps can be JPEG-encoded and their pixels read. TestDrone plays the
 * camera: it answers the CGI list, count, status and delete requests, serves file and thumbnail
 * bytes over HTTP, and sends the 0x30 frame that marks the link up. Helpers build listing answers,
 * write phone files under pix/<dir> in external storage, collect views by id, and click with a
 * short main-looper idle so that posted work runs before the asserts. The gate latch works with
 * holdHalfway to keep a response half sent, and tearDown releases it before destroying the viewer,
 * then the main activity, Glide, the service and the drone.
 */
package com.norveto.airpix.ui.gallery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.norveto.airpix.MainActivity;
import com.norveto.airpix.R;
import com.norveto.airpix.TestDrone;
import com.norveto.airpix.UDBService;
import com.norveto.airpix.utils.PixAlerDialog;

import ly.img.android.pesdk.ui.activity.EditorActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The gallery page as MainActivity shows it and the viewer (PhotoActivity) as the gallery starts it,
 * against a camera on loopback (TestDrone).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {
    /**
     * Names start with a date and time, so that list order and date grouping can be checked. The
     * first ten characters, such as "2024_05_02", are the group header.
     */
    static final String P1 = "2024_05_02_094100_00.JPG", P2 = "2024_05_01_160200_00.JPG", P3 = "2024_05_01_101500_00.JPG";
    static final String V1 = "2024_05_02_123000_00.MP4", V2 = "2024_05_01_113000_00.MP4";

    TestDrone drone;
    ServiceController<UDBService> service;
    ActivityController<MainActivity> main;
    ActivityController<PhotoActivity> viewerController;
    PhotoActivity viewer;
    GalleryFragment gallery;
    /**
     * One count. holdHalfway stalls a response until this is counted down.
     */
    final CountDownLatch gate = new CountDownLatch(1);

    @Before
    public void setUp() throws Exception {
        // FileProvider caches its roots per authority for the process; each test has its own storage.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        TestDrone.rearmBoundClicks();
        drone = new TestDrone();
        // The answer ends in CRLF, as the other camera answers built here do.
        drone.reply("getsdstatus", "var sdstatus=\"1\";\r\n");
        // By default the camera's photo folder holds the three photos.
        cameraHas("photo", P1, P2, P3);
    }

    @After
    public void tearDown() throws Exception {
        // Releases any held response first, so that no request thread is still blocked while the
        // activities and the service shut down.
        gate.countDown();
        if (viewerController != null) viewerController.pause().stop().destroy();
        if (main != null) main.pause().stop().destroy();
        // Releases the Glide singleton, so that the next test builds a new one.
        Glide.tearDown();
        if (service != null) TestDrone.stopService(service);
        if (drone != null) drone.close();
    }

    /** The camera's answers to getdirfilecount and getdirfilelist for one folder. */
    void cameraHas(String dir, String... names) {
        // For example, cameraHas("video", V1, V2) gives the count answer "2" and the list answer
        // "sd/video/V1;sd/video/V2;" followed by CRLF. With no names, the count is 0 and the list
        // is just CRLF.
        StringBuilder list = new StringBuilder();
        for (String name : names) list.append("sd/").append(dir).append('/').append(name).append(';');
        drone.reply("getdirfilecount", "var count=\"" + names.length + "\";\r\n");
        drone.reply("getdirfilelist", list + "\r\n");
    }

    /** MainActivity with the gallery page open (main_gallery), once the page has the service. */
    void openGallery() throws Exception {
        service = TestDrone.startService();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get().findViewById(R.id.main_gallery));
        gallery = (GalleryFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.main_container);
        // Once the page has the service, onResume's thread reloads the list (and may check the
        // first tab): wait for that second list to be in, so it cannot land on a later tab.
        okhttp3.Dispatcher calls = ViewModelProviders.of(gallery).get(GalleryViewModel.class).okHttpClient.dispatcher();
        // A running-call count of 0 means that no list response is still in flight.
        TestDrone.await(() -> drone.requests.stream().filter(r -> r.contains("getdirfilelist")).count() >= 2
                && calls.runningCallsCount() == 0);
    }

    void connect() throws Exception {
        // A 0x30 frame with no payload marks the link up. The wait is on the service's
        // mPixairConnect flag.
        drone.send(0x30);
        TestDrone.await(() -> service.get().mPixairConnect);
    }

    static void click(View view) {
        view.performClick();
        // Advances the main looper by 100 ms, so that posted work and short delays triggered by
        // the click have run when this returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    void clickId(int id) {
        click(gallery.getView().findViewById(id));
    }

    /** Confirms the PixAlerDialog on show. */
    static void confirm() {
        // Assumes the latest dialog is a PixAlerDialog; the cast fails otherwise.
        PixAlerDialog dialog = (PixAlerDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.pix_aler_confirm));
    }

    /**
     * Pre-order walk, root first and then each child in order, so the list follows the order of
     * the view tree.
     */
    static List<View> all(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.getId() == id) found.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(all(((ViewGroup) root).getChildAt(i), id));
        }
        return found;
    }

    List<String> texts(int id) {
        List<String> texts = new ArrayList<>();
        for (View v : all(gallery.getView(), id)) texts.add(((TextView) v).getText().toString());
        return texts;
    }

    View item(int index, int id) {
        return all(gallery.getView(), id).get(index);
    }

    String message() {
        // Returns an empty string while the message view is not visible, so that a hidden old text
        // never matches.
        return gallery.gallerry_messeg.getVisibility() == View.VISIBLE ? gallery.gallerry_messeg.getText().toString() : "";
    }

    static File local(String dir, String name) {
        // local(dir, "") gives the folder itself.
        return new File(Environment.getExternalStorageDirectory(), "pix/" + dir + "/" + name);
    }

    static File write(File file, byte[] bytes) throws Exception {
        // Creates any missing folders and overwrites an existing file.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
        return file;
    }

    /**
     * A 160×120 JPEG filled with one color at quality 90. The bytes are real because of native
     * graphics mode.
     */
    static byte[] jpeg(int color) {
        Bitmap bitmap = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /**
     * The same size and seed always give the same bytes, so a download can be compared byte by
     * byte.
     */
    static byte[] bytes(int size, int seed) {
        byte[] b = new byte[size];
        new Random(seed).nextBytes(b);
        return b;
    }

    /** A square bitmap, clear in the corner and opaque in the middle: the circle crop. */
    static boolean circle(ImageView view) {
        Drawable d = view.getDrawable();
        if (!(d instanceof BitmapDrawable)) return false;
        Bitmap b = ((BitmapDrawable) d).getBitmap();
        return b.getWidth() == b.getHeight() && Color.alpha(b.getPixel(0, 0)) == 0
                && Color.alpha(b.getPixel(b.getWidth() / 2, b.getHeight() / 2)) == 255;
    }

    @Test
    public void cameraListsComeByCountThenListInDateGroupsWithRoundThumbnails() throws Exception {
        // Photo thumbnails live under /sd/photo/thumb with "_thm.JPG" in place of ".JPG". The
        // video thumbnails checked below drop the underscore and the ".MP4" instead.
        for (String p : new String[]{P1, P2, P3}) drone.reply("/sd/photo/thumb/" + p.replace(".JPG", "_thm.JPG"), jpeg(Color.BLUE));
        openGallery();
        TestDrone.await(() -> texts(R.id.item_gallery_tv).equals(Arrays.asList(P1, P2, P3)));
        // P2 and P3 share a date, so three photos form two groups.
        assertEquals(Arrays.asList("2024_05_02", "2024_05_01"), texts(R.id.item_gallery_date));
        // The count request must come before the list request, and the list asks for the range 0
        // to the count, 3.
        int count = drone.requests.indexOf("/cgi-bin/hisnet/getdirfilecount.cgi?&-dir=photo");
        assertTrue(count >= 0);
        assertTrue(drone.requests.indexOf("/cgi-bin/hisnet/getdirfilelist.cgi?&-dir=photo&-start=0&-end=3") > count);
        // Waits until every thumbnail is circle-cropped.
        TestDrone.await(() -> all(gallery.getView(), R.id.item_gallery_iv).stream().allMatch(v -> circle((ImageView) v)));
        // The play overlay stays hidden for photos and is shown for videos.
        assertEquals(View.GONE, item(0, R.id.gallery_item_play).getVisibility());

        cameraHas("video", V1, V2);
        connect();
        clickId(R.id.gallery_camera_video);
        TestDrone.await(() -> texts(R.id.item_gallery_tv).equals(Arrays.asList(V1, V2)));
        assertTrue(drone.got("/cgi-bin/hisnet/getdirfilelist.cgi?&-dir=video&-start=0&-end=2"));
        assertEquals(View.VISIBLE, item(0, R.id.gallery_item_play).getVisibility());
        TestDrone.await(() -> drone.got("/sd/video/thumb/2024_05_02_123000_00thm.JPG") && drone.got("/sd/video/thumb/2024_05_01_113000_00thm.JPG"));
    }

    @Test
    public void localListsAndTheEmptyNotConnectedAndNoSdMessages() throws Exception {
        cameraHas("photo");
        openGallery();
        // An empty camera photo list shows the no-picture message instead of items.
        TestDrone.await(() -> message().equals(gallery.getString(R.string.no_pitrue)));
        clickId(R.id.gallery_local_picture);
        TestDrone.await(() -> message().equals(gallery.getString(R.string.no_local_piture)));
        clickId(R.id.gallery_local_video);
        TestDrone.await(() -> message().equals(gallery.getString(R.string.no_local_video)));

        write(local("photo", P3), jpeg(Color.RED));
        write(local("photo", P2), jpeg(Color.GREEN));
        // Local videos are kept in the "norm" folder.
        write(local("norm", V1), bytes(100, 1));
        clickId(R.id.gallery_local_picture);
        // Local photos are shown newest first, whatever order they were written in.
        TestDrone.await(() -> texts(R.id.item_gallery_tv).equals(Arrays.asList(P2, P3)));
        assertEquals("", message());
        clickId(R.id.gallery_local_video);
        TestDrone.await(() -> texts(R.id.item_gallery_tv).equals(Arrays.asList(V1)));
        // A name shorter than the ten-character date prefix heads its own group.
        write(local("photo", "A.JPG"), jpeg(Color.BLUE));
        clickId(R.id.gallery_local_picture);
        TestDrone.await(() -> texts(R.id.item_gallery_tv).equals(Arrays.asList("A.JPG", P2, P3)));
        assertEquals(Arrays.asList("A.JPG", "2024_05_01"), texts(R.id.item_gallery_date));

        // The start probe counted as connected; 2 s without a frame from the drone drops it.
        TestDrone.await(() -> !service.get().mPixairConnect);
        // While the link is down, the camera tab shows the not-connected message at once, without
        // waiting.
        clickId(R.id.gallery_camera_video);
        assertEquals(gallery.getString(R.string.un_connect), message());

        // An sdstatus of "0" leads to the no-SD-card message on the camera tab.
        drone.reply("getsdstatus", "var sdstatus=\"0\";\r\n");
        connect();
        clickId(R.id.gallery_camera_picture);
        TestDrone.await(() -> message().equals(gallery.getString(R.string.hint_sdcard_not_detected)));
    }

    @Test
    public void resumingOnAnEmptyTabFallsBackToCameraPictures() throws Exception {
        openGallery();
        clickId(R.id.gallery_local_picture);
        TestDrone.await(() -> message().equals(gallery.getString(R.string.no_local_piture)));
        // The tab's listener changes views, which only the main thread may do.
        List<Thread> checkedOn = new CopyOnWriteArrayList<>();
        ((CompoundButton) gallery.mGalleryCameraPicture).setOnCheckedChangeListener((button, checked) -> checkedOn.add(Thread.currentThread()));
        // Pausing and resuming reruns onResume. With the local tab empty, the page checks the
        // camera picture tab again, and the listener records the thread that did it.
        main.pause().resume();
        TestDrone.await(() -> texts(R.id.item_gallery_tv).equals(Arrays.asList(P1, P2, P3)) && !checkedOn.isEmpty());
        // Exactly one check, and it ran on the main thread.
        assertEquals(Arrays.asList(Looper.getMainLooper().getThread()), checkedOn);
        assertEquals(R.id.gallery_camera_picture, gallery.mGalleryRadio.getCheckedRadioButtonId());
    }

    @Test
    public void aCameraListComingAfterATabSwitchDoesNotReplaceIt() throws Exception {
        openGallery();
        write(local("photo", P2), jpeg(Color.RED));
        cameraHas("video", V1, V2);
        // Keeps the video list response half sent, so that the switch to local pictures happens
        // while it is still in flight.
        drone.holdHalfway("/cgi-bin/hisnet/getdirfilelist.cgi", gate);
        connect();
        clickId(R.id.gallery_camera_video);
        TestDrone.await(() -> drone.got("-dir=video&-start"));
        clickId(R.id.gallery_local_picture);
        TestDrone.await(() -> texts(R.id.item_gallery_tv).equals(Arrays.asList(P2)));
        // After the held response is released, the test waits for the call to end and idles the
        // looper so that any late result would already have been applied. The list must still be
        // the local one.
        gate.countDown();
        okhttp3.Dispatcher calls = ViewModelProviders.of(gallery).get(GalleryViewModel.class).okHttpClient.dispatcher();
        TestDrone.await(() -> calls.runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(Arrays.asList(P2), texts(R.id.item_gallery_tv));
    }

    @Test
    public void selectOneAndAll() throws Exception {
        openGallery();
        TestDrone.await(() -> texts(R.id.item_gallery_tv).size() == 3);
        // Selection markers are hidden until select mode starts. Select mode then shows the
        // control bar and changes the select button's text to cancel.
        assertEquals(View.GONE, item(0, R.id.gallery_item_select).getVisibility());
        clickId(R.id.gallery_camera_select);
        assertEquals(View.VISIBLE, gallery.mGalleryViewControl.getVisibility());
        assertEquals(gallery.getString(R.string.cancel), gallery.mGalleryCameraSelect.getText().toString());
        assertEquals(View.VISIBLE, item(1, R.id.gallery_item_select).getVisibility());

        // In select mode, tapping a thumbnail toggles its selection just as its marker does.
        click(item(1, R.id.item_gallery_iv));
        assertEquals(Arrays.asList(false, true, false), selected());
        click(item(1, R.id.gallery_item_select));
        assertEquals(Arrays.asList(false, false, false), selected());
        click(item(2, R.id.gallery_item_select));
        assertEquals(Arrays.asList(false, false, true), selected());
        // The select-all control toggles: the first tap selects every item and the second clears
        // them.
        clickId(R.id.gallery_select_all);
        assertEquals(Arrays.asList(true, true, true), selected());
        clickId(R.id.gallery_select_all);
        assertEquals(Arrays.asList(false, false, false), selected());

        // Leaving select mode hides the bar and the markers.
        clickId(R.id.gallery_camera_select);
        assertEquals(View.GONE, gallery.mGalleryViewControl.getVisibility());
        assertEquals(View.GONE, item(1, R.id.gallery_item_select).getVisibility());
    }

    List<Boolean> selected() {
        // Reads the selection from the fragment's model list, not from the views.
        List<Boolean> states = new ArrayList<>();
        for (PitureBean bean : gallery.mPitureBeans) states.add(bean.isSeleted());
        return states;
    }

    @Test
    public void deleteSelectedOnTheCameraAndOnThePhone() throws Exception {
        openGallery();
        TestDrone.await(() -> texts(R.id.item_gallery_tv).size() == 3);
        clickId(R.id.gallery_camera_select);
        click(item(1, R.id.item_gallery_iv));
        clickId(R.id.gallery_delete);
        confirm();
        // Confirming sends deletefile.cgi with the camera path sd/photo/<name> and takes P2 out of
        // the list.
        TestDrone.await(() -> drone.got("/cgi-bin/hisnet/deletefile.cgi?&-name=sd/photo/" + P2));
        assertEquals(Arrays.asList(P1, P3), texts(R.id.item_gallery_tv));

        File p2 = write(local("photo", P2), jpeg(Color.RED));
        File p3 = write(local("photo", P3), jpeg(Color.GREEN));
        clickId(R.id.gallery_local_picture);
        TestDrone.await(() -> texts(R.id.item_gallery_tv).equals(Arrays.asList(P2, P3)));
        // Tapping here selects P3 instead of opening the viewer, so the test relies on select mode
        // staying on across the tab switch.
        click(item(1, R.id.item_gallery_iv));
        clickId(R.id.gallery_delete);
        confirm();
        // Only the selected file is removed from the disk.
        assertFalse(p3.exists());
        assertTrue(p2.exists());
        assertEquals(Arrays.asList(P2), texts(R.id.item_gallery_tv));
    }

    @Test
    public void downloadSelectedSkipsFilesOnThePhoneShowsProgressAndCompletes() throws Exception {
        // P1 is 64 KiB and is held at half, which gives the 50% below. P3 is 40 KiB.
        byte[] b1 = bytes(64 * 1024, 1), b3 = bytes(40 * 1024, 3);
        drone.reply("/sd/photo/" + P1, b1).reply("/sd/photo/" + P3, b3).holdHalfway("/sd/photo/" + P1, gate);
        // P2 already exists on the phone with one byte. It is skipped, so two of the three
        // selected files download.
        File p2 = write(local("photo", P2), new byte[]{1});
        openGallery();
        TestDrone.await(() -> texts(R.id.item_gallery_tv).size() == 3);
        clickId(R.id.gallery_camera_select);
        clickId(R.id.gallery_select_all);
        clickId(R.id.gallery_downlaod);
        confirm();
        // The progress text for the first of two files at 50%, while P1 is held.
        TestDrone.await(() -> "正在下载 (1/2)50%".equals(gallery.mGalleryDownlaodstate.getText().toString()));
        assertEquals(View.VISIBLE, gallery.mGalleryDownlaodstate.getVisibility());
        gate.countDown();
        TestDrone.await(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, gallery.mGalleryDownlaodstate.getVisibility());
        assertArrayEquals(b1, Files.readAllBytes(local("photo", P1).toPath()));
        assertArrayEquals(b3, Files.readAllBytes(local("photo", P3).toPath()));
        // The skipped file keeps its one byte and is never requested.
        assertEquals(1, p2.length());
        assertFalse(drone.got("/sd/photo/" + P2));
    }

    @Test
    public void aFailedDownloadIsReported() throws Exception {
        openGallery();
        TestDrone.await(() -> texts(R.id.item_gallery_tv).size() == 3);
        clickId(R.id.gallery_camera_select);
        click(item(0, R.id.item_gallery_iv));
        clickId(R.id.gallery_downlaod);
        confirm();
        // No reply is set for P1, so its download fails and the failure text is shown.
        TestDrone.await(() -> "下载失败".equals(gallery.mGalleryDownlaodstate.getText().toString()));

        // A separate PhotoViewModel reaches the same failure through its own LiveData: it fetches
        // the remote list, selects all and downloads.
        PhotoViewModel photos = new PhotoViewModel();
        LiveData<String> state = photos.getDownlaodState();
        photos.getRemodePiture();
        TestDrone.await(() -> photos.getRemodeData().getValue() != null);
        photos.selectAll(true);
        photos.downloadSelected();
        TestDrone.await(() -> "下载失败".equals(state.getValue()));
    }

    @Test
    public void leavingSelectionCancelsTheDownloadAndLeavesNoPartialFile() throws Exception {
        drone.reply("/sd/photo/" + P1, bytes(64 * 1024, 1)).reply("/sd/photo/" + P2, bytes(1024, 2)).holdHalfway("/sd/photo/" + P1, gate);
        openGallery();
        TestDrone.await(() -> texts(R.id.item_gallery_tv).size() == 3);
        clickId(R.id.gallery_camera_select);
        click(item(0, R.id.item_gallery_iv));
        click(item(1, R.id.item_gallery_iv));
        clickId(R.id.gallery_downlaod);
        confirm();
        // Waits until P1 is half downloaded and its file exists on the phone.
        TestDrone.await(() -> gallery.mGalleryDownlaodstate.getText().toString().endsWith("50%") && local("photo", P1).exists());
        // Leaving select mode cancels the download: the progress text is hidden, the partial P1 is
        // deleted, and P2 is never fetched or written.
        clickId(R.id.gallery_camera_select);
        assertEquals(View.GONE, gallery.mGalleryDownlaodstate.getVisibility());
        TestDrone.await(() -> !local("photo", P1).exists());
        gate.countDown();
        assertFalse(drone.got("/sd/photo/" + P2));
        assertFalse(local("photo", P2).exists());
    }

    /** Taps the index-th thumbnail and starts the viewer with the intent the gallery sent. */
    void openViewer(int index) {
        click(item(index, R.id.item_gallery_iv));
        // Clears the started-activity record, so that later calls cannot return this intent again.
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), intent.getComponent().getClassName());
        shadowOf(main.get()).clearNextStartedActivities();
        viewerController = Robolectric.buildActivity(PhotoActivity.class, intent).setup();
        viewer = viewerController.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    String title() {
        return viewer.mActionBar2.getText().toString();
    }

    /** The page the pager shows. */
    View page() {
        // The child whose left edge equals the pager's scroll offset is the one on screen.
        for (int i = 0; i < viewer.mPhotoVp.getChildCount(); i++) {
            View child = viewer.mPhotoVp.getChildAt(i);
            if (child.getLeft() == viewer.mPhotoVp.getScrollX()) return child;
        }
        throw new AssertionError("no page on show");
    }

    void swipeTo(int position) {
        // Without smooth scrolling, the page changes at once.
        viewer.mPhotoVp.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void viewerSwipesDownloadsAndDeletesTheCurrentPhoto() throws Exception {
        byte[] b3 = bytes(50 * 1024, 3);
        drone.reply("/sd/photo/" + P3, b3);
        openGallery();
        TestDrone.await(() -> texts(R.id.item_gallery_tv).size() == 3);
        openViewer(1);
        assertEquals(P2, title());
        // A camera photo offers download; share and edit stay hidden.
        assertEquals(View.VISIBLE, viewer.mActionBarDownload.getVisibility());
        assertEquals(View.GONE, viewer.mActionBarShare.getVisibility());
        assertEquals(View.GONE, viewer.mActionBarEdit.getVisibility());
        swipeTo(2);
        assertEquals(P3, title());

        click(viewer.mActionBarDownload);
        // Downloading the current page hides the download button, writes the bytes and shows the
        // already-downloaded toast.
        TestDrone.await(() -> viewer.mActionBarDownload.getVisibility() == View.GONE);
        assertArrayEquals(b3, Files.readAllBytes(local("photo", P3).toPath()));
        assertEquals(viewer.getString(R.string.文件已经下载), ShadowToast.getTextOfLatestToast());

        click(viewer.mActionBarDelete);
        confirm();
        TestDrone.await(() -> drone.got("/cgi-bin/hisnet/deletefile.cgi?&-name=sd/photo/" + P3));
        // After deleting P3 on the camera, the viewer shows P2 and has two pages.
        assertEquals(P2, title());
        assertEquals(2, viewer.mSamplePagerAdapter.getCount());
    }

    @Test
    public void viewerPlaysADownloadedVideoAndOffersToDownloadTheOthers() throws Exception {
        byte[] b1 = bytes(30 * 1024, 1), b2 = bytes(20 * 1024, 2);
        drone.reply("/sd/video/" + V1, b1).reply("/sd/video/" + V2, b2);
        openGallery();
        TestDrone.await(() -> texts(R.id.item_gallery_tv).size() == 3);
        cameraHas("video", V1, V2);
        connect();
        clickId(R.id.gallery_camera_video);
        TestDrone.await(() -> texts(R.id.item_gallery_tv).equals(Arrays.asList(V1, V2)));
        openViewer(0);
        assertEquals(V1, title());

        // Downloading rebuilds the pages; the play button then opens the copy in a player.
        click(viewer.mActionBarDownload);
        TestDrone.await(() -> viewer.mActionBarDownload.getVisibility() == View.GONE);
        assertArrayEquals(b1, Files.readAllBytes(local("norm", V1).toPath()));
        click(page().findViewById(R.id.item_photo_play));
        Intent play = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("video/*", play.getType());
        assertEquals(Uri.parse("content://com.norveto.airpix.fileprovider/pix/norm/" + V1), play.getData());
        assertTrue((play.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // A video not on the phone asks first; confirming downloads it.
        swipeTo(1);
        assertEquals(V2, title());
        click(page().findViewById(R.id.item_photo_play));
        assertEquals("视频需要下载后才能播放，是否立即下载？",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.pix_aler_message)).getText().toString());
        // Nothing starts before the prompt is confirmed.
        assertEquals(null, shadowOf(viewer).getNextStartedActivity());
        confirm();
        // Waits until V2 is fully written and its download button is hidden.
        TestDrone.await(() -> local("norm", V2).length() == b2.length && viewer.mActionBarDownload.getVisibility() == View.GONE);
    }

    @Test
    public void viewerSharesALocalPhotoAndAnEditAddsACopy() throws Exception {
        byte[] photo = jpeg(Color.GREEN);
        write(local("photo", P2), photo);
        write(local("photo", P3), jpeg(Color.RED));
        openGallery();
        clickId(R.id.gallery_local_picture);
        TestDrone.await(() -> texts(R.id.item_gallery_tv).equals(Arrays.asList(P2, P3)));
        openViewer(0);
        assertEquals(P2, title());
        // A local photo hides download and offers edit and share.
        assertEquals(View.GONE, viewer.mActionBarDownload.getVisibility());
        assertEquals(View.VISIBLE, viewer.mActionBarEdit.getVisibility());

        click(viewer.mActionBarShare);
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(Uri.parse("content://com.norveto.airpix.fileprovider/pix/photo/" + P2), send.getParcelableExtra(Intent.EXTRA_STREAM));

        click(viewer.mActionBarEdit);
        ShadowActivity.IntentForResult edit = shadowOf(viewer).getNextStartedActivityForResult();
        assertEquals(EditorActivity.class.getName(), edit.intent.getComponent().getClassName());
        // The editor is started for result with the viewer's intent. Here it finishes at once, and
        // its result code and intent are handed back to the viewer.
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, edit.intent).setup().get();
        assertTrue(editor.isFinishing());
        shadowOf(viewer).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // The folder now holds three files. The new copy keeps the date-time prefix of P2 with a
        // one- or two-digit suffix, and its bytes equal the original's.
        String[] names = local("photo", "").list();
        assertEquals(3, names.length);
        String edited = title();
        assertTrue(edited, edited.matches("2024_05_01_160200_\\d{1,2}\\.JPG"));
        assertArrayEquals(photo, Files.readAllBytes(local("photo", edited).toPath()));
        // The pager gains a page for the copy, and the viewer is its adapter's downloadLisener.
        assertEquals(3, viewer.mSamplePagerAdapter.getCount());
        assertEquals(viewer, viewer.mSamplePagerAdapter.downloadLisener);
    }
}
