// Stand-in for the stark framework's work-file helper (not served): scratch JPEG paths in the
// app's cache.
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

public class WorkPathUtil {
    public static String generateJpgFilePath() {
        return FileUtil.newFilePath(PathUtils.getInternalAppCachePath() + "/work", ".jpg");
    }
}
