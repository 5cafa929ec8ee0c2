// Stand-in for the PESDK photo editor (not the real SDK): the sticker tool's categories.
package ly.img.android.pesdk.ui.model.state;

import java.util.ArrayList;
import java.util.List;
import ly.img.android.pesdk.backend.model.state.manager.Settings;

public class UiConfigSticker extends Settings {
    private static final long serialVersionUID = 1L;
    private final ArrayList<ArrayList<String>> stickerLists = new ArrayList<>();

    /** Replaces the categories, each a list of sticker ids, in the order given. */
    @SafeVarargs
    public final void setStickerLists(List<String>... categories) {
        stickerLists.clear();
        for (List<String> category : categories) {
            stickerLists.add(new ArrayList<>(category));
        }
    }
}
