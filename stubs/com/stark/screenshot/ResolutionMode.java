// Stand-in for the maker's screen-capture module (com.stark.screenshot, not served by any registry):
// the recording sizes, as the short and the long side in pixels.
package com.stark.screenshot;

public enum ResolutionMode {
    RES_2K(1440, 2560),
    RES_1080P(1080, 1920),
    RES_720P(720, 1280),
    RES_480P(480, 854);

    public final int shortSide;
    public final int longSide;

    ResolutionMode(int shortSide, int longSide) {
        this.shortSide = shortSide;
        this.longSide = longSide;
    }
}
