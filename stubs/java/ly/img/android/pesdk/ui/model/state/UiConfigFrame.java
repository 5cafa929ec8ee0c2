// Stand-in for the PESDK photo editor (not the real SDK): the frame tool's asset list.
package ly.img.android.pesdk.ui.model.state;

import java.util.ArrayList;
import java.util.List;
import ly.img.android.pesdk.backend.model.state.manager.Settings;

public class UiConfigFrame extends Settings {
    private static final long serialVersionUID = 1L;
    private ArrayList<String> frameList = new ArrayList<>();

    public void setFrameList(List<String> frameList) {
        this.frameList = new ArrayList<>(frameList);
    }
}
