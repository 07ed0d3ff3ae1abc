// Stand-in for the app maker's file helper (stark.common, not served by any registry).
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {

    /** A new, unused path PathUtils.getFilesPathExternalFirst() + dir + "/" + time + ext; dir is created. */
    public static String generateFilePath(String dir, String ext) {
        String folder = PathUtils.getFilesPathExternalFirst() + dir;
        FileUtils.createOrExistsDir(folder);
        long name = System.currentTimeMillis();
        File file;
        while ((file = new File(folder, name + ext)).exists()) {
            name++;
        }
        return file.getPath();
    }

    /** As above, named after the source file: dir + "/" + source name + time + ext. */
    public static String generateFilePath(String dir, String ext, String srcPath) {
        String folder = PathUtils.getFilesPathExternalFirst() + dir;
        FileUtils.createOrExistsDir(folder);
        String base = FileUtils.getFileNameNoExtension(srcPath) + "_";
        long name = System.currentTimeMillis();
        File file;
        while ((file = new File(folder, base + name + ext)).exists()) {
            name++;
        }
        return file.getPath();
    }
}
