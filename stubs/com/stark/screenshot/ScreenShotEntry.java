// Stand-in for the maker's screen-capture module (com.stark.screenshot, not served by any registry):
// hands start and stop to the capture service class the caller names.
package com.stark.screenshot;

public class ScreenShotEntry {

    public static void screenRecStartRecord(Class<? extends ScreenRecordService> service) {
        screenRecExcCmd(service, RecordCommand.START_REC);
    }

    public static void screenRecExcCmd(Class<? extends ScreenRecordService> service, RecordCommand command) {
        try {
            service.newInstance().onCommand(command);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
