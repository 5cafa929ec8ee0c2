// Stand-in for the PESDK photo editor (not the real SDK): the editor activity, without an
// editing UI. It copies the loaded image (LoadSettings' source) to a temporary file (the save
// settings ask for one) and finishes with RESULT_OK and the extras EditorSDKResult reads; it
// finishes with RESULT_CANCELED when the settings, the source or the output are missing or the
// copy fails.
package ly.img.android.pesdk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import ly.img.android.pesdk.VideoEditorSettingsList;
import ly.img.android.pesdk.backend.model.EditorSDKResult;
import ly.img.android.pesdk.backend.model.state.LoadSettings;
import ly.img.android.pesdk.backend.model.state.PhotoEditorSaveSettings;
import ly.img.android.pesdk.backend.model.state.SaveSettings;
import ly.img.android.pesdk.backend.model.state.VideoEditorSaveSettings;
import ly.img.android.pesdk.backend.model.state.manager.SettingsList;

public class EditorActivity extends Activity {
    private static final String TAG = "EditorActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        try {
            save();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "editor result not saved", e);
        }
        finish();
    }

    private void save() throws IOException {
        SettingsList settings = new EditorSDKResult(getIntent()).getSettingsList();
        if (settings == null) {
            throw new IllegalStateException("no settings list");
        }
        Uri source = settings.getSettingsModel(LoadSettings.class).getSource();
        if (source == null) {
            throw new IllegalStateException("no source in LoadSettings");
        }
        boolean video = settings instanceof VideoEditorSettingsList;
        SaveSettings save = video ? settings.getSettingsModel(VideoEditorSaveSettings.class)
                : settings.getSettingsModel(PhotoEditorSaveSettings.class);
        if (!save.isOutputToTemp()) {
            throw new IllegalStateException("the stand-in editor writes only to a temporary file");
        }
        String name = source.getLastPathSegment();
        int dot = name == null ? -1 : name.lastIndexOf('.');
        String extension = dot >= 0 ? name.substring(dot) : video ? ".mp4" : ".jpg";
        File output = File.createTempFile("edited_", extension, getCacheDir());
        // The result file gets the source's bytes unchanged, so no edits from the settings list
        // (filters, frames, stickers, text) appear in it. This differs from the SDK, whose editor
        // renders the edits into the image it exports.
        try (InputStream in = open(source); OutputStream out = new FileOutputStream(output)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            output.delete();
            throw e;
        }
        setResult(RESULT_OK, new Intent()
                .putExtra(EditorSDKResult.EXTRA_SETTINGS_LIST, settings)
                .putExtra(EditorSDKResult.EXTRA_SOURCE_URI, source)
                .putExtra(EditorSDKResult.EXTRA_RESULT_URI, Uri.fromFile(output)));
    }

    private InputStream open(Uri source) throws IOException {
        if (source.getScheme() == null || "file".equals(source.getScheme())) {
            return new FileInputStream(source.getPath());
        }
        InputStream in = getContentResolver().openInputStream(source);
        if (in == null) {
            throw new IOException("cannot open " + source);
        }
        return in;
    }
}
