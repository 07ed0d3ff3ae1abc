// Stand-in for the maker's screen-capture module (com.stark.screenshot, not served by any registry):
// the recorder keeps its state and the running time (SystemClock's uptime).
package com.stark.screenshot;

import android.os.SystemClock;

public class ScreenRecorder {
    private static final ScreenRecorder sInstance = new ScreenRecorder();

    public RecordState state = RecordState.IDLE;
    private long mStartTime;
    private long mDuration;

    public static ScreenRecorder getInstance() {
        return sInstance;
    }

    void start() {
        mStartTime = SystemClock.uptimeMillis();
        mDuration = 0;
        state = RecordState.RECORDING;
    }

    void stop() {
        mDuration = getDuration();
        state = RecordState.IDLE;
    }

    /** Milliseconds recorded: the running time while recording, else the last recording's length. */
    public long getDuration() {
        return state == RecordState.RECORDING ? SystemClock.uptimeMillis() - mStartTime : mDuration;
    }
}
