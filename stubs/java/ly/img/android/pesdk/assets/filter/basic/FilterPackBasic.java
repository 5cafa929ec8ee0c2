// Stand-in for the PESDK photo editor (not the real SDK): the basic filter asset ids.
package ly.img.android.pesdk.assets.filter.basic;

import java.util.ArrayList;
import java.util.Arrays;

public final class FilterPackBasic {
    private FilterPackBasic() {
    }

    public static ArrayList<String> getFilterPack() {
        return new ArrayList<>(Arrays.asList("filter_bw", "filter_sepia", "filter_warm", "filter_cool", "filter_vivid"));
    }
}
