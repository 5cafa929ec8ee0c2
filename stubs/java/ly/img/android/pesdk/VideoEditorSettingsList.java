// Stand-in for the PESDK photo editor (not the real SDK): the settings of the video editor.
package ly.img.android.pesdk;

import ly.img.android.pesdk.backend.model.state.manager.SettingsList;

public class VideoEditorSettingsList extends SettingsList {
}
