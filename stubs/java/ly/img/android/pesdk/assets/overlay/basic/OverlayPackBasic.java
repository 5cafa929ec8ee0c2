// Stand-in for the PESDK photo editor (not the real SDK): the basic overlay asset ids.
package ly.img.android.pesdk.assets.overlay.basic;

import java.util.ArrayList;
import java.util.Arrays;

public final class OverlayPackBasic {
    private OverlayPackBasic() {
    }

    public static ArrayList<String> getOverlayPack() {
        return new ArrayList<>(Arrays.asList("overlay_grain", "overlay_light", "overlay_vignette"));
    }
}
