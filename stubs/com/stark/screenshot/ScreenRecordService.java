// Stand-in for the maker's screen-capture service (com.stark.screenshot, not served by any
// registry). There is no screen to capture on the host, so on stop it writes a plain grey video of
// the configured size, frame rate, bit rate and the recorded length with Debian's ffmpeg, into the
// shared Movies folder, where the app's other saved videos go.
package com.stark.screenshot;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

public class ScreenRecordService {

    public void onCommand(RecordCommand command) {
        ScreenRecorder recorder = ScreenRecorder.getInstance();
        if (command == RecordCommand.START_REC) {
            recorder.start();
        } else if (command == RecordCommand.STOP_REC && recorder.state == RecordState.RECORDING) {
            recorder.stop();
            save(recorder.getDuration());
        }
    }

    private void save(long durationMs) {
        ResolutionMode mode = SettingManager.getResolutionMode();
        boolean landscape = SettingManager.isLandscape();
        int width = landscape ? mode.longSide : mode.shortSide;
        int height = landscape ? mode.shortSide : mode.longSide;
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        dir.mkdirs();
        File out = new File(dir, "screen_" + System.currentTimeMillis() + ".mp4");
        File part = new File(dir, out.getName() + ".part");
        try {
            Process process = new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi",
                    "-i", String.format(Locale.US, "color=c=gray:size=%dx%d:rate=%d", width, height,
                    SettingManager.getFrameRate()),
                    "-t", String.format(Locale.US, "%.3f", durationMs / 1000f),
                    "-c:v", "libx264", "-preset", "ultrafast", "-pix_fmt", "yuv420p",
                    "-b:v", String.valueOf(SettingManager.getBitrate()), "-f", "mp4", part.getPath())
                    .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            if (process.waitFor() == 0) {
                part.renameTo(out);
            }
        } catch (IOException e) {
            // no ffmpeg: nothing is saved
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        part.delete();
    }
}
