// Stand-in for the bottom track view library's slider listener (not served by any registry).
package com.banshengyanyu.bottomtrackviewlib.interfaces;

/**
 * Told when a slider of the clip track moves: the clip's total length, the left and right slider
 * times, and the offsets of the two sliders from the ends, all in ms.
 */
public interface OnClipVideoSliderListener {
    void clipLeftSliderChange(long total, long left, long right, long leftOffset, long rightOffset);

    void clipRightSliderChange(long total, long left, long right, long leftOffset, long rightOffset);

    void cropFirstLeftSliderChange(long total, long left, long right, long leftOffset, long rightOffset);

    void cropFirstRightSliderChange(long total, long left, long right, long leftOffset, long rightOffset);

    void cropSecondLeftSliderChange(long total, long left, long right, long leftOffset, long rightOffset);

    void cropSecondRightSliderChange(long total, long left, long right, long leftOffset, long rightOffset);

    void splitFirstSliderChange(long total, long left, long right, long leftOffset, long rightOffset);

    void splitSecondSliderChange(long total, long left, long right, long leftOffset, long rightOffset);
}
