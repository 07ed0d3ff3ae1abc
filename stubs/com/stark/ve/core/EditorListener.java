// Stand-in for the app maker's video editor module listener (com.stark.ve, not served by any registry).
package com.stark.ve.core;

/** Told on the main thread: progress in percent, then the written file or a failure. */
public interface EditorListener {
    void onSuccess(String outPath);

    void onProgress(int progress);

    void onFailure(String msg);
}
