// Stand-in for the PESDK photo editor (not the real SDK): the image (or video) the editor loads.
package ly.img.android.pesdk.backend.model.state;

import android.net.Uri;
import ly.img.android.pesdk.backend.model.state.manager.Settings;

public class LoadSettings extends Settings {
    private static final long serialVersionUID = 1L;
    private String source;

    public void setSource(Uri source) {
        this.source = source == null ? null : source.toString();
    }

    public Uri getSource() {
        return source == null ? null : Uri.parse(source);
    }
}
