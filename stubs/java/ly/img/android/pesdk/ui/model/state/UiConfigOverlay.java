// Stand-in for the PESDK photo editor (not the real SDK): the overlay tool's asset list.
package ly.img.android.pesdk.ui.model.state;

import java.util.ArrayList;
import java.util.List;
import ly.img.android.pesdk.backend.model.state.manager.Settings;

public class UiConfigOverlay extends Settings {
    private static final long serialVersionUID = 1L;
    private ArrayList<String> overlayList = new ArrayList<>();

    public void setOverlayList(List<String> overlayList) {
        this.overlayList = new ArrayList<>(overlayList);
    }
}
