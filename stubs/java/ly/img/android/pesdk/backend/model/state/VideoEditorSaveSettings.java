// Stand-in for the PESDK photo editor (not the real SDK): the video editor's save settings.
package ly.img.android.pesdk.backend.model.state;

public class VideoEditorSaveSettings extends SaveSettings {
    private static final long serialVersionUID = 1L;
}
