// Stand-in for the PESDK photo editor (not the real SDK): the filter tool's asset list.
package ly.img.android.pesdk.ui.model.state;

import java.util.ArrayList;
import java.util.List;
import ly.img.android.pesdk.backend.model.state.manager.Settings;

public class UiConfigFilter extends Settings {
    private static final long serialVersionUID = 1L;
    private ArrayList<String> filterList = new ArrayList<>();

    public void setFilterList(List<String> filterList) {
        this.filterList = new ArrayList<>(filterList);
    }
}
