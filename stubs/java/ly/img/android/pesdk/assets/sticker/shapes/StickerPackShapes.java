// Stand-in for the PESDK photo editor (not the real SDK): the basic shape sticker asset ids.
package ly.img.android.pesdk.assets.sticker.shapes;

import java.util.ArrayList;
import java.util.Arrays;

public final class StickerPackShapes {
    private StickerPackShapes() {
    }

    public static ArrayList<String> getStickerCategory() {
        return new ArrayList<>(Arrays.asList("sticker_circle", "sticker_square", "sticker_star"));
    }
}
