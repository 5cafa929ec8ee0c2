package ly.img.android.pesdk.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Parcel;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import ly.img.android.pesdk.PhotoEditorSettingsList;
import ly.img.android.pesdk.backend.model.EditorSDKResult;
import ly.img.android.pesdk.backend.model.state.LoadSettings;
import ly.img.android.pesdk.backend.model.state.PhotoEditorSaveSettings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The editor started as PhotoActivity starts it, run on an image, answers with that image. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EditorBuilderTest {
    @Test
    public void editorReturnsTheLoadedImageInItsResultFile() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        File source = new File(caller.getFilesDir(), "IMG_0001.jpg");
        Bitmap image = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.RED);
        try (OutputStream out = new FileOutputStream(source)) {
            image.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        PhotoEditorSettingsList settings = new PhotoEditorSettingsList();
        settings.getSettingsModel(LoadSettings.class).setSource(Uri.fromFile(source));
        settings.getSettingsModel(PhotoEditorSaveSettings.class).setOutputToTemp();
        new EditorBuilder(caller).setSettingsList(settings).startActivityForResult(caller, 100);

        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(100, started.requestCode);
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, started.intent).setup().get();
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());

        // The result as the caller gets it from another process: parcelled.
        Parcel parcel = Parcel.obtain();
        shadowOf(editor).getResultIntent().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        EditorSDKResult result = new EditorSDKResult(Intent.CREATOR.createFromParcel(parcel));
        assertEquals(Uri.fromFile(source), result.getSourceUri());
        assertEquals(Uri.fromFile(source), result.getSettingsList().getSettingsModel(LoadSettings.class).getSource());
        assertArrayEquals(Files.readAllBytes(source.toPath()),
                Files.readAllBytes(new File(result.getResultUri().getPath()).toPath()));
    }
}
