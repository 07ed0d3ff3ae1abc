// Stand-in for the maker's screen-capture module (com.stark.screenshot, not served by any registry):
// told the outcome of the screen-capture permission request.
package com.stark.screenshot;

import android.content.Intent;

public interface ScreenRecordCallback {
    void onResult(boolean ret, int resultCode, Intent data);
}
