// Stand-in for the PESDK photo editor (not the real SDK): the base of the settings models a
// SettingsList holds. Models are Serializable so that the list can travel in an Intent.
package ly.img.android.pesdk.backend.model.state.manager;

import java.io.Serializable;

public abstract class Settings implements Serializable {
    private static final long serialVersionUID = 1L;
}
