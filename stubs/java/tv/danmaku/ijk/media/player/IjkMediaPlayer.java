// Stand-in for ijkplayer's IjkMediaPlayer: plain Java, no native code. It keeps the options it is
// given and loads no library.
package tv.danmaku.ijk.media.player;

import java.util.HashMap;
import java.util.Map;

public class IjkMediaPlayer implements IMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_PLAYER = 4;

    /** Options by category, then name, as set. */
    public final Map<Integer, Map<String, Object>> options = new HashMap<>();
    public boolean screenOnWhilePlaying;

    public static void loadLibrariesOnce(Object libLoader) {
    }

    public static boolean native_profileBegin(String libName) {
        return true;
    }

    public void setOption(int category, String name, long value) {
        putOption(category, name, value);
    }

    public void setOption(int category, String name, String value) {
        putOption(category, name, value);
    }

    private void putOption(int category, String name, Object value) {
        Map<String, Object> map = options.get(category);
        if (map == null) {
            map = new HashMap<>();
            options.put(category, map);
        }
        map.put(name, value);
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
        screenOnWhilePlaying = screenOn;
    }
}
