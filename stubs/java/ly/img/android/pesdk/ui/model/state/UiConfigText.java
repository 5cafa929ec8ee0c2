// Stand-in for the PESDK photo editor (not the real SDK): the text tool's font list.
package ly.img.android.pesdk.ui.model.state;

import java.util.ArrayList;
import java.util.List;
import ly.img.android.pesdk.backend.model.state.manager.Settings;

public class UiConfigText extends Settings {
    private static final long serialVersionUID = 1L;
    private ArrayList<String> fontList = new ArrayList<>();

    public void setFontList(List<String> fontList) {
        this.fontList = new ArrayList<>(fontList);
    }
}
