// Stand-in for the app maker's video editor over the ffmpeg editor library (com.stark.ve, not
// served by any registry). Each operation runs ffmpeg through VideoHandle.EpEditor and tells its
// EditorListener on the main thread.
package com.stark.ve.core.epeditor;

import android.os.Handler;
import android.os.Looper;

import com.stark.ve.core.EditorListener;
import com.stark.ve.core.IVideoEditor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;
import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;

/** Outputs are new files under FileUtil's root in /videoEdit. */
public class EpVideoEditor implements IVideoEditor {

    private static final String WORK_DIR = "/videoEdit";

    /** Turns by 90, 180 or 270 degrees anticlockwise, then mirrors left to right if asked. */
    @Override
    public void rotate(String path, int degree, boolean mirror, EditorListener listener) {
        String out = FileUtil.generateFilePath(WORK_DIR, ".mp4");
        EpEditor.exec(new EpVideo(path).rotation(degree, mirror), new EpEditor.OutputOption(out), new MainThreadListener(listener, out));
    }

    /** Joins the videos in list order at the first one's size; the sound is kept when every video has one. */
    @Override
    public void merge(List<String> paths, EditorListener listener) {
        String out = FileUtil.generateFilePath(WORK_DIR, ".mp4");
        MediaMetadataInfo first = MediaUtil.getMediaMetadataInfo(paths.get(0));
        int w = even(first.getWidth()), h = even(first.getHeight());
        boolean audio = true;
        long duration = 0;
        for (String p : paths) {
            audio &= hasAudio(p);
            duration += MediaUtil.getDuration(p);
        }
        List<String> args = new ArrayList<>();
        StringBuilder graph = new StringBuilder();
        StringBuilder inputs = new StringBuilder();
        for (int i = 0; i < paths.size(); i++) {
            args.addAll(Arrays.asList("-i", paths.get(i)));
            graph.append('[').append(i).append(":v]scale=").append(w).append(':').append(h)
                    .append(":force_original_aspect_ratio=decrease,pad=").append(w).append(':').append(h)
                    .append(":(ow-iw)/2:(oh-ih)/2,setsar=1,fps=25,format=yuv420p[v").append(i).append("];");
            inputs.append("[v").append(i).append(']');
            if (audio) {
                graph.append('[').append(i).append(":a]aresample=44100,aformat=channel_layouts=stereo[a").append(i).append("];");
                inputs.append("[a").append(i).append(']');
            }
        }
        graph.append(inputs).append("concat=n=").append(paths.size()).append(":v=1:a=").append(audio ? 1 : 0).append("[vout]").append(audio ? "[aout]" : "");
        args.addAll(Arrays.asList("-filter_complex", graph.toString(), "-map", "[vout]"));
        if (audio) args.addAll(Arrays.asList("-map", "[aout]"));
        args.addAll(EpEditor.codecs(out, 0));
        args.add(out);
        EpEditor.execCmd(args, duration, new MainThreadListener(listener, out));
    }

    /** Scales to width x height (made even) at bitrate bits/s. */
    @Override
    public void compress(String path, int width, int height, int bitrate, EditorListener listener) {
        String out = FileUtil.generateFilePath(WORK_DIR, ".mp4");
        EpEditor.OutputOption option = new EpEditor.OutputOption(out);
        option.width = even(width);
        option.height = even(height);
        option.bitRate = bitrate;
        EpEditor.exec(new EpVideo(path), option, new MainThreadListener(listener, out));
    }

    /** Keeps startMs to endMs. */
    @Override
    public void cut(String path, long startMs, long endMs, EditorListener listener) {
        String out = FileUtil.generateFilePath(WORK_DIR, ".mp4");
        EpVideo video = new EpVideo(path).clip(startMs / 1000f, (endMs - startMs) / 1000f);
        EpEditor.exec(video, new EpEditor.OutputOption(out), new MainThreadListener(listener, out));
    }

    /** An endlessly looping GIF at frameRate pictures a second, played speed times as fast; width or height 0 keeps the video's. */
    @Override
    public void toGif(String path, int width, int height, int frameRate, float speed, EditorListener listener) {
        String out = FileUtil.generateFilePath(WORK_DIR, ".gif");
        String scale = width > 0 && height > 0 ? width + ":" + height : "-1:-1";
        String graph = String.format(Locale.US, "setpts=PTS/%f,fps=%d,scale=%s,split[a][b];[a]palettegen[p];[b][p]paletteuse", speed, frameRate, scale);
        List<String> args = new ArrayList<>(Arrays.asList("-i", path, "-filter_complex", graph, "-loop", "0", out));
        EpEditor.execCmd(args, (long) (MediaUtil.getDuration(path) / speed), new MainThreadListener(listener, out));
    }

