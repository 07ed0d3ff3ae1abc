// Stand-in for the ffmpeg video editor library's result listener (VideoHandle, not served by any registry).
package VideoHandle;

/** Told from the editor's background thread: progress 0..1, then success or failure. */
public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
