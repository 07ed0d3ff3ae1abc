// Stand-in for the ffmpeg video editor library's entry point (VideoHandle, not served by any
// registry). It runs Debian's ffmpeg through ProcessBuilder and reads the progress from ffmpeg's
// own "-progress" output.
package VideoHandle;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import stark.common.basic.utils.MediaUtil;

/** Every call returns at once; ffmpeg runs on its own thread and the listener is told from there. */
public class EpEditor {

    /** Where and how exec writes: the extension picks the codecs; width/height, bitRate (bits/s) and frameRate when above 0. */
    public static class OutputOption {
        final String outPath;
        public int width;
        public int height;
        public int bitRate;
        public int frameRate;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    public static void exec(EpVideo epVideo, OutputOption outputOption, OnEditorListener listener) {
        List<String> args = new ArrayList<>();
        if (epVideo.clipStart >= 0) args.addAll(Arrays.asList("-ss", seconds(epVideo.clipStart)));
        args.addAll(Arrays.asList("-i", epVideo.videoPath));
        for (EpDraw draw : epVideo.draws) {
            if (draw.animation) args.addAll(Arrays.asList("-ignore_loop", "0"));
            args.addAll(Arrays.asList("-i", draw.picPath));
        }
        List<String> chain = new ArrayList<>();
        if (epVideo.crop != null) chain.add(epVideo.crop);
        if (epVideo.rotation == 90) chain.add("transpose=2");
        if (epVideo.rotation == 180) chain.add("hflip,vflip");
        if (epVideo.rotation == 270) chain.add("transpose=1");
        if (epVideo.mirror) chain.add("hflip");
        chain.addAll(epVideo.filters);
        StringBuilder graph = new StringBuilder("[0:v]").append(chain.isEmpty() ? "null" : String.join(",", chain)).append("[v0];");
        for (int i = 0; i < epVideo.draws.size(); i++) {
            EpDraw draw = epVideo.draws.get(i);
            int w = Math.max(2, Math.round(draw.width)), h = Math.max(2, Math.round(draw.height));
            graph.append('[').append(i + 1).append(":v]scale=").append(w).append(':').append(h).append(",format=rgba");
            if (draw.rotate != 0) {
                String a = String.format(Locale.US, "%f*PI/180", draw.rotate);
                graph.append(",rotate=").append(a).append(":c=none:ow=rotw(").append(a).append("):oh=roth(").append(a).append(')');
            }
            // The centre stays where the unturned picture's centre was.
            graph.append("[d").append(i).append("];[v").append(i).append("][d").append(i).append("]overlay=x=")
                    .append(draw.x + w / 2).append("-w/2:y=").append(draw.y + h / 2).append("-h/2[v").append(i + 1).append("];");
        }
        graph.append("[v").append(epVideo.draws.size()).append(']');
        if (outputOption.width > 0 && outputOption.height > 0) {
            graph.append("scale=").append(outputOption.width).append(':').append(outputOption.height).append(',');
        }
        graph.append("scale=trunc(iw/2)*2:trunc(ih/2)*2,format=yuv420p[vout]");
        args.addAll(Arrays.asList("-filter_complex", graph.toString(), "-map", "[vout]", "-map", "0:a?"));
        long duration = MediaUtil.getDuration(epVideo.videoPath);
        if (epVideo.clipStart >= 0) {
            args.addAll(Arrays.asList("-t", seconds(epVideo.clipDuration)));
            duration = (long) (epVideo.clipDuration * 1000);
        }
        if (outputOption.frameRate > 0) args.addAll(Arrays.asList("-r", String.valueOf(outputOption.frameRate)));
        args.addAll(codecs(outputOption.outPath, outputOption.bitRate));
        args.add(outputOption.outPath);
        execCmd(args, duration, listener);
    }

    /** Plays the video and/or its sound backwards. */
    public static void reverse(String videoin, String out, boolean vr, boolean ar, OnEditorListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList("-i", videoin, "-map", "0:v", "-map", "0:a?"));
        if (vr) args.addAll(Arrays.asList("-vf", "reverse"));
        if (ar) args.addAll(Arrays.asList("-af", "areverse"));
        args.addAll(codecs(out, 0));
        args.add(out);
        execCmd(args, MediaUtil.getDuration(videoin), listener);
    }

    /** Fits the video into a width x height frame filled with color ("#RRGGBB" or "#AARRGGBB"). */
    public static void insertBgColor(String videoin, int width, int height, String color, String out, OnEditorListener listener) {
        String c = color.startsWith("#") ? color.substring(1) : color;
        String ffColor = c.length() == 8
                ? "0x" + c.substring(2) + "@" + String.format(Locale.US, "%.3f", Integer.parseInt(c.substring(0, 2), 16) / 255f)
                : "0x" + c;
        String filter = "scale=" + width + ":" + height + ":force_original_aspect_ratio=decrease,scale=trunc(iw/2)*2:trunc(ih/2)*2,"
                + "pad=" + width + ":" + height + ":(ow-iw)/2:(oh-ih)/2:color=" + ffColor + ",format=yuv420p";
        List<String> args = new ArrayList<>(Arrays.asList("-i", videoin, "-map", "0:v", "-map", "0:a?", "-vf", filter));
        args.addAll(codecs(out, 0));
        args.add(out);
        execCmd(args, MediaUtil.getDuration(videoin), listener);
    }

    /**
     * Runs "ffmpeg -y args" on a new thread; the last argument is the output file. durationMs (the
     * length of the output) turns ffmpeg's position into the 0..1 progress. Success needs exit 0 and
     * a non-empty output.
     */
    public static void execCmd(List<String> args, long durationMs, OnEditorListener listener) {
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-hide_banner", "-nostdin", "-nostats", "-progress", "pipe:1"));
        cmd.addAll(args);
        File out = new File(args.get(args.size() - 1));
        new Thread(() -> {
            boolean ok;
            try {
                if (out.getParentFile() != null) out.getParentFile().mkdirs();
                Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // out_time_ms is in microseconds too, like out_time_us.
                        if ((line.startsWith("out_time_us=") || line.startsWith("out_time_ms=")) && durationMs > 0) {
                            try {
                                long us = Long.parseLong(line.substring(line.indexOf('=') + 1).trim());
                                listener.onProgress(Math.max(0f, Math.min(1f, us / 1000f / durationMs)));
                            } catch (NumberFormatException ignored) {
                                // "N/A" before the first frame
                            }
                        }
                    }
                }
                ok = process.waitFor() == 0 && out.length() > 0;
            } catch (Exception e) {
                ok = false;
            }
            if (ok) {
                listener.onProgress(1f);
                listener.onSuccess();
            } else {
                out.delete();
                listener.onFailure();
            }
        }, "ffmpeg").start();
    }

    /** ffmpeg codec arguments for the output's extension; bitRate in bits/s when above 0. */
    public static List<String> codecs(String outPath, int bitRate) {
        String ext = outPath.substring(outPath.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        List<String> args = new ArrayList<>();
        if (ext.equals("avi")) {
            args.addAll(Arrays.asList("-c:v", "mpeg4", "-q:v", "3", "-c:a", "libmp3lame"));
        } else {
            args.addAll(Arrays.asList("-c:v", "libx264", "-preset", "veryfast", "-pix_fmt", "yuv420p", "-c:a", "aac"));
        }
        if (bitRate > 0) args.addAll(Arrays.asList("-b:v", String.valueOf(bitRate)));
        return args;
    }

    private static String seconds(float s) {
        return String.format(Locale.US, "%.3f", s);
    }
}
