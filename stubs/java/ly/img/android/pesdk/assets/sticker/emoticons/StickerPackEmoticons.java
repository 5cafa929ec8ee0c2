// Stand-in for the PESDK photo editor (not the real SDK): the basic emoticon sticker asset ids.
package ly.img.android.pesdk.assets.sticker.emoticons;

import java.util.ArrayList;
import java.util.Arrays;

public final class StickerPackEmoticons {
    private StickerPackEmoticons() {
    }

    public static ArrayList<String> getStickerCategory() {
        return new ArrayList<>(Arrays.asList("sticker_smile", "sticker_wink", "sticker_laugh"));
    }
}
