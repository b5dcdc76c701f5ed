package media;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's photos from the media store.
 */
public class PhotoUtils {
    public static final int TYPE_IMAGE = 1;

    /** The images of the media store, newest first, for type 1; an empty list when there are none. */
    public static List<PhotoItem> getPhotos(Context context, int type) {
        List<PhotoItem> list = new ArrayList<>();
        if (type != TYPE_IMAGE) {
            return list;
        }
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                list.add(new PhotoItem(cursor.getString(0)));
            }
        }
        return list;
    }
}
