// Stand-in for the app maker's picture/video picker module: lists the device's media (not served
// by any registry). It reads the shared storage folders instead of the media store.
package com.stark.picselect.utils;

import android.content.Context;
import android.os.Environment;

import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.MimeUtils;

public class MediaLoader {
    private static final List<String> IMAGE_EXTENSIONS = Arrays.asList("jpg", "jpeg", "png", "webp", "bmp", "gif");
    private static final String[] FOLDERS = {Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES,
            Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_DOWNLOADS};

    /** type 1: the pictures, type 2: the videos of the shared storage folders, newest first. */
    public static List<SelectMediaEntity> loadMedia(Context context, int type) {
        List<File> files = new ArrayList<>();
        for (String folder : FOLDERS) {
            collect(Environment.getExternalStoragePublicDirectory(folder), type, files);
        }
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        List<SelectMediaEntity> list = new ArrayList<>();
        for (File file : files) {
            long duration = type == 2 ? MediaUtil.getDuration(file.getPath()) : 0;
            list.add(new SelectMediaEntity(file.getPath(), file.getName(), duration));
        }
        return list;
    }

    private static void collect(File dir, int type, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, type, out);
            } else if (type == 2 ? MimeUtils.isVideoMimeType(child.getName()) : isImage(child.getName())) {
                out.add(child);
            }
        }
    }

    private static boolean isImage(String name) {
        int dot = name.lastIndexOf('.');
        return dot >= 0 && IMAGE_EXTENSIONS.contains(name.substring(dot + 1).toLowerCase(Locale.US));
    }
}
