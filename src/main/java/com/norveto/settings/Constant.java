/*
 * Shared thresholds, color triples and asset file names kept as fixed values; each array holds
 * three opaque colors packed by Color.argb.
 */
package com.norveto.settings;

import android.graphics.Color;

public class Constant {
    public static final int SD_RECORDING_DISABLED_THRESHLOD = 100;
    public static final int SD_SNAPSHOT_DISABLED_THRESHOLD = 10;

    /**
     * All three entries are the same gray (160, 160, 160), whereas COLORS_WHITE ends on full white
     * and COLORS_RED on pure red.
     */
    public static final int[] COLORS_GRAY = new int[]{
        Color.argb(255, 160,160, 160),
        Color.argb(255, 160, 160,160),
        Color.argb(255, 160, 160, 160)
    };

    public static final int[] COLORS_WHITE = new int[]{
        Color.argb(255, 160, 160, 160),
        Color.argb(255, 225, 225, 225),
        Color.argb(255, 255, 255, 255)
    };

    public static final int[] COLORS_RED = new int[]{
        Color.argb(255, 225, 225, 225),
        Color.argb(255, 225, 225, 225),
        Color.argb(255, 255, 0, 0)
    };

    public static final String MANUAL_FILE = "instruction_manual.pdf";
    public static final String FAQ_FILE = "faq.pdf";
}
