package com.norveto.airpix;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.norveto.airpix";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final boolean IMGLY_ENABLED = true;
    public static final int VERSION_CODE = 5;
    public static final String VERSION_NAME = "1.43";

    private static class IMGLY_PROCESSOR_INIT extends IMGLYEvents {
        IMGLY_PROCESSOR_INIT() {
            super(null);
        }
    }
}
