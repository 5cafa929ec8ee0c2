// Stand-in for the PESDK photo editor (not the real SDK): reads the editor's result Intent.
package ly.img.android.pesdk.backend.model;

import android.content.Intent;
import android.net.Uri;
import ly.img.android.pesdk.backend.model.state.manager.SettingsList;

public class EditorSDKResult {
    /** Extras of the editor's start and result Intents. */
    public static final String EXTRA_SETTINGS_LIST = "ly.img.android.pesdk.SETTINGS_LIST";
    public static final String EXTRA_SOURCE_URI = "ly.img.android.pesdk.SOURCE_URI";
    public static final String EXTRA_RESULT_URI = "ly.img.android.pesdk.RESULT_URI";

    private final Intent data;

    public EditorSDKResult(Intent data) {
        this.data = data;
        data.setExtrasClassLoader(SettingsList.class.getClassLoader());
    }

    /** The settings the editor ran with, as the caller set them. */
    public SettingsList getSettingsList() {
        return data.getParcelableExtra(EXTRA_SETTINGS_LIST, SettingsList.class);
    }

    /** The image the editor loaded. */
    public Uri getSourceUri() {
        return data.getParcelableExtra(EXTRA_SOURCE_URI, Uri.class);
    }

    /** The file the editor wrote. */
    public Uri getResultUri() {
        return data.getParcelableExtra(EXTRA_RESULT_URI, Uri.class);
    }
}
