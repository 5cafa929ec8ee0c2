// Stand-in for the PESDK photo editor (not the real SDK): starts the editor (EditorActivity)
// with a settings list.
package ly.img.android.pesdk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import ly.img.android.pesdk.backend.model.EditorSDKResult;
import ly.img.android.pesdk.backend.model.state.manager.SettingsList;

public class EditorBuilder {
    private final Intent intent;

    public EditorBuilder(Activity activity) {
        intent = new Intent(activity, EditorActivity.class);
    }

    public EditorBuilder setSettingsList(SettingsList settingsList) {
        intent.putExtra(EditorSDKResult.EXTRA_SETTINGS_LIST, settingsList);
        return this;
    }

    /** The caller's onActivityResult gets the editor's result under this request code. */
    public void startActivityForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
