// Stand-in for the PESDK photo editor (not the real SDK): the basic font asset ids.
package ly.img.android.pesdk.assets.font.basic;

import java.util.ArrayList;
import java.util.Arrays;

public final class FontPackBasic {
    private FontPackBasic() {
    }

    public static ArrayList<String> getFontPack() {
        return new ArrayList<>(Arrays.asList("font_sans", "font_serif", "font_mono"));
    }
}