    /** Plays speed times as fast; audioMode 1 speeds the sound along, any other value leaves it out. */
    @Override
    public void speed(String path, float speed, int audioMode, EditorListener listener) {
        String out = FileUtil.generateFilePath(WORK_DIR, ".mp4");
        List<String> args = new ArrayList<>(Arrays.asList("-i", path, "-map", "0:v", "-vf", String.format(Locale.US, "setpts=PTS/%f", speed)));
        if (audioMode == 1 && hasAudio(path)) {
            // atempo takes 0.5 to 100 per step; slower rates are chained.
            List<String> tempo = new ArrayList<>();
            float left = speed;
            while (left < 0.5f) {
                tempo.add("atempo=0.5");
                left /= 0.5f;
            }
            tempo.add(String.format(Locale.US, "atempo=%f", left));
            args.addAll(Arrays.asList("-map", "0:a", "-af", String.join(",", tempo)));
        } else {
            args.add("-an");
        }
        args.addAll(EpEditor.codecs(out, 0));
        args.add(out);
        EpEditor.execCmd(args, (long) (MediaUtil.getDuration(path) / speed), new MainThreadListener(listener, out));
    }

    /** Keeps the width x height area whose top left corner is (x, y), in video pixels. */
    @Override
    public void crop(String path, int width, int height, int x, int y, EditorListener listener) {
        String out = FileUtil.generateFilePath(WORK_DIR, ".mp4");
        EpEditor.exec(new EpVideo(path).crop(width, height, x, y), new EpEditor.OutputOption(out), new MainThreadListener(listener, out));
    }

    /** Writes the sound track alone; fails when the video has none. */
    @Override
    public void extractAudio(String path, AudioFormat format, EditorListener listener) {
        String out = FileUtil.generateFilePath(WORK_DIR, format.getSuffix());
        List<String> args = new ArrayList<>(Arrays.asList("-i", path, "-vn", "-map", "0:a", "-c:a", "libmp3lame", "-q:a", "4", out));
        EpEditor.execCmd(args, MediaUtil.getDuration(path), new MainThreadListener(listener, out));
    }

    /** Writes the video in the format's container. */
    @Override
    public void convertFormat(String path, VideoFormat format, EditorListener listener) {
        String out = FileUtil.generateFilePath(WORK_DIR, format.getSuffix());
        EpEditor.exec(new EpVideo(path), new EpEditor.OutputOption(out), new MainThreadListener(listener, out));
    }

    /** Writes the video and/or its sound backwards to outPath. */
    @Override
    public void reverse(String path, String outPath, boolean video, boolean audio, EditorListener listener) {
        EpEditor.reverse(path, outPath, video, audio, new MainThreadListener(listener, outPath));
    }

    private static int even(int size) {
        return size / 2 * 2;
    }

    private static boolean hasAudio(String path) {
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "a",
                    "-show_entries", "stream=index", "-of", "csv=p=0", path).redirectErrorStream(true).start();
            boolean any = process.getInputStream().read() != -1;
            process.waitFor();
            return any && process.exitValue() == 0;
        } catch (Exception e) {
            return false;
        }
    }

    /** Hands the editor's background callbacks to the main thread, progress in whole percent (each value once). */
    private static class MainThreadListener implements OnEditorListener {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final EditorListener listener;
        private final String outPath;
        private int lastProgress = -1;

        MainThreadListener(EditorListener listener, String outPath) {
            this.listener = listener;
            this.outPath = outPath;
        }

        @Override
        public void onSuccess() {
            handler.post(() -> listener.onSuccess(outPath));
        }

        @Override
        public void onFailure() {
            handler.post(() -> listener.onFailure("ffmpeg could not write " + outPath));
        }

        @Override
        public void onProgress(float progress) {
            int percent = (int) (progress * 100);
            if (percent != lastProgress) {
                lastProgress = percent;
                handler.post(() -> listener.onProgress(percent));
            }
        }
    }
}
