// Stand-in for the maker's screen-capture module (com.stark.screenshot, not served by any registry):
// the settings the next recording uses.
package com.stark.screenshot;

public class SettingManager {
    private static ResolutionMode sResolutionMode = ResolutionMode.RES_1080P;
    private static int sBitrate = 2097152;
    private static int sFrameRate = 30;
    private static boolean sIsLandscape;

    public static void setResolutionMode(ResolutionMode mode) {
        sResolutionMode = mode;
    }

    public static ResolutionMode getResolutionMode() {
        return sResolutionMode;
    }

    /** Bits per second. */
    public static void setBitrate(int bitrate) {
        sBitrate = bitrate;
    }

    public static int getBitrate() {
        return sBitrate;
    }

    public static void setFrameRate(int frameRate) {
        sFrameRate = frameRate;
    }

    public static int getFrameRate() {
        return sFrameRate;
    }

    public static void setIsLandscape(boolean isLandscape) {
        sIsLandscape = isLandscape;
    }

    public static boolean isLandscape() {
        return sIsLandscape;
    }
}
