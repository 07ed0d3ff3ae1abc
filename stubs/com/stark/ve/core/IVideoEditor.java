// Stand-in for the app maker's video editor module interface (com.stark.ve, not served by any registry).
package com.stark.ve.core;

import java.util.List;

import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.media.video.VideoFormat;

/** The video operations; each writes a new file and tells the listener on the main thread. */
public interface IVideoEditor {
    void rotate(String path, int degree, boolean mirror, EditorListener listener);

    void merge(List<String> paths, EditorListener listener);

    void compress(String path, int width, int height, int bitrate, EditorListener listener);

    void cut(String path, long startMs, long endMs, EditorListener listener);

    void toGif(String path, int width, int height, int frameRate, float speed, EditorListener listener);

    void speed(String path, float speed, int audioMode, EditorListener listener);

    void crop(String path, int width, int height, int x, int y, EditorListener listener);

    void extractAudio(String path, AudioFormat format, EditorListener listener);

    void convertFormat(String path, VideoFormat format, EditorListener listener);

    void reverse(String path, String outPath, boolean video, boolean audio, EditorListener listener);
}
