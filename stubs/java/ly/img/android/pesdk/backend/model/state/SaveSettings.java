// Stand-in for the PESDK photo editor (not the real SDK): where the editor writes its result.
// The stand-in editor writes only to a temporary file (the output its callers ask for).
package ly.img.android.pesdk.backend.model.state;

import ly.img.android.pesdk.backend.model.state.manager.Settings;

public abstract class SaveSettings extends Settings {
    private static final long serialVersionUID = 1L;
    private boolean outputToTemp;

    /** The editor writes a new temporary file in its cache folder; the result names it. */
    public void setOutputToTemp() {
        outputToTemp = true;
    }

    public boolean isOutputToTemp() {
        return outputToTemp;
    }
}
