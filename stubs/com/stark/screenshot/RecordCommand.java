// Stand-in for the maker's screen-capture module (com.stark.screenshot, not served by any registry):
// the commands the capture service takes.
package com.stark.screenshot;

public enum RecordCommand {
    START_REC,
    STOP_REC
}
