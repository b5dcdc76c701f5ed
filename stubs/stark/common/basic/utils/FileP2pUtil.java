// Stand-in for the stark framework's private-to-public file helper (not served): copies an image
// into the public pictures folder and returns its Uri, or null when the copy fails.
package stark.common.basic.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class FileP2pUtil {
    public static Uri copyPrivateImgToPublic(Context context, String path) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File dest = new File(FileUtil.newFilePath(dir.getPath(), ".jpg"));
        return FileUtils.copy(new File(path), dest) ? Uri.fromFile(dest) : null;
    }
}
