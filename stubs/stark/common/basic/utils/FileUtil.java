// Stand-in for the app maker's file helper (stark.common, not served by any registry).
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {

    /** A new, unused path PathUtils.getFilesPathExternalFirst() + dir + "/" + time + ext; dir is created. */
    public static String generateFilePath(String dir, String ext) {
        return newPath(dir, "", ext);
    }

    /** As above, named after the source file: dir + "/" + source name + "_" + time + ext. */
    public static String generateFilePath(String dir, String ext, String srcPath) {
        return newPath(dir, FileUtils.getFileNameNoExtension(srcPath) + "_", ext);
    }

    private static String newPath(String dir, String prefix, String ext) {
        String folder = PathUtils.getFilesPathExternalFirst() + dir;
        FileUtils.createOrExistsDir(folder);
        long name = System.currentTimeMillis();
        File file;
        while ((file = new File(folder, prefix + name + ext)).exists()) {
            name++;
        }
        return file.getPath();
    }
}
