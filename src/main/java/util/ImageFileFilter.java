/*
 * Accepts a path only when it is a regular file that utilcode's ImageUtils reports as an image.
 */
package util;

import com.blankj.utilcode.util.ImageUtils;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts image files only.
 */
public class ImageFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        // isFile short-circuits the check, so directories and missing paths are rejected before
        // the image test runs.
        return file.isFile() && ImageUtils.isImage(file);
    }
}
