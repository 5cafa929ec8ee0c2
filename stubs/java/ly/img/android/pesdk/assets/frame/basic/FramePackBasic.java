// Stand-in for the PESDK photo editor (not the real SDK): the basic frame asset ids.
package ly.img.android.pesdk.assets.frame.basic;

import java.util.ArrayList;
import java.util.Arrays;

public final class FramePackBasic {
    private FramePackBasic() {
    }

    public static ArrayList<String> getFramePack() {
        return new ArrayList<>(Arrays.asList("frame_thin", "frame_wide", "frame_rounded"));
    }
}
