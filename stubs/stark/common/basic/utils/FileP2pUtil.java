// Stand-in for the app maker's private/public file copier (stark.common, not served by any registry).
package stark.common.basic.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.io.InputStream;

/**
 * Copies the app's private files to the shared storage folders (Movies, Pictures, Music) and files
 * from there, or from a stream, into the app's private folders. A copy to public returns its file
 * Uri, or null when the copy failed.
 */
public class FileP2pUtil {

    public static Uri copyPrivateVideoToPublic(Context context, String path) {
        return copyToPublic(path, Environment.DIRECTORY_MOVIES);
    }

    public static Uri copyPrivateImgToPublic(Context context, String path) {
        return copyToPublic(path, Environment.DIRECTORY_PICTURES);
    }

    public static Uri copyPrivateAudioToPublic(Context context, String path) {
        return copyToPublic(path, Environment.DIRECTORY_MUSIC);
    }

    private static Uri copyToPublic(String path, String folder) {
        File src = new File(path);
        File dst = new File(Environment.getExternalStoragePublicDirectory(folder), src.getName());
        if (!src.isFile() || !FileUtils.copy(src, dst)) {
            return null;
        }
        return Uri.fromFile(dst);
    }

    public static boolean copyToPrivate(Uri uri, String dstPath) {
        File src = uri == null ? null : UriUtils.uri2File(uri);
        return src != null && FileUtils.copy(src, new File(dstPath));
    }

    public static boolean copyToPrivate(String srcPath, String dstPath) {
        return FileUtils.copy(srcPath, dstPath);
    }

    public static boolean copyToPrivate(InputStream in, String dstPath) {
        return FileIOUtils.writeFileFromIS(dstPath, in);
    }
}
