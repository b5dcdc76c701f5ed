// Stand-in for the stark framework's file helper (not served): new file paths under the app's
// files folder, which the works list reads.
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {
    /** A path that no file holds yet, in the folder dir (such as "/picFolder") of the app's files. */
    public static String generateFilePath(String dir, String ext) {
        return newFilePath(PathUtils.getInternalAppFilesPath() + dir, ext);
    }

    static String newFilePath(String folder, String ext) {
        new File(folder).mkdirs();
        long name = System.currentTimeMillis();
        File file;
        do {
            file = new File(folder, (name++) + ext);
        } while (file.exists());
        return file.getPath();
    }
}
