// Stand-in for the maker's screen-capture module (com.stark.screenshot, not served by any registry):
// the recorder's states.
package com.stark.screenshot;

public enum RecordState {
    IDLE,
    RECORDING
}
